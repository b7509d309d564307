/*
 * Shows the progress of one after-sale request (refund or exchange) for the order id passed in the
 * launching intent. loadData or refreshData fetches the detail through DhHttpUtil.refundDetail and
 * parses the first data element into refundInfoBean. setupUi then picks one per-status method by
 * the status string. Each of those methods switches the wait, refuse and agree panels, sets the
 * heading texts and click handlers, and ends with showCommonUi, which fills the goods and
 * application fields. A Handler ticks a one-second countdown by decrementing the bean's countdown
 * in place, and every reload and onDestroy clears its queue. Leaving the screen posts RefundEvent
 * when needToOrderHome is set.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.RefundInfoBean;
import com.zenvotro.app.event.RefundEvent;
import com.zenvotro.app.event.RefundProgressEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.UtilHelpers;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class RefundProgressActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.linearWait)
    LinearLayout linearWait;
    @BindView(R.id.linearRefuse)
    LinearLayout linearRefuse;
    @BindView(R.id.linearAgree)
    LinearLayout linearAgree;
    @BindView(R.id.tvRefuse)
    TextView tvRefuse;
    @BindView(R.id.tvIntReply)
    TextView tvIntReply;
    @BindView(R.id.tvUserInfo)
    TextView tvUserInfo;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvShipmentNum)
    TextView tvShipmentNum;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    @BindView(R.id.tvPartName)
    TextView tvPartName;
    @BindView(R.id.tvPartNum)
    TextView tvPartNum;
    @BindView(R.id.tvPartType)
    TextView tvPartType;
    @BindView(R.id.tvOem)
    TextView tvOem;
    @BindView(R.id.tvGuarantee)
    TextView tvGuarantee;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvRefundMoney)
    TextView tvRefundMoney;
    @BindView(R.id.tvApplyNum)
    TextView tvApplyNum;
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tvRefundNo)
    TextView tvRefundNo;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.linearAgreeAction)
    LinearLayout linearAgreeAction;
    @BindView(R.id.flWl)
    FrameLayout flWl;
    @BindView(R.id.tvLogistics)
    TextView tvLogistics;
    @BindView(R.id.tvWriteLogistics)
    TextView tvWriteLogistics;
    @BindView(R.id.linearPrice)
    LinearLayout linearPrice;
    @BindView(R.id.linearPrice1)
    LinearLayout linearPrice1;
    @BindView(R.id.tvWriteLogistics1)
    TextView tvWriteLogistics1;
    @BindView(R.id.tvApplyPlatform)
    TextView tvApplyPlatform;
    @BindView(R.id.tvApplyPlatform0)
    TextView tvApplyPlatform0;
    @BindView(R.id.tvApplyPlatform1)
    TextView tvApplyPlatform1;
    @BindView(R.id.tvType)
    TextView tvType;

    //退货申请的订单id
    private String poOrderId;
    /**
     * Wraps the swipe layout to switch between the loading, error and content views. Only loadData
     * uses it; refreshData leaves whatever view is showing.
     */
    private StatusLayoutManager manager;
    /**
     * Copied from the bean on each successful fetch, where 0 means no platform intervention has
     * been requested. The platform buttons read this field when clicked rather than when bound, so
     * they follow the latest fetch.
     */
    private int interventionType;
    /**
     * Latest parsed detail, replaced whole on every successful fetch. The handler decrements its
     * countdown in place, so a refetch resets the timer to the server's value.
     */
    private RefundInfoBean refundInfoBean;
    /**
     * Drives the countdown on the looper of the thread that builds the activity. Message 1 appends
     * the auto-agree suffix and message 2 shows only the time. Each tick decrements the bean's
     * countdown, redraws it and queues itself again one second later. Example: starting from 3,
     * the display goes to 2, then 1, and the tick that would reach 0 stops the chain, so 1 stays
     * on screen.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The null checks make a tick do nothing if no detail has been loaded yet or the
            // handler field has already been cleared.
            if (msg.what == 1 && handler != null && refundInfoBean != null) {
                int countdown = refundInfoBean.getCountdown() - 1;
                if (countdown <= 0) {
                    // Clearing the queue ends the chain, because no further tick is posted and the
                    // last drawn value stays visible.
                    handler.removeCallbacksAndMessages(null);
                } else {
                    refundInfoBean.setCountdown(countdown);
                    //等待卖家处理类型下，会自动同意
                    tvCountDown.setText(DateUtil.refundCountDown(countdown) + "商家自动同意");
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2 && handler != null && refundInfoBean != null) {
                int countdown = refundInfoBean.getCountdown() - 1;
                if (countdown <= 0) {
                    handler.removeCallbacksAndMessages(null);
                } else {
                    refundInfoBean.setCountdown(countdown);
                    tvCountDown.setText(DateUtil.refundCountDown(countdown));
                    handler.sendEmptyMessageDelayed(2, 1000);
                }
            }
        }
    };
    /**
     * When true, both the title back button and the system back press post RefundEvent before the
     * screen closes.
     */
    private boolean needToOrderHome = false;

    public static void forward(Context mContext, String poOrderId, boolean needRefreshHome) {
        Intent intent = new Intent(mContext, RefundProgressActivity.class);
        intent.putExtra("poOrderId", poOrderId);
        intent.putExtra("needToOrderHome", needRefreshHome);
        mContext.startActivity(intent);
    }

    /**
     * Puts no needToOrderHome extra, so initView reads it as false and leaving posts no event.
     */
    public static void forward(Context mContext, String poOrderId) {
        Intent intent = new Intent(mContext, RefundProgressActivity.class);
        intent.putExtra("poOrderId", poOrderId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_refund_progress;
    }

    @Override
    protected void initView() {
        titleTv.setText("退换进度");
        poOrderId = getIntent().getStringExtra("poOrderId");
        needToOrderHome = getIntent().getBooleanExtra("needToOrderHome", false);
        // Tapping retry on the error view reruns the full loadData with its loading view.
        // Pull-to-refresh goes through refreshData instead and keeps the current content on
        // screen.
        manager = new StatusLayoutManager.Builder(mSwipeRefresh)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData();
                    }
                })
                .build();
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        loadData();
    }


    @Override
    protected void handlerTitle() {
        // The layout may not contain a back view, hence the null check; when it does, its click
        // repeats what onBackPressed does.
        View v = findViewById(R.id.back);
        if (null != v) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (needToOrderHome) {
                        EventBus.getDefault().post(new RefundEvent());
                    }
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (needToOrderHome) {
            EventBus.getDefault().post(new RefundEvent());
        }
        super.onBackPressed();
    }

    /**
     * Silent reload for pull-to-refresh and after actions. The UI is rebuilt only for code 200
     * with at least one data element; any other response leaves the previous UI as it was, and
     * onFinish stops the spinner.
     */
    private void refreshData() {
        mSwipeRefresh.setRefreshing(true);
        DhHttpUtil.refundDetail(poOrderId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    refundInfoBean = JSON.parseObject(data[0], RefundInfoBean.class);
                    interventionType = refundInfoBean.getInterventionType();
                    // Pending ticks must go before setupUi, because the wait status queues a fresh
                    // tick. Without this, two chains would each decrement the same countdown and
                    // it would fall two seconds per second.
                    handler.removeCallbacksAndMessages(null);
                    setupUi();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mSwipeRefresh.setRefreshing(false);
            }
        }, TAG);
    }

    /**
     * First load, reading the order id straight from the intent extra. A non-200 code, empty data
     * or onError shows the error view. Success switches to the content view before the detail is
     * parsed.
     */
    private void loadData() {
        manager.showLoadingLayout();
        DhHttpUtil.refundDetail(getIntent().getStringExtra("poOrderId"), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    manager.showSuccessLayout();
                    refundInfoBean = JSON.parseObject(data[0], RefundInfoBean.class);
                    interventionType = refundInfoBean.getInterventionType();
                    handler.removeCallbacksAndMessages(null);
                    setupUi();
                } else {
                    manager.showErrorLayout();
                }
            }

            @Override
            public void onError() {
                super.onError();
                manager.showErrorLayout();
            }
        }, TAG);

    }

    /**
     * Dispatches on the status string, using TextUtils.equals so a null status compares safely. A
     * null or unrecognised status only updates the type label; it calls no status method and no
     * showCommonUi, so the panels keep their previous state.
     */
    private void setupUi() {
        if (refundInfoBean == null) {
            return;
        }
        //售后类型 1:换货 其他:退款
        if (refundInfoBean.getAfterType() == 1) {
            //换货
            linearPrice1.setVisibility(View.GONE);
            tvTips.setText("您已成功发起换货申请，请耐心等待商家处理");
        } else {
            tvTips.setText("您已成功发起退换申请，请耐心等待商家处理");
            linearPrice1.setVisibility(View.VISIBLE);
        }
        tvType.setText(refundInfoBean.getAfterTypeStr());
        //售后状态 0：待处理 1：平台通过 2：平台驳回 3：商家同意 4：商家驳回 5：退款成功 6：平台介入
        if (TextUtils.equals(refundInfoBean.getStatus(), "1")) {
            setupSuccessStatus();
        } else if (TextUtils.equals(refundInfoBean.getStatus(), "2")) {
            setupUiRefuse();
        } else if (TextUtils.equals(refundInfoBean.getStatus(), "3")) {
            setupUiAgreeStatus();
        } else if (TextUtils.equals(refundInfoBean.getStatus(), "4")) {
            // setupUiRefuseStatus runs next and sets tvStatus and tvCountDown again, so its values
            // are the ones that remain on screen.
            tvStatus.setText("商家拒绝退款");
            tvCountDown.setText("退换失败");
            if (refundInfoBean.getInterventionType() == 1) {
                tvCountDown.setText("退换失败，商家已申请平台介入");
            }
            setupUiRefuseStatus();
        } else if (TextUtils.equals(refundInfoBean.getStatus(), "5")) {
            setupUiSuccessStatus();
        } else if (TextUtils.equals(refundInfoBean.getStatus(), "0")) {
            setupUiWaitStatus();
        } else if (TextUtils.equals(refundInfoBean.getStatus(), "6")) {
            //平台介入
            setupUiPtIng();
        }

    }

    /**
     * 平台介入
     */
    private void setupUiPtIng() {
        tvStatus.setText("平台介入中");
        // The request is no longer waiting on the merchant, so any running auto-agree countdown is
        // stopped here.
        handler.removeCallbacksAndMessages(null);
        if (refundInfoBean.getInterventionType() == 1) {
            //买家自己介入
            tvCountDown.setText("您已申请平台介入");
        } else {
            //商家申请介入
            tvCountDown.setText("商家已申请平台介入");
        }
        linearWait.setVisibility(View.GONE);
        linearRefuse.setVisibility(View.GONE);
        linearAgree.setVisibility(View.GONE);
        tvIntReply.setVisibility(View.GONE);
        //退款金额显示
        if (refundInfoBean.getAfterType() == 1) {
            //换货
        } else {
            //退款
        }
        // The price row is shown for exchanges and refunds alike.
        linearPrice.setVisibility(View.VISIBLE);
        showCommonUi();
    }

    /**
     * 待卖家处理
     */
    private void setupUiWaitStatus() {
        // The first text shows the full remaining time, and the first tick arrives one second
        // later to show one second less.
        tvStatus.setText("请等待商家处理");
        //等待卖家处理类型下，会自动同意
        tvCountDown.setText(DateUtil.refundCountDown(refundInfoBean.getCountdown()) + "商家自动同意");
        handler.sendEmptyMessageDelayed(1, 1000);
        linearWait.setVisibility(View.VISIBLE);
        linearRefuse.setVisibility(View.GONE);
        linearAgree.setVisibility(View.GONE);
        tvIntReply.setVisibility(View.GONE);
        // The label and the click target both depend on whether an intervention already exists.
        if (interventionType == 0) {
            tvApplyPlatform0.setText("平台介入");
        } else {
            tvApplyPlatform0.setText("平台介入中");
        }
        // With no intervention, the click opens RequestPlatformActivity with the user's nickname
        // and phone, and does nothing if the bean or user is missing. Otherwise it opens
        // RequestPlatformInfoActivity for the existing intervention.
        tvApplyPlatform0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interventionType == 0) {
                    if (refundInfoBean != null) {
                        RefundInfoBean.UserBean user = refundInfoBean.getUser();
                        if (user != null) {
                            RequestPlatformActivity.forward(mContext, poOrderId, user.getNickname(), user.getPhone());
                        }
                    }
                } else {
                    RequestPlatformInfoActivity.forward(mContext, poOrderId);
                }
            }
        });
        showCommonUi();
    }

    /**
     * 已同意
     */
    private void setupUiAgreeStatus() {
        tvStatus.setText("商家已同意");
        handler.removeCallbacksAndMessages(null);
        linearWait.setVisibility(View.GONE);
        linearRefuse.setVisibility(View.GONE);
        linearAgree.setVisibility(View.VISIBLE);
        tvIntReply.setVisibility(View.GONE);
        //退货物流信息：0：未对接 其他：已对接
        RefundInfoBean.RefundDetailBean refundDetailBean = refundInfoBean.getRefundDetail();
        RefundInfoBean.MerchantBean merchantBean = refundInfoBean.getMerchant();
        // The address and logistics views are filled only when both the merchant and the refund
        // detail are present; otherwise they keep their earlier text.
        if (merchantBean != null) {
            if (refundDetailBean != null && refundDetailBean != null) {
                RefundInfoBean.MerchantBean.ReceiptAddressBean receiptAddressBean = merchantBean.getReceiptAddress();
                if (receiptAddressBean != null) {
                    tvUserInfo.setText("收货人：" + receiptAddressBean.getName() + " " + receiptAddressBean.getPhone());
                    tvAddress.setText(receiptAddressBean.getAddress());
                }
                RefundInfoBean.MerchantBean.LogisticsBean logisticsBean = merchantBean == null ? null : merchantBean.getLogistics();
                if (logisticsBean != null) {
                    int status = logisticsBean.getStatus();
                    // Status 0 means no shipment has been entered: the action row is shown, the
                    // tracking frame is hidden, and the agree time is shown. Any other status
                    // shows the carrier and tracking number with the completion time, and status 2
                    // also replaces the heading.
                    if (status == 0) {
                        //未对接
                        linearAgreeAction.setVisibility(View.VISIBLE);
                        flWl.setVisibility(View.GONE);
                        String dd = refundDetailBean.getAgreeTime();
                        tvCountDown.setText(dd);
                    } else {
                        //已经对接
                        linearAgreeAction.setVisibility(View.GONE);
                        flWl.setVisibility(View.VISIBLE);
                        tvLogistics.setText(logisticsBean.getName());
                        tvShipmentNum.setText(logisticsBean.getNumber());
                        tvCountDown.setText(refundDetailBean.getAfterComTime());
                        if (status == 2) {
                            tvStatus.setText("商家已确认收货");
                        }
                    }
                } else {
                    // With no logistics object the screen acts as if nothing was shipped, but it
                    // shows the completion time instead of the agree time.
                    linearAgreeAction.setVisibility(View.VISIBLE);
                    flWl.setVisibility(View.GONE);
                    tvCountDown.setText(refundDetailBean.getAfterComTime());
                }
            }
        }
        if (refundInfoBean.getAfterType() == 1) {
            //换货
            tvAgree.setText("请按照以下地址退货，卖家收到货物后寄出货物");
        } else {
            tvAgree.setText("请按照以下地址退货，卖家收到货物后会退还您的钱");
        }
        // The write-logistics button is shown only while no intervention exists.
        if (interventionType == 0) {
            tvApplyPlatform.setText("平台介入");
            tvWriteLogistics.setVisibility(View.VISIBLE);
        } else {
            tvApplyPlatform.setText("平台介入中");
            tvWriteLogistics.setVisibility(View.GONE);
        }
        tvApplyPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interventionType == 0) {
                    if (refundInfoBean != null) {
                        RefundInfoBean.UserBean user = refundInfoBean.getUser();
                        if (user != null) {
                            RequestPlatformActivity.forward(mContext, poOrderId, user.getNickname(), user.getPhone());
                        }
                    }
                } else {
                    RequestPlatformInfoActivity.forward(mContext, poOrderId);
                }
            }
        });
        // Passes the receiver line and address as they are currently displayed. If the merchant
        // data was missing, these are whatever text the views already held.
        tvWriteLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteRefundLogisticsActivity.forward(mContext, poOrderId, tvUserInfo.getText().toString(), tvAddress.getText().toString());
            }
        });
        showCommonUi();
    }

    /**
     * Handles status 2, a rejection by the platform, and shows the platform's reply. An exchange
     * replaces the sub-heading text, while a refund replaces the heading and shows the price row.
     */
    private void setupUiRefuse() {
        tvStatus.setText("退换失败");
        tvCountDown.setText("平台驳回退款申请");
        linearWait.setVisibility(View.GONE);
        linearRefuse.setVisibility(View.GONE);
        linearAgree.setVisibility(View.GONE);
        tvIntReply.setVisibility(View.VISIBLE);
        RefundInfoBean.MerchantBean merchantBean = refundInfoBean.getMerchant();
        if (merchantBean != null) {
            tvIntReply.setText("平台回复：" + merchantBean.getIntReply());
        }
        if (refundInfoBean.getAfterType() == 1) {
            //换货
            tvCountDown.setText("平台驳回换货申请");
        } else {
            //退款
            tvStatus.setText("退款失败");
            linearPrice.setVisibility(View.VISIBLE);
        }
        showCommonUi();
    }
    /**
     * 商家拒绝
     */
    private void setupUiRefuseStatus() {
        // Builds the failure text, for example afterType 1 with interventionType 1 gives the
        // exchange-failed text plus the merchant-intervention suffix. When refund detail exists,
        // its reject time then replaces that text.
        tvStatus.setText("商家已驳回");
        String yi = "退款失败";
        if (refundInfoBean.getAfterType() == 1) {
            //换货
            yi = "退换失败";
        }
        if (refundInfoBean.getInterventionType() == 1) {
            tvCountDown.setText(yi + "，商家已申请平台介入");
        } else {
            tvCountDown.setText(yi);
        }
        if (refundInfoBean.getRefundDetail() != null) {
            tvCountDown.setText(refundInfoBean.getRefundDetail().getRejectTime());
        }
        linearWait.setVisibility(View.GONE);
        linearRefuse.setVisibility(View.VISIBLE);
        linearAgree.setVisibility(View.GONE);
        tvIntReply.setVisibility(View.GONE);
        RefundInfoBean.MerchantBean merchantBean = refundInfoBean.getMerchant();
        if (merchantBean != null) {
            // Puts the merchant's reject type and its explanation on two separate lines.
            tvRefuse.setText("拒绝原因：" + merchantBean.getRejectType() + "\n" + "拒绝说明：" + merchantBean.getRejectTheReason());
        }
        if (interventionType == 0) {
            tvApplyPlatform1.setText("平台介入");
            tvWriteLogistics1.setVisibility(View.VISIBLE);
        } else {
            tvApplyPlatform1.setText("平台介入中");
            tvWriteLogistics1.setVisibility(View.GONE);
        }
        tvApplyPlatform1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interventionType == 0) {
                    if (refundInfoBean != null) {
                        RefundInfoBean.UserBean user = refundInfoBean.getUser();
                        if (user != null) {
                            RequestPlatformActivity.forward(mContext, poOrderId, user.getNickname(), user.getPhone());
                        }
                    }
                } else {
                    RequestPlatformInfoActivity.forward(mContext, poOrderId);
                }
            }
        });
        // Resubmits the request through repeatRequest with a loading dialog. On code 200 it posts
        // RefundProgressEvent, shows a toast and reloads with refreshData; any other code shows
        // the server message as a toast.
        tvWriteLogistics1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DhHttpUtil.repeatRequest(poOrderId, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        if (code == 200) {
                            EventBus.getDefault().post(new RefundProgressEvent());
                            ToastUtils.showShort("提交成功");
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
        showCommonUi();
    }

    /**
     * 平台介入已通过
     */
    private void setupSuccessStatus() {
        // Handles status 1, approval by the platform, and shows the platform's reply. A refund
        // shows the agree time with the wallet suffix and the price row. An exchange changes the
        // heading and shows the agree time alone.
        tvStatus.setText("退款成功");
        RefundInfoBean.RefundDetailBean refundDetailBean = refundInfoBean.getRefundDetail();
        if (refundDetailBean != null) {
            tvCountDown.setText(refundDetailBean.getAgreeTime() + "已退回配件交易钱包");
            tvPrice.setText("￥" + UtilHelpers.doubleToString(refundDetailBean.getPrice()));
        }
        linearWait.setVisibility(View.GONE);
        linearRefuse.setVisibility(View.GONE);
        linearAgree.setVisibility(View.GONE);
        tvIntReply.setVisibility(View.VISIBLE);
        RefundInfoBean.MerchantBean merchantBean = refundInfoBean.getMerchant();
        if (merchantBean != null) {
            tvIntReply.setText("平台回复：" + merchantBean.getIntReply());
        }
        //退款金额显示
        if (refundInfoBean.getAfterType() == 1) {
            //换货
            tvStatus.setText("换货成功");
            if (refundDetailBean != null) {
                tvCountDown.setText(refundDetailBean.getAgreeTime());
            }
        } else {
            //退款
            linearPrice.setVisibility(View.VISIBLE);
        }
        showCommonUi();
    }

    /**
     * 退款成功
     */
    private void setupUiSuccessStatus() {
        // Handles status 5, using the completion time with the wallet suffix and hiding the
        // platform reply. The price row is shown even for exchanges, where the countdown line is
        // replaced by the agree time.
        tvStatus.setText("退款成功");
        RefundInfoBean.RefundDetailBean refundDetailBean = refundInfoBean.getRefundDetail();
        if (refundDetailBean != null) {
            tvCountDown.setText(refundDetailBean.getAfterComTime() + "已退回配件交易钱包");
            tvPrice.setText("￥" + UtilHelpers.doubleToString(refundDetailBean.getPrice()));
        }
        linearWait.setVisibility(View.GONE);
        linearRefuse.setVisibility(View.GONE);
        linearAgree.setVisibility(View.GONE);
        tvIntReply.setVisibility(View.GONE);
        linearPrice.setVisibility(View.VISIBLE);
        //退款金额显示
        if (refundInfoBean.getAfterType() == 1) {
            //换货
            tvStatus.setText("换货成功");
            if (refundDetailBean != null) {
                tvCountDown.setText(refundDetailBean.getAgreeTime());
            }
        } else {
            //退款
        }
        showCommonUi();
    }

    /**
     * Fills the goods block and the application-record block from their sub-beans. Each block is
     * skipped when its sub-bean is null, leaving those views unchanged.
     */
    private void showCommonUi() {
        //申请信息
        RefundInfoBean.GoodsBean goodsBean = refundInfoBean.getGoods();
        if (goodsBean != null) {
            tvPartName.setText(goodsBean.getName());
            tvPartNum.setText("X" + goodsBean.getNum());
            tvPartType.setText("品质要求：" + goodsBean.getQualityReq());
            tvOem.setText("配件编号" + goodsBean.getOe());
            // The guarantee line is hidden when the text is null or empty, and is still set so it
            // shows when present.
            if (TextUtils.isEmpty(goodsBean.getGuarantee())) {
                tvGuarantee.setVisibility(View.GONE);
            } else {
                tvGuarantee.setVisibility(View.VISIBLE);
            }
            tvGuarantee.setText(goodsBean.getGuarantee());
        }
        //申请记录
        RefundInfoBean.RefundDetailBean refundDetailBean = refundInfoBean.getRefundDetail();
        if (refundDetailBean != null) {
            tvRemark.setText(refundDetailBean.getRemark());
            tvRefundMoney.setText("￥" + UtilHelpers.doubleToString(refundDetailBean.getPrice()));
            // Concatenating with an empty string makes setText receive text, because the int
            // overload of setText takes a string resource id.
            tvApplyNum.setText("" + refundDetailBean.getNum());
            tvApplyTime.setText(refundDetailBean.getSaleSubTime());
            tvRefundNo.setText(refundDetailBean.getOrderId());
            tvPrice.setText("￥" + UtilHelpers.doubleToString(refundDetailBean.getPrice()));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 200 triggers a reload; every other result is
        // ignored.
        if (requestCode == 100 && resultCode == 200) {
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued ticks stops the countdown chain from reaching views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
