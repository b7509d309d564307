/*
 * Binds the used-coupon fragment's list and refresh views from its inflated layout into the
 * fragment's fields, and sets them back to null on unbind. findRequiredViewAsType fails if a view
 * is missing or has the wrong type.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class CouponUsedFragment_ViewBinding implements Unbinder {
  private CouponUsedFragment target;

  @UiThread
  public CouponUsedFragment_ViewBinding(CouponUsedFragment target, View source) {
    this.target = target;

    target.couponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'couponRv'", RecyclerView.class);
    target.srlCoupon = Utils.findRequiredViewAsType(source, R.id.srl_coupon, "field 'srlCoupon'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUsedFragment target = this.target;
    // target is cleared on the first unbind, so a repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRv = null;
    target.srlCoupon = null;
  }
}
