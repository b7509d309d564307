/*
 * Binds WaitPostOrderDetailActivity's views the way ButterKnife.bind expects. The constructor
 * finds each required view by id under the given root, stores it in the activity's fields and
 * attaches a debounced listener to the back button only. unbind clears those fields and that
 * listener, and it throws if it runs a second time.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class WaitPostOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind so that a repeated unbind can be detected.
   */
  private WaitPostOrderDetailActivity target;

  @UiThread
  public WaitPostOrderDetailActivity_ViewBinding(WaitPostOrderDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPostOrderDetailActivity_ViewBinding(final WaitPostOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting its description string, if the id is absent or the view has the
    // wrong type.
    target.tvAddressReceiver = Utils.findRequiredViewAsType(source, R.id.tv_address_receiver, "field 'tvAddressReceiver'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.rvParts = Utils.findRequiredViewAsType(source, R.id.rv_parts, "field 'rvParts'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPostCompany = Utils.findRequiredViewAsType(source, R.id.tv_post_company, "field 'tvPostCompany'", TextView.class);
    target.tv_po_extract_address = Utils.findRequiredViewAsType(source, R.id.tv_po_extract_address, "field 'tv_po_extract_address'", TextView.class);
    target.tv_po_extract_phone = Utils.findRequiredViewAsType(source, R.id.tv_po_extract_phone, "field 'tv_po_extract_phone'", TextView.class);
    target.tv_ru_price = Utils.findRequiredViewAsType(source, R.id.tv_ru_price, "field 'tv_ru_price'", TextView.class);
    target.linear_ru_price = Utils.findRequiredViewAsType(source, R.id.linear_ru_price, "field 'linear_ru_price'", LinearLayout.class);
    target.llLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.ll_logistics_company, "field 'llLogisticsCompany'", LinearLayout.class);
    // The logistics number row exists only in this screen's binding.
    target.llLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.ll_logistics_number, "field 'llLogisticsNumber'", LinearLayout.class);
    target.llPickUpAddress = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_address, "field 'llPickUpAddress'", LinearLayout.class);
    target.llPickUpPhone = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_phone, "field 'llPickUpPhone'", LinearLayout.class);
    // The back view is not stored in a field. It is kept here only so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    viewBack = view;
    // A debounced listener, so taps arriving while one is being handled are dropped and
    // clickFinish is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
  }

  private View viewBack;

  @Override
  @CallSuper
  public void unbind() {
    WaitPostOrderDetailActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.tvAddressReceiver = null;
    target.tvAddressInfo = null;
    target.tvNickname = null;
    target.rvParts = null;
    target.tvPrice = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvPostCompany = null;
    target.tv_po_extract_address = null;
    target.tv_po_extract_phone = null;
    target.tv_ru_price = null;
    target.linear_ru_price = null;
    target.llLogisticsCompany = null;
    target.llLogisticsNumber = null;
    target.llPickUpAddress = null;
    target.llPickUpPhone = null;

    // Removing the listener drops the view's reference to this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
