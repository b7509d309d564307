/*
 * Shows a paged list of parts orders filtered by one status string, asking the presenter for pages
 * of ten and putting each result into the adapter. The flag passed with each request comes back in
 * getPartsOrderListResult: 0 for the first load or a reload, 1 for pull-to-refresh, and 2 for
 * load-more. It picks which indicator is finished and whether rows are replaced or appended.
 * Tapping a row opens a detail screen with the row's related order id and position. A confirmation
 * result or a confirmation event reloads every row already shown.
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
import com.zenvotro.app.event.ConfirmOrderReceiveEvent;
import com.zenvotro.app.event.RefreshOrderCountEvent;
import com.zenvotro.app.ui.parts.adapter.WaitReceiveOrderAdapter;
import com.zenvotro.app.ui.parts.presenter.WaitReceiveOrderContract;
import com.zenvotro.app.ui.parts.presenter.WaitReceiveOrderPresenter;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitReceiveOrderFragment extends BaseFragment<WaitReceiveOrderPresenter> implements WaitReceiveOrderContract.View {

    @BindView(R.id.crl_order)
    CommonRefreshLayout crl_order;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;

    private WaitReceiveOrderAdapter waitReceiveOrderAdapter;

    @Override
    protected WaitReceiveOrderPresenter initPresenter() {
        return new WaitReceiveOrderPresenter();
    }

    @Override
    protected void initView(View parent, Bundle savedInstanceState) {

        // Registering here lets onConfirmOrderReceiveEvent receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        rv_order.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        waitReceiveOrderAdapter = new WaitReceiveOrderAdapter(new ArrayList<>());
        // The adapter shows this view whenever its data list is empty.
        View emptyView = LinearLayout.inflate(mContext, R.layout.item_parts_order_empty, null);
        waitReceiveOrderAdapter.setEmptyView(emptyView);
        rv_order.setAdapter(waitReceiveOrderAdapter);

        waitReceiveOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click whose position is outside the current data list is ignored.
                if (waitReceiveOrderAdapter.getData().size() > position) {
                    String poOrderId = waitReceiveOrderAdapter.getData().get(position).getPo_related_orders();
                    if (!TextUtils.isEmpty(poOrderId)) {
                        // The row position is sent along with the id, so the detail screen gets
                        // both values.
                        ARouter.getInstance().build("/parts/activity/WaitReceiveOrderDetailActivity")
                                .withString("poOrderId", poOrderId)
                                .withInt("position", position)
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
                mPresenter.getPartsOrderList(1, "待收货", 0, 10);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The current row count is the offset: with 30 rows loaded, the next page starts
                // at row 30.
                mPresenter.getPartsOrderList(2, "待收货", waitReceiveOrderAdapter.getData().size(), 10);
            }
        });

        // Flag 0 finishes no indicator in the result callback, since no pull gesture started this
        // load.
        mPresenter.getPartsOrderList(0, "待收货", 0, 10);
    }

    @Override
    protected int getFragmentLayoutID() {
        // This fragment uses the same layout resource as the post-order list, so that layout must
        // contain both crl_order and rv_order.
        return R.layout.fragment_wait_pay_order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getPartsOrderListResult(int flag, List<GetPartsOrderListBean> getPartsOrderListBeans) {
        // Only the indicator belonging to the request is finished; flag 0 has none to finish.
        if (flag == 1) {
            crl_order.finishRefresh();
        } else if (flag == 2) {
            crl_order.finishLoadMore();
        }

        // Flags 0 and 1 replace the whole list, flag 2 appends a page, and any other value changes
        // nothing.
        if (flag == 1 || flag == 0) {
            waitReceiveOrderAdapter.replaceData(getPartsOrderListBeans);
        } else if (flag == 2) {
            waitReceiveOrderAdapter.addData(getPartsOrderListBeans);
        }
    }

    @Override
    public void confirmOrderReceiveResult(int position) {
        // A count refresh event is posted before the list reload.
        EventBus.getDefault().post(new RefreshOrderCountEvent());
        // Reloads from 0 using the current row count, or at least one page, so the rows already
        // paged in are fetched again in one request.
        mPresenter.getPartsOrderList(0, "待收货", 0, Math.max(waitReceiveOrderAdapter.getData().size(), 10));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmOrderReceiveEvent(ConfirmOrderReceiveEvent confirmOrderReceiveEvent) {
        // Does the same reload as confirmOrderReceiveResult but posts no count event: with 12 rows
        // shown it asks for 12, with 3 it asks for 10.
        mPresenter.getPartsOrderList(0, "待收货", 0, Math.max(waitReceiveOrderAdapter.getData().size(), 10));
    }
}
