/*
 * Shows the master's reserved installation orders in a pull-to-refresh, load-more list backed by
 * OrderReservedAdapter2. refreshData and loadMoreData request orders for the state value with an
 * offset and parse the reply into beans. They then copy back any completion code and read phone
 * the user typed; these live in two maps keyed by order id, so they survive reloads. Child taps on
 * a row open the upload, detail or dial screens, edit those two values through
 * InputDialogFragment, send a booking confirmation, or submit the order for completion. The list
 * reloads whenever the fragment resumes, or becomes visible while resumed.
 */
package com.zenvotro.app.ui.order.install;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.QueryMasterOrdersBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.EditTextUtils;
import com.zenvotro.app.utils.SpacesItemDecoration;
import com.zenvotro.app.widget.dialog.InputDialogFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderReservedFragment extends MyFragment {

    @BindView(R.id.srl_order_completed)
    SwipeRefreshLayout srlOrderReserved;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.order_completed_rv)
    RecyclerView orderReservedRv;
    private OrderReservedAdapter2 adapter2;
    private LinearLayoutManager mManager;

    /**
     * This is sent as an offset, not a page number. Refresh sends 0 and load-more sends the
     * number of orders already loaded.
     */
    private int page = 0;
    /**
     * Order state sent with every query; it is the same text that the adapter's setStatus compares
     * against.
     */
    private static String state =  "已预约"; //已预约
    /**
     * Completion codes the user entered, keyed by order id. Both load methods copy them onto
     * freshly parsed beans so an entry survives a reload; an order missing from the map gets null.
     */
    private Map<String, String> inputs = new HashMap<>();
    /**
     * Read phones entered through the tv_real_phone dialog, kept and restored the same way as
     * inputs.
     */
    private Map<String, String> inputs2 = new HashMap<>();

    /**
     * Refreshes when the fragment becomes visible while already resumed; if it is not resumed yet,
     * onResume does the refresh instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            refreshData();
        }
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_order_status;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        adapter2 = new OrderReservedAdapter2();
        mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderReservedRv.setLayoutManager(mManager);
        orderReservedRv.addItemDecoration(new SpacesItemDecoration(20));
        orderReservedRv.setAdapter(adapter2);
        // The adapter shows this view whenever its data is empty, with the text set just below.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, orderReservedRv, false);
        TextView noData = emptyView.findViewById(R.id.tv_no_data);
        noData.setText("暂无已预约订单!");
        adapter2.setEmptyView(emptyView);
        srlOrderReserved.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        srlOrderReserved.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Load-more is attached to the RecyclerView, and the adapter calls loadMoreData when the
        // list end is reached.
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, orderReservedRv);

        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the current data, so such clicks are
                // ignored.
                QueryMasterOrdersBean item = adapter2.getItem(position);
                if (item == null) return;
                switch (view.getId()) {
                    case R.id.linear_upload:
                        InstallOrderUploadPhotoActivity.forward(mContext, item.getOrders_id(), item.getNeed_photo(), item.getMax_photo());
                        break;
                    case R.id.linear_phone:
                        // The number is URL-encoded, and the '+' that URLEncoder uses for a space
                        // is replaced by %20. For example, "12 34" becomes "12+34" and then
                        // "12%2034". A literal '+' has already become %2B, so the replace leaves
                        // it alone. Java always supports UTF-8, so the catch only satisfies the
                        // checked exception.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        try {
                            intent.setData(Uri.parse("tel:" + URLEncoder.encode(item.getPhone(), "UTF-8").replace("+", "%20")));
                            startActivity(intent);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Completion is blocked locally until the row has at least three working-plan
                    // images and a non-empty completion code. If a read phone was entered, it must
                    // also pass checkPhone2. The first failing check shows its toast and stops.
                    case R.id.tv_commit:
                        // 去核销订单
                        if (item.getWorking_plan() == null || item.getWorking_plan().size() < 3) {
                            ToastUtils.showShort("请在核销订单时补全三张施工完成图像");
                            return;
                        } else if (TextUtils.isEmpty(item.getInput())) {
                            ToastUtils.showShort("请输入6-12位完工核销码");
                            return;
                        } else if (!TextUtils.isEmpty(item.getRead_phone()) && !EditTextUtils.checkPhone2(item.getRead_phone())) {
                            ToastUtils.showShort("请输入正确的手机号码");
                            return;
                        }
                        // Submits the order id, code and read phone behind a loading dialog. A 200
                        // code opens the confirmation screen with the order id, master price and
                        // car type; any other code shows the server message.
                        DhHttpUtil.Complete_order(item.getOrders_id(), item.getInput(), item.getRead_phone(), new HttpCallback() {
                            @Override
                            public boolean showLoadingDialog() {
                                return true;
                            }

                            @Override
                            public Dialog createLoadingDialog() {
                                return DialogUtils.getLoadingDialog(mContext);
                            }

                            @Override
                            public void onSuccess(int code, String msg, String[] resStr) {
                                if (code == 200) {
                                    ARouter.getInstance().build("/order/OrderConfirmSuccessActivity")
                                            .withString("RESPONSE1", item.getOrders_id())
                                            .withDouble("RESPONSE2", item.getMaster_price())
                                            .withString("RESPONSE3", item.getCar_type())
                                            .navigation();
                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }, TAG);
                        break;
                    case R.id.tv_input:
                        // The dialog opens pre-filled with the current code as type 0. On confirm,
                        // the value goes onto the bean for display and into inputs so the next
                        // reload keeps it, and then the whole list is rebound.
                        InputDialogFragment fragment = new InputDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("hint", item.getInput());
                        bundle.putInt("type", 0);
                        fragment.setArguments(bundle);
                        fragment.show(getChildFragmentManager(), "inputDialogFragment");
                        fragment.setOnInputSureListener(new InputDialogFragment.OnInputSureListener() {
                            @Override
                            public void onSure(String input) {
                                item.setInput(input);
                                inputs.put(item.getOrders_id(), input);
                                adapter2.notifyDataSetChanged();
                            }
                        });
                        break;
                    case R.id.tv_real_phone:
                        // Same flow as tv_input, with type 1, storing the read phone on the bean
                        // and in inputs2.
                        InputDialogFragment fragment1 = new InputDialogFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("hint", item.getRead_phone());
                        bundle1.putInt("type", 1);
                        fragment1.setArguments(bundle1);
                        fragment1.show(getChildFragmentManager(), "inputDialogFragment");
                        fragment1.setOnInputSureListener(new InputDialogFragment.OnInputSureListener() {
                            @Override
                            public void onSure(String input) {
                                item.setRead_phone(input);
                                inputs2.put(item.getOrders_id(), input);
                                adapter2.notifyDataSetChanged();
                            }
                        });
                        break;
                    // Opens the detail screen without the read phone, whereas a tap on the row
                    // body passes it.
                    case R.id.tv_look:
                        InstallOrderDetailActivity.forward(mContext, item.getOrders_id(), item.getNeed_photo(), item.getMax_photo(), item.getCar_type(), item.getInput());
                        break;
                    // 跟车主确定 1
                    case R.id.tv_sure:
                        // Sends state 1 with the customer phone. On 200, the bean's
                        // master_rez_state becomes 1 and the row at the clicked position is
                        // rebound, so the adapter hides ll_hide and shows the state-1 tip.
                        CZHttpUtil.orderSubscribeSendOwner(item.getOrders_id(), "1", item.getPhone(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] resStr) {
                                if (code == 200) {
                                    item.setMaster_rez_state(1);
                                    adapter2.notifyItemChanged(position);
                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }, TAG);
                        break;
                    case R.id.tv_appointment:
                        // Sends state 2 and opens the dialer with the unencoded phone straight
                        // away, without waiting for the reply. A later 200 reply sets
                        // master_rez_state to 2 and rebinds the row.
                        CZHttpUtil.orderSubscribeSendOwner(item.getOrders_id(), "2", item.getPhone(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] resStr) {
                                if (code == 200) {
                                    item.setMaster_rez_state(2);
                                    adapter2.notifyItemChanged(position);
                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }, TAG);
                        Intent intent1 = new Intent(Intent.ACTION_DIAL);
                        intent1.setData(Uri.parse("tel:" + item.getPhone()));
                        startActivity(intent1);
                        break;
                }
            }
        });
        // A tap on the row body opens the same detail screen as tv_look, and also passes the read
        // phone.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QueryMasterOrdersBean item = adapter2.getItem(position);
                if (item == null) return;
                InstallOrderDetailActivity.forward(mContext, item.getOrders_id(), item.getNeed_photo(), item.getMax_photo(), item.getCar_type(), item.getInput(), item.getRead_phone());
            }
        });
    }

    /**
     * Restarts from offset 0 and replaces the adapter data. Arrays.toString joins the reply
     * strings as "[a, b]", which fastjson parses as one array when each element is a JSON object.
     * A batch of fewer than 10 orders ends load-more, and onFinish stops the refresh spinner.
     */
    private void refreshData() {
        page = 0;
        DhHttpUtil.query_master_orders(page, state,  new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] resStr) {
                if (code == 200) {
                    List<QueryMasterOrdersBean> netData = JSON.parseArray(Arrays.toString(resStr), QueryMasterOrdersBean.class);
                    for (QueryMasterOrdersBean bean : netData) {
                        bean.setInput(inputs.get(bean.getOrders_id()));
                        bean.setRead_phone(inputs2.get(bean.getOrders_id()));
                    }
                    adapter2.setNewData(netData);
                    if (netData.size() < 10) {
                        adapter2.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                srlOrderReserved.setRefreshing(false);
            }
        }, TAG);
    }

    private void loadMoreData() {
        // The next request starts from the number of loaded orders, not from a page index.
        page = adapter2.getData().size();
        DhHttpUtil.query_master_orders(page, state, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] resStr) {
                // loadMoreComplete runs before the code check, so a non-200 reply also clears the
                // loading footer. On 200, the batch is appended with the saved inputs restored,
                // and a batch under 10 marks the end. onError shows the load-more failure footer
                // instead.
                adapter2.loadMoreComplete();
                if (code == 200) {
                    List<QueryMasterOrdersBean> netData = JSON.parseArray(Arrays.toString(resStr), QueryMasterOrdersBean.class);
                    for (QueryMasterOrdersBean bean : netData) {
                        bean.setInput(inputs.get(bean.getOrders_id()));
                        bean.setRead_phone(inputs2.get(bean.getOrders_id()));
                    }
                    adapter2.addData(netData);
                    if (netData.size() < 10) {
                        adapter2.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                adapter2.loadMoreFail();
            }
        }, TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {

    }

    /**
     * Every resume reloads from offset 0, so the list is fetched again after returning from any
     * screen this fragment opens; typed codes and phones come back through the two maps.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
