/*
 * Lists parts orders with the status filter "待付款". Each row can open its detail, be paid, or be
 * deleted after a confirm dialog. The presenter pages results through getPartsOrderList with a
 * load type, the status, an offset and a count. The result handler turns each order's countdown
 * into an absolute endTime before it replaces or appends adapter data. A CountDownTimer redraws
 * the list every second so the rows can show time left against endTime. Deleting an order, or a
 * delete or pay-success event, refetches from offset 0 with the current row count. Pull-to-refresh
 * and deletion also post RefreshOrderCountEvent.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetPartsOrderListBean;
import com.zenvotro.app.event.DelWaitPayOrderEvent;
import com.zenvotro.app.event.PayOrderSucEvent;
import com.zenvotro.app.event.RefreshOrderCountEvent;
import com.zenvotro.app.ui.parts.adapter.WaitPayOrderAdapter;
import com.zenvotro.app.ui.parts.presenter.WaitPayOrderContract;
import com.zenvotro.app.ui.parts.presenter.WaitPayOrderPresenter;
import com.zenvotro.app.widget.MyAlertDialog;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitPayOrderFragment extends BaseFragment<WaitPayOrderPresenter> implements WaitPayOrderContract.View {

    @BindView(R.id.crl_order)
    CommonRefreshLayout crl_order;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;

    private WaitPayOrderAdapter waitPayOrderAdapter;
    /**
     * Started at the end of initView and cancelled in onDestroy. Without the cancel it would keep
     * redrawing the adapter for up to 30 days.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected WaitPayOrderPresenter initPresenter() {
        return new WaitPayOrderPresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_wait_pay_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        rv_order.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        waitPayOrderAdapter = new WaitPayOrderAdapter(new ArrayList<>());
        // The adapter shows this layout whenever its data is empty.
        View orderEmptyView = LinearLayout.inflate(mContext, R.layout.item_parts_order_empty, null);
        waitPayOrderAdapter.setEmptyView(orderEmptyView);
        rv_order.setAdapter(waitPayOrderAdapter);
        waitPayOrderAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            if (waitPayOrderAdapter.getData().size() > position) {
                String orderId = waitPayOrderAdapter.getData().get(position).getPo_related_orders();
                if (!TextUtils.isEmpty(orderId)) {
                    // Passes the row position as well as the order id to the detail screen.
                    ARouter.getInstance().build("/parts/activity/WaitPayOrderDetailActivity").withString("poOrderId", orderId).withInt("position", position).navigation();
                }
            }
        }));
        waitPayOrderAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.tv_del_order: {
                    if (waitPayOrderAdapter.getData().size() > position) {
                        String orderId = waitPayOrderAdapter.getData().get(position).getPo_related_orders();
                        if (!TextUtils.isEmpty(orderId)) {
                            MyAlertDialog delWaitPayDialog = new MyAlertDialog(mContext);
                            delWaitPayDialog.setContent("您确定要删除吗");
                            // In this dialog the left button deletes and the right button cancels,
                            // which is the opposite of the wait-ask-price delete dialog.
                            delWaitPayDialog.setLeft("删除");
                            delWaitPayDialog.setRight("再想想");
                            delWaitPayDialog.setOnLeftClickListener(v -> {
                                delWaitPayDialog.dismiss();
                                // The presenter hands the position back to delPartsOrderResult,
                                // which does not use it and reloads the list instead.
                                mPresenter.delPartsOrder(position, orderId);
                            });
                            delWaitPayDialog.setOnRightClickListener(v -> {
                                delWaitPayDialog.dismiss();
                            });
                            delWaitPayDialog.show();
                        }
                    }
                    break;
                }
                case R.id.tv_pay_now: {
                    if (waitPayOrderAdapter.getData().size() > position) {
                        GetPartsOrderListBean getPartsOrderListBean = waitPayOrderAdapter.getData().get(position);
                        String orderId = getPartsOrderListBean.getPo_related_orders();
                        // Passes the order id and the price string; unlike delete, an empty order
                        // id is not filtered out here.
                        ARouter.getInstance().build("/parts/activity/PayActivity").withString("RESPONSE", orderId).withString("RESPONSE2", getPartsOrderListBean.getPo_price()).navigation();
                    }
                    break;
                }
            }
        });

        // load types: 0 = first load, 1 = pull-to-refresh, 2 = load more
        crl_order.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh also asks other screens to refresh their order counts.
            EventBus.getDefault().post(new RefreshOrderCountEvent());
            // Refresh reloads 10 rows from offset 0. The chained load-more listener uses the
            // current row count as its offset, so with 20 rows shown it asks for 10 more starting
            // at 20.
            mPresenter.getPartsOrderList(1, "待付款", 0, 10);
        }).setOnLoadMoreListener(refreshLayout -> mPresenter.getPartsOrderList(2, "待付款", waitPayOrderAdapter.getData().size(), 10));

        mPresenter.getPartsOrderList(0, "待付款", 0, 10);

        // ticks every second for 30 days to refresh the payment countdowns
        countDownTimer = new CountDownTimer(30L * 24 * 60 * 60 * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick redraws every row so the countdowns stay current; the 30-day total
                // (2,592,000,000 ms) keeps it ticking for the fragment's whole life.
                waitPayOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        };
        // The timer starts after the first load is requested and keeps ticking while the list is
        // still empty.
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in initView, and both the EventBus subscription and the timer end
        // only when the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void getPartsOrderListResult(int loadType, List<GetPartsOrderListBean> partsOrderList) {
        for (GetPartsOrderListBean getPartsOrderListBean : partsOrderList) {
            // Converts the countdown in seconds to an absolute time: 900 gives now plus 900,000
            // ms. The long literal makes the product a long.
            getPartsOrderListBean.setEndTime(System.currentTimeMillis() + getPartsOrderListBean.getCountdown() * 1000L);
        }
        if (loadType == 1) {
            crl_order.finishRefresh();
        } else if (loadType == 2) {
            crl_order.finishLoadMore();
        }
        if (loadType == 1 || loadType == 0) {
            // Types 0 and 1 replace the list; type 2 appends the next page.
            waitPayOrderAdapter.replaceData(partsOrderList);
        } else if (loadType == 2) {
            waitPayOrderAdapter.addData(partsOrderList);
        }
    }

    @Override
    public void delPartsOrderResult(int position) {
        EventBus.getDefault().post(new RefreshOrderCountEvent());
        // Refetches from offset 0 with the current row count, so 30 loaded rows are asked for
        // again as 30 and pages already loaded stay visible.
        mPresenter.getPartsOrderList(0, "待付款", 0, waitPayOrderAdapter.getData().size());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelWaitPayOrderEvent(DelWaitPayOrderEvent delWaitPayOrderEvent) {
        // Another screen deleted an order, so the same-size reload runs.
        mPresenter.getPartsOrderList(0, "待付款", 0, waitPayOrderAdapter.getData().size());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayOrderSucEvent(PayOrderSucEvent payOrderSucEvent) {
        // After a successful payment, the list is reloaded at its current size so the paid order
        // drops out.
        mPresenter.getPartsOrderList(0, "待付款", 0, waitPayOrderAdapter.getData().size());
    }
}
