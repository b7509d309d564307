/*
 * Runs the parts checkout screen: it shows the receiving address, the product list with its total
 * count and price, and a chosen logistics company, then places the order and opens the pay screen.
 * initView loads the address, then loads products directly by goodsId. When no goodsId was passed,
 * it first adds the part to the cart with poOrderId and pqId and fetches products by the goodsId
 * that comes back. Placing an order is a chain: clickConfirmOrder validates and saves goods
 * counts, changeGoodsCountResult submits the order, and confirmOrderResult opens the pay screen
 * and finishes. Address and company choices return through onActivityResult, and
 * GoodsCountChangeEvent recomputes the totals.
 */
package com.zenvotro.app.ui.parts.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.ConfirmOrderBean;
import com.zenvotro.app.bean.GetConfirmOrderProductBean;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.event.GoodsCountChangeEvent;
import com.zenvotro.app.ui.parts.adapter.ConfirmOrderProductAdapter;
import com.zenvotro.app.ui.parts.presenter.PartsConfirmOrderContract;
import com.zenvotro.app.ui.parts.presenter.PartsConfirmOrderPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parts/activity/PartsConfirmOrderActivity")
public class PartsConfirmOrderActivity extends BaseActivity<PartsConfirmOrderPresenter> implements PartsConfirmOrderContract.View {

    @BindView(R.id.fl_default_address)
    FrameLayout fl_default_address;
    @BindView(R.id.tv_address_receiver)
    TextView tv_address_receiver;
    @BindView(R.id.tv_address_info)
    TextView tv_address_info;
    @BindView(R.id.ll_add_address)
    LinearLayout ll_add_address;
    @BindView(R.id.rv_confirm_order_product)
    RecyclerView rv_confirm_order_product;
    @BindView(R.id.tv_goods_total_count)
    TextView tv_goods_total_count;
    @BindView(R.id.tv_tv_order_price)
    TextView tv_tv_order_price;
    @BindView(R.id.tv_post_company)
    TextView tv_post_company;


    private ConfirmOrderProductAdapter confirmOrderProductAdapter;

    /**
     * Set from the "goodsId" extra, or later by addPartsShopCartResult.
     */
    private String goodsId;
    /**
     * poOrderId and pqId come from the "RESPONSE" and "RESPONSE1" extras and are used only when no
     * goodsId was passed.
     */
    private String poOrderId;
    private String pqId;

