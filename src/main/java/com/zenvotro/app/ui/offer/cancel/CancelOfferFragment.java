/*
 * Shows a pull-to-refresh, paged list of offers fetched with tag 4, and opens a detail screen when
 * a row is tapped. The first page is fetched on every onResume and on each swipe, and it replaces
 * the adapter data. The adapter's load-more callback appends later pages. Both requests read the
 * first result string as a JSON object whose "list" field holds the rows, and both write the
 * shared page field.
 */
package com.zenvotro.app.ui.offer.cancel;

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
import com.zenvotro.app.adapter.OfferCancelAdapter;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.CancelOfferBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.NullUtils;

import java.util.List;

public class CancelOfferFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Owns the row list; its current size is the offset sent for the next page.
     */
    private OfferCancelAdapter mAdapter;

    /**
     * refreshData resets this to 0 and loadMoreData overwrites it, so it only holds the value sent
     * by the latest request.
     */
    private int page = 0;

    public static CancelOfferFragment getInstance() {
        return new CancelOfferFragment();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_offer;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mAdapter = new OfferCancelAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // The adapter shows this view when its data is empty, for example after a refresh returns
        // an empty list.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView tv_no_data = emptyView.findViewById(R.id.tv_no_data);
        tv_no_data.setText("暂无已取消项目!");
        mAdapter.setEmptyView(emptyView);

        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Passing mRecyclerView lets the adapter fire this callback when the user scrolls to the
        // last row.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CancelOfferBean cancelOfferBean = mAdapter.getItem(position);
                // The detail screen gets the row's related-order string and its status.
                CancelOfferDetailActivity.forward(mContext, cancelOfferBean.getMd_related_orders(), cancelOfferBean.getPo_md_status());
            }
        });

        // The spinner shows at once and is turned off in refreshData's onFinish, which onResume
        // triggers right after this setup.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list reloads from page 0 after the detail
        // screen closes.
        refreshData();
    }

    private void refreshData() {
        page = 0;
        // Tag 4 selects the list this fragment shows; loadMoreData sends the same value.
        int tag = 4;
        DhHttpUtil.getOfferList(tag, page, new HttpCallback() {
            @Override
            public void onSuccess(int status, String info, String[] result) {
                if (status == 200 && result.length > 0) {// 请求成功
                    JSONObject object = JSON.parseObject(result[0]);
                    String resultlist = object.getString("list");
                    List<CancelOfferBean> list = JSON.parseArray(resultlist, CancelOfferBean.class);
                    // Replaces the rows rather than appending, so a refresh drops every page
                    // loaded so far.
                    mAdapter.setNewData(list);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the spinner that initView or the swipe gesture started.
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        // The page sent is the number of rows the adapter holds, not a counter incremented per
        // request.
        page = mAdapter.getData().size();
        int tag = 4;
        DhHttpUtil.getOfferList(tag, page, new HttpCallback() {
            @Override
            public void onSuccess(int status, String info, String[] result) {
                if (status == 200 && result.length > 0) {// 请求成功
                    JSONObject object = JSON.parseObject(result[0]);
                    String resultlist = object.getString("list");
                    List<CancelOfferBean> list = JSON.parseArray(resultlist, CancelOfferBean.class);
                    // An empty page ends paging, because loadMoreEnd stops the adapter from asking
                    // again. Otherwise the rows are appended and the footer is reset for the next
                    // request. Example: with 20 rows held, page 20 is sent; if 0 rows come back,
                    // paging ends.
                    if (NullUtils.listIsNull(list)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.addData(list);
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-200 status or an empty result marks this load as failed in the
                    // adapter's footer.
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError() {
                super.onError();
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }
}
