/*
 * Searches offer orders by keyword and shows them in one list that mixes four order states,
 * wrapping each result in a SearchOfferBean whose item type 1 to 4 says which state and which
 * inner bean is set. A search action resets the list and fetches page 0 through refreshData.
 * Scrolling to the end fetches and appends the next page, and onResume fetches page 0 again for
 * the current keyword. Row clicks open a detail screen chosen by type, and button clicks open the
 * parts list, a code-entry dialog or a verification request. While registered, each
 * OfferCountdownEvent recomputes the remaining quote time of awaiting rows.
 */
package com.zenvotro.app.ui.offer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SearchOfferAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.CancelOfferBean;
import com.zenvotro.app.bean.CompletedOfferBean;
import com.zenvotro.app.bean.OfferInProgress;
import com.zenvotro.app.bean.SearchOfferBean;
import com.zenvotro.app.bean.WaitOfferListBean;
import com.zenvotro.app.event.OfferCountdownEvent;
import com.zenvotro.app.net.dh.DHHttpClient;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.offer.cancel.CancelOfferDetailActivity;
import com.zenvotro.app.ui.offer.completed.CompletedOfferDetailActivity;
import com.zenvotro.app.ui.offer.ing.InProgressOfferDetailActivity;
import com.zenvotro.app.ui.offer.ing.QuoteOrderCodeSuccessActivity;
import com.zenvotro.app.ui.offer.wait.PartsListActivity;
import com.zenvotro.app.ui.offer.wait.WaitOfferDetailActivity;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.InputCodeDialogFragment;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchOfferActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SearchOfferAdapter mAdapter;
    /**
     * Zero-based index of the last page requested; load-more increments it before the request and
     * decrements it when the response is not a usable 200.
     */
    private int page;
    /**
     * Trimmed search keyword. While it is empty, load-more and onResume send no request.
     */
    private String key = "";
    private Map<String, String> inputs = new HashMap<>();

    /**
     * Entry point used by OfferActivity's search icon.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, SearchOfferActivity.class));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_search_install_order;
    }

    @Override
    protected void initView() {
        // 标题
        titleTv.setText("自定利润订单");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 根据关键词搜索
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Requests sent under this activity's TAG are cancelled before a new search
                    // starts, so an earlier keyword's request is not left running alongside the
                    // new one.
                    DHHttpClient.getInstance().cancel(TAG);
                    inputs.clear();
                    // The list is emptied before the keyword is checked, so searching with a blank
                    // field leaves an empty list and sends no request.
                    mAdapter.setNewData(null);
                    key = input.getText().toString().trim();
                    if (key.length() > 0) {
                        page = 0;
                        refreshData();
                    }
                    return true;
                }

                return false;
            }
        });

        mAdapter = new SearchOfferAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // 上拉加载
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With no keyword there is nothing to page, and page stays unchanged.
                if (key.length() > 0) {
                    page++;
                    DhHttpUtil.searchOffer(page, key, new HttpCallback() {

                        @Override
                        public void onSuccess(int code, String info, String[] responses) {
                            // responses[0] is a JSON object holding four arrays under "wait",
                            // "ongoing", "complete" and "cancel"; rows are built in that order, so
                            // within one page every awaiting row comes before paid, completed and
                            // after-sales rows.
                            if (code == 200 && responses.length > 0) {

                                List<SearchOfferBean> beanList = new ArrayList<>();

                                JSONObject jsonObject = JSON.parseObject(responses[0]);
                                List<WaitOfferListBean> waitBeanList = JSON.parseArray(jsonObject.getString("wait"), WaitOfferListBean.class);
                                List<OfferInProgress> goingBeanList = JSON.parseArray(jsonObject.getString("ongoing"), OfferInProgress.class);
                                List<CompletedOfferBean> completeBeanList = JSON.parseArray(jsonObject.getString("complete"), CompletedOfferBean.class);
                                List<CancelOfferBean> cancelBeanList = JSON.parseArray(jsonObject.getString("cancel"), CancelOfferBean.class);

                                // 待报价
                                for (WaitOfferListBean bean : waitBeanList) {
                                    SearchOfferBean searchBean = new SearchOfferBean();
                                    searchBean.setItemType(1);
                                    searchBean.setWaitBean(bean);
                                    beanList.add(searchBean);
                                }

                                // 已付款
                                for (OfferInProgress bean : goingBeanList) {
                                    SearchOfferBean searchBean = new SearchOfferBean();
                                    searchBean.setItemType(2);
                                    searchBean.setGoingBean(bean);
                                    beanList.add(searchBean);
                                }

                                // 已完成
                                for (CompletedOfferBean bean : completeBeanList) {
                                    SearchOfferBean searchBean = new SearchOfferBean();
                                    searchBean.setItemType(3);
                                    searchBean.setCompleteBean(bean);
                                    beanList.add(searchBean);
                                }

                                // 售后
                                for (CancelOfferBean bean : cancelBeanList) {
                                    SearchOfferBean searchBean = new SearchOfferBean();
                                    searchBean.setItemType(4);
                                    searchBean.setCancelBean(bean);
                                    beanList.add(searchBean);
                                }

                                mAdapter.addData(beanList);

                                // The end of the results is detected from the combined row count,
                                // not per state. For example, 6 + 5 + 3 + 0 = 14 rows calls
                                // loadMoreEnd and stops paging, while 15 or more calls
                                // loadMoreComplete and allows another request.
                                if (beanList.size() < 15) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                // Rolls page back so the next load-more attempt asks for the same
                                // page again.
                                page--;
                                mAdapter.loadMoreFail();
                            }
                        }
                    }, TAG);
                }
            }
        }, mRecyclerView);

        // 条目中的点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                SearchOfferBean searchBean = mAdapter.getItem(position);
                if (searchBean == null) {
                    return;
                }

                // The tv_add button reads the wait bean, so it acts only on type 1 rows whose
                // status equals the awaiting-quote text; any other status does nothing.
                if (view.getId() == R.id.tv_add) {
                    // 待报价 -> 配件列表
                    WaitOfferListBean waitBean = searchBean.getWaitBean();
                    if (TextUtils.equals(waitBean.getPo_md_status(), "待报价")) {
                        PartsListActivity.forward(mContext, waitBean.getMd_related_orders(), waitBean.getPo_related_orders(), StringUtils.extraSp(waitBean.getPo_parts_name()), 1);
                    }
                } else if (view.getId() == R.id.tv_code) {
                    // 已付款 -> 报价核销码dialog
                    final OfferInProgress goingBean = searchBean.getGoingBean();
                    final InputCodeDialogFragment fragment = new InputCodeDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("hint", goingBean.getCode());
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), "InputCodeDialogFragment");
                    fragment.setOnInputSureListener(new InputCodeDialogFragment.OnInputSureListener() {
                        @Override
                        public void onSure(String verificationCode) {
                            goingBean.setCode(verificationCode);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                } else if (view.getId() == R.id.tv_end) {
                    // 核销
                    final OfferInProgress goingBean = searchBean.getGoingBean();
                    // Sends the order's md_related_orders value together with the stored code
                    // while a loading dialog is shown. The server's info text is toasted whatever
                    // the result, and only a 200 with a response opens the success page with the
                    // returned "price" field.
                    DhHttpUtil.quote_order_code(goingBean.getMd_related_orders(), goingBean.getCode(), new HttpCallback() {
                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }

                        @Override
                        public void onSuccess(int code, String info, String[] responses) {
                            ToastUtils.showShort(info);
                            if (code == 200 && responses.length > 0) {
                                JSONObject jsonObject = JSONObject.parseObject(responses[0]);
                                // 进入核销成功页面
                                QuoteOrderCodeSuccessActivity.forward(mContext, jsonObject.getString("price"));
                            }
                        }
                    }, TAG);
                }
            }
        });

        // 条目点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchOfferBean searchBean = mAdapter.getItem(position);
                if (searchBean == null) {
                    return;
                }
                // The item type chooses the detail screen. Type 1 opens a detail screen only when
                // the status equals the already-quoted text, so awaiting rows are ignored here and
                // go through the tv_add button instead.
                int bean_type = searchBean.getItemType();
                if (bean_type == 1) {
                    // 已报价 -> 订单详情
                    WaitOfferListBean waitBean = searchBean.getWaitBean();
                    if (TextUtils.equals(waitBean.getPo_md_status(), "已报价")) {
                        WaitOfferDetailActivity.forward(mContext, waitBean.getMd_related_orders(), waitBean.getPo_related_orders(), 1);
                    }
                } else if (bean_type == 2) {
                    // 已付款 -> 订单详情
                    OfferInProgress goingBean = searchBean.getGoingBean();
                    // The fixed "0" is passed through unchanged as the detail screen's second
                    // argument.
                    InProgressOfferDetailActivity.forward(mContext, goingBean.getMd_related_orders(), "0");
                } else if (bean_type == 3) {
                    // 已完成 -> 订单详情
                    CompletedOfferBean completeBean = searchBean.getCompleteBean();
                    CompletedOfferDetailActivity.forward(mContext, completeBean.getMd_related_orders());
                } else if (bean_type == 4) {
                    // 售后中 -> 订单详情
                    CancelOfferBean cancelBean = searchBean.getCancelBean();
                    // After-sales detail also receives the row's status, not just the order id.
                    CancelOfferDetailActivity.forward(mContext, cancelBean.getMd_related_orders(), cancelBean.getPo_md_status());
                }
            }
        });

        // Registered last, after mAdapter exists; the countdown handler still checks mAdapter for
        // null.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from detail or success screens, so order states
        // changed elsewhere are reloaded. This replaces the list and resets paging to page 0.
        if (key.length() > 0) {
            refreshData();
        }
    }

    private void refreshData() {
        // Unlike load-more, this replaces the adapter data instead of appending. It does not call
        // loadMoreComplete when 15 or more rows arrive, and it leaves the list unchanged on a
        // non-200 or empty response.
        page = 0;
        DhHttpUtil.searchOffer(page, key, new HttpCallback() {
            @Override
            public void onSuccess(int code, String info, String[] responses) {
                if (code == 200 && responses.length > 0) {
                    List<SearchOfferBean> beanList = new ArrayList<>();
                    JSONObject jsonObject = JSON.parseObject(responses[0]);
                    List<WaitOfferListBean> waitBeanList = JSON.parseArray(jsonObject.getString("wait"), WaitOfferListBean.class);
                    List<OfferInProgress> goingBeanList = JSON.parseArray(jsonObject.getString("ongoing"), OfferInProgress.class);
                    List<CompletedOfferBean> completeBeanList = JSON.parseArray(jsonObject.getString("complete"), CompletedOfferBean.class);
                    List<CancelOfferBean> cancelBeanList = JSON.parseArray(jsonObject.getString("cancel"), CancelOfferBean.class);

                    // 待报价
                    for (WaitOfferListBean bean : waitBeanList) {
                        SearchOfferBean searchBean = new SearchOfferBean();
                        searchBean.setItemType(1);
                        searchBean.setWaitBean(bean);
                        beanList.add(searchBean);
                    }
                    // 已付款
                    for (OfferInProgress bean : goingBeanList) {
                        SearchOfferBean searchBean = new SearchOfferBean();
                        searchBean.setItemType(2);
                        searchBean.setGoingBean(bean);
                        beanList.add(searchBean);
                    }
                    // 已完成
                    for (CompletedOfferBean bean : completeBeanList) {
                        SearchOfferBean searchBean = new SearchOfferBean();
                        searchBean.setItemType(3);
                        searchBean.setCompleteBean(bean);
                        beanList.add(searchBean);
                    }
                    // 售后
                    for (CancelOfferBean bean : cancelBeanList) {
                        SearchOfferBean searchBean = new SearchOfferBean();
                        searchBean.setItemType(4);
                        searchBean.setCancelBean(bean);
                        beanList.add(searchBean);
                    }

                    mAdapter.setNewData(beanList);

                    // Same 15-row rule as load-more: a short first page ends paging at once.
                    if (beanList.size() < 15) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }
        }, TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initCountdownEvent(OfferCountdownEvent event) {
        if (mAdapter != null) {
            for (SearchOfferBean bean : mAdapter.getData()) {
                WaitOfferListBean waitBean = bean.getWaitBean();
                if (waitBean == null) {
                    continue;
                }
                // 询价后 10 分钟过期
                String expirationStamp = String.valueOf(waitBean.getPo_inquiry_time() + 600);
                long currentTime = System.currentTimeMillis() / 1000;
                if (currentTime > Long.parseLong(expirationStamp)) {
                    waitBean.setCount_down("");
                    waitBean.setTimeOut(true);
                } else {
                    waitBean.setTimeOut(false);
                    long second = Long.parseLong(expirationStamp) - currentTime;
                    waitBean.setCount_down(DateUtil.newInstance().timeToHMS(second));
                }
            }
            // The whole list is redrawn once per tick after every bean has been updated, rather
            // than once per changed row.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so countdown events stop reaching this finished activity.
        EventBus.getDefault().unregister(this);
    }

}
