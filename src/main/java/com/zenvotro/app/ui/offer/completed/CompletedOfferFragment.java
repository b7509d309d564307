/*
 * Lists completed offers, fetched from getOfferList with the fixed value 3, in a pull-to-refresh
 * list that loads more rows as the user scrolls. Tapping a row opens CompletedOfferDetailActivity
 * for that row's md_related_orders. refreshData resets the offset and replaces the adapter data,
 * while loadMoreData uses the current item count as the offset and appends the new rows. onResume
 * refreshes on every resume, so returning from the detail screen reloads the list. The spinner
 * turned on in initView is turned off by the refresh callback's onFinish.
 */
package com.zenvotro.app.ui.offer.completed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OfferCompletedAdapter;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.CompletedOfferBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.NullUtils;

import java.util.List;

public class CompletedOfferFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * The second argument to getOfferList is an item offset, not a page index: 0 on refresh, and
     * the loaded row count on load more, so with 20 rows shown the next request sends 20.
     */
    private int page = 0;
    private OfferCompletedAdapter mAdapter;

    public static CompletedOfferFragment getInstance() {
        return new CompletedOfferFragment();
    }


    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_offer;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mAdapter = new OfferCompletedAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // The adapter shows this view, with its fixed text, whenever its data list is empty.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView textView = inflate.findViewById(R.id.tv_no_data);
        textView.setText("暂无已完成项目!");
        mAdapter.setEmptyView(inflate);

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Scrolling near the end of mRecyclerView triggers loadMoreData.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompletedOfferBean item = mAdapter.getItem(position);
                // getItem can return null for a position outside the data, so the click is ignored
                // in that case.
                if (item != null) {
                    CompletedOfferDetailActivity.forward(mContext, item.getMd_related_orders());
                }
            }
        });

        // Shows the spinner right away; the refresh started in onResume turns it off in onFinish.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }


    private void refreshData() {
        page = 0;
        // The existing rows stay on screen until a successful response replaces them.
        DhHttpUtil.getOfferList(3, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Any code other than 200 leaves the current rows in place.
                if (code == 200) {
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    List<CompletedOfferBean> bean = JSON.parseArray(jsonObject.getString("list"), CompletedOfferBean.class);
                    mAdapter.setNewData(bean);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the spinner always stops when the request
                // ends.
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        // Using the row count as the offset continues after the last row received; after a refresh
        // it starts again from the new count.
        page = mAdapter.getData().size();
        DhHttpUtil.getOfferList(3, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    List<CompletedOfferBean> bean = JSON.parseArray(jsonObject.getString("list"), CompletedOfferBean.class);
                    // A page that listIsNull flags ends paging through loadMoreEnd; otherwise the
                    // rows are appended and loadMoreComplete re-arms the load-more trigger.
                    if (NullUtils.listIsNull(bean)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.addData(bean);
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // loadMoreFail lets the user retry the same offset, because page is
                    // recalculated from the row count on the next try.
                    mAdapter.loadMoreFail();
                }
            }


            @Override
            public void onError() {
                super.onError();
                // A network failure is treated like a failed page, so load-more can be retried.
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }


}
