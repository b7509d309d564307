/*
 * One tab of a product's stock list, filtered by a state code, with pull-to-refresh, paged loading
 * and a verify action on each row. refresh fetches the first page and replaces the list; loadData
 * fetches the next page and appends it, and a page shorter than 10 rows ends paging. Search
 * filters arrive from the host activity as a GoodsStockEvent, which stores key and month and
 * reloads from the start. Verifying a row updates it on the server, marks it locally and posts
 * GoodsStockUpdateEvent so the host can refresh its counts.
 */
package com.zenvotro.app.ui.home.stock;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.GoodsStockAdapter;
import com.zenvotro.app.base.LazyFragment;
import com.zenvotro.app.bean.GoodsStockBean;
import com.zenvotro.app.event.GoodsStockEvent;
import com.zenvotro.app.event.GoodsStockUpdateEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

public class GoodsStockFragment extends LazyFragment {

    @BindView(R.id.srlOrderReserved)
    SwipeRefreshLayout srlOrderReserved;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Status filter sent with every list request; the host creates tabs with 3, 0 and 1.
     */
    private int state;
    /**
     * key and month stay null until the first GoodsStockEvent and are sent as they are until then.
     */
    private String key;
    private String month;
    private String product_id;
    private GoodsStockAdapter mAdapter;

    /**
     * The system uses this constructor when it recreates the fragment. It hands back the
     * arguments, and initView reads state and product_id from them.
     */
    public GoodsStockFragment() {
    }

    /**
     * The values also go into the arguments because initView reads them from there, which keeps a
     * fragment recreated through the no-argument constructor working.
     */
    public GoodsStockFragment(int state,String product_id) {
        this.state = state;
        this.product_id = product_id;
        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putString("product_id", product_id);
        setArguments(args);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_goods_stock;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        state = getArguments().getInt("state");
        product_id = getArguments().getString("product_id");

        // The guard prevents a second register, which EventBus rejects, if initView runs again for
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mAdapter = new GoodsStockAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_4, null));

        srlOrderReserved.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        srlOrderReserved.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The spinner shows until refresh's onFinish turns it off; the first load itself starts
        // from onLazyLoad.
        srlOrderReserved.setRefreshing(true);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loads the next page when the list is scrolled to its end while paging is still
                // open.
                loadData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final GoodsStockBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.tv_next:
                        // Only rows still in state 0 can be verified; taps on state 1 rows do
                        // nothing.
                        if (item.getState() == 0) { //0待出库 1：已出库
                            DialogUtils.showGeneralTooltip3(mContext, "是否核销该产品识别码：" + item.getUnid(), new DialogUtils.OnClickDialogListener() {
                                @Override
                                public void onSuccess() {

                                    // Sends the row's unid with target state 1; the row is changed
                                    // locally only after a 200 reply, so a failed call leaves it
                                    // as it was.
                                    CZHttpUtil.setUUIDUpdate(item.getUnid(), 1, new HttpCallback() {
                                        @Override
                                        public void onSuccess(int code, String msg, String[] t) {
                                            if (code == 200) {
                                                item.setState(1);
                                                mAdapter.notifyDataSetChanged();
                                                ToastUtils.showShort("核销成功");
                                                // The host answers this by re-fetching the tab badge
                                                // counts.
                                                EventBus.getDefault().post(new GoodsStockUpdateEvent());
                                            }
                                            ToastUtils.showShort(msg);
                                        }
                                    }, TAG);
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        refresh();
    }

    private void refresh() {
        // Starts at position 0 with the current month and key, so any search or pull-down shows
        // the first page again.
        CZHttpUtil.getMallInventoryList(product_id,state, 0, month, key, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] t) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    // Arrays.toString joins the response strings as "[a, b]", so each element must
                    // be one JSON object; an empty response becomes "[]", an empty list, and the
                    // empty view shows.
                    List<GoodsStockBean> list = JSON.parseArray(Arrays.toString(t), GoodsStockBean.class);
                    mAdapter.setNewData(list);
                    // Fewer than 10 rows means there is no further page; e.g. 7 rows close paging,
                    // while exactly 10 leave it open for one more request.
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
                srlOrderReserved.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadData() {
        // The start position is the adapter's item count minus one, whereas refresh starts at 0.
        CZHttpUtil.getMallInventoryList(product_id,state, mAdapter.getItemCount() - 1, month, key, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] t) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<GoodsStockBean> list = JSON.parseArray(Arrays.toString(t), GoodsStockBean.class);
                    // Appends rather than replaces, so rows from earlier pages stay.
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchData(GoodsStockEvent event) {
        // Both filters are replaced together, so an empty search box clears the key even while a
        // month stays set.
        month = event.getDate();
        key = event.getKey();
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if initView registered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
