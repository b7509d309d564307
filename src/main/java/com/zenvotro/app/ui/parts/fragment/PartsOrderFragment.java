/*
 * Shows five parts-order lists by status as swipeable pages under a sliding tab strip, with a
 * badge for the wait-receive count. initView builds the pages, links the pager and tab strip,
 * opens the stored tab and asks the presenter for counts, which come back through
 * getOrderCountResult. EventBus events refresh the count, jump to page 1 after a payment, or move
 * to an index carried by the event. setCurItem may run before the view exists, so the tab field
 * carries the choice until initView applies it.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetOrderCountBean;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.event.ChangePartsOrderFragmentIndexEvent;
import com.zenvotro.app.event.PayOrderSucEvent;
import com.zenvotro.app.event.RefreshOrderCountEvent;
import com.zenvotro.app.ui.parts.presenter.PartsOrderFragmentContract;
import com.zenvotro.app.ui.parts.presenter.PartsOrderFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartsOrderFragment extends BaseFragment<PartsOrderFragmentPresenter> implements PartsOrderFragmentContract.View {
    @BindView(R.id.tv_wait_pay_order_count)
    TextView tv_wait_pay_order_count;
    @BindView(R.id.tv_wait_post_order_count)
    TextView tv_wait_post_order_count;
    @BindView(R.id.tv_wait_receive_order_count)
    TextView tv_wait_receive_order_count;
    @BindView(R.id.tv_finish_order_count)
    TextView tv_finish_order_count;
    @BindView(R.id.tv_after_sale_order_count)
    TextView tv_after_sale_order_count;
    @BindView(R.id.stl_parts_order)
    SlidingTabLayout stl_parts_order;
    @BindView(R.id.vp_parts_order)
    ViewPager vp_parts_order;
    private List<RxFragment> mFragments;
    private WaitPayOrderFragment waitPayOrderFragment;
    private WaitPostOrderFragment waitPostOrderFragment;
    private WaitReceiveOrderFragment waitReceiveOrderFragment;
    private AlFinishOrderFragment alFinishOrderFragment;
    private AfterSaleOrderFragment afterSaleOrderFragment;

    private String[] titles;
    /**
     * Requested page index. It starts at 0, each setCurItem call overwrites it, and initView reads
     * it.
     */
    private int tab;

    @Override
    protected PartsOrderFragmentPresenter initPresenter() {
        return new PartsOrderFragmentPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initFragment();
        // Loaded after initFragment, but both the pages and the titles are ready before the
        // adapter is created on the next line.
        titles = mContext.getResources().getStringArray(R.array.my_car_price_orders);
        vp_parts_order.setAdapter(new FragmentAdapter(getChildFragmentManager(), titles, mFragments));
        // With five pages, a limit of 5 keeps all four other pages alive from any position, since
        // page 0 to page 4 is a distance of 4.
        vp_parts_order.setOffscreenPageLimit(5);
        stl_parts_order.setViewPager(vp_parts_order, titles);
        stl_parts_order.setIndicatorWidth(50);
        // Applies a tab chosen through setCurItem before the pager existed. With no earlier call,
        // tab is 0 and the first page opens.
        vp_parts_order.setCurrentItem(tab);
        mPresenter.getOrderCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView so each built view registers once; EventBus throws
        // if the same subscriber is registered twice.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        getActivity().finish();
    }

    private void initFragment() {
        // Add order is the page order: afterSaleOrderFragment is page 3 and alFinishOrderFragment
        // page 4. The titles array must follow this order. Each page is created only while its
        // field is null, so a view built again gets the same pages.
        mFragments = new ArrayList<RxFragment>(5);
        if (waitPayOrderFragment == null) {
            waitPayOrderFragment = new WaitPayOrderFragment();
        }
        mFragments.add(waitPayOrderFragment);
        if (waitPostOrderFragment == null) {
            waitPostOrderFragment = new WaitPostOrderFragment();
        }
        mFragments.add(waitPostOrderFragment);
        if (waitReceiveOrderFragment == null) {
            waitReceiveOrderFragment = new WaitReceiveOrderFragment();
        }
        mFragments.add(waitReceiveOrderFragment);
        if (afterSaleOrderFragment == null) {
            afterSaleOrderFragment = new AfterSaleOrderFragment();
        }
        mFragments.add(afterSaleOrderFragment);
        if (alFinishOrderFragment == null) {
            alFinishOrderFragment = new AlFinishOrderFragment();
        }
        mFragments.add(alFinishOrderFragment);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_parts_order;
    }

    @Override
    public void getOrderCountResult(GetOrderCountBean bean) {
        // TODO: 设置其他order数量
        int be_received = bean.getBe_received();
        // Only the wait-receive badge is updated here. A count of 2 shows "2", and 0 or less hides
        // the badge with INVISIBLE, which keeps its space in the layout. The other badge TextViews
        // keep their layout state.
        if (be_received > 0) {
            tv_wait_receive_order_count.setVisibility(View.VISIBLE);
            tv_wait_receive_order_count.setText("" + be_received);
        } else
            tv_wait_receive_order_count.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores the index first and then moves the pager only if the views are bound. If
     * vp_parts_order is null, before initView or after unbind, the next initView applies the
     * stored index.
     */
    public void setCurItem(int tab) {
        this.tab = tab;
        if (null != vp_parts_order)
            vp_parts_order.setCurrentItem(tab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderCountEvent(RefreshOrderCountEvent event) {
        mPresenter.getOrderCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayOrderSucEvent(PayOrderSucEvent event) {
        // Page 1 is waitPostOrderFragment, the second page added in initFragment.
        vp_parts_order.setCurrentItem(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePartsOrderFragmentIndexEvent(ChangePartsOrderFragmentIndexEvent event) {
        // The position goes straight to ViewPager, which clamps an out-of-range index into 0 to 4
        // for these five pages.
        vp_parts_order.setCurrentItem(event.getPosition());
    }
}
