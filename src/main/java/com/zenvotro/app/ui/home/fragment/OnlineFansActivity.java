/*
 * Shows a scrollable list of store entries fetched from the server through
 * CZHttpUtil.autoPartsCity, with paging driven by the adapter's load-more callback. Each resume
 * calls refreshData, which resets the page and replaces the list; reaching the end of the list
 * calls loadMoreData, which appends to it. Both stop further loading once a response holds fewer
 * than 10 entries. Tapping a row opens the store detail screen by merchant id, and tapping the
 * phone icon opens the dialer.
 */
package com.zenvotro.app.ui.home.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OnlineCityFavoritesAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OnlineCityStoreBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.util.Arrays;
import java.util.List;

/**
 * @ClassName: OnlineFansActivity
 * @Description: 看过我
 */
public class OnlineFansActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private OnlineCityFavoritesAdapter storeAdapter;
    /**
     * Page index sent with each request: 0 on refresh, and on load-more recomputed from the
     * adapter's item count rather than incremented.
     */
    private int page;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_online_fans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleTv.setText("看过我");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeAdapter = new OnlineCityFavoritesAdapter(R.layout.item_online_city_favorites);
        View noDataView = View.inflate(mContext, R.layout.item_fan_empty, null);
        // The adapter shows this view whenever its data list is empty, such as before the first
        // response or after an empty one.
        storeAdapter.setEmptyView(noDataView);

        mRecyclerView.setAdapter(storeAdapter);
        // The adapter calls this when the list is scrolled to its end while load-more is still
        // enabled.
        storeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);

        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineCityStoreBean bean = storeAdapter.getItem(position);
                if (bean != null)
                    OnlineCityStoreDetailedActivity.forward(mContext, bean.getMerchantId());
            }
        });

        storeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineCityStoreBean item = storeAdapter.getItem(position);
                if (view.getId() == R.id.iv_phone) {
                    if (item != null) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        dialIntent.setData(Uri.parse("tel:" + item.getPhone()));
                        startActivity(dialIntent);
                    }
                }
            }
        });
    }

    private void refreshData() {
        page = 0;
        // This request shows a loading dialog, unlike the one in loadMoreData; the other arguments
        // are fixed and identical in both.
        CZHttpUtil.autoPartsCity(page, "0", "0", "0", false, "", true, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] response) {
                if (code == 200) {
                    // Arrays.toString wraps the elements in brackets joined by ", ", so an array
                    // of JSON object strings becomes one JSON array that fastjson parses into
                    // beans.
                    List<OnlineCityStoreBean> listdata = JSON.parseArray(Arrays.toString(response), OnlineCityStoreBean.class);
                    storeAdapter.setNewData(listdata);

                    // A short page is taken to mean there is nothing more, so load-more is
                    // switched off; a full page of 10 leaves it on.
                    if (listdata.size() < 10)
                        storeAdapter.loadMoreEnd();
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);
    }

    private void loadMoreData() {
        // Derived from whatever the adapter counts, less one, not from a page counter; for
        // example, a count of 11 sends page 10.
        page = (storeAdapter.getItemCount() - 1);
        CZHttpUtil.autoPartsCity(page, "0", "0", "0", false, "", true, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] response) {
                // Stops the load-more spinner before the result is checked, so it stops for
                // success and error codes alike.
                storeAdapter.loadMoreComplete();
                if (code == 200) {
                    List<OnlineCityStoreBean> listdata = JSON.parseArray(Arrays.toString(response), OnlineCityStoreBean.class);
                    storeAdapter.addData(listdata);
                    if (listdata.size() < 10)
                        storeAdapter.loadMoreEnd();
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Puts the adapter's load-more into its failed state instead of leaving it
                // loading.
                storeAdapter.loadMoreFail();
            }
        }, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and on every return to the screen, replacing the list and
        // resetting paging each time.
        refreshData();
    }
}
