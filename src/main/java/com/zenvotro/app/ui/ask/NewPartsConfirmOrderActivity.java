/*
 * Shows the order confirmation screen for a set of parts. On start it reads the goods JSON and the
 * invoice choice from the launching Intent, loads the grouped goods from the server, then loads
 * the default shipping address. Delivery, insurance and nail-box choices for each group are
 * toggled in place on the adapter's beans, while address, invoice and coupon come back through
 * onActivityResult. changeGoodsCount recomputes the item count and the coupon-reduced price
 * whenever the goods or the coupon change. Submitting runs two requests in order, a
 * purchase-quantity check and then order creation, and a successful order opens the payment
 * screen; EventBus events close the screen or refresh the totals.
 */
package com.zenvotro.app.ui.ask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.ConfirmOrderBean;
import com.zenvotro.app.bean.GetConfirmOrderAccessoriesBean;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.bean.request.ConfirmOrderRequest;
import com.zenvotro.app.bean.request.PurchaseQuantityRequest;
import com.zenvotro.app.event.ChangeAskNumEvent;
import com.zenvotro.app.event.ChangePartsCheckFragmentEvnet;
import com.zenvotro.app.event.EventAskBackEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.fragment.SelectCouponActivity;
import com.zenvotro.app.ui.parts.adapter.ConfirmOrderAccessoriesAdapter;
import com.zenvotro.app.ui.parts.presenter.NewPartsConfirmOrderContract;
import com.zenvotro.app.ui.parts.presenter.NewPartsConfirmOrderPresenter;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.InputDialogFragment;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
@Route(path = "/parts/activity/NewPartsConfirmOrderActivity")
public class NewPartsConfirmOrderActivity extends BaseActivity<NewPartsConfirmOrderPresenter> implements NewPartsConfirmOrderContract.View {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.rv_confirm_order_product)
    RecyclerView rvConfirmOrderProduct;
    @BindView(R.id.tv_address_receiver)
    TextView tvAddressReceiver;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_tv_order_price)
    TextView tvTvOrderPrice;
    @BindView(R.id.tv_confirm_order)
    TextView tvConfirmOrder;
    @BindView(R.id.tv_goods_total_count)
    TextView tvGoodsTotalCount;
    @BindView(R.id.fl_default_address)
    FrameLayout flDefaultAddress;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    private ConfirmOrderAccessoriesAdapter mAdapter;
    private String goodsDataStr;//需要购买商品数据[{"goods_id": "9800","project_number":1},{"goods_id": "9800","project_number":2}]

    /**
     * Shipping address last applied by changeAddress; its sa_id is sent with the order, and it is
     * null when no address has been applied.
     */
    private GetShipAddressBean getShipAddressBean;
    /**
     * Set only by changeAddress: true once a non-null address is shown. confirmOrder checks it
     * before making any request.
     */
    private boolean isGetAddress = false;
    private int invoicingPrice;//发票情况 1为开发票 2为不开发票

    @BindView(R.id.tv_fp)
    TextView tv_fp;
    @BindView(R.id.iv_fp)
    ImageView iv_fp;
    /**
     * Invoice details returned by the invoice editor under request code 1002, and null until then.
     * If an invoice is requested and this is still null, changeGoodsCountResult stops the order;
     * if no invoice is requested, a null here sends empty invoice fields.
     */
    private GetConfirmOrderAccessoriesBean fpBean;
    /**
     * Coupon-reduced price as a two-decimal string, written by changeGoodsCount and shown in the
     * bottom bar; confirmOrderResult passes it on to payment.
     */
    private String totalMoney;

    /**
     * Coupon discount as a decimal string. It starts at "0" so both the BigDecimal and
     * Double.parseDouble conversions read it as zero before any coupon is chosen.
     */
    private String r_money = "0";
    private TextView tvYh;
    /**
     * Identifier of the chosen coupon, 0 until a coupon result arrives. It is sent as ru_id and
     * handed back to the coupon picker.
     */
    private int couponId;
    /**
     * Sum of price times quantity before any discount, rebuilt by changeGoodsCount. It is null
     * until the first computation, so the coupon footer ignores taps until then.
     */
    private BigDecimal totalPrice;


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_new_parts_confirm_order;
    }

    @Override
    protected void initView() {
        // Registers the EventBus handlers at the end of the class. initReceive must run before the
        // list request below, because that request sends goodsDataStr and invoicingPrice.
        EventBus.getDefault().register(this);
        initReceive();
        title_tv.setText("确认订单");
        rvConfirmOrderProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ConfirmOrderAccessoriesAdapter(new ArrayList<>());
        rvConfirmOrderProduct.setAdapter(mAdapter);
        // Each branch first checks position against the current list size, then changes the tapped
        // bean and redraws. The bean itself therefore carries the delivery, insurance and nail-box
        // choices until submit reads them.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_insured) {
                    if (mAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = mAdapter.getData().get(position);
                        getConfirmOrderAccessoriesBean.setInsured(!getConfirmOrderAccessoriesBean.isInsured());
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.ll_nail_box) {
                    if (mAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = mAdapter.getData().get(position);
                        getConfirmOrderAccessoriesBean.setNailBox(!getConfirmOrderAccessoriesBean.isNailBox());
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.tv_wl) {
                    if (mAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = mAdapter.getData().get(position);
                        // wlType 0 selects shipping by logistics; tv_zt below sets 1, which
                        // changeGoodsCountResult maps to delivery method 3.
                        getConfirmOrderAccessoriesBean.setWlType(0);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.tv_zt) {
                    if (mAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = mAdapter.getData().get(position);
                        getConfirmOrderAccessoriesBean.setWlType(1);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.linear_zxwl) {
                    if (mAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = mAdapter.getData().get(position);
                        // wlTypeSelect 0 means a named logistics company, which enables the
                        // company input and makes it mandatory at submit.
                        getConfirmOrderAccessoriesBean.setWlTypeSelect(0);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.tv_post_company) {
                    if (mAdapter.getData().size() > position) {
                        // The company can only be typed while wlTypeSelect is 0; taps in the other
                        // mode are ignored.
                        if (mAdapter.getData().get(position).getWlTypeSelect() == 0) {
                            GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = mAdapter.getData().get(position);
                            // Opens an input dialog with the current company passed as the "hint"
                            // argument. The listener writes the entered text back into the bean
                            // captured at tap time.
                            InputDialogFragment inputDialogFragment = new InputDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("hint", getConfirmOrderAccessoriesBean.getLogistics());
                            bundle.putString("hi", "请填写物流公司");
                            inputDialogFragment.setArguments(bundle);
                            inputDialogFragment.show(getSupportFragmentManager(), "inputDialogFragment");
                            inputDialogFragment.setOnInputSureListener(new InputDialogFragment.OnInputSureListener() {
                                @Override
                                public void onSure(String string) {
                                    getConfirmOrderAccessoriesBean.setLogistics(string);
                                    mAdapter.notifyDataSetChanged();
                                }
                            });

                        }
                    }
                } else if (view.getId() == R.id.linear_pjs) {
                    if (mAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = mAdapter.getData().get(position);
                        // Switching to mode 1 clears any typed company so the old value is not
                        // kept on the bean; only this row is redrawn.
                        getConfirmOrderAccessoriesBean.setWlTypeSelect(1);
                        getConfirmOrderAccessoriesBean.setLogistics("");
                        mAdapter.notifyItemChanged(position);
                    }
                }

            }
        });

        // The footer holds the coupon row. It is inflated with the list as parent but not
        // attached, then added to the adapter as a footer.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.foot_new_parts_confirm_order, rvConfirmOrderProduct, false);
        inflate.findViewById(R.id.linear_yh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (totalPrice == null) return;
                // Passes the current coupon id and the undiscounted total, converted through its
                // string form to a float, to the coupon picker.
                SelectCouponActivity.forward(NewPartsConfirmOrderActivity.this, couponId, Float.parseFloat(totalPrice.toString()));
            }
        });

        tvYh = inflate.findViewById(R.id.tv_yh);

        mAdapter.addFooterView(inflate);

        tv_fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow is visible only when invoicingPrice is 1, as set in changeGoodsCount,
                // so without an invoice the tap does nothing.
                if (iv_fp.getVisibility() != View.VISIBLE) return;
                // With no saved invoice the editor opens empty with invoiceType 0. Otherwise it
                // opens with invoiceType 2 and every saved field. Both paths return under request
                // code 1002.
                if (fpBean == null) {
                    ARouter.getInstance().build("/parts/activity/EditInvoiceActivity").withInt("invoiceType", 0).navigation(NewPartsConfirmOrderActivity.this, 1002);
                } else {
                    ARouter.getInstance().build("/parts/activity/EditInvoiceActivity").withInt("invoiceType", 2)
                            .withString("companyName", fpBean.getLookUp())
                            .withString("companyNumber", fpBean.getIdentifier())
                            .withString("companyAdd", fpBean.getCompanyAddress())
                            .withString("companyPhone", fpBean.getPhone())
                            .withString("companyBank", fpBean.getBankAccount())
                            .withString("companyBankNumber", fpBean.getBill())
                            .withString("receiverName", fpBean.getRecipient())
                            .withString("receiverPhone", fpBean.getRecipientPhone())
                            .withString("receiverAdd", fpBean.getRecipientAddress())
                            .navigation(NewPartsConfirmOrderActivity.this, 1002);

                }
            }
        });
        // The loading indicator stays up across both chained requests. It is hidden in the second
        // request's onFinish, or directly when the first request errors or returns a non-200 code.
        showLoading();
        DhHttpUtil.listConfirmedOrderAccessories(goodsDataStr, invoicingPrice + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // The goods arrive as a JSON object whose list field holds the array of groups.
                // Totals are recomputed right after the adapter data is replaced.
                if (code == 200 && data.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    String list = jsonObject.getString("list");
                    List<GetConfirmOrderAccessoriesBean> getConfirmOrderAccessoriesBeans = JSON.parseArray(list, GetConfirmOrderAccessoriesBean.class);
                    mAdapter.replaceData(getConfirmOrderAccessoriesBeans);
                    changeGoodsCount();

                    // The address is fetched only after the goods load, so one loading state
                    // covers both requests. A 200 reply with an empty data array applies no
                    // address.
                    DhHttpUtil.getShippAddress(true, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            if (code == 200) {
                                if (data.length > 0) {
                                    getShipAddressBean = JSON.parseObject(data[0], GetShipAddressBean.class);
                                    changeAddress(getShipAddressBean);
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            hideLoading();
                        }
                    }, TAG);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onError() {
                super.onError();
                hideLoading();
            }
        }, TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected NewPartsConfirmOrderPresenter initPresenter() {
        return new NewPartsConfirmOrderPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address and invoice results require RESULT_OK. The coupon result below is matched on its
        // own result code 200 and does not depend on this check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // The address picker returns the chosen address as a Serializable extra.
                GetShipAddressBean getShipAddressBean1 = (GetShipAddressBean) data.getSerializableExtra("getShipAddressBean");
                changeAddress(getShipAddressBean1);
            } else if (requestCode == 1002) {
                // The bean is created on the first return and reused afterwards, so editing again
                // overwrites the same fields.
                if (fpBean == null) {
                    fpBean = new GetConfirmOrderAccessoriesBean();
                }
                //增值税专用发票
                String companyName = data.getStringExtra("companyName");
                String companyNumber = data.getStringExtra("companyNumber");
                String companyAdd = data.getStringExtra("companyAdd");
                String companyPhone = data.getStringExtra("companyPhone");
                String companyBank = data.getStringExtra("companyBank");
                String companyBankNumber = data.getStringExtra("companyBankNumber");
                String receiverName = data.getStringExtra("receiverName");
                String receiverPhone = data.getStringExtra("receiverPhone");
                String receiverAdd = data.getStringExtra("receiverAdd");

                // This branch always sets invoice_type to 2, so once the editor has returned,
                // every group in the request carries type "2".
                fpBean.setInvoice_type(2);
                fpBean.setLookUp(companyName);
                fpBean.setIdentifier(companyNumber);
                fpBean.setCompanyAddress(companyAdd);
                fpBean.setPhone(companyPhone);
                fpBean.setBankAccount(companyBank);
                fpBean.setBill(companyBankNumber);
                fpBean.setRecipient(receiverName);
                fpBean.setRecipientPhone(receiverPhone);
                fpBean.setRecipientAddress(receiverAdd);

                tv_fp.setText("增值税专用发票");
            }
        }

        // Coupon result: r_money becomes the discount used by changeGoodsCount and the order
        // request. ru_id becomes the coupon id, defaulting to 0 when absent.
        if (requestCode == 100) {
            if (resultCode == 200) {
                if (data != null) {
                    r_money = data.getStringExtra("r_money");
                    couponId = data.getIntExtra("ru_id", 0);
                    tvYh.setText("-￥" + r_money);
                    // Recomputes the displayed total with the new discount spread across the
                    // goods.
                    changeGoodsCount();
                }
            }
        }


    }

    @Override
    public void addPartsShopCartResult(AddPartsShopCartBean addPartsShopCartBean) {

    }

    @Override
    public void getShipAddressResult(GetShipAddressBean getShipAddressBean) {
        // Applies an address from the presenter the same way as the direct request in initView.
        changeAddress(getShipAddressBean);
    }

    @Override
    public void getConfirmOrderAccessoriesSuc(List<GetConfirmOrderAccessoriesBean> getGoodsCar) {
        // Recomputes the count and price from the adapter's current data.
        changeGoodsCount();
    }

    @Override
    public void changeGoodsCountResult() {
        // Runs after the purchase-quantity check passes; it validates the input, then builds and
        // posts the order request.
        List<GetConfirmOrderAccessoriesBean> data = mAdapter.getData();

        // When an invoice was requested but no invoice details were entered, the order stops with
        // a prompt.
        if (invoicingPrice == 1) {
            if (fpBean == null) {
                ToastUtils.showShort("请完善发票信息");
                return;
            }
        }

        ConfirmOrderRequest confirmOrderRequest = new ConfirmOrderRequest();
        // Maps the launch value to the request flag: invoicingPrice 2 sends 0, and any other value
        // sends 2.
        int isFp = 0;
        if (invoicingPrice == 2) {
            isFp = 0;
        } else {
            isFp = 2;
        }
        confirmOrderRequest.setInvoicing(isFp);
        confirmOrderRequest.setRu_id(couponId);
        // r_money is parsed as a double for the request, so "12.5" becomes 12.5.
        confirmOrderRequest.setRu_price(Double.parseDouble(r_money));

        ArrayList<ConfirmOrderRequest.RequestDataBean> requestDataBeans = new ArrayList<>();
        confirmOrderRequest.setRequestData(requestDataBeans);
        confirmOrderRequest.setSaId(getShipAddressBean.getSa_id());

        for (GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean : data) {
            ConfirmOrderRequest.RequestDataBean requestDataBean = new ConfirmOrderRequest.RequestDataBean();
            // Joins a group's goods ids with "@": children 9800 and 9801 give "9800@9801". A group
            // without children sends an empty string.
            String goodsIdArrStr = "";
            List<GetConfirmOrderAccessoriesBean.ChildBean> child = getConfirmOrderAccessoriesBean.getChild();
            if (child != null) {
                for (GetConfirmOrderAccessoriesBean.ChildBean childBean : child) {
                    if (TextUtils.isEmpty(goodsIdArrStr)) {
                        goodsIdArrStr = childBean.getGoods_id();
                    } else {
                        goodsIdArrStr = goodsIdArrStr + "@" + childBean.getGoods_id();
                    }
                }
            }
            requestDataBean.setGoodsIdArr(goodsIdArrStr);
            // Logistics defaults to empty and is set only in the logistics-company mode.
            requestDataBean.setLogistics("");
            // Delivery method: wlType 0 with wlTypeSelect 0 gives 1 and requires a company name.
            // wlType 0 with any other select value gives 2, and any other wlType gives 3.
            if (getConfirmOrderAccessoriesBean.getWlType() == 0) {
                if (getConfirmOrderAccessoriesBean.getWlTypeSelect() == 0) {
                    requestDataBean.setDeliveryMethod(1);
                    String logistics = getConfirmOrderAccessoriesBean.getLogistics();
                    if (TextUtils.isEmpty(logistics)) {
                        ToastUtils.showShort("请填写物流公司");
                        // A missing company in any group ends the whole submit before the request
                        // is sent.
                        return;
                    }
                    requestDataBean.setLogistics(logistics);
                } else {
                    requestDataBean.setDeliveryMethod(2);
                }
            } else {
                requestDataBean.setDeliveryMethod(3);
            }
            // Insurance and nail box are each sent as "1" when chosen and "2" otherwise.
            requestDataBean.setInsured(getConfirmOrderAccessoriesBean.isInsured() ? "1" : "2");
            requestDataBean.setNailBox(getConfirmOrderAccessoriesBean.isNailBox() ? "1" : "2");

            //发票信息
            if (fpBean == null) {
                // Without invoice details, type "0" and empty strings for every invoice field are
                // sent. Otherwise each group carries the same copy of fpBean's fields.
                requestDataBean.setInvoice_type("0");
                requestDataBean.setLookUp("");
                requestDataBean.setIdentifier("");
                requestDataBean.setRecipient("");
                requestDataBean.setRecipientPhone("");
                requestDataBean.setRecipientAddress("");
                requestDataBean.setBill("");
                requestDataBean.setBankAccount("");
                requestDataBean.setPhone("");
                requestDataBean.setCompanyAddress("");
            } else {
                requestDataBean.setInvoice_type(fpBean.getInvoice_type() + "");
                requestDataBean.setLookUp(fpBean.getLookUp());
                requestDataBean.setIdentifier(fpBean.getIdentifier());
                requestDataBean.setRecipient(fpBean.getRecipient());
                requestDataBean.setRecipientPhone(fpBean.getRecipientPhone());
                requestDataBean.setRecipientAddress(fpBean.getRecipientAddress());
                requestDataBean.setBill(fpBean.getBill());
                requestDataBean.setBankAccount(fpBean.getBankAccount());
                requestDataBean.setPhone(fpBean.getPhone());
                requestDataBean.setCompanyAddress(fpBean.getCompanyAddress());
            }

            requestDataBeans.add(requestDataBean);
        }
        // While the order request runs, the callback supplies a loading dialog built by
        // DialogUtils.
        DhHttpUtil.confirmOrder(confirmOrderRequest, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // On 200 the first data entry is parsed as the order result, and its order and
                // total-price strings open the payment screen with RESPONSE3 false. Any other code
                // shows the server message.
                if (code == 200) {
                    //发起订单支付
                    ConfirmOrderBean confirmOrderBean = JSON.parseObject(data[0], ConfirmOrderBean.class);
                    ARouter.getInstance().build("/parts/activity/PayActivity")
                            .withString("RESPONSE", confirmOrderBean.getSuccess_order())
                            .withString("RESPONSE2", confirmOrderBean.getTotal_price())
                            .withBoolean("RESPONSE3", false)
                            .navigation();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public android.app.Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);

    }

    @Override
    public void confirmOrderResult(ConfirmOrderBean confirmOrderBean) {
        // Opens payment for an order result delivered by the presenter. total_price holds the sum
        // of all child quantities, so quantities 2 and 3 give 5, sent as RESPONSE1. RESPONSE2 is
        // the discounted totalMoney.
        List<GetConfirmOrderAccessoriesBean> data = mAdapter.getData();
        int total_price = 0;
        for (GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean : data) {
            List<GetConfirmOrderAccessoriesBean.ChildBean> child = getConfirmOrderAccessoriesBean.getChild();
            if (child != null) {
                for (GetConfirmOrderAccessoriesBean.ChildBean childBean : child) {
                    total_price += childBean.getProject_number();
                }
            }
        }

        //发起订单支付
        ARouter.getInstance().build("/parts/activity/PayActivity")
                .withString("RESPONSE", confirmOrderBean.getSuccess_order())
                .withInt("RESPONSE1", total_price)
                .withString("RESPONSE2", totalMoney)
                .navigation();
    }

    /**
     * Both the shown address card and the add-address row open the address list under request code
     * 1001, which onActivityResult handles.
     */
    @OnClick(R.id.fl_default_address)
    public void clickEnterAddressList() {
        ARouter.getInstance().build("/parts/activity/MyAddressListActivity").navigation(this, 1001);
    }

    @OnClick(R.id.ll_add_address)
    public void clickEnterAddressList2() {
        ARouter.getInstance().build("/parts/activity/MyAddressListActivity").navigation(this, 1001);
    }

    @OnClick(R.id.tv_confirm_order)
    public void confirmOrder() {
        // No request is made until an address has been applied.
        if (!isGetAddress) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        // Collects every child's goods id and quantity across all groups for a server check of
        // purchasable quantities. Only a 200 reply goes on to build the order.
        PurchaseQuantityRequest purchaseQuantityRequest = new PurchaseQuantityRequest();
        List<PurchaseQuantityRequest.GoodCarBean> goodsDatas = new ArrayList<>();
        purchaseQuantityRequest.setGoodCar(goodsDatas);
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            List<GetConfirmOrderAccessoriesBean.ChildBean> child = mAdapter.getData().get(i).getChild();
            if (child != null) {
                for (GetConfirmOrderAccessoriesBean.ChildBean childBean : child) {
                    PurchaseQuantityRequest.GoodCarBean goodCarBean = new PurchaseQuantityRequest.GoodCarBean(childBean.getGoods_id(), childBean.getProject_number());
                    goodsDatas.add(goodCarBean);
                }
            }
        }


        //查询订单是否有效
        DhHttpUtil.purchaseQuantity(purchaseQuantityRequest, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200) {
                    changeGoodsCountResult();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public android.app.Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);
    }

    private void initReceive() {
        goodsDataStr = getIntent().getStringExtra("goodsDataStr");
        // invoicingPrice defaults to 2 when the launcher does not supply it, so the invoice row
        // then shows no invoice.
        invoicingPrice = getIntent().getIntExtra("invoicingPrice", 2);

    }

    /**
     * Stores the address, including null, and switches between the address card and the
     * add-address row; isGetAddress follows which one is showing.
     */
    private void changeAddress(GetShipAddressBean getShipAddressBean1) {
        this.getShipAddressBean = getShipAddressBean1;
        if (getShipAddressBean1 != null) {
            flDefaultAddress.setVisibility(View.VISIBLE);
            llAddAddress.setVisibility(View.GONE);
            String sa_name = getShipAddressBean1.getSa_name();
            long sa_phone = getShipAddressBean1.getSa_phone();
            // The receiver line is the name, four spaces, then the phone number printed as a long.
            tvAddressReceiver.setText(sa_name + "    " + sa_phone);
            String sa_province = getShipAddressBean1.getSa_province();
            String sa_city = getShipAddressBean1.getSa_city();
            String sa_district = getShipAddressBean1.getSa_district();
            String sa_address = getShipAddressBean1.getSa_address();
            // Province, city, district and street are joined with no separator.
            tvAddressInfo.setText(sa_province + sa_city + sa_district + sa_address);
            isGetAddress = true;
        } else {
            flDefaultAddress.setVisibility(View.GONE);
            llAddAddress.setVisibility(View.VISIBLE);
            isGetAddress = false;
        }
    }

    /**
     * 计算商品总数和优惠后的总价
     */
    private void changeGoodsCount() {
        // Returns early when called before initView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        List<GetConfirmOrderAccessoriesBean> data = mAdapter.getData();
        int totalCount = 0;
        BigDecimal totalPrice1 = new BigDecimal("0");
        // First pass: totalPrice becomes the plain sum of price times quantity. The second pass
        // needs this sum as the denominator for each line's discount share.
        totalPrice = new BigDecimal("0");
        BigDecimal r_priceBd = new BigDecimal(r_money);

        for (GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean : data) {
            List<GetConfirmOrderAccessoriesBean.ChildBean> child = getConfirmOrderAccessoriesBean.getChild();
            if (child != null) {
                for (GetConfirmOrderAccessoriesBean.ChildBean childBean : child) {
                    BigDecimal goodsPriceBd = new BigDecimal(String.valueOf(childBean.getPrice()));
                    int project_number = childBean.getProject_number();

                    BigDecimal goodNumBigDecimal = new BigDecimal(project_number);
                    BigDecimal mutPrice = goodsPriceBd.multiply(goodNumBigDecimal);
                    totalPrice = totalPrice.add(mutPrice);
                }
            }

        }


        // Second pass: each child line pays its amount minus a share of the coupon in proportion
        // to its amount, and the item count accumulates here.
        for (GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean : data) {
            List<GetConfirmOrderAccessoriesBean.ChildBean> child = getConfirmOrderAccessoriesBean.getChild();
            if (child != null) {
                for (GetConfirmOrderAccessoriesBean.ChildBean childBean : child) {
                    BigDecimal goodsPriceBd = new BigDecimal(String.valueOf(childBean.getPrice()));
                    int project_number = childBean.getProject_number();

                    BigDecimal goodNumBigDecimal = new BigDecimal(project_number);

                    BigDecimal mutPrice = goodsPriceBd.multiply(goodNumBigDecimal);

                    BigDecimal bigDecimal1 = mutPrice;


                    // 按商品金额占比分摊优惠金额
                    BigDecimal bigDecimalZK = mutPrice.divide(totalPrice, MathContext.DECIMAL128);
                    // Share example: lines of 30 and 70 with a total of 100 and r_money 10 give
                    // ratios 0.3 and 0.7 and deductions of 3 and 7. The payable amounts are 27 and
                    // 63, totalling 90.
                    BigDecimal bigDecimalXF = r_priceBd.multiply(bigDecimalZK);

                    bigDecimal1 = bigDecimal1.subtract(bigDecimalXF);

                    totalCount += project_number;

                    // A line reduced to zero or below still contributes 0.01. Lines of 5 and 95
                    // with a coupon of 100 both reach 0, so the total becomes 0.02.
                    if (bigDecimal1.doubleValue() <= 0) {
                        totalPrice1 = totalPrice1.add(BigDecimal.valueOf(0.01));
                    } else {
                        totalPrice1 = totalPrice1.add(bigDecimal1);
                    }
                }
            }

        }

        // Refreshes the invoice row on each call. With an invoice requested it flags missing
        // details and shows the arrow that enables tv_fp; otherwise the arrow is hidden.
        if (invoicingPrice == 1) {
            tv_fp.setText(fpBean == null ? "增值税专用发票（信息未填写）" : "增值税专用发票");
            iv_fp.setVisibility(View.VISIBLE);
        } else {
            tv_fp.setText("不开发票");
            iv_fp.setVisibility(View.INVISIBLE);
        }
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 89.995 becomes 90.00 and 27 becomes
        // 27.00.
        totalMoney = totalPrice1.setScale(2, 4).toString();
        tvTvOrderPrice.setText("¥" + totalMoney);
        tvGoodsTotalCount.setText("共" + totalCount + "件");
    }

    /**
     * This event and the next one both close the screen; all three handlers run on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuc(EventAskBackEvent eventUpDateUserInfo) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuc(ChangePartsCheckFragmentEvnet eventUpDateUserInfo) {
        finish();
    }

    /**
     * Recomputes count and price from the current adapter data only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuc(ChangeAskNumEvent changeAskNumEvent) {
        changeGoodsCount();
    }
}
