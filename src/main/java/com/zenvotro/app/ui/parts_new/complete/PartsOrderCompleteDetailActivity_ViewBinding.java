/*
 * Binds PartsOrderCompleteDetailActivity's views in the ButterKnife style. The constructor looks
 * up every bound id in the source view, casts it and assigns it to the activity field of the same
 * name. tv_look_order_img also gets a debouncing click listener that calls the activity's onClick,
 * and that view is kept so unbind can remove the listener. unbind nulls every field and clears the
 * listener, and a second call throws.
 */
package com.zenvotro.app.ui.parts_new.complete;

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

public class PartsOrderCompleteDetailActivity_ViewBinding implements Unbinder {
  private PartsOrderCompleteDetailActivity target;

  private View viewLookOrderImg;

  @UiThread
  public PartsOrderCompleteDetailActivity_ViewBinding(PartsOrderCompleteDetailActivity target) {
    // With no source view given, the activity's window decor view is the root that ids are
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsOrderCompleteDetailActivity_ViewBinding(final PartsOrderCompleteDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the source or the view has the wrong type,
    // and the quoted description is used in that error message.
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
    target.linearDeliTime = Utils.findRequiredViewAsType(source, R.id.linearDeliTime, "field 'linearDeliTime'", LinearLayout.class);
    // Found without a cast first because the same view serves both the field and the click method,
    // which the error description names.
    view = Utils.findRequiredView(source, R.id.tv_look_order_img, "field 'tvLookOrderImg' and method 'onClick'");
    target.tvLookOrderImg = Utils.castView(view, R.id.tv_look_order_img, "field 'tvLookOrderImg'", TextView.class);
    // Kept only so unbind can detach the listener after the fields are cleared.
    viewLookOrderImg = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after an accepted one,
    // then forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Only bound here; its click listener is attached in the activity's initListener.
    target.tvCourierImg = Utils.findRequiredViewAsType(source, R.id.tv_courierImg, "field 'tvCourierImg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsOrderCompleteDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the activity's fields.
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
    target.linearDeliTime = null;
    target.tvLookOrderImg = null;
    target.tvCourierImg = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous listener's target.
    viewLookOrderImg.setOnClickListener(null);
    viewLookOrderImg = null;
  }
}
