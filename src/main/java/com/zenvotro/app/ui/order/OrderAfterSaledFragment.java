/*
 * Shows a pull-to-refresh, load-more list of orders in one fixed state, fetched through
 * OrderOthersPresenter. A refresh comes from a swipe or from the page becoming visible while
 * resumed, paging comes from the adapter's load-more callback, and both send the same state label.
 * Results come back through queryMasterOrdersOthersResult, which tags each item with that label
 * before the base class fills the adapter. Tapping an item's details area first opens a
 * BonusSystemDialog, and the dialog's callback opens the after-sale detail route.
 */
package com.zenvotro.app.ui.order;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.OrdersOthersBean;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.utils.SpacesItemDecoration;
import com.zenvotro.app.widget.BonusSystemDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderAfterSaledFragment extends BaseFragment<OrderOthersPresenter> implements OrderOthersContract.View {
    @BindView(R.id.order_completed_rv)
    RecyclerView orderOthersRv;
    @BindView(R.id.srl_order_completed)
    SwipeRefreshLayout srlOrderOthers;
    private OrderOthersAdapter othersAdapter;
    /**
     * State label sent with every refresh and load-more request and written onto each returned
     * item; being static, it is shared by all instances of this class.
     */
    private static String state = "售后";
    /**
     * Starts as the empty list handed to the adapter; the click handler later replaces it with the
     * adapter's current data before reading a row.
     */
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
        // A refresh happens here only when the fragment is both visible and resumed; a visibility
        // change before resume sends no request.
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

        // The adapter starts empty, and rows reach it only through setLoadDataResult.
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
        // The load-more listener is tied to orderOthersRv, and each request asks the presenter for
        // more orders of the same state.
        othersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.more(state);
            }
        }, orderOthersRv);
        othersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reading getData() at click time keeps list in step with the rows the adapter
                // holds now, so position indexes the tapped row.
                list = adapter.getData();
                switch (view.getId()) {
                    case R.id.details_layout:
                        BonusSystemDialog bonusSystemDialog = new BonusSystemDialog(mActivity);
                        bonusSystemDialog.show();
                        // Navigation waits for the dialog's listener, and the order and single ids
                        // are read from list when that callback fires, not when the row was
                        // tapped.
                        bonusSystemDialog.setOnBonusSystemListener(new BonusSystemDialog.OnBonusSystemListener() {
                            @Override
                            public void OnBonusSystemListener(View v) {
                                ARouter.getInstance()
                                        .build("/order/OrderDetailsAfterSaledActivity")
                                        .withString(SPConstant.ORDER_ID, list.get(position).getOrders_id())
                                        .withString(SPConstant.SINGLE_ID, list.get(position).getSingle_id())
                                        .navigation();
                            }
                        });

                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void queryMasterOrdersOthersResult(List<OrdersOthersBean> OrdersOthersList, int loadType) {
        // Each returned item is stamped with this fragment's state label before being handed on;
        // an empty list simply skips the loop.
        for (int i = 0; i <OrdersOthersList.size() ; i++) {
            OrdersOthersList.get(i).setOrder_state(state);
        }
        // loadType is passed through unchanged, so the base class decides how the adapter and the
        // refresh indicator are updated.
        setLoadDataResult(othersAdapter, srlOrderOthers, OrdersOthersList, loadType);
    }
}
