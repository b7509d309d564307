/*
 * Lists the user's favorited stores in a paged list. It reloads from the first page each time the
 * screen resumes and appends further pages as the list scrolls to its end. refreshData replaces
 * the adapter contents and loadMoreData appends to them. Both share the page field and treat a
 * reply of fewer than ten stores as the last page. Tapping a row opens the store detail screen for
 * its merchant id, and the phone icon opens the dialer.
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

public class OnlineCityFavoritesActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Offset sent to the server: reset to 0 on refresh and recomputed from the adapter before each
     * load-more request.
     */
    private int page;
    private OnlineCityFavoritesAdapter storeAdapter;


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_online_city_favorites;
    }

    @Override
    protected void initView() {
        titleTv.setText("收藏");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        /*把适配器添加到视图中*/
        storeAdapter = new OnlineCityFavoritesAdapter(R.layout.item_online_city_favorites);
        // The adapter shows this view in place of rows whenever the loaded list is empty.
        View emptyView = View.inflate(mContext, R.layout.item_favorites_empty, null);
        storeAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(storeAdapter);


        // Passing the RecyclerView lets the adapter fire this listener when the end of the list
        // scrolls into view.
        storeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineCityStoreBean item = storeAdapter.getItem(position);
                if (item != null) {
                    OnlineCityStoreDetailedActivity.forward(mContext, item.getMerchantId());
                }
            }
        });

        storeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineCityStoreBean item = storeAdapter.getItem(position);
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed without the user pressing call.
                if (view.getId() == R.id.iv_phone) {
                    if (item != null) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + item.getPhone());
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
            }
        });


    }

    private void refreshData() {
        page = 0;
        CZHttpUtil.autoPartsCity(page, "0", "0", "0", true, "", new HttpCallback() {

            @Override
            public void onSuccess(int state, String msg, String[] objects) {
                if (state == 200) {
                    // Arrays.toString joins the element strings as "[a, b]", so an array of JSON
                    // object strings becomes one JSON array text that fastjson parses into beans.
                    List<OnlineCityStoreBean> cityArray = JSON.parseArray(Arrays.toString(objects), OnlineCityStoreBean.class);
                    storeAdapter.setNewData(cityArray);
                    // A reply shorter than ten, for example 7 stores, means nothing is left, so
                    // the load-more footer switches to its end state and stops requesting.
                    if (cityArray.size() < 10) {
                        storeAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(msg);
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
        // The offset is taken from what the adapter now holds (item count minus one) rather than
        // from a running page counter.
        page = storeAdapter.getItemCount() - 1;
        CZHttpUtil.autoPartsCity(page, "0", "0", "0", true, "", new HttpCallback() {

            @Override
            public void onSuccess(int state, String msg, String[] objects) {
                // The loading state is cleared before the status is checked, so a non-200 reply
                // still lets the user trigger another request.
                storeAdapter.loadMoreComplete();
                if (state == 200) {
                    List<OnlineCityStoreBean> cityArray = JSON.parseArray(Arrays.toString(objects), OnlineCityStoreBean.class);
                    storeAdapter.addData(cityArray);
                    if (cityArray.size() < 10) {
                        storeAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }

            }

            // On a network error the footer switches to its failed state instead of staying in
            // loading.
            @Override
            public void onError() {
                super.onError();
                storeAdapter.loadMoreFail();
            }

        }, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a store unfollowed on the detail screen has left the
        // list when the user comes back.
        refreshData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views of this activity's layout.
        ButterKnife.bind(this);
    }




}
