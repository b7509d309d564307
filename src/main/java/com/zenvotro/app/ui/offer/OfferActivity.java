/*
 * Shows four order-list fragments in a swipeable ViewPager linked to a sliding tab strip, and acts
 * as a once-per-second clock that posts OfferCountdownEvent on the EventBus for any subscriber
 * that shows countdowns. initView builds the pages and starts the clock 100 ms later. Each tick
 * schedules the next tick before posting its event, and onDestroy stops the loop by clearing the
 * queue and nulling the handler field that the tick checks. Both the on-screen back button and the
 * hardware back key start MainActivity.
 */
package com.zenvotro.app.ui.offer;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.event.OfferCountdownEvent;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.ui.offer.cancel.CancelOfferFragment;
import com.zenvotro.app.ui.offer.completed.CompletedOfferFragment;
import com.zenvotro.app.ui.offer.ing.InProgressOfferFragment;
import com.zenvotro.app.ui.offer.wait.WaitOfferFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OfferActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.stl_order)
    SlidingTabLayout stlOrder;

    @Override
    protected void initView() {
        RelativeLayout backButton = findViewById(R.id.new_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
            }
        });
        // 标题
        titleTv.setText("自定利润订单");

        // Fragments and tab titles are paired by index inside the adapter and the tab layout, so
        // both must keep the same order and length.
        List<RxFragment> list = new ArrayList<>();
        list.add(WaitOfferFragment.getInstance());
        list.add(InProgressOfferFragment.getInstance());
        list.add(CompletedOfferFragment.getInstance());
        list.add(CancelOfferFragment.getInstance());
        String[] strings = {"待报价", "已付款", "已完成", "售后中"};

        // 保证切换的时候数据不刷新
        vpOrder.setOffscreenPageLimit(4);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), strings, list);
        vpOrder.setAdapter(adapter);
        stlOrder.setViewPager(vpOrder, strings);

        // 搜索
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchOfferActivity.forward(mContext);
            }
        });

        // Only the first tick is delayed 100 ms; after that the handler reschedules itself every
        // 1000 ms.
        handler.sendEmptyMessageDelayed(1, 100);
    }

    // 每秒发送一次倒计时事件
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The null check lets onDestroy end the loop: once the field is cleared, no
                // further tick is scheduled.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                    EventBus.getDefault().post(new OfferCountdownEvent());
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every queued message and callback of this handler, including the
        // pending tick.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
        }
        // Returns false for every key, including back, so the event is reported as not consumed
        // here.
        return false;
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_offer;
    }

}
