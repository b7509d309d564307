/*
 * Connects PartsShopCartDetailActivity's annotated fields and click methods to views in its layout
 * using ButterKnife's Unbinder. The constructor looks up each required view by id, stores it in
 * the activity's field, and attaches debounced click listeners that call askPriceNow and
 * clickFinish. The layout must already be set, because each required lookup fails when its id is
 * missing. unbind reverses all of this and may run only once.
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

public class PartsShopCartDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind finds null here and throws.
   */
  private PartsShopCartDetailActivity target;

  /**
   * Holds the buy-now view so that unbind can remove its click listener.
   */
  private View view2131298037;

  /**
   * Holds the back button, which has no field in the activity, so that unbind can remove its
   * listener.
   */
  private View view2131296851;

  @UiThread
  public PartsShopCartDetailActivity_ViewBinding(PartsShopCartDetailActivity target) {
    // Uses the window's decor view as the root for every lookup, so all ids are searched in the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsShopCartDetailActivity_ViewBinding(final PartsShopCartDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    target.rv_parts_logo = Utils.findRequiredViewAsType(source, R.id.rv_parts_logo, "field 'rv_parts_logo'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_parts_number = Utils.findRequiredViewAsType(source, R.id.tv_parts_number, "field 'tv_parts_number'", TextView.class);
    target.tv_car_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tv_car_mode_name'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tv_oem = Utils.findRequiredViewAsType(source, R.id.tv_oem, "field 'tv_oem'", TextView.class);
    target.tv_parts_quality = Utils.findRequiredViewAsType(source, R.id.tv_parts_quality, "field 'tv_parts_quality'", TextView.class);
    target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_purchase_prices = Utils.findRequiredViewAsType(source, R.id.tv_purchase_prices, "field 'tv_purchase_prices'", TextView.class);
    // This view is needed both as a field and as a click source, so it is found once as a plain
    // View and then cast. The message names both uses for the failure case.
    view = Utils.findRequiredView(source, R.id.tv_ask_price_now, "field 'tv_ask_price_now' and method 'askPriceNow'");
    target.tv_ask_price_now = Utils.castView(view, R.id.tv_ask_price_now, "field 'tv_ask_price_now'", TextView.class);
    view2131298037 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open order
    // confirmation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askPriceNow();
      }
    });
    // Only the listener is wanted here. The back button is kept in a binding field, not in an
    // activity field.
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
    PartsShopCartDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-null listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so any later unbind sees null and throws.
    this.target = null;

    target.iv_detail = null;
    target.rv_parts_logo = null;
    target.tv_name = null;
    target.tv_location = null;
    target.tv_parts_number = null;
    target.tv_car_mode_name = null;
    target.tv_car_number = null;
    target.tv_oem = null;
    target.tv_parts_quality = null;
    target.tv_invoice = null;
    target.tv_price = null;
    target.tv_purchase_prices = null;
    target.tv_ask_price_now = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds through target.
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
