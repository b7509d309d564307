/*
 * Shows a withdrawal screen for the account loaded under the "alipay" key. initView fills the
 * amount from the launching intent and asks the presenter for the account details, which come back
 * through loadAliMsgResult. The withdraw button starts a two-step chain, getAuth then addMoney.
 * Each step runs only after the presenter confirms the previous one, and the chain ends by showing
 * a dialog.
 */
package com.zenvotro.app.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AlipayBean;
import com.zenvotro.app.utils.UtilHelpers;
import com.zenvotro.app.widget.WithDrawDialog;

/**
 * 提现
 */
@Route(path = "/mine/WithdrawAliActivity")
public class WithdrawAliActivity extends BaseActivity<WithdrawAliPresenter> implements WithdrawAliContract.View {
    private static final String TAG = "WithdrawAliActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cardholder_tv)
    TextView cardholderTv;
    @BindView(R.id.cardnumber_tv)
    TextView cardnumberTv;
    @BindView(R.id.money_et)
    TextView moneyEt;
    @BindView(R.id.withdraw_bt)
    Button withdrawBt;
    @BindView(R.id.modify_bank_card_tv)
    TextView modifyBankCardTv;
    /**
     * Amount read from the "money" intent extra; it stays 0 when the extra is absent, and the
     * screen then shows doubleToString of 0.
     */
    private double balance = 0;

    @Override
    protected void initView() {
        titleTv.setText("提现");
        balance = getIntent().getDoubleExtra("money", 0);
        moneyEt.setText(UtilHelpers.doubleToString(balance));
        // The account request is sent after the amount is set, so the amount stays on screen even
        // when the request fails and only showFailed runs.
        mPresenter.loadAliMsg();
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_withdraw_ali;
    }

    @Override
    protected WithdrawAliPresenter initPresenter() {
        return new WithdrawAliPresenter();
    }


    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    //修改提现方式
    @OnClick(R.id.modify_bank_card_tv)
    public void onBankCard(View view) {
        ARouter.getInstance().build("/mine/WithdrawWayActivity").navigation();
        // Finishing right after navigating removes this screen, so going back from the
        // way-selection screen does not return here.
        finish();
    }

    @OnClick(R.id.withdraw_bt)
    public void onWithdraw(View view) {
        // Only the authorisation check starts here; the withdrawal request itself is sent from
        // getAuthResult once the check returns code 200.
        mPresenter.getAuth();
    }

    @Override
    public void addMoneyResult(String result) {
        new WithDrawDialog(WithdrawAliActivity.this).show();
    }

    @Override
    public void getAuthResult(String result) {
        mPresenter.addMoney();
    }

    @Override
    public void loadAliMsgResult(BaseResult<AlipayBean> baseResult) {
        AlipayBean result = baseResult.getData();
        // Only code 200 fills the labels; a 204, which the presenter also forwards, leaves them
        // untouched.
        if (baseResult.getCode() == 200) {
            cardholderTv.setText("支付宝实名：" + result.getName());
            cardnumberTv.setText("支付宝账号：" + result.getAccount());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
