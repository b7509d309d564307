/*
 * Shows the details of one parts price-request order, together with a badge counting the orders
 * still waiting for a price. initView reads the order id from the "RESPONSE" extra and asks the
 * presenter for both the order detail and the waiting count. The presenter answers through
 * getAskPriceOrderDetailResult and getAskPriceOrderListCountResult, which fill the bound views.
 * The activity stays registered on EventBus until onDestroy, and each RefreshAskPriceCountEvent
 * fetches the count again. The last detail bean is kept so that tapping the main image can open
 * the full picture.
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
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;
import com.zenvotro.app.event.RefreshAskPriceCountEvent;
import com.zenvotro.app.ui.parts.adapter.AskPricePicAdapter;
import com.zenvotro.app.ui.parts.adapter.PartsLogoAdapter;
import com.zenvotro.app.ui.parts.presenter.AskPricingOrderDetailContract;
import com.zenvotro.app.ui.parts.presenter.AskPricingOrderDetailPresenter;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this screen under this ARouter path; it expects the order id as a String extra named
 * "RESPONSE".
 */
@Route(path = "/parts/activity/AskPricingOrderDetailActivity")
public class AskPricingOrderDetailActivity extends BaseActivity<AskPricingOrderDetailPresenter> implements AskPricingOrderDetailContract.View {
    @BindView(R.id.tv_wait_ask_price_list_count)
    TextView tv_wait_ask_price_list_count;
    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.rv_parts_logo)
    RecyclerView rv_parts_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_get_price_time)
    TextView tv_get_price_time;
    @BindView(R.id.tv_parts_number)
    TextView tv_parts_number;
    @BindView(R.id.tv_parts_location)
    TextView tv_parts_location;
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
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.tv_purchase_prices)
    TextView tv_purchase_prices;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;

    /**
     * A new adapter is created on every detail result, so this field always refers to the latest
     * logo list.
     */
    private PartsLogoAdapter partsLogoAdapter;
    /**
     * Null when the launching intent carries no "RESPONSE" extra; it is passed to the presenter
     * unchanged.
     */
    private String poOrderId;
    /**
     * Stays null until the first detail result arrives; clickShowPic checks for this before using
     * it.
     */
    private GetAskPriceOrderDetailBean getAskPriceOrderDetailBean;

    @Override
    protected AskPricingOrderDetailPresenter initPresenter() {
        return new AskPricingOrderDetailPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_ask_pricing_order_detail;
    }

    @Override
    protected void initView() {
        // Registration here is paired with unregister in onDestroy; skipping either would leave
        // the bus calling a destroyed activity or throw on unregister.
        EventBus.getDefault().register(this);
        // Must run before the detail request, because the request reads poOrderId.
        initReceive();
        mPresenter.getAskPriceOrderDetail(poOrderId);

        // The count request does not depend on the detail, so its result may arrive before or
        // after it.
        mPresenter.getAskPriceOrderListCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initReceive() {
        poOrderId = getIntent().getStringExtra("RESPONSE");
    }

    /**
     * MAIN mode delivers the event on the UI thread no matter which thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAskPriceCountEvent(RefreshAskPriceCountEvent event) {
        mPresenter.getAskPriceOrderListCount();
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.iv_detail)
    public void clickShowPic() {
        //展示大图
        if (null != getAskPriceOrderDetailBean && !TextUtils.isEmpty(getAskPriceOrderDetailBean.getPo_img())) {
            ARouter.getInstance().build("/parts/activity/ShowPicActivity").withString("pic", getAskPriceOrderDetailBean.getPo_img()).navigation();
        }
    }

    @OnClick(R.id.tv_wait_ask_price_list)
    public void clickEnterWaitAskPriceList() {
        //进入待询价列表
        ARouter.getInstance().build("/parts/activity/WaitAskPriceListActivity").navigation();
    }

    @Override
    public void getAskPriceOrderDetailResult(GetAskPriceOrderDetailBean bean) {
        // Kept so that clickShowPic can read the image URL later.
        this.getAskPriceOrderDetailBean = bean;
        //图片
        String po_img = bean.getPo_img();
        GlideUtils.loadUrlWithDefault(this, po_img, iv_detail);
        //汽配logo
        String app_brands = bean.getApp_brands();
        // The layout manager and adapter are rebuilt on each call, so a repeated result replaces
        // the logo list instead of adding to the old one.
        rv_parts_logo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        partsLogoAdapter = new PartsLogoAdapter(new ArrayList<>());
        rv_parts_logo.setAdapter(partsLogoAdapter);
        partsLogoAdapter.addData(app_brands);

        //配件名称
        String po_parts_name = bean.getPo_parts_name();
        tv_name.setText(po_parts_name);
        //订单编号
        String po_order_id = bean.getPo_order_id();
        tv_order_id.setText("订单编号：" + po_order_id);
        //询价时间
        long po_inquiry_time = bean.getPo_inquiry_time();
        // The inquiry time arrives as a long and is formatted with DateUtil's default pattern.
        tv_get_price_time.setText("询价时间：" + DateUtil.newInstance().getDateFormatDefult(po_inquiry_time));
        //零件编号
        int part_number = bean.getPart_number();
        tv_parts_number.setText("零件编号：" + part_number);
        //配件位置
        String po_location = bean.getPo_location();
        tv_parts_location.setText("配件位置：" + po_location);
        //品牌车型
        String po_brand_mod = bean.getPo_brand_mod();
        tv_car_mode_name.setText("品牌车型：" + po_brand_mod);
        //车架号
        String po_frame_num = bean.getPo_frame_num();
        tv_car_number.setText("车架号：" + po_frame_num);
        // The text is set even when the value is empty, but the view is then hidden, so a label
        // followed by "null" is never visible.
        if (TextUtils.isEmpty(po_frame_num)) {
            tv_car_number.setVisibility(View.GONE);
        } else {
            tv_car_number.setVisibility(View.VISIBLE);
        }
        //oem
        String po_other = bean.getPo_other();
        // Same rule for the OEM number: the view is hidden when empty, and setting the text after
        // the visibility changes nothing.
        if (TextUtils.isEmpty(po_other)) {
            tv_oem.setVisibility(View.GONE);
        } else {
            tv_oem.setVisibility(View.VISIBLE);
        }
        tv_oem.setText("OEM号：" + po_other);
        //4s店价格
        String po_4s_price = bean.getPo_4s_price();
        tv_price.setText("4S店价格：￥" + po_4s_price);
        //配件品质
        //0 无限制；1 原厂件；2 拆车件；3 品牌件；4 其他；5 副厂件
        String po_quality_req = bean.getPo_quality_req();
        // TextUtils.equals accepts null, and a code outside 0 to 5, or null, matches no branch and
        // leaves the text the view already had.
        if (TextUtils.equals("0", po_quality_req)) {
            tv_parts_quality.setText("配件品质：无限制");
        } else if (TextUtils.equals("1", po_quality_req)) {
            tv_parts_quality.setText("配件品质：原厂件");
        } else if (TextUtils.equals("2", po_quality_req)) {
            tv_parts_quality.setText("配件品质：拆车件");
        } else if (TextUtils.equals("3", po_quality_req)) {
            tv_parts_quality.setText("配件品质：品牌件");
        } else if (TextUtils.equals("4", po_quality_req)) {
            tv_parts_quality.setText("配件品质：其他");
        } else if (TextUtils.equals("5", po_quality_req)) {
            tv_parts_quality.setText("配件品质：副厂件");
        }
        //可开发票
        //0 不开发票；1 普通发票；2 电子发票
        String po_invoice_req = bean.getPo_invoice_req();
        // A code outside 0 to 2, or null, leaves the invoice text unchanged in the same way.
        if (TextUtils.equals("0", po_invoice_req)) {
            tv_invoice.setText("可开发票：不开发票");
        } else if (TextUtils.equals("1", po_invoice_req)) {
            tv_invoice.setText("可开发票：普通发票");
        } else if (TextUtils.equals("2", po_invoice_req)) {
            tv_invoice.setText("可开发票：电子发票");
        }
        //采购单价
        String po_purchase_one = bean.getPo_purchase_one();
        tv_purchase_prices.setText("采购单价：" + po_purchase_one);
        //订单状态
        String po_status = bean.getPo_status();
        //剩余时间（单位：秒）
        long countdown = bean.getCountdown();
        // The countdown is in seconds: for 7384, hour is 7384 / 3600 = 2 and minute is (7384 %
        // 3600) / 60 = 184 / 60 = 3, and the remaining 4 seconds are not shown.
        long hour = countdown / 3600;
        long minute = countdown % 3600 / 60;
        tv_status.setText(po_status + "（剩余" + hour + "小时" + minute + "分）");
        //图片
        List<GetAskPriceOrderDetailBean.FiguresBean> figures = bean.getFigures();
        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is created from the figures list on each result.
        rv_pic.setAdapter(new AskPricePicAdapter(figures));

    }

    @Override
    public void getAskPriceOrderListCountResult(GetAskPriceOrderListCountBean bean) {
        int no_inquiry = bean.getNoInquiry();
        // The badge shows only for a positive count; zero hides it.
        if (no_inquiry > 0) {
            tv_wait_ask_price_list_count.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the int into text, so setText(CharSequence) is called
            // and not setText(int), which would look the number up as a string resource id.
            tv_wait_ask_price_list_count.setText("" + no_inquiry);
        } else {
            tv_wait_ask_price_list_count.setVisibility(View.GONE);
        }
    }
}
