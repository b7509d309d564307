// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.PinView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds the bound activity until unbind, which nulls it and throws IllegalStateException on a
 * repeat call.
 */
public class InputVinActivity_ViewBinding implements Unbinder {
  private InputVinActivity target;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public InputVinActivity_ViewBinding(InputVinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds four fields and attaches no listeners, so no view references are kept here.
   */
  @UiThread
  public InputVinActivity_ViewBinding(InputVinActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The app's PinView is type-checked like the platform widgets; a missing pinView id or another
    // class under it throws IllegalStateException naming the field.
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", PinView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputVinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these four fields are null, so the activity must not use them again.
    target.titleTv = null;
    target.iv = null;
    target.pinView = null;
    target.tvSure = null;
  }
}
