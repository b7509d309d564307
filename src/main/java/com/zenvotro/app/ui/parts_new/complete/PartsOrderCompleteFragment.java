/*
 * Shows a paged, pull-to-refresh list of completed parts orders from the server and opens a detail
 * screen when an order is tapped. initView wires the adapter, the load-more footer, item clicks
 * and the refresh gesture, and registers with EventBus. onResume and each RefreshPartsOrderEvent
 * reload the first page. Scrolling to the end fetches more rows, using the current item count as
 * the offset. Both request paths turn the returned string array into order beans through JSON, and
 * the EventBus registration made in initView is undone in onDestroyView.
 */
package com.zenvotro.app.ui.parts_new.complete;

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
import com.zenvotro.app.event.RefreshPartsOrderEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.NullUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配件订单-已完成
 */

public class PartsOrderCompleteFragment extends BaseFragment {

    public static PartsOrderCompleteFragment getInstance() {
        return new PartsOrderCompleteFragment();
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private PartsOrderCompleteAdapter mAdapter;

    /**
     * Offset sent to the server: 0 for a refresh, otherwise the number of orders already loaded,
     * so after 20 rows the next request starts at 20.
     */
    private int page = 0;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        mAdapter = new PartsOrderCompleteAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartsOrderReceivedBEan item = mAdapter.getItem(position);
                if (item != null) {
                    // Passes the tapped order's related orders and unique id on to the detail
                    // screen.
                    PartsOrderCompleteDetailActivity.forward(mContext, item.getRelatedOrders(), item.getUniqueOrderId(), 5);
                }
            }
        });

        EventBus.getDefault().register(this);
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

        // Shows the spinner before the request starts; refreshData's onFinish hides it once the
        // request completes.
        mSwipeRefresh.setRefreshing(true);

        refreshData();
    }

    private void refreshData() {
        page = 0;
        DhHttpUtil.getCompletesOrder(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {

                    // Arrays.toString joins the elements as "[a, b]", which parses as a JSON array
                    // when each element is a JSON object string; parseArray then maps each element
                    // to a bean.
                    List<PartsOrderReceivedBEan> list = JSON.parseArray(Arrays.toString(data), PartsOrderReceivedBEan.class);

                    // Replaces the whole list, so rows from earlier pages are dropped.
                    mAdapter.setNewData(list);

                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        page = mAdapter.getData().size();
        DhHttpUtil.getCompletesOrder(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    List<PartsOrderReceivedBEan> list = JSON.parseArray(Arrays.toString(data), PartsOrderReceivedBEan.class);
                    // A null or empty result ends paging so the footer stops asking for more;
                    // otherwise the rows are appended and the footer is reset for the next load.
                    if (NullUtils.listIsNull(list)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.addData(list);
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-200 code marks the load as failed, so the footer can offer a retry;
                    // onError does the same for transport errors.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(RefreshPartsOrderEvent msg) {
        // Skips events that arrive before initView has created the adapter.
        if (mAdapter != null) {
            refreshData();
        }
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_patrts_order;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters once the view is destroyed, so events no longer reach a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
    }
}
