/*
 * Connects PayActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up sixteen views. Five of them are also clickable and route taps to clickPay,
 * clickBusinessPay, onClick, clickWxPay and clickAliPay, and each clickable view is kept in a
 * field so unbind can detach its listener. unbind clears every bound field and listener and
 * rejects a second call.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private PayActivity target;

  /**
   * Each of these five fields holds one clickable view solely so unbind can remove its listener.
   */
  private View view2131297196;

  private View view2131298354;

  private View view2131297190;

  private View view2131297295;

  private View view2131297217;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so every
    // one of these ids must exist in the layout.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    target.iv_wx_pay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'iv_wx_pay'", ImageView.class);
    // For views that are both a field and a click target, the view is found once, cast with a type
    // check into the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'clickPay'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view2131298354 = view;
    // The debouncing listener suppresses rapid repeat taps before calling into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPay();
      }
    });
    target.icBusinessMoney = Utils.findRequiredViewAsType(source, R.id.ic_business_money, "field 'icBusinessMoney'", ImageView.class);
    target.tvBusinessMoney = Utils.findRequiredViewAsType(source, R.id.tv_business_money, "field 'tvBusinessMoney'", TextView.class);
    target.ivBusinessMoney = Utils.findRequiredViewAsType(source, R.id.iv_business_money, "field 'ivBusinessMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_business_pay, "field 'llBusinessPay' and method 'clickBusinessPay'");
    target.llBusinessPay = Utils.castView(view, R.id.ll_business_pay, "field 'llBusinessPay'", LinearLayout.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBusinessPay();
      }
    });
    target.ivHelpMe = Utils.findRequiredViewAsType(source, R.id.iv_help_me, "field 'ivHelpMe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_help_me_pay, "field 'llHelpMePay' and method 'onClick'");
    target.llHelpMePay = Utils.castView(view, R.id.ll_help_me_pay, "field 'llHelpMePay'", LinearLayout.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "field 'llWxPay' and method 'clickWxPay'");
    target.llWxPay = Utils.castView(view, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWxPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'clickAliPay'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAliPay();
      }
    });
    // These two are bound as plain View, so no type check applies.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Throws on a second call instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tv_pay_price = null;
    target.iv_ali_pay = null;
    target.iv_wx_pay = null;
    target.tv_pay = null;
    target.icBusinessMoney = null;
    target.tvBusinessMoney = null;
    target.ivBusinessMoney = null;
    target.llBusinessPay = null;
    target.ivHelpMe = null;
    target.llHelpMePay = null;
    target.tvOrderNumber = null;
    target.llWxPay = null;
    target.llAliPay = null;
    target.vLine = null;
    target.vLine2 = null;

    // Removes each listener so the views no longer hold a reference to the activity through the
    // anonymous listener.
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
  }
}
