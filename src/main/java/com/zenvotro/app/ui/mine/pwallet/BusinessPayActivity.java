/*
 * Pays for a recharge, a project opening or a discount plan (planType "1", "2" or any other value)
 * with one of two payment options, then polls the server until the order is confirmed. clickPay
 * creates a fresh payOrder. For YPL_ALIPAY it asks PayPresenter for an order, and the answer
 * arrives in getOrderResult, which opens the payment app. For the other option it hands the order
 * to WxShareAndLoginUtils directly. Polling runs through handler messages with what equal to 1,
 * and each unconfirmed answer re-posts the message after 1000 ms. pollGeneration is shared by
 * clickPay, onResume, onDestroy and the poll callbacks: every stop bumps it, and a callback whose
 * captured value no longer matches is dropped, so only one poll chain stays live.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.zenvotro.app.bean.BusinessRechargeBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.FileUtils;
import com.zenvotro.app.utils.WxShareAndLoginUtils;

import java.util.Date;

public class BusinessPayActivity extends BaseActivity<PayPresenter> implements PayContract.View {
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.iv_ali_pay)
    ImageView iv_ali_pay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_wx_pay)
    ImageView iv_wx_pay;
    @BindView(R.id.iv_wallet_pay)
    ImageView iv_wallet_pay;
    /**
     * "1" selects recharge and "2" project opening; any other value is sent on as the discount
     * plan id.
     */
    private String planType;
    /**
     * Parsed from the moneyNumber extra and sent with the payment calls, while the price text
     * shows the original string.
     */
    private float money;
    /**
     * Starts on the YPL_WECHAT_APPLETS option; clickAliPay and clickWxPay switch it and swap the
     * two selection marks.
     */
    private String payType = "YPL_WECHAT_APPLETS";
    /**
     * Order number of the payment in progress. It is set on each pay click and set to null on
     * confirmed success, so a non-null value tells onResume there is still an order to poll.
     */
    private String payOrder;
    private int pollGeneration;//每次停止轮询时递增，旧请求的回调不再续发

    /**
     * Starts this screen with the amount text and the plan type as extras; initView reads both.
     */
    public static void forward(Context context, String moneyNumber, String planType) {
        Intent intent = new Intent(context, BusinessPayActivity.class);
        intent.putExtra("moneyNumber", moneyNumber);
        intent.putExtra("planType", planType);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        String money = getIntent().getStringExtra("moneyNumber");
        planType = getIntent().getStringExtra("planType");
        // A null moneyNumber makes parseFloat throw NullPointerException, and non-numeric text
        // makes it throw NumberFormatException.
        this.money = Float.parseFloat(money);
        tv_pay_price.setText(money);
    }

    @OnClick(R.id.ll_ali_pay)
    public void clickAliPay() {
        payType = "YPL_ALIPAY";
        iv_ali_pay.setBackgroundResource(R.mipmap.ic_sel_blue);
        iv_wx_pay.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
    }

    @OnClick(R.id.ll_wx_pay)
    public void clickWxPay() {
        payType = "YPL_WECHAT_APPLETS";
        iv_wx_pay.setBackgroundResource(R.mipmap.ic_sel_blue);
        iv_ali_pay.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
    }

    @OnClick(R.id.tv_pay)
    public void clickPay() {
        if (payType.equals("YPL_ALIPAY")) {
            // Removing queued messages and bumping the generation stops any earlier poll chain,
            // including requests already in flight, before a new order number replaces payOrder.
            handler.removeCallbacksAndMessages(null);
            pollGeneration++;
            payOrder = DateUtil.getDateTimeToSSS(new Date()) + DateUtil.getRandomNickname(1);
            if (planType.equals("1")) {
                // The presenter's answer arrives in getOrderResult, which queues the first poll;
                // no polling happens before that.
                mPresenter.orderRecharge(money, "YPL_ALIPAY", payOrder);
            } else if (planType.equals("2")) {
                mPresenter.projectOpen(payOrder, "YPL_ALIPAY", CommonConstant.user_id);
            } else {
                mPresenter.discountRecharge(planType, "YPL_ALIPAY", payOrder);
            }

        } else if (payType.equals("YPL_WECHAT_APPLETS")) {
            handler.removeCallbacksAndMessages(null);
            pollGeneration++;
            payOrder = DateUtil.getDateTimeToSSS(new Date()) + DateUtil.getRandomNickname(1);
            // The app is checked by package name; if it is missing, a toast is shown and no poll
            // is scheduled.
            if (FileUtils.checkApkExist(mContext, "com.tencent.mm")) {
                if (planType.equals("1")) {
                    WxShareAndLoginUtils.BusinessWxPay(payOrder, CommonConstant.user_id, CommonConstant.getToken(),
                            "recharge", money, "配件商充值", (int) (System.currentTimeMillis() / 1000), CommonConstant.getNickName(), "");

                } else if (planType.equals("2")) {
                    WxShareAndLoginUtils.repairOpenWX(payOrder, CommonConstant.user_id, CommonConstant.getToken(),
                            "repairOpen", money, "专车维修项目开通", (int) (System.currentTimeMillis() / 1000), CommonConstant.getNickName(), "");
                } else {
                    WxShareAndLoginUtils.DiscountRechargeWxPay(planType, payOrder, CommonConstant.user_id, CommonConstant.getToken(),
                            "create", money, "配件商优惠充值", (int) (System.currentTimeMillis() / 1000), CommonConstant.getNickName(), "");
                }
                // A delay of 0 queues the first poll at once, and the chain then re-posts itself
                // every second until the payment is confirmed.
                handler.sendEmptyMessageDelayed(1, 0);
            } else {
                ToastUtils.showShort("请安装微信");
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getOrderResult(BusinessRechargeBean data) {
        // Called by the presenter with the created order. The first poll is queued before the
        // payment app opens with the order's QR code, and onResume restarts polling when the user
        // comes back.
        if (FileUtils.checkApkExist(mContext, "com.eg.android.AlipayGphone")) {
            handler.sendEmptyMessageDelayed(1, 0);
            String toAliPayUrl = "alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + data.getQrCode();
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(toAliPayUrl)), 1);
        } else {
            ToastUtils.showShort("请安装支付宝");
        }
    }

    @Override
    protected PayPresenter initPresenter() {
        return new PayPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing messages and bumping the generation ends polling, so a response that arrives
        // after destroy neither re-posts nor opens the success screen.
        handler.removeCallbacksAndMessages(null);
        pollGeneration++;
    }


    /**
     * Created with the no-argument constructor during field initialization, so it handles messages
     * on the looper of the thread that constructs the activity.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Captured once per poll. For example, a poll sent at generation 3 whose answer
                // arrives after a resume has raised pollGeneration to 4 is ignored.
                final int generation = pollGeneration;
                // Only plans "1" and "2" are polled; a message for any other planType starts no
                // request.
                if (planType.equals("1")) {
                    LogUtils.e("充值轮询");
                    DhHttpUtil.getWalletIsSuccess(payOrder, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (generation != pollGeneration) {
                                return;
                            }
                            // For a recharge, a 200 code alone does not mean paid; tradeStatus in
                            // the first info element decides. A non-200 code sends no new poll, so
                            // the chain stops until the next resume or pay click.
                            if (code == 200) {
                                JSONObject jsonObject = JSON.parseObject(info[0]);
                                boolean tradeStatus = jsonObject.getBoolean("tradeStatus");
                                if (tradeStatus) {
                                    // Setting payOrder to null keeps onResume from polling a
                                    // finished order again.
                                    payOrder = null;
                                    WithdrawSuccessActivity.forward(mContext, "1");
                                } else {
                                    handler.sendEmptyMessageDelayed(1, 1000);
                                }
                            }
                        }
                    }, "BusinessPayActivity");
                } else if (planType.equals("2")) {
                    LogUtils.e("开通费轮询");
                    CZHttpUtil.paymentReturn(payOrder, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (generation != pollGeneration) {
                                return;
                            }
                            // For a project opening, code 200 itself means paid, and any other
                            // code retries after 1000 ms.
                            if (code == 200) {
                                payOrder = null;
                                WithdrawSuccessActivity.forward(mContext, "1");
                            } else {
                                handler.sendEmptyMessageDelayed(1, 1000);
                            }
                        }
                    }, "BusinessPayActivity");
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag. Each later resume, such as returning from a payment
        // app, clears queued polls and, while an order is still unpaid, polls once immediately.
        handler.removeCallbacksAndMessages(null);
        pollGeneration++;
        if (first && payOrder != null) {
            handler.sendEmptyMessage(1);
        }
        first = true;
    }

    boolean first = false;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_pay;
    }
}
