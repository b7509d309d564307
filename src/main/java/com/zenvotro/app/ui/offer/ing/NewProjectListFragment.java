/*
 * Lists the accessories already recorded for one order. The order key arrives through the
 * fragment's arguments, which getInstance sets. onResume fetches accessories_list, so the list is
 * reloaded every time the fragment comes back to the front.
 */
package com.zenvotro.app.ui.offer.ing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.NewProjectListAdapter;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.AccessoriesListBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.Arrays;
import java.util.List;

public class NewProjectListFragment extends BaseFragment {
    private String md_related_orders;
    private NewProjectListAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Stores the order key in the arguments bundle, which is kept across fragment re-creation,
     * rather than in a field that would be lost.
     */
    public static NewProjectListFragment getInstance(String md_related_orders) {
        NewProjectListFragment fragment = new NewProjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("md_related_orders", md_related_orders);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, which runs before onResume's request needs it.
        md_related_orders = getArguments().getString("md_related_orders");
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_add_project;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mAdapter = new NewProjectListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        DhHttpUtil.accessories_list(md_related_orders, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {
                    // Arrays.toString wraps the info elements as "[a, b]", so each element, when
                    // it is a JSON object, becomes one array entry: {"{...}","{...}"} becomes
                    // "[{...}, {...}]", and an empty info gives "[]", an empty list.
                    List<AccessoriesListBean> datas = JSON.parseArray(Arrays.toString(info), AccessoriesListBean.class);
                    mAdapter.setNewData(datas);
                } else
                    ToastUtils.showShort(msg);
            }
        }, TAG);
    }
}
