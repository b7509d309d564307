/*
 * Binds OrderReservedFragment's two view fields to views found by id in the given root, and clears
 * them again on unbind. The constructor looks up the list and the refresh layout and casts each
 * one to its field type. unbind nulls both fields and throws if the bindings were already cleared,
 * so it may run only once per binding object.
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

public class OrderReservedFragment_ViewBinding implements Unbinder {
  private OrderReservedFragment target;

  @UiThread
  public OrderReservedFragment_ViewBinding(OrderReservedFragment target, View source) {
    this.target = target;

    target.orderReservedRv = Utils.findRequiredViewAsType(source, R.id.order_completed_rv, "field 'orderReservedRv'", RecyclerView.class);
    target.srlOrderReserved = Utils.findRequiredViewAsType(source, R.id.srl_order_completed, "field 'srlOrderReserved'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReservedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderReservedRv = null;
    target.srlOrderReserved = null;
  }
}
