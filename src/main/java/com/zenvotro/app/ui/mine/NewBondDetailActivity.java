/*
 * Shows a summary of the user's margin deposit. initView stores a static reference to itself,
 * reads the protocol_url extra and asks the presenter for details; MarginDetailResult later fills
 * the pay-way, project count, paid, outstanding and gift rows. Tapping the already-paid row picks
 * a dialog by the outstanding amount, and only the full-payment dialog's confirm sends the
 * backCashDeposit request. Its result closes this screen and, if alive, the wallet screen, then
 * opens the back-cash route. The static field is cleared in onDestroy only while it still points
 * to this instance.
 */
package com.zenvotro.app.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MarginDetailBean;
import com.zenvotro.app.ui.WebActivity;
import com.zenvotro.app.utils.UtilHelpers;
import com.zenvotro.app.widget.BackCashDialog;
import com.zenvotro.app.widget.BackCashNotFullDialog;

/**
 * 功能：新保证金
 */
@Route(path = "/mine/NewBondDetailActivity")
public class NewBondDetailActivity extends BaseActivity<NewBondDetailPresenter> implements NewBondDetailContract.View {

    private final static String TAG = "NewBondDetailActivity";

    /**
     * Points to the most recently initialised instance, or null once that instance has been
     * destroyed.
     */
    public static NewBondDetailActivity NewBondDetailActivity_2;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.pay_way_tv)
    TextView payWayTv;
    @BindView(R.id.pay_way_right)
    TextView payWayRight;

    @BindView(R.id.project_sum_tv)
    TextView projectSumTv;
    @BindView(R.id.project_sum_right)
    TextView projectSumRight;

    @BindView(R.id.already_pay_tv)
    TextView alreadyPayTv;
    @BindView(R.id.already_pay_right)
    TextView alreadyPayRight;

    @BindView(R.id.need_pay_tv)
    TextView needPayTv;
    @BindView(R.id.need_pay_right)
    TextView needPayRight;

    @BindView(R.id.get_gift_tv)
    TextView getGiftTv;
    @BindView(R.id.get_gift_right)
    TextView getGiftRight;

    @BindView(R.id.rule_tv)
    TextView ruleTv;

    private String protocol_url;

    /**
     * Starts as an empty bean so a tap on the already-paid row before the response arrives does
     * not hit a null reference; MarginDetailResult replaces it.
     */
    private MarginDetailBean mMarginDetailBean = new MarginDetailBean();


    @Override
    protected void initView() {
        NewBondDetailActivity_2 = NewBondDetailActivity.this;
        titleTv.setText("保证金");

        // May be null if the caller omitted the extra; it is read only when the rule text is
        // tapped.
        protocol_url = this.getIntent().getStringExtra("protocol_url");
        // The presenter answers through MarginDetailResult; until then every row keeps its layout
        // default text.
        mPresenter.MarginDetail();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bond_new_detail;
    }

    @Override
    protected NewBondDetailPresenter initPresenter() {
        return new NewBondDetailPresenter();
    }


    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.pay_way_right)
    public void onPayWay(View view) {
        ARouter.getInstance().build("/mine/NewBondBillActivity").navigation();
    }

    @OnClick(R.id.project_sum_right)
    public void onProjectSum(View view) {
        ARouter.getInstance().build("/mine/NewBondProjectActivity").navigation();
    }

    @OnClick(R.id.already_pay_right)
    public void onAlreadyPay(View view) {
        // Any outstanding amount above zero shows the not-full dialog, which gets no confirm
        // callback here; zero or less shows the dialog whose confirm sends backCashDeposit.
        // Example: need_pay 0.01 takes the first branch, 0 takes the second.
        if (mMarginDetailBean.getNeed_pay() > 0) {
            BackCashNotFullDialog mBackCashNotFullDialog = new BackCashNotFullDialog(NewBondDetailActivity.this);
            mBackCashNotFullDialog.show();
            mBackCashNotFullDialog.setCanceledOnTouchOutside(true);
        } else {
            BackCashDialog mBackCashDialog = new BackCashDialog(NewBondDetailActivity.this);
            mBackCashDialog.show();
            mBackCashDialog.setOnBackCashConfirmListener(new BackCashDialog.OnBackCashConfirmListener() {
                @Override
                public void OnBackCashConfirmListener(View view) {
                    mPresenter.backCashDeposit();
                }
            });
        }
    }

    @OnClick(R.id.get_gift_right)
    public void onGetGift(View view) {
        ARouter.getInstance().build("/mine/GiftNewActivity").navigation();
    }

    @OnClick(R.id.rule_tv)
    public void onRule(View view) {
        WebActivity.startActivity("", protocol_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clear the static only if it still refers to this instance, so a newer instance that
        // already replaced it keeps its reference.
        if (NewBondDetailActivity_2 == this) {
            NewBondDetailActivity_2 = null;
        }
    }


    @Override
    public void MarginDetailResult(MarginDetailBean bean) {
        // Replaces the placeholder so later taps on the already-paid row use the server's
        // outstanding amount.
        mMarginDetailBean = bean;

        String payway = "";
        // Pay way 1 is shown as per-order deduction; every other value, including 0, is shown as
        // one-time payment.
        if (mMarginDetailBean.getPay_way() == 1) {
            payway = "每笔订单划缴";
        } else {
            payway = "一次性缴纳";
        }
        payWayTv.setText(payway);

        projectSumTv.setText(mMarginDetailBean.getProject_sum() + "个");
        alreadyPayTv.setText("￥" + UtilHelpers.doubleToString(mMarginDetailBean.getAlready_pay()));
        needPayTv.setText("￥" + UtilHelpers.doubleToString(mMarginDetailBean.getNeed_pay()));


        String getGiftStatus = "";
        // Gift status 0 (not eligible) and 1 (claimed) hide the action arrow, 2 (pending) shows
        // it; any other value sets empty text and leaves the arrow visibility unchanged.
        if (mMarginDetailBean.getGet_gift() == 0) {
            getGiftStatus = "未符合";
            getGiftRight.setVisibility(View.GONE);
        } else if (mMarginDetailBean.getGet_gift() == 1) {
            getGiftStatus = "已领取";
            getGiftRight.setVisibility(View.GONE);
        } else if (mMarginDetailBean.getGet_gift() == 2) {
            getGiftStatus = "待处理";
            getGiftRight.setVisibility(View.VISIBLE);
        }
        getGiftTv.setText(getGiftStatus);
    }

    @Override
    public void backCashDepositResult(String bean) {
        // Closes this screen first, then the wallet screen if its static reference is still set,
        // then opens the BackCashDepositiActivity route.
        finish();
        if (WalletActivity.WalletActivity_2 != null)
            WalletActivity.WalletActivity_2.finish();
        ARouter.getInstance().build("/mine/BackCashDepositiActivity").navigation();
    }
}
