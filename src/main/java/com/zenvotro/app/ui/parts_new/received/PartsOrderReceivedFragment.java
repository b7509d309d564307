/*
 * Shows parts orders awaiting receipt in a swipe-to-refresh list that loads more rows in pages,
 * and handles confirm-receipt and view-logistics actions on each row. Each resume shows the
 * spinner and calls refreshData, which requests from offset 0 and replaces the adapter's contents.
 * loadMoreData requests from the current row count and appends, ending load-more when an empty
 * list comes back. Responses arrive as an array of JSON strings, which is joined into one JSON
 * array and parsed into PartsOrderReceivedBEan items. A successful receipt confirmation opens
 * ReceivedSuccessActivity, posts RefreshPartsOrderEvent and reloads this list.
 */
package com.zenvotro.app.ui.parts_new.received;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.PartsOrderReceivedBEan;
import com.zenvotro.app.event.RefreshPartsOrderEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.NullUtils;
import com.zenvotro.app.widget.dialog.PartsLookLogisticsDialog;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartsOrderReceivedFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * This is an item offset, not a page index. refreshData resets it to 0 and loadMoreData sets
     * it to the number of orders the adapter holds.
     */
    private int page = 0;
    /**
     * Created in initView. refreshData, loadMoreData and every row listener read and change it, so
     * initView must run before any of them.
     */
    private PartsOrderReceivedAdapter mAdapter;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_patrts_order;
    }

    public static PartsOrderReceivedFragment getInstance() {
        return new PartsOrderReceivedFragment();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mAdapter = new PartsOrderReceivedAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // The second argument ties load-more to this RecyclerView, so scrolling near its end calls
        // loadMoreData.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartsOrderReceivedBEan bean = mAdapter.getItem(position);
                if (bean != null) {
                    // Passes the row's related orders, unique order id, the literal 3 and the
                    // order status to the detail screen as they are.
                    PartsOrderReceivedDetailActivity.forward(mContext, bean.getRelatedOrders(), bean.getUniqueOrderId(), 3, bean.getPo_status());
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                final PartsOrderReceivedBEan item = mAdapter.getItem(position);
                // getItem returns null for a position outside the data, and such clicks are
                // ignored.
                if (item == null) return;
                // Confirming receipt first shows a confirmation dialog; the request is sent only
                // from that dialog's onSuccess.
                if (view.getId() == R.id.tvSure) {
                    DialogUtils.showConfirmReceipt(mContext, new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            DhHttpUtil.confirmReceipt(item.getRelatedOrders(), new HttpCallback() {
                                @Override
                                public void onSuccess(int statusCode, String msg, String[] data) {
                                    // On status 200 the success screen opens, listeners of
                                    // RefreshPartsOrderEvent are notified, and this list reloads
                                    // from offset 0. Any other status only shows the server
                                    // message.
                                    if (statusCode == 200) {
                                        ReceivedSuccessActivity.forward(mContext);
                                        EventBus.getDefault().post(new RefreshPartsOrderEvent());
                                        refreshData();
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
                    });
                } else if (view.getId() == R.id.tvLook) {
                    // Returns early when ClickUtil.canClick reports false, so that tap sends no
                    // logistics request.
                    if (!ClickUtil.canClick()) return;
                    DhHttpUtil.getPartyOrderLogistics(item.getRelatedOrders(), new HttpCallback() {
                        @Override
                        public void onSuccess(int statusCode, String msg, String[] data) {
                            // Only data[0] is used, as the dialog's json argument. A non-200
                            // status or an empty array shows nothing at all, not even a message.
                            if (statusCode == 200 && data.length > 0) {
                                PartsLookLogisticsDialog dialog = new PartsLookLogisticsDialog();
                                dialog.setOnClickCopyListener(new PartsLookLogisticsDialog.OnClickCopyListener() {
                                    @Override
                                    public void onCopy(String str) {
                                        // Puts the string the dialog hands back onto the system
                                        // clipboard and shows a short toast saying the copy
                                        // succeeded.
                                        ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                        mClipboardManager.setPrimaryClip(ClipData.newPlainText("Label", str));
                                        ToastUtils.showShort("复制成功");
                                    }
                                });
                                Bundle extra = new Bundle();
                                extra.putString("json", data[0]);
                                dialog.setArguments(extra);
                                // The child fragment manager ties the dialog to this fragment, not
                                // to the hosting activity.
                                dialog.show(getChildFragmentManager(), "PartsLookLogisticsDialog");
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
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is turned on here and turned off in refreshData's onFinish. Because this
        // runs on every resume, coming back from the detail or success screen reloads the list.
        mSwipeRefresh.setRefreshing(true);
        refreshData();
    }

    private void refreshData() {
        // Resetting the offset to 0 requests the first rows again, and the result replaces
        // everything shown.
        page = 0;
        DhHttpUtil.getToBeReceived(page, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String msg, String[] data) {
                if (statusCode == 200) {
                    // Arrays.toString turns data {"{a}","{b}"} into "[{a}, {b}]", which parses as
                    // a JSON array when each element is a JSON object text.
                    List<PartsOrderReceivedBEan> list = JSON.parseArray(Arrays.toString(data), PartsOrderReceivedBEan.class);
                    // setNewData replaces all rows with this first batch, discarding anything
                    // loaded earlier.
                    mAdapter.setNewData(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The spinner is stopped here rather than in onSuccess, so it stops once the
                // request finishes, whichever branch onSuccess took.
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        // The next request starts at however many rows the adapter currently holds.
        page = mAdapter.getData().size();
        // Example: with 20 rows shown, this asks for rows starting at offset 20.
        DhHttpUtil.getToBeReceived(page, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String msg, String[] data) {
                if (statusCode == 200) {
                    List<PartsOrderReceivedBEan> list = JSON.parseArray(Arrays.toString(data), PartsOrderReceivedBEan.class);
                    // A null or empty parsed list marks the end, so the adapter stops requesting
                    // more.
                    if (NullUtils.listIsNull(list)) {
                        mAdapter.loadMoreEnd();
                    } else {
                        // Appends after the existing rows, so the next loadMoreData offset grows
                        // by list.size().
                        mAdapter.addData(list);
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-200 status marks the load as failed rather than ended, so loading can
                    // be attempted again.
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A request error is handled the same way as a non-200 status.
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }

}
