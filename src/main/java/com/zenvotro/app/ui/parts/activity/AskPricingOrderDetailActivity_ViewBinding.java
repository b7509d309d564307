/*
 * Connects the views of AskPricingOrderDetailActivity's layout to its seventeen bound fields and
 * routes three taps to its click methods. The constructor looks up each view by id under the
 * source view and casts it when it fills a field. It keeps the clickable views so that unbind()
 * can detach their listeners. unbind() nulls every field it filled, and it throws if it is called
 * after the bindings were already cleared.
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

public class AskPricingOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is the check against a second unbind.
   */
  private AskPricingOrderDetailActivity target;

  /**
   * Holds the image view so that its click listener can be removed; the next two fields do the
   * same for the back and waiting-list views.
   */
  private View view2131296895;

  private View view2131296851;

  private View view2131298578;

  @UiThread
  public AskPricingOrderDetailActivity_ViewBinding(AskPricingOrderDetailActivity target) {
    // Uses the window decor view as the search root, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskPricingOrderDetailActivity_ViewBinding(final AskPricingOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_wait_ask_price_list_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_ask_price_list_count, "field 'tv_wait_ask_price_list_count'", TextView.class);
    // The image is both a field and the trigger for clickShowPic, so it is found once, cast for
    // the field, and the raw view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'iv_detail' and method 'clickShowPic'");
    target.iv_detail = Utils.castView(view, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    view2131296895 = view;
    // The debouncing listener makes a rapid double tap open the picture screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowPic();
      }
    });
    // The views that follow are plain fields without listeners, so each is found and cast in a
    // single step.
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
    // Back has only a click method and no field, so it is never cast or assigned to the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    // The waiting-list entry is clickable but has no field; its count badge is the separate
    // tv_wait_ask_price_list_count view bound above.
    view = Utils.findRequiredView(source, R.id.tv_wait_ask_price_list, "method 'clickEnterWaitAskPriceList'");
    view2131298578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterWaitAskPriceList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskPricingOrderDetailActivity target = this.target;
    // Throws on a repeated call because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field filled in the constructor, so the activity no longer holds the view
    // tree.
    target.tv_wait_ask_price_list_count = null;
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

    // Detaching the listeners releases the anonymous listeners, each of which captured the
    // activity.
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131298578.setOnClickListener(null);
    view2131298578 = null;
  }
}
