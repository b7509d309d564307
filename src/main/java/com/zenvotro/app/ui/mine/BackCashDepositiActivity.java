/*
 * A screen with no presenter whose only action posts OrderFinishEvent(0) on EventBus and then
 * closes itself. Subscribers to that event decide what it means.
 */
package com.zenvotro.app.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.event.OrderFinishEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/BackCashDepositiActivity")
public class BackCashDepositiActivity extends BaseActivity {
    private static final String TAG = "BackCashDepositiActivity";

    @BindView(R.id.cancal_tv)
    TextView cancalTv;


    @Override
    protected void initView() {

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_back_cash;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is supplied, and nothing on this screen uses one.
        return null;
    }

    @OnClick(R.id.cancal_tv)
    public void onReturnHome(View view) {
        // The 0 argument is passed as written, and its meaning lies with the event's subscribers.
        EventBus.getDefault().post(new OrderFinishEvent(0));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
