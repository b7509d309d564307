/*
 * Connects a WithdrawWayActivity to its layout. The constructor looks up the back button, the
 * title, the Alipay row and the bank row, stores them in the activity's fields, and attaches click
 * listeners that call the activity's handlers. unbind reverses all of this. The three clickable
 * views are also kept here so their listeners can be removed later.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

/**
 * Description：选择提现方式
 */
public class WithdrawWayActivity_ViewBinding implements Unbinder {
  private WithdrawWayActivity target;

  private View backView;

  private View alipayLayoutView;

  private View bankLayoutView;

  @UiThread
  public WithdrawWayActivity_ViewBinding(WithdrawWayActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawWayActivity_ViewBinding(final WithdrawWayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores taps that come too soon after a previous one, so a quick
    // double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // The title has no click handler, so only its typed field is set and no view is kept for
    // unbind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_layout, "field 'alipayLayout' and method 'onAlipayLayout'");
    target.alipayLayout = Utils.castView(view, R.id.alipay_layout, "field 'alipayLayout'", RelativeLayout.class);
    alipayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlipayLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_layout, "field 'bankLayout' and method 'onBankLayout'");
    target.bankLayout = Utils.castView(view, R.id.bank_layout, "field 'bankLayout'", RelativeLayout.class);
    bankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankLayout(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawWayActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.alipayLayout = null;
    target.bankLayout = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
    alipayLayoutView.setOnClickListener(null);
    alipayLayoutView = null;
    bankLayoutView.setOnClickListener(null);
    bankLayoutView = null;
  }
}
