// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects SetPayPasswordActivity's title, phone, code and two password fields to their views, and
 * sends taps on the verification-code and save views to onViewClicked. Both taps pass the clicked
 * view, so the activity tells them apart by that view. The two clickable views are also kept in
 * their own fields, so unbind can remove their listeners after it nulls every view field.
 */
public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  private SetPayPasswordActivity target;

  private View view2131297493;

  private View view2131297425;

  /**
   * Searches from the window's decor view, so it can find the views only after the activity's
   * content view has been set.
   */
  @UiThread
  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    // Found untyped first, so the same instance can both be cast into the field and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'getVerificationCode' and method 'onViewClicked'");
    target.getVerificationCode = Utils.castView(view, R.id.get_verification_code, "field 'getVerificationCode'", TextView.class);
    view2131297493 = view;
    // Debouncing drops quick repeat taps, so a burst of taps produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    // Target is cleared before the fields, so a second unbind throws instead of touching an
    // activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.etPhoneNumber = null;
    target.getVerificationCode = null;
    target.etCode = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvSave = null;

    // Detaching both listeners ends the views' references to the activity through the anonymous
    // listeners.
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
  }
}
