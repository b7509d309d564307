/*
 * Runs the checkout screen for a parts order. It reads the order id and price from the launching
 * intent, asks the server for the payable amount, and loads the wallet balance through the
 * presenter. The user can pay from the parts wallet, through one of two external payment apps, or
 * by handing off to HelpMePayChannelActivity. Once a payment starts, mHandler polls
 * DhHttpUtil.getWalletIsSuccess until the trade succeeds, then opens a success screen;
 * pollGeneration ties each poll reply to the round that sent it, so switching method or leaving
 * stops a running poll. Wallet payment passes through isSetPayPassWord, confirmPwd and orderPay,
 * and each reply arrives in a matching get...Result callback.
 */
package com.zenvotro.app.ui.parts.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.BusinessRechargeBean;
import com.zenvotro.app.bean.MerchantDetailsBean;
import com.zenvotro.app.bean.statusBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.EventAskBackEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.parts.payment.SetPayPasswordActivity;
import com.zenvotro.app.ui.parts.presenter.NewPartsPayPresenter;
import com.zenvotro.app.ui.parts.presenter.PartsPayContract;
import com.zenvotro.app.ui.parts_new.NewPartsOrderActivity;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.FileUtils;
import com.zenvotro.app.utils.WxShareAndLoginUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:购买支付页
 */
