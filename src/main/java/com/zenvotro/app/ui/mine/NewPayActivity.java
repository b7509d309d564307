/*
 * Shows the margin payment screen for an amount and project count read from the launching intent,
 * and lets the user pick one of two payment options. Choosing an option only sets payType and
 * which icon is selected. Confirming closes the screen and posts a PaySuccessEvent with 0 to the
 * default EventBus for subscribers elsewhere.
 */
package com.zenvotro.app.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.event.PaySuccessEvent;
import com.zenvotro.app.utils.UtilHelpers;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：新保证金 - 保证金支付
 */
@Route(path = "/mine/NewPayActivity")
public class NewPayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    private static final String TAG = "NewPayActivity";

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.total_income_tv)
    TextView totalIncomeTv;

    @BindView(R.id.choose_alipay_layout)
    RelativeLayout chooseAlipayLayout;
    @BindView(R.id.choose_alipay_iv)
    ImageView chooseAlipayIv;

    @BindView(R.id.choose_weixinpay_layout)
    RelativeLayout chooseWeixinpayLayout;
    @BindView(R.id.choose_weixinpay_iv)
    ImageView chooseWeixinpayIv;

    @BindView(R.id.commit_bt)
    Button commitBt;

    /**
     * Empty until an option is tapped; each option writes its own value and deselects the other
     * icon, so at most one is selected.
     */
    private String payType = "";
    private double payCount = 0;
    private int projectNum = 0;

    @Override
    protected void initView() {
        titleTv.setText("支付保证金");

        // getExtras() is dereferenced directly, so the screen must be launched with extras;
        // payCount falls back to 0.0 if the key is missing.
        payCount = this.getIntent().getExtras().getDouble("payCount");
        // Defaults to 0 when the extra is absent.
        projectNum = this.getIntent().getIntExtra("projectNum", 0);
        // Example: projectNum 2 and payCount 300 produce text naming 2 new categories and the
        // amount formatted by UtilHelpers.doubleToString; the button repeats that amount.
        totalIncomeTv.setText("新增" + projectNum + "个类目，需支付保证金￥ " + UtilHelpers.doubleToString(payCount));
        commitBt.setText("确认支付￥ " + UtilHelpers.doubleToString(payCount));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_pay_new;
    }

    @Override
    protected PayPresenter initPresenter() {
        return new PayPresenter();
    }


    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.choose_alipay_layout)
    public void onChooseAlipay(View view) {
        // Selecting the icon flips its state, which the layout can use to show a checked image.
        payType = "alipay";
        chooseAlipayIv.setSelected(true);
        chooseWeixinpayIv.setSelected(false);
    }

    @OnClick(R.id.choose_weixinpay_layout)
    public void onChooseWeixinpay(View view) {
        payType = "weixinpay";
        chooseAlipayIv.setSelected(false);
        chooseWeixinpayIv.setSelected(true);
    }

    @OnClick(R.id.commit_bt)
    public void onCommitBt(View view) {
        // finish only schedules the close, so the event posted afterwards still reaches
        // subscribers.
        finish();
        EventBus.getDefault().post(new PaySuccessEvent(0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
