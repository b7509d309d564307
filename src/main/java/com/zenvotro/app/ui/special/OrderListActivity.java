/*
 * Hosts the order list screen: a sliding tab strip over a view pager with four list fragments, one
 * per order stage, all fed through a shared fragment adapter. The titles array and the fragment
 * list are matched by index, so their order must stay the same.
 */
package com.zenvotro.app.ui.special;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.ui.special.complete.CompleteFragment;
import com.zenvotro.app.ui.special.refund.RefundFragment;
import com.zenvotro.app.ui.special.serving.ServingFragment;
import com.zenvotro.app.ui.special.wait.WaitServiceFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.stl_order)
    SlidingTabLayout stlOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    @Override
    protected void initView() {
        titleTv.setText("订单列表");

        List<RxFragment> fragments = new ArrayList<>();
        fragments.add(new WaitServiceFragment());
        fragments.add(new ServingFragment());
        fragments.add(new CompleteFragment());
        fragments.add(new RefundFragment());

        String[] titles = {"待服务", "服务中", "已完成", "退款/售后",};
        // The limit equals the page count, so the pager keeps every tab's fragment alive and
        // switching tabs does not rebuild or reload them.
        vpOrder.setOffscreenPageLimit(fragments.size());

        vpOrder.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, fragments));
        // The strip gets the same titles array as the adapter, so each label lines up with its
        // page.
        stlOrder.setViewPager(vpOrder, titles);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_order_list;
    }
}
