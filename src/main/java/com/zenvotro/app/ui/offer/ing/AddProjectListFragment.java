/*
 * Shows the list of project rows for one order (identified by md_related_orders) and keeps their
 * countdowns current. The list is fetched again on every onResume through
 * DhHttpUtil.fill_order_list, and the parsed rows replace the adapter's data. Row and button taps
 * open other screens depending on each row's po_md_status. While the fragment's view exists it is
 * registered on EventBus, and every OfferCountdownEvent recomputes each row's remaining time and
 * redraws the list.
 */
package com.zenvotro.app.ui.offer.ing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OfferWaitAdapter;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.WaitOfferListBean;
import com.zenvotro.app.event.OfferCountdownEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.offer.wait.PartsListActivity;
import com.zenvotro.app.ui.offer.wait.WaitOfferDetailActivity;
import com.zenvotro.app.utils.DateUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddProjectListFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private OfferWaitAdapter mAdapter;
    /**
     * Order key read from the fragment arguments in onCreate and passed to every list request.
     */
    private String md_related_orders;

    /**
     * The only place that puts "md_related_orders" into the arguments, so onCreate expects the
     * fragment to have been created here.
     */
    public static AddProjectListFragment getInstance(String md_related_orders) {
        AddProjectListFragment fragment = new AddProjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("md_related_orders", md_related_orders);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was not built by getInstance, and this
        // line then throws.
        md_related_orders = getArguments().getString("md_related_orders");
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_add_project;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mAdapter = new OfferWaitAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Only the tv_add child is handled, and only for rows whose status equals "待报价". The row's
        // parts name goes through StringUtils.extraSp before it is passed to PartsListActivity.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaitOfferListBean bean = mAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_add:
                        if (TextUtils.equals(bean.getPo_md_status(), "待报价")) {
                            PartsListActivity.forward(mContext, bean.getMd_related_orders(), bean.getPo_related_orders(), StringUtils.extraSp(bean.getPo_parts_name()), 3);
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaitOfferListBean bean = mAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                // Tapping a whole row opens the detail screen only when the status equals "已报价".
                // Rows with any other status ignore the tap.
                if (TextUtils.equals(bean.getPo_md_status(), "已报价")) {
                    WaitOfferDetailActivity.forward(mContext, bean.getMd_related_orders(), bean.getPo_related_orders(), 3);
                }
            }
        });
        // Pairs with unregister in onDestroyView. EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so changes made in the screens opened above appear
        // when the user comes back.
        initData();
    }

    private void initData() {
        DhHttpUtil.fill_order_list(md_related_orders, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Success needs both code 200 and at least one data element. data[0] is parsed as
                // an object whose "list" field holds the row array. Any other response only shows
                // msg and leaves the current rows as they are.
                if (code == 200 && data.length > 0) {
                    JSONObject object = JSON.parseObject(data[0]);
                    List<WaitOfferListBean> list = JSON.parseArray(object.getString("list"), WaitOfferListBean.class);
                    mAdapter.setNewData(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    /**
     * Runs on the main thread for every OfferCountdownEvent. It returns early if initView has not
     * yet created the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initCountdownEvent(OfferCountdownEvent event) {
        if (mAdapter == null) {
            return;
        }
        for (WaitOfferListBean datum : mAdapter.getData()) {
            // Each row's deadline is its inquiry time plus 600, compared against the current epoch
            // seconds. For example, inquiry time 1000 gives a deadline of 1600. At time 1500 the
            // row shows timeToHMS(100) and is not timed out. At time 1601 the row gets an empty
            // countdown and timeOut set to true.
            int timeout = datum.getPo_inquiry_time() + 600;
            long time = System.currentTimeMillis() / 1000;
            if (time > timeout) {
                datum.setCount_down("");
                datum.setTimeOut(true);
            } else {
                datum.setTimeOut(false);
                datum.setCount_down(DateUtil.newInstance().timeToHMS(((long) timeout) - time));
            }
        }
        // The redraw is posted after every row has been updated, so the list is refreshed once per
        // event rather than once per row.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
