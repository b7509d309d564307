/*
 * Shows a pull-to-refresh, load-more list of quote items of type 1, fetched page by page through
 * DhHttpUtil.getOfferList and parsed from the "list" field of the first data string. onResume and
 * pull-to-refresh go back to page 1 and replace the adapter's rows. Scrolling to the end appends
 * the next page, and the page number is rolled back when that load fails. Each OfferCountdownEvent
 * recomputes a ten-minute countdown for every row from its inquiry time. Taps open the parts list
 * or the detail screen, depending on the row's status text.
 */
package com.zenvotro.app.ui.offer.wait;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.NullUtils;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitOfferFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private OfferWaitAdapter mAdapter;
    /**
     * Page number of the last page requested, starting at 1. refreshData resets it to 1;
     * loadMoreData raises it before sending and lowers it again when that page fails.
     */
    private int page = 1;

    public static WaitOfferFragment getInstance(){
        return new WaitOfferFragment();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_offer;
    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {

        mAdapter = new OfferWaitAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Inflated with the RecyclerView as parent but not attached to it, so the adapter can hold
        // it as the empty view shown while the list has no rows.
        View noInstallOrder = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView tipTv = noInstallOrder.findViewById(R.id.tv_no_data);
        tipTv.setText("暂无待报价项目!");
        mAdapter.setEmptyView(noInstallOrder);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // The adapter calls this when the list scrolls to its end. It is given mRecyclerView so it
        // can watch that scroll.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaitOfferListBean bean = mAdapter.getItem(position);
                if (bean == null)
                    return;
                switch (view.getId()){
                    // The add button opens the parts list only for rows still awaiting a quote
                    // (status 待报价). For any other status the tap does nothing.
                    case R.id.tv_add:
                        if (TextUtils.equals(bean.getPo_md_status(),"待报价"))
                            PartsListActivity.forward(mContext, bean.getMd_related_orders(), bean.getPo_related_orders(), StringUtils.extraSp(bean.getPo_parts_name()), 1);
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaitOfferListBean bean = mAdapter.getItem(position);
                if (bean == null)
                    return;
                // A row tap opens the detail screen only when the row's status is 已报价 (quoted).
                // Taps on other rows are ignored.
                if (TextUtils.equals(bean.getPo_md_status(),"已报价"))
                    WaitOfferDetailActivity.forward(mContext, bean.getMd_related_orders(), bean.getPo_related_orders(), 1);

            }
        });

        // Shows the spinner at once. The first load itself comes from onResume, and the onFinish
        // callback in refreshData hides the spinner again.
        mSwipeRefresh.setRefreshing(true);


        // Registered here and unregistered in onDestroyView, so countdown events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * 倒计时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initCountdownEvent(OfferCountdownEvent event) {
        // mAdapter is null until initView has run, so an event that arrives earlier is dropped.
        if (mAdapter != null) {
            List<WaitOfferListBean> mList = mAdapter.getData();
            long curTime = 600; // 倒计时10分钟

            for (WaitOfferListBean entity :  mList){
                // The inquiry time is in seconds, like curTime2 below. Example: an inquiry time of
                // 1000 gives a deadline of 1600. At 1300 the row shows timeToHMS(300); at 1700 it
                // is marked timed out with an empty countdown. At exactly 1600 it is not yet timed
                // out and shows zero.
                long countdownTime = entity.getPo_inquiry_time() + curTime;
                long curTime2 = System.currentTimeMillis() / 1000;
                if (curTime2 > countdownTime) { //倒计时过了
                    entity.setCount_down("");
                    entity.setTimeOut(true);
                }else {
                    entity.setTimeOut(false);
                    entity.setCount_down(DateUtil.newInstance().timeToHMS(countdownTime - curTime2));
                }
            }
            // The rows were changed in place, so a full notifyDataSetChanged is posted to the
            // view's queue to redraw them all.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新数据
        refreshData();
    }

    /**
     * Always starts again at page 1 and replaces the adapter's rows with the parsed list. On a
     * non-200 code or empty data the server message is toasted and the current rows stay.
     */
    private void refreshData() {
        page = 1;
        DhHttpUtil.getOfferList(1, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    JSONObject dataObject = JSONObject.parseObject(data[0]);
                    String list = dataObject.getString("list");
                    List<WaitOfferListBean> list1 = JSON.parseArray(list, WaitOfferListBean.class);
                    mAdapter.setNewData(list1);
                } else {
                    ToastUtils.showShort(msg); }
                    }
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs when the request ends and stops the pull-to-refresh spinner.
                mSwipeRefresh.setRefreshing(false);
            }
        },TAG);

    }

    /**
     * page is raised before the request so that it names the page being fetched. Both failure
     * paths lower it again, so the next load-more asks for the same page.
     */
    private void loadMoreData(){
        page ++;
        DhHttpUtil.getOfferList(1, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0){
                    JSONObject dataObject = JSONObject.parseObject(data[0]);
                    String list = dataObject.getString("list");
                    List<WaitOfferListBean> list1 = JSON.parseArray(list, WaitOfferListBean.class);
                    // A null or empty page ends paging. Otherwise the rows are appended and the
                    // adapter is told this load is done, so it can ask for more.
                    if (NullUtils.listIsNull(list1)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.addData(list1);
                        mAdapter.loadMoreComplete();
                    }
                }else {
                    page --;
                    mAdapter.loadMoreFail();
                }
            }
            @Override
            public void onError() {
                super.onError();
                page --;
                mAdapter.loadMoreFail();
            }
        },TAG);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

}
