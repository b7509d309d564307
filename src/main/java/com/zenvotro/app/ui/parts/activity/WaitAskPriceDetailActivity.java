/*
 * Shows the details of one part waiting for a quote and lets the user go on to quote it.
 * initReceive reads the goods id from the "RESPONSE1" extra. initView then sets up the horizontal
 * logo list and asks the presenter for the detail. getWaitAskPriceDetailResult fills the views and
 * copies five fields into getWaitAskPriceListBean. askPriceNow sends that bean as a one-element
 * list to the quote screen with request code 10000, and a RESULT_OK reply under that code closes
 * this screen too.
 */
package com.zenvotro.app.ui.parts.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetWaitAskPriceDetailBean;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.app.ui.parts.adapter.PartsLogoAdapter;
import com.zenvotro.app.ui.parts.presenter.WaitAskPriceDetailContract;
import com.zenvotro.app.ui.parts.presenter.WaitAskPriceDetailPresenter;
import com.zenvotro.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待报价详情
 */
@Route(path = "/parts/activity/PartsDetailActivity")
public class WaitAskPriceDetailActivity extends BaseActivity<WaitAskPriceDetailPresenter> implements WaitAskPriceDetailContract.View {
    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.rv_parts_logo)
    RecyclerView rv_parts_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_car_mode_name)
    TextView tv_car_mode_name;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_oem)
    TextView tv_oem;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_purchase_prices)
    TextView tv_purchase_prices;
    private PartsLogoAdapter partsLogoAdapter;

    private String goodsId;
    /**
     * Reused on every tap of askPriceNow; it is cleared first so it always holds just the one
     * bean.
     */
    private ArrayList<GetWaitAskPriceListBean> getWaitAskPriceListBeans = new ArrayList<>();
    /**
     * Starts as a default bean; until the detail result arrives, askPriceNow sends it with none of
     * the copied fields set.
     */
    private GetWaitAskPriceListBean getWaitAskPriceListBean = new GetWaitAskPriceListBean();

    @Override
    protected WaitAskPriceDetailPresenter initPresenter() {
        return new WaitAskPriceDetailPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_wait_ask_price_detail;
    }

    @Override
    protected void initView() {
        initReceive();
        rv_parts_logo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        partsLogoAdapter = new PartsLogoAdapter(new ArrayList<String>());
        rv_parts_logo.setAdapter(partsLogoAdapter);

        // Needs goodsId, which is why initReceive runs first.
        mPresenter.getWaitAskPriceDetail(goodsId);
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_ask_price_now)
    public void askPriceNow() {
        getWaitAskPriceListBeans.clear();
        getWaitAskPriceListBeans.add(getWaitAskPriceListBean);
        // The request code 10000 must match the one checked in onActivityResult.
        ARouter.getInstance().build("/parts/activity/CommitAskPriceActivity").withParcelableArrayList("RESPONSE1", getWaitAskPriceListBeans).navigation(this, 10000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK must match; a quote screen that returns any other result
        // leaves this one open.
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            finish();
        }
    }

    @Override
    public void getWaitAskPriceDetailResult(GetWaitAskPriceDetailBean getWaitAskPriceDetailBean) {
        // Copies the fields the quote screen receives into the bean askPriceNow sends.
        getWaitAskPriceListBean.setGoods_id(getWaitAskPriceDetailBean.getGoods_id());
        getWaitAskPriceListBean.setProject_name(getWaitAskPriceDetailBean.getProject_name());
        getWaitAskPriceListBean.setOther(getWaitAskPriceDetailBean.getOther());
        getWaitAskPriceListBean.setCarModelName(getWaitAskPriceDetailBean.getCarModelName());
        getWaitAskPriceListBean.setVinCode(getWaitAskPriceDetailBean.getVinCode());

        String icon = getWaitAskPriceDetailBean.getIcon();
        // With no icon, the image view keeps whatever the layout shows.
        if (!TextUtils.isEmpty(icon)) {
            GlideUtils.loadUrlWithDefault(this, icon, iv_detail);
        }
        List<String> logo = getWaitAskPriceDetailBean.getLogo();
        partsLogoAdapter.replaceData(logo);
        String project_name = getWaitAskPriceDetailBean.getProject_name();
        // An empty name leaves tv_name unchanged instead of clearing it.
        if (!TextUtils.isEmpty(project_name)) {
            tv_name.setText(project_name);
        }
        String po_location = getWaitAskPriceDetailBean.getPo_location();
        // Location, car model, 4S price and purchase price always show their label, with the value
        // appended only when present.
        if (!TextUtils.isEmpty(po_location)) {
            tv_location.setText("配件位置：" + po_location);
        } else {
            tv_location.setText("配件位置：");
        }
        String carModelName = getWaitAskPriceDetailBean.getCarModelName();
        if (!TextUtils.isEmpty(carModelName)) {
            tv_car_mode_name.setText("品牌车型：" + carModelName);
        } else {
            tv_car_mode_name.setText("品牌车型：");
        }
        String vinCode = getWaitAskPriceDetailBean.getVinCode();
        // The VIN and OEM rows are hidden when empty instead of showing a bare label.
        if (!TextUtils.isEmpty(vinCode)) {
            tv_car_number.setText("车架号：" + vinCode);
            tv_car_number.setVisibility(View.VISIBLE);
        } else {
            tv_car_number.setVisibility(View.GONE);
        }
        String other = getWaitAskPriceDetailBean.getOther();
        if (!TextUtils.isEmpty(other)) {
            tv_oem.setText("OEM号：" + other);
            tv_oem.setVisibility(View.VISIBLE);
        } else {
            tv_oem.setVisibility(View.GONE);
        }
        String price = getWaitAskPriceDetailBean.getPrice();
        if (!TextUtils.isEmpty(price)) {
            // Only the 4S price gets a currency sign: a price of "120" shows the label followed by
            // ￥120, while purchase prices follow their label without one.
            tv_price.setText("4S店价格：￥" + price);
        } else {
            tv_price.setText("4S店价格：");
        }
        String purchase_prices = getWaitAskPriceDetailBean.getPurchase_prices();
        if (!TextUtils.isEmpty(purchase_prices)) {
            tv_purchase_prices.setText("采购单价：" + purchase_prices);
        } else {
            tv_purchase_prices.setText("采购单价：");
        }
    }

    private void initReceive() {
        // The same "RESPONSE1" key is used for the list that askPriceNow sends onward.
        goodsId = getIntent().getStringExtra("RESPONSE1");
    }
}
