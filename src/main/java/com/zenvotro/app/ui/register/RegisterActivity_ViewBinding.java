// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Binds RegisterActivity's inputs, checkbox and buttons and attaches five click routes: send-code
 * to onSendCode, register to onRegister, back to onBack, and both agreement texts to onClick; each
 * clicked view is kept so unbind can detach it.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * One field per clicked view: the local view variable is reused for every lookup, so its value
   * is copied into these fields before the next findRequiredView overwrites it.
   */
  private View view2131297393;

  private View view2131297431;

  private View view2131296293;

  private View view2131297399;

  private View view2131297400;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Starts from the decor view; the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The three EditTexts are plain required lookups and get no listener here.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.vcodeEt = Utils.findRequiredViewAsType(source, R.id.vcode_et, "field 'vcodeEt'", EditText.class);
    // sendCodeTv is both a field and a click target, so it is found once as a View and cast
    // afterwards; the description string covers both uses in any error.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onSendCode'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    view2131297393 = view;
    // Each doClick passes the tapped view p0 on to the activity. The debouncing base class drops a
    // click arriving before the main thread has run after another such click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rigister_bt, "field 'rigisterBt' and method 'onRegister'");
    target.rigisterBt = Utils.castView(view, R.id.rigister_bt, "field 'rigisterBt'", Button.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });
    // cbProtocol and recommendCodeEt are bound as fields only.
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    target.recommendCodeEt = Utils.findRequiredViewAsType(source, R.id.recommend_code_et, "field 'recommendCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // agreement_tv has no field, only a method, so the view is kept solely for its listener.
    view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onClick'");
    view2131297399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both agreement views call the same onClick(View), so the activity can tell them apart only
    // by p0.
    view = Utils.findRequiredView(source, R.id.agreement_tv2, "method 'onClick'");
    view2131297400 = view;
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
    RegisterActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.passwordEt = null;
    target.vcodeEt = null;
    target.sendCodeTv = null;
    target.rigisterBt = null;
    target.cbProtocol = null;
    target.recommendCodeEt = null;
    target.back = null;
    target.titleTv = null;

    // Each stored view drops its listener, which releases the activity captured by the anonymous
    // class; all five must be cleared, since any one left keeps the activity reachable.
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297400.setOnClickListener(null);
    view2131297400 = null;
  }
}
