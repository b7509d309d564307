/*
 * Lists refund parts orders in a pull-to-refresh, paged list and opens the refund detail screen
 * for a tapped order. refreshData reloads from offset 0 and replaces the adapter's data.
 * loadMoreData uses the number of rows already shown as the offset and appends the next batch.
 * Both parse the server's string array as a JSON array of PartsOrderReceivedBEan. onResume starts
 * a fresh load each time the fragment becomes visible, so the list is current after returning from
 * another screen.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.PartsOrderReceivedBEan;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.NullUtils;

import java.util.Arrays;
import java.util.List;

public class PartsOrderRefundFragment extends BaseFragment{
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private PartsOrderRefundAdapter mAdapter;
    /**
     * Offset sent to the server; reset to 0 on refresh and set to the current item count before
     * each load-more request.
     */
    private int page = 0;

    public static PartsOrderRefundFragment getInstance() {
        return new PartsOrderRefundFragment();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_patrts_order;
    }

    @Override
    protected void initView(View root, Bundle save) {
        mAdapter = new PartsOrderRefundAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is tied to mRecyclerView so the adapter can fire it when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartsOrderReceivedBEan bean = mAdapter.getItem(position);
                if (bean != null) {
                    // Passes the order's related orders, its unique id, the fixed value 6 and its
                    // delivered flag; a null item from getItem is ignored.
                    PartsOrderRefundDetailActivity.forward(mContext, bean.getRelatedOrders(), bean.getUniqueOrderId(), 6, bean.isDeliveredStatus());
                }
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is shown by hand because setRefreshing does not call the refresh listener,
        // so refreshData is called directly.
        mSwipeRefresh.setRefreshing(true);
        refreshData();
    }

    private void refreshData() {
        page = 0;
        DhHttpUtil.getRefundOrder(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200) {
                    // Arrays.toString joins the elements as "[a, b]", which turns the array of
                    // JSON object strings into one JSON array text; e.g. two elements "{..}" and
                    // "{..}" become "[{..}, {..}]".
                    List<PartsOrderReceivedBEan> list = JSON.parseArray(Arrays.toString(data), PartsOrderReceivedBEan.class);
                    mAdapter.setNewData(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the request ends, whether it succeeded or not, so the spinner always
                // stops.
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        // The offset is the number of rows already loaded, e.g. 20 rows shown gives a request for
        // offset 20.
        page = mAdapter.getData().size();
        DhHttpUtil.getRefundOrder(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200) {
                    List<PartsOrderReceivedBEan> list = JSON.parseArray(Arrays.toString(data), PartsOrderReceivedBEan.class);
                    // An empty or null batch means there are no more pages, so loadMoreEnd stops
                    // further load-more calls.
                    if (NullUtils.listIsNull(list)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.addData(list);
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-200 code, like a network error below, marks the load as failed so the
                    // adapter can offer a retry.
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError() {
                super.onError();
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }
}
