/*
 * Lists income records for one state in a RecyclerView with paging. The first lazy load fetches
 * from offset 0 and replaces the data. Load-more fetches from the adapter count minus one and
 * appends. A page of fewer than 10 records ends paging, and a request error marks load-more as
 * failed. Tapping a record whose jump is 1 opens the install-order detail for its connect id.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.annotation.SuppressLint;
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
import com.zenvotro.app.adapter.IncomeBreakdownAdapter2;
import com.zenvotro.app.base.LazyFragment;
import com.zenvotro.app.bean.IncomeBreakdownBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.order.install.InstallOrderDetailActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 收益明细列表
 */
@SuppressLint("ValidFragment")
public class IncomeBreakdownFragment extends LazyFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private IncomeBreakdownAdapter2 mAdapter;
    /**
     * Passed unchanged to every getIncomeBreakdown call; IncomeBreakdownActivity supplies 1, 2 or
     * 3.
     */
    private final int state;

    /**
     * state is kept only in this field, not in an arguments bundle; the class-level lint
     * suppression covers this non-default constructor.
     */
    public IncomeBreakdownFragment(int state) {
        this.state = state;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_income_breakdown;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mAdapter = new IncomeBreakdownAdapter2();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Shown by the adapter whenever its data list is empty, including after a first page that
        // returns nothing.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        ((TextView) emptyView.findViewById(R.id.tv_no_data)).setText("暂无记录!");
        mAdapter.setEmptyView(emptyView);

        // The adapter calls this when the list scrolls to its end and paging has not been ended.
        mAdapter.setOnLoadMoreListener(() -> more(state), mRecyclerView);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            IncomeBreakdownBean bean = mAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            // Only records with jump equal to 1 respond to a tap; others are ignored.
            if (bean.getJump() == 1) {
                InstallOrderDetailActivity.forward(mContext, bean.getConnect_id(), 3, 8, "");
            }
        });

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        Refresh(state);
    }

    private void Refresh(int state) {
        CZHttpUtil.getIncomeBreakdown(state, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    // data holds one JSON object string per record. Arrays.toString joins them as
                    // "[a, b]", which parses as a JSON array. For example, two entries give
                    // "[{...}, {...}]", and an empty array gives "[]", which is an empty list.
                    List<IncomeBreakdownBean> list = JSON.parseArray(Arrays.toString(data), IncomeBreakdownBean.class);
                    mAdapter.setNewData(list);
                    // A short page means there is nothing further. For example, 7 records end
                    // paging at once, and 0 records end it with the empty view showing.
                    if (list.size() < 10) mAdapter.loadMoreEnd();
                } else ToastUtils.showShort(message);
            }

            @Override
            public void onError() {
                super.onError();
                // Clears the load-more state after the callback's own error handling, so the
                // adapter is not left waiting for this request.
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }

    private void more(int state) {
        // The offset is getItemCount() minus one; for example, a count of 11 requests records from
        // offset 10.
        CZHttpUtil.getIncomeBreakdown(state, mAdapter.getItemCount() - 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<IncomeBreakdownBean> list = JSON.parseArray(Arrays.toString(data), IncomeBreakdownBean.class);
                    // Paging is ended before the short last page is appended, so no further
                    // load-more fires for it.
                    if (list.size() < 10) mAdapter.loadMoreEnd();
                    mAdapter.addData(list);
                } else ToastUtils.showShort(message);
            }

            @Override
            public void onError() {
                super.onError();
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }

}
