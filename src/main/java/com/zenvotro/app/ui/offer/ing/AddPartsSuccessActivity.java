/*
 * Confirmation screen opened by AddPartsActivity after a quote request returns code 200; it sets
 * the title and closes itself when tv_look is tapped, leaving the screen that was below, since
 * AddPartsActivity finishes right after opening it.
 */
package com.zenvotro.app.ui.offer.ing;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

public class AddPartsSuccessActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_look)
    TextView tvLook;

    /**
     * Takes no extras.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, AddPartsSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("在线加购");
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_success;
    }
}
