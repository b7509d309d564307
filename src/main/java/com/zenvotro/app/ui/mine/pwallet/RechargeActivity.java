/*
 * Collects the amount for a wallet recharge. initView limits the input field's format and length.
 * The next button checks that the amount is filled in and lies between 1 and 50000, then passes
 * the trimmed text and a type of "1" to BusinessPayActivity.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.utils.CashierInputFilter;

/**
 * 充值页面
 */
public class RechargeActivity extends BaseActivity {


    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void initView() {
        titleTv.setText("充值");
        //限制金额输入格式，最长5个字符
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(5);
        // With five characters the largest values that fit are entries such as "50000" or "999.9";
        // "60000" also fits and is only rejected on click.
        InputFilter[] filters = {new CashierInputFilter(), lengthFilter};
        etMoney.setFilters(filters);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_recharge;
    }


    @OnClick(R.id.tv_next)
    public void onClicked() {
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        float f = Float.parseFloat(money);
        // Bounds are inclusive: "0.99" is rejected, "1" and "50000" pass, and anything above 50000
        // is refused.
        if (f < 1.00f) {
            ToastUtils.showShort("请输入大于1的金额");
            return;
        }
        if (f > 50000f) {
            ToastUtils.showShort("请输入5万以下的金额");
            return;
        }
        // The trimmed text, not the parsed float, is forwarded, so an entry like "1.50" reaches
        // the payment screen unchanged.
        BusinessPayActivity.forward(mContext, money, "1");
    }
}
