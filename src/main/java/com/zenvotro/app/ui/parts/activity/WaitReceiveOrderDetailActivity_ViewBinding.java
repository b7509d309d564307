/*
 * Connects the order-detail activity to its layout by looking up each annotated view and storing
 * it in the activity's fields. It also attaches click listeners that call the activity's back,
 * confirm-receipt and copy-shipment-number handlers. The constructor does all lookups at once and
 * fails on the first required view missing from the layout. unbind reverses this by clearing the
 * fields and detaching the three listeners. It may be called only once per binding.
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

public class WaitReceiveOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, whose null check uses it to detect a second call.
   */
  private WaitReceiveOrderDetailActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View viewBack;
  private View viewConfirmOrderReceive;
  private View viewCopyPostNumber;

  @UiThread
  public WaitReceiveOrderDetailActivity_ViewBinding(WaitReceiveOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitReceiveOrderDetailActivity_ViewBinding(final WaitReceiveOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type. The quoted
    // field name only feeds that error message.
    target.tvAddressReceiver = Utils.findRequiredViewAsType(source, R.id.tv_address_receiver, "field 'tvAddressReceiver'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.rvParts = Utils.findRequiredViewAsType(source, R.id.rv_parts, "field 'rvParts'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", TextView.class);
    target.tvPostCompany = Utils.findRequiredViewAsType(source, R.id.tv_post_company, "field 'tvPostCompany'", TextView.class);
    target.tvPostNumber = Utils.findRequiredViewAsType(source, R.id.tv_post_number, "field 'tvPostNumber'", TextView.class);
    target.tv_po_extract_address = Utils.findRequiredViewAsType(source, R.id.tv_po_extract_address, "field 'tv_po_extract_address'", TextView.class);
    target.tv_po_extract_phone = Utils.findRequiredViewAsType(source, R.id.tv_po_extract_phone, "field 'tv_po_extract_phone'", TextView.class);
    target.tv_ru_price = Utils.findRequiredViewAsType(source, R.id.tv_ru_price, "field 'tv_ru_price'", TextView.class);
    target.linear_ru_price = Utils.findRequiredViewAsType(source, R.id.linear_ru_price, "field 'linear_ru_price'", LinearLayout.class);
    target.llLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.ll_logistics_company, "field 'llLogisticsCompany'", LinearLayout.class);
    target.llLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.ll_logistics_number, "field 'llLogisticsNumber'", LinearLayout.class);
    target.llPickUpAddress = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_address, "field 'llPickUpAddress'", LinearLayout.class);
    target.llPickUpPhone = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_phone, "field 'llPickUpPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    viewBack = view;
    // The debouncing listener drops a second click arriving right after the first, which guards
    // against opening two confirm dialogs from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    // Confirm goes only to the activity's dialog method, and the actual request is sent from
    // there.
    view = Utils.findRequiredView(source, R.id.tv_confirm_order_receive, "method 'clickConfirmOrderReceive'");
    viewConfirmOrderReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirmOrderReceive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_post_number, "method 'clickCopyPostNumber'");
    viewCopyPostNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopyPostNumber();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and nulls the target first, so a repeated unbind fails fast with the exception
    // instead of touching cleared fields.
    WaitReceiveOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity must not use these
    // views after unbind.
    target.tvAddressReceiver = null;
    target.tvAddressInfo = null;
    target.tvNickname = null;
    target.rvParts = null;
    target.tvPrice = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvPostTime = null;
    target.tvPostCompany = null;
    target.tvPostNumber = null;
    target.tv_po_extract_address = null;
    target.tv_po_extract_phone = null;
    target.tv_ru_price = null;
    target.linear_ru_price = null;
    target.llLogisticsCompany = null;
    target.llLogisticsNumber = null;
    target.llPickUpAddress = null;
    target.llPickUpPhone = null;

    // Each listener is removed before its reference is dropped, so a late click cannot reach the
    // activity through these views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirmOrderReceive.setOnClickListener(null);
    viewConfirmOrderReceive = null;
    viewCopyPostNumber.setOnClickListener(null);
    viewCopyPostNumber = null;
  }
}
