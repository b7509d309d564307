/*
 * Paged order list for the parts section, using an empty status filter. initView builds the layout
 * manager and an empty backing list, creates the adapter with a load-more listener, then requests
 * the first page. Scrolling to the end asks the presenter for the next page with the same status.
 * getOrderListResult appends each non-empty page, attaches the adapter on the first one, and marks
 * loading as complete or finished.
 */
package com.zenvotro.app.ui.parts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.PriceOrderBean;
import com.zenvotro.app.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/PartsAllOrderFragment")
public class PartsAllOrderFragment extends BaseFragment<PartsOrderPresenter> implements PartsOrderContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    private PartsOrderAdapter adapter;
    private LinearLayoutManager manager;
    private List<PriceOrderBean> mList;

    /**
     * Passed unchanged to both refresh and more, and never reassigned.
     */
    private String status = "";

    @Override
    protected PartsOrderPresenter initPresenter() {
        return new PartsOrderPresenter();
    }


    @Override
    protected void initView(android.view.View view, Bundle savedInstanceState) {
        init();
        setListener();
        mPresenter.refresh(status);
    }

    private void init() {
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        mTvNoData.setVisibility(View.GONE);

        mList = new ArrayList<>();
    }

    private void setListener() {
        adapter = new PartsOrderAdapter(mList);
        // The adapter is not attached to recyclerView here; that waits for the first non-empty
        // page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                MyLogUtils.d("onLoadMoreRequested");
                mPresenter.more(status);
            }
        }, recyclerView);
    }

    @Override
    public void getOrderListResult(List<PriceOrderBean> list) {
        if (list != null && list.size() > 0) {
            mTvNoData.setVisibility(View.GONE);
            // Each page is appended to mList, so results accumulate. The adapter, which holds
            // mList, is then refreshed over the whole list.
            mList.addAll(list);
            MyLogUtils.d("mlist.size = " + mList.size());
            // The first non-empty page attaches the adapter; later pages only notify it.
            if (recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreComplete();
        } else if (mList.isEmpty()) {
            mTvNoData.setVisibility(View.VISIBLE);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void confirmResult(int code, String msg) {

    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_recyclerview_layout;
    }
}
