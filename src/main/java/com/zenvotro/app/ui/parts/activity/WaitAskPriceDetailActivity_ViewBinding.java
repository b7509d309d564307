/*
 * Finds WaitAskPriceDetailActivity's views by id in a source view, stores them on the activity's
 * fields, and hooks two clickable views to its methods as a ButterKnife Unbinder. The constructor
 * fills every field and attaches debounced listeners that call clickFinish and askPriceNow. unbind
 * reverses this. The activity should read its bound fields only after the constructor has run, and
 * unbind can run only once per binding.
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

public class WaitAskPriceDetailActivity_ViewBinding implements Unbinder {
  private WaitAskPriceDetailActivity target;

  /**
   * The back view has no field on the target, so this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View view2131296851;

  private View view2131298037;

  @UiThread
  public WaitAskPriceDetailActivity_ViewBinding(WaitAskPriceDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitAskPriceDetailActivity_ViewBinding(final WaitAskPriceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source tree or the view is not
    // of the given class, so a mismatched layout fails here rather than on first use.
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    target.rv_parts_logo = Utils.findRequiredViewAsType(source, R.id.rv_parts_logo, "field 'rv_parts_logo'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_car_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tv_car_mode_name'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tv_oem = Utils.findRequiredViewAsType(source, R.id.tv_oem, "field 'tv_oem'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_purchase_prices = Utils.findRequiredViewAsType(source, R.id.tv_purchase_prices, "field 'tv_purchase_prices'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    // DebouncingOnClickListener drops a click that follows too closely on one it has just handled,
    // so a quick double tap calls clickFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_price_now, "method 'askPriceNow'");
    // Kept for the same reason as the back view: the ask-price view has no target field either.
    view2131298037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askPriceNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitAskPriceDetailActivity target = this.target;
    // target doubles as the bound/unbound flag, so a second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_detail = null;
    target.rv_parts_logo = null;
    target.tv_name = null;
    target.tv_location = null;
    target.tv_car_mode_name = null;
    target.tv_car_number = null;
    target.tv_oem = null;
    target.tv_price = null;
    target.tv_purchase_prices = null;

    // Listeners are detached through this binding's own references, since neither clickable view
    // is stored on the target.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
  }
}
