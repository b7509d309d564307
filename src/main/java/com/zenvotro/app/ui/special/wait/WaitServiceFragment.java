/*
 * Shows a paged list of waiting service items. It loads the first page when the fragment first
 * becomes visible, reloads on swipe and appends pages as the list reaches its end. Both loads call
 * the same list request with an offset, parse the string-array reply into beans and stop paging
 * when a page has fewer than ten rows. Taps on a row or its buttons open detail, receiving, price
 * difference or receipt screens, and a bus event rewrites the price difference status of matching
 * rows in place.
 */
package com.zenvotro.app.ui.special.wait;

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
import com.zenvotro.app.adapter.WaitServiceAdapter;
import com.zenvotro.app.base.LazyFragment;
import com.zenvotro.app.bean.WaitServiceBean;
import com.zenvotro.app.event.DifferencePriceEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.commodity.ReceptionCarActivity;
import com.zenvotro.app.ui.receiptlist.ReceiptDetailsActivity;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitServiceFragment extends LazyFragment {

    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    /**
     * Holds every loaded row; its data size is the offset for the next page, and setState scans
     * it.
     */
    private WaitServiceAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_special_order;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        mAdapter = new WaitServiceAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // Inflated against the list to get layout params but not attached; the adapter shows it
        // only while its data is empty.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView textView = inflate.findViewById(R.id.tv_no_data);
        textView.setText("暂无待服务项目!");

        mAdapter.setEmptyView(inflate);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Fires when the last row comes into view while loading is still allowed; loadMoreEnd and
        // loadMoreFail in the request callbacks decide whether it fires again.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaitServiceBean item = mAdapter.getItem(position);
                // getItem returns null for a position outside the current data, and the tap is
                // then ignored.
                if (item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_take_car:
                        // Opens the receiving screen without passing this row's data.
                        startActivity(new Intent(mContext, ReceptionCarActivity.class));
                        break;
                    case R.id.tv_difference_price:
                        // The row's gap status picks the screen: 0 opens the price difference
                        // entry, 1 its QR code, 2 its details; any other code does nothing.
                        if (item.getGap_status_code() == 0) {
                            DifferencePriceActivity.forward(mContext, item.getOrder_no());
                        } else if (item.getGap_status_code() == 1) {
                            DifferencePriceQRCodeActivity.forward(mContext, item.getOrder_no(),0);
                        } else if (item.getGap_status_code() == 2) {
                            DifferencePriceDetailsActivity.forward(mContext, item.getOrder_no(), 0);
                        }
                        break;
                    case R.id.tv_receipt:
                        ReceiptDetailsActivity.forward(mContext,item.getLogistics_id());
                        break;


                }


            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaitServiceBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                SpecialWaitOrderDetailsActivity.forward(mContext, item.getOrder_no());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Shows the spinner directly, because setRefreshing does not fire the refresh listener;
        // refreshData's onFinish hides it.
        mSwipeRefresh.setRefreshing(true);
        refreshData();
    }

    private void refreshData() {


        CZHttpUtil.getSpecialList(60, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String reason, String[] result) {
                // Clears any pending load-more state before the reply is applied.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    // Arrays.toString joins the elements as "[a, b]", so two JSON object strings
                    // become one JSON array text that fastjson parses into a list of beans.
                    List<WaitServiceBean> mList = JSON.parseArray(Arrays.toString(result), WaitServiceBean.class);
                    mAdapter.setNewData(mList);
                    // A short page means there is no more: 7 rows stop further loads, while
                    // exactly 10 leave loading on, and the next request may return 0 rows and stop
                    // it then.
                    if (mList.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    // A reply with any code other than 200 leaves the current rows unchanged and
                    // only shows the reason text.
                    ToastUtils.showShort(reason);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Marks load-more as failed so the adapter shows its failure state rather than
                // loading forever.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the spinner started by onLazyLoad or by the swipe gesture.
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }


    private void loadMoreData() {

        // The offset is the number of rows the adapter holds, so the next page starts after the rows already
        // held.
        CZHttpUtil.getSpecialList(60, mAdapter.getData().size(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String reason, String[] result) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<WaitServiceBean> mList = JSON.parseArray(Arrays.toString(result), WaitServiceBean.class);
                    // Appends rather than replaces, so the held rows grow and the next offset
                    // moves past them, for example from 10 to 20 after a full page.
                    mAdapter.addData(mList);
                    if (mList.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(reason);
                }
            }

            @Override
            public void onError() {
                super.onError();

                mAdapter.loadMoreFail();
            }


        }, TAG);
    }

    /**
     * Runs on the main thread because it changes adapter data and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setState(DifferencePriceEvent event) {
        for (WaitServiceBean bean : mAdapter.getData()) {
            // Every row whose order number matches is updated, duplicates included; the event's
            // type becomes the gap status that the price difference button reads.
            if (event.getOrderNo().equals(bean.getOrder_no())) {
                bean.setGap_status_code(event.getType());
            }
        }
        // Redraws all rows, since the changed positions are not tracked.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
