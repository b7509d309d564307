/*
 * Finds the unused-coupon fragment's RecyclerView and SwipeRefreshLayout in the inflated view and
 * stores them in its fields, then clears those fields on unbind. A missing id or a wrong view type
 * fails inside findRequiredViewAsType.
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

public class CouponUnusedFragment_ViewBinding implements Unbinder {
  private CouponUnusedFragment target;

  @UiThread
  public CouponUnusedFragment_ViewBinding(CouponUnusedFragment target, View source) {
    this.target = target;

    target.couponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'couponRv'", RecyclerView.class);
    target.srlCoupon = Utils.findRequiredViewAsType(source, R.id.srl_coupon, "field 'srlCoupon'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUnusedFragment target = this.target;
    // After the first unbind target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRv = null;
    target.srlCoupon = null;
  }
}
