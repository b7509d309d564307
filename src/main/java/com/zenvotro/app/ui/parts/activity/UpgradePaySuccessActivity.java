/*
 * Shows the payment-success screen, with its title text set in initView.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.mine.upgrade.UpgradePayImgActivity;

public class UpgradePaySuccessActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void initView() {
        titleTv.setText("支付成功");
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_upgrade_pay_success;
    }

    /**
     * Any path that calls finish also opens UpgradePayImgActivity as this screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        startActivity(new Intent(mContext, UpgradePayImgActivity.class));
    }
}
