/*
 * Shows a paged list of parts orders filtered by one status string, asking the presenter for pages
 * of ten and putting each result into the adapter. The first argument of each request is a flag
 * that comes back in getPartsOrderListResult: 0 for the first load or an event-driven reload, 1
 * for pull-to-refresh, and 2 for load-more. That flag decides which indicator is finished and
 * whether the returned rows replace the list or are appended to it. Tapping a row opens a detail
 * screen keyed by that row's related order id, and a payment success event reloads the list.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetPartsOrderListBean;
import com.zenvotro.app.event.PayOrderSucEvent;
import com.zenvotro.app.event.RefreshOrderCountEvent;
import com.zenvotro.app.ui.parts.adapter.WaitPostOrderAdapter;
import com.zenvotro.app.ui.parts.presenter.WaitPostOrderContract;
import com.zenvotro.app.ui.parts.presenter.WaitPostOrderPresenter;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitPostOrderFragment extends BaseFragment<WaitPostOrderPresenter> implements WaitPostOrderContract.View {

    @BindView(R.id.crl_order)
    CommonRefreshLayout crl_order;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;

    private WaitPostOrderAdapter waitPayOrderAdapter;

    @Override
    protected WaitPostOrderPresenter initPresenter() {
        return new WaitPostOrderPresenter();
    }

    @Override
    protected void initView(View parent, Bundle savedInstanceState) {

        // Registering here lets onPayOrderSucEvent receive events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        rv_order.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        waitPayOrderAdapter = new WaitPostOrderAdapter(new ArrayList<>());
        // The adapter shows this view whenever its data list is empty, including when a reload
        // returns no rows.
        View emptyView = LinearLayout.inflate(mContext, R.layout.item_parts_order_empty, null);
        waitPayOrderAdapter.setEmptyView(emptyView);
        rv_order.setAdapter(waitPayOrderAdapter);

        waitPayOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click whose position is not inside the current data list is ignored.
                if (waitPayOrderAdapter.getData().size() > position) {
                    String poOrderId = waitPayOrderAdapter.getData().get(position).getPo_related_orders();
                    // Rows with a null or empty related order id do nothing when tapped.
                    if (!TextUtils.isEmpty(poOrderId)) {
                        ARouter.getInstance().build("/parts/activity/WaitPostOrderDetailActivity")
                                .withString("poOrderId", poOrderId)
                                .navigation();
                    }
                }
            }
        });

        crl_order.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Besides reloading the first page, pull-to-refresh posts a count refresh event.
                EventBus.getDefault().post(new RefreshOrderCountEvent());
                mPresenter.getPartsOrderList(1, "待发货", 0, 10);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The current row count is the offset, so with 20 rows loaded the next request
                // starts at row 20 and asks for ten more.
                mPresenter.getPartsOrderList(2, "待发货", waitPayOrderAdapter.getData().size(), 10);
            }
        });

        // Flag 0 finishes no indicator in the result callback, since no pull gesture started this
        // load.
        mPresenter.getPartsOrderList(0, "待发货", 0, 10);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_wait_pay_order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getPartsOrderListResult(int flag, List<GetPartsOrderListBean> getPartsOrderListBeans) {

        // Only the indicator that started the request is finished; flag 0 has none to finish.
        if (flag == 1) {
            crl_order.finishRefresh();
        } else if (flag == 2) {
            crl_order.finishLoadMore();
        }

        // Refresh and initial loads replace the whole list; load-more appends, and any other flag
        // leaves the data unchanged.
        if (flag == 1 || flag == 0) {
            waitPayOrderAdapter.replaceData(getPartsOrderListBeans);
        } else if (flag == 2) {
            waitPayOrderAdapter.addData(getPartsOrderListBeans);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayOrderSucEvent(PayOrderSucEvent poorderSucEvent) {
        // Reloads from offset 0 with a size equal to the current row count or ten, whichever is
        // larger: with 35 rows shown it asks for 35, with 4 it asks for 10, so rows already paged
        // in are still there after the list is replaced.
        mPresenter.getPartsOrderList(0, "待发货", 0, waitPayOrderAdapter.getData().size() > 10 ? waitPayOrderAdapter.getData().size() : 10);
    }
}
