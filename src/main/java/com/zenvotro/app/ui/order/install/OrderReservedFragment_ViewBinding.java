// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.order.install;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds OrderReservedFragment's swipe-refresh layout, root layout and list from the fragment's
 * view into its fields, and nulls them on unbind.
 */
public class OrderReservedFragment_ViewBinding implements Unbinder {
  private OrderReservedFragment target;

  @UiThread
  public OrderReservedFragment_ViewBinding(OrderReservedFragment target, View source) {
    this.target = target;

    // The reserved fields are looked up under the completed-order ids srl_order_completed and
    // order_completed_rv, so the layout this fragment inflates must use those ids.
    target.srlOrderReserved = Utils.findRequiredViewAsType(source, R.id.srl_order_completed, "field 'srlOrderReserved'", SwipeRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Lookup order does not matter: each call searches the same source on its own, and none
    // depends on an earlier result.
    target.orderReservedRv = Utils.findRequiredViewAsType(source, R.id.order_completed_rv, "field 'orderReservedRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReservedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlOrderReserved = null;
    target.llRoot = null;
    target.orderReservedRv = null;
  }
}
