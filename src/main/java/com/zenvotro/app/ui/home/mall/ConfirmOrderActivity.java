/*
 * Shows an order confirmation screen for mall products passed in as a JSON array, lets the user
 * change quantities, and submits the order either as a plain submission or through Alipay, WeChat
 * or wallet payment. initView parses the list, fills the adapter and computes the total; onResume
 * reloads the shipping address and wallet balance every time the screen comes back. Fields such as
 * sa_id, moneyWallet, totalPrice, orders_no and first_brand_pay are shared between these steps.
 * Each payment path first creates the order on the server and reads orders_no from the reply,
 * because the payment request needs that number. Both payment success and the wallet path end in
 * showFirstDialog or the success screen. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.zenvotro.app.ui.home.mall;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.MallProductListAdapter2;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AgentPayInfoBean;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.bean.MallProductListBean;
import com.zenvotro.app.bean.PayResult;
import com.zenvotro.app.bean.WechatResultBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.MallFinishEvent;
import com.zenvotro.app.event.OhyDetailEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.parts.activity.MallPaySuccessActivity;
import com.zenvotro.app.ui.parts.activity.MyAddressListActivity;
import com.zenvotro.app.ui.parts.payment.SetPayPasswordActivity;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.MallPayProjectDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity
{
    /**
     * SDK_PAY_FLAG is the message code the Alipay worker thread posts to mHandler. SDK_AUTH_FLAG
     * only makes the handler show a failure toast, and nothing in this class sends it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.title_tv)
    TextView       titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView   mRecyclerView;
    @BindView(R.id.rg)
    RadioGroup     rg;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_receipt_name)
    TextView       tvReceiptName;
    @BindView(R.id.tv_receipt_phone)
    TextView       tvReceiptPhone;
    @BindView(R.id.tv_address)
    TextView       tvAddress;
    @BindView(R.id.tv_total)
    TextView       tvTotal;
    @BindView(R.id.tv_next)
    TextView       tvNext;
    /**
     * A value of 1 takes the pay-now path and 2 only submits the order; the value is also sent
     * with every confirm-order request. It starts at 1, so pay-now is used until the radio group
     * reports a change.
     */
    private int                  in_distribution = 1;
    private MallProductListAdapter2 mAdapter;
    /**
     * Set by getTotalPrice. initPayDialog and the wallet branch compare it with moneyWallet.
     */
    private float totalPrice;
    /**
     * Holds the id of the loaded shipping address. A value of 0 means there is no usable address,
     * and onClick then refuses to submit.
     */
    private int   sa_id;
    /**
     * Filled in asynchronously by getMoneyWallet, so it stays 0 until the first successful reply
     * arrives.
     */
    private float moneyWallet;
    /**
     * Overwritten by each create-order callback, then read by the payment calls and by
     * showFirstDialog.
     */
    private String orders_no;
    /**
     * Taken from the first product in initView. A value of 1 sends a successful payment to
     * showFirstDialog instead of straight to MallPaySuccessActivity.
     */
    private int    first_brand_pay;
    /**
     * product_id and num are copied from the first adapter item when the user submits.
     */
    private int             product_id;
    private int             num;

    /**
     * initBean must be a JSON array string of MallProductListBean. initView reads element 0, so
     * the array cannot be empty.
     */
    public static void forward(Context context, String initBean)
    {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("initBean", initBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView()
    {
        // The subscribers getSuccess and close receive events only while registered; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        titleTv.setText("确认下单");
        String initBean = getIntent().getStringExtra("initBean");
        // If parseArray yields null or an empty list, the get(0) on the next line throws.
        List<MallProductListBean> beanList = JSON.parseArray(initBean, MallProductListBean.class);
        first_brand_pay = beanList.get(0).getFirst_brand_pay();
        mAdapter = new MallProductListAdapter2();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(beanList);

        // Runs after setNewData because getTotalPrice reads the adapter's data.
        getTotalPrice();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                // getItem returns null for an out-of-range position, so the click is ignored then.
                MallProductListBean bean = mAdapter.getItem(position);
                if (bean == null)
                {
                    return;
                }
                // Items with a non-zero state cannot change quantity, which matches getTotalPrice
                // skipping them.
                if (bean.getProduct_state() != 0)
                {
                    ToastUtils.showShort("该商品无货");
                    return;
                }
                if (view.getId() == R.id.tv_less)
                {
                    int quantity = bean.getQuantity();
                    // Quantity never goes below 1: the minus button at 1 does nothing, while at 3
                    // it sets 2 and refreshes the total.
                    if (quantity == 1)
                    {
                        return;
                    }
                    // The list is redrawn and the total recomputed so the shown price follows the
                    // new quantity.
                    bean.setQuantity(--quantity);
                    mAdapter.notifyDataSetChanged();
                    getTotalPrice();
                }
                if (view.getId() == R.id.tv_more)
                {
                    int quantity = bean.getQuantity();
                    // The plus button has no upper bound on quantity.
                    bean.setQuantity(++quantity);
                    mAdapter.notifyDataSetChanged();
                    getTotalPrice();
                }
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Only the yes button selects pay-now. Any other checked id switches to
                // submit-only and relabels the button.
                if (checkedId == R.id.yes)
                {
                    in_distribution = 1;
                    tvNext.setText("立即支付");
                } else
                {
                    in_distribution = 2;
                    tvNext.setText("提交订单");
                }
            }
        });
    }

    @Override
    protected void onResume()
    {
        // Reloading on every resume means that, after returning from MyAddressListActivity, the
        // address chosen there is fetched again, and the wallet balance is refreshed as well.
        super.onResume();
        getAddress();
        getMoneyWallet();
    }

    private void getMoneyWallet()
    {
        CZHttpUtil.getCarProductWallet(new HttpCallback()
        {
            @Override
            public void onSuccess(int code, String msg, String[] data)
            {
                if (code == 200)
                {
                    // data[0] is read without a length check, and only when the code is 200.
                    JSONObject object = JSON.parseObject(data[0]);
                    //账户
                    ConfirmOrderActivity.this.moneyWallet = object.getFloatValue("money");
                } else
                {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    private void getAddress()
    {
        DhHttpUtil.getShippAddress(true, new HttpCallback()
        {
            @Override
            public void onSuccess(int code, String msg, String[] data)
            {
                // The address is taken only from a 200 reply with a non-empty data array.
                // Otherwise a prompt is shown and sa_id is cleared.
                if (code == 200 && data != null && data.length > 0)
                {
                    GetShipAddressBean bean = JSON.parseObject(data[0], GetShipAddressBean.class);
                    tvReceiptName.setText(bean.getSa_name());
                    tvReceiptPhone.setText(String.valueOf(bean.getSa_phone()));
                    // The province, city, district and street parts are joined with no separators.
                    tvAddress.setText(bean.getSa_province() + bean.getSa_city() + bean.getSa_district() +
                            bean.getSa_address());
                    sa_id = bean.getSa_id();
                } else
                {
                    tvReceiptName.setText("请填写您的收货地址,并且选择");
                    // Resetting sa_id to 0 makes onClick block submission until an address loads.
                    sa_id = 0;
                }
            }

            @Override
            public void onFinish()
            {
                // The override only delegates to the parent.
                super.onFinish();
            }
        }, TAG);
    }

    @OnClick(R.id.cc_all)
    public void cc_all()
    {
        // Any address picked there is loaded by getAddress in onResume.
        startActivity(new Intent(mContext, MyAddressListActivity.class));
    }

    @OnClick(R.id.tv_next)
    public void onClick()
    {
        // Returns early whenever ClickUtil.canClick reports false.
        if (!ClickUtil.canClick())
        {
            return;
        }
        // Submission needs a loaded address. sa_id 0 shows a toast and stops.
        if (sa_id == 0)
        {
            ToastUtils.showShort("请选择地址");
            return;
        }

        List<MallProductListBean> data = mAdapter.getData();
        // The order request carries only the first item's product id and quantity.
        product_id = data.get(0).getProduct_id();
        num = data.get(0).getQuantity();

        orderInfo();
    }


    private void orderInfo()
    {
        // The remark is read at submit time and can be an empty string.
        String remark = etRemark.getText().toString();
        // Pay-now opens the payment dialog, and the order is created inside the chosen payment
        // branch. Submit-only creates the order at once.
        if (in_distribution == 1)
        {
            initPayDialog(product_id, num, remark);
        } else
        {
            CZHttpUtil.getMallProductConfirmOrder(product_id, num, sa_id, in_distribution, remark, new HttpCallback()
            {
                @Override
                public void onSuccess(int code, String msg, String[] data)
                {
                    if (code == 200)
                    {
                        JSONObject object = JSON.parseObject(data[0]);
                        //订单编号
                        orders_no = object.getString("orders_no");
                        // This activity also subscribes to MallFinishEvent, so close() finishes
                        // it, along with any other subscriber. PurchaseOrderActivity is then
                        // started.
                        EventBus.getDefault().post(new MallFinishEvent());
                        startActivity(new Intent(mContext, PurchaseOrderActivity.class));
                    } else
                    {
                        ToastUtils.showShort(msg);
                    }
                }
            }, TAG);
        }
    }

    private void initPayDialog(final int product_id, final int num, final String remark)
    {
        // The dialog receives the wallet balance. The visibility flag is true when the balance is
        // below the total, for example wallet 50 against total 59.7.
        MallPayProjectDialog mPayProjectDialog = new MallPayProjectDialog();
        mPayProjectDialog.getMoney(moneyWallet);
        mPayProjectDialog.setVisibility(moneyWallet < totalPrice);
        mPayProjectDialog.show(getSupportFragmentManager(), "PayProjectDialog");
        mPayProjectDialog.setOnSelectPayListener(new MallPayProjectDialog.OnSelectPayListener()
        {
            @Override
            public void onSelectPay(int mType)
            {
                // mType 0 is Alipay, 1 is WeChat and 2 is wallet; any other value does nothing.
                // Each branch creates the order first because its payment call needs orders_no.
                if (mType == 0)
                {
                    CZHttpUtil.getMallProductConfirmOrder(product_id, num, sa_id, in_distribution, remark, new HttpCallback()
                    {
                        @Override
                        public void onSuccess(int code, String msg, String[] data)
                        {
                            if (code == 200)
                            {
                                JSONObject object = JSON.parseObject(data[0]);
                                //订单编号
                                orders_no = object.getString("orders_no");
                                // The order number is exchanged for an Alipay order string, read
                                // from return_msg, which authV2 consumes.
                                CZHttpUtil.getMallProductConfirmOrderAli(orders_no, new HttpCallback()
                                {
                                    @Override
                                    public void onSuccess(int code1, String msg1, String[] data1)
                                    {
                                        // Unlike the WeChat branch, this one also requires a
                                        // non-empty data array before reading data1[0].
                                        if (code1 == 200&&data1.length>0)
                                        {
                                            JSONObject jsonObject= JSON.parseObject(data1[0]);

                                            final String return_msg=jsonObject.getString("return_msg");
                                            // authV2 blocks, so it runs on a new thread. Its
                                            // result map goes back to the main thread as a
                                            // SDK_PAY_FLAG message.
                                            Runnable payRunnable = new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    // 构造AuthTask 对象
                                                    AuthTask authTask = new AuthTask(ConfirmOrderActivity.this);
                                                    // 调用授权接口，获取授权结果
                                                    Map<String, String> result = authTask.authV2(return_msg, true);

                                                    Message msg = new Message();
                                                    msg.what = SDK_PAY_FLAG;
                                                    msg.obj = result;
                                                    // A local copy is taken because onDestroy sets
                                                    // mHandler to null. If the screen is already
                                                    // destroyed, the result is dropped.
                                                    Handler handler = mHandler;
                                                    if (handler != null)
                                                    {
                                                        handler.sendMessage(msg);
                                                    }
                                                }
                                            };

                                            // 必须异步调用
                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();
                                        } else
                                        {
                                            ToastUtils.showShort(msg1);
                                        }
                                    }

                                    // Both overrides make the request show a loading dialog built
                                    // by DialogUtils.
                                    @Override
                                    public Dialog createLoadingDialog()
                                    {
                                        return DialogUtils.getLoadingDialog(mContext);
                                    }

                                    @Override
                                    public boolean showLoadingDialog()
                                    {
                                        return true;
                                    }
                                }, TAG);
                            } else
                            {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
                } else if (mType == 1)
                {
                    //微信支付
                    CZHttpUtil.getMallProductConfirmOrder(product_id, num, sa_id, in_distribution, remark, new HttpCallback()
                    {
                        @Override
                        public void onSuccess(int code, String msg, String[] data)
                        {
                            if (code == 200)
                            {
                                JSONObject object = JSON.parseObject(data[0]);
                                //订单编号
                                orders_no = object.getString("orders_no");
                                CZHttpUtil.getMallProductConfirmOrderWechat(orders_no, new HttpCallback()
                                {
                                    @Override
                                    public void onSuccess(int code1, String msg1, String[] data1)
                                    {
                                        if (code1 == 200)
                                        {
                                            // data1[0] is parsed without a length check. The
                                            // PayReq fields are copied from the reply, and only
                                            // packageValue is fixed.
                                            WechatResultBean object = JSON.parseObject(data1[0], WechatResultBean.class);
                                            IWXAPI api = WXAPIFactory.createWXAPI(ConfirmOrderActivity.this, "YOUR_WECHAT_APP_ID");
                                            PayReq req = new PayReq();
                                            req.appId = object.getAppid();
                                            req.partnerId = object.getMch_id();
                                            req.prepayId = object.getPrepay_id();
                                            req.packageValue = "Sign=WXPay";
                                            req.nonceStr = object.getNonce_str();
                                            req.timeStamp = object.getTimestamp();
                                            req.sign = object.getSign();
                                            // sendReq hands the request to the WeChat client. No
                                            // reply from it is handled in this class.
                                            api.sendReq(req);
                                        } else
                                        {
                                            ToastUtils.showShort(msg1);
                                        }
                                    }

                                    @Override
                                    public Dialog createLoadingDialog()
                                    {
                                        return DialogUtils.getLoadingDialog(mContext);
                                    }

                                    @Override
                                    public boolean showLoadingDialog()
                                    {
                                        return true;
                                    }
                                }, TAG);
                            } else
                            {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);

                } else if (mType == 2)
                {
                    // This balance check happens before any server call. For example, wallet 50
                    // against total 59.7 shows a recharge toast and no order is created.
                    if (moneyWallet < totalPrice)
                    {
                        ToastUtils.showShort("请点击充值");
                        return;
                    }

                    // The pay password is checked before the order exists. If it is not set, the
                    // user is offered SetPayPasswordActivity and no order is created.
                    CZHttpUtil.isSetPayPassWord(new HttpCallback()
                    {
                        @Override
                        public void onSuccess(int code, String msg, String[] data)
                        {
                            if (code == 200)
                            {
                                JSONObject object = JSON.parseObject(data[0]);
                                //是否设置 true 是 false 否
                                Boolean b = object.getBoolean("status");
                                if (b)
                                {
                                    //已设置
                                    CZHttpUtil.getMallProductConfirmOrder(product_id, num, sa_id, in_distribution, remark, new HttpCallback()
                                    {
                                        @Override
                                        public void onSuccess(int code, String msg, String[] data)
                                        {
                                            if (code == 200)
                                            {
                                                JSONObject object = JSON.parseObject(data[0]);
                                                //订单编号
                                                orders_no = object.getString("orders_no");
                                                // havePwd runs only after orders_no is set, so the
                                                // later wallet payment uses this order.
                                                havePwd();
                                            } else
                                            {
                                                ToastUtils.showShort(msg);
                                            }
                                        }
                                    }, TAG);
                                } else
                                {
                                    //未设置
                                    DialogUtils.showSetPassWord(mContext, new DialogUtils.OnClickDialogListener()
                                    {
                                        @Override
                                        public void onSuccess()
                                        {
                                            startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                                        }
                                    });
                                }
                            } else
                            {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
                }
            }
        });
    }

    private void havePwd()
    {
        // The password dialog shows totalPrice as text, with false for the first attempt. Entered
        // text goes to surePwd, and the dialog's other action opens SetPayPasswordActivity.
        DialogUtils.showSetPayPassword(mContext, String.valueOf(totalPrice), false, new DialogUtils.onDialogPayPasswordListener()
        {
            @Override
            public void onSuccess()
            {
                startActivity(new Intent(mContext, SetPayPasswordActivity.class));
            }

            @Override
            public void onTvChanged(String s)
            {
                surePwd(s);
            }
        });
    }


    private void surePwd(String s)
    {
        // A true status pays the current orders_no from the wallet. A false status reopens the
        // dialog with the error flag set, so the loop repeats until the password is correct or the
        // dialog is left.
        CZHttpUtil.confirmPassword(s, new HttpCallback()
        {
            @Override
            public void onSuccess(int code, String msg, String[] data)
            {
                if (code == 200)
                {
                    JSONObject object = JSON.parseObject(data[0]);
                    //false 输入错误 true 输入正确
                    Boolean b = object.getBoolean("status");
                    if (b)
                    {
                        CZHttpUtil.carProductWalletPay(orders_no, new HttpCallback()
                        {
                            @Override
                            public void onSuccess(int code, String msg, String[] data)
                            {
                                if (code == 200)
                                {
                                    // This is the same success routing as the Alipay handler:
                                    // first_brand_pay 1 shows the agent-pay dialog, and anything
                                    // else opens the success screen.
                                    if (first_brand_pay == 1)
                                    {
                                        showFirstDialog();
                                    } else
                                    {
                                        startActivity(new Intent(mContext, MallPaySuccessActivity.class));
                                    }
                                } else
                                {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }, TAG);
                    } else
                    {
                        //密码错误
                        DialogUtils.showSetPayPassword(mContext, String.valueOf(totalPrice), true, new DialogUtils.onDialogPayPasswordListener()
                        {
                            @Override
                            public void onSuccess()
                            {
                                startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                            }

                            @Override
                            public void onTvChanged(String s)
                            {
                                surePwd(s);
                            }
                        });
                    }
                } else
                {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    /**
     * 获取总价
     */
    private void getTotalPrice()
    {
        // Only items that are both selected and in stock (state 0) are summed. An empty or fully
        // skipped list gives zero.
        BigDecimal total = BigDecimal.ZERO;
        List<MallProductListBean> data = mAdapter.getData();
        for (MallProductListBean bean : data)
        {
            if (!bean.isSelect())
            {
                continue;
            }
            if (bean.getProduct_state() != 0)
            {
                continue;
            }
            // Converting each float through String.valueOf before BigDecimal keeps decimal digits
            // exact. For example, quantity 3 at price 19.9 gives 59.7 here, where multiplying the
            // floats directly gives 59.699997. The running total stays a BigDecimal throughout.
            BigDecimal multiply = new BigDecimal(String.valueOf(bean.getQuantity())).multiply(new BigDecimal(String.valueOf(bean.getPrice())));
            total = multiply.add(total);
        }
        // totalPrice keeps a float copy for comparisons, while the label uses the BigDecimal's
        // double. A total of 59.7 shows as "59.7".
        totalPrice = total.floatValue();
        tvTotal.setText(String.valueOf(total.doubleValue()));
    }

    /**
     * 联系客服
     */
    @OnClick(R.id.tv_contact)
    public void tv_contact()
    {
        // Falls back to a fixed nickname when CommonConstant has none.
        String userName = !TextUtils.isEmpty(CommonConstant.getNickName()) ? CommonConstant.getNickName() : "新用户";
        // The chat page URL carries the user id, nickname and token as query parameters. Only the
        // nickname goes through Uri.encode.
        String url = CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatMsg?from_user_id=" + CommonConstant.getUserId() + "&from_user_nickname=" + Uri.encode(userName) + "&to_user_id=b81fc2e45c5fe1746538d298f24d5c51&to_user_nickname=采购订单客服&x_token=" + CommonConstant.getToken() + "&to_user_phone=4000000000&type_id=1&type_subid=13&order_type_id=3&from_user_classify=师傅&to_user_classify=职员";
        // The built URL is opened in WebActivity3.
        WebActivity3.startActivity(url);
    }

    private void showFirstDialog()
    {
        // Fetches agent-pay info for the current orders_no. Code 200 shows a dialog whose confirm
        // action finishes this screen, code 11000 opens the success screen, and any other code
        // shows the message.
        CZHttpUtil.getAgentPayInfo(orders_no, new HttpCallback()
        {
            @Override
            public void onSuccess(int code, String msg, String[] data)
            {
                if (code == 200)
                {
                    AgentPayInfoBean bean = JSON.parseObject(data[0], AgentPayInfoBean.class);
                    DialogUtils.show_agent_pay_info(mContext, bean.getText(), bean.getTime(), bean.getCurrent_time(), bean.getRema_amount(), new DialogUtils.OnClickDialogListener()
                    {
                        @Override
                        public void onSuccess()
                        {
                            finish();
                        }
                    });
                } else if (code == 11000)
                {
                    startActivity(new Intent(mContext, MallPaySuccessActivity.class));
                } else
                {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    /**
     * The handler is built during activity construction on the main thread, so handleMessage runs
     * there and can touch the UI and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case SDK_PAY_FLAG:
                {
                    // msg.obj is the map from authV2, cast without a check.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus decides the branch below. resultInfo is read but not used
                    // further.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000"))
                    {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (first_brand_pay == 1)
                        {
                            showFirstDialog();
                        } else
                        {
                            startActivity(new Intent(mContext, MallPaySuccessActivity.class));
                        }
                    } else
                    {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                // Shows the same failure toast as a non-matching pay status.
                case SDK_AUTH_FLAG:
                {
                    ToastUtils.showShort("支付失败");
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 弹框（需要)
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuccess(OhyDetailEvent event)
    {
        // Runs on the main thread and reuses whatever orders_no was last set.
        showFirstDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(MallFinishEvent event)
    {
        // Also fires from this activity's own MallFinishEvent post in orderInfo.
        finish();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pending messages are cleared before the field is nulled, so a result still on its way
        // from the pay thread finds a null handler and is dropped.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getActivityLayoutID()
    {
        // Layout that the BindView fields and OnClick ids are bound against.
        return R.layout.activity_confirm_order;
    }
}
