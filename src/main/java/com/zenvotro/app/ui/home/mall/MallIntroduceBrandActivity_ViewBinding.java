// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.home.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the title text and the ViewPager of MallIntroduceBrandActivity into its fields and clears
 * them in unbind.
 */
public class MallIntroduceBrandActivity_ViewBinding implements Unbinder {
  private MallIntroduceBrandActivity target;

  @UiThread
  public MallIntroduceBrandActivity_ViewBinding(MallIntroduceBrandActivity target) {
    // Uses the decor view as root, so the activity must have called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallIntroduceBrandActivity_ViewBinding(MallIntroduceBrandActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Fails with IllegalStateException if view_pager is missing or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallIntroduceBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means unbind works once; any repeat call throws.
    this.target = null;

    target.titleTv = null;
    target.viewPager = null;
  }
}
