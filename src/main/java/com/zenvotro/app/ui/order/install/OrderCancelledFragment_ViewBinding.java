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
 * Binds OrderCancelledFragment's order list, pull-to-refresh wrapper and root layout from the
 * fragment's view into its fields; unbind nulls all three.
 */
public class OrderCancelledFragment_ViewBinding implements Unbinder {
  private OrderCancelledFragment target;

  @UiThread
  public OrderCancelledFragment_ViewBinding(OrderCancelledFragment target, View source) {
    this.target = target;

    // The field names say others and the ids say completed. The lookups bind by id, so the layout
    // must contain order_completed_rv, srl_order_completed and ll_root, or the constructor throws
    // IllegalStateException.
    target.orderOthersRv = Utils.findRequiredViewAsType(source, R.id.order_completed_rv, "field 'orderOthersRv'", RecyclerView.class);
    target.srlOrderOthers = Utils.findRequiredViewAsType(source, R.id.srl_order_completed, "field 'srlOrderOthers'", SwipeRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancelledFragment target = this.target;
    // unbind works only once: after target is set to null, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderOthersRv = null;
    target.srlOrderOthers = null;
    target.llRoot = null;
  }
}
