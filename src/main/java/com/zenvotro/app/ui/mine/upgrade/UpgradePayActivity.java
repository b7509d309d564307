/*
 * Runs the paid purchase step of the upgrade certification. On setup it registers with EventBus,
 * fetches the upgrade offer and fills the price button, advantage list, photo grid and footer from
 * it, keeping the price in money. Tapping the price button opens PayProjectDialog. Type 0 requests
 * an Alipay string and runs the Alipay SDK on a worker thread whose result returns through
 * mHandler. Type 1 requests WeChat prepay fields and sends a PayReq to the WeChat SDK. Either an
 * Alipay status of 9000 or an OhyDetailEvent opens UpgradePayImgActivity and closes this screen.
 */
package com.zenvotro.app.ui.mine.upgrade;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.StringAdapter;
import com.zenvotro.app.adapter.UpgradePhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PayResult;
import com.zenvotro.app.bean.UpgradePayBean;
import com.zenvotro.app.bean.WechatResultBean;
import com.zenvotro.app.event.OhyDetailEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.PayProjectDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpgradePayActivity extends BaseActivity {
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tv_foot_content)
    TextView tvFootContent;
    /**
     * Fills rvTitle with the header's advantage strings.
     */
    private StringAdapter stringAdapter;
    /**
     * Fills the five-column photo grid with the header's pics.
     */
    private UpgradePhotoAdapter mAdapter;
    /**
     * The price from the offer response. It stays null until getUpgradePayInfo succeeds, and it is
     * sent as the amount to both payment endpoints.
     */
    private String money;

    /**
     * The what value that tags the Alipay result message; the worker runnable sets it and
     * handleMessage matches on it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that AuthTask.authV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        startActivity(new Intent(mContext, UpgradePayImgActivity.class));
                        // finish removes this screen from the back stack, so Back does not return
                        // to the purchase offer after a success status.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }


                default:
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        titleTv.setText("升级认证");
        // This registration pairs with the unregister in onDestroy; success() receives
        // OhyDetailEvent only while registered.
        EventBus.getDefault().register(this);
        stringAdapter = new StringAdapter(R.layout.item_upgrade_pay);
        rvTitle.setLayoutManager(new LinearLayoutManager(mContext));
        rvTitle.setAdapter(stringAdapter);
        mAdapter = new UpgradePhotoAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));

        // The callback supplies a DialogUtils loading dialog and returns true from
        // showLoadingDialog, and it is passed together with TAG.
        CZHttpUtil.getUpgradePayInfo(new HttpCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int code, String msg, String[] response) {
                if (code == 200) {

                    // response[0] holds the JSON body, and only a 200 code reaches this parse.
                    UpgradePayBean bean = JSON.parseObject(response[0], UpgradePayBean.class);
                    money = bean.getMoney();
                    // Example: a money value of "99" gives the button text "¥99 马上升级".
                    tvNext.setText("¥" + money + " 马上升级");

                    UpgradePayBean.HeaderBean header = bean.getHeader();

                    title.setText(header.getTitle());
                    stringAdapter.setNewData(header.getAdvantage());
                    tvTitleContent.setText(header.getContent());
                    mAdapter.setNewData(header.getPics());

                    UpgradePayBean.FooterBean footer = bean.getFooter();
                    // The footer text is parsed as HTML, so it shows as styled text rather than
                    // raw tags.
                    tvFootContent.setText(Html.fromHtml(footer.getText()));

                } else {
                    // Any code other than 200 shows the server message and leaves the views
                    // unfilled, with money still null.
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

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_upgrade_pay;
    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        initPayDialog();
    }

    /**
     * A new dialog is built on each tap. The listener is set after show(), and this works because
     * the callback fires only on a later selection by the user.
     */
    private void initPayDialog() {
        PayProjectDialog projectDialog = new PayProjectDialog();
        projectDialog.setMoney(money);
        projectDialog.show(getSupportFragmentManager(), "PayProjectDialog");
        projectDialog.setOnSelectPayListener(new PayProjectDialog.OnSelectPayListener() {
            @Override
            public void onSelectPay(int type) {
                // Type 0 is Alipay and type 1 is WeChat, as the branch comments say; any other
                // type does nothing.
                if (type == 0) {
                    //支付宝支付
                    CZHttpUtil.getUpgradePayAli(money, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] response) {
                            // Both a 200 code and at least one response element are required
                            // before response[0] is parsed.
                            if (code == 200 && response.length > 0) {
                                JSONObject object = JSON.parseObject(response[0]);
                                // return_msg is the string passed to authV2; no other key of the
                                // parsed object is read.
                                String return_msg = object.getString("return_msg");
                                //v2调用async接口异步获取authinfo
                                Runnable authRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        AuthTask authTask = new AuthTask(UpgradePayActivity.this);
                                        // authV2 blocks until the Alipay flow ends, which is why
                                        // it runs on its own thread; the true argument is its
                                        // show-loading flag.
                                        Map<String, String> result = authTask.authV2(return_msg, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        // The result returns to the main thread through mHandler,
                                        // tagged SDK_PAY_FLAG so that handleMessage builds a
                                        // PayResult from it.
                                        mHandler.sendMessage(msg);
                                    }
                                };

                                // 必须异步调用
                                Thread authThread = new Thread(authRunnable);
                                authThread.start();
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
                } else if (type == 1) {
                    //微信支付
                    CZHttpUtil.getUpgradePayWechat(money, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] response) {
                            if (code == 200) {
                                WechatResultBean wechatResultBean = JSON.parseObject(response[0], WechatResultBean.class);
                                // A new API object is created for each response. sendReq passes
                                // the request to WeChat, and no outcome is read here.
                                IWXAPI api = WXAPIFactory.createWXAPI(UpgradePayActivity.this, "YOUR_WECHAT_APP_ID");
                                final PayReq req = new PayReq();
                                req.appId = wechatResultBean.getAppid();
                                req.partnerId = wechatResultBean.getMch_id();
                                req.prepayId = wechatResultBean.getPrepay_id();
                                // packageValue is the fixed literal "Sign=WXPay"; every other
                                // PayReq field comes from the server response.
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = wechatResultBean.getNonce_str();
                                req.timeStamp = wechatResultBean.getTimestamp();
                                req.sign = wechatResultBean.getSign();
                                api.sendReq(req);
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
            }
        });
    }

    /**
     * Runs on the main thread for each OhyDetailEvent posted while this activity is registered,
     * and takes the same exit as an Alipay status of 9000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(OhyDetailEvent event) {
        startActivity(new Intent(mContext, UpgradePayImgActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering events to, or holding a reference to, a
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
