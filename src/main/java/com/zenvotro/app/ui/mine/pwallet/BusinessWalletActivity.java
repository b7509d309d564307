/*
 * Shows the merchant wallet screen and keeps its balance current. initView makes the first call to
 * the presenter's merchantData, and the presenter hands the reply back through getMerchantResult.
 * That method writes the total balance and reveals the top-up entry and the withdraw button
 * according to flags in the returned bean. onResume asks for the details again each time the
 * screen comes back after the first resume, so changes made in the recharge, top-up or bill
 * screens opened from here show up. The click handlers only start those screens.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MerchantDetailsBean;

/**
 * 商家钱包
 */
public class BusinessWalletActivity extends BaseActivity<BusinessWalletPresenter> implements BusinessWalletContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_no_money)
    TextView tvNoMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_jump)
    LinearLayout tvJump;
    @BindView(R.id.tv_bill)
    TextView tvBill;

    /**
     * Last total balance received from the server, kept as the raw string; it is only written in
     * getMerchantResult.
     */
    private String amdMoneyAll;
    /**
     * Stays false until the first onResume; initView already sends the first request, so only
     * later resumes trigger a reload.
     */
    boolean isFirst = false;

    @Override
    protected void initView() {
        titleTv.setText("钱包");
        mPresenter.merchantData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers through the generated binding class; view
        // fields are null until this has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_get_money)
    public void onClickMoney() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_business_wallet;
    }

    @Override
    protected BusinessWalletPresenter initPresenter() {
        return new BusinessWalletPresenter();
    }

    @Override
    public void getMerchantResult(MerchantDetailsBean bean) {
        // Views only ever become VISIBLE here, so once a reply shows the top-up entry or the
        // withdraw button, later refreshes never hide it again.
        if (bean.isMasterAmdMoneyPlanStatus()) {
            tvJump.setVisibility(View.VISIBLE);
        }
        //商家钱包总余额
        amdMoneyAll = bean.getAmdMoneyAll();
        // Prefixes the raw server string with the yuan sign, so "88.50" is shown as "¥88.50"; no
        // number parsing or rounding happens.
        tvTotalMoney.setText(String.format("¥%s", amdMoneyAll));
        // A staff account swaps the no-money label for the withdraw button; getMainAccountInfo
        // must not return null here.
        if (bean.getMainAccountInfo().isIsStaffAccount()) {
            tvWithdraw.setVisibility(View.VISIBLE);
            tvNoMoney.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_withdraw)
    public void onWithdraw() {
        startActivity(new Intent(mContext, SelectBillActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: first onResume finds false, skips the call and sets true; every later resume
        // reloads the merchant data.
        if (isFirst) {
            mPresenter.merchantData();
        }
        isFirst = true;
    }

    @OnClick(R.id.tv_jump)
    public void setTvJump() {
        startActivity(new Intent(this, TopUpActivity.class));
    }

    @OnClick(R.id.tv_bill)
    public void onClick() {
        startActivity(new Intent(mContext, SelectBillActivity.class));
    }
}
