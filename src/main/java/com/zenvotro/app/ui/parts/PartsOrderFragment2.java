/*
 * Shows a second tab of orders with a different fixed status string, loaded page by page through
 * PartsOrderPresenter. Unlike the lazily built adapter in the first tab, the adapter here is
 * created and attached during initView, before any data arrives. Later pages are appended to mList
 * and the same adapter is notified. Rows here get no confirm-receipt click handling.
 */
package com.zenvotro.app.ui.parts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.PriceOrderBean;
import com.zenvotro.app.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/PartsOrderFragment2")
public class PartsOrderFragment2 extends BaseFragment<PartsOrderPresenter> implements PartsOrderContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    private LinearLayoutManager manager;
    private PartsOrderAdapter adapter;
    private List<PriceOrderBean> mList;
    /**
     * Sent as the status argument of every list request made by this tab.
     */
    private String status = "已完成";

    @Override
    protected PartsOrderPresenter initPresenter() {
        return new PartsOrderPresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_recyclerview_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        init();
        // setListener builds the adapter over mList, so it must follow init, which creates
        // mList.
        setListener();
        mPresenter.refresh(status);
    }

    /**
     * Creates mList, the one list instance the adapter will wrap for the fragment's lifetime.
     */
    private void init() {
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        mTvNoData.setVisibility(View.GONE);
        mList = new ArrayList<>();
    }

    /**
     * Builds the adapter and registers a load-more listener, but no item-child click listener, so
     * row buttons trigger nothing from this fragment.
     */
    private void setListener() {
        adapter = new PartsOrderAdapter(mList);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                MyLogUtils.d("onLoadMoreRequested");
                // No full-page check is made here, so load-more can fire even when the rows do not
                // fill the screen.
                mPresenter.more(status);
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getOrderListResult(List<PriceOrderBean> bean) {
        if (bean != null && bean.size() > 0) {
            mTvNoData.setVisibility(View.GONE);
            // Pages are appended to mList, and the attached adapter is told the list changed.
            mList.addAll(bean);
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else if (mList.isEmpty()) {
            mTvNoData.setVisibility(View.VISIBLE);
        } else {
            // The adapter is never null here because initView creates it before the first request
            // is sent.
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void confirmResult(int code, String msg) {
        ToastUtils.showShort(msg);
        // A code of 200 starts a reload from offset 0.
        if (200 == code) {
            mPresenter.refresh(status);
        }
    }
}
