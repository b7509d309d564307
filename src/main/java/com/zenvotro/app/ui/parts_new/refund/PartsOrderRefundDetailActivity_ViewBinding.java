/*
 * Connects the activity's @BindView fields to the views inside a root view, wires the @OnClick
 * handler for the order-image text, and releases all of them in unbind. The one-argument
 * constructor uses the activity window's decor view as the root. The two-argument constructor
 * looks up each id in turn and stops with an exception when a view is missing or has the wrong
 * type. unbind may run only once: it clears the target reference, nulls every bound field and
 * detaches the click listener it set.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PartsOrderRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private PartsOrderRefundDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the target's field
   * has been cleared.
   */
  private View tvLookOrderImgView;

  @UiThread
  public PartsOrderRefundDetailActivity_ViewBinding(PartsOrderRefundDetailActivity target) {
    // The decor view holds the whole content layout, so every id looked up below must be somewhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsOrderRefundDetailActivity_ViewBinding(final PartsOrderRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the message, so a missing or mistyped view is reported by the
    // field it was meant for.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.flNoWl = Utils.findRequiredViewAsType(source, R.id.flNoWl, "field 'flNoWl'", FrameLayout.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tvLogistics, "field 'tvLogistics'", TextView.class);
    target.tvShipmentNum = Utils.findRequiredViewAsType(source, R.id.tvShipmentNum, "field 'tvShipmentNum'", TextView.class);
    target.tvCopyWuDh = Utils.findRequiredViewAsType(source, R.id.tvCopyWuDh, "field 'tvCopyWuDh'", TextView.class);
    target.flWl = Utils.findRequiredViewAsType(source, R.id.flWl, "field 'flWl'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.flDefaultAddress = Utils.findRequiredViewAsType(source, R.id.fl_default_address, "field 'flDefaultAddress'", FrameLayout.class);
    target.tvZtName = Utils.findRequiredViewAsType(source, R.id.tvZtName, "field 'tvZtName'", TextView.class);
    target.tvZtPhone = Utils.findRequiredViewAsType(source, R.id.tvZtPhone, "field 'tvZtPhone'", TextView.class);
    target.tvZtAddress = Utils.findRequiredViewAsType(source, R.id.tvZtAddress, "field 'tvZtAddress'", TextView.class);
    target.flZT = Utils.findRequiredViewAsType(source, R.id.flZT, "field 'flZT'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvUniqueOrderId = Utils.findRequiredViewAsType(source, R.id.tvUniqueOrderId, "field 'tvUniqueOrderId'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvInvoiceType, "field 'tvInvoiceType'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvDeliTime = Utils.findRequiredViewAsType(source, R.id.tvDeliTime, "field 'tvDeliTime'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tvCompleteTime, "field 'tvCompleteTime'", TextView.class);
    target.nest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nest'", NestedScrollView.class);
    target.linearCall = Utils.findRequiredViewAsType(source, R.id.linearCall, "field 'linearCall'", LinearLayout.class);
    target.linearLXMJ = Utils.findRequiredViewAsType(source, R.id.linearLXMJ, "field 'linearLXMJ'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so its message names both of them.
    view = Utils.findRequiredView(source, R.id.tv_look_order_img, "field 'tvLookOrderImg' and method 'onClick'");
    target.tvLookOrderImg = Utils.castView(view, R.id.tv_look_order_img, "field 'tvLookOrderImg'", TextView.class);
    tvLookOrderImgView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
    // rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvCourierImg = Utils.findRequiredViewAsType(source, R.id.tv_courierImg, "field 'tvCourierImg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsOrderRefundDetailActivity target = this.target;
    // A second unbind throws instead of quietly working on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this object stops holding the activity.
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.flNoWl = null;
    target.tvLogistics = null;
    target.tvShipmentNum = null;
    target.tvCopyWuDh = null;
    target.flWl = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.flDefaultAddress = null;
    target.tvZtName = null;
    target.tvZtPhone = null;
    target.tvZtAddress = null;
    target.flZT = null;
    target.mRecyclerView = null;
    target.tvUniqueOrderId = null;
    target.tvCopy = null;
    target.tvInvoiceType = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvDeliTime = null;
    target.tvCompleteTime = null;
    target.nest = null;
    target.linearCall = null;
    target.linearLXMJ = null;
    target.tvLookOrderImg = null;
    target.tvCourierImg = null;

    // Removes the listener that captured the target, so the view no longer refers to the activity
    // through it.
    tvLookOrderImgView.setOnClickListener(null);
    tvLookOrderImgView = null;
  }
}
