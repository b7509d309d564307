/*
 * Order confirmation screen for parts. initView reads the intent extras, sets up the per-group
 * item list and its coupon footer, asks the presenter for a shipping address, and loads the item
 * groups and coupons from the server. changeGoodsCount and the ChangeAskNumEvent handler recompute
 * the payable total, minus any coupon, into totalMoney. Submitting runs in steps: confirmOrder
 * sends the collected goods ids and counts through mPresenter.changeGoodsCount.
 * changeGoodsCountResult then checks the invoice, logistics and address, builds the order JSON and
 * calls mPresenter.confirmOrder. confirmOrderResult opens the payment screen. EventBus is
 * registered in initView and unregistered in onDestroy.
 */
package com.zenvotro.app.ui.ask;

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
import com.zenvotro.app.bean.CouponListBean;
import com.zenvotro.app.bean.GetConfirmOrderAccessoriesBean;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.event.ChangeAskNumEvent;
import com.zenvotro.app.event.ChangePartsCheckFragmentEvnet;
import com.zenvotro.app.event.EventAskBackEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.fragment.SelectCouponActivity;
import com.zenvotro.app.ui.parts.adapter.ConfirmOrderAccessoriesAdapter;
import com.zenvotro.app.ui.parts.presenter.NewPartsConfirmOrderContract;
import com.zenvotro.app.ui.parts.presenter.NewPartsConfirmOrderPresenter;
import com.zenvotro.app.widget.dialog.InputDialogFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Opened by ARouter path, with string extra goodsDataStr and int extra invoicingPrice (default 1),
 * both read in initReceive.
 */
