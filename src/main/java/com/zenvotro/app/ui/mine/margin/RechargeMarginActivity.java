/*
 * Takes a deposit amount no lower than the minimum passed to forward, shows the page at the given
 * url in an embedded AgentWeb view, and starts payment through Alipay or WeChat. Tapping next
 * checks the amount, then opens PayProjectDialog. The chosen pay type decides which server call
 * fetches the order data. The Alipay result is produced on a worker thread and handed to mHandler,
 * which opens the success screen when the status is 9000. Any OhyDetailEvent received while
 * registered also opens the success screen.
 */
package com.zenvotro.app.ui.mine.margin;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PayResult;
import com.zenvotro.app.bean.WechatResultBean;
import com.zenvotro.app.event.OhyDetailEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.parts.activity.HelpMePaySuccessActivity;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.PayProjectDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeMarginActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.et_money)
    EditText etMoney;

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;

    /**
     * The minimum amount from the intent. It feeds the hint, the tip text and the check in
     * onClick.
     */
    private float least;

    private AgentWeb agentWeb;

    /**
     * initView reads both extras back. The url is loaded into the embedded web view.
     */
    public static void forward(Context mContext, float least, String url) {
        Intent intent = new Intent(mContext, RechargeMarginActivity.class);
        intent.putExtra("least", least);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("安装保证金");
        // With no extra the minimum is 0, so any amount of 0 or more passes the check.
        least = getIntent().getFloatExtra("least", 0);
        String url = getIntent().getStringExtra("url");
        etMoney.setHint("¥" + least);
        tvTips.setText("本次最低充值金额为" + least + "元。");
        // When the minimum is above 1, the field is prefilled and locked. For a least of 500 it
        // shows "500.0" and cannot be edited.
        if (least > 1f) {
            etMoney.setText(String.valueOf(least));
            etMoney.setFocusable(false);
            etMoney.setFocusableInTouchMode(false);
        }
        // Registered here and unregistered in onDestroy, so success() only receives events while
        // this screen is alive.
        EventBus.getDefault().register(this);

        // AgentWeb fills flWeb with match-parent layout params and loads the url given to forward.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_recharge_margin;
    }

    /**
     * The what value that the Alipay worker thread puts on the message it sends to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @OnClick(R.id.tv_next)
    public void onClick() {
        // The checks run in order: empty text, unparsable text, then below the minimum. Each one
        // shows a toast and returns before any dialog opens.
        String trim = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        float money;
        try {
            money = Float.parseFloat(trim);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        // With a least of 100, an input of 99.5 is rejected here.
        if (money < least) {
            ToastUtils.showShort("输入金额不能少于" + least + "元");
            return;
        }
        initPayDialog();
    }

    private void initPayDialog() {
        PayProjectDialog dialog = new PayProjectDialog();
        // The dialog and both payment calls reread the field text instead of using the parsed
        // float, so the amount is sent exactly as typed, such as "100.50".
        dialog.setMoney(etMoney.getText().toString().trim());
        dialog.show(getSupportFragmentManager(), "PayProjectDialog");
        dialog.setOnSelectPayListener(new PayProjectDialog.OnSelectPayListener() {
            @Override
            public void onSelectPay(int payType) {
                // 0 selects Alipay and 1 selects WeChat. Any other value does nothing.
                if (payType == 0) {
                    CZHttpUtil.getOhy_ali(etMoney.getText().toString().trim(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] result) {
                            // The first result element must be JSON, and its return_msg string is
                            // the order string handed to AuthTask.
                            if (code == 200 && result.length > 0) {
                                final String return_msg = JSON.parseObject(result[0]).getString("return_msg");
                                Runnable authRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // 构造AuthTask 对象
                                        AuthTask authTask = new AuthTask(RechargeMarginActivity.this);
                                        // 调用授权接口，获取授权结果
                                        Map<String, String> result = authTask.authV2(return_msg, true);
                                        // The result map travels to the main thread as msg.obj on
                                        // mHandler, because handleMessage starts an activity and
                                        // shows toasts.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                // 必须异步调用
                                Thread authThread = new Thread(authRunnable);
                                authThread.start();

                            } else {
                                ToastUtils.showShort(message);
                            }
                        }

                        // Both payment requests show a loading dialog from DialogUtils while they
                        // run.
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
                    CZHttpUtil.getOhy_wechat(etMoney.getText().toString().trim(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] result) {
                            if (code == 200) {
                                // Only the code is checked before the first element is read. Its
                                // fields fill the PayReq below.
                                WechatResultBean wechatResultBean = JSON.parseObject(result[0], WechatResultBean.class);
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(RechargeMarginActivity.this, "YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq(); //调起微信APP的对象
                                request.appId = wechatResultBean.getAppid();
                                request.partnerId = wechatResultBean.getMch_id(); //商户号
                                request.prepayId = wechatResultBean.getPrepay_id();
                                // This value is fixed on the client, while the other request
                                // fields come from the server response.
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = wechatResultBean.getNonce_str(); //随机字符串
                                request.timeStamp = wechatResultBean.getTimestamp(); //时间戳

                                request.sign = wechatResultBean.getSign();
                                // The request is handed to the WeChat app. No result is read back
                                // in this callback.
                                wxapi.sendReq(request);//发送调起微信的请求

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
                }
            }
        });
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The success screen is opened on top, and this activity stays open.
                        startActivity(new Intent(mContext, HelpMePaySuccessActivity.class));
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }

    };

    /**
     * MAIN thread mode makes startActivity run on the UI thread whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(OhyDetailEvent event) {
        startActivity(new Intent(mContext, HelpMePaySuccessActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the web view that initView created.
        agentWeb.destroy();
    }
}
