/*
 * Shows the details of one shopping-cart item and offers a button that goes straight to order
 * confirmation for it. initView reads the goods id from the launching intent, sets up an empty
 * horizontal logo list and asks the presenter for the details. The presenter answers through
 * getPartsShopCartDetailResult, which fills each label from the bean. The click handlers are bound
 * by PartsShopCartDetailActivity_ViewBinding, which also fills the view fields below.
 */
package com.zenvotro.app.ui.parts.activity;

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
import com.zenvotro.app.bean.GetPartsShopCartDetailBean;
import com.zenvotro.app.ui.parts.adapter.PartsLogoAdapter;
import com.zenvotro.app.ui.parts.presenter.PartsShopCartDetailContract;
import com.zenvotro.app.ui.parts.presenter.PartsShopCartDetailPresenter;
import com.zenvotro.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：购物车详情
 */
@Route(path = "/parts/activity/PartsShopCartDetailActivity")
public class PartsShopCartDetailActivity extends BaseActivity<PartsShopCartDetailPresenter> implements PartsShopCartDetailContract.View {
    /**
     * The view fields are package-private because PartsShopCartDetailActivity_ViewBinding assigns
     * them directly and sets them back to null in unbind.
     */
    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.rv_parts_logo)
    RecyclerView rv_parts_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_parts_number)
    TextView tv_parts_number;
    @BindView(R.id.tv_car_mode_name)
    TextView tv_car_mode_name;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_oem)
    TextView tv_oem;
    @BindView(R.id.tv_parts_quality)
    TextView tv_parts_quality;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_purchase_prices) //需要采购的价格
            TextView tv_purchase_prices;
    @BindView(R.id.tv_ask_price_now)
    TextView tv_ask_price_now;

    /**
     * Created in initView before the detail request is sent, so it already exists when
     * getPartsShopCartDetailResult calls replaceData on it.
     */
    private PartsLogoAdapter partsLogoAdapter;

    //----------------------------------------reception
    private String goodsId;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_shop_cart_detail;
    }

    @Override
    protected void initView() {
        // This must run before the presenter call below, because that call sends goodsId and would
        // otherwise send null.
        initReceive();

        // The button text is set here in code, so it replaces whatever text the layout gives this
        // shared button; the label means "buy now".
        tv_ask_price_now.setText("立即购买");
        rv_parts_logo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        partsLogoAdapter = new PartsLogoAdapter(new ArrayList<>());
        rv_parts_logo.setAdapter(partsLogoAdapter);

        mPresenter.getPartsShopCartDetail(goodsId);
    }

    @Override
    protected PartsShopCartDetailPresenter initPresenter() {
        return new PartsShopCartDetailPresenter();
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_ask_price_now)
    public void askPriceNow() {
        // Only this single goods id is sent under the key "goodsId". The cart screen sends several
        // ids joined with "@" under the same key.
        ARouter.getInstance().build("/parts/activity/PartsConfirmOrderActivity")
                .withString("goodsId", goodsId)
                .navigation();
        // The activity finishes after starting navigation, so pressing back from order
        // confirmation skips this detail page.
        finish();
    }

    @Override
    public void getPartsShopCartDetailResult(GetPartsShopCartDetailBean bean) {
        //购物车详情
        String icon = bean.getIcon();
        // If there is no icon URL, no load is made and the image view keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(icon)) {
            GlideUtils.loadUrlWithDefault(this, icon, iv_detail);
        }

        List<String> logo = bean.getLogo();
        // The logo list replaces the adapter's data as a whole, so logos from any earlier result
        // do not remain.
        partsLogoAdapter.replaceData(logo);

        String pq_brand_name = bean.getPq_brand_name();
        if (!TextUtils.isEmpty(pq_brand_name)) {
            tv_name.setText(pq_brand_name);
        }

        String po_location = bean.getPo_location();
        if (!TextUtils.isEmpty(po_location)) {
            // The label prefix is always written, even when the value is empty, so the text never
            // stays as the layout placeholder. The location, part-number, brand-model and price
            // fields all follow this pattern.
            tv_location.setText("配件位置：" + po_location);
        } else {
            tv_location.setText("配件位置：");
        }

        String po_part_number = bean.getPo_part_number();
        if (!TextUtils.isEmpty(po_part_number)) {
            tv_parts_number.setText("零件编号：" + po_part_number);
        } else {
            tv_parts_number.setText("零件编号：");
        }

        String po_brand_mod = bean.getPo_brand_mod();
        if (!TextUtils.isEmpty(po_brand_mod)) {
            tv_car_mode_name.setText("品牌车型：" + po_brand_mod);
        } else {
            tv_car_mode_name.setText("品牌车型：");
        }

        String po_frame_num = bean.getPo_frame_num();
        if (!TextUtils.isEmpty(po_frame_num)) {
            // Unlike the fields above, frame number and OEM number are hidden entirely when empty
            // instead of showing a bare prefix.
            tv_car_number.setText("车架号：" + po_frame_num);
            tv_car_number.setVisibility(View.VISIBLE);
        } else {
            tv_car_number.setVisibility(View.GONE);
        }

        String pq_oe = bean.getPq_oe();
        if (!TextUtils.isEmpty(pq_oe)) {
            tv_oem.setText("OEM号：" + pq_oe);
            tv_oem.setVisibility(View.VISIBLE);
        } else {
            tv_oem.setVisibility(View.GONE);
        }

        String po_quality_req = bean.getPo_quality_req();
        // TextUtils.equals accepts null, so a missing code falls through every branch. Codes other
        // than "0" to "5" leave the label unchanged. For example, "1" shows the original-factory
        // label and "5" shows the aftermarket label.
        if (TextUtils.equals("0", po_quality_req)) {
            tv_parts_quality.setText("品质要求：无限制");
        } else if (TextUtils.equals("1", po_quality_req)) {
            tv_parts_quality.setText("品质要求：原厂件");
        } else if (TextUtils.equals("2", po_quality_req)) {
            tv_parts_quality.setText("品质要求：拆车件");
        } else if (TextUtils.equals("3", po_quality_req)) {
            tv_parts_quality.setText("品质要求：品牌件");
        } else if (TextUtils.equals("4", po_quality_req)) {
            tv_parts_quality.setText("品质要求：其他");
        } else if (TextUtils.equals("5", po_quality_req)) {
            tv_parts_quality.setText("品质要求：副厂件");
        }

        String po_invoice_req = bean.getPo_invoice_req();
        // Same mapping style as quality: "0" means no invoice, "1" an ordinary invoice and "2" an
        // electronic invoice. Any other value leaves the text untouched.
        if (TextUtils.equals("0", po_invoice_req)) {
            tv_invoice.setText("发票要求：不开发票");
        } else if (TextUtils.equals("1", po_invoice_req)) {
            tv_invoice.setText("发票要求：普通发票");
        } else if (TextUtils.equals("2", po_invoice_req)) {
            tv_invoice.setText("发票要求：电子发票");
        }

        String po_4s_price = bean.getPo_4s_price();
        if (!TextUtils.isEmpty(po_4s_price)) {
            // The currency sign is added only when a price is present. An empty price shows just
            // the label.
            tv_price.setText("4S店价格：￥" + po_4s_price);
        } else {
            tv_price.setText("4S店价格：");
        }

        String pq_quote_price = bean.getPq_quote_price();
        if (!TextUtils.isEmpty(pq_quote_price)) {
            tv_purchase_prices.setText("配件价格：￥" + pq_quote_price);
        } else {
            tv_purchase_prices.setText("配件价格：");
        }

    }

    private void initReceive() {
        // The key "RESPONSE1" matches the extra that PartsShopcartActivity puts on the intent when
        // a cart row is tapped.
        goodsId = getIntent().getStringExtra("RESPONSE1");
    }
}
