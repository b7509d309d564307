/*
 * Connects GetPriceFailOrderDetailActivity to its layout for ButterKnife. The constructor looks up
 * each required view by id inside the source view, stores it in the activity's matching field, and
 * attaches debounced click listeners that forward to clickShowPic, clickFinish and
 * clickDelAskPriceOrder. unbind reverses this by clearing the fields and detaching the listeners,
 * and it can succeed only once.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class GetPriceFailOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks this binding as
   * already cleared.
   */
  private GetPriceFailOrderDetailActivity target;

  /**
   * Each view with a listener is kept here so that unbind can detach it; the back and delete views
   * exist only here, because the activity has no fields for them.
   */
  private View ivDetailView;

  private View ivBackView;

  private View tvDelAskPriceOrderView;

  @UiThread
  public GetPriceFailOrderDetailActivity_ViewBinding(
      GetPriceFailOrderDetailActivity target) {
    // Using the window's decor view as the source lets the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPriceFailOrderDetailActivity_ViewBinding(
      final GetPriceFailOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'iv_detail' and method 'clickShowPic'");
    target.iv_detail = Utils.castView(view, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    ivDetailView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap opens the picture viewer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowPic();
      }
    });
    target.rv_parts_logo = Utils.findRequiredViewAsType(source, R.id.rv_parts_logo, "field 'rv_parts_logo'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_get_price_time = Utils.findRequiredViewAsType(source, R.id.tv_get_price_time, "field 'tv_get_price_time'", TextView.class);
    target.tv_parts_number = Utils.findRequiredViewAsType(source, R.id.tv_parts_number, "field 'tv_parts_number'", TextView.class);
    target.tv_parts_location = Utils.findRequiredViewAsType(source, R.id.tv_parts_location, "field 'tv_parts_location'", TextView.class);
    target.tv_car_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tv_car_mode_name'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tv_oem = Utils.findRequiredViewAsType(source, R.id.tv_oem, "field 'tv_oem'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_parts_quality = Utils.findRequiredViewAsType(source, R.id.tv_parts_quality, "field 'tv_parts_quality'", TextView.class);
    target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    target.tv_purchase_prices = Utils.findRequiredViewAsType(source, R.id.tv_purchase_prices, "field 'tv_purchase_prices'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    // The back view is looked up only to receive its click; no field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    // Debouncing here keeps a double tap from stacking two confirmation dialogs.
    view = Utils.findRequiredView(source, R.id.tv_del_ask_price_order, "method 'clickDelAskPriceOrder'");
    tvDelAskPriceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelAskPriceOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPriceFailOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.iv_detail = null;
    target.rv_parts_logo = null;
    target.tv_name = null;
    target.tv_order_id = null;
    target.tv_get_price_time = null;
    target.tv_parts_number = null;
    target.tv_parts_location = null;
    target.tv_car_mode_name = null;
    target.tv_car_number = null;
    target.tv_oem = null;
    target.tv_price = null;
    target.tv_parts_quality = null;
    target.tv_invoice = null;
    target.tv_purchase_prices = null;
    target.tv_status = null;
    target.rv_pic = null;

    // Removing the listeners breaks the link from each view back to the activity, because every
    // anonymous listener holds target.
    ivDetailView.setOnClickListener(null);
    ivDetailView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDelAskPriceOrderView.setOnClickListener(null);
    tvDelAskPriceOrderView = null;
  }
}
