/*
 * Shows a search screen for labour-only installation orders, titled "纯工时订单". A search key typed in
 * the input box drives a paged order query into a RecyclerView adapter, and scrolling to the end
 * fetches the next page. Each row offers actions: dial the customer, upload photos, enter an input
 * value or the real phone number, view details, or mark the order complete. Values entered in the
 * dialogs go both onto the row bean and into two maps keyed by order id. When the activity
 * resumes, onResume re-runs the search from the first page and puts those values back onto the
 * fresh beans.
 */
package com.zenvotro.app.ui.order.install;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.QueryMasterOrdersBean;
import com.zenvotro.app.net.dh.DHHttpClient;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.InputDialogFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 纯工时订单
 */
public class SearchInstallActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.input)
    EditText input;//搜索输入框
    private SearchInstallAdapter mAdapter;
    /**
     * An empty key means no search has run yet. Load-more and onResume both check it before
     * requesting anything.
     */
    private String key = "";
    private int page;
    /**
     * Both maps outlive each reload so local edits survive the onResume refresh. A new search
     * clears them.
     */
    private Map<String, String> inputs = new HashMap<>();//保存订单号和输入的内容
    private Map<String, String> inputs2 = new HashMap<>();//保存订单号和实际电话

    /**
     * Static launcher. It needs only a Context, and the screen takes no extras.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, SearchInstallActivity.class));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_search_install_order;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is used. The screen calls the DhHttpUtil helpers directly.
        return null;
    }

    @Override
    protected void initView() {
        titleTv.setText("纯工时订单");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This listener refers to mAdapter, which is assigned further down in initView. It still
        // works because the callback runs only when the user presses search, after initView has
        // finished.
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Cancels any request still running under this activity's TAG, so a late reply
                    // from an older search cannot fill the newly cleared list.
                    DHHttpClient.getInstance().cancel(TAG);
                    inputs.clear();
                    inputs2.clear();
                    mAdapter.setNewData(null);
                    key = input.getText().toString().trim();
                    // With an empty key the list stays cleared and no request is sent. The action
                    // is still consumed by returning true.
                    if (key.length() > 0) {
                        DhHttpUtil.searchOrder(0, key, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 200) {
                                    // Arrays.toString joins the returned strings into "[a, b]". If
                                    // each string is a JSON object, the result is a JSON array
                                    // fastjson can parse, for example two objects give "[{...},
                                    // {...}]".
                                    List<QueryMasterOrdersBean> list = JSON.parseArray(Arrays.toString(info), QueryMasterOrdersBean.class);
                                    mAdapter.setNewData(list);

                                    // Pages appear to hold 10 orders. A first page with fewer than
                                    // 10, for example 7, means nothing more to load, so load-more
                                    // is switched off.
                                    if (list.size() < 10) {
                                        mAdapter.loadMoreEnd();
                                    }
                                }
                            }
                        }, TAG);
                    }
                    return true;
                }
                return false;
            }
        });

        mAdapter = new SearchInstallAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (key.length() > 0) {
                    // The offset is the number of rows already shown. After one full page of 10,
                    // the next request asks from offset 10.
                    DhHttpUtil.searchOrder(page = mAdapter.getData().size(), key, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 200) {
                                List<QueryMasterOrdersBean> list = JSON.parseArray(Arrays.toString(info), QueryMasterOrdersBean.class);
                                mAdapter.addData(list);

                                // A short page ends paging. A full page re-arms load-more. A
                                // non-200 code marks the load as failed.
                                if (list.size() < 10) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                mAdapter.loadMoreFail();
                            }
                        }
                    }, TAG);
                }
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final QueryMasterOrdersBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.linear_phone://拨打用户电话
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        try {
                            // URLEncoder turns spaces into "+", which a tel: URI would read as a
                            // literal plus sign, so each "+" is swapped for %20. ACTION_DIAL only
                            // opens the dialer with the number filled in. The catch satisfies the
                            // checked exception, and UTF-8 is always supported.
                            intent.setData(Uri.parse("tel:" + URLEncoder.encode(item.getPhone(), "UTF-8").replace("+", "%20")));
                            startActivity(intent);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;

                    case R.id.linear_upload://上传图片
                        InstallOrderUploadPhotoActivity.forward(mContext, item.getOrders_id(), item.getNeed_photo(), item.getMax_photo());
                        break;

                    case R.id.tv_input://输入
                        // The dialog is pre-filled with the row's current input as its hint, and
                        // type 0 marks this as the general input.
                        InputDialogFragment fragment = new InputDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("hint", item.getInput());
                        bundle.putInt("type", 0);
                        fragment.setArguments(bundle);
                        fragment.show(getSupportFragmentManager(), "inputDialogFragment");
                        fragment.setOnInputSureListener(new InputDialogFragment.OnInputSureListener() {
                            @Override
                            public void onSure(String value) {
                                // The value is stored in the map so onResume can restore it. It is
                                // also set on the bean so the row shows it at once.
                                inputs.put(item.getOrders_id(), value);
                                item.setInput(value);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        break;

                    case R.id.tv_real_phone://输入实际电话号
                        // Same flow as the input case, but type 1 and the real-phone field, stored
                        // in inputs2.
                        InputDialogFragment fragment2 = new InputDialogFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("hint", item.getRead_phone());
                        bundle2.putInt("type", 1);
                        fragment2.setArguments(bundle2);
                        fragment2.show(getSupportFragmentManager(), "inputDialogFragment");
                        fragment2.setOnInputSureListener(new InputDialogFragment.OnInputSureListener() {
                            @Override
                            public void onSure(String value) {
                                inputs2.put(item.getOrders_id(), value);
                                item.setRead_phone(value);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        break;

                    case R.id.tv_look://查看
                        // Opens details without the locally entered input and real phone. A plain
                        // row click, below, passes them as well.
                        InstallOrderDetailActivity.forward(mContext, item.getOrders_id(), item.getNeed_photo(), item.getMax_photo(), item.getCar_type());
                        break;

                    case R.id.tv_commit://完工
                        // Completes the order with the row's current input and real phone, which
                        // may be null if never entered or if onResume found no stored value. A
                        // blocking loading dialog is shown while the request runs.
                        DhHttpUtil.Complete_order(item.getOrders_id(), item.getInput(), item.getRead_phone(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 200) {
                                    // On success the app routes to the confirm-success screen with
                                    // the order id, master price and car type. Any other code
                                    // shows the server's message as a toast.
                                    ARouter.getInstance()
                                            .build("/order/OrderConfirmSuccessActivity")
                                            .withString("RESPONSE1", item.getOrders_id())
                                            .withDouble("RESPONSE2", item.getMaster_price())
                                            .withString("RESPONSE3", item.getCar_type())
                                            .navigation();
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
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QueryMasterOrdersBean bean = mAdapter.getItem(position);
                if (bean == null) {
                    return;
                }

                InstallOrderDetailActivity.forward(mContext, bean.getOrders_id(), bean.getNeed_photo(), bean.getMax_photo(), bean.getCar_type(), bean.getInput(), bean.getRead_phone());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing runs on the first resume after creation, because key is still empty. After
        // returning from upload or detail screens, the list is rebuilt from offset 0 only, so any
        // extra pages loaded earlier are dropped until the user scrolls again.
        if (key.length() > 0) {
            DhHttpUtil.searchOrder(0, key, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 200) {
                        List<QueryMasterOrdersBean> list = JSON.parseArray(Arrays.toString(info), QueryMasterOrdersBean.class);
                        for (QueryMasterOrdersBean bean : list) {
                            // Map.get returns null for an order with no stored entry, so that
                            // bean's input and real phone are set to null here.
                            bean.setInput(inputs.get(bean.getOrders_id()));
                            bean.setRead_phone(inputs2.get(bean.getOrders_id()));
                        }
                        mAdapter.setNewData(list);

                        if (list.size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }
                }
            }, TAG);
        }
    }
}
