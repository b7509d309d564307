/*
 * Connects the activity's annotated view fields and click methods to views found under a root
 * view. Construction looks up each required view and attaches debounced click listeners to the
 * back and cart icons. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once per binding.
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

public class AlGetPriceOrderDetailActivity_ViewBinding implements Unbinder {
  private AlGetPriceOrderDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View view7f090303;

  private View view7f090253;

  @UiThread
  public AlGetPriceOrderDetailActivity_ViewBinding(AlGetPriceOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlGetPriceOrderDetailActivity_ViewBinding(final AlGetPriceOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type. The quoted text names the field
    // in the error.
    target.tv_shop_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_count, "field 'tv_shop_cart_count'", TextView.class);
    target.tv_parts_name = Utils.findRequiredViewAsType(source, R.id.tv_parts_name, "field 'tv_parts_name'", TextView.class);
    target.tv_car_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tv_car_mode_name'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tv_number_quotes = Utils.findRequiredViewAsType(source, R.id.tv_number_quotes, "field 'tv_number_quotes'", TextView.class);
    target.rv_quote = Utils.findRequiredViewAsType(source, R.id.rv_quote, "field 'rv_quote'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_to_shop_cart, "method 'clickToShopCart'");
    view7f090303 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the cart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToShopCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view7f090253 = view;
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
    AlGetPriceOrderDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shop_cart_count = null;
    target.tv_parts_name = null;
    target.tv_car_mode_name = null;
    target.tv_car_number = null;
    target.tv_number_quotes = null;
    target.rv_quote = null;

    // Removes the listeners so they no longer hold the activity through the captured target.
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
  }
}
