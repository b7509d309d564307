/*
 * Lets the user choose how to withdraw money. It reads the amount passed in under the "money"
 * extra and forwards that same amount to the Alipay screen or the bank card screen, depending on
 * which row is tapped. A public static field exposes the live instance while it exists.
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

/**
 * Description：选择提现方式
 */
@Route(path = "/mine/WithdrawWayActivity")
public class WithdrawWayActivity extends BaseActivity<WithdrawWayPresenter> implements WithdrawWayContract.View {

    private static final String TAG = "WithdrawWayActivity";
    /**
     * Refers to the running instance from initView until onDestroy, and is null otherwise.
     */
    public static WithdrawWayActivity WithdrawWayActivity;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.alipay_layout)
    RelativeLayout alipayLayout;
    @BindView(R.id.bank_layout)
    RelativeLayout bankLayout;
    private double balance = 0;

    @Override
    protected void initView() {
        WithdrawWayActivity = this;
        titleTv.setText("提现方式");
        // Defaults to 0 when no "money" extra was passed. Both click handlers forward it unchanged
        // under the same key.
        balance = getIntent().getDoubleExtra("money", 0);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_withdraw_way;
    }

    @Override
    protected WithdrawWayPresenter initPresenter() {
        return new WithdrawWayPresenter();
    }


    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.alipay_layout)
    public void onAlipayLayout(View view) {
        ARouter.getInstance().build("/mine/AddAlipayActivity").withDouble("money", balance).navigation();
    }

    @OnClick(R.id.bank_layout)
    public void onBankLayout(View view) {
        ARouter.getInstance().build("/mine/BankCardActivity").withDouble("money", balance).navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points at this instance, so a newer instance
        // that has already replaced it stays reachable.
        if (WithdrawWayActivity == this) WithdrawWayActivity = null;
    }

}
