/*
 * Lists quoted inquiries, type "已报价", with pull-to-refresh and load-more through
 * AskPriceOrderListPresenter, on the fragment_ask_priceing_list layout. Each request carries a
 * load kind that getAskPriceOrderListResult uses to stop the matching animation and to replace or
 * append rows. The fragment listens on EventBus between initView and onDestroyView and reloads the
 * first page when an inquiry is committed.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetAskPriceOrderListBean;
import com.zenvotro.app.event.CommitAskPriceEvent;
import com.zenvotro.app.ui.parts.adapter.AlGetPriceOrderListAdapter;
import com.zenvotro.app.ui.parts.presenter.AskPriceOrderListContract;
import com.zenvotro.app.ui.parts.presenter.AskPriceOrderListPresenter;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Second page of PartsAskPriceFragment: the inquiries that have quotes. Loads like
 * AskPricingOrderListFragment (0 = first load, 1 = refresh, 2 = load more) and opens a row's quotes.
 */
public class AlGetPriceOrderListFragment extends BaseFragment<AskPriceOrderListPresenter> implements AskPriceOrderListContract.View {

    @BindView(R.id.crl_ask_pricing)
    CommonRefreshLayout crl_ask_pricing;
    @BindView(R.id.rv_ask_pricing)
    RecyclerView rv_ask_pricing;

    /**
     * Passed unchanged as the type argument of every list request.
     */
    private String type = "已报价";

    private AlGetPriceOrderListAdapter alGetPriceOrderListAdapter;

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
        // Paired with unregister in onDestroyView, so the subscription follows the view's lifetime
        // rather than the fragment's, unlike the order pages that unregister in onDestroy.
        EventBus.getDefault().register(this);
        rv_ask_pricing.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        alGetPriceOrderListAdapter = new AlGetPriceOrderListAdapter(new ArrayList<>());
        // No empty view is set, so an empty result leaves a blank list.
        rv_ask_pricing.setAdapter(alGetPriceOrderListAdapter);
        alGetPriceOrderListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (alGetPriceOrderListAdapter.getData().size() > position) {
                String po_order_id = alGetPriceOrderListAdapter.getData().get(position).getPo_order_id();
                // The row's order id travels in the "RESPONSE" extra; taps at or past the data
                // size are ignored.
                ARouter.getInstance().build("/parts/activity/AlGetPriceOrderDetailActivity").withString("RESPONSE", po_order_id).navigation();
            }
        });
        // Refresh fetches 10 from the start; load more passes the current row count, e.g. 30 rows
        // gives 30, and asks for 10 more.
        crl_ask_pricing.setOnRefreshListener(refreshLayout -> mPresenter.getAskPriceOrderList(1, type, 0, 10))
                .setOnLoadMoreListener(refreshLayout -> mPresenter.getAskPriceOrderList(2, type, alGetPriceOrderListAdapter.getData().size(), 10));
        mPresenter.getAskPriceOrderList(0, type, 0, 10);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getAskPriceOrderListResult(int loadType, List<GetAskPriceOrderListBean> result) {
        // Kind 0 has no animation to stop; kinds 0 and 1 replace the rows and 2 appends.
        if (loadType == 1) {
            crl_ask_pricing.finishRefresh();
        } else if (loadType == 2) {
            crl_ask_pricing.finishLoadMore();
        }
        if (loadType == 0 || loadType == 1) {
            alGetPriceOrderListAdapter.replaceData(result);
        } else if (loadType == 2) {
            alGetPriceOrderListAdapter.addData(result);
        }
    }

    @Override
    public void delAskPriceFailOrderResult() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommitAskPriceEvent(CommitAskPriceEvent event) {
        // Reloads only the first 10 rows as kind 0, so after a commit the list drops back to its
        // first page.
        mPresenter.getAskPriceOrderList(0, type, 0, 10);
    }
}
