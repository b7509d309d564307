/*
 * Connects a LoginActivity to the views of its layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and attaches click listeners that forward to the activity's
 * handler methods; unbind undoes all of this. The one-argument constructor searches from the
 * window's decor view, so it can only find the views once the activity's content view has been
 * set. Views that carry a listener are also kept in this object's own fields, so unbind can still
 * reach them to detach the listeners after the activity's fields are cleared. Binding and
 * unbinding are marked for the UI thread.
 */
package com.zenvotro.app.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here means the binding has already been released.
   */
  private LoginActivity target;

  private View sendCodeTvView;
  private View agreementTvView;
  private View loginBtView;
  private View loginTypeView;
  private View registerBtView;
  private View forgetPwdTvView;
  /**
   * This view is kept only here, because the activity has no field for it; unbind needs this
   * reference to remove its listener.
   */
  private View agreementTv2View;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type, and the quoted text names the field in that error message.
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.vcodeTv = Utils.findRequiredViewAsType(source, R.id.vcode_tv, "field 'vcodeTv'", TextView.class);
    target.vcodeEt = Utils.findRequiredViewAsType(source, R.id.vcode_et, "field 'vcodeEt'", EditText.class);
    // The view is found as a plain View first, so the same reference can fill the typed field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'sendCode'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeTvView = view;
    // DebouncingOnClickListener ignores a second click that lands before the main thread has run
    // the reset posted after the first one, so a quick double tap calls sendCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onClick'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    agreementTvView = view;
    // agreementTv and agreementTv2 both call the same onClick, which has to tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'login'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_type, "field 'loginType' and method 'loginType'");
    target.loginType = Utils.castView(view, R.id.login_type, "field 'loginType'", Button.class);
    loginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_bt, "field 'registerBt' and method 'onRegister'");
    target.registerBt = Utils.castView(view, R.id.register_bt, "field 'registerBt'", Button.class);
    registerBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv, "field 'forgetPwdTv' and method 'onForgetPwd'");
    target.forgetPwdTv = Utils.castView(view, R.id.forget_pwd_tv, "field 'forgetPwdTv'", TextView.class);
    forgetPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPwd(p0);
      }
    });
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    // Only a listener is bound here, and nothing is assigned to the target.
    view = Utils.findRequiredView(source, R.id.agreement_tv2, "method 'onClick'");
    agreementTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call is caught by the check above.
    this.target = null;

    target.accountTv = null;
    target.phoneEt = null;
    target.vcodeTv = null;
    target.vcodeEt = null;
    target.sendCodeTv = null;
    target.agreementTv = null;
    target.loginBt = null;
    target.loginType = null;
    target.registerBt = null;
    target.forgetPwdTv = null;
    target.cbProtocol = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, and
    // through them to the activity.
    sendCodeTvView.setOnClickListener(null);
    sendCodeTvView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    loginTypeView.setOnClickListener(null);
    loginTypeView = null;
    registerBtView.setOnClickListener(null);
    registerBtView = null;
    forgetPwdTvView.setOnClickListener(null);
    forgetPwdTvView = null;
    agreementTv2View.setOnClickListener(null);
    agreementTv2View = null;
  }
}
