/*
 * Lists the technician's completed orders, loaded from the server in batches of up to ten.
 * refreshData replaces the list from offset zero on resume, on pull-to-refresh, and when the tab
 * becomes visible while resumed. loadMoreData appends the next batch, using the current order
 * count as its offset. A batch shorter than ten ends paging. Tapping a row opens that order's
 * detail screen.
 */
package com.zenvotro.app.ui.order.install;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.QueryMasterOrdersBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.SpacesItemDecoration;

import java.util.Arrays;
import java.util.List;

public class OrderCompletedFragment extends MyFragment {

    /**
     * Status filter passed to every query from this list; changing it changes which orders the
     * server returns.
     */
    private static String state = "已完成";
    @BindView(R.id.order_completed_rv)
    RecyclerView orderOthersRv;
    @BindView(R.id.srl_order_completed)
    SwipeRefreshLayout srlOrderOthers;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private OrderCompleteAdapter adapter;
    /**
     * Offset of the latest request, rewritten before each call rather than incremented.
     */
    private int page = 0;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_order_status;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        adapter = new OrderCompleteAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        orderOthersRv.setLayoutManager(layoutManager);
        orderOthersRv.addItemDecoration(new SpacesItemDecoration(20));
        orderOthersRv.setAdapter(adapter);

        // Not attached on inflation; the adapter shows it through setEmptyView only when no orders
        // are loaded.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, orderOthersRv, false);
        TextView tvNoData = emptyView.findViewById(R.id.tv_no_data);
        tvNoData.setText("暂无已完成订单!");
        adapter.setEmptyView(emptyView);

        srlOrderOthers.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        srlOrderOthers.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Giving the adapter the RecyclerView lets it detect scrolling near the end and request
        // the next batch.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, orderOthersRv);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener parameter named adapter shadows the field, so the enclosing
                // instance is named explicitly.
                QueryMasterOrdersBean item = OrderCompletedFragment.this.adapter.getItem(position);
                // Clicks on positions without an order, such as the footer, give null and are
                // dropped.
                if (item == null) return;
                InstallOrderDetailActivity.forward(mContext, item.getOrders_id(), item.getNeed_photo(),
                        item.getMax_photo(), item.getCar_type());
            }
        });
    }

    private void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the list current after returning from the detail
        // screen.
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a pager showing this tab after it is already resumed, when onResume will not fire
        // again.
        if (isVisibleToUser && isResumed()) {
            refreshData();
        }
    }


    //    刷新网络数据
    private void refreshData() {
        // A refresh always asks for the first batch, at offset 0.
        page = 0;
        DhHttpUtil.query_master_orders(page, state, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    // Joining the element strings with brackets and commas turns a reply of JSON
                    // object strings into a single JSON array text for fastjson.
                    String s = Arrays.toString(data);
                    List<QueryMasterOrdersBean> lists = JSON.parseArray(s, QueryMasterOrdersBean.class);
                    // All shown orders are replaced by this first batch.
                    adapter.setNewData(lists);
                    // A first batch under ten orders, say 3, means every completed order is
                    // already shown, so paging is turned off.
                    if (lists.size() < 10) {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hiding the spinner in onFinish covers replies with any code, not just 200.
                srlOrderOthers.setRefreshing(false);
            }
        }, TAG);
    }

    //    加载更多数据
    private void loadMoreData() {
        // Offset for the next batch is the number of loaded orders, not a page number.
        page = adapter.getData().size();
        // Example: 30 orders loaded sends offset 30; a reply of 10 keeps paging on, and the next
        // call sends 40.
        DhHttpUtil.query_master_orders(page, state, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                // Resetting the footer before the code check keeps it from staying in the loading
                // state after a non-200 reply.
                adapter.loadMoreComplete();
                if (code == 200) {
                    String s = Arrays.toString(data);
                    List<QueryMasterOrdersBean> lists = JSON.parseArray(s, QueryMasterOrdersBean.class);
                    adapter.addData(lists);
                    if (lists.size() < 10) {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A failed request shows the adapter's load-failed footer rather than leaving the
                // loading one.
                adapter.loadMoreFail();
            }
        }, TAG);
    }

}