    /**
     * Becomes true after the first address response, even a null one. Until then, tapping either
     * address area retries the fetch instead of opening the list.
     */
    private boolean isGetAddress = false;
    /**
     * The address currently shown, or null when there is none. clickConfirmOrder stops while it is
     * null, and changeGoodsCountResult reads its sa_id.
     */
    private GetShipAddressBean getShipAddressBean;
    /**
     * Null until the company screen returns; clickConfirmOrder requires it.
     */
    private String postCompany;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_confirm_order;
    }

    @Override
    protected void initView() {
        // Registered before any loading so goodsCountChangeEvent can run; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);

        initReceive();

        rv_confirm_order_product.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        confirmOrderProductAdapter = new ConfirmOrderProductAdapter(new ArrayList<>());
        rv_confirm_order_product.setAdapter(confirmOrderProductAdapter);

        // Runs on the still-empty adapter, so the totals start at 共0件 and ¥0 until products
        // arrive.
        changeGoodsCount();
        mPresenter.getShipAddress();
        if (TextUtils.isEmpty(goodsId)) {
            mPresenter.addPartsShopCart(poOrderId, pqId);
        } else {
            mPresenter.getConfirmOrderProduct(goodsId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected PartsConfirmOrderPresenter initPresenter() {
        return new PartsConfirmOrderPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // Only a row tap in MyAddressListActivity returns RESULT_OK. Its back paths return
                // 200 and leave the address unchanged.
                GetShipAddressBean getShipAddressBean = (GetShipAddressBean) data.getSerializableExtra("getShipAddressBean");
                changeAddress(getShipAddressBean);
            } else if (requestCode == 1005) {
                postCompany = data.getStringExtra("postCompany");
                tv_post_company.setTextColor(Color.parseColor("#333333"));
                // Shows the picked company with a 到付 suffix; for company X the text reads 已选X（到付）.
                tv_post_company.setText("已选" + postCompany + "（到付）");
            }

        }
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.fl_default_address)
    public void clickEnterAddressList() {
        if (isGetAddress) {
            ARouter.getInstance()
                    .build("/parts/activity/MyAddressListActivity")
                    .navigation(this, 1001);
        } else {
            mPresenter.getShipAddress();
        }
    }

    @OnClick(R.id.ll_add_address)
    public void clickEnterAddressList2() {
        if (isGetAddress) {
            ARouter.getInstance()
                    .build("/parts/activity/MyAddressListActivity")
                    .navigation(this, 1001);
        } else {
            mPresenter.getShipAddress();
        }
    }

    @OnClick(R.id.ll_choose_post_company)
    public void clickChoosePostCompany() {
        ARouter.getInstance()
                .build("/parts/activity/PostCompanyListActivity")
                .navigation(this, 1005);
    }


    @OnClick(R.id.tv_confirm_order)
    public void clickConfirmOrder() {

        // The checks run in this order, so when neither is set only the company prompt appears.
        if (TextUtils.isEmpty(postCompany)) {
            ToastUtils.showShort("请选择物流公司");
            return;
        }

        // the order needs a shipping address once the goods count is saved
        if (getShipAddressBean == null) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }

        // Builds "@"-joined lists in adapter order. For example, ids A and B with counts 2 and 1
        // give "A@B" and "2@1"; with no products both stay empty strings.
        String goodsIds = "";
        String projectNumbers = "";
        for (int i = 0; i < confirmOrderProductAdapter.getData().size(); i++) {
            if (i == 0) {
                goodsIds = confirmOrderProductAdapter.getData().get(i).getGoods_id();
                projectNumbers = confirmOrderProductAdapter.getData().get(i).getProject_number() + "";
            } else {
                goodsIds = goodsIds + "@" + confirmOrderProductAdapter.getData().get(i).getGoods_id();
                projectNumbers = projectNumbers + "@" + confirmOrderProductAdapter.getData().get(i).getProject_number();
            }
        }
        // Only saves the counts. The order itself is submitted in changeGoodsCountResult once this
        // step succeeds.
        mPresenter.changeGoodsCount(goodsIds, projectNumbers);

    }

    @Override
    public void getShipAddressResult(GetShipAddressBean getShipAddressBean) {
        // Set even when the bean is null, so later taps open the address list instead of
        // refetching.
        isGetAddress = true;
        changeAddress(getShipAddressBean);
    }

    @Override
    public void addPartsShopCartResult(AddPartsShopCartBean addPartsShopCartBean) {
        // The cart call yields the goodsId needed to fetch products. If it is empty, no products
        // load and the list stays empty.
        goodsId = addPartsShopCartBean.getGoods_id();
        if (!TextUtils.isEmpty(goodsId)) {
            mPresenter.getConfirmOrderProduct(goodsId);
        }
    }

    @Override
    public void getConfirmOrderProductResult(List<GetConfirmOrderProductBean> getConfirmOrderProductBeanList) {
        confirmOrderProductAdapter.replaceData(getConfirmOrderProductBeanList);
        // The adapter data was just replaced, so the totals are recomputed from it.
        changeGoodsCount();
    }

    @Override
    public void changeGoodsCountResult() {
        // Rebuilt from the adapter in the same "@"-joined order, rather than reused from
        // clickConfirmOrder.
        String goodsIds = "";
        for (int i = 0; i < confirmOrderProductAdapter.getData().size(); i++) {
            if (i == 0) {
                goodsIds = confirmOrderProductAdapter.getData().get(i).getGoods_id();
            } else {
                goodsIds = goodsIds + "@" + confirmOrderProductAdapter.getData().get(i).getGoods_id();
            }
        }

        // getShipAddressBean must be non-null here, which clickConfirmOrder checks before starting
        // the chain; sa_id is turned into text by concatenation.
        mPresenter.confirmOrder(goodsIds, getShipAddressBean.getSa_id() + "", postCompany);

    }

    @Override
    public void confirmOrderResult(ConfirmOrderBean confirmOrderBean) {
        // Total piece count sent as RESPONSE1; counts 2 and 1 give 3. RESPONSE carries the order
        // reference and RESPONSE2 the total price from the response.
        int projectNumber = 0;
        for (GetConfirmOrderProductBean getConfirmOrderProductBean : confirmOrderProductAdapter.getData()) {
            projectNumber = projectNumber + getConfirmOrderProductBean.getProject_number();
        }
        ARouter.getInstance()
                .build("/parts/activity/PayActivity")
                .withString("RESPONSE", confirmOrderBean.getSuccess_order())
                .withInt("RESPONSE1", projectNumber)
                .withString("RESPONSE2", confirmOrderBean.getTotal_price())
                .navigation();

        // Closing this screen means going back from the pay screen does not return to an order
        // that was already placed.
        finish();
    }

    private void initReceive() {
        goodsId = getIntent().getStringExtra("goodsId");
        poOrderId = getIntent().getStringExtra("RESPONSE");
        pqId = getIntent().getStringExtra("RESPONSE1");
    }

    private void changeGoodsCount() {
        List<GetConfirmOrderProductBean> getConfirmOrderProductBeanList = confirmOrderProductAdapter.getData();
        // Sums price times project_number for each product using BigDecimal. For example, prices
        // 12.50 and 3 with counts 2 and 1 give a total of 28 and the label 共3件.
        BigDecimal price = new BigDecimal("0");
        int count = 0;
        for (GetConfirmOrderProductBean getConfirmOrderProductBean : getConfirmOrderProductBeanList) {
            BigDecimal goodsPrice = new BigDecimal(getConfirmOrderProductBean.getPrice());
            int projectNumber = getConfirmOrderProductBean.getProject_number();
            price = price.add(goodsPrice.multiply(new BigDecimal(projectNumber)));
            count = count + projectNumber;
        }
        tv_goods_total_count.setText("共" + count + "件");
        tv_tv_order_price.setText("¥" + price.toString());
    }

    private void changeAddress(GetShipAddressBean getShipAddressBean) {
        this.getShipAddressBean = getShipAddressBean;
        // A null address hides the address card and shows the add-address row instead; both lead
        // to the address list.
        if (getShipAddressBean != null) {
            fl_default_address.setVisibility(View.VISIBLE);
            ll_add_address.setVisibility(View.GONE);
            String sa_name = getShipAddressBean.getSa_name();
            long sa_phone = getShipAddressBean.getSa_phone();
            // The phone is a long, so it prints as plain digits with no formatting and no leading
            // zero.
            tv_address_receiver.setText("收货人：" + sa_name + "    " + sa_phone);
            String sa_province = getShipAddressBean.getSa_province();
            String sa_city = getShipAddressBean.getSa_city();
            String sa_district = getShipAddressBean.getSa_district();
            String sa_address = getShipAddressBean.getSa_address();
            // The parts are joined with no separator, so province, city, district and street run
            // together.
            tv_address_info.setText(sa_province + sa_city + sa_district + sa_address);
        } else {
            fl_default_address.setVisibility(View.GONE);
            ll_add_address.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread because it updates TextViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsCountChangeEvent(GoodsCountChangeEvent goodsCountChangeEvent) {
        changeGoodsCount();
    }

}
