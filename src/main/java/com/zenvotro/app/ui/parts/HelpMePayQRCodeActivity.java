/*
 * Shows a QR code that lets someone else pay a given order, and waits for the payment to go
 * through. forward starts it with the order id, and initView shows the tip, order number and QR
 * image and fetches the amount due. A code-200 amount reply starts a Handler loop that asks for
 * the payment status once a second. When the status reports success, the loop stops and the
 * success screen opens. onDestroy removes pending messages so no new polls start from the queue.
 */
package com.zenvotro.app.ui.parts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.parts.activity.HelpMePaySuccessActivity;
import com.zenvotro.app.utils.QRCodeUtil;

public class HelpMePayQRCodeActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    private String orderId;

    /**
     * The order id is the only extra this screen reads.
     */
    public static void forward(Context context, String orderId) {
        Intent intent = new Intent(context, HelpMePayQRCodeActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_help_me_pay_q_r_code;
    }

    @Override
    protected void initView() {
        titleTv.setText("帮我付款");
        // Html.fromHtml shows the validity period in red (#FF3838) between two dark grey (#222222)
        // phrases.
        tvTip.setText(Html.fromHtml("<font color=\"#222222\">该二维码</font><font color=\"#FF3838\">30分钟内</font><font color=\"#222222\">有效，超时需重新申请</font>"));
        orderId = getIntent().getStringExtra("orderId");
        tvOrderNumber.setText(String.format("订单号:%s", orderId));
        // The QR code holds "@" followed by the order id, so a missing id gives "@null".
        Bitmap codeImg = QRCodeUtil.createQRCodeBitmap("@" + orderId, 184, 177, "UTF-8", "H", "2",
                Color.BLACK, Color.WHITE);
        ivQrCode.setImageBitmap(codeImg);
        CZHttpUtil.getOrderPaymentAmount(orderId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Polling starts only after the amount arrives with code 200; any other code shows
                // a toast and no polling starts.
                if (code == 200) {
                    // data[0] must be a JSON object with a totalAmount field.
                    String totalAmount = JSON.parseObject(data[0]).getString("totalAmount");
                    tvMoney.setText(String.format("￥%s", totalAmount));

                    mHandler.sendEmptyMessage(1);

                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.tv_tip)
    public void onClick() {
        // Tapping the tip opens a help web page in WebActivity3.
        WebActivity3.startActivity("https://apphtml.example/2021/teach.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    // Polls the payment status every second until the trade succeeds
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only message 1 starts a status request.
            if (message.what == 1) {
                LogUtils.e("轮询");
                DhHttpUtil.getWalletIsSuccess(orderId, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        // A reply with any code other than 200 schedules nothing, so the loop
                        // stops.
                        if (code == 200) {
                            JSONObject jsonObject = JSON.parseObject(data[0]);
                            if (jsonObject.getBoolean("tradeStatus")) {
                                // Clears anything still queued so no further polls run once the
                                // payment is confirmed.
                                mHandler.removeCallbacksAndMessages(null);
                                Intent intent = new Intent(mContext, HelpMePaySuccessActivity.class);
                                startActivity(intent);
                            } else {
                                // Not paid yet: ask again after 1000 ms.
                                mHandler.sendEmptyMessageDelayed(1, 1000);
                            }
                        }
                    }
                }, TAG);
            }
        }
    };
}
