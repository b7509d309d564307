/*
 * Lists unpaid parts orders with pull-to-refresh, offset paging and a live countdown per order.
 * refreshData replaces the list from offset 0 and restarts a one-second tick on the handler, while
 * loadMoreData appends the next batch using the current item count as the offset. Each tick lowers
 * every positive countdown by one and redraws the list, so countdowns count down in seconds. Row
 * taps open the detail screen and the pay button opens the pay screen; onDestroyView stops the
 * tick and clears handler, and initView restores it when the view is rebuilt.
 */
package com.zenvotro.app.ui.parts_new.wait;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.PartsOrderWaitBEan;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.NullUtils;

import java.util.Arrays;
import java.util.List;

public class PartsOrderWaitFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private PartsOrderWaitAdapter mAdapter;
    /**
     * Offset sent to getToBePaid: 0 on refresh, otherwise the number of orders already shown.
     */
    private int page = 0;

    public static PartsOrderWaitFragment getInstance() {
        return new PartsOrderWaitFragment();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_patrts_order;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        // onDestroyView nulls handler, so a rebuilt view must restore it or no tick would run
        // again.
        handler = tickHandler;
        mAdapter = new PartsOrderWaitAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartsOrderWaitBEan partsOrderWaitBEan = mAdapter.getItem(position);
                if (partsOrderWaitBEan != null) {
                    // Goods ids are passed as relatedOrders with type 1, and the order's current
                    // countdown decides whether the detail screen shows its status strip.
                    PartsOrderWaitDetailActivity.forward(mContext, partsOrderWaitBEan.getGoodIds(), partsOrderWaitBEan.getUniqueOrderId(), 1, partsOrderWaitBEan.getCountdown());
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvPay:
                        PartsOrderWaitBEan partsOrderWaitBEan = mAdapter.getItem(position);
                        if (partsOrderWaitBEan == null) {
                            return;
                        }

                        // Same keys the detail screen uses: RESPONSE carries the order id and
                        // RESPONSE2 the total price.
                        ARouter.getInstance().build("/parts/activity/PayActivity")
                                .withString("RESPONSE", partsOrderWaitBEan.getUniqueOrderId())
                                .withString("RESPONSE2", partsOrderWaitBEan.getTotalPrice())
                                .navigation();
                        break;
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including coming back from the pay or detail screens, reloads from offset
        // 0 and shows the spinner until onFinish hides it.
        mSwipeRefresh.setRefreshing(true);
        refreshData();
    }

    private void refreshData() {
        page = 0;
        DhHttpUtil.getToBePaid(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (200 == code) {
                    // Arrays.toString joins the JSON strings as [a, b], which parses as one JSON
                    // array; empty data gives [] and so an empty list.
                    List<PartsOrderWaitBEan> list = JSON.parseArray(Arrays.toString(data), PartsOrderWaitBEan.class);
                    mAdapter.setNewData(list);
                    if (handler != null) {
                        // Clearing pending messages before queuing one keeps a single tick chain,
                        // so repeated refreshes don't make the countdown run faster.
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success, failure or error alike, so the spinner always stops.
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        // e.g. with 20 orders shown, the request asks for orders from offset 20.
        page = mAdapter.getData().size();
        DhHttpUtil.getToBePaid(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (200 == code) {
                    List<PartsOrderWaitBEan> list = JSON.parseArray(Arrays.toString(data), PartsOrderWaitBEan.class);
                    // An empty batch ends paging; a non-empty batch is appended and paging stays
                    // open.
                    if (NullUtils.listIsNull(list)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.addData(list);
                        mAdapter.loadMoreComplete();
                    }
                } else {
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

    // Ticks once a second, counting down each order's remaining payment time
    private final Handler tickHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The tick re-queues itself first so the chain continues; once onDestroyView sets
            // handler to null the next tick stops the chain.
            if (msg.what == 1 && handler != null) {
                handler.sendEmptyMessageDelayed(1, 1000);

                for (PartsOrderWaitBEan bean : mAdapter.getData()) {
                    // Countdowns stop at 0 instead of going negative, e.g. 2 becomes 1, then 0,
                    // then stays 0.
                    if (bean.getCountdown() > 0) {
                        bean.setCountdown(bean.getCountdown() - 1);
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Field initializers run in order, so tickHandler already exists here and handler starts out
     * non-null.
     */
    private Handler handler = tickHandler;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
