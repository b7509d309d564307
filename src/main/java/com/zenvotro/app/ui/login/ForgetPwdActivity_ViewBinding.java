// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills seven view fields of ForgetPwdActivity and wires three clickable views, back, send-code
 * and reset, to onBack, onSendCode and onResettingPwd, each of which receives the clicked view.
 */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Keeps the back view so unbind can remove its listener; the next two fields hold the send-code
   * and reset views.
   */
  private View view2131296293;

  private View view2131297340;

  private View view2131297342;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Requires setContentView first, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // back is a RelativeLayout used as a clickable area; castView throws if the view at this id
    // has another class.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.vcodeEt = Utils.findRequiredViewAsType(source, R.id.vcode_et, "field 'vcodeEt'", EditText.class);
    // sendCodeTv is both a field and a click target, so one lookup serves both; its description
    // string names both for error messages.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onSendCode'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    view2131297340 = view;
    // All three listeners share Butter Knife's static debounce flag, so a second tap on any of
    // them before the main thread clears it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCode(p0);
      }
    });
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'newPasswordEt'", EditText.class);
    // resettingPwdBt must be a Button, or castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.resetting_pwd_bt, "field 'resettingPwdBt' and method 'onResettingPwd'");
    target.resettingPwdBt = Utils.castView(view, R.id.resetting_pwd_bt, "field 'resettingPwdBt'", Button.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResettingPwd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, because the first one nulled target.
    this.target = null;

    target.titleTv = null;
    target.back = null;
    target.phoneEt = null;
    target.vcodeEt = null;
    target.sendCodeTv = null;
    target.newPasswordEt = null;
    target.resettingPwdBt = null;

    // Each listener holds the captured activity, so it is removed before its stored view is
    // nulled.
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
  }
}
