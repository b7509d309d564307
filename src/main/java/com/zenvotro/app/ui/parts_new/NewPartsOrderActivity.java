/*
 * Shows parts orders in a four-tab pager, with one list fragment per tab, linked to the sliding
 * tab strip. A launcher can pass a starting tab. Once the views are set up, the activity registers
 * with the default EventBus and unregisters in onDestroy. Its three main-thread handlers either
 * close the screen or switch tabs. Every finish also opens the main screen through ARouter.
 */
package com.zenvotro.app.ui.parts_new;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.event.EventAskBackEvent;
import com.zenvotro.app.event.RefreshPartsOrderEvent;
import com.zenvotro.app.event.RefundEvent;
import com.zenvotro.app.ui.parts_new.complete.PartsOrderCompleteFragment;
import com.zenvotro.app.ui.parts_new.received.PartsOrderReceivedFragment;
import com.zenvotro.app.ui.parts_new.refund.PartsOrderRefundFragment;
import com.zenvotro.app.ui.parts_new.wait.PartsOrderWaitFragment;
import com.zenvotro.app.widget.DhSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewPartsOrderActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    DhSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_tv)
    TextView titleTv;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, NewPartsOrderActivity.class));
    }

    /**
     * The index is stored under the "position" extra and read back in initView to pick the first
     * tab shown.
     */
    public static void forward(Context context, int position) {
        Intent intent = new Intent(context, NewPartsOrderActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_order_new;
    }

    @Override
    protected void initView() {
        titleTv.setText("配件订单");
        // If the extra is missing this yields 0, the first tab.
        int position = getIntent().getIntExtra("position", 0);
        // These labels are matched to the fragments list by index, so both must keep the same
        // order and length of four (indices 0 to 3).
        String[] titles = {"待付款", "待收货", "已完成", "退款/售后"};

        List<RxFragment> fragments = new ArrayList<>();
        fragments.add(PartsOrderWaitFragment.getInstance());
        fragments.add(PartsOrderReceivedFragment.getInstance());
        fragments.add(PartsOrderCompleteFragment.getInstance());
        fragments.add(PartsOrderRefundFragment.getInstance());
        // A limit of 5 is more than the four pages, so every fragment stays alive once created and
        // is not rebuilt when swiping.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, fragments));
        tabLayout.setViewPager(viewPager, titles);
        // Page 0 is shown by default, so only a nonzero index needs switching.
        if (position != 0)
            viewPager.setCurrentItem(position);
        // Registering after the pager is built means no handler can run before viewPager has an
        // adapter.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(EventAskBackEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(RefundEvent event) {
        // The last index is taken from the number of child views attached to the pager, not from
        // the adapter's page count.
        viewPager.setCurrentItem(viewPager.getChildCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(RefreshPartsOrderEvent event) {
        // Index 2 is the third page, the completed-orders fragment.
        viewPager.setCurrentItem(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // This runs on every close, including the one triggered by EventAskBackEvent, so leaving
        // this screen always navigates to the "/Main/MainActivity" route.
        ARouter.getInstance().build("/Main/MainActivity").navigation();
    }
}
