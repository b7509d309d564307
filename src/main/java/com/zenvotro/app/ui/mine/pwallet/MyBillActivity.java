/*
 * Lists the merchant's own money-change records one page at a time. refreshData requests offset 0
 * and replaces the adapter contents. loadMoreData, triggered by the adapter when the list is
 * scrolled to its end, requests from the current row count and appends. A page with fewer than 10
 * rows tells the adapter there is nothing more to load. Responses arrive as an array of JSON
 * strings, which is joined into one JSON array before parsing.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.MyBillAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.FundingDetailsBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 我的账单
 */
public class MyBillActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    /**
     * Shared by both loaders; its current row count doubles as the offset for the next page.
     */
    private MyBillAdapter mAdapter;

    @Override
    protected void initView() {
        titleTv.setText("账单");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyBillAdapter();
        mRecyclerView.setAdapter(mAdapter);
        refreshData();
        // Registering with the RecyclerView lets the adapter call this listener when the last row
        // comes into view.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
    }

    private void refreshData() {
        // Offset 0 loads the first page; loadMoreData passes the number of loaded rows as the next
        // offset.
        CZHttpUtil.businessLoadMoneyChange(0, new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }


            @Override
            public void onSuccess(int code, String msg, String[] response) {
                if (code == 200) {
                    // Arrays.toString wraps the elements in brackets with ", " between them, so
                    // ["{\"a\":1}", "{\"a\":2}"] becomes [{"a":1}, {"a":2}], a JSON array fastjson
                    // can parse.
                    List<FundingDetailsBean> list = JSON.parseArray(Arrays.toString(response), FundingDetailsBean.class);
                    mAdapter.setNewData(list);
                    // A short page means the end, e.g. 7 rows stops paging; exactly 10 rows allows
                    // one more request, which may return 0 rows and then end.
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

    }


    private void loadMoreData() {
        // Offset equals the rows already shown, e.g. 20 after two full pages, so the next page
        // starts right after them.
        CZHttpUtil.businessLoadMoneyChange(mAdapter.getData().size(), new HttpCallback() {


            @Override
            public void onSuccess(int code, String msg, String[] response) {
                // Resets the adapter's loading state first, so the footer is released even when
                // the code is not 200.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<FundingDetailsBean> list = JSON.parseArray(Arrays.toString(response), FundingDetailsBean.class);
                    mAdapter.addData(list);
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            // Puts the adapter into its failed load-more state so the user can ask for the page
            // again; refreshData has no such handler.
            @Override
            public void onError() {
                super.onError();
                mAdapter.loadMoreFail();
            }
        }, TAG);

    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_my_bill;
    }


}
