/*
 * Shows a payment-success page whose home button only finishes the activity, so the user lands on
 * whichever screen lies beneath it.
 */
package com.zenvotro.app.ui.parts.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

/**
 * 代付成功页面
 */
public class HelpMePaySuccessActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_help_me_pay_success;
    }

    @Override
    protected void initView() {
        titleTv.setText("支付成功");
    }

    @OnClick(R.id.tv_home)
    public void clickHome() {
        finish();
    }
}
