/*
 * Confirm-order screen for a parts order: it loads grouped goods from the server using the goods
 * data and invoicing flag from the launching intent, lets the user set per-group delivery,
 * insurance and nail-box options, an invoice, a coupon and a shipping address, and keeps a running
 * total. Submitting takes two steps: confirmOrder sends every goods id and count to the
 * presenter's changeGoodsCount, then the changeGoodsCountResult view callback checks the input,
 * builds the per-group order JSON and calls the presenter's confirmOrder, and confirmOrderResult
 * opens the pay screen. The fields fpBean, couponId, r_money, getShipAddressBean and totalMoney
 * carry state between these steps and the results from the address, invoice and coupon screens.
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

@Route(path = "/parts/activity/OldNewPartsConfirmOrderActivity")
public class OldNewPartsConfirmOrderActivity extends BaseActivity<NewPartsConfirmOrderPresenter> implements NewPartsConfirmOrderContract.View {

    @BindView(R.id.iv_fp)
    ImageView iv_fp;
    @BindView(R.id.tv_fp)
    TextView tv_fp;
    @BindView(R.id.rv_confirm_order_product)
    RecyclerView rvConfirmOrderProduct;
    @BindView(R.id.tv_goods_total_count)
    TextView tvGoodsTotalCount;
    @BindView(R.id.tv_tv_order_price)
    TextView tvTvOrderPrice;
    @BindView(R.id.fl_default_address)
    FrameLayout flDefaultAddress;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_address_receiver)
    TextView tvAddressReceiver;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_confirm_order)
    TextView tvConfirmOrder;
    private ConfirmOrderAccessoriesAdapter confirmOrderAccessoriesAdapter;
    /**
     * Set once the presenter has answered the address request, even when it returned no address;
     * until then the address rows re-request the address instead of opening the address list.
     */
    private boolean isGetAddress = false;
    /**
     * Chosen shipping address; null keeps the add-address row shown and makes submission stop with
     * a toast.
     */
    private GetShipAddressBean getShipAddressBean;
    /**
     * Raw goods data from the launching intent, forwarded unchanged to the accessory listing
     * request.
     */
    private String goodsDataStr;
    /**
     * Invoicing flag from the intent, 1 when the extra is missing, sent to the listing request as
     * a string.
     */
    private int invoicingPrice;
    private String roll_user;
    /**
     * Coupon amount label in the list footer.
     */
    private TextView tvYh;
    /**
     * Payable amount after the coupon, as text; null until the first total is computed and never
     * below "0.01" after that. It is passed to the coupon picker and to the pay screen.
     */
    private String totalMoney;
    /**
     * Invoice details from the invoice editor, held in a list bean; null means no invoice has been
     * entered yet.
     */
    private GetConfirmOrderAccessoriesBean fpBean;
    /**
     * Selected coupon id and amount; both stay 0 when no coupon applies, so subtracting the amount
     * from the total changes nothing.
     */
    private int couponId;
    private double r_money;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_new_parts_confirm_order_old;
    }

    @Override
    protected void initView() {
        // Registration comes before the adapter is built, which is why the ChangeAskNumEvent
        // handler checks for a null adapter.
        EventBus.getDefault().register(this);
        // Must run before the listing request below, which reads goodsDataStr and invoicingPrice.
        initReceive();

        rvConfirmOrderProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        confirmOrderAccessoriesAdapter = new ConfirmOrderAccessoriesAdapter(new ArrayList<GetConfirmOrderAccessoriesBean>());
        rvConfirmOrderProduct.setAdapter(confirmOrderAccessoriesAdapter);
        // Each branch first checks that the position is still inside the data, then changes one
        // option on that group and redraws the list.
        confirmOrderAccessoriesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.ll_insured) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = confirmOrderAccessoriesAdapter.getData().get(position);
                        // Insurance and nail box are plain toggles; the order JSON sends each as
                        // "1" when on and "2" when off.
                        getConfirmOrderAccessoriesBean.setInsured(!getConfirmOrderAccessoriesBean.isInsured());
                        confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                    }

                } else if (view.getId() == R.id.ll_nail_box) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = confirmOrderAccessoriesAdapter.getData().get(position);
                        getConfirmOrderAccessoriesBean.setNailBox(!getConfirmOrderAccessoriesBean.isNailBox());
                        confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                    }

                } else if (view.getId() == R.id.tv_wl) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        // wlType 0 selects shipped delivery; the order JSON then uses wlTypeSelect
                        // to pick delivery method 1 or 2.
                        confirmOrderAccessoriesAdapter.getData().get(position).setWlType(0);
                        confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.tv_zt) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        // Any wlType other than 0 is sent as delivery method 3, whatever
                        // wlTypeSelect holds.
                        confirmOrderAccessoriesAdapter.getData().get(position).setWlType(1);
                        confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.linear_zxwl) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        // wlTypeSelect 0 maps to delivery method 1, which needs a logistics
                        // company name before the order can be submitted.
                        confirmOrderAccessoriesAdapter.getData().get(position).setWlTypeSelect(0);
                        confirmOrderAccessoriesAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.tv_post_company) {
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        final GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean = confirmOrderAccessoriesAdapter.getData().get(position);

                        // Asks for the logistics company with the current value as hint; the group
                        // bean captured above is updated and the list redrawn when the user
                        // confirms.
                        InputDialogFragment inputDialogFragment = new InputDialogFragment();
                        Bundle args = new Bundle();
                        args.putString("hint", getConfirmOrderAccessoriesBean.getLogistics());
                        args.putString("hi", "请填写物流公司");
                        inputDialogFragment.setArguments(args);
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
                    if (confirmOrderAccessoriesAdapter.getData().size() > position) {
                        // wlTypeSelect 1 maps to delivery method 2 and needs no logistics name;
                        // only this row is redrawn.
                        confirmOrderAccessoriesAdapter.getData().get(position).setWlTypeSelect(1);
                        confirmOrderAccessoriesAdapter.notifyItemChanged(position);
                    }
                }
            }
        });

        // Coupon row added as a list footer, so it scrolls below the goods groups.
        View footviewConfirmOrder = LayoutInflater.from(mContext).inflate(R.layout.foot_new_parts_confirm_order, rvConfirmOrderProduct, false);
        footviewConfirmOrder.findViewById(R.id.linear_yh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // totalMoney stays null until the first total is computed, so the picker cannot
                // open before the goods have loaded; it gets the current coupon id and the total
                // parsed as a float.
                if (TextUtils.isEmpty(totalMoney)) {
                    return;
                }
                SelectCouponActivity.forward(OldNewPartsConfirmOrderActivity.this, couponId, Float.parseFloat(totalMoney));
            }
        });
        tvYh = footviewConfirmOrder.findViewById(R.id.tv_yh);
        confirmOrderAccessoriesAdapter.addFooterView(footviewConfirmOrder);

        tv_fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // iv_fp is visible only when the first group requires an invoice, so the invoice
                // editor can be opened only for such orders.
                if (iv_fp.getVisibility() != View.VISIBLE) {
                    return;
                }


                // With no invoice yet the editor opens empty with type 0; otherwise it opens with
                // type 2 and every stored field prefilled. Both use request code 1002, handled in
                // onActivityResult.
                if (fpBean == null) {
                    ARouter.getInstance().build("/parts/activity/EditInvoiceActivity").withInt("invoiceType", 0)
                            .navigation(OldNewPartsConfirmOrderActivity.this, 1002);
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
                            .navigation(OldNewPartsConfirmOrderActivity.this, 1002);
                }
            }
        });
        // Address and goods load side by side: the address arrives through getShipAddressResult,
        // the goods through the callback below.
        mPresenter.getShipAddress();

        showLoading();
        DhHttpUtil.listConfirmedOrderAccessories(goodsDataStr, String.valueOf(invoicingPrice), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String... values) {
                // Only a 200 code with a payload fills the list; otherwise the list stays empty
                // and no total is computed.
                if (code == 200 && values.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(values[0]);
                    List<GetConfirmOrderAccessoriesBean> getConfirmOrderAccessoriesBeans = JSON.parseArray(jsonObject.getString("list"), GetConfirmOrderAccessoriesBean.class);
                    // roll_user holds an array of coupons; the first one is applied automatically.
                    roll_user = jsonObject.getString("roll_user");

                    if (!TextUtils.isEmpty(roll_user)) {
                        List<CouponListBean> couponListBeans = JSON.parseArray(roll_user, CouponListBean.class);
                        if (couponListBeans != null && couponListBeans.size() > 0) {
                            // Preselects the first coupon: its amount is shown, and its id and
                            // amount are stored so changeGoodsCount subtracts it.
                            CouponListBean couponListBean = couponListBeans.get(0);
                            tvYh.setText("-￥" + couponListBean.getR_money());
                            couponId = couponListBean.getRu_id();
                            r_money = couponListBean.getR_money();
                        }
                    }
                    confirmOrderAccessoriesAdapter.replaceData(getConfirmOrderAccessoriesBeans);
                    // Runs after the coupon is stored, so the first total shown already includes
                    // the discount; it also sets the invoice label from the new data.
                    changeGoodsCount();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the loading view whether or not the request succeeded.
                hideLoading();
            }
        }, TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so no events reach a finished screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected NewPartsConfirmOrderPresenter initPresenter() {
        return new NewPartsConfirmOrderPresenter();
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 is the address list and 1002 the invoice editor; both are handled only with
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                GetShipAddressBean getShipAddressBean = (GetShipAddressBean) data.getSerializableExtra("getShipAddressBean");
                changeAddress(getShipAddressBean);
            } else if (requestCode == 1002) {
                // Creates the invoice holder on the first return from the editor, then overwrites
                // every field with the editor's extras and marks the type as 2.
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
                // Drops the not-filled note from the invoice label; changeGoodsCount sets the same
                // text on its next run while fpBean is set.
                tv_fp.setText("增值税专用发票");
            }
        }
        // A coupon choice comes back with request 100 and result code 200 rather than RESULT_OK.
        // The amount is read as an int extra, so r_money holds a whole number here, and a missing
        // extra gives 0.
        if (requestCode == 100 && resultCode == 200) {
            if (data != null) {
                r_money = data.getIntExtra("r_money", 0);
                couponId = data.getIntExtra("ru_id", 0);
                tvYh.setText("-￥" + r_money);
                // Reapplies the new coupon to the displayed total.
                changeGoodsCount();
            }
        }
    }

    @Override
    public void getShipAddressResult(GetShipAddressBean getShipAddressBean) {
        // Marks the address as loaded even when the bean is null, so later taps on the address
        // rows open the address list.
        isGetAddress = true;
        changeAddress(getShipAddressBean);
    }

    @Override
    public void getConfirmOrderAccessoriesSuc(List<GetConfirmOrderAccessoriesBean> getConfirmOrderAccessoriesBeans) {
        // Replaces the list and recomputes totals the same way as after the first load.
        confirmOrderAccessoriesAdapter.replaceData(getConfirmOrderAccessoriesBeans);
        changeGoodsCount();
    }

    /**
     * Second step of submission. It checks the invoice, builds one JSON object per goods group and
     * sends them to the presenter's confirmOrder with the address id, coupon id and coupon amount.
     * Every early return shows a toast and sends nothing.
     */
    @Override
    public void changeGoodsCountResult() {
        try {
            List<GetConfirmOrderAccessoriesBean> data = confirmOrderAccessoriesAdapter.getData();

            // Only the first group's invoicing flag decides whether an invoice is required.
            if (data.size() > 0 && data.get(0).getInvoicing() == 1 && fpBean == null) {
                ToastUtils.showShort("请完善发票信息");
                return;
            }

            JSONArray jsonArray = new JSONArray();
            for (GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean : data) {
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                // This group's goods ids joined with "@", so ids a, b and c become "a@b@c"; a
                // group with no children sends an empty string.
                String goodsIdStrs = "";
                List<GetConfirmOrderAccessoriesBean.ChildBean> child = getConfirmOrderAccessoriesBean.getChild();
                if (child != null) {
                    for (GetConfirmOrderAccessoriesBean.ChildBean childBean : child) {
                        if (TextUtils.isEmpty(goodsIdStrs)) {
                            goodsIdStrs = childBean.getGoods_id();
                        } else {
                            goodsIdStrs += "@" + childBean.getGoods_id();
                        }
                    }
                }

                // Delivery method: wlType 0 with wlTypeSelect 0 gives 1 and needs a logistics
                // name, wlType 0 with any other wlTypeSelect gives 2, and any other wlType gives
                // 3.
                if (getConfirmOrderAccessoriesBean.getWlType() == 0) {
                    if (getConfirmOrderAccessoriesBean.getWlTypeSelect() == 0) {
                        jsonObject.put("deliveryMethod", 1);
                        String logistics = getConfirmOrderAccessoriesBean.getLogistics();
                        // A missing logistics name in any group stops the whole submission at that
                        // group.
                        if (TextUtils.isEmpty(logistics)) {
                            ToastUtils.showShort("请填写物流公司");
                            return;
                        }
                        jsonObject.put("logistics", logistics);
                    } else {
                        jsonObject.put("deliveryMethod", 2);
                    }
                } else {
                    jsonObject.put("deliveryMethod", 3);
                }

                jsonObject.put("goodsIdArr", goodsIdStrs);
                jsonObject.put("insured", getConfirmOrderAccessoriesBean.isInsured() ? "1" : "2");
                jsonObject.put("nailBox", getConfirmOrderAccessoriesBean.isNailBox() ? "1" : "2");

                // Every group carries the same invoice fields; with no invoice they go as type "0"
                // and empty strings.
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

                jsonArray.put(jsonObject);
            }

            // The address is checked only after every group has passed, so a missing logistics
            // name is reported first.
            if (getShipAddressBean == null) {
                ToastUtils.showShort("请添加收货地址");
                return;
            }
            // Ids and the coupon amount are sent as strings; with no coupon couponId goes as "0"
            // and r_money as "0.0".
            mPresenter.confirmOrder(jsonArray.toString(), getShipAddressBean.getSa_id() + "", couponId + "", r_money + "");
        } catch (JSONException e) {
            ToastUtils.showShort("提交订单失败");
        }
    }

    /**
     * Final step: sums the counts of all goods across groups and opens the pay screen with the
     * server's order value, that count and totalMoney, the discounted total of at least "0.01".
     */
    @Override
    public void confirmOrderResult(ConfirmOrderBean confirmOrderBean) {
        int goodCount = 0;

        List<GetConfirmOrderAccessoriesBean> data = confirmOrderAccessoriesAdapter.getData();
        for (GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean : data) {
            List<GetConfirmOrderAccessoriesBean.ChildBean> child = getConfirmOrderAccessoriesBean.getChild();
            if (child != null) {
                for (GetConfirmOrderAccessoriesBean.ChildBean childBean : child) {
                    goodCount += childBean.getProject_number();
                }
            }
        }

        ARouter.getInstance().build("/parts/activity/PayActivity")
                .withString("RESPONSE", confirmOrderBean.getSuccess_order())
                .withInt("RESPONSE1", goodCount)
                .withString("RESPONSE2", totalMoney)
                .navigation();
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }


    /**
     * Until the address request has answered, a tap retries it instead of opening the address
     * list; the list's choice returns through request 1001.
     */
    @OnClick(R.id.fl_default_address)
    public void clickEnterAddressList() {
        if (isGetAddress) {
            ARouter.getInstance().build("/parts/activity/MyAddressListActivity").navigation(this, 1001);
        } else {
            mPresenter.getShipAddress();
        }
    }

    /**
     * Same behaviour as clickEnterAddressList, for the row shown when no address is set.
     */
    @OnClick(R.id.ll_add_address)
    public void clickEnterAddressList2() {
        if (isGetAddress) {
            ARouter.getInstance().build("/parts/activity/MyAddressListActivity").navigation(this, 1001);
        } else {
            mPresenter.getShipAddress();
        }
    }

    /**
     * First step of submission: joins every goods id and count across all groups with "@" in
     * matching order, so two goods with counts 2 and 1 give "id1@id2" and "2@1", and hands both
     * strings to the presenter's changeGoodsCount.
     */
    @OnClick(R.id.tv_confirm_order)
    public void confirmOrder() {
        String goodsIdStrs = "";
        String numberStrs = "";
        for (int i = 0; i < confirmOrderAccessoriesAdapter.getData().size(); i++) {
            List<GetConfirmOrderAccessoriesBean.ChildBean> child = confirmOrderAccessoriesAdapter.getData().get(i).getChild();
            if (child != null) {
                for (GetConfirmOrderAccessoriesBean.ChildBean childBean : child) {
                    // An empty id string marks the first goods, which starts both strings without
                    // a separator.
                    if (TextUtils.isEmpty(goodsIdStrs)) {
                        goodsIdStrs = childBean.getGoods_id();
                        numberStrs = childBean.getProject_number() + "";
                    } else {
                        goodsIdStrs += "@" + childBean.getGoods_id();
                        numberStrs += "@" + childBean.getProject_number();
                    }
                }
            }
        }
        mPresenter.changeGoodsCount(goodsIdStrs, numberStrs);
    }

    private void initReceive() {
        goodsDataStr = getIntent().getStringExtra("goodsDataStr");
        invoicingPrice = getIntent().getIntExtra("invoicingPrice", 1);
    }

    /**
     * Stores the address and switches between the filled address row and the add-address row; a
     * null bean shows the add-address row.
     */
    private void changeAddress(GetShipAddressBean getShipAddressBean) {
        this.getShipAddressBean = getShipAddressBean;
        if (getShipAddressBean != null) {
            flDefaultAddress.setVisibility(View.VISIBLE);
            llAddAddress.setVisibility(View.GONE);
            String sa_name = getShipAddressBean.getSa_name();
            long sa_phone = getShipAddressBean.getSa_phone();
            // Name and phone are separated by four spaces; the address line joins province, city,
            // district and street with no separators.
            tvAddressReceiver.setText(sa_name + "    " + sa_phone);
            String sa_province = getShipAddressBean.getSa_province();
            String sa_city = getShipAddressBean.getSa_city();
            String sa_district = getShipAddressBean.getSa_district();
            String sa_address = getShipAddressBean.getSa_address();
            tvAddressInfo.setText(sa_province + sa_city + sa_district + sa_address);
        } else {
            flDefaultAddress.setVisibility(View.GONE);
            llAddAddress.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Recomputes the total and item count: each child's price times its count is summed with
     * BigDecimal, the coupon amount is subtracted, and a result of zero or less is shown as 0.01.
     * For example, 12.5 × 2 plus 3 × 1 is 28, and a 5 coupon leaves 23; a 30 coupon would show
     * 0.01. It also sets the invoice label from the first group.
     */
    private void changeGoodsCount() {
        List<GetConfirmOrderAccessoriesBean> data = confirmOrderAccessoriesAdapter.getData();

        BigDecimal totalMoneys = new BigDecimal("0");
        int totalCount = 0;
        for (GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean : data) {
            List<GetConfirmOrderAccessoriesBean.ChildBean> child = getConfirmOrderAccessoriesBean.getChild();
            if (child != null) {
                for (GetConfirmOrderAccessoriesBean.ChildBean childBean : child) {
                    // BigDecimal parses the price's text form, so the decimal digits as printed
                    // are what get multiplied.
                    BigDecimal bigPrice = new BigDecimal(String.valueOf(childBean.getPrice()));
                    int number = childBean.getProject_number();
                    BigDecimal bigNumber = new BigDecimal(number);
                    BigDecimal multiplys = bigPrice.multiply(bigNumber);
                    totalMoneys = totalMoneys.add(multiplys);
                    totalCount += number;
                }
            }
        }

        if (data.size() > 0) {
            // Invoicing 1 shows the VAT invoice label, marked as unfilled while fpBean is null,
            // and makes iv_fp visible, which lets tv_fp open the editor; otherwise the no-invoice
            // label shows and the row stops responding.
            if (data.get(0).getInvoicing() == 1) {
                tv_fp.setText(fpBean == null ? "增值税专用发票（信息未填写）" : "增值税专用发票");
                iv_fp.setVisibility(View.VISIBLE);
            } else {
                tv_fp.setText("不开发票");
                iv_fp.setVisibility(View.INVISIBLE);
            }
        }

        totalMoneys = totalMoneys.subtract(BigDecimal.valueOf(r_money));
        // floatValue is used only for the sign test; the shown text keeps the full BigDecimal
        // value.
        if (totalMoneys.floatValue() > 0) {
            tvTvOrderPrice.setText("¥" + totalMoneys.toString());
            totalMoney = totalMoneys.toString();
        } else {
            tvTvOrderPrice.setText("¥0.01");
            totalMoney = "0.01";
        }
        tvGoodsTotalCount.setText("共" + totalCount + "件");
    }

    /**
     * This and the next handler close the screen when their event is posted, and both are
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuc(EventAskBackEvent pushMessageBean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuc(ChangePartsCheckFragmentEvnet changePartsCheckFragmentEvnet) {
        finish();
    }

    /**
     * Recomputes the total and item count the same way as changeGoodsCount, but leaves the invoice
     * label untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuc(ChangeAskNumEvent changeAskNumEvent) {
        // Registration happens before the adapter is built, so this returns while it does not
        // exist yet.
        if (confirmOrderAccessoriesAdapter == null) {
            return;
        }
        List<GetConfirmOrderAccessoriesBean> data = confirmOrderAccessoriesAdapter.getData();

        BigDecimal totalMoneys = new BigDecimal("0");
        int totalCount = 0;
        for (GetConfirmOrderAccessoriesBean getConfirmOrderAccessoriesBean : data) {
            List<GetConfirmOrderAccessoriesBean.ChildBean> child = getConfirmOrderAccessoriesBean.getChild();
            if (child != null) {
                for (GetConfirmOrderAccessoriesBean.ChildBean childBean : child) {
                    BigDecimal bigPrice = new BigDecimal(String.valueOf(childBean.getPrice()));
                    int number = childBean.getProject_number();
                    BigDecimal bigNumber = new BigDecimal(number);
                    BigDecimal multiplys = bigPrice.multiply(bigNumber);
                    totalMoneys = totalMoneys.add(multiplys);
                    totalCount += number;
                }
            }
        }
        totalMoneys = totalMoneys.subtract(BigDecimal.valueOf(r_money));
        if (totalMoneys.floatValue() > 0) {
            tvTvOrderPrice.setText("¥" + totalMoneys.toString());
            totalMoney = totalMoneys.toString();
        } else {
            tvTvOrderPrice.setText("¥0.01");
            totalMoney = "0.01";
        }
        tvGoodsTotalCount.setText("共" + totalCount + "件");
    }

    /**
     * Required by the view contract; this screen ignores the result.
     */
    @Override
    public void addPartsShopCartResult(AddPartsShopCartBean addPartsShopCartBean) {

    }
}
