/*
 * Another tab of the order list, with the same paging as the completed list but a different list
 * argument and its own adapter. The fragment registers with EventBus in initView and unregisters
 * in onDestroy. While registered, it receives DifferencePriceEvent and copies the event's type
 * into the gap status of the matching rows. The refund button on a row opens the
 * return-information screen for that order.
 */
package com.zenvotro.app.ui.special.refund;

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
import com.zenvotro.app.adapter.SpecialRefundAdapter;
import com.zenvotro.app.base.LazyFragment;
import com.zenvotro.app.bean.WaitServiceBean;
import com.zenvotro.app.event.DifferencePriceEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.special.serving.ServingOrderDetailsActivity;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundFragment extends LazyFragment {

    private SpecialRefundAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Override
    protected void initView(View view) {
        // Registering requires the @Subscribe method below, and it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);

        mAdapter = new SpecialRefundAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView tvNoData = emptyView.findViewById(R.id.tv_no_data);
        tvNoData.setText("暂无退款/售后项目!");
        mAdapter.setEmptyView(emptyView);

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_blue));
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

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaitServiceBean bean = mAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_refund:
                        // Passes the order number, which ReturnInformationActivity reads back
                        // under the "no" extra.
                        ReturnInformationActivity.forward(mContext, bean.getOrder_no());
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
        // The spinner is set by hand because this is not a pull gesture; the onFinish callback in
        // refreshData clears it.
        mSwipeRefresh.setRefreshing(true);
        refreshData();
    }

    private void refreshData() {
        // Offset 0 restarts the list; the first argument is the same one used in loadMoreData.
        CZHttpUtil.getSpecialList(100, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // This runs before the code check, so the load-more footer is reset even on an
                // error code.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    // Arrays.toString wraps the row strings into one bracketed, comma-separated
                    // JSON array text for fastjson.
                    List<WaitServiceBean> list = JSON.parseArray(Arrays.toString(data), WaitServiceBean.class);
                    mAdapter.setNewData(list);
                    // Fewer than 10 rows is treated as the last page, so no more load-more
                    // requests follow.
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

            @Override
            public void onFinish() {
                super.onFinish();
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        // Continues from the number of rows held and appends the result.
        CZHttpUtil.getSpecialList(100, mAdapter.getData().size(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<WaitServiceBean> list = JSON.parseArray(Arrays.toString(data), WaitServiceBean.class);
                    // Appends the batch; with 10 rows held the offset was 10, and a batch of 3
                    // makes 13 rows and ends paging.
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
                // Sets the footer to its failed state so that loading can be retried.
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN. Every row whose order number equals
     * the event's receives the event type as its gap status. The event's number is the receiver of
     * equals, so rows with a null number simply do not match. Beans are changed in place, and the
     * adapter is not notified here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setState(DifferencePriceEvent event) {
        for (WaitServiceBean bean : mAdapter.getData()) {
            if (event.getOrderNo().equals(bean.getOrder_no())) {
                bean.setGap_status_code(event.getType());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so the destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_special_order;
    }
}
