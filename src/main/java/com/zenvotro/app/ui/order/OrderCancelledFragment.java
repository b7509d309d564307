/*
 * Lists orders in one fixed state with swipe-to-refresh and load-more paging, and every request
 * goes through OrderOthersPresenter with the same state label. A refresh fires on a swipe or when
 * the page becomes visible while resumed. Results return through queryMasterOrdersOthersResult,
 * which tags each item with the label before the base class updates the adapter. Unlike the other
 * order lists in this package, rows here have no click handler.
 */
package com.zenvotro.app.ui.order;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.OrdersOthersBean;
import com.zenvotro.app.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelledFragment extends BaseFragment<OrderOthersPresenter> implements OrderOthersContract.View {
    @BindView(R.id.order_completed_rv)
    RecyclerView orderOthersRv;
    @BindView(R.id.srl_order_completed)
    SwipeRefreshLayout srlOrderOthers;
    private OrderOthersAdapter othersAdapter;
    /**
     * Label sent with each request and stamped onto each result item; it is static, so every
     * instance of this class shares it.
     */
    private static String state = "已取消";
    private List<OrdersOthersBean> list;


    @Override
    protected OrderOthersPresenter initPresenter() {
        return new OrderOthersPresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_order_status;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requires both visibility and the resumed state; otherwise nothing is requested here.
        if (isVisibleToUser && isResumed()) {
            mPresenter.refresh(state);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        list = new ArrayList<>();

        // Uses the shared status layout, so the fields bind to the same view ids as the other
        // order lists.
        othersAdapter = new OrderOthersAdapter(list);
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderOthersRv.setLayoutManager(mManager);
        orderOthersRv.addItemDecoration(new SpacesItemDecoration(20));
        orderOthersRv.setAdapter(othersAdapter);
        srlOrderOthers.setColorSchemeColors(getResources().getColor(R.color.color_000C54));
        srlOrderOthers.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(state);
            }
        });
        othersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.more(state);
            }
        }, orderOthersRv);

    }


    @Override
    public void queryMasterOrdersOthersResult(List<OrdersOthersBean> OrdersOthersList, int loadType) {
        // Overwrites each item's order state with this fragment's label before the base class
        // receives the list.
        for (int i = 0; i <OrdersOthersList.size() ; i++) {
            OrdersOthersList.get(i).setOrder_state(state);
        }
        setLoadDataResult(othersAdapter, srlOrderOthers, OrdersOthersList, loadType);
    }
}