@Route(path = "/parts/activity/PayActivity")
public class PayActivity extends BaseActivity<NewPartsPayPresenter> implements PartsPayContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.iv_ali_pay)
    ImageView iv_ali_pay;
    @BindView(R.id.iv_wx_pay)
    ImageView iv_wx_pay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.ic_business_money)
    ImageView icBusinessMoney;
    @BindView(R.id.tv_business_money)
    TextView tvBusinessMoney;
    @BindView(R.id.iv_business_money)
    ImageView ivBusinessMoney;
    @BindView(R.id.ll_business_pay)
    LinearLayout llBusinessPay;
    @BindView(R.id.iv_help_me)
    ImageView ivHelpMe;
    @BindView(R.id.ll_help_me_pay)
    LinearLayout llHelpMePay;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.ll_wx_pay)
    LinearLayout llWxPay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.v_line_2)
    View vLine2;
    /**
     * Selects the branch taken in getOrderResult; the three pay-method click handlers set it,
     * while the help-me handler leaves it unchanged.
     */
    private String payType = "ACCESSORIES_BALANCE";
    /**
     * Filled from the "RESPONSE" extra; used for the amount lookup, every payment request, the
     * status poll and the on-screen order number.
     */
    private String orderId;//当前订单号
    /**
     * Rebuilt on every payment attempt, so each orderPay or WxPay call gets a fresh value.
     */
    private String payOrder;

    /**
     * Starts as the "RESPONSE2" extra and is replaced by the server amount once it arrives;
     * getMerchantResult parses it as a float, and the password dialogs receive it.
     */
    private String totalPrice;//总价
    private float total;
    /**
     * From the "RESPONSE3" extra, defaulting to true; when false, the back button also opens the
     * order list.
     */
    private boolean isFromPartOrderOrder;

    /**
     * Stays 0 until the amount request succeeds; this is the amount handed to WxPay.
     */
    private float totalAmount;
    private boolean qrCode;//是否二维码跳转过来
    private int pollGeneration;//每次停止轮询时递增，旧请求的回调不再续发
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                LogUtils.e("轮询");
                // Captures the round number at send time so the reply can tell whether polling was
                // stopped in the meantime.
                final int generation = pollGeneration;
                DhHttpUtil.getWalletIsSuccess(orderId, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] t) {
                        // Example: a request sent in round 3 returns after the user switched
                        // method (round 4); 3 != 4, so the reply is dropped and does not
                        // reschedule.
                        if (generation != pollGeneration) {
                            return;
                        }
                        if (code == 200) {
                            JSONObject jsonObject = JSON.parseObject(t[0]);
                            if (jsonObject.getString("tradeStatus").equals("true")) {//true表示成功，false表示未成功
                                // Clears any queued poll before leaving, so no further status
                                // requests go out after success.
                                mHandler.removeCallbacksAndMessages(null);
                                //需要判断如果是二维码支付，进行跳转到二维码支付成功的界面
                                if (qrCode) {
                                    startActivity(new Intent(mContext, HelpMePaySuccessActivity.class));
                                } else {
                                    ARouter.getInstance().build("/parts/activity/PaySucActivity").navigation();
                                }
                            } else {
                                // Not paid yet, so it asks again in one second. A non-200 reply
                                // schedules nothing, which ends polling for that round.
                                mHandler.sendEmptyMessageDelayed(1, 1000);
                            }
                        }
                    }
                }, "PayActivity");
            }
        }
    };

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected NewPartsPayPresenter initPresenter() {
        return new NewPartsPayPresenter();
    }

    @OnClick(R.id.tv_pay)
    public void clickPay() {

    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("RESPONSE");
        totalPrice = getIntent().getStringExtra("RESPONSE2");
        isFromPartOrderOrder = getIntent().getBooleanExtra("RESPONSE3", true);
        qrCode = getIntent().getBooleanExtra("QRCode", false);
        tv_pay_price.setText(totalPrice);
        // The help-me option and its divider stay visible only when the stored account type equals
        // that exact label.
        if (!SPUtils.getInstance().getString("account_type").equals("师傅子账号")) {
            vLine.setVisibility(View.GONE);
            llHelpMePay.setVisibility(View.GONE);
        }

        // Overrides the intent price with the server's payable amount and shows a loading dialog
        // while the request runs.
        CZHttpUtil.getOrderPaymentAmount(orderId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    JSONObject jsonObject = JSON.parseObject(t[0]);
                    totalAmount = jsonObject.getFloat("totalAmount");
                    tv_pay_price.setText(String.format("%s", totalAmount));
                    // Stored back as text so later float parsing and the password dialogs use the
                    // server value; for example, 12.5f becomes "12.5".
                    totalPrice = String.valueOf(totalAmount);

                } else if (code == 406) {
                    // A 406 reply means the order has expired; confirming the dialog closes this
                    // screen.
                    DialogUtils.showOrderExpired(mContext, new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            finish();
                        }
                    });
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

        titleTv.setText("收银台");
        tvOrderNumber.setText(String.format("订单号：%s", orderId));
        // The reply arrives in getMerchantResult, which compares the balance with whatever
        // totalPrice holds at that moment.
        mPresenter.merchantData();
    }

    @Override
    protected void handlerTitle() {
        View back_iv = findViewById(R.id.back);
        if (back_iv != null) {
            back_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When opened from outside the parts-order flow, back also posts
                    // EventAskBackEvent and opens the order list before closing.
                    if (!isFromPartOrderOrder) {
                        EventBus.getDefault().post(new EventAskBackEvent());
                        NewPartsOrderActivity.forward(mContext);
                    }
                    finish();
                }
            });
        }
    }

    @OnClick(R.id.ll_ali_pay)
    public void clickAliPay() {
        // ClickUtil.canClick throttles repeated taps; a rejected tap changes nothing.
        if (!ClickUtil.canClick())
            return;

        payType = "YPL_ALIPAY";
        iv_ali_pay.setBackgroundResource(R.mipmap.ic_sel_blue);
        iv_wx_pay.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        ivBusinessMoney.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        ivHelpMe.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        // Stops any running poll, and the generation bump makes an in-flight reply from the old
        // round ignore itself.
        mHandler.removeCallbacksAndMessages(null);
        pollGeneration++;
        // The new pay order is the current time formatted by DateUtil followed by
        // DateUtil.getRandomNickname(1).
        payOrder = DateUtil.getDateTimeToSSS(new Date()) + DateUtil.getRandomNickname(1);
        LogUtils.e(payOrder);
        // The reply lands in getOrderResult, which opens the payment app and starts polling.
        mPresenter.orderPay(orderId, payOrder, "YPL_ALIPAY");
    }

    @OnClick(R.id.ll_wx_pay)
    public void clickWxPay() {
        if (!ClickUtil.canClick())
            return;

        payType = "YPL_WECHAT_APPLETS";
        iv_wx_pay.setBackgroundResource(R.mipmap.ic_sel_blue);
        iv_ali_pay.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        ivBusinessMoney.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        ivHelpMe.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        mHandler.removeCallbacksAndMessages(null);
        pollGeneration++;
        // Requires the app with that package to be installed. Polling starts immediately because
        // this path has no order-result callback.
        if (FileUtils.checkApkExist(mContext, "com.tencent.mm")) {
            payOrder = DateUtil.getDateTimeToSSS(new Date()) + DateUtil.getRandomNickname(1);
            LogUtils.e(payOrder);
            // The integer argument is the current Unix time in seconds.
            WxShareAndLoginUtils.WxPay(orderId, payOrder, CommonConstant.user_id, CommonConstant.getToken(), "payment", totalAmount, "购买配件", (int) (System.currentTimeMillis() / 1000), CommonConstant.getNickName(), "");
            mHandler.sendEmptyMessageDelayed(1, 0);
        } else {
            ToastUtils.showShort("请安装微信");
        }
    }

    @OnClick(R.id.ll_business_pay)
    public void clickBusinessPay() {
        if (!ClickUtil.canClick())
            return;

        payType = "ACCESSORIES_BALANCE";
        ivBusinessMoney.setBackgroundResource(R.mipmap.ic_sel_blue);
        iv_ali_pay.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        iv_wx_pay.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        ivHelpMe.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        mHandler.removeCallbacksAndMessages(null);
        pollGeneration++;
        // Starts the password chain: getIsSetPayPassWord, then confirmPwd, then getConfirmPwd,
        // which places the order.
        mPresenter.isSetPayPassWord();
    }

    @OnClick(R.id.ll_help_me_pay)
    public void onClick() {
        if (!ClickUtil.canClick())
            return;

        ivBusinessMoney.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        iv_ali_pay.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        iv_wx_pay.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        ivHelpMe.setBackgroundResource(R.mipmap.ic_sel_blue);
        mHandler.removeCallbacksAndMessages(null);
        pollGeneration++;
        //二维码扫描支付
        HelpMePayChannelActivity.forward(mContext, orderId);
    }

    @Override
    public void getMerchantResult(MerchantDetailsBean response) {
        if (response != null) {
            // Example: a total of 120.0 against a balance of 100.0 greys out the wallet option
            // with an insufficient-funds note; an equal amount counts as enough.
            float amdMoneyAll = Float.parseFloat(response.getAmdMoneyAll());
            total = Float.parseFloat(totalPrice);
            if (total > amdMoneyAll) {
                icBusinessMoney.setImageResource(R.mipmap.icon_business_no_money);
                tvBusinessMoney.setText(String.format("配件交易钱包（剩余￥%s）\n金额不足", response.getAmdMoneyAll()));
                tvBusinessMoney.setTextColor(Color.parseColor("#CECECE"));
            } else {
                tvBusinessMoney.setText(String.format("配件交易钱包（剩余￥%s）", response.getAmdMoneyAll()));
            }
        }
    }

    @Override
    public void getOrderResult(BusinessRechargeBean response) {
        // A wallet order starts polling at once. The other branch opens the payment app with the
        // returned QR code, and any other payType does nothing.
        if (payType.equals("ACCESSORIES_BALANCE")) {
            mHandler.sendEmptyMessageDelayed(1, 0);
        } else if (payType.equals("YPL_ALIPAY")) {
            if (FileUtils.checkApkExist(mContext, "com.eg.android.AlipayGphone")) {
                mHandler.sendEmptyMessageDelayed(1, 0);
                String alipayUrl = "alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + response.getQrCode();
                // Launched with request code 1 through a VIEW intent on the app's URL scheme;
                // polling was already started on the line above.
                startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse(alipayUrl)), 1);
            } else {
                ToastUtils.showShort("请安装支付宝");
            }
        }
    }

    @Override
    public void getConfirmPwd(statusBean response) {
        if (response != null) {
            // A true status means the password was accepted, so a fresh pay order is built and the
            // wallet payment is placed.
            if (response.isStatus()) {
                payOrder = DateUtil.getDateTimeToSSS(new Date()) + DateUtil.getRandomNickname(1);
                mPresenter.orderPay(orderId, payOrder, "ACCESSORIES_BALANCE");
            } else {
                // On a rejected password the dialog reopens with its third argument true, and new
                // input goes back through confirmPwd, which repeats until accepted.
                DialogUtils.showSetPayPassword(mContext, totalPrice, true, new DialogUtils.onDialogPayPasswordListener() {
                    @Override
                    public void onSuccess() {
                        startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                    }

                    @Override
                    public void onTvChanged(String number) {
                        mPresenter.confirmPwd(number);
                    }
                });
            }
        }
    }

    @Override
    public void getIsSetPayPassWord(statusBean response) {
        if (response != null) {
            // True means a payment password already exists, so the password-entry dialog opens
            // with its third argument false.
            if (response.isStatus()) {
                DialogUtils.showSetPayPassword(mContext, totalPrice, false, new DialogUtils.onDialogPayPasswordListener() {
                    @Override
                    public void onSuccess() {
                        startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                    }

                    @Override
                    public void onTvChanged(String number) {
                        mPresenter.confirmPwd(number);
                    }
                });
            } else {
                // Without a password, the user is only offered the screen for setting one.
                DialogUtils.showSetPassWord(mContext, new DialogUtils.OnClickDialogListener() {
                    @Override
                    public void onSuccess() {
                        startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued polls and bumps the round so a reply still in flight neither navigates nor
        // reschedules after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        pollGeneration++;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

}
