/*
 * Binds MineFragment's view fields to views found under a layout root and routes taps on those
 * views to the fragment's handler methods. The constructor must run on the UI thread with a source
 * view that holds every listed id, because each lookup is required and fails when an id is missing
 * or has the wrong type. Views that carry a click handler are also kept in this object's own
 * fields, so that unbind can detach their listeners. unbind undoes everything and may run only
 * once per binding; a second call throws.
 */
package com.zenvotro.app.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; set to null by unbind, which also marks the binding as
     * already cleared.
     */
    private MineFragment target;

    /**
     * Each of these views has a click listener set in the constructor; the reference is kept only
     * so unbind can remove that listener and then drop the view.
     */
    private View ivHeadView;
    private View agreementView;
    private View setView;
    private View llRepairFeesView;
    private View llStaffManageView;
    private View llUpgradeView;
    private View llTipsMoneyView;
    private View ivMsgView;
    private View llWalletView;
    private View llProjectFeeView;
    private View flToWaitPayOrderView;
    private View flToWaitPostOrderView;
    private View flToWaitReceiveOrderView;
    private View flToAlFinishOrderView;
    private View flToAfterSaleOrderView;
    private View llRecommendView;
    private View llYhjView;
    private View llPjqbView;
    private View llGzjdView;
    private View llClpgView;
    private View llUserInfoView;
    private View llOrderSetView;
    private View llFeedbackView;
    private View llBindWxView;
    private View llJurisdictionView;
    private View llVersionView;
    private View llLogoutView;
    private View tvPhoneView;
    private View llMarginView;
    private View tvModifyStoreView;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step; the quoted text only
        // appears in the error raised when the id is absent or the type does not match.
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
        View view;
        // Finding and casting are split here because the same view serves as both a field and a
        // click source; the uncast view is what gets stored for unbind.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'clickHead'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        ivHeadView = view;
        // DebouncingOnClickListener drops a tap that arrives while another debounced tap is still
        // pending, and it shares that state across all such listeners, so quick taps on two
        // different rows fire only the first handler. The listener captures the constructor's
        // target parameter, not this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickHead(v);
            }
        });
        target.tv_my_wallet = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet, "field 'tv_my_wallet'", TextView.class);
        target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
        target.tv_dfk = Utils.findRequiredViewAsType(source, R.id.tv_dfk, "field 'tv_dfk'", TextView.class);
        target.tv_dfh = Utils.findRequiredViewAsType(source, R.id.tv_dfh, "field 'tv_dfh'", TextView.class);
        target.tv_dsh = Utils.findRequiredViewAsType(source, R.id.tv_dsh, "field 'tv_dsh'", TextView.class);
        target.tv_ywc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tv_ywc'", TextView.class);
        target.tv_shz = Utils.findRequiredViewAsType(source, R.id.tv_shz, "field 'tv_shz'", TextView.class);
        // Bound as a plain View with no cast, so any view type in the layout is accepted for this
        // id.
        target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
        view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'agreement'");
        target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", LinearLayout.class);
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Some handlers, like this one, take no View argument, so the tapped view is not
                // passed on.
                target.agreement();
            }
        });
        view = Utils.findRequiredView(source, R.id.set, "field 'set' and method 'setFunction'");
        target.set = Utils.castView(view, R.id.set, "field 'set'", LinearLayout.class);
        setView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setFunction();
            }
        });
        // Plain fields and click-bound fields are mixed in layout order, so inserting a binding
        // here does not change how the other views are wired.
        target.tvRepairFeesMoney = Utils.findRequiredViewAsType(source, R.id.tv_repair_fees_money, "field 'tvRepairFeesMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_repair_fees, "field 'llRepairFees' and method 'll_repair_fees'");
        target.llRepairFees = Utils.castView(view, R.id.ll_repair_fees, "field 'llRepairFees'", LinearLayout.class);
        llRepairFeesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_repair_fees();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_staff_manage, "field 'llStaffManage' and method 'toStaffManage'");
        target.llStaffManage = Utils.castView(view, R.id.ll_staff_manage, "field 'llStaffManage'", LinearLayout.class);
        llStaffManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toStaffManage(v);
            }
        });
        target.tvStoreCertification = Utils.findRequiredViewAsType(source, R.id.tv_store_certification, "field 'tvStoreCertification'", TextView.class);
        target.tvMdMarginType = Utils.findRequiredViewAsType(source, R.id.tv_md_margin_type, "field 'tvMdMarginType'", TextView.class);
        target.llStoreType = Utils.findRequiredViewAsType(source, R.id.ll_store_type, "field 'llStoreType'", LinearLayout.class);
        target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
        target.tvMarginType = Utils.findRequiredViewAsType(source, R.id.tv_margin_type, "field 'tvMarginType'", TextView.class);
        target.tvUpgradeType = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_type, "field 'tvUpgradeType'", TextView.class);
        // The handler on the fragment is named onClick but takes no arguments; only taps on this
        // row reach it.
        view = Utils.findRequiredView(source, R.id.ll_upgrade, "field 'llUpgrade' and method 'onClick'");
        target.llUpgrade = Utils.castView(view, R.id.ll_upgrade, "field 'llUpgrade'", LinearLayout.class);
        llUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tvRzmd = Utils.findRequiredViewAsType(source, R.id.tv_rzmd, "field 'tvRzmd'", TextView.class);
        target.tvTipsMoney = Utils.findRequiredViewAsType(source, R.id.tv_tips_money, "field 'tvTipsMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tips_money, "field 'llTipsMoney' and method 'tv_tips_money'");
        target.llTipsMoney = Utils.castView(view, R.id.ll_tips_money, "field 'llTipsMoney'", LinearLayout.class);
        llTipsMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_tips_money();
            }
        });
        target.tvPjWallet = Utils.findRequiredViewAsType(source, R.id.tv_pj_wallet, "field 'tvPjWallet'", TextView.class);
        // From here on, the bindings only wire a method: the fragment gets no field for these
        // views, and the view exists only in this object so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.iv_msg, "method 'toMsg'");
        ivMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMsg(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'toWallet'");
        llWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toWallet(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_project_fee, "method 'toProjectFee'");
        llProjectFeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toProjectFee(v);
            }
        });
        // The five order shortcuts below each route to their own handler, not to one shared
        // handler with a status argument.
        view = Utils.findRequiredView(source, R.id.fl_to_wait_pay_order, "method 'toWaitPayOrder'");
        flToWaitPayOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toWaitPayOrder(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_to_wait_post_order, "method 'toWaitPostOrder'");
        flToWaitPostOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toWaitPostOrder(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_to_wait_receive_order, "method 'toWaitReceiveOrder'");
        flToWaitReceiveOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toWaitReceiveOrder(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_to_al_finish_order, "method 'toAlFinishOrder'");
        flToAlFinishOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAlFinishOrder(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_to_after_sale_order, "method 'toAfterSaleOrder'");
        flToAfterSaleOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAfterSaleOrder(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_recommend, "method 'toRecommend'");
        llRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toRecommend(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yhj, "method 'toYhj'");
        llYhjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toYhj(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pjqb, "method 'toOJQB'");
        llPjqbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toOJQB(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gzjd, "method 'toGZJD'");
        llGzjdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toGZJD(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clpg, "method 'toCLPG'");
        llClpgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toCLPG(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'toUserInfo'");
        llUserInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toUserInfo(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_set, "method 'toOrderSet'");
        llOrderSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toOrderSet(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'toFeedback'");
        llFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toFeedback(v);
            }
        });
        // As with every method-only binding here, a layout without this id makes the whole
        // constructor fail, not just this one row.
        view = Utils.findRequiredView(source, R.id.ll_bind_wx, "method 'bindWx'");
        llBindWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindWx(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jurisdiction, "method 'openJurisdiction'");
        llJurisdictionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openJurisdiction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_version, "method 'versionCheck'");
        llVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.versionCheck(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logout, "method 'logout'");
        llLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "method 'phone'");
        tvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.phone(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_margin, "method 'll_margin'");
        llMarginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_margin();
            }
        });
        // Last binding; modifyStore is called without the view, like agreement, setFunction and
        // ll_margin.
        view = Utils.findRequiredView(source, R.id.tv_modify_store, "method 'modifyStore'");
        tvModifyStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.modifyStore();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first, because this.target is cleared before the fragment's fields are
        // reset.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeat call hits the null check above and throws
        // instead of nulling the fields twice.
        this.target = null;

        // Resetting the fragment's view fields stops it from holding views of a layout that has
        // been torn down; code in the fragment that reads them after this sees null.
        target.tv_user_name = null;
        target.tv_user_id = null;
        target.iv_head = null;
        target.tv_my_wallet = null;
        target.tv_version_name = null;
        target.tv_dfk = null;
        target.tv_dfh = null;
        target.tv_dsh = null;
        target.tv_ywc = null;
        target.tv_shz = null;
        target.viewPoint = null;
        target.agreement = null;
        target.set = null;
        target.tvRepairFeesMoney = null;
        target.llRepairFees = null;
        target.llStaffManage = null;
        target.tvStoreCertification = null;
        target.tvMdMarginType = null;
        target.llStoreType = null;
        target.tvStoreType = null;
        target.tvMarginType = null;
        target.tvUpgradeType = null;
        target.llUpgrade = null;
        target.tvRzmd = null;
        target.tvTipsMoney = null;
        target.llTipsMoney = null;
        target.tvPjWallet = null;

        // Each listener holds the fragment through its captured target, so removing it breaks the
        // view-to-fragment reference before the view itself is dropped.
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        setView.setOnClickListener(null);
        setView = null;
        llRepairFeesView.setOnClickListener(null);
        llRepairFeesView = null;
        llStaffManageView.setOnClickListener(null);
        llStaffManageView = null;
        llUpgradeView.setOnClickListener(null);
        llUpgradeView = null;
        llTipsMoneyView.setOnClickListener(null);
        llTipsMoneyView = null;
        ivMsgView.setOnClickListener(null);
        ivMsgView = null;
        llWalletView.setOnClickListener(null);
        llWalletView = null;
        llProjectFeeView.setOnClickListener(null);
        llProjectFeeView = null;
        flToWaitPayOrderView.setOnClickListener(null);
        flToWaitPayOrderView = null;
        flToWaitPostOrderView.setOnClickListener(null);
        flToWaitPostOrderView = null;
        flToWaitReceiveOrderView.setOnClickListener(null);
        flToWaitReceiveOrderView = null;
        flToAlFinishOrderView.setOnClickListener(null);
        flToAlFinishOrderView = null;
        flToAfterSaleOrderView.setOnClickListener(null);
        flToAfterSaleOrderView = null;
        llRecommendView.setOnClickListener(null);
        llRecommendView = null;
        llYhjView.setOnClickListener(null);
        llYhjView = null;
        llPjqbView.setOnClickListener(null);
        llPjqbView = null;
        llGzjdView.setOnClickListener(null);
        llGzjdView = null;
        llClpgView.setOnClickListener(null);
        llClpgView = null;
        llUserInfoView.setOnClickListener(null);
        llUserInfoView = null;
        llOrderSetView.setOnClickListener(null);
        llOrderSetView = null;
        llFeedbackView.setOnClickListener(null);
        llFeedbackView = null;
        llBindWxView.setOnClickListener(null);
        llBindWxView = null;
        llJurisdictionView.setOnClickListener(null);
        llJurisdictionView = null;
        llVersionView.setOnClickListener(null);
        llVersionView = null;
        llLogoutView.setOnClickListener(null);
        llLogoutView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        llMarginView.setOnClickListener(null);
        llMarginView = null;
        tvModifyStoreView.setOnClickListener(null);
        tvModifyStoreView = null;
    }
}
