// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.home.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the swipe-refresh layout and the list of GoodsStockFragment into its fields and nulls them
 * in unbind.
 */
public class GoodsStockFragment_ViewBinding implements Unbinder {
  private GoodsStockFragment target;

  /**
   * The source is the fragment's inflated root view; a fragment has no decor view to fall back on.
   */
  @UiThread
  public GoodsStockFragment_ViewBinding(GoodsStockFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if srlOrderReserved is missing or is not a SwipeRefreshLayout.
    target.srlOrderReserved = Utils.findRequiredViewAsType(source, R.id.srlOrderReserved, "field 'srlOrderReserved'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Any unbind after the first throws, since target is now null.
    this.target = null;

    target.srlOrderReserved = null;
    target.mRecyclerView = null;
  }
}
