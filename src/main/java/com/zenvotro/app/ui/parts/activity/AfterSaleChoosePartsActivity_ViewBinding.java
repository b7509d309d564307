/*
 * Wires AfterSaleChoosePartsActivity's views and click handlers, and releases them again in
 * unbind. The constructor looks up each required view in the source, throwing if one is missing,
 * and stores it in the activity's fields. It then attaches debounced listeners that call
 * getServiceAfterSale and clickFinish. The clicked views are kept in fields so that unbind can
 * detach their listeners.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class AfterSaleChoosePartsActivity_ViewBinding implements Unbinder {
  private AfterSaleChoosePartsActivity target;

  /**
   * Submit view, kept so unbind can remove its listener.
   */
  private View view2131298190;

  private View view2131296851;

  @UiThread
  public AfterSaleChoosePartsActivity_ViewBinding(AfterSaleChoosePartsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleChoosePartsActivity_ViewBinding(final AfterSaleChoosePartsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvParts = Utils.findRequiredViewAsType(source, R.id.rv_parts, "field 'rvParts'", RecyclerView.class);
    target.tvPartsCount = Utils.findRequiredViewAsType(source, R.id.tv_parts_count, "field 'tvPartsCount'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    // Found once and then cast, because this view both fills a field and takes a click handler.
    view = Utils.findRequiredView(source, R.id.tv_get_service_after_sale, "field 'tvGetServiceAfterSale' and method 'getServiceAfterSale'");
    target.tvGetServiceAfterSale = Utils.castView(view, R.id.tv_get_service_after_sale, "field 'tvGetServiceAfterSale'", TextView.class);
    view2131298190 = view;
    // The debouncing listener filters rapid repeat clicks, so one tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getServiceAfterSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleChoosePartsActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParts = null;
    target.tvPartsCount = null;
    target.tvRefundMoney = null;
    target.tvGetServiceAfterSale = null;

    // Detaching the listeners drops their references to the activity.
    view2131298190.setOnClickListener(null);
    view2131298190 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