@Route(path = "/ui/ask/PartsConfirmOrderActivity")
public class PartsConfirmOrderActivity extends BaseActivity<NewPartsConfirmOrderPresenter>
        implements NewPartsConfirmOrderContract.View {
    /**
     * Raw goods payload from the intent, passed unchanged to the accessory list request.
     */
    private String goodsDataStr;
    /**
     * Intent flag that initView flips before the request: 1 is sent as 2, and any other value is
     * sent as 1.
     */
    private int invoicingPrice;

    @BindView(R.id.fl_default_address)
    FrameLayout flDefaultAddress;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.rv_confirm_order_product)
    RecyclerView rvConfirmOrderProduct;
    @BindView(R.id.tv_confirm_order)
    TextView tvConfirmOrder;
    @BindView(R.id.iv_fp)
    ImageView iv_fp;
    @BindView(R.id.tv_fp)
    TextView tv_fp;
    /**
     * Coupon amount label in the list footer; it is looked up by hand because the footer is
     * inflated in initView rather than bound.
     */
    private TextView tvYh;
    @BindView(R.id.tv_tv_order_price)
    TextView tvTvOrderPrice;
    @BindView(R.id.tv_address_receiver)
    TextView tvAddressReceiver;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_goods_total_count)
    TextView tvGoodsTotalCount;

    /**
     * Set once the presenter delivers an address result, even a null one; until then, taps on the
     * address areas retry the fetch instead of opening the address list.
     */
    private boolean isGetAddress = false;

    /**
     * Selected shipping address; while null, changeGoodsCountResult refuses to submit the order.
     */
    private GetShipAddressBean getShipAddressBean;
    private ConfirmOrderAccessoriesAdapter confirmOrderAccessoriesAdapter;
    /**
     * Invoice details, null until the invoice editor returns with request code 1002; only the
     * invoice-related fields of this bean are set and read here.
     */
    private GetConfirmOrderAccessoriesBean fpBean;

    /**
     * JSON array text of coupons returned with the accessory list; its first entry is preselected.
     */
    private String roll_user;
    /**
     * Selected coupon id, 0 when none is chosen; it is sent with the order as a string.
     */
    private int couponId;

    /**
     * Payable total as a decimal string; it stays null until the first calculation, and while it
     * is empty the coupon picker will not open.
     */
    private String totalMoney;
    /**
     * Coupon amount subtracted from the item total in both total calculations, 0.0 when no coupon
     * applies.
     */
    private double r_money;

    @Override
    protected void initView() {
        // Registered before anything else so the event handlers below can close the screen or
        // recompute totals; this is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Must run before the invoicingPrice flip and the list request, which both read the
        // extras.
        initReceive();
        title_tv.setText("确认订单");
        rvConfirmOrderProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        confirmOrderAccessoriesAdapter = new ConfirmOrderAccessoriesAdapter(new ArrayList<GetConfirmOrderAccessoriesBean>());
        rvConfirmOrderProduct.setAdapter(confirmOrderAccessoriesAdapter);
        // Each branch changes the tapped group's bean and refreshes the list; the size check
        // ignores a position that is past the current data.
        confirmOrderAccessoriesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Insurance and nail-box taps toggle booleans that changeGoodsCountResult sends as
                // "1" for true and "2" for false.
                if (view.getId() == R.id.ll_insured) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean bean = confirmOrderAccessoriesAdapter.getData().get(position);
                        boolean oldState = bean.isInsured();
                        bean.setInsured(!oldState);
                        confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.ll_nail_box) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean bean = confirmOrderAccessoriesAdapter.getData().get(position);
                        boolean oldState = bean.isNailBox();
                        bean.setNailBox(!oldState);
                        confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.tv_wl) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean bean = confirmOrderAccessoriesAdapter.getData().get(position);
                        bean.setWlType(0);
                        confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.tv_zt) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean bean = confirmOrderAccessoriesAdapter.getData().get(position);
                        bean.setWlType(1);
                        confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.linear_zxwl) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean bean = confirmOrderAccessoriesAdapter.getData().get(position);
                        bean.setWlTypeSelect(0);
                        confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.tv_post_company) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        // Captured as a final bean rather than a position, so the callback edits
                        // this same group object even if it fires later.
                        final GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = confirmOrderAccessoriesAdapter.getData().get(position);
                        InputDialogFragment inputDialogFragment = new InputDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("hint", getConfirmOrderAccessoriesBean.getLogistics());
                        bundle.putString("hi", "请填写物流公司");
                        inputDialogFragment.setArguments(bundle);
                        inputDialogFragment.show(getSupportFragmentManager(), "inputDialogFragment");
                        inputDialogFragment.setOnInputSureListener(new InputDialogFragment.OnInputSureListener() {
                            @Override
                            public void onSure(String content) {
                                getConfirmOrderAccessoriesBean.setLogistics(content);
                                confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                } else if (view.getId() == R.id.linear_pjs) {
                    // Unlike the other branches, this one refreshes only the tapped row.
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean bean = confirmOrderAccessoriesAdapter.getData().get(position);
                        bean.setWlTypeSelect(1);
                        confirmOrderAccessoriesAdapter.notifyItemChanged(position);
                    }
                }
            }
        });

        // Inflated against the RecyclerView without attaching it, so that the adapter alone places
        // it as the footer.
        View view = LayoutInflater.from(mContext).inflate(R.layout.foot_new_parts_confirm_order, rvConfirmOrderProduct, false);
        view.findViewById(R.id.linear_yh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the coupon picker from opening before a total exists; Float.parseFloat
                // would throw on a null or empty string.
                if (TextUtils.isEmpty(totalMoney)) {
                    return;
                }
                // Passes the current coupon id and the payable total as a float.
                SelectCouponActivity.forward(PartsConfirmOrderActivity.this, couponId, Float.parseFloat(totalMoney));
            }
        });
        tvYh = view.findViewById(R.id.tv_yh);
        confirmOrderAccessoriesAdapter.addFooterView(view);

        tv_fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invoice icon is made visible by changeGoodsCount only when the first group's
                // invoicing is 1, so otherwise a tap does nothing.
                if (iv_fp.getVisibility() != View.VISIBLE) {
                    return;
                }
                // With no saved invoice, the editor opens empty with invoiceType 0. Otherwise it
                // opens with invoiceType 2 and every saved field filled in. Both ways, the result
                // comes back under request code 1002.
                if (fpBean == null) {
                    ARouter.getInstance().build("/parts/activity/EditInvoiceActivity")
                            .withInt("invoiceType", 0)
                            .navigation(PartsConfirmOrderActivity.this, 1002);
                } else {
                    ARouter.getInstance().build("/parts/activity/EditInvoiceActivity")
                            .withInt("invoiceType", 2)
                            .withString("companyName", fpBean.getLookUp())
                            .withString("companyNumber", fpBean.getIdentifier())
                            .withString("companyAdd", fpBean.getCompanyAddress())
                            .withString("companyPhone", fpBean.getPhone())
                            .withString("companyBank", fpBean.getBankAccount())
                            .withString("companyBankNumber", fpBean.getBill())
                            .withString("receiverName", fpBean.getRecipient())
                            .withString("receiverPhone", fpBean.getRecipientPhone())
                            .withString("receiverAdd", fpBean.getRecipientAddress())
                            .navigation(PartsConfirmOrderActivity.this, 1002);
                }
            }
        });
        // The address arrives asynchronously in getShipAddressResult.
        mPresenter.getShipAddress();

        // Matched by hideLoading in the request's onFinish.
        showLoading();
        if (invoicingPrice == 1) {
            invoicingPrice = 2;
        } else {
            invoicingPrice = 1;
        }
        // The request is tagged with TAG; the response feeds the list, the coupon preselection and
        // the totals.
        DhHttpUtil.listConfirmedOrderAccessories(goodsDataStr, String.valueOf(invoicingPrice), new HttpCallback(){
            @Override
            public void onSuccess(int code, String message, String[] result) {
                // Only a 200 code with at least one result string is used; result[0] is a JSON
                // object that holds "list" and "roll_user".
                if (code == 200) {
                    if (result.length > 0) {
                        JSONObject object = JSON.parseObject(result[0]);

                        String listStr = object.getString("list");
                        List<GetConfirmOrderAccessoriesBean> confirmOrderAccessoriesBeans = JSON.parseArray(listStr, GetConfirmOrderAccessoriesBean.class);

                        roll_user = object.getString("roll_user");
                        // An empty or missing roll_user leaves the coupon id and amount at their
                        // previous values, 0 on first load.
                        if (!TextUtils.isEmpty(roll_user)) {
                            List<CouponListBean> couponListBeans = JSON.parseArray(roll_user, CouponListBean.class);
                            if (couponListBeans != null) {
                                if (couponListBeans.size() > 0) {
                                    CouponListBean couponListBean = couponListBeans.get(0);
                                    tvYh.setText("-￥" + couponListBean.getR_money());
                                    couponId = couponListBean.getRu_id();
                                    r_money = couponListBean.getR_money();
                                }
                            }
                        }

                        // Totals are recomputed after the list is replaced, so the preselected
                        // coupon is already deducted.
                        confirmOrderAccessoriesAdapter.replaceData(confirmOrderAccessoriesBeans);
                        changeGoodsCount();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        },TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected NewPartsConfirmOrderPresenter initPresenter() {
        return new NewPartsConfirmOrderPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address (1001) and invoice (1002) results need RESULT_OK, while the coupon result (100)
        // is checked separately against result code 200.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // The chosen address comes back as a serializable extra and replaces the displayed
                // one.
                GetShipAddressBean bean = (GetShipAddressBean) data.getSerializableExtra("getShipAddressBean");
                changeAddress(bean);
            } else if (requestCode == 1002) {
                // Created on first use; later results overwrite every field and always set invoice
                // type 2.
                if (fpBean == null) {
                    fpBean = new GetConfirmOrderAccessoriesBean();
                }
                String companyName = data.getStringExtra("companyName");
                String companyNumber = data.getStringExtra("companyNumber");
                String companyAdd = data.getStringExtra("companyAdd");
                String companyPhone = data.getStringExtra("companyPhone");
                String companyBank = data.getStringExtra("companyBank");
                String companyBankNumber = data.getStringExtra("companyBankNumber");
                String receiverName = data.getStringExtra("receiverName");
                String receiverPhone = data.getStringExtra("receiverPhone");
                String receiverAdd = data.getStringExtra("receiverAdd");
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

        // Coupon picker result. For example, an r_money extra of 5 becomes 5.0, the label shows
        // "-￥5.0", and the total is recomputed; a missing extra reads as 0.
        if (requestCode == 100) {
            if (resultCode == 200) {
                if (data != null) {
                    r_money = data.getIntExtra("r_money", 0);
                    couponId = data.getIntExtra("ru_id", 0);
                    tvYh.setText("-￥" + r_money);

                    changeGoodsCount();
                }
            }
        }
    }

    @Override
    public void getShipAddressResult(GetShipAddressBean bean) {
        // Marks the fetch as done even when bean is null; changeAddress then shows the add-address
        // panel.
        isGetAddress = true;
        changeAddress(bean);
    }

    @Override
    public void getConfirmOrderAccessoriesSuc(List<GetConfirmOrderAccessoriesBean> list) {
        // A list delivered through the presenter also triggers a total recalculation.
        confirmOrderAccessoriesAdapter.replaceData(list);
        changeGoodsCount();
    }

    @OnClick(R.id.fl_default_address)
    public void clickEnterAddressList() {
        // Both address areas behave the same way: open the list with request code 1001 once an
        // address fetch has completed, otherwise fetch again.
        if (isGetAddress) {
            ARouter.getInstance().build("/parts/activity/MyAddressListActivity").navigation(this, 1001);
        } else {
            mPresenter.getShipAddress();
        }
    }

    @OnClick(R.id.ll_add_address)
    public void clickEnterAddressList2() {
        if (isGetAddress) {
            ARouter.getInstance().build("/parts/activity/MyAddressListActivity").navigation(this, 1001);
        } else {
            mPresenter.getShipAddress();
        }
    }

    @OnClick(R.id.tv_confirm_order)
    public void confirmOrder() {
        // Joins all child items of all groups, in list order, with "@". For example, children A
        // with 2 and B with 3 give goodsId "A@B" and numberStr "2@3". An empty list sends two
        // empty strings.
        String numberStr;
        String goodsId;
        {
            numberStr = "";
            goodsId = "";
            for (int i = 0; i < confirmOrderAccessoriesAdapter.getData().size(); i++) {
                GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = confirmOrderAccessoriesAdapter.getData().get(i);
                List<GetConfirmOrderAccessoriesBean.ChildBean> childBeans = getConfirmOrderAccessoriesBean.getChild();
                if (childBeans != null) {
                    for (GetConfirmOrderAccessoriesBean.ChildBean childBean : childBeans) {
                        if (TextUtils.isEmpty(goodsId)) {
                            goodsId = childBean.getGoods_id();
                            numberStr = childBean.getProject_number() + "";
                        } else {
                            goodsId = goodsId + "@" + childBean.getGoods_id();
                            numberStr = numberStr + "@" + childBean.getProject_number();
                        }
                    }
                }
            }
        }

        mPresenter.changeGoodsCount(goodsId, numberStr);
    }

    /**
     * Second submit step. It validates the invoice, logistics and address, builds one JSON object
     * per group and sends the order with the address id, coupon id and coupon amount.
     */
    @Override
    public void changeGoodsCountResult() {
        try {
            List<GetConfirmOrderAccessoriesBean> getConfirmOrderAccessoriesBeanList = confirmOrderAccessoriesAdapter.getData();
            // Whether an invoice is required is decided by the first group alone.
            if (getConfirmOrderAccessoriesBeanList.size() > 0) {
                GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = getConfirmOrderAccessoriesBeanList.get(0);
                if (getConfirmOrderAccessoriesBean.getInvoicing() == 1) {
                    if (fpBean == null) {
                        ToastUtils.showShort("请完善发票信息");
                        return;
                    }
                }
            }

            JSONArray jsonArrayAll = new JSONArray();
            for (int i = 0; i < getConfirmOrderAccessoriesBeanList.size(); i++) {
                GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = getConfirmOrderAccessoriesBeanList.get(i);

                org.json.JSONObject jsonObject = new org.json.JSONObject();

                // Goods ids within this group, joined with "@" the same way as in confirmOrder.
                String goodsIds = "";
                List<GetConfirmOrderAccessoriesBean.ChildBean> childBeans = getConfirmOrderAccessoriesBean.getChild();
                if (childBeans != null) {
                    for (GetConfirmOrderAccessoriesBean.ChildBean childBean : childBeans) {
                        if (TextUtils.isEmpty(goodsIds)) {
                            goodsIds = childBean.getGoods_id();
                        } else {
                            goodsIds = goodsIds + "@" + childBean.getGoods_id();
                        }
                    }
                }

                if (getConfirmOrderAccessoriesBean.getWlType() == 0) {
                    if (getConfirmOrderAccessoriesBean.getWlTypeSelect() == 0) {
                        jsonObject.put("deliveryMethod", 1);

                        String logistics = getConfirmOrderAccessoriesBean.getLogistics();
                        // A missing logistics name in any group aborts the whole submission before
                        // anything is sent.
                        if (TextUtils.isEmpty(logistics)) {
                            ToastUtils.showShort("请填写物流公司");
                            return;
                        } else {
                            jsonObject.put("logistics", logistics);
                        }
                    } else {
                        jsonObject.put("deliveryMethod", 2);
                    }
                } else {
                    jsonObject.put("deliveryMethod", 3);
                }

                jsonObject.put("goodsIdArr", goodsIds);
                jsonObject.put("insured", getConfirmOrderAccessoriesBean.isInsured() ? "1" : "2");

                jsonObject.put("nailBox", getConfirmOrderAccessoriesBean.isNailBox() ? "1" : "2");;

                // Without invoice details, invoice_type "0" and empty strings are sent for every
                // invoice field, so each group object has the same keys.
                if (fpBean == null) {
                    jsonObject.put("invoice_type", "0");
                    jsonObject.put("lookUp", "");
                    jsonObject.put("identifier", "");
                    jsonObject.put("companyAddress", "");
                    jsonObject.put("phone", "");
                    jsonObject.put("bankAccount", "");
                    jsonObject.put("bill", "");
                    jsonObject.put("recipient", "");
                    jsonObject.put("recipientPhone", "");
                    jsonObject.put("recipientAddress", "");
                } else {
                    jsonObject.put("invoice_type", fpBean.getInvoice_type() + "");
                    jsonObject.put("lookUp", fpBean.getLookUp());
                    jsonObject.put("identifier", fpBean.getIdentifier());
                    jsonObject.put("companyAddress", fpBean.getCompanyAddress());
                    jsonObject.put("phone", fpBean.getPhone());
                    jsonObject.put("bankAccount", fpBean.getBankAccount());
                    jsonObject.put("bill", fpBean.getBill());
                    jsonObject.put("recipient", fpBean.getRecipient());
                    jsonObject.put("recipientPhone", fpBean.getRecipientPhone());
                    jsonObject.put("recipientAddress", fpBean.getRecipientAddress());
                }

                jsonArrayAll.put(jsonObject);
            }
            // Local payload string; it shadows the goodsDataStr field, which is left unchanged.
            String goodsDataStr = jsonArrayAll.toString();

            // The address is checked only after the payload is built; a null address aborts with a
            // toast.
            if (getShipAddressBean == null) {
                ToastUtils.showShort("请添加收货地址");
                return;
            }
            // Amounts go out as strings; an r_money of 5.0 is sent as "5.0".
            mPresenter.confirmOrder(goodsDataStr, getShipAddressBean.getSa_id() + "", couponId + "", r_money + "");
        } catch (JSONException e) {
            ToastUtils.showShort("提交订单失败");
        }
    }

    @Override
    public void confirmOrderResult(ConfirmOrderBean bean) {
        // Adds up project_number over every child item and passes it, the server's order data and
        // totalMoney to the payment screen.
        int needAskNumber = 0;
        List<GetConfirmOrderAccessoriesBean> getConfirmOrderAccessoriesBeanList = confirmOrderAccessoriesAdapter.getData();
        for (GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean : getConfirmOrderAccessoriesBeanList) {
            List<GetConfirmOrderAccessoriesBean.ChildBean> childBeans = getConfirmOrderAccessoriesBean.getChild();
            if (childBeans != null) {
                for (GetConfirmOrderAccessoriesBean.ChildBean childBean : childBeans) {
                    needAskNumber = needAskNumber + childBean.getProject_number();
                }
            }
        }

        ARouter.getInstance().build("/parts/activity/PayActivity")
                .withString("RESPONSE", bean.getSuccess_order())
                .withInt("RESPONSE1", needAskNumber)
                .withString("RESPONSE2", totalMoney)
                .navigation();
    }

    @Override
    public void addPartsShopCartResult(AddPartsShopCartBean addPartsShopCartBean) {

    }

    /**
     * Reads the two launch extras; invoicingPrice defaults to 1 when absent.
     */
    private void initReceive() {
        goodsDataStr = getIntent().getStringExtra("goodsDataStr");
        invoicingPrice = getIntent().getIntExtra("invoicingPrice", 1);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_new_parts_confirm_order;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    /**
     * Stores the address, which may be null, and switches between the filled address panel and the
     * add-address panel.
     */
    private void changeAddress(GetShipAddressBean getShipAddressBean) {
        this.getShipAddressBean = getShipAddressBean;
        if (getShipAddressBean != null) {
            flDefaultAddress.setVisibility(View.VISIBLE);
            llAddAddress.setVisibility(View.GONE);

            String receiver = getShipAddressBean.getSa_name();
            long receiverPhone = getShipAddressBean.getSa_phone();
            // The name and the long phone number are separated by four spaces.
            tvAddressReceiver.setText(receiver + "    " + receiverPhone);

            String province = getShipAddressBean.getSa_province();
            String city = getShipAddressBean.getSa_city();
            String sa_district = getShipAddressBean.getSa_district();
            String sa_address = getShipAddressBean.getSa_address();
            // Province, city, district and street are joined with no separators.
            tvAddressInfo.setText(province + city + sa_district + sa_address);
        } else {
            flDefaultAddress.setVisibility(View.GONE);
            llAddAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sums price times count for every child with BigDecimal built from String.valueOf, then
     * subtracts r_money. For example, 12.5×2 plus 3.1×1 is 28.1, and minus 5.0 gives 23.1. It also
     * updates the invoice label and the item count.
     */
    private void changeGoodsCount() {
        List<GetConfirmOrderAccessoriesBean> skuSelectScrollAdapters = confirmOrderAccessoriesAdapter.getData();

        BigDecimal totalMoneyBigDecimal = new BigDecimal("0");
        int projectPartsTotalCount = 0;
        {
            for (GetConfirmOrderAccessoriesBean skuSelectScrollAdapter : skuSelectScrollAdapters) {
                List<GetConfirmOrderAccessoriesBean.ChildBean> childBeans = skuSelectScrollAdapter.getChild();
                if (childBeans != null) {
                    for (GetConfirmOrderAccessoriesBean.ChildBean childBean : childBeans) {
                        BigDecimal price = new BigDecimal(String.valueOf(childBean.getPrice()));
                        int projectNumber = childBean.getProject_number();

                        totalMoneyBigDecimal = totalMoneyBigDecimal.add(price.multiply(new BigDecimal(projectNumber)));
                        projectPartsTotalCount += projectNumber;
                    }
                }
            }
        }

        // The invoice label and icon follow the first group's invoicing flag; with an empty list
        // they keep their current state.
        if (skuSelectScrollAdapters.size() > 0) {
            GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = skuSelectScrollAdapters.get(0);
            if (getConfirmOrderAccessoriesBean.getInvoicing() == 1) {
                tv_fp.setText(fpBean == null ? "增值税专用发票（信息未填写）" : "增值税专用发票");
                iv_fp.setVisibility(View.VISIBLE);
            } else {
                tv_fp.setText("不开发票");
                iv_fp.setVisibility(View.INVISIBLE);
            }
        }

        // The coupon amount goes through its string form as well, so 5.0 subtracts exactly 5.0.
        totalMoneyBigDecimal = totalMoneyBigDecimal.subtract(new BigDecimal(String.valueOf(r_money)));
        float tolalMoneyFloat = totalMoneyBigDecimal.floatValue();
        // A total that is zero or negative is shown and stored as 0.01; for example, 3.0 with a
        // 5.0 coupon gives -2.0, which is replaced by 0.01.
        if (tolalMoneyFloat > 0) {
            tvTvOrderPrice.setText("¥" + totalMoneyBigDecimal.toString());
            totalMoney = totalMoneyBigDecimal.toString();
        } else {
            tvTvOrderPrice.setText("¥" + 0.01);
            totalMoney = "0.01";
        }

        // Counts items by summed quantity, not by the number of rows.
        tvGoodsTotalCount.setText("共" + projectPartsTotalCount + "件");
    }

    /**
     * Both of these events just close the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuc(EventAskBackEvent eventAskBackEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuc(ChangePartsCheckFragmentEvnet eventAskBackEvent) {
        finish();
    }

    /**
     * Recomputes the totals the same way as changeGoodsCount but leaves the invoice label alone;
     * it returns early if the adapter has not been created yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuc(ChangeAskNumEvent changeAskNumEvent) {
        if (confirmOrderAccessoriesAdapter == null) {
            return;
        }
        List<GetConfirmOrderAccessoriesBean> skuSelectScrollAdapters = confirmOrderAccessoriesAdapter.getData();

        BigDecimal totalMoneyBigDecimal = new BigDecimal("0");
        int projectPartsTotalCount = 0;
        {
            for (GetConfirmOrderAccessoriesBean skuSelectScrollAdapter : skuSelectScrollAdapters) {
                List<GetConfirmOrderAccessoriesBean.ChildBean> childBeans = skuSelectScrollAdapter.getChild();
                if (childBeans != null) {
                    for (GetConfirmOrderAccessoriesBean.ChildBean childBean : childBeans) {
                        BigDecimal price = new BigDecimal(String.valueOf(childBean.getPrice()));
                        int projectNumber = childBean.getProject_number();

                        totalMoneyBigDecimal = totalMoneyBigDecimal.add(price.multiply(new BigDecimal(projectNumber)));
                        projectPartsTotalCount += projectNumber;
                    }
                }
            }
        }

        // Same coupon deduction and 0.01 floor as in changeGoodsCount.
        totalMoneyBigDecimal = totalMoneyBigDecimal.subtract(new BigDecimal(String.valueOf(r_money)));
        float tolalMoneyFloat = totalMoneyBigDecimal.floatValue();
        if (tolalMoneyFloat > 0) {
            tvTvOrderPrice.setText("¥" + totalMoneyBigDecimal.toString());
            totalMoney = totalMoneyBigDecimal.toString();
        } else {
            tvTvOrderPrice.setText("¥" + 0.01);
            totalMoney = "0.01";
        }

        tvGoodsTotalCount.setText("共" + projectPartsTotalCount + "件");
    }
}
