/*
 * Does, for WaitPayOrderDetailActivity, what ButterKnife.bind expects of a _ViewBinding class. The
 * constructor finds each required view by id under the given root and stores it in the activity's
 * package-private fields. It also attaches debounced click listeners for pay-now and back. unbind
 * reverses this by clearing the fields and removing both listeners, and it may run only once.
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

public class WaitPayOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WaitPayOrderDetailActivity target;

  /**
   * Kept only so that unbind can remove the pay-now listener.
   */
  private View viewPayNow;

  @UiThread
  public WaitPayOrderDetailActivity_ViewBinding(WaitPayOrderDetailActivity target) {
    // Uses the window's decor view as the root, so an id anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPayOrderDetailActivity_ViewBinding(final WaitPayOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception quoting the description string if the id is
    // missing or the view has another type.
    target.tvAddressReceiver = Utils.findRequiredViewAsType(source, R.id.tv_address_receiver, "field 'tvAddressReceiver'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.rvParts = Utils.findRequiredViewAsType(source, R.id.rv_parts, "field 'rvParts'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPostCompany = Utils.findRequiredViewAsType(source, R.id.tv_post_company, "field 'tvPostCompany'", TextView.class);
    // The pay-now view is both a field and a click target. It is looked up once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_now, "field 'tvPayNow' and method 'clickPayNow'");
    target.tvPayNow = Utils.castView(view, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
    viewPayNow = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // handled, so a double tap does not run clickPayNow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPayNow();
      }
    });
    target.tv_po_extract_address = Utils.findRequiredViewAsType(source, R.id.tv_po_extract_address, "field 'tv_po_extract_address'", TextView.class);
    target.tv_po_extract_phone = Utils.findRequiredViewAsType(source, R.id.tv_po_extract_phone, "field 'tv_po_extract_phone'", TextView.class);
    target.tv_ru_price = Utils.findRequiredViewAsType(source, R.id.tv_ru_price, "field 'tv_ru_price'", TextView.class);
    target.linear_ru_price = Utils.findRequiredViewAsType(source, R.id.linear_ru_price, "field 'linear_ru_price'", LinearLayout.class);
    target.llLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.ll_logistics_company, "field 'llLogisticsCompany'", LinearLayout.class);
    target.llPickUpAddress = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_address, "field 'llPickUpAddress'", LinearLayout.class);
    target.llPickUpPhone = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_phone, "field 'llPickUpPhone'", LinearLayout.class);
    // The back button has no field and is looked up only to attach clickFinish.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    viewBack = view;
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
    WaitPayOrderDetailActivity target = this.target;
    // A second call throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbind.
    target.tvAddressReceiver = null;
    target.tvAddressInfo = null;
    target.tvNickname = null;
    target.rvParts = null;
    target.tvPrice = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvPostCompany = null;
    target.tvPayNow = null;
    target.tv_po_extract_address = null;
    target.tv_po_extract_phone = null;
    target.tv_ru_price = null;
    target.linear_ru_price = null;
    target.llLogisticsCompany = null;
    target.llPickUpAddress = null;
    target.llPickUpPhone = null;

    // Removing the listeners means the views no longer reference this binding or the activity.
    viewPayNow.setOnClickListener(null);
    viewPayNow = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
