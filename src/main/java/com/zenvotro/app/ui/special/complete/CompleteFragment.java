/*
 * One tab of the order list. On its first lazy load it fetches a paged order list, and it supports
 * pull-to-refresh and load-more on scroll. Row taps and button taps open the detail, receipt,
 * pickup and price-difference screens. refreshData replaces the adapter rows starting from offset
 * 0, while loadMoreData appends rows from an offset equal to the number of rows held. Both
 * requests pass the same first argument, and both callbacks end paging when a batch has fewer than
 * 10 rows.
 */
package com.zenvotro.app.ui.special.complete;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SpecialAdapter;
import com.zenvotro.app.base.LazyFragment;
import com.zenvotro.app.bean.WaitServiceBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.commodity.ReceptionCarActivity;
import com.zenvotro.app.ui.receiptlist.ReceiptDetailsActivity;
import com.zenvotro.app.ui.special.serving.ServingOrderDetailsActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceDetailsActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceQRCodeActivity;

import java.util.Arrays;
import java.util.List;

public class CompleteFragment extends LazyFragment {

    private SpecialAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Override
    protected void initView(View view) {
        mAdapter = new SpecialAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView tvNoData = emptyView.findViewById(R.id.tv_no_data);
        tvNoData.setText("暂无已完成项目!");
        mAdapter.setEmptyView(emptyView);

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Passing the RecyclerView lets the adapter call loadMoreData when the list is scrolled to
        // its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item ends the handler without opening any screen.
                WaitServiceBean bean = mAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_receipt:
                        ReceiptDetailsActivity.forward(mContext, bean.getLogistics_id());
                        break;
                    case R.id.tv_take_car:
                        startActivity(new Intent(mContext, ReceptionCarActivity.class));
                        break;
                    case R.id.tv_difference_price:
                        // The screen opened depends on the row's gap status code: 0, 1 and 2 each
                        // open a different screen, and any other value does nothing.
                        if (bean.getGap_status_code() == 0) {
                            DifferencePriceActivity.forward(mContext, bean.getOrder_no());
                        } else if (bean.getGap_status_code() == 1) {
                            DifferencePriceQRCodeActivity.forward(mContext, bean.getOrder_no(), 0);
                        } else if (bean.getGap_status_code() == 2) {
                            DifferencePriceDetailsActivity.forward(mContext, bean.getOrder_no(), 0);
                        }
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaitServiceBean bean = mAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                ServingOrderDetailsActivity.forward(mContext, bean.getOrder_no());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The spinner is turned on by hand because a load started from code does not show it; the
        // onFinish callback in refreshData turns it off again.
        mSwipeRefresh.setRefreshing(true);
        refreshData();
    }

    private void refreshData() {
        // The first argument matches the one in loadMoreData, so both requests read the same list;
        // offset 0 restarts from the top.
        CZHttpUtil.getSpecialList(80, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // This runs before the code check, so the adapter leaves its loading state even
                // when the server returns an error code.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    // Arrays.toString joins the strings with ", " inside brackets: two object
                    // strings become "[{...}, {...}]", which fastjson parses into two beans.
                    List<WaitServiceBean> list = JSON.parseArray(Arrays.toString(data), WaitServiceBean.class);
                    mAdapter.setNewData(list);
                    // A batch under 10 rows is taken as the last page; for example, 7 rows sets
                    // the footer to its end state and stops further load-more requests.
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Sets the load-more footer to its failed state so that another attempt can be
                // made.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after both success and error, so the spinner never stays on.
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        // The offset is the number of rows the adapter holds, so the next page continues after the
        // rows already shown.
        CZHttpUtil.getSpecialList(80, mAdapter.getData().size(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<WaitServiceBean> list = JSON.parseArray(Arrays.toString(data), WaitServiceBean.class);
                    // Rows are appended, not replaced: with 20 rows held the request offset is 20,
                    // and a batch of 4 makes 24 rows and ends paging. This callback has no
                    // onFinish, so the spinner is left untouched.
                    mAdapter.addData(list);
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_special_order;
    }
}
