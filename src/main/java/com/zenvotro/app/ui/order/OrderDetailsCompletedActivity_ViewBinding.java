/*
 * Wires an OrderDetailsCompletedActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields and attaches a click handler to the back view that calls
 * onBack. unbind reverses all of this. Every lookup is required, so construction must happen after
 * the activity's content view is set, and unbind may run only once per instance.
 */
package com.zenvotro.app.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class OrderDetailsCompletedActivity_ViewBinding implements Unbinder {
  private OrderDetailsCompletedActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back view.
   */
  private View view2131230784;

  @UiThread
  public OrderDetailsCompletedActivity_ViewBinding(OrderDetailsCompletedActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsCompletedActivity_ViewBinding(final OrderDetailsCompletedActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming this description if the id is absent, rather
    // than leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230784 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps do not call onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.completeTimeTv = Utils.findRequiredViewAsType(source, R.id.complete_time_tv, "field 'completeTimeTv'", TextView.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
    target.carModelTv = Utils.findRequiredViewAsType(source, R.id.car_model_tv, "field 'carModelTv'", TextView.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", TextView.class);
    target.uploadPhotosRv = Utils.findRequiredViewAsType(source, R.id.upload_photos_rv, "field 'uploadPhotosRv'", RecyclerView.class);
    target.profitDetailTv = Utils.findRequiredViewAsType(source, R.id.profit_detail_tv, "field 'profitDetailTv'", TextView.class);
    target.installCostTv = Utils.findRequiredViewAsType(source, R.id.install_cost_tv, "field 'installCostTv'", TextView.class);
    target.safeguardsTv = Utils.findRequiredViewAsType(source, R.id.safeguards_tv, "field 'safeguardsTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.totalProfitTv = Utils.findRequiredViewAsType(source, R.id.total_profit_tv, "field 'totalProfitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsCompletedActivity target = this.target;
    // A second unbind finds target already cleared and throws, so unbinding twice is a caller
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.completeTimeTv = null;
    target.projectTv = null;
    target.carModelTv = null;
    target.remarksTv = null;
    target.uploadPhotosRv = null;
    target.profitDetailTv = null;
    target.installCostTv = null;
    target.safeguardsTv = null;
    target.couponTv = null;
    target.totalProfitTv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
