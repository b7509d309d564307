/*
 * Confirmation screen shown after an order completes. It displays the amount passed in as "price"
 * as credited. The return button just closes the screen. The wallet button opens the
 * "/mine/WalletActivity" route through ARouter and then closes this screen, so going back does not
 * return here.
 */
package com.zenvotro.app.ui.offer.ing;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

public class QuoteOrderCodeSuccessActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_return)
    TextView tv_return;
    @BindView(R.id.tv_look_qb)
    TextView tv_look_qb;
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Price is a preformatted string put into the text as is. A missing extra gives null, and
     * string concatenation then shows it as "null".
     */
    public static void forward(Context mContext,String price) {
        Intent intent = new Intent(mContext, QuoteOrderCodeSuccessActivity.class);
        intent.putExtra("price",price);
        mContext.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_parts_success;
    }

    @Override
    protected void initView() {
        titleTv.setText("订单完成");

        tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_look_qb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The route string must match the path registered for the wallet screen, or
                // navigation finds no destination.
                ARouter.getInstance().build("/mine/WalletActivity").navigation();
                finish();
            }
        });

        // Read here rather than in forward, since only the intent carries it into this activity.
        String price = getIntent().getStringExtra("price");
        tv_money.setText("￥"+price+"已到账");
    }
}
