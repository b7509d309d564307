/*
 * Connects PayActivity's views and click handlers to the inflated layout and disconnects them
 * again. The constructor fills the activity's four view fields and attaches click listeners for
 * back, the two payment options and confirm. unbind clears all of them and can run only once.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View viewBack;

  private View viewWx;

  private View viewZfb;

  private View viewOk;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // With no source view given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mIvWxCheck = Utils.findRequiredViewAsType(source, R.id.iv_wx_check, "field 'mIvWxCheck'", ImageView.class);
    target.mIvZfbCheck = Utils.findRequiredViewAsType(source, R.id.iv_zfb_check, "field 'mIvZfbCheck'", ImageView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'clickFinish'");
    // The clicked views are kept so unbind can later remove their listeners.
    viewBack = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not call
    // clickFinish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'clickWx'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'clickZfb'");
    viewZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickZfb();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'clickOk'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvWxCheck = null;
    target.mIvZfbCheck = null;
    target.mTvTotal = null;

    // Removing the listeners ends the views' reference to the activity through the anonymous
    // listener classes.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewZfb.setOnClickListener(null);
    viewZfb = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
