/*
 * Shows the user's favorited mall products in a paged list and opens a product's details on tap.
 * Each onResume calls initData, which requests from offset 0 and replaces the adapter's data.
 * Scrolling to the end calls loadMoreData, which requests from an offset taken from the adapter's
 * item count and appends the results. Both requests turn the returned String[] into one JSON array
 * text with Arrays.toString before parsing. A page of fewer than 10 items ends paging.
 */
package com.zenvotro.app.ui.home.mall;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.MallProductAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MallProductBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.Arrays;
import java.util.List;

/**
 * Mall 收藏
 */
public class FavoriteProductActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Both requests use this one adapter: initData replaces its rows with setNewData, and
     * loadMoreData appends to them with addData.
     */
    private MallProductAdapter mAdapter;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_favorite_product;
    }

    @Override
    protected void initView() {
        titleTv.setText("收藏");

        mAdapter = new MallProductAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // Shown by the adapter whenever the list has no rows, for example after a first page that
        // parsed to an empty list.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_favorites_empty, null));

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallProductBean productBean = mAdapter.getItem(position);
                // getItem returns null for a position outside the data, so a tap on such a row
                // does nothing.
                if (productBean == null) return;

                ProductDetailsActivity.forward(mContext, productBean.getId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first page is fetched again on every resume, so favorites changed on another screen
        // show up when the user comes back.
        initData();
    }

    private void loadMoreData() {
        // The offset is the adapter's item count minus one, not the size of its data list.
        CZHttpUtil.getFavoriteList(mAdapter.getItemCount() - 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] object) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    // Arrays.toString joins the elements as "[a, b]", so two JSON object strings
                    // become a two-element JSON array. An empty response becomes "[]", which
                    // parses to an empty list and then ends paging.
                    List<MallProductBean> list = JSON.parseArray(Arrays.toString(object), MallProductBean.class);
                    mAdapter.addData(list);
                    // 加载完成
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(true);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // onFinish runs after every request; load-more is ended here only if it is still
                // loading, i.e. onSuccess did not complete it.
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreEnd();
                    mAdapter.loadMoreEnd(true);
                }
            }
        }, TAG);
    }

    private void initData() {
        CZHttpUtil.getFavoriteList(0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] object) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<MallProductBean> list = JSON.parseArray(Arrays.toString(object), MallProductBean.class);
                    mAdapter.setNewData(list);
                    // 加载完成
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(true);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // onSuccess has already cleared the loading flag, either through loadMoreComplete
                // or loadMoreEnd. So this branch only acts when the request ended without reaching
                // onSuccess.
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreEnd();
                    mAdapter.loadMoreEnd(true);
                }
            }
        }, TAG);
    }
}
