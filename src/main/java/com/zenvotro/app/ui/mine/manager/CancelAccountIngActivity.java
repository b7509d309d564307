/*
 * Shows the screen for a cancel-account request that is awaiting review: forward opens it, and
 * initView only sets its title.
 */
package com.zenvotro.app.ui.mine.manager;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

/**
 * @Use 注销申请已提交，等待审核
 */
public class CancelAccountIngActivity extends BaseActivity {

    /**
     * Starts it from any Context with a plain Intent carrying no extras.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, CancelAccountIngActivity.class));
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("注销账号");
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_cancel_account_ing;
    }
}
