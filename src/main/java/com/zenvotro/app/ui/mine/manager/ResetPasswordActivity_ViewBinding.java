// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.PinView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ResetPasswordActivity's nine views (back, title, a PinView, a show-password CheckBox, the
 * reset text, tips, password text and success image) into its fields, with no click handlers.
 */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // PinView is the app's own widget; the view at pinView must be one or this throws.
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", PinView.class);
    // tvShowPassword must be a CheckBox; a plain TextView at this id throws IllegalStateException.
    target.tvShowPassword = Utils.findRequiredViewAsType(source, R.id.tv_show_password, "field 'tvShowPassword'", CheckBox.class);
    target.tvResetPassword = Utils.findRequiredViewAsType(source, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'ivSuccess'", ImageView.class);
    // The success views are bound together with the entry views; which group is shown is left to
    // the activity.
    target.tvTipSuccess = Utils.findRequiredViewAsType(source, R.id.tv_tip_success, "field 'tvTipSuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Only the first unbind proceeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled, and there are no listeners to detach.
    target.back = null;
    target.titleTv = null;
    target.pinView = null;
    target.tvShowPassword = null;
    target.tvResetPassword = null;
    target.tvTip = null;
    target.tvPassword = null;
    target.ivSuccess = null;
    target.tvTipSuccess = null;
  }
}
