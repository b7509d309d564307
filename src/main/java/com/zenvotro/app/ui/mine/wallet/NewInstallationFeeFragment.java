/*
 * Shows one kind of fee record as a paged list; the type passed to the constructor (0 or 1) goes
 * to the adapter, to every request and to the click handling. On the first lazy load getData
 * fetches from offset 0 and replaces the list; reaching the end calls more, which appends rows and
 * closes paging once a page has fewer than 10 rows. Tapping a row opens the install order detail
 * only for type 0 rows that carry jump 1.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.NewBondDetailAdapter;
import com.zenvotro.app.base.LazyFragment;
import com.zenvotro.app.bean.MakeDetailBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.order.install.InstallOrderDetailActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The lint suppression is needed because type arrives through a constructor argument instead of
 * fragment arguments.
 */
@SuppressLint("ValidFragment")
public class NewInstallationFeeFragment extends LazyFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private NewBondDetailAdapter mAdapter;

    private int type;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_new_installation_fee;
    }

    public NewInstallationFeeFragment(int type) {
        this.type = type;
    }

    @Override
    protected void initView(View view) {
        mAdapter = new NewBondDetailAdapter(type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // Shown in place of the rows whenever the adapter's data list is empty.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_3, null));

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                more();
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MakeDetailBean bean = mAdapter.getItem(position);
                if (null == bean) {
                    return;
                }
                // Rows of type 1, and type 0 rows whose jump is not 1, ignore taps.
                if (type == 0) {
                    if (bean.getJump() == 1) {
                        InstallOrderDetailActivity.forward(mContext, bean.getOrder_id(), 3, 8, "");
                    }
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        getData();
    }

    private void getData() {
        CZHttpUtil.getMakeDetail(0, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] result) {
                if (code == 200) {
                    // Arrays.toString joins the result strings as [a, b], which is valid JSON
                    // array text when each element is a JSON object; two object strings give a
                    // two-item list.
                    List<MakeDetailBean> mData = JSON.parseArray(Arrays.toString(result), MakeDetailBean.class);
                    mAdapter.setNewData(mData);
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
    }

    private void more() {
        // The offset sent is the adapter's item count minus one, where getData sends 0.
        CZHttpUtil.getMakeDetail(mAdapter.getItemCount() - 1, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] result) {
                // Called before the code check so the loading footer stops even when the request
                // fails.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<MakeDetailBean> mData = JSON.parseArray(Arrays.toString(result), MakeDetailBean.class);
                    mAdapter.addData(mData);
                    // A page of fewer than 10 rows, say 7, is taken as the last one, and
                    // loadMoreEnd stops further requests.
                    if (mData.size() < 10)
                        mAdapter.loadMoreEnd();
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
    }
}
