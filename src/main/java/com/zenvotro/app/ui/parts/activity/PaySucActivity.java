/*
 * Shows the payment-success screen and gives it three ways out: the back arrow, the "back home"
 * text and the "order detail" text. Each exit posts an EventAskBackEvent on the default EventBus
 * and then finishes the activity. The back arrow, the home text and the hardware back key also
 * route to "/Main/MainActivity" through ARouter. The order-detail text opens NewPartsOrderActivity
 * instead. The screen loads no data, so it needs no presenter.
 */
package com.zenvotro.app.ui.parts.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.event.EventAskBackEvent;
import com.zenvotro.app.ui.parts_new.NewPartsOrderActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parts/activity/PaySucActivity")
public class PaySucActivity extends BaseActivity {

    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_to_order_detail)
    TextView tvToOrderDetail;
    @BindView(R.id.ivBack)
    RelativeLayout ivBack;

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // Returning null tells BaseActivity that this screen has no presenter to create.
        return null;
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_pay_suc;
    }

    @Override
    protected void initView() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow and the home text run the same three steps in the same order:
                // post the event, open the main screen, then close this one.
                EventBus.getDefault().post(new EventAskBackEvent());
                ARouter.getInstance().build("/Main/MainActivity").navigation();
                finish();
            }
        });

        tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventAskBackEvent());
                ARouter.getInstance().build("/Main/MainActivity").navigation();
                finish();
            }
        });

        tvToOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventAskBackEvent());
                // Unlike the other exits, this one skips the main screen and forwards straight to
                // the parts order list, using the base class's mContext.
                NewPartsOrderActivity.forward(mContext);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back action ends the same way as the home text, so every back path lands on
        // the main screen.
        EventBus.getDefault().post(new EventAskBackEvent());
        ARouter.getInstance().build("/Main/MainActivity").navigation();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Here navigation runs before the event is posted, the reverse of the other exits;
                // both happen before finish().
                ARouter.getInstance().build("/Main/MainActivity").navigation();
                EventBus.getDefault().post(new EventAskBackEvent());
                finish();
                break;
        }
        // The method returns false for every key, including back after it has been handled, so no
        // key is reported as consumed.
        return false;
    }
}
