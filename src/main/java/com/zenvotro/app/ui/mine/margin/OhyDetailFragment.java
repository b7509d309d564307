/*
 * Shows one paged list of deposit records in a RecyclerView, with the list kind fixed by the int
 * given to the constructor and passed both to the adapter and to every list request. Nothing is
 * fetched until onLazyLoad. getData then loads the first page from offset 0 and replaces the
 * adapter data. Reaching the end of the list calls more(), which appends the next page and ends
 * paging once a page has fewer than 10 records. For type 0 only, tapping a record whose jump flag
 * is 1 opens the install order detail screen for that record's money id.
 */
package com.zenvotro.app.ui.mine.margin;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OhyDetailAdapter;
import com.zenvotro.app.adapter.OhyDetailInfoBean;
import com.zenvotro.app.base.LazyFragment;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.order.install.InstallOrderDetailActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The lint check for fragments built through a constructor with arguments is silenced, because
 * type only arrives through the constructor.
 */
@SuppressLint("ValidFragment")
public class OhyDetailFragment extends LazyFragment {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * ServiceDepositActivity creates one fragment with 0 and one with 1. The value is sent
     * unchanged to the adapter and to each getOhyDetailNewList call.
     */
    int type;

    private OhyDetailAdapter mAdapter;

    public OhyDetailFragment(int type) {
        this.type = type;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_ohy_detail;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // The adapter is built here so that it gets the type already set by the constructor.
        mAdapter = new OhyDetailAdapter(type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this view while its data list is empty.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_3, null));
        // The listener is tied to mRecyclerView, so scrolling to the last row calls more().
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                more();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OhyDetailInfoBean item = mAdapter.getItem(position);
                if (item == null) return;
                // Only type 0 records react to taps. Taps on type 1 records do nothing.
                if (type == 0) {
                    if (item.getJump() == 1) {
                        InstallOrderDetailActivity.forward(mContext, item.getMoney_id(), 3, 8, "");
                    }
                }

            }
        });
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first page is requested here rather than in initView.
        getData();
    }

    private void getData() {
        CZHttpUtil.getOhyDetailNewList(0, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] result) {
                if (code == 200) {
                    // Arrays.toString joins the result strings as "[a, b]", so fastjson reads them
                    // as one JSON array. Two object strings {..} and {..} become "[{..}, {..}]".
                    List<OhyDetailInfoBean> ohyDetailInfoBeans = JSON.parseArray(Arrays.toString(result), OhyDetailInfoBean.class);
                    mAdapter.setNewData(ohyDetailInfoBeans);
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
    }

    private void more() {
        // The offset sent is the adapter's item count minus one, so an adapter reporting 11 items
        // asks from offset 10.
        CZHttpUtil.getOhyDetailNewList(mAdapter.getItemCount() - 1, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] result) {
                // The loading footer is cleared before the code is checked, so it also stops
                // spinning when the request reports an error.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<OhyDetailInfoBean> list = JSON.parseArray(Arrays.toString(result), OhyDetailInfoBean.class);
                    mAdapter.addData(list);
                    // A page with fewer than 10 records counts as the last one, and loadMoreEnd
                    // stops further more() calls.
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
    }
}
