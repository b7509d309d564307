/*
 * A list screen of orders that loads them a page at a time through PartsOrderPresenter using a
 * fixed status string, and lets the user confirm receipt of a row. Loaded pages pile up in mList.
 * The adapter is built lazily over that same list on the first non-empty result. The presenter
 * calls back getOrderListResult for each page and confirmResult after a receipt confirmation
 * succeeds.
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

/**
 * Registered with ARouter under this path so it can be built by route lookup instead of direct
 * construction.
 */
@Route(path = "/parts/PartsOrderFragment1")
public class PartsOrderFragment1 extends BaseFragment<PartsOrderPresenter> implements PartsOrderContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    private LinearLayoutManager manager;
    private PartsOrderAdapter adapter;
    private List<PriceOrderBean> mList;
    /**
     * Passed unchanged as the status argument of every refresh and more request, so it decides
     * which set of orders this tab asks for.
     */
    private String status = "进行中";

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
        // refresh resets the presenter's offset to 0, so the first request always starts from the
        // top of the list.
        mPresenter.refresh(status);
    }

    private void init() {
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // Kept hidden until a result comes back empty while no rows have been loaded.
        mTvNoData.setVisibility(View.GONE);
        mList = new ArrayList<>();
    }

    private void setListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_sure child starts a confirmation, and position indexes mList
                // directly because the adapter was built over that same list instance.
                if (view.getId() == R.id.tv_sure) {
                    MyLogUtils.d("确认订单");
                    mPresenter.ConfirmReceipt(mList.get(position).getPo_order_id());
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                MyLogUtils.d("onLoadMoreRequested");
                // Stops the load-more footer from firing again when the rows so far do not fill
                // the screen.
                adapter.disableLoadMoreIfNotFullPage();
                // Advances the presenter's offset by one page size before requesting, so each call
                // asks for the next slice.
                mPresenter.more(status);
            }
        }, recyclerView);
    }

    @Override
    public void getOrderListResult(List<PriceOrderBean> bean) {
        // Each non-empty page is appended to mList; the adapter is built over the whole list once
        // and notified afterwards. setListener must follow adapter creation because it needs a
        // non-null adapter.
        // Until the first non-empty result, no adapter is set.
        if (bean != null && bean.size() > 0) {
            mTvNoData.setVisibility(View.GONE);
            mList.addAll(bean);
            if (adapter == null) {
                adapter = new PartsOrderAdapter(mList);
                setListener();
                // Attached after the listeners are set, so the first rows shown already respond to
                // clicks and scrolling to the end.
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
        } else if (mList.isEmpty()) {
            mTvNoData.setVisibility(View.VISIBLE);
        } else if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void confirmResult(int code, String msg) {
        ToastUtils.showShort(msg);
        if (200 == code) {
            // Clearing the same list the adapter holds, then notifying it, makes the refreshed
            // first page replace the old rows rather than being appended after them.
            mList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            mPresenter.refresh(status);
        }
    }
}
