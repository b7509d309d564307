/*
 * Confirmation screen reached through forward, which starts it with a plain intent and no extras.
 * initView puts a fixed title on the shared activity_add_success layout and makes tv_look finish
 * the screen.
 */
package com.zenvotro.app.ui.parts_new.received;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

/**
 * Confirmation shown after the receipt of a parts order was confirmed; tv_look closes it.
 */
public class ReceivedSuccessActivity extends BaseActivity {

    /**
     * Passes no data, because the screen shows only fixed text.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, ReceivedSuccessActivity.class));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_success;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("确认收货成功");
        // Finishing here closes the screen and returns to whatever activity started it.
        findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
