/*
 * Connects RefundProgressActivity's view fields to the views in its layout and clears them again.
 * The constructor looks up each view by id under the source view and assigns it, cast to the
 * field's type, straight into the activity's fields, so those fields cannot be private. unbind is
 * the matching teardown: it nulls the stored target and every field it set, and it can run only
 * once per binding. A field added to the activity for a new view must be added to both the
 * constructor and unbind.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class RefundProgressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set by the constructor and nulled by unbind, which uses
   * the null to detect a second call.
   */
  private RefundProgressActivity target;

  @UiThread
  public RefundProgressActivity_ViewBinding(RefundProgressActivity target) {
    // With no source given, the whole window's decor view is searched, so the activity's content
    // view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundProgressActivity_ViewBinding(RefundProgressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type, so the layout must contain each of these ids.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.tvIntReply = Utils.findRequiredViewAsType(source, R.id.tvIntReply, "field 'tvIntReply'", TextView.class);
    target.linearWait = Utils.findRequiredViewAsType(source, R.id.linearWait, "field 'linearWait'", LinearLayout.class);
    target.tvApplyPlatform0 = Utils.findRequiredViewAsType(source, R.id.tvApplyPlatform0, "field 'tvApplyPlatform0'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    target.tvApplyPlatform1 = Utils.findRequiredViewAsType(source, R.id.tvApplyPlatform1, "field 'tvApplyPlatform1'", TextView.class);
    target.tvWriteLogistics1 = Utils.findRequiredViewAsType(source, R.id.tvWriteLogistics1, "field 'tvWriteLogistics1'", TextView.class);
    target.linearRefuse = Utils.findRequiredViewAsType(source, R.id.linearRefuse, "field 'linearRefuse'", LinearLayout.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvApplyPlatform = Utils.findRequiredViewAsType(source, R.id.tvApplyPlatform, "field 'tvApplyPlatform'", TextView.class);
    target.tvWriteLogistics = Utils.findRequiredViewAsType(source, R.id.tvWriteLogistics, "field 'tvWriteLogistics'", TextView.class);
    target.linearAgree = Utils.findRequiredViewAsType(source, R.id.linearAgree, "field 'linearAgree'", LinearLayout.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.linearPrice = Utils.findRequiredViewAsType(source, R.id.linearPrice, "field 'linearPrice'", LinearLayout.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tvPartName, "field 'tvPartName'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tvPartNum, "field 'tvPartNum'", TextView.class);
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tvPartType, "field 'tvPartType'", TextView.class);
    target.tvOem = Utils.findRequiredViewAsType(source, R.id.tvOem, "field 'tvOem'", TextView.class);
    target.tvGuarantee = Utils.findRequiredViewAsType(source, R.id.tvGuarantee, "field 'tvGuarantee'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tvRefundMoney, "field 'tvRefundMoney'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tvApplyNum, "field 'tvApplyNum'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvRefundNo = Utils.findRequiredViewAsType(source, R.id.tvRefundNo, "field 'tvRefundNo'", TextView.class);
    target.linearAgreeAction = Utils.findRequiredViewAsType(source, R.id.linearAgreeAction, "field 'linearAgreeAction'", LinearLayout.class);
    // flWl is the one FrameLayout here; the others are TextViews, a SwipeRefreshLayout or
    // LinearLayouts, and each cast must match the element in the layout.
    target.flWl = Utils.findRequiredViewAsType(source, R.id.flWl, "field 'flWl'", FrameLayout.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tvLogistics, "field 'tvLogistics'", TextView.class);
    target.tvShipmentNum = Utils.findRequiredViewAsType(source, R.id.tvShipmentNum, "field 'tvShipmentNum'", TextView.class);
    target.linearPrice1 = Utils.findRequiredViewAsType(source, R.id.linearPrice1, "field 'linearPrice1'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // A failed lookup throws partway through, leaving earlier fields set and later ones unset, so
    // the activity cannot rely on any of them after a failure.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundProgressActivity target = this.target;
    // A second unbind has nothing left to clear and is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields so this binding no longer holds the
    // activity.
    this.target = null;

    // Each field assigned in the constructor is reset here so the activity stops referencing its
    // views after unbind.
    target.titleTv = null;
    target.mSwipeRefresh = null;
    target.tvStatus = null;
    target.tvCountDown = null;
    target.tvIntReply = null;
    target.linearWait = null;
    target.tvApplyPlatform0 = null;
    target.tvRefuse = null;
    target.tvApplyPlatform1 = null;
    target.tvWriteLogistics1 = null;
    target.linearRefuse = null;
    target.tvUserInfo = null;
    target.tvAddress = null;
    target.tvApplyPlatform = null;
    target.tvWriteLogistics = null;
    target.linearAgree = null;
    target.tvAgree = null;
    target.tvPrice = null;
    target.linearPrice = null;
    target.tvPartName = null;
    target.tvPartNum = null;
    target.tvPartType = null;
    target.tvOem = null;
    target.tvGuarantee = null;
    target.tvRemark = null;
    target.tvRefundMoney = null;
    target.tvApplyNum = null;
    target.tvApplyTime = null;
    target.tvRefundNo = null;
    target.linearAgreeAction = null;
    target.flWl = null;
    target.tvLogistics = null;
    target.tvShipmentNum = null;
    target.linearPrice1 = null;
    target.tvType = null;
    target.tvTips = null;
  }
}
