// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds only UpgradePaySuccessActivity's title view and clears it on unbind; no click handlers are
 * wired here.
 */
public class UpgradePaySuccessActivity_ViewBinding implements Unbinder {
  private UpgradePaySuccessActivity target;

  @UiThread
  public UpgradePaySuccessActivity_ViewBinding(UpgradePaySuccessActivity target) {
    // Without an explicit root, the lookup searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradePaySuccessActivity_ViewBinding(UpgradePaySuccessActivity target, View source) {
    this.target = target;

    // Throws, naming titleTv, if the layout lacks title_tv or holds a non-TextView there.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradePaySuccessActivity target = this.target;
    // Because target is nulled at once, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}
