/*
 * Shows the result screen after a withdraw or another completed action, with a button that goes
 * back to MainActivity. The text depends on the type extra: "1" and "2" each replace the main
 * message and clear the second line. Any other or missing value, as sent by WithdrawActivity,
 * keeps the layout's text.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.MainActivity;

public class WithdrawSuccessActivity extends BaseActivity {

    /**
     * Other screens can pass a type here; WithdrawActivity starts this screen directly, without a
     * type.
     */
    public static void forward(Context context, String type) {
        Intent intent = new Intent(context, WithdrawSuccessActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    protected void initView() {
        String type = getIntent().getStringExtra("type");

        // A null or empty type skips both branches, so the texts from the layout stay as they are.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                tvMsg.setText("您已成功充值");
                tvDay.setText("");
            } else if (type.equals("2")) {
                tvMsg.setText("您已开通成功");
                tvDay.setText("");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back_home)
    public void onViewClicked() {
        // Starts MainActivity with a plain intent; this screen is not finished here.
        startActivity(new Intent(this, MainActivity.class));
    }
}
