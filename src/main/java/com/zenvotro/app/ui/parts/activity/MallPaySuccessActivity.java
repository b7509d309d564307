/*
 * Payment-success screen with no way back to the payment flow. It hides the title bar's back view,
 * consumes key presses, and offers two exits: the purchase order list or the mall home. Each exit
 * posts a MallFinishEvent, starts its destination and finishes this screen.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.event.MallFinishEvent;
import com.zenvotro.app.ui.home.mall.MallHomeActivity;
import com.zenvotro.app.ui.home.mall.PurchaseOrderActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功页面
 */
public class MallPaySuccessActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back)
    RelativeLayout back;

    @Override
    protected void initView() {
        // The back view is hidden, so the two buttons are the only on-screen exits.
        back.setVisibility(View.GONE);
        titleTv.setText("支付成功");
    }

    @OnClick({R.id.tv_order, R.id.tv_home})
    public void onClick(View view) {
        // Both cases follow the same order of posting the event, starting the destination and
        // finishing; only the destination differs.
        switch (view.getId()) {
            case R.id.tv_order:
                EventBus.getDefault().post(new MallFinishEvent());
                PurchaseOrderActivity.forward(mContext, 0);
                finish();
                break;
            case R.id.tv_home:
                EventBus.getDefault().post(new MallFinishEvent());
                startActivity(new Intent(mContext, MallHomeActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_mall_pay_success;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key that reaches onKeyDown, so the back key does not close
        // this screen.
        return true;
    }
}
