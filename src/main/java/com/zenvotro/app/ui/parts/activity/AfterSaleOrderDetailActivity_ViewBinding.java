/*
 * Connects the detail activity's annotated fields and click methods to the views of an inflated
 * layout. The constructor looks up each required view under a root view, assigns it to the
 * target's field, and attaches debounced click listeners that call the target's handler methods.
 * The clickable views are also kept in fields of their own, so unbind can remove their listeners
 * after the target's fields have been cleared. unbind clears every reference and may be called
 * only once per binding.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class AfterSaleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null target means the binding has already been released.
   */
  private AfterSaleOrderDetailActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those first; the cancel view has no
   * target field at all.
   */
  private View ivBackView;
  private View tvGetServiceHelpView;
  private View tvSetPostCompanyView;
  private View tvSetPostNumberView;
  private View cancelAfterSaleServiceView;

  @UiThread
  public AfterSaleOrderDetailActivity_ViewBinding(AfterSaleOrderDetailActivity target) {
    // Searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleOrderDetailActivity_ViewBinding(final AfterSaleOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in this description
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickFinish'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_service_help, "field 'tvGetServiceHelp' and method 'clickGetServiceHelp'");
    target.tvGetServiceHelp = Utils.castView(view, R.id.tv_get_service_help, "field 'tvGetServiceHelp'", TextView.class);
    tvGetServiceHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetServiceHelp();
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvAddressReceiver = Utils.findRequiredViewAsType(source, R.id.tv_address_receiver, "field 'tvAddressReceiver'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.rvParts = Utils.findRequiredViewAsType(source, R.id.rv_parts, "field 'rvParts'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPostCompany = Utils.findRequiredViewAsType(source, R.id.tv_post_company, "field 'tvPostCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_post_company, "field 'tvSetPostCompany' and method 'clickSetPostCompany'");
    target.tvSetPostCompany = Utils.castView(view, R.id.tv_set_post_company, "field 'tvSetPostCompany'", TextView.class);
    tvSetPostCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetPostCompany();
      }
    });
    target.tvPostNumber = Utils.findRequiredViewAsType(source, R.id.tv_post_number, "field 'tvPostNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_post_number, "field 'tvSetPostNumber' and method 'clickSetPostNumber'");
    target.tvSetPostNumber = Utils.castView(view, R.id.tv_set_post_number, "field 'tvSetPostNumber'", TextView.class);
    tvSetPostNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetPostNumber();
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvAfterSaleTime = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_time, "field 'tvAfterSaleTime'", TextView.class);
    target.tvAfterSaleType = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_type, "field 'tvAfterSaleType'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
    target.tvAfterSaleReason = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_reason, "field 'tvAfterSaleReason'", TextView.class);
    target.tvAfterSaleRemark = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_remark, "field 'tvAfterSaleRemark'", TextView.class);
    target.rvAfterSaleRemark = Utils.findRequiredViewAsType(source, R.id.rv_after_sale_remark, "field 'rvAfterSaleRemark'", RecyclerView.class);
    target.llAfterSaleType = Utils.findRequiredViewAsType(source, R.id.ll_after_sale_type, "field 'llAfterSaleType'", LinearLayout.class);
    target.tv_po_extract_address = Utils.findRequiredViewAsType(source, R.id.tv_po_extract_address, "field 'tv_po_extract_address'", TextView.class);
    target.tv_po_extract_phone = Utils.findRequiredViewAsType(source, R.id.tv_po_extract_phone, "field 'tv_po_extract_phone'", TextView.class);
    target.tv_ru_price = Utils.findRequiredViewAsType(source, R.id.tv_ru_price, "field 'tv_ru_price'", TextView.class);
    target.linear_ru_price = Utils.findRequiredViewAsType(source, R.id.linear_ru_price, "field 'linear_ru_price'", LinearLayout.class);
    // Only the click method is bound here, so the view is kept solely for removing its listener
    // later.
    view = Utils.findRequiredView(source, R.id.tv_cancel_after_sale_service, "method 'clickCancelAfterSaleService'");
    cancelAfterSaleServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelAfterSaleService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleOrderDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.ivBack = null;
    target.tvGetServiceHelp = null;
    target.tvAddressReceiver = null;
    target.tvAddressInfo = null;
    target.tvNickname = null;
    target.rvParts = null;
    target.tvPrice = null;
    target.tvPostCompany = null;
    target.tvSetPostCompany = null;
    target.tvPostNumber = null;
    target.tvSetPostNumber = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvPostTime = null;
    target.tvFinishTime = null;
    target.tvAfterSaleTime = null;
    target.tvAfterSaleType = null;
    target.tvRefundMoney = null;
    target.llRefundMoney = null;
    target.tvAfterSaleReason = null;
    target.tvAfterSaleRemark = null;
    target.rvAfterSaleRemark = null;
    target.llAfterSaleType = null;
    target.tv_po_extract_address = null;
    target.tv_po_extract_phone = null;
    target.tv_ru_price = null;
    target.linear_ru_price = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGetServiceHelpView.setOnClickListener(null);
    tvGetServiceHelpView = null;
    tvSetPostCompanyView.setOnClickListener(null);
    tvSetPostCompanyView = null;
    tvSetPostNumberView.setOnClickListener(null);
    tvSetPostNumberView = null;
    cancelAfterSaleServiceView.setOnClickListener(null);
    cancelAfterSaleServiceView = null;
  }
}
