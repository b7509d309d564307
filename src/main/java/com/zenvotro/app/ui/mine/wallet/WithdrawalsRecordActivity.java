/*
 * Lists the user's withdrawal records page by page and opens the detail screen for a tapped
 * record. refresh loads the first page at offset 0 while the view is built, and the adapter's
 * load-more callback calls more, which appends the next page. Both treat a page of fewer than 10
 * rows as the last one, and a network error marks the load as failed.
 */
package com.zenvotro.app.ui.mine.wallet;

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
import com.zenvotro.app.adapter.WithdrawalRecordAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.WithdrawalRecordBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.Arrays;
import java.util.List;

/**
 * des: 提现记录
 */
public class WithdrawalsRecordActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private WithdrawalRecordAdapter mAdapter;

    @Override
    protected void initView() {
        titleTv.setText("提现记录");

        mAdapter = new WithdrawalRecordAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Shown by the adapter while the list has no rows, with its text replaced for this screen.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView tv_no_data = emptyView.findViewById(R.id.tv_no_data);
        tv_no_data.setText("暂无记录!");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                more();
            }
        }, mRecyclerView);
        refresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WithdrawalRecordBean mBean = mAdapter.getItem(position);
                if (mBean == null) return;
                // The record's money id is what the detail screen sends as its id.
                WithdrawalDetailsActivity.forward(mContext, mBean.getMoney_id());
            }
        });
    }

    /**
     * Paging works by offset: the number of loaded rows is sent as the start position. A page with
     * fewer than 10 items means nothing more is left to load.
     */
    private void more() {
        CZHttpUtil.getWithdrawalLog(mAdapter.getData().size(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                // The loading state ends before the code check, so a non-200 reply does not leave
                // load-more running.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    // result holds one JSON string per record; Arrays.toString joins them into a
                    // bracketed, comma-separated array that fastjson parses as a list, so records
                    // {a} and {b} become [{a}, {b}].
                    List<WithdrawalRecordBean> datas = JSON.parseArray(Arrays.toString(result), WithdrawalRecordBean.class);
                    mAdapter.addData(datas);
                    if (datas.size() < 10)
                        mAdapter.loadMoreEnd();
                } else
                    ToastUtils.showShort(msg);
            }

            @Override
            public void onError() {
                super.onError();
                // loadMoreFail ends the loading state as failed, after the base callback's own
                // error handling.
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }

    private void refresh() {
        CZHttpUtil.getWithdrawalLog(0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                mAdapter.loadMoreComplete();

                if (code == 200) {
                    List<WithdrawalRecordBean> datas = JSON.parseArray(Arrays.toString(result), WithdrawalRecordBean.class);
                    // setNewData replaces all rows, so the offset used by more restarts from this
                    // page's size.
                    mAdapter.setNewData(datas);
                    // A first page of 7 rows ends paging at once; a page of 10 leaves load-more
                    // on, and more then asks from offset 10.
                    if (datas.size() < 10)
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

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_withdrawals_record;
    }
}
