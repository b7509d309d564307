/*
 * Shows one line of text handed over through the "content" extra on a screen without a status bar;
 * StaffAccountActivity opens it after a transfer returns code 200.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

public class StaffAccountSuccessActivity extends BaseActivity {


    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * The content string is shown exactly as passed, for example "已成功归集".
     */
    public static void forward(Context context, String content) {
        Intent intent = new Intent(context, StaffAccountSuccessActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        String content = getIntent().getStringExtra("content");
        // A missing extra gives null, which leaves the view with no text.
        tvContent.setText(content);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_staff_account_success;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }
}
