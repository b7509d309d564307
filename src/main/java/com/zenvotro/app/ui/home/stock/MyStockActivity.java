/*
 * Lists the user's stocked products with a keyword search and paged loading, and opens
 * GoodsStockActivity for the product whose row button is tapped. refresh loads the first page for
 * the current key and replaces the list; loadData appends the next page; a page under 10 rows ends
 * paging. The key changes only when the keyboard's search action runs search.
 */
package com.zenvotro.app.ui.home.stock;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.MyStockAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MyStockBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.widget.MarqueeTextView;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

public class MyStockActivity extends BaseActivity {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tips)
    MarqueeTextView tips;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Starts empty, so the first load on opening is unfiltered.
     */
    private String key = "";

    private MyStockAdapter mAdapter;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_my_stock;
    }

    @Override
    protected void initView() {
        titleTv.setText("我的库存");

        CZHttpUtil.getAnnouncementText(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    // Same banner request as the per-product screen; only the first response
                    // element is read.
                    JSONObject obj = JSON.parseObject(t[0]);
                    String content = obj.getString("content");
                    tips.setText(content);
                }
            }
        },TAG);

        mAdapter = new MyStockAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_4, null));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Appends the next page when the user scrolls to the end of the list.
                loadData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final MyStockBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.tv_next:
                        // Opens the per-product stock tabs for this row's product id.
                        GoodsStockActivity.forward(mContext,item.getProduct_id());
                        break;
                }
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a search and consumes the event.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        search();
                        return true;
                }
                return false;
            }
        });

        refresh();
    }

    private void search(){
        // The trimmed text is kept in key, so later paging requests use the same filter.
        key = et_search.getText().toString().trim();
        refresh();
    }

    private void refresh() {
        // Position 0 fetches the first page; setNewData below drops rows from earlier pages.
        CZHttpUtil.getMallInventory(0, key, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] t) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    // Each response string is one JSON object; Arrays.toString wraps them into an
                    // array, and an empty response gives an empty list and the empty view.
                    List<MyStockBean> list = JSON.parseArray(Arrays.toString(t), MyStockBean.class);
                    mAdapter.setNewData(list);
                    // e.g. 10 rows leave paging open, while 9 close it.
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(true);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    private void loadData() {
        // Starts from the adapter's item count minus one, with the current key.
        CZHttpUtil.getMallInventory(mAdapter.getItemCount() - 1, key, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] t) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<MyStockBean> list = JSON.parseArray(Arrays.toString(t), MyStockBean.class);
                    mAdapter.addData(list);
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(true);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }

            }
        }, TAG);
    }
}
