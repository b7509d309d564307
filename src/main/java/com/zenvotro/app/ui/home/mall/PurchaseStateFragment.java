/*
 * Shows one tab of purchase orders filtered by state and drives payment for unpaid ones. getData
 * fills MallPurchaseAdapter on lazy load or pull-to-refresh, and loadMoreData appends further
 * batches. Tapping pay on an unpaid order either opens a chat about it or offers Alipay, WeChat or
 * wallet payment; the wallet path also checks a pay password. Alipay and wallet successes post a
 * PurchaseSuccessEvent for a subscriber to handle. Shared state is the cached wallet balance, the
 * last order chosen for payment, and a Handler that brings Alipay results back from a worker
 * thread.
 */
package com.zenvotro.app.ui.home.mall;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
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
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.MallPurchaseAdapter;
import com.zenvotro.app.base.LazyFragment;
import com.zenvotro.app.bean.MallPurchaseBean;
import com.zenvotro.app.bean.PayResult;
import com.zenvotro.app.bean.WechatResultBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.PurchaseSuccessEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.parts.payment.SetPayPasswordActivity;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.MallPayProjectDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The lint warning is suppressed because the state arrives through a non-default constructor.
 */
@SuppressLint("ValidFragment")
public class PurchaseStateFragment extends LazyFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_order_completed)
    SwipeRefreshLayout srlOrderReserved;

    private MallPurchaseAdapter mAdapter;
    /**
     * Order filter sent with each list request: -1 for all orders, and 0 to 3 for the other tabs.
     * It also decides whether onResume fetches the wallet balance.
     */
    private int state;

    /**
     * Used when the system re-creates the fragment; state then keeps its default of 0.
     */
    public PurchaseStateFragment() {

    }

    public PurchaseStateFragment(int state) {
        this.state = state;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // onDestroyView nulls mHandler, so it is reattached here each time the view is rebuilt;
        // the Alipay worker thread sends its result through mHandler.
        mHandler = payHandler;
        mAdapter = new MallPurchaseAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated with the RecyclerView as parent but not attached, so its layout params resolve.
        // The adapter shows it whenever the list is empty.
        View empty = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView tv_no_data = empty.findViewById(R.id.tv_no_data);
        tv_no_data.setText("暂无订单数据");
        mAdapter.setEmptyView(empty);
        srlOrderReserved.setColorSchemeColors(getResources().getColor(R.color.color_blue));

        srlOrderReserved.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // Passing mRecyclerView lets the adapter call loadMoreData when the user scrolls to the
        // end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_pay:
                        MallPurchaseBean mallPurchaseBean = mAdapter.getItem(position);

                        if (mallPurchaseBean == null) return;
                        // Only unpaid orders (state 0) react here. freight_state 1 opens a chat
                        // tied to the order number, freight_state 2 opens the payment choices, and
                        // any other freight_state does nothing.
                        if (mallPurchaseBean.getState() == 0 && mallPurchaseBean.getFreight_state() == 1) {
                            getContact(mallPurchaseBean.getOrders_no());
                        }
                         if (mallPurchaseBean.getState() == 0 && mallPurchaseBean.getFreight_state() == 2) {
                            initPayDialog(mallPurchaseBean.getAmount(), mallPurchaseBean.getOrders_no());
                            // Remembered for payHandler, which names this order in the success
                            // event. The dialog waits for the user, so the field is set before any
                            // Alipay result can arrive.
                            orders = mallPurchaseBean.getOrders_no();
                        }

                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the all and awaiting-payment tabs fetch the balance, since only state-0 orders
        // offer payment. In the other tabs moneyWallet stays 0. Fetching on each resume picks up
        // balance changes made on other screens.
        if (state == 0 || state == -1) {
            getMoneyWallet();
        }
    }

    private void getMoneyWallet() {
        CZHttpUtil.getCarProductWallet(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    JSONObject object = JSON.parseObject(data[0]);
                    // getFloatValue yields 0 when "money" is missing.
                    moneyWallet = object.getFloatValue("money");
                } else {
                    ToastUtils.showShort(message);
                }

            }
        }, TAG);
    }

    private String orders;

    private void initPayDialog(float totalPrice, String orders_no) {
        MallPayProjectDialog payProjectDialog = new MallPayProjectDialog();
        payProjectDialog.getMoney(moneyWallet);
        // Example: a balance of 50.0 against a total of 80.0 passes true, which is the case where
        // the wallet cannot cover the order.
        payProjectDialog.setVisibility(moneyWallet < totalPrice);
        payProjectDialog.show(getFragmentManager(), "PayProjectDialog");
        payProjectDialog.setOnSelectPayListener(new MallPayProjectDialog.OnSelectPayListener() {
            @Override
            public void onSelectPay(int payType) {
                if (payType == 0) {
                    // payType 0 is Alipay. The server returns the order string in return_msg, and
                    // that string is handed to the SDK.
                    CZHttpUtil.getMallProductConfirmOrderAli(orders_no, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] data) {
                            if (code == 200 && data.length > 0) {
                                JSONObject jsonObject = JSON.parseObject(data[0]);
                                final String return_msg = jsonObject.getString("return_msg");
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // authV2 blocks until the Alipay UI returns, so it runs on
                                        // its own thread. The result map then reaches the main
                                        // thread as an SDK_PAY_FLAG message to mHandler.
                                        AuthTask alipay = new AuthTask(getActivity());
                                        Map<String, String> result = alipay.authV2(return_msg, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread authThread = new Thread(payRunnable);
                                authThread.start();
                            } else {
                                ToastUtils.showShort(message);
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


                } else if (payType == 1) {
                    // payType 1 is WeChat Pay. The prepay fields from the server fill a PayReq,
                    // and the order number travels in extData. No success event is posted from
                    // this branch.
                    CZHttpUtil.getMallProductConfirmOrderWechat(orders_no, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] data) {
                            if (code == 200) {
                                WechatResultBean wechatResultBean = JSON.parseObject(data[0], WechatResultBean.class);

                                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq();
                                request.appId = wechatResultBean.getAppid();
                                request.partnerId = wechatResultBean.getMch_id();
                                request.prepayId = wechatResultBean.getPrepay_id();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = wechatResultBean.getNonce_str();
                                request.timeStamp = wechatResultBean.getTimestamp();
                                request.sign = wechatResultBean.getSign();
                                request.extData = orders_no;
                                iwxapi.sendReq(request);
                            } else {
                                ToastUtils.showShort(message);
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
                } else if (payType == 2) {

                    // payType 2 is wallet payment. It stops here when the cached balance is below
                    // the total, e.g. 50.0 against 80.0.
                    if (moneyWallet < totalPrice) {
                        ToastUtils.showShort("请点击充值");
                        return;
                    }
                    CZHttpUtil.isSetPayPassWord(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] data) {

                            if (code == 200) {

                                JSONObject jsonObject = JSON.parseObject(data[0]);
                                // When status is false, the user gets a prompt whose confirm opens
                                // SetPayPasswordActivity instead of the password dialog.
                                boolean status = jsonObject.getBoolean("status");
                                if (status) {
                                    // The order is confirmed through this request before the
                                    // password prompt appears. A non-200 code ends the flow with
                                    // the server message.
                                    CZHttpUtil.getMallProductConfirmOrderWechat(orders_no, new HttpCallback() {
                                        @Override
                                        public void onSuccess(int code, String message, String[] data) {
                                            if (code == 200) {
                                                havePwd(totalPrice, orders_no);
                                            } else {
                                                ToastUtils.showShort(message);
                                            }
                                        }
                                    }, TAG);
                                } else {
                                    DialogUtils.showSetPassWord(mContext, new DialogUtils.OnClickDialogListener() {
                                        @Override
                                        public void onSuccess() {
                                            startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                                        }
                                    });
                                }

                            } else {
                                ToastUtils.showShort(message);
                            }

                        }
                    }, TAG);


                }
            }
        });
    }

    /**
     * Shows the password dialog with the amount as text, e.g. 80.0 appears as "80.0". The false
     * flag is used here, and true is used on retries after a wrong password. Each entered value
     * goes to surePwd, and the dialog's onSuccess opens SetPayPasswordActivity.
     */
    private void havePwd(float totalPrice, String orders_no) {

        DialogUtils.showSetPayPassword(mContext, String.valueOf(totalPrice), false, new DialogUtils.onDialogPayPasswordListener() {

            @Override
            public void onSuccess() {
                startActivity(new Intent(mContext, SetPayPasswordActivity.class));
            }

            @Override
            public void onTvChanged(String s) {
                surePwd(s, totalPrice, orders_no);
            }
        });
    }

    private void surePwd(String password, float totalPrice, String orders_no) {
        // If the password is verified, the wallet is charged and success is announced through
        // showFirstDialog. If it is rejected, the dialog reopens with the true flag and passes the
        // next entry back into this method, so each wrong entry leads to another prompt.
        CZHttpUtil.confirmPassword(password, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {

                if (code == 200) {
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        CZHttpUtil.carProductWalletPay(orders_no, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String message, String[] data) {
                                if (code == 200) {
                                    showFirstDialog(orders_no);
                                } else {
                                    ToastUtils.showShort(message);
                                }
                            }
                        }, TAG);

                    } else {
                        DialogUtils.showSetPayPassword(mContext, String.valueOf(totalPrice), true, new DialogUtils.onDialogPayPasswordListener() {

                            @Override
                            public void onSuccess() {
                                startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                            }

                            @Override
                            public void onTvChanged(String s) {
                                surePwd(s, totalPrice, orders_no);
                            }
                        });
                    }
                } else {
                    ToastUtils.showShort(message);
                }

            }
        }, TAG);

    }

    /**
     * Shows nothing itself. It posts a PurchaseSuccessEvent carrying the order number for a
     * registered subscriber, such as PurchaseOrderActivity, to act on.
     */
    private void showFirstDialog(String orders) {

        PurchaseSuccessEvent event = new PurchaseSuccessEvent();
        event.setOrders(orders);
        EventBus.getDefault().post(event);


    }


    /**
     * Wallet balance set by getMoneyWallet; it stays 0 until the first successful fetch.
     */
    private float moneyWallet;

    private void loadMoreData() {
        // The offset passed is the adapter's item count minus one.
        CZHttpUtil.getMallProductsOrderList(state, mAdapter.getItemCount() - 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    // data holds one JSON object string per order. Arrays.toString joins them as
                    // "[a, b]", which parses as a JSON array. An empty data array gives "[]" and
                    // an empty list.
                    List<MallPurchaseBean> mallPurchaseBeans = JSON.parseArray(Arrays.toString(data), MallPurchaseBean.class);
                    mAdapter.addData(mallPurchaseBeans);
                    // A batch of fewer than 10 rows, including zero, is treated as the last one
                    // and stops further load-more calls.
                    if (mallPurchaseBeans.size() < 10) {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(true);
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The tab's first list request happens here rather than in initView.
        getData();
    }

    private void getData() {
        // Offset 0 reloads the first batch. setNewData replaces what was shown, so a refresh drops
        // rows added by earlier load-more calls.
        CZHttpUtil.getMallProductsOrderList(state, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<MallPurchaseBean> mallPurchaseBeans = JSON.parseArray(Arrays.toString(data), MallPurchaseBean.class);
                    mAdapter.setNewData(mallPurchaseBeans);
                    if (mallPurchaseBeans.size() < 10) {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(true);
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the spinner started by the pull-to-refresh gesture.
                srlOrderReserved.setRefreshing(false);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_purchase_state;
    }

    /**
     * Builds the same chat link as the activity's contact button, plus order_id so the
     * conversation refers to this order. The nickname falls back to the placeholder when none is
     * stored.
     */
    private void getContact(String orderId) {
        String nickName = "新用户";
        if (!TextUtils.isEmpty(CommonConstant.getNickName())) {
            nickName = CommonConstant.getNickName();
        }
        String format = CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatMsg?from_user_id=" + CommonConstant.getUserId()
                + "&from_user_nickname=" + Uri.encode(nickName) + "&to_user_id=3b3aceb5d586c2b8669443502c532709&to_user_nickname=门店服务&x_token="
                + CommonConstant.getToken() +
                "&to_user_phone=4000000000&type_id=1&type_subid=13&order_type_id=2&from_user_classify=师傅&to_user_classify=职员"
                + "&order_id=" + orderId;
        WebActivity3.startActivity(format);
    }

    /**
     * Values of msg.what that payHandler switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private final Handler payHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Reads the orders field, so the event names the order most recently
                        // chosen for payment.
                        showFirstDialog(orders);
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    ToastUtils.showShort("支付失败");
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Points at payHandler from construction. onDestroyView nulls it and initView restores it.
     */
    private Handler mHandler = payHandler;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending Alipay result so it is not handled after the view is gone. The field
        // then stays null until initView reassigns it.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
