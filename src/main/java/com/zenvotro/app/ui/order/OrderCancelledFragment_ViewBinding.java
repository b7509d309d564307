/*
 * Connects OrderCancelledFragment to its views: the constructor looks up the list and the
 * swipe-refresh layout by id under source and sets the fragment's fields, and unbind nulls them.
 * Each binding can be unbound once.
 */
package com.zenvotro.app.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class OrderCancelledFragment_ViewBinding implements Unbinder {
  private OrderCancelledFragment target;

  @UiThread
  public OrderCancelledFragment_ViewBinding(OrderCancelledFragment target, View source) {
    this.target = target;

    target.orderOthersRv = Utils.findRequiredViewAsType(source, R.id.order_completed_rv, "field 'orderOthersRv'", RecyclerView.class);
    target.srlOrderOthers = Utils.findRequiredViewAsType(source, R.id.srl_order_completed, "field 'srlOrderOthers'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancelledFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderOthersRv = null;
    target.srlOrderOthers = null;
  }
}
