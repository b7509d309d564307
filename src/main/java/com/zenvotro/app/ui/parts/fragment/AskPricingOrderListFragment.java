/*
 * Shows a paged list of ask-price orders filtered by the fixed type string, and keeps each row's
 * countdown live. initView wires the RecyclerView, the refresh and load-more listeners, makes the
 * first request and starts a one-second timer. The presenter answers through
 * getAskPriceOrderListResult with the loadType it was given, which decides which indicator to stop
 * and whether rows are replaced or appended. A commit event from the bus reloads the list, and
 * onDestroyView undoes the bus registration and the timer that initView set up.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetAskPriceOrderListBean;
import com.zenvotro.app.event.CommitAskPriceEvent;
import com.zenvotro.app.ui.parts.adapter.AskPricingOrderAdapter;
import com.zenvotro.app.ui.parts.presenter.AskPriceOrderListContract;
import com.zenvotro.app.ui.parts.presenter.AskPriceOrderListPresenter;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AskPricingOrderListFragment extends BaseFragment<AskPriceOrderListPresenter> implements AskPriceOrderListContract.View {

    @BindView(R.id.crl_ask_pricing)
    CommonRefreshLayout crl_ask_pricing;

    @BindView(R.id.rv_ask_pricing)
    RecyclerView rv_ask_pricing;

    /**
     * Filter value sent with every list request: the first load, refresh, load-more and the reload
     * after a commit.
     */
    private String type = "询价中";

    private AskPricingOrderAdapter askPricingOrderAdapter;
    /**
     * Created and started in initView and cancelled in onDestroyView, so it lives as long as the
     * view.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_ask_priceing_list;
    }

    @Override
    protected AskPriceOrderListPresenter initPresenter() {
        return new AskPriceOrderListPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        rv_ask_pricing.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        askPricingOrderAdapter = new AskPricingOrderAdapter(new ArrayList<>());
        rv_ask_pricing.setAdapter(askPricingOrderAdapter);

        askPricingOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions beyond the current data so get(position) cannot throw.
                if (askPricingOrderAdapter.getData().size() > position) {
                    String po_order_id = askPricingOrderAdapter.getData().get(position).getPo_order_id();
                    ARouter.getInstance().build("/parts/activity/AskPricingOrderDetailActivity").withString("RESPONSE", po_order_id).navigation();
                }
            }
        });

        crl_ask_pricing.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // loadType 1 marks a pull-to-refresh: it restarts at offset 0 with a page of 10,
                // and the result replaces the rows.
                mPresenter.getAskPriceOrderList(1, type, 0, 10);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // loadType 2 appends: the offset is the number of rows already shown, e.g. 23 rows
                // loaded asks for rows 23 to 32.
                mPresenter.getAskPriceOrderList(2, type, askPricingOrderAdapter.getData().size(), 10);
            }
        });
        // loadType 0 is the first load; no indicator is running, so its result only replaces the
        // data.
        if (!TextUtils.isEmpty(type))
            mPresenter.getAskPriceOrderList(0, type, 0, 10);

        // Runs for 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, ticking each second to rebind
        // every row so rows bound from each bean's end time are redrawn against the current clock.
        countDownTimer = new CountDownTimer(30L * 24 * 60 * 60 * 1000, 1000) { //倒计时30天
            @Override
            public void onTick(long millisUntilFinished) {
                askPricingOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView; without it, events would still reach this fragment
        // after its views are gone.
        EventBus.getDefault().unregister(this);
        // Stops the per-second rebinds once the RecyclerView is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void getAskPriceOrderListResult(int loadType, List<GetAskPriceOrderListBean> result) {
        // Turns the relative countdown in seconds into an absolute end time in milliseconds, e.g.
        // countdown 90 received at time t gives t + 90000; result must not be null because it is
        // iterated first.
        for (GetAskPriceOrderListBean bean : result) {
            bean.setEndTime(System.currentTimeMillis() + bean.getCountdown() * 1000L);
        }
        // Stops only the indicator that started the request; loadType 0 started none.
        if (loadType == 1) {
            crl_ask_pricing.finishRefresh();
        } else if (loadType == 2) {
            crl_ask_pricing.finishLoadMore();
        }

        if (loadType == 0 || loadType == 1) {
            askPricingOrderAdapter.replaceData(result);
        } else if (loadType == 2) {
            askPricingOrderAdapter.addData(result);
        }
    }

    @Override
    public void delAskPriceFailOrderResult() {

    }

    /**
     * For example, 25 rows shown reloads 25, while 3 rows shown reloads 10.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommitAskPriceEvent(CommitAskPriceEvent event) {
        // Reloads from offset 0 with the current row count as page size, but never less than one
        // page, so the visible rows are kept after a commit.
        mPresenter.getAskPriceOrderList(1, type, 0, Math.max(10, askPricingOrderAdapter.getData().size()));
    }

}
