/*
 * Wires the views of the PartsConfirmOrderActivity layout into that activity's fields and routes
 * clicks on three of them to its handler methods. The constructor looks up each required view
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener that calls back into the target.
 * unbind reverses this and may run only once after construction: it nulls every field it set on
 * the activity and detaches the three listeners, so the views no longer reference the activity.
 */
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PartsConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PartsConfirmOrderActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View flDefaultAddressView;
  private View llAddAddressView;
  private View tvConfirmOrderView;

  @UiThread
  public PartsConfirmOrderActivity_ViewBinding(PartsConfirmOrderActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsConfirmOrderActivity_ViewBinding(final PartsConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source; the quoted text names the
    // field and method in that error message.
    target.tvAddressReceiver = Utils.findRequiredViewAsType(source, R.id.tv_address_receiver, "field 'tvAddressReceiver'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_default_address, "field 'flDefaultAddress' and method 'clickEnterAddressList'");
    target.flDefaultAddress = Utils.castView(view, R.id.fl_default_address, "field 'flDefaultAddress'", FrameLayout.class);
    flDefaultAddressView = view;
    // The listener captures target, so while it stays attached the view keeps the activity
    // reachable until unbind clears it; debouncing drops repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterAddressList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'clickEnterAddressList2'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    llAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterAddressList2();
      }
    });
    target.rvConfirmOrderProduct = Utils.findRequiredViewAsType(source, R.id.rv_confirm_order_product, "field 'rvConfirmOrderProduct'", RecyclerView.class);
    target.tvGoodsTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_count, "field 'tvGoodsTotalCount'", TextView.class);
    target.tvTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_tv_order_price, "field 'tvTvOrderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_order, "field 'tvConfirmOrder' and method 'confirmOrder'");
    target.tvConfirmOrder = Utils.castView(view, R.id.tv_confirm_order, "field 'tvConfirmOrder'", TextView.class);
    tvConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOrder();
      }
    });
    target.tv_fp = Utils.findRequiredViewAsType(source, R.id.tv_fp, "field 'tv_fp'", TextView.class);
    target.iv_fp = Utils.findRequiredViewAsType(source, R.id.iv_fp, "field 'iv_fp'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsConfirmOrderActivity target = this.target;
    // A null target means unbind already ran; failing here stops a second pass from calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressReceiver = null;
    target.tvAddressInfo = null;
    target.flDefaultAddress = null;
    target.llAddAddress = null;
    target.rvConfirmOrderProduct = null;
    target.tvGoodsTotalCount = null;
    target.tvTvOrderPrice = null;
    target.tvConfirmOrder = null;
    target.tv_fp = null;
    target.iv_fp = null;
    target.title_tv = null;

    // Removing the listeners breaks the view-to-activity reference held through the captured
    // target.
    flDefaultAddressView.setOnClickListener(null);
    flDefaultAddressView = null;
    llAddAddressView.setOnClickListener(null);
    llAddAddressView = null;
    tvConfirmOrderView.setOnClickListener(null);
    tvConfirmOrderView = null;
  }
}
