/*
 * Lets the user choose which projects to open and how to pay the opening fee, then submits that
 * choice and, for the one-off route, starts an Alipay or WeChat payment. initView reads the intent
 * extras and wires the project list (header adapter) and the payment-method list. It also sends
 * server requests: one for the enter type, one for the order rule that fills both lists, and one
 * for the margin method that supplies zClass and the agreement URLs. Clicks in either list call
 * showPrice, which recomputes total and the button label. The next button turns the selections
 * into a project id and a payment code, asks for confirmation on the staged route, and calls the
 * presenter's commit; getCommitResult then either opens PayProjectDialog or returns to the main
 * screen. Alipay outcomes come back through mHandler, and a RegisterPaySucEvent also ends the
 * screen.
 */
package com.zenvotro.app.ui.register;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ProjectCostAdapter;
import com.zenvotro.app.adapter.ProjectCostHeaderAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.AliPayResultBean;
import com.zenvotro.app.bean.OneDepositBean;
import com.zenvotro.app.bean.OrderRuleBean;
import com.zenvotro.app.bean.PayResult;
import com.zenvotro.app.bean.WechatResultBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.HomeFragmentEvent;
import com.zenvotro.app.event.RegistenerResultEvent;
import com.zenvotro.app.event.RegisterPaySucEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.newhome.SelectProjectActivity;
import com.zenvotro.app.ui.register.mvp.ProjectCostContract;
import com.zenvotro.app.ui.register.mvp.ProjectCostPresenter;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.PayProjectDialog;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectCostActivity extends BaseActivity<ProjectCostPresenter> implements ProjectCostContract.View {
    /**
     * Project entries (HeaderBean). Several can be selected at once, and the click handler in
     * initView keeps at least one selected.
     */
    @BindView(R.id.headerRecyclerView)
    RecyclerView headerRecyclerView;
    /**
     * Payment methods (PaymentMethodBean). After any click at most one is selected.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_zcxy)
    TextView tvZcxy;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Each item's getSelect() int is its payment code (1 staged, 2 one-off, per the code's own
     * comments), while isSelect() is the chosen flag; the two are separate members.
     */
    private ProjectCostAdapter mAdapter;

    /**
     * Starts without extras, so initView falls back to enter_type 1 and isOldUser false.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, ProjectCostActivity.class));
    }

    /**
     * enter_type is only a starting value: initView replaces it when the getEnterType request
     * succeeds. isOldUser picks which order-rule request the presenter makes.
     */
    public static void forward(Context context, int enter_type, boolean isOldUser) {

        Intent intent = new Intent(context, ProjectCostActivity.class);
        intent.putExtra("enter_type", enter_type);
        intent.putExtra("isOldUser", isOldUser);
        context.startActivity(intent);
    }


    /**
     * Created once in initView and shown only on the one-off route with total as the amount. Its
     * listener maps choice 0 to Alipay and 1 to WeChat.
     */
    private PayProjectDialog dialog;
    /**
     * Set from the server's sum in getOrderRuleList and recomputed by showPrice after clicks. It
     * is sent as a decimal string to both pay requests.
     */
    private int total;//总价格

    private ProjectCostHeaderAdapter headerAdapter;
    /**
     * Scratch flag for the header click handler. After a toggle it is true when any project is
     * still selected.
     */
    private boolean isClick = false;

    @Override
    protected void initView() {
        // Same exit path as the back key in onKeyDown: return to SelectProjectActivity with 0,
        // then finish.
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectProjectActivity.forwardRenZ(mContext, 0);
                finish();
            }
        });
        titleTv.setText("开通项目");

        // Paired with unregister in onDestroy; it is needed for the two @Subscribe methods below.
        EventBus.getDefault().register(this);
        enter_type = getIntent().getIntExtra("enter_type", 1);
        isOldUser = getIntent().getBooleanExtra("isOldUser", false);

        // Runs asynchronously, so a commit made before it answers still uses the intent's
        // enter_type.
        CZHttpUtil.getEnterType(new HttpCallback() {
            @Override
            public void onSuccess(int state_code, String msg, String[] results) {
                if (state_code == 200) {
                    JSONObject object = JSON.parseObject(results[0]);
                    enter_type = object.getIntValue("enter_type");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

        mAdapter = new ProjectCostAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        headerAdapter = new ProjectCostHeaderAdapter();
        headerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        headerRecyclerView.setAdapter(headerAdapter);
        // Example: both projects selected, tap A, A turns off, B is still on, so isClick is true
        // and A stays off. Then tap B, B turns off, none is left, so isClick is false and B is
        // turned back on.
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderRuleBean.HeaderBean item = headerAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                isClick = false;
                item.setSelect(!item.isSelect());

                for (OrderRuleBean.HeaderBean headerBean : headerAdapter.getData()) {
                    if (headerBean.isSelect()) {
                        //本次点击为选中状态
                        isClick = true;
                        break;
                    }
                }
                if (!isClick) {
                    //点击为非选中状态。且list中没有选中的。
                    item.setSelect(true);
                }
                // Called before notifying so that any label showPrice rewrites is drawn in the
                // same refresh.
                showPrice();//重新计算金额。
                headerAdapter.notifyDataSetChanged();
            }
        });
        // Single choice: every method is cleared, then the tapped one is set. If getItem returns
        // null, all stay cleared and showPrice is skipped, so the button label keeps its old text.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<OrderRuleBean.PaymentMethodBean> data = mAdapter.getData();
                OrderRuleBean.PaymentMethodBean item = mAdapter.getItem(position);
                for (OrderRuleBean.PaymentMethodBean bean : data) {
                    bean.setSelect(false);
                }
                if (item != null) {
                    item.setSelect(true);
                    showPrice();
                    // The header list is redrawn too, because showPrice may have rewritten project
                    // 2's label.
                    headerAdapter.notifyDataSetChanged();
                }
                mAdapter.notifyDataSetChanged();

            }
        });
        tvXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // protocol_url comes from the Margin_method request in initView and stays null
                // until that request succeeds.
                ARouter.getInstance().build("/web/WebActivity")
                        .withString("title", "安装项目开通费协议")
                        .withString("url", protocol_url)
                        .navigation();
            }
        });
        tvZcxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // master_url is filled by the same Margin_method request as protocol_url.
                ARouter.getInstance().build("/web/WebActivity")
                        .withString("title", "专车项目开通费协议")
                        .withString("url", master_url)
                        .navigation();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A payment method must be chosen before anything is sent.
                boolean isSel = false;
                for (OrderRuleBean.PaymentMethodBean bean : mAdapter.getData()) {
                    if (bean.isSelect()) {
                        isSel = true;
                        break;
                    }
                }
                if (!isSel) {
                    ToastUtils.showShort("请选择缴费方式");
                    return;
                }
                // zClass normally arrives from the Margin_method request in initView. If it hasn't
                // arrived yet, the else path repeats that request with a loading dialog and runs
                // the same logic in its callback.
                if (!TextUtils.isEmpty(zClass)) {
                    int donw = 0;//1阶段 2一次行支付
                    int id = 0;//项目id。2并为className。
                    List<OrderRuleBean.PaymentMethodBean> data = mAdapter.getData();
                    int size = 0;
                    // id ends as the id of the last selected project in list order, and size
                    // counts how many are selected.
                    for (OrderRuleBean.HeaderBean bean : headerAdapter.getData()) {
                        if (bean.isSelect()) {
                            id = bean.getId();
                            size++;
                        }
                    }

                    // Example: projects 1 and 2 both selected gives size 2, so id 3; only project
                    // 2 selected gives id 2.
                    if (size == 2) {
                        //都选中，id也为zclassName
                        id = 3;
                    }
                    // donw becomes the selected method's code. The check above guarantees that one
                    // method is selected.
                    for (OrderRuleBean.PaymentMethodBean bean : data) {
                        if (bean.isSelect()) {
                            donw = bean.getSelect();
                            break;
                        }
                    }
                    // The one-off code commits at once. Any other code commits only after the
                    // confirmation dialog is accepted, and cancelling sends nothing.
                    if (donw == 2) {
                        mPresenter.commit(donw, id, enter_type, zClass);
                        return;
                    }
                    // Copies are needed because the anonymous listener can only capture
                    // effectively final locals.
                    int finalDonw = donw;
                    int finalId = id;
                    DialogUtils.showProjectCostDialog(mContext, "选择有单再存入，将不能变更为一次性存入", new DialogUtils.OnDialogActionListener() {
                        @Override
                        public void onSuccess() {
                            mPresenter.commit(finalDonw, finalId, enter_type, zClass);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    return;
                }
                // This callback stores zClass first, then resolves id and donw exactly as the
                // branch above does.
                DhHttpUtil.Margin_method(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] results) {
                        // Proceeds only on code 200 with at least one result; otherwise the server
                        // message is shown and nothing is committed.
                        if (code == 200 && results.length > 0) {
                            JSONObject object = JSON.parseObject(results[0]);
                            zClass = object.getString("class");

                            int donw = 0;//1阶段 2一次行支付
                            int id = 0;//项目id。2并为className。
                            List<OrderRuleBean.PaymentMethodBean> data = mAdapter.getData();
                            int size = 0;
                            for (OrderRuleBean.HeaderBean bean : headerAdapter.getData()) {
                                if (bean.isSelect()) {
                                    id = bean.getId();
                                    size++;
                                }
                            }

                            if (size == 2) {
                                //都选中，id也为zclassName
                                id = 3;
                            }
                            for (OrderRuleBean.PaymentMethodBean bean : data) {
                                if (bean.isSelect()) {
                                    donw = bean.getSelect();
                                    break;
                                }
                            }

                            if (donw == 2) {
                                mPresenter.commit(donw, id, enter_type, zClass);
                                return;
                            }
                            int finalDonw = donw;
                            int finalId = id;
                            DialogUtils.showProjectCostDialog(mContext, "选择有单再存入，将不能变更为一次性存入", new DialogUtils.OnDialogActionListener() {
                                @Override
                                public void onSuccess() {
                                    mPresenter.commit(finalDonw, finalId, enter_type, zClass);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        // Returning true together with this dialog shows a loading indicator while
                        // the request runs.
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);
            }
        });
        dialog = new PayProjectDialog();
        dialog.setOnSelectPayListener(new PayProjectDialog.OnSelectPayListener() {
            @Override
            public void onSelectPay(int payway) {
                // Resolves the project id the same way as the next button: last selected id, or 3
                // when exactly two are selected.
                int id = 0;//项目id。2并为className。
                int size = 0;
                for (OrderRuleBean.HeaderBean bean : headerAdapter.getData()) {
                    if (bean.isSelect()) {
                        id = bean.getId();
                        size++;
                        if (bean.getId() == 2) {
                            // 1阶段 2一次性
                            bean.getPrices().getType2_money();
                        }
                    }
                }

                if (size == 2) {
                    //都选中，id也为zclassName
                    id = 3;
                }
                // For Alipay the server's return_msg is passed to AuthTask.authV2 on a new thread.
                // The result map is posted to mHandler with SDK_PAY_FLAG, so toasts and finish run
                // on the main thread.
                if (payway == 0) {
                    //支付宝
                    DhHttpUtil.pay_margin(id, 0, 2, enter_type, zClass, String.valueOf(total), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] results) {
                            if (code == 200 && results.length > 0) {
                                JSONObject object = JSON.parseObject(results[0]);
                                String return_msg = object.getString("return_msg");
                                Runnable authRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // 构造AuthTask 对象
                                        AuthTask authTask = new AuthTask(ProjectCostActivity.this);
                                        // 调用授权接口，获取授权结果
                                        Map<String, String> result = authTask.authV2(return_msg, true);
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
                } else if (payway == 1) {
                    //微信
                    DhHttpUtil.wechat_pay(id, 0, 2, enter_type, zClass, String.valueOf(total), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] results) {
                            if (code == 200 && results.length > 0) {
                                WechatResultBean bean = JSON.parseObject(results[0], WechatResultBean.class);

                                IWXAPI wxapi = WXAPIFactory.createWXAPI(ProjectCostActivity.this, "YOUR_WECHAT_APP_ID");
                                PayReq req = new PayReq();
                                req.appId = bean.getAppid();
                                req.partnerId = bean.getMch_id();
                                req.prepayId = bean.getPrepay_id();
                                req.packageValue = "Sign=WXPay";//暂填写固定值Sign=WXPay
                                req.nonceStr = bean.getNonce_str();
                                req.timeStamp = bean.getTimestamp();
                                req.sign = bean.getSign();
                                wxapi.sendReq(req);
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
        // The presenter's reply with the rules is handled in getOrderRuleList, which fills both
        // lists.
        if (isOldUser) {
            mPresenter.getOrderOldRule();
        } else {
            mPresenter.getOrderRule();
        }
        // On success this stores zClass, class_money and both agreement URLs. On failure it does
        // nothing, which is why the next button can fetch zClass again.
        DhHttpUtil.Margin_method(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] results) {
                if (code == 200 && results.length > 0) {
                    JSONObject object = JSON.parseObject(results[0]);
                    zClass = object.getString("class");
                    class_money = object.getString("class_money");
                    protocol_url = object.getString("rules_url");
                    master_url = object.getString("master_url");
                }
            }
        }, TAG);
    }

    /**
     * If no payment method is selected, nothing changes. Only the project with id 2 has a price
     * per payment code: type1 for code 1, type2 for the others. Its label shows that amount, and
     * the total is the sum of the selected projects' labels.
     */
    private void showPrice() {
        // payway is the code of the first selected method. When no method is selected, labels and
        // total are left unchanged.
        boolean isSel = false;
        int payway = 0;//付款方式
        for (OrderRuleBean.PaymentMethodBean bean : mAdapter.getData()) {
            if (bean.isSelect()) {
                isSel = true;
                payway = bean.getSelect();
                break;
            }
        }
        if (!isSel) {
            return;
        }
        // Example: project 1 with label "300", project 2 with type1 100 and type2 500, payment
        // code 2. Project 2's label becomes "500" and total becomes 800. Integer.parseInt throws
        // if a selected label is null or not a number.
        total = 0;
        for (OrderRuleBean.HeaderBean headerBean : headerAdapter.getData()) {
            if (headerBean.isSelect() && headerBean.getId() == 2) {
                //    1阶段 2一次性
                if (payway == 1) {
                    headerBean.setMsg(Integer.toString(headerBean.getPrices().getType1_money()));
                } else {
                    headerBean.setMsg(Integer.toString(headerBean.getPrices().getType2_money()));
                }
            }
            if (headerBean.isSelect()) {
                total += Integer.parseInt(headerBean.getMsg());
            }
        }
        // Code 1 shows the label without an amount and code 2 shows the amount. Any other code
        // leaves the button text as it was.
        if (payway == 1) {
            tvNext.setText("马上开通");
        } else if (payway == 2) {
            tvNext.setText("¥" + total + "马上开通");
        }
    }


    private String zClass;
    private int enter_type = 1;

    @Override
    protected ProjectCostPresenter initPresenter() {
        return new ProjectCostPresenter();
    }

    @Override
    public void getOrderRuleList(OrderRuleBean bean) {
        // Methods with code 2 start selected, so the one-off route is the default.
        for (OrderRuleBean.PaymentMethodBean paymentMethodBean : bean.getPayment_method()) {
            if (paymentMethodBean.getSelect() == 2) {
                paymentMethodBean.setSelect(true);
            }
        }
        mAdapter.setNewData(bean.getPayment_method());
        // Every project starts selected. An agreement link is shown only when a project with id 1
        // or id 2 is present.
        for (OrderRuleBean.HeaderBean headerBean : bean.getHeader()) {
            headerBean.setSelect(true);
            if (headerBean.getId() == 1) {
                tvXy.setVisibility(View.VISIBLE);
            }
            if (headerBean.getId() == 2) {
                tvZcxy.setVisibility(View.VISIBLE);
            }
        }
        headerAdapter.setNewData(bean.getHeader());
        // The server's sum is shown as is; it is not recomputed until a list click calls
        // showPrice.
        total = bean.getSum();
        tvNext.setText("¥" + total + "马上开通");
    }

    @Override
    public void getDesRuleResult(List<AgreementBean> list) {

    }

    @Override
    public void getCommitResult(int code, String msg) {
        // The branch depends only on the selected payment code. Code 2 opens the pay dialog with
        // the current total; any other code shows msg, opens the main screen, posts the refresh
        // events and finishes.
        int payway = 0;//付款方式
        for (OrderRuleBean.PaymentMethodBean bean : mAdapter.getData()) {
            if (bean.isSelect()) {
                payway = bean.getSelect();
                break;
            }
        }
        if (payway == 2) {
            //跳转支付
            if (dialog != null) {
                dialog.setMoney(String.valueOf(total));
                dialog.show(getSupportFragmentManager(), "payDialog");
            }
        } else {
            ToastUtils.showShort(msg);
            ARouter.getInstance().build("/Main/MainActivity").navigation();
            EventBus.getDefault().post(new HomeFragmentEvent(CommonConstant.HOME_EVENT));
            // This activity also subscribes to RegistenerResultEvent, so its own initEvent
            // receives this post too.
            EventBus.getDefault().post(new RegistenerResultEvent());
            finish();
        }
    }

    private boolean isOldUser;

    @Override
    public void OneDepositResult(OneDepositBean bean) {
        bean.getMoney();
        if (dialog != null) {
            dialog.setMoney(String.valueOf(total));
            dialog.show(getSupportFragmentManager(), "payDialog");
        }
    }

    @Override
    public void AliPayResult(AliPayResultBean bean) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String authInfo = bean.getReturn_msg();
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(ProjectCostActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void WechatPayResult(WechatResultBean bean) {
        if (dialog != null) {
            dialog.dismiss();
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getMch_id();
        req.prepayId = bean.getPrepay_id();
        req.packageValue = "Sign=WXPay";//暂填写固定值Sign=WXPay
        req.nonceStr = bean.getNonce_str();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // The WeChat SDK returns extData in its payment response, so the receiver can tell which
        // screen started the payment.
        req.extData = "RechargeMarginActivity";
        wxapi.sendReq(req);
    }

    /**
     * The what value that mHandler matches for Alipay result messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // On success it shows a toast, posts the refresh events and finishes. On any
                    // other status it shows a failure toast and the screen stays open so the user
                    // can choose again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付成功");
                        //刷新主页
                        EventBus.getDefault().post(new HomeFragmentEvent(CommonConstant.HOME_EVENT));
                        EventBus.getDefault().post(new RegistenerResultEvent());
                        // Reset only after the HomeFragmentEvent above has been built with the
                        // previous value.
                        CommonConstant.HOME_EVENT = -1;
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterPaySucEvent(RegisterPaySucEvent event) {
        EventBus.getDefault().post(new HomeFragmentEvent(CommonConstant.HOME_EVENT));
        EventBus.getDefault().post(new RegistenerResultEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(RegistenerResultEvent event) {
        finish();
    }

    @Override
    public void finish() {
        // Result code 101 is set only when the launching intent has isMain true. Neither forward
        // method sets that extra.
        boolean isMain = getIntent().getBooleanExtra("isMain", false);
        if (isMain) {
            setResult(101);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same route as the title-bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SelectProjectActivity.forwardRenZ(mContext, 0);
            finish();
        }
        return false;
    }

    private String class_money;
    /**
     * Read by the tvXy link and filled by the Margin_method request in initView.
     */
    private String protocol_url;
    /**
     * Read by the tvZcxy link and filled by the same request as protocol_url.
     */
    private String master_url;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_project_cost;
    }
}
