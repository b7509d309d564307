/*
 * Checkout screen that shows an order's item count and total and lets the user pick WeChat Pay or
 * Alipay. It asks PartsPayPresenter for signed payment data for the order. The presenter answers
 * through getWxPayDataResult or getAliPayDataResult. The Alipay branch runs the SDK call on a
 * worker thread and posts the result to mHandler on the main thread, which shows a toast and
 * closes the screen on success.
 */
package com.zenvotro.app.ui.parts;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AliPayResultBean;
import com.zenvotro.app.bean.PayResult;
import com.zenvotro.app.bean.WechatResultBean;

import java.util.Map;

@Route(path = "/parts/PayActivity")
public class PayActivity extends BaseActivity<PartsPayPresenter> implements PartsPayContract.View {
    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.iv_wx_check)
    ImageView mIvWxCheck;
    @BindView(R.id.iv_zfb_check)
    ImageView mIvZfbCheck;
    @BindView(R.id.tv_total)
    TextView mTvTotal;

    /**
     * These two flags act as one radio choice: the click handlers keep at most one of them true,
     * and initView clears both.
     */
    private boolean isCheckZfb;
    private boolean isCheckWx;
    private String orderId;
    private int totalCount;
    private double totalPrice;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_pay_layout;
    }

    @OnClick(R.id.back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.rl_wx)
    public void clickWx() {
        // Tapping the option that is already selected does nothing. Tapping the other one moves
        // both the flag and the check icon.
        if (!isCheckWx) {
            isCheckWx = true;
            mIvWxCheck.setImageResource(R.mipmap.ic_round_checked);
            isCheckZfb = false;
            mIvZfbCheck.setImageResource(R.mipmap.ic_round_unchecked);
        }
    }

    @OnClick(R.id.rl_zfb)
    public void clickZfb() {
        if (!isCheckZfb) {
            isCheckZfb = true;
            mIvZfbCheck.setImageResource(R.mipmap.ic_round_checked);
            isCheckWx = false;
            mIvWxCheck.setImageResource(R.mipmap.ic_round_unchecked);
        }
    }

    @OnClick(R.id.btn_ok)
    public void clickOk() {
        // Nothing selected yet, so no request is sent.
        if (!isCheckZfb && !isCheckWx) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }

        if (isCheckWx) {
            mPresenter.getWxPayData(orderId, "配件支付");
        } else if (isCheckZfb) {
            mPresenter.getAliPayData(orderId, "配件支付", "配件支付");
        }
    }

    @Override
    protected void initView() {
        mTvTitle.setText("确认支付");
        // The order id and the totals come from intent extras. A missing count or price falls back
        // to 0, so the line reads "共0件  小计:￥0.0".
        orderId = getIntent().getStringExtra("RESPONSE");
        isCheckWx = false;
        isCheckZfb = false;
        totalCount = getIntent().getIntExtra("RESPONSE1", 0);
        totalPrice = getIntent().getDoubleExtra("RESPONSE2", 0.00);
        showTotal();
    }

    private void showTotal() {
        // Example: a count of 3 and a price of 59.5 give "共3件  小计:￥59.5". The double is printed by
        // Java's default conversion, so no trailing zero is padded.
        mTvTotal.setText("共" + totalCount + "件  小计:￥" + totalPrice);
    }

    @Override
    protected PartsPayPresenter initPresenter() {
        return new PartsPayPresenter();
    }

    /**
     * Message tag used to route the Alipay result from the worker thread to mHandler.
     */
    static final int SDK_AUTH_FLAG = 0;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String strRet = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only a successful status closes the screen. Any other status leaves it
                        // open so the user can try again.
                        ToastUtils.showShort("支付成功");
                        finish();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void getAliPayDataResult(AliPayResultBean aliPayResultBean) {
        if (aliPayResultBean != null) {
            // The server's return_msg is used as the signed info string for the Alipay SDK call.
            final String authInfo = aliPayResultBean.getReturn_msg();
            Runnable authRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(PayActivity.this);
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(authInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中调用授权接口
            Thread authThread = new Thread(authRunnable);
            // authV2 blocks until the Alipay flow returns, so it runs on a new thread to keep the
            // UI thread free.
            authThread.start();
        }
    }

    @Override
    public void getWxPayDataResult(WechatResultBean wechatResultBean) {
        if (wechatResultBean != null) {
            // A new IWXAPI instance is created on every successful response.
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            PayReq request = new PayReq();
            request.appId = wechatResultBean.getAppid();
            request.partnerId = wechatResultBean.getMch_id();
            request.prepayId = wechatResultBean.getPrepay_id();
            // packageValue is fixed. Every other PayReq field is copied from the server's signed
            // response.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wechatResultBean.getNonce_str();
            request.timeStamp = wechatResultBean.getTimestamp();
            request.sign = wechatResultBean.getSign();
            api.sendReq(request);
        }
    }
}
