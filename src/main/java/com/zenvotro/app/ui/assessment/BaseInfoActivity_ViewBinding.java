/*
 * Binds BaseInfoActivity's four annotated fields to views by id and sends clicks on back and
 * btn_next to back() and next(). unbind undoes all of it. Each lookup throws if the view is
 * missing or has the wrong type. The two click views are kept in fields so unbind can detach their
 * listeners later.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  private View view2131296359;

  private View view2131296424;

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // Searches the window's decor view, so this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name appears in the exception raised when the id is missing or the view is
    // not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296359 = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not start next()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoActivity target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtAddress = null;
    target.mEtPhoneNumber = null;
    target.mEtPrice = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
