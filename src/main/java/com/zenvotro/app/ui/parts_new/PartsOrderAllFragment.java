/*
 * Provides a fragment whose layout holds a recycler view inside a swipe-refresh layout. Because
 * initView is empty, neither bound view gets an adapter or data. The pager in
 * NewPartsOrderActivity does not include this fragment.
 */
package com.zenvotro.app.ui.parts_new;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;

/**
 * 配件订单  全部
 */

public class PartsOrderAllFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;


    /**
     * Each call returns a fresh instance with no arguments bundle.
     */
    public static PartsOrderAllFragment getInstance() {
        return new PartsOrderAllFragment();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_patrts_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }
}
