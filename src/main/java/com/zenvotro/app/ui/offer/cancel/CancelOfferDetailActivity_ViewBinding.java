/*
 * Connects CancelOfferDetailActivity's annotated view fields to the views in a layout, and clears
 * them again. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor looks up each id under the given root, and each view must exist with
 * the declared type. unbind sets each of the 26 fields to null and drops the target, so it can run
 * only once per binding.
 */
package com.zenvotro.app.ui.offer.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class CancelOfferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private CancelOfferDetailActivity target;

  @UiThread
  public CancelOfferDetailActivity_ViewBinding(CancelOfferDetailActivity target) {
    // Delegates with the decor view so that the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOfferDetailActivity_ViewBinding(CancelOfferDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type, and the
    // quoted field name appears in that failure message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.defaultSubsidies = Utils.findRequiredViewAsType(source, R.id.default_subsidies, "field 'defaultSubsidies'", TextView.class);
    target.linearThwl = Utils.findRequiredViewAsType(source, R.id.linear_thwl, "field 'linearThwl'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    target.po_appt_way_name = Utils.findRequiredViewAsType(source, R.id.po_appt_way_name, "field 'po_appt_way_name'", TextView.class);
    target.ivWlUp = Utils.findRequiredViewAsType(source, R.id.iv_wl_up, "field 'ivWlUp'", ImageView.class);
    target.linearWlStatus = Utils.findRequiredViewAsType(source, R.id.linear_wl_status, "field 'linearWlStatus'", LinearLayout.class);
    target.linearWl = Utils.findRequiredViewAsType(source, R.id.linear_wl, "field 'linearWl'", LinearLayout.class);
    target.poModel = Utils.findRequiredViewAsType(source, R.id.po_model, "field 'poModel'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.poAddTime = Utils.findRequiredViewAsType(source, R.id.po_add_time, "field 'poAddTime'", TextView.class);
    target.poPayTime = Utils.findRequiredViewAsType(source, R.id.po_pay_time, "field 'poPayTime'", TextView.class);
    target.tvTh = Utils.findRequiredViewAsType(source, R.id.tv_th, "field 'tvTh'", TextView.class);
    target.linearComment = Utils.findRequiredViewAsType(source, R.id.linear_comment, "field 'linearComment'", LinearLayout.class);
    target.linear_th = Utils.findRequiredViewAsType(source, R.id.linear_th, "field 'linear_th'", LinearLayout.class);
    target.linear_status = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'linear_status'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.poReturnDes = Utils.findRequiredViewAsType(source, R.id.po_return_des, "field 'poReturnDes'", TextView.class);
    target.poOtherIns = Utils.findRequiredViewAsType(source, R.id.po_other_ins, "field 'poOtherIns'", TextView.class);
    target.tv_kf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tv_kf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOfferDetailActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails at the check
    // above.
    this.target = null;

    target.titleTv = null;
    target.tvAmount = null;
    target.defaultSubsidies = null;
    target.linearThwl = null;
    target.tv = null;
    target.tvPhone = null;
    target.iv_phone = null;
    target.po_appt_way_name = null;
    target.ivWlUp = null;
    target.linearWlStatus = null;
    target.linearWl = null;
    target.poModel = null;
    target.tvRemark = null;
    target.mRecyclerView = null;
    target.tvOrderNumber = null;
    target.poAddTime = null;
    target.poPayTime = null;
    target.tvTh = null;
    target.linearComment = null;
    target.linear_th = null;
    target.linear_status = null;
    target.tv_status = null;
    target.tvCancelTime = null;
    target.poReturnDes = null;
    target.poOtherIns = null;
    target.tv_kf = null;
  }
}
