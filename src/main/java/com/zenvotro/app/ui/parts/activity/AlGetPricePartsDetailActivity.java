/*
 * Shows the full detail of one quote, identified by an order id and a quote id read from the
 * "RESPONSE" and "RESPONSE1" extras. initView asks the presenter for the detail, and
 * getAskPriceOrderDetailResult fills every label from the returned bean. Add-to-cart and buy-now
 * reuse the same two ids. This activity posts a RefreshShopCartCountEvent after a successful add
 * but does not register with EventBus itself. Only a live subscriber such as the order detail
 * screen reacts to that event.
 */
package com.zenvotro.app.ui.parts.activity;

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
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean2;
import com.zenvotro.app.event.RefreshShopCartCountEvent;
import com.zenvotro.app.ui.parts.adapter.PartsLogoAdapter;
import com.zenvotro.app.ui.parts.presenter.AlGetPricePartsDetailContract;
import com.zenvotro.app.ui.parts.presenter.AlGetPricePartsDetailPresenter;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parts/activity/AlGetPricePartsDetailActivity")
public class AlGetPricePartsDetailActivity extends BaseActivity<AlGetPricePartsDetailPresenter> implements AlGetPricePartsDetailContract.View {
    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.rv_parts_logo)
    RecyclerView rv_parts_logo;
    @BindView(R.id.tv_parts_name)
    TextView tv_parts_name;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_time_quotes)
    TextView tv_time_quotes;
    @BindView(R.id.tv_part_number)
    TextView tv_part_number;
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
    @BindView(R.id.tv_parts_quality)
    TextView tv_parts_quality;
    @BindView(R.id.tv_quotation)
    TextView tv_quotation;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_quote_price)
    TextView tv_quote_price;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_add_parts_shop_cart)
    TextView tv_add_parts_shop_cart;
    @BindView(R.id.tv_buy_now)
    TextView tv_buy_now;

    /**
     * Horizontal list of logo strings. It starts empty and is replaced wholesale when the detail
     * arrives.
     */
    private PartsLogoAdapter partsLogoAdapter;
    /**
     * Both ids are filled by initReceive and are null if the extras are missing. They are passed
     * unchanged to the presenter and to the confirm-order screen.
     */
    private String poOrderId;
    private String pqId;

    @Override
    protected AlGetPricePartsDetailPresenter initPresenter() {
        return new AlGetPricePartsDetailPresenter();
    }

    @Override
    protected void initView() {
        // Must precede the presenter call, which needs both ids.
        initReceive();

        rv_parts_logo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        partsLogoAdapter = new PartsLogoAdapter(new ArrayList<String>());
        rv_parts_logo.setAdapter(partsLogoAdapter);

        // The detail arrives in getAskPriceOrderDetailResult.
        mPresenter.getAskPriceOrderDetail(poOrderId, pqId);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_al_get_price_parts_detail;
    }


    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_add_parts_shop_cart)
    public void clickAddPartsShopCart() {
        // The outcome arrives in addPartsShopCartResult.
        mPresenter.addPartsShopCart(poOrderId, pqId);
    }

    @OnClick(R.id.tv_buy_now)
    public void clickBuyNow() {
        // Sends the same keys and values as the order detail screen's buy-now button.
        ARouter.getInstance()
                .build("/parts/activity/PartsConfirmOrderActivity")
                .withString("RESPONSE", poOrderId)
                .withString("RESPONSE1", pqId)
                .navigation();
    }

    @Override
    public void getAskPriceOrderDetailResult(GetAskPriceOrderDetailBean2 result) {
        //图片显示
        String po_img = result.getPo_img();
        // The image URL is passed without an empty check, unlike the text fields. How a missing
        // URL is handled is left to GlideUtils.
        GlideUtils.loadUrlWithDefault(this, po_img, iv_detail);

        //开票标识
        List<String> logo = result.getLogo();
        // replaceData swaps the whole list, so a repeated result does not pile up logos the way
        // addData would.
        partsLogoAdapter.replaceData(logo);

        //配件名称
        String po_parts_name = result.getPo_parts_name();
        // Setting "" explicitly clears any earlier name rather than keeping it.
        if (TextUtils.isEmpty(po_parts_name)) {
            tv_parts_name.setText("");
        } else {
            tv_parts_name.setText("" + po_parts_name);
        }

        //订单编号
        String po_order_id = result.getPo_order_id();
        if (TextUtils.isEmpty(po_order_id)) {
            tv_order_id.setText("订单编号：");
        } else {
            tv_order_id.setText("订单编号：" + po_order_id);
        }

        //报价时间
        long quoteTime = result.getPo_time_quotes();
        // The raw long timestamp is formatted by DateUtil. The shown format depends on that
        // helper.
        tv_time_quotes.setText("报价时间：" + DateUtil.newInstance().getDateFormatDefult(quoteTime));

        //零件编号
        int part_number = result.getPart_number();
        // An int is always printed, so a missing part number shows as "0", not an empty label.
        tv_part_number.setText("零件编号：" + part_number);

        //配件位置
        String po_location = result.getPo_location();
        if (TextUtils.isEmpty(po_location)) {
            tv_location.setText("配件位置：");
        } else {
            tv_location.setText("配件位置：" + po_location);
        }

        //品牌车型
        String po_brand_mod = result.getPo_brand_mod();
        if (TextUtils.isEmpty(po_brand_mod)) {
            tv_car_mode_name.setText("品牌车型：");
        } else {
            tv_car_mode_name.setText("品牌车型：" + po_brand_mod);
        }

        //车架号
        String po_frame_num = result.getPo_frame_num();
        if (TextUtils.isEmpty(po_frame_num)) {
            // The frame-number and OEM rows are hidden with GONE when empty. Their text is only
            // set when they are shown.
            tv_car_number.setVisibility(View.GONE);
        } else {
            tv_car_number.setText("车架号：" + po_frame_num);
            tv_car_number.setVisibility(View.VISIBLE);
        }

        //零件oem号
        String po_other = result.getPo_other();
        if (TextUtils.isEmpty(po_other)) {
            tv_oem.setVisibility(View.GONE);
        } else {
            tv_oem.setText("OEM号：" + po_other);
            tv_oem.setVisibility(View.VISIBLE);
        }

        //4s店价格
        String po_4s_price = result.getPo_4s_price();
        if (TextUtils.isEmpty(po_4s_price)) {
            tv_price.setText("4S店价格：");
        } else {
            tv_price.setText("4S店价格：" + po_4s_price);
        }

        //配件品质
        String po_quality_req = result.getPo_quality_req();
        // An empty code and "0" share the same label, and codes "1" to "5" each get their own. Any
        // other value, such as "6", matches no branch, so the previous or layout text stays.
        if (TextUtils.isEmpty(po_quality_req)) {
            tv_parts_quality.setText("配件品质：无限制");
        } else if (TextUtils.equals(po_quality_req, "0")) {
            tv_parts_quality.setText("配件品质：无限制");
        } else if (TextUtils.equals(po_quality_req, "1")) {
            tv_parts_quality.setText("配件品质：原厂件");
        } else if (TextUtils.equals(po_quality_req, "2")) {
            tv_parts_quality.setText("配件品质：拆车件");
        } else if (TextUtils.equals(po_quality_req, "3")) {
            tv_parts_quality.setText("配件品质：品牌件");
        } else if (TextUtils.equals(po_quality_req, "4")) {
            tv_parts_quality.setText("配件品质：其他");
        } else if (TextUtils.equals("5", po_quality_req)){
            tv_parts_quality.setText("配件品质：副厂件");
        }

        //报价机构
        String quotation = result.getQuotation();
        if (TextUtils.isEmpty(quotation)) {
            tv_quotation.setText("报价机构：");
        } else {
            tv_quotation.setText("报价机构：" + quotation);
        }

        //是否推荐
        int recommend = result.getRecommend();
        // Only exactly 1 shows the recommend tag. Every other value, including 0 and 2, hides it.
        if (recommend == 1) {
            tv_recommend.setVisibility(View.VISIBLE);
        } else {
            tv_recommend.setVisibility(View.GONE);
        }

        //采购单价 发票
        String pq_quote_price = result.getPq_quote_price();
        // For example, price "12.50" with invoice "X" gives "采购单价：￥12.50X", the invoice appended
        // with no separator. When the price is empty, the invoice is not read at all.
        if (TextUtils.isEmpty(pq_quote_price)) {
            tv_quote_price.setText("采购单价：");
        } else {
            String invoice = result.getInvoice();
            if (TextUtils.isEmpty(invoice)) {
                tv_quote_price.setText("采购单价：￥" + pq_quote_price);
            } else {
                tv_quote_price.setText("采购单价：￥" + pq_quote_price + invoice);
            }
        }

        //起售数量
        String msg = result.getMsg();
        if (TextUtils.isEmpty(msg)) {
            tv_msg.setText("起售数量：");
        } else {
            tv_msg.setText("起售数量：" + msg);
        }

        //订单状态
        String po_status = result.getPo_status();
        if (TextUtils.isEmpty(po_status)) {
            tv_order_status.setText("订单状态：");
        } else {
            tv_order_status.setText("订单状态：" + po_status);
        }
    }

    @Override
    public void addPartsShopCartResult(AddPartsShopCartBean result) {
        // This activity does not subscribe, so the post only refreshes the badge on a registered
        // screen such as the order detail activity.
        EventBus.getDefault().post(new RefreshShopCartCountEvent());
        ToastUtils.showShort("加入成功");
    }

    private void initReceive() {
        Intent intent = getIntent();
        // Both extras are read once here. Later intent changes are not picked up.
        poOrderId = intent.getStringExtra("RESPONSE");
        pqId = intent.getStringExtra("RESPONSE1");
    }
}
