/*
 * Hosts the order list tabs. Four child fragments, for reserved, completed, after-sale and
 * cancelled orders, sit in a ViewPager driven by a SlidingTabLayout, with tab titles from the
 * orderType string array. On setup it asks the presenter for the "Master_reward_punish" agreement
 * and stores its text in CommonConstant. Each time the fragment is shown again it requests the
 * bottom-menu badge data and rebroadcasts it as a NoticeMainPointEvent.
 */
package com.zenvotro.app.ui.order;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.BottomMenuPointBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.event.NoticeMainPointEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.stl_order)
    SlidingTabLayout stlOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    private String[] titles;
    private List<RxFragment> mFragments;
    private OrderReservedFragment mOrderReservedFragment;
    private OrderCompletedFragment mOrderCompletedFragment;
    private OrderAfterSaledFragment mOrderAfterSaledFragment;
    private OrderCancelledFragment mOrderCancelledFragment;

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initFragment();
        // Titles are matched to fragments by index, so the array order must follow the order in
        // which initFragment adds fragments.
        titles = mContext.getResources().getStringArray(R.array.orderType);
        vpOrder.setAdapter(new FragmentAdapter(getChildFragmentManager(), titles, mFragments));
        // A limit of 4 with four pages keeps every page alive, so switching tabs does not destroy
        // their views.
        vpOrder.setOffscreenPageLimit(4);
        stlOrder.setViewPager(vpOrder, titles);
        stlOrder.setIndicatorWidth(50);
        vpOrder.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        mPresenter.getProtocol("Master_reward_punish");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions, not on first creation; refreshing
        // only when shown avoids requests while hidden.
        if (!hidden) {
            mPresenter.bottomMenuBar();
        }
    }

    /**
     * Adds each tab fragment only while its field is still null, and the add order fixes the tab
     * order: reserved, completed, after-sale, cancelled.
     */
    private void initFragment() {
        mFragments = new ArrayList<>(4);
        if (mOrderReservedFragment == null) {
            mOrderReservedFragment = new OrderReservedFragment();
            mFragments.add(mOrderReservedFragment);
        }
        if (mOrderCompletedFragment == null) {
            mOrderCompletedFragment = new OrderCompletedFragment();
            mFragments.add(mOrderCompletedFragment);
        }
        if (mOrderAfterSaledFragment == null) {
            mOrderAfterSaledFragment = new OrderAfterSaledFragment();
            mFragments.add(mOrderAfterSaledFragment);
        }
        if (mOrderCancelledFragment == null) {
            mOrderCancelledFragment = new OrderCancelledFragment();
            mFragments.add(mOrderCancelledFragment);
        }
    }

    @Override
    public void bottomMenuBarResult(BottomMenuPointBean bottomMenuPointBean) {
        EventBus.getDefault().post(new NoticeMainPointEvent(bottomMenuPointBean));
    }

    @Override
    public void getProtocolResult(List<AgreementBean> agreementBean) {
        // An empty list leaves the previously stored text unchanged; only the first agreement's
        // text is used.
        if (agreementBean.size() > 0) {
            CommonConstant.master_reward_punish = agreementBean.get(0).getPl_text();
        }
    }
}
