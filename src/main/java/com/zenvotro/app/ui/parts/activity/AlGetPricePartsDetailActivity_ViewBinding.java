/*
 * Connects the views of AlGetPricePartsDetailActivity's layout to the activity's fields and routes
 * three taps to its click methods. The constructor looks up each required view by id under the
 * source view and casts it to the field's type. Each view that gets a click listener is also kept
 * in one of this class's own fields. unbind() later nulls the activity's fields and detaches those
 * listeners. unbind() may run only once per binding, because the cleared target is how it detects
 * a repeat call.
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

public class AlGetPricePartsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private AlGetPricePartsDetailActivity target;

  /**
   * Holds the add-to-cart view only so that unbind() can remove its click listener; the next two
   * fields do the same for the buy-now and back views.
   */
  private View view2131298002;

  private View view2131298070;

  private View view2131296851;

  @UiThread
  public AlGetPricePartsDetailActivity_ViewBinding(AlGetPricePartsDetailActivity target) {
    // Searches the whole window decor view, so the layout must already be set on the activity;
    // otherwise a required view is missing and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlGetPricePartsDetailActivity_ViewBinding(final AlGetPricePartsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the given class; the quoted text is used only to build
    // the error message when the view is absent or of the wrong type.
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    target.rv_parts_logo = Utils.findRequiredViewAsType(source, R.id.rv_parts_logo, "field 'rv_parts_logo'", RecyclerView.class);
    target.tv_parts_name = Utils.findRequiredViewAsType(source, R.id.tv_parts_name, "field 'tv_parts_name'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_time_quotes = Utils.findRequiredViewAsType(source, R.id.tv_time_quotes, "field 'tv_time_quotes'", TextView.class);
    target.tv_part_number = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tv_part_number'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_car_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tv_car_mode_name'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tv_oem = Utils.findRequiredViewAsType(source, R.id.tv_oem, "field 'tv_oem'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_parts_quality = Utils.findRequiredViewAsType(source, R.id.tv_parts_quality, "field 'tv_parts_quality'", TextView.class);
    target.tv_quotation = Utils.findRequiredViewAsType(source, R.id.tv_quotation, "field 'tv_quotation'", TextView.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.tv_quote_price = Utils.findRequiredViewAsType(source, R.id.tv_quote_price, "field 'tv_quote_price'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field, and the uncast reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_add_parts_shop_cart, "field 'tv_add_parts_shop_cart' and method 'clickAddPartsShopCart'");
    target.tv_add_parts_shop_cart = Utils.castView(view, R.id.tv_add_parts_shop_cart, "field 'tv_add_parts_shop_cart'", TextView.class);
    view2131298002 = view;
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so a quick double tap calls clickAddPartsShopCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddPartsShopCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tv_buy_now' and method 'clickBuyNow'");
    target.tv_buy_now = Utils.castView(view, R.id.tv_buy_now, "field 'tv_buy_now'", TextView.class);
    view2131298070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuyNow();
      }
    });
    // The back view has no field in the activity, only a click method, so it is neither cast nor
    // assigned to the target.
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
    AlGetPricePartsDetailActivity target = this.target;
    // A second unbind() call fails here instead of trying to null fields on an activity it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from referencing the view tree after unbinding.
    target.iv_detail = null;
    target.rv_parts_logo = null;
    target.tv_parts_name = null;
    target.tv_order_id = null;
    target.tv_time_quotes = null;
    target.tv_part_number = null;
    target.tv_location = null;
    target.tv_car_mode_name = null;
    target.tv_car_number = null;
    target.tv_oem = null;
    target.tv_price = null;
    target.tv_parts_quality = null;
    target.tv_quotation = null;
    target.tv_recommend = null;
    target.tv_quote_price = null;
    target.tv_msg = null;
    target.tv_order_status = null;
    target.tv_add_parts_shop_cart = null;
    target.tv_buy_now = null;

    // Removing the listeners drops the anonymous listeners, each of which captured the activity as
    // target.
    view2131298002.setOnClickListener(null);
    view2131298002 = null;
    view2131298070.setOnClickListener(null);
    view2131298070 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
