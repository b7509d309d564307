/*
 * Shows the special orders fetched with status 70 as a paged list, with pull-to-refresh and
 * load-more. The first load runs in onLazyLoad. Refreshing asks from offset 0 and replaces the
 * list, while load-more asks from the current row count and appends. Row buttons open the
 * price-difference screens chosen by gap status, open receipts, or confirm completion, and a row
 * tap opens order details. The fragment registers with EventBus in initView and unregisters in
 * onDestroy. Between those calls, DifferencePriceEvent updates matching rows in place.
 */
package com.zenvotro.app.ui.special.serving;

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
import com.zenvotro.app.event.DifferencePriceEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.receiptlist.ReceiptDetailsActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceDetailsActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceQRCodeActivity;
import com.zenvotro.app.utils.DialogUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServingFragment extends LazyFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private SpecialAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_special_order;
    }

    /**
     * Left empty because the data is fetched in onLazyLoad.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().register(this);

        mAdapter = new SpecialAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView tvNoData = emptyView.findViewById(R.id.tv_no_data);
        tvNoData.setText("暂无服务中项目!");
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
                WaitServiceBean datum = mAdapter.getItem(position);
                if (datum == null)
                    return;

                switch (view.getId()) {
                    case R.id.tv_difference_price://补差价

                        // Gap status values 0, 1 and 2 each open a different screen. Any other
                        // value does nothing.
                        if (datum.getGap_status_code() == 0)
                            DifferencePriceActivity.forward(mContext, datum.getOrder_no());
                        else if (datum.getGap_status_code() == 1)
                            DifferencePriceQRCodeActivity.forward(mContext, datum.getOrder_no(), 0);
                        else if (datum.getGap_status_code() == 2)
                            DifferencePriceDetailsActivity.forward(mContext, datum.getOrder_no(), 0);

                        break;
                    case R.id.tv_receipt://单据

                        ReceiptDetailsActivity.forward(mContext, datum.getLogistics_id());

                        break;
                    case R.id.tv_completed: //完成

                        // Only rows with status 70 can be completed, and other rows return
                        // silently. A successful completion shows a toast but does not reload the
                        // list.
                        if (datum.getStatus_code() != 70)
                            return;

                        DialogUtils.showGeneralTooltip4(mContext, "确定施工完成吗", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CZHttpUtil.getSpecialComplete(datum.getOrder_no(), new HttpCallback() {
                                    @Override
                                    public void onSuccess(int state, String msg, String[] data) {
                                        if (state == 200)
                                            ToastUtils.showShort("完成");
                                        else
                                            ToastUtils.showShort(msg);
                                    }
                                }, TAG);
                            }
                        });

                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaitServiceBean datum = mAdapter.getItem(position);
                if (datum == null)
                    return;

                ServingOrderDetailsActivity.forward(mContext, datum.getOrder_no());
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // setRefreshing(true) does not call the refresh listener, so the spinner is started here
        // and refreshData is called directly.
        mSwipeRefresh.setRefreshing(true);
        refreshData();
    }

    private void refreshData() {
        // Offset 0 fetches the first page, and setNewData then replaces whatever the adapter held.
        CZHttpUtil.getSpecialList(70, 0, new HttpCallback() {
            @Override
            public void onSuccess(int state, String msg, String[] data) {
                mAdapter.loadMoreComplete();
                if (state == 200) {
                    // Arrays.toString joins the string elements inside brackets with ", ". For two
                    // elements this gives "[a, b]", which fastjson parses as an array of
                    // WaitServiceBean.
                    List<WaitServiceBean> mList = JSON.parseArray(Arrays.toString(data), WaitServiceBean.class);
                    mAdapter.setNewData(mList);
                    // A page shorter than 10 rows is taken as the last one. For example, 7 rows
                    // calls loadMoreEnd and load-more stops.
                    if (mList.size() < 10)
                        mAdapter.loadMoreEnd();

                } else
                    ToastUtils.showShort(msg);
            }

            @Override
            public void onError() {
                super.onError();
                mAdapter.loadMoreFail();
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // The spinner is stopped in onFinish, not in onSuccess or onError.
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        // The number of rows held is the start position. For example, after 10 rows the next
        // request passes 10.
        CZHttpUtil.getSpecialList(70, mAdapter.getData().size(), new HttpCallback() {
            @Override
            public void onSuccess(int state, String msg, String[] data) {
                mAdapter.loadMoreComplete();
                if (state == 200) {
                    List<WaitServiceBean> mList = JSON.parseArray(Arrays.toString(data), WaitServiceBean.class);
                    // Appends the page to the rows already held. Its size then becomes the offset
                    // of the next request.
                    mAdapter.addData(mList);

                    if (mList.size() < 10)
                        mAdapter.loadMoreEnd();
                } else
                    ToastUtils.showShort(msg);
            }

            @Override
            public void onError() {
                super.onError();
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }

    /**
     * Runs on the main thread because it touches the adapter. Every row whose order number equals
     * the event's gets the event type as its new gap status, and then the whole list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setState(DifferencePriceEvent event) {
        List<WaitServiceBean> data = mAdapter.getData();
        for (WaitServiceBean bean : data) {
            if (event.getOrderNo().equals(bean.getOrder_no()))
                bean.setGap_status_code(event.getType());
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
