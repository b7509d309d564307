/*
 * Shows the technician's after-sales orders as a vertical list that is loaded from the server in
 * batches. refreshData replaces the list starting at offset zero. It runs on resume, when the tab
 * becomes visible while the fragment is resumed, and on pull-to-refresh. loadMoreData appends the
 * next batch whenever the adapter asks for more. Both methods share the page field and the
 * adapter's data, and a batch of fewer than ten orders tells the adapter that nothing more
 * remains. Tapping an order opens its detail screen, and tapping its phone area opens the dialer.
 */
package com.zenvotro.app.ui.order.install;

import android.content.Intent;
import android.net.Uri;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

public class OrderAfterSaledFragment extends MyFragment {

    @BindView(R.id.order_completed_rv)
    RecyclerView orderOthersRv;
    @BindView(R.id.srl_order_completed)
    SwipeRefreshLayout srlOrderOthers;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Status filter sent with every query from this fragment. The cancelled and completed
     * fragments pass their own values through the same query call.
     */
    private static String state = "售后";
    private OrderAfterSaledAdapter mAdapter;
    /**
     * Offset sent with the next request. It is set to 0 before a refresh and to the loaded count
     * before a load-more, and is never incremented.
     */
    private int page = 0;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_order_status;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        mAdapter = new OrderAfterSaledAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        orderOthersRv.setLayoutManager(layoutManager);
        orderOthersRv.addItemDecoration(new SpacesItemDecoration(20));
        orderOthersRv.setAdapter(mAdapter);

        // Inflated against the RecyclerView so its layout params resolve, but not attached
        // (false). The adapter shows it through setEmptyView only while the data list is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, orderOthersRv, false);
        TextView tvNoData = emptyView.findViewById(R.id.tv_no_data);
        tvNoData.setText("暂无售后中订单!");
        mAdapter.setEmptyView(emptyView);

        srlOrderOthers.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        srlOrderOthers.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Passing the RecyclerView lets the adapter watch scrolling and call onLoadMoreRequested
        // as the user nears the end of the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, orderOthersRv);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // getItem returns null for a position outside the data list, such as the load-more
                // footer, so such clicks are ignored.
                QueryMasterOrdersBean item = mAdapter.getItem(position);
                if (item == null) return;
                InstallOrderDetailActivity.forward(mContext, item.getOrders_id(), item.getNeed_photo(),
                        item.getMax_photo(), item.getCar_type());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                QueryMasterOrdersBean item = mAdapter.getItem(position);
                if (item == null) return;

                // Only the phone area is handled; a click on any other child view with a listener
                // does nothing.
                switch (view.getId()) {
                    case R.id.linear_phone:
                        Intent it = new Intent(Intent.ACTION_DIAL);// 拨打电话
                        try {
                            // Percent-encodes the number so that characters such as spaces survive
                            // in the tel: URI. URLEncoder turns a space into "+", so that is
                            // replaced with "%20". For example, "+86 10" encodes to "%2B86+10" and
                            // ends as "%2B86%2010". A literal plus is already "%2B" before the
                            // replace, so it is kept.
                            it.setData(Uri.parse("tel:" + URLEncoder.encode(item.getPhone(), "UTF-8").replace("+", "%20")));
                            startActivity(it);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    private void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first batch on every resume, so the list reflects state changes made on the
        // detail screen.
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check skips the load when a pager marks the tab visible before it resumes;
        // onResume then does the refresh.
        if (isVisibleToUser && isResumed()) {
            refreshData();
        }
    }

    //    刷新网络数据
    private void refreshData() {
        // Sends offset 0 so the server returns the first batch. Later load-more requests take
        // their offset from the adapter's data, not from this field.
        page = 0;
        DhHttpUtil.query_master_orders(page, state, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    // Arrays.toString joins the elements as "[a, b]". When each element is a JSON
                    // object string, the result is one JSON array: {"{\"x\":1}","{\"x\":2}"}
                    // becomes "[{\"x\":1}, {\"x\":2}]", which fastjson then parses into beans.
                    String s = Arrays.toString(data);
                    List<QueryMasterOrdersBean> lists = JSON.parseArray(s, QueryMasterOrdersBean.class);
                    // Replaces every loaded order, including batches appended earlier by
                    // loadMoreData.
                    mAdapter.setNewData(lists);
                    // Ten is taken as a full batch, so a shorter reply means the server has no
                    // further orders and the adapter stops requesting more.
                    if (lists.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Done in onFinish rather than onSuccess, so the spinner stops whatever the
                // response code was.
                srlOrderOthers.setRefreshing(false);
            }
        }, TAG);
    }

    //    加载更多数据
    private void loadMoreData() {
        // The value sent is the number of orders already loaded. It is used as a starting offset,
        // not a page index.
        page = mAdapter.getData().size();
        DhHttpUtil.query_master_orders(page, state, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                // Called before the code check, so the footer leaves its loading state even on a
                // non-200 reply. A short batch below then replaces it with the end state.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    String s = Arrays.toString(data);
                    List<QueryMasterOrdersBean> lists = JSON.parseArray(s, QueryMasterOrdersBean.class);
                    mAdapter.addData(lists);
                    // Example: with 10 orders shown, the request sent offset 10. If 4 come back,
                    // 14 are shown and loading ends. If 10 come back, loading stays enabled and
                    // the next request sends 20.
                    if (lists.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Switches the footer to the adapter's load-failed state instead of leaving it
                // spinning.
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }
}
