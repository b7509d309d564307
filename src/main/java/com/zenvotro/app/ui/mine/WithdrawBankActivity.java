/*
 * Shows a withdrawal screen for the bank card loaded under the "bank" key. initView fills the
 * amount from the launching intent and requests the card details, which come back through
 * loadCardMsgResult to fill the holder, number, bank, branch and area labels. The withdraw button
 * runs getAuth, and only its success callback triggers addMoney. A successful addMoney ends by
 * showing a dialog.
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
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.utils.UtilHelpers;
import com.zenvotro.app.widget.WithDrawDialog;

/**
 * 提现
 */
@Route(path = "/mine/WithdrawBankActivity")
public class WithdrawBankActivity extends BaseActivity<WithdrawBankPresenter> implements WithdrawBankContract.View {
    private static final String TAG = "WithdrawBankActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cardholder_tv)
    TextView cardholderTv;
    @BindView(R.id.cardnumber_tv)
    TextView cardnumberTv;
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.account_bank_tv)
    TextView accountBankTv;
    @BindView(R.id.account_area_tv)
    TextView accountAreaTv;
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
        // The card request is sent after the amount is set, so the amount stays on screen even if
        // the request fails.
        mPresenter.loadCardMsg();
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_withdraw_bank;
    }

    @Override
    protected WithdrawBankPresenter initPresenter() {
        return new WithdrawBankPresenter();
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
        // Only the authorisation check starts here; the withdrawal request is sent from
        // getAuthResult once the check returns code 200.
        mPresenter.getAuth();
    }

    @Override
    public void addMoneyResult(String result) {
        new WithDrawDialog(WithdrawBankActivity.this).show();
    }

    @Override
    public void getAuthResult(String result) {
        mPresenter.addMoney();
    }

    @Override
    public void loadCardMsgResult(BaseResult<BankCardBean> baseResult) {
        BankCardBean result = baseResult.getData();
        // Both 204 and 200 set the modify label, but only 200 also fills the card fields, so with
        // 204 the other labels keep their layout text.
        if (baseResult.getCode() == 204) {
            modifyBankCardTv.setText("修改提现方式");
        } else if (baseResult.getCode() == 200) {
            modifyBankCardTv.setText("修改提现方式");
            cardholderTv.setText("持卡人：" + result.getUsername());
            cardnumberTv.setText("卡号：" + result.getCard_number());
            bankTv.setText("银行：" + result.getCard_company());
            accountBankTv.setText("开户行：" + result.getCard_company_2());
            // The area line joins province, city, district and address with no separator; for
            // example, parts "A", "B", "C" and "D" give "ABCD" after the label.
            accountAreaTv.setText("开户地区：" + result.getProvince() + result.getCity() + result.getDistrict() + result.getCard_address());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
