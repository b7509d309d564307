/*
 * Shows the after-sale order list with pull-to-refresh and load-more, fetched through
 * WaitPostOrderPresenter with the status "售后". Each request carries a load kind, which
 * getPartsOrderListResult uses to stop the matching animation and to choose between replacing and
 * appending rows. From initView until onDestroy the fragment listens on EventBus; a confirmed
 * after-sale service or changed post info reloads from the start with at least as many rows as are
 * shown. Pull-to-refresh also posts RefreshOrderCountEvent.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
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
import com.zenvotro.app.event.ConfirmOrderAfterSaleServiceEvent;
import com.zenvotro.app.event.PostInfoChangeEvent;
import com.zenvotro.app.event.RefreshOrderCountEvent;
import com.zenvotro.app.ui.parts.adapter.AfterSaleOrderAdapter;
import com.zenvotro.app.ui.parts.presenter.WaitPostOrderContract;
import com.zenvotro.app.ui.parts.presenter.WaitPostOrderPresenter;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 3 of PartsOrderFragment: orders in after-sale service, paged like the other order tabs
 * (0 = first load, 1 = refresh, 2 = load more). A row opens its after-sale detail; "填写物流" opens the
 * return post info.
 */
public class AfterSaleOrderFragment extends BaseFragment<WaitPostOrderPresenter> implements WaitPostOrderContract.View {

    @BindView(R.id.crl_order)
    CommonRefreshLayout crl_order;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;

    /**
     * Passed unchanged as the status argument of every list request; changing it changes which
     * orders this page asks for.
     */
    private String status = "售后";
    private AfterSaleOrderAdapter afterSaleOrderAdapter;

    @Override
    protected WaitPostOrderPresenter initPresenter() {
        return new WaitPostOrderPresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_wait_pay_order;
    }

    @Override
    protected void initView(View parent, Bundle savedInstanceState) {
        // Registered here and unregistered only in onDestroy, so the two subscriber methods run
        // for as long as the fragment exists.
        EventBus.getDefault().register(this);
        rv_order.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        afterSaleOrderAdapter = new AfterSaleOrderAdapter(new ArrayList<>());
        // Shown in place of rows whenever the adapter's data is empty, including after a replace
        // with an empty list.
        afterSaleOrderAdapter.setEmptyView(LinearLayout.inflate(mContext, R.layout.item_parts_order_empty, null));
        rv_order.setAdapter(afterSaleOrderAdapter);
        afterSaleOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps at a position at or beyond the data size are ignored.
            if (afterSaleOrderAdapter.getData().size() > position) {
                String poOrderId = afterSaleOrderAdapter.getData().get(position).getPo_related_orders();
                // Rows with no related order id open nothing; the detail screen also receives the
                // tapped position.
                if (!TextUtils.isEmpty(poOrderId)) {
                    ARouter.getInstance().build("/parts/activity/AfterSaleOrderDetailActivity")
                            .withString("poOrderId", poOrderId)
                            .withInt("position", position)
                            .navigation();
                }
            }
        });
        afterSaleOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on tv_add_post_info act here; other child views fall through. The id is
            // sent even when empty, unlike the row click.
            if (view.getId() == R.id.tv_add_post_info && afterSaleOrderAdapter.getData().size() > position) {
                ARouter.getInstance().build("/parts/activity/ChoosePostInfoActivity")
                        .withString("poOrderId", afterSaleOrderAdapter.getData().get(position).getPo_related_orders())
                        .navigation();
            }
        });
        crl_order.setOnRefreshListener(refreshLayout -> {
            EventBus.getDefault().post(new RefreshOrderCountEvent());
            // Refresh starts from 0 with 10 rows; load more passes the current row count as its
            // start, e.g. 20 rows shown gives 20, and asks for 10 more.
            mPresenter.getPartsOrderList(1, status, 0, 10);
        }).setOnLoadMoreListener(refreshLayout -> mPresenter.getPartsOrderList(2, status, afterSaleOrderAdapter.getData().size(), 10));
        // The first load uses kind 0, which stops no animation on return but still replaces the
        // rows.
        mPresenter.getPartsOrderList(0, status, 0, 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getPartsOrderListResult(int flag, List<GetPartsOrderListBean> list) {
        // Kinds 1 and 2 each close the animation their gesture started, while kind 0 never had
        // one. A kind other than 0, 1 or 2 changes neither the animation nor the rows.
        if (flag == 1) {
            crl_order.finishRefresh();
        } else if (flag == 2) {
            crl_order.finishLoadMore();
        }
        if (flag == 1 || flag == 0) {
            afterSaleOrderAdapter.replaceData(list);
        } else if (flag == 2) {
            afterSaleOrderAdapter.addData(list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmOrderAfterSaleServiceEvent(ConfirmOrderAfterSaleServiceEvent event) {
        // Reloads as kind 0 from the start, asking for the larger of the rows shown and 10: 35
        // shown asks for 35 and 4 shown asks for 10, so the reload spans every row already paged
        // in.
        mPresenter.getPartsOrderList(0, status, 0, Math.max(afterSaleOrderAdapter.getData().size(), 10));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostInfoChangeEvent(PostInfoChangeEvent event) {
        // Same reload when post info changes, keeping the length the user has paged to.
        mPresenter.getPartsOrderList(0, status, 0, Math.max(afterSaleOrderAdapter.getData().size(), 10));
    }
}
