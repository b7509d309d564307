/*
 * Connects InstallOrderDetailActivity's fields to the views of its layout: the constructor looks
 * up every id under the source view and stores it in the matching field of the target, and unbind
 * reverses this. Two views, tv_sure and tv_appointment, also get debounced click listeners that
 * forward to target.onClick, and are kept in the two view fields so unbind can detach those
 * listeners. The binding needs the layout in place before it is built and can be unbound only
 * once.
 */
package com.zenvotro.app.ui.order.install;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class InstallOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InstallOrderDetailActivity target;

  /**
   * The tv_sure view, kept only so unbind can remove its click listener; null after unbind.
   */
  private View view2131298517;

  /**
   * The tv_appointment view, kept for the same reason as the field above.
   */
  private View view2131298035;

  /**
   * Searches from the window's decor view, so it only works once the activity's content view has
   * been set.
   */
  @UiThread
  public InstallOrderDetailActivity_ViewBinding(InstallOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  @UiThread
  public InstallOrderDetailActivity_ViewBinding(final InstallOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every findRequiredViewAsType call throws if its id is not found under source or the view
    // found is not of the named class, so the layout must contain all of these ids; the quoted
    // string only names the field in that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
    target.tvCarUser = Utils.findRequiredViewAsType(source, R.id.tv_car_user, "field 'tvCarUser'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.linearPhone = Utils.findRequiredViewAsType(source, R.id.linear_phone, "field 'linearPhone'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvInstallProject = Utils.findRequiredViewAsType(source, R.id.tv_install_project, "field 'tvInstallProject'", TextView.class);
    target.linearUpload = Utils.findRequiredViewAsType(source, R.id.linear_upload, "field 'linearUpload'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    target.linearReserved = Utils.findRequiredViewAsType(source, R.id.linear_reserved, "field 'linearReserved'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCancelDate = Utils.findRequiredViewAsType(source, R.id.tv_cancel_date, "field 'tvCancelDate'", TextView.class);
    target.linearCancel = Utils.findRequiredViewAsType(source, R.id.linear_cancel, "field 'linearCancel'", LinearLayout.class);
    target.tvMounting = Utils.findRequiredViewAsType(source, R.id.tv_mounting, "field 'tvMounting'", TextView.class);
    target.tvMountingTxt = Utils.findRequiredViewAsType(source, R.id.tv_mounting_txt, "field 'tvMountingTxt'", TextView.class);
    target.tvCashDeposit = Utils.findRequiredViewAsType(source, R.id.tv_cash_deposit, "field 'tvCashDeposit'", TextView.class);
    target.tvCashDepositTxt = Utils.findRequiredViewAsType(source, R.id.tv_cash_deposit_txt, "field 'tvCashDepositTxt'", TextView.class);
    target.tvProjectDeposit = Utils.findRequiredViewAsType(source, R.id.tv_project_deposit, "field 'tvProjectDeposit'", TextView.class);
    target.tvProjectDepositTxt = Utils.findRequiredViewAsType(source, R.id.tv_project_deposit_txt, "field 'tvProjectDepositTxt'", TextView.class);
    target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
    target.tvRedPacketTxt = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_txt, "field 'tvRedPacketTxt'", TextView.class);
    target.tvPenalty = Utils.findRequiredViewAsType(source, R.id.tv_penalty, "field 'tvPenalty'", TextView.class);
    target.tvPenaltyTxt = Utils.findRequiredViewAsType(source, R.id.tv_penalty_txt, "field 'tvPenaltyTxt'", TextView.class);
    target.linear_taxation = Utils.findRequiredViewAsType(source, R.id.linear_taxation, "field 'linear_taxation'", LinearLayout.class);
    target.tv_taxation = Utils.findRequiredViewAsType(source, R.id.tv_taxation, "field 'tv_taxation'", TextView.class);
    target.tv_taxation_txt = Utils.findRequiredViewAsType(source, R.id.tv_taxation_txt, "field 'tv_taxation_txt'", TextView.class);
    target.tvTotalRevenue = Utils.findRequiredViewAsType(source, R.id.tv_total_revenue, "field 'tvTotalRevenue'", TextView.class);
    target.tvSire = Utils.findRequiredViewAsType(source, R.id.tv_sire, "field 'tvSire'", TextView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star_1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star_2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star_3, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.iv_star_4, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.iv_star_5, "field 'ivStar5'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.linearComment = Utils.findRequiredViewAsType(source, R.id.linear_comment, "field 'linearComment'", LinearLayout.class);
    // findRequiredView skips the class check and returns a plain View, as it also does for view11,
    // view22 and view5 below.
    target.viewComment = Utils.findRequiredView(source, R.id.view_comment, "field 'viewComment'");
    target.linearSure = Utils.findRequiredViewAsType(source, R.id.linear_sure, "field 'linearSure'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.linear_time = Utils.findRequiredViewAsType(source, R.id.linear_time, "field 'linear_time'", LinearLayout.class);
    target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
    // tv_sure is found once as a plain View, then cast for the field, remembered for unbind, and
    // given a listener; the description names both the field and the onClick method, so a missing
    // id reports both.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131298517 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_appointment is wired the same way and calls the same onClick, so onClick has to tell the
    // two apart by the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onClick'");
    target.tvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    view2131298035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'llHide'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_ohy_title = Utils.findRequiredViewAsType(source, R.id.tv_ohy_title, "field 'tv_ohy_title'", TextView.class);
    target.tv_ohy_money = Utils.findRequiredViewAsType(source, R.id.tv_ohy_money, "field 'tv_ohy_money'", TextView.class);
    target.tv_ohy_text = Utils.findRequiredViewAsType(source, R.id.tv_ohy_text, "field 'tv_ohy_text'", TextView.class);
    target.tv_technical_title = Utils.findRequiredViewAsType(source, R.id.tv_technical_title, "field 'tv_technical_title'", TextView.class);
    target.tv_technical_service_money = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_money, "field 'tv_technical_service_money'", TextView.class);
    target.tv_technical_service_money_text = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_money_text, "field 'tv_technical_service_money_text'", TextView.class);
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.view22 = Utils.findRequiredView(source, R.id.view22, "field 'view22'");
    // The tv_real_phone id must be an EditText in the layout; a plain TextView there would fail
    // the class check and throw.
    target.tvRealPhone = Utils.findRequiredViewAsType(source, R.id.tv_real_phone, "field 'tvRealPhone'", EditText.class);
    target.llRealPhone = Utils.findRequiredViewAsType(source, R.id.ll_real_phone, "field 'llRealPhone'", LinearLayout.class);
    target.tvStockCashBonusTitle = Utils.findRequiredViewAsType(source, R.id.tv_stock_cash_bonus_title, "field 'tvStockCashBonusTitle'", TextView.class);
    target.tvStockCashBonusMoney = Utils.findRequiredViewAsType(source, R.id.tv_stock_cash_bonus_money, "field 'tvStockCashBonusMoney'", TextView.class);
    target.tvStockCashBonusText = Utils.findRequiredViewAsType(source, R.id.tv_stock_cash_bonus_text, "field 'tvStockCashBonusText'", TextView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be cleared first while the local is still used to
    // reset the views.
    InstallOrderDetailActivity target = this.target;
    // After the first unbind target is null, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views; any code reading them
    // after unbind gets null.
    target.titleTv = null;
    target.linear_content = null;
    target.tvCarUser = null;
    target.tvPhone = null;
    target.linearPhone = null;
    target.tvRemark = null;
    target.tvInstallProject = null;
    target.linearUpload = null;
    target.flowLayout = null;
    target.tvInput = null;
    target.linearReserved = null;
    target.tvCancel = null;
    target.tvCancelDate = null;
    target.linearCancel = null;
    target.tvMounting = null;
    target.tvMountingTxt = null;
    target.tvCashDeposit = null;
    target.tvCashDepositTxt = null;
    target.tvProjectDeposit = null;
    target.tvProjectDepositTxt = null;
    target.tvRedPacket = null;
    target.tvRedPacketTxt = null;
    target.tvPenalty = null;
    target.tvPenaltyTxt = null;
    target.linear_taxation = null;
    target.tv_taxation = null;
    target.tv_taxation_txt = null;
    target.tvTotalRevenue = null;
    target.tvSire = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.tvContent = null;
    target.linearComment = null;
    target.viewComment = null;
    target.linearSure = null;
    target.tvOrderId = null;
    target.tvKf = null;
    target.tv_time = null;
    target.linear_time = null;
    target.tvTimeTips = null;
    target.tvSure = null;
    target.tvAppointment = null;
    target.llHide = null;
    target.tvState = null;
    target.mRecyclerView = null;
    target.tv_ohy_title = null;
    target.tv_ohy_money = null;
    target.tv_ohy_text = null;
    target.tv_technical_title = null;
    target.tv_technical_service_money = null;
    target.tv_technical_service_money_text = null;
    target.view11 = null;
    target.view22 = null;
    target.tvRealPhone = null;
    target.llRealPhone = null;
    target.tvStockCashBonusTitle = null;
    target.tvStockCashBonusMoney = null;
    target.tvStockCashBonusText = null;
    target.view5 = null;

    // Each listener captures target, so it is removed here; otherwise the view would still reach
    // the activity through its listener. The listener is removed before the field is cleared,
    // because after that the view can no longer be reached.
    view2131298517.setOnClickListener(null);
    view2131298517 = null;
    view2131298035.setOnClickListener(null);
    view2131298035 = null;
  }
}
