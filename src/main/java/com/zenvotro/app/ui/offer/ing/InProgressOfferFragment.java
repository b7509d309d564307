/*
 * Shows the paged list of in-progress offers with pull-to-refresh and load-more. refreshData()
 * resets to the first page and replaces the adapter's data. loadMoreData() appends the next batch
 * and reports end or failure to the adapter. Both run through DhHttpUtil.getOfferList with the
 * same first argument. Rows open the detail screen. A row's code button stores a user-entered code
 * on that row's bean, which its end button later validates and submits through quote_order_code.
 */
package com.zenvotro.app.ui.offer.ing;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OfferInProgressAdapter;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.OfferInProgress;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.NullUtils;
import com.zenvotro.app.widget.dialog.InputCodeDialogFragment;

import java.util.List;

public class InProgressOfferFragment extends BaseFragment {
    /**
     * Request offset: reset to 0 by refreshData and set to the loaded item count by loadMoreData.
     */
    private int page = 0;
    private OfferInProgressAdapter mAdapter;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_notify)
    LinearLayout linearNotify;

    public static InProgressOfferFragment getInstance() {
        return new InProgressOfferFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Forces the notify bar visible, since the shared fragment_offer layout is reused by this
        // list.
        linearNotify.setVisibility(View.VISIBLE);
        mAdapter = new OfferInProgressAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // The empty view is inflated with the RecyclerView as parent but not attached, so it gets
        // proper layout params while the adapter decides when to show it.
        View empty_view = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView tv_no_data = empty_view.findViewById(R.id.tv_no_data);
        tv_no_data.setText("暂无进行中项目!");
        mAdapter.setEmptyView(empty_view);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Passing mRecyclerView lets the adapter trigger the load-more request itself when the
        // last row scrolls into view.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfferInProgress bean = mAdapter.getItem(position);
                if (bean != null) {
                    // Opens the detail screen keyed by the row's md_related_orders, with a fixed
                    // "0" as the second argument.
                    InProgressOfferDetailActivity.forward(mContext, bean.getMd_related_orders(), "0");
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Declared final because the dialog listener and HTTP callback below capture it
                // and write to or read from it later.
                final OfferInProgress bean = mAdapter.getItem(position);
                if (bean == null)
                    return;
                switch (view.getId()) {
                    case R.id.tv_code:
                        InputCodeDialogFragment fragment = new InputCodeDialogFragment();
                        Bundle bundle = new Bundle();
                        // The row's current code is passed as the dialog's hint, so a code entered
                        // earlier is shown when the dialog reopens.
                        bundle.putString("hint", bean.getCode());
                        fragment.setArguments(bundle);
                        fragment.show(getChildFragmentManager(), "InputCodeDialogFragment");
                        // The listener is set after show(); onSure fires only on a later user
                        // action, so the order does not lose the callback.
                        fragment.setOnInputSureListener(new InputCodeDialogFragment.OnInputSureListener() {
                            @Override
                            public void onSure(String input) {
                                // The code lives only on the in-memory bean; a refreshData()
                                // replaces the beans and discards any code entered but not
                                // submitted.
                                bean.setCode(input);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case R.id.tv_end:
                        String code = bean.getCode();
                        // Accepts only codes of 6 to 12 characters: "12345" (5) and a 13-character
                        // string are rejected with a toast, "123456" passes.
                        if (TextUtils.isEmpty(code) || code.length() < 6 || code.length() > 12) {
                            ToastUtils.showShort("完工核销码有误");
                            return;
                        }
                        DhHttpUtil.quote_order_code(bean.getMd_related_orders(), bean.getCode(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                // The server message is toasted on every reply; only a 200 with at
                                // least one info element moves on to the success screen.
                                ToastUtils.showShort(msg);
                                if (code == 200) {
                                    if (info.length > 0) {
                                        JSONObject jsonObject = JSON.parseObject(info[0]);
                                        // The first info element is parsed as JSON and its "price"
                                        // field is handed to the success screen.
                                        QuoteOrderCodeSuccessActivity.forward(mContext, jsonObject.getString("price"));
                                    }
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

                        break;
                }
            }
        });

        // Shows the spinner straight away, because onResume's refreshData() starts the first load
        // and its onFinish turns the spinner off.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the detail or success screen shows the
        // current server state.
        refreshData();
    }

    private void refreshData() {
        page = 0;
        // Uses offset 0 and replaces rather than appends the data, so a pull-to-refresh drops
        // every page loaded before.
        DhHttpUtil.getOfferList(2, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    List<OfferInProgress> datas = JSON.parseArray(jsonObject.getString("list"), OfferInProgress.class);
                    mAdapter.setNewData(datas);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish stops the spinner whether the request succeeded or not, so the pull
                // gesture never stays stuck.
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        // The next request's offset is taken from the number of data items already loaded, not
        // from a page counter.
        page = mAdapter.getData().size();
        DhHttpUtil.getOfferList(2, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200 && info.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    List<OfferInProgress> datas = JSON.parseArray(jsonObject.getString("list"), OfferInProgress.class);
                    // An empty batch tells the adapter there is nothing more to load and stops
                    // further load-more requests. A non-empty batch is appended, and the adapter
                    // is marked ready for the next one.
                    if (NullUtils.listIsNull(datas)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.addData(datas);
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-200 code or an empty info array is treated as a failed load, so the
                    // adapter offers a retry.
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Network errors end the load-more the same way, so the footer never stays in its
                // loading state.
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_offer;
    }


}
