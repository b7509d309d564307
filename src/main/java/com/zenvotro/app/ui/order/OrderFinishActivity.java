/*
 * Shows the order-finished screen with the master's income for the job, taken from the launching
 * intent. Both the back control and the return-to-main control post an OrderFinishEvent to the
 * default EventBus and then finish, so subscribers can react as this screen closes.
 */
package com.zenvotro.app.ui.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.event.OrderFinishEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path so that other screens can open it by path.
 */
@Route(path = "/order/OrderFinishActivity")
public class OrderFinishActivity extends BaseActivity<OrderFinishPresenter> implements OrderFinishContract.View {
    private static final String TAG = "OrderFinishActivity";

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.into_main_tv)
    TextView intoMainTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.income_tv)
    TextView incomeTv;
    @BindView(R.id.bond_tv)
    TextView bondTv;
    private double masterPrice;

    @Override
    protected OrderFinishPresenter initPresenter() {
        return new OrderFinishPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_order_finish;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0. The double is concatenated as is, so 120.5 shows as ￥120.5元 and
        // 100 shows as ￥100.0元.
        masterPrice = getIntent().getDoubleExtra("masterPrice", 0);
        titleTv.setText("订单完成");
        incomeTv.setText("本次施工已进账￥" + masterPrice + "元");
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        EventBus.getDefault().post(new OrderFinishEvent(0));
        finish();
    }

    @OnClick(R.id.into_main_tv)
    public void onIntoMain(View view) {
        EventBus.getDefault().post(new OrderFinishEvent(0));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
