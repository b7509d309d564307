/*
 * Shows the details of a failed price-inquiry order and lets the user delete it. initView reads
 * the order id from the intent and asks the presenter for the details. The presenter answers
 * through getAskPriceOrderDetailResult, which caches the bean and fills the bound views. Deletion
 * goes through a confirmation dialog to the presenter, whose delAskPriceFailOrderResult callback
 * posts a RefreshAskPriceCountEvent and closes the screen. The click handlers share poOrderId and
 * the cached bean with these callbacks, so the image tap does nothing until the details have
 * arrived.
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
import com.zenvotro.app.event.RefreshAskPriceCountEvent;
import com.zenvotro.app.ui.parts.adapter.AskPricePicAdapter;
import com.zenvotro.app.ui.parts.adapter.PartsLogoAdapter;
import com.zenvotro.app.ui.parts.presenter.GetPriceFailOrderDetailContract;
import com.zenvotro.app.ui.parts.presenter.GetPriceFailOrderDetailPresenter;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.widget.MyAlertDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 询价失败订单详情页面
 */
@Route(path = "/parts/activity/GetPriceFailOrderDetailActivity")
public class GetPriceFailOrderDetailActivity extends BaseActivity<GetPriceFailOrderDetailPresenter> implements GetPriceFailOrderDetailContract.View {

    @BindView(R.id.tv_get_price_time)
    TextView tv_get_price_time;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_oem)
    TextView tv_oem;
    @BindView(R.id.tv_parts_quality)
    TextView tv_parts_quality;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.rv_parts_logo)
    RecyclerView rv_parts_logo;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_parts_number)
    TextView tv_parts_number;
    @BindView(R.id.tv_parts_location)
    TextView tv_parts_location;
    @BindView(R.id.tv_car_mode_name)
    TextView tv_car_mode_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_purchase_prices)
    TextView tv_purchase_prices;
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * Set by initReceive before the first presenter call and reused unchanged for the delete
     * request; it is null if the intent lacks the extra.
     */
    private String poOrderId;//订单id
    private PartsLogoAdapter partsLogoAdapter;
    /**
     * Null until getAskPriceOrderDetailResult runs, which is why clickShowPic checks it before
     * reading the image.
     */
    private GetAskPriceOrderDetailBean getAskPriceOrderDetailBean;

    @Override
    protected void initView() {
        // Must run before the request below, because that request reads poOrderId.
        initReceive();
        mPresenter.getAskPriceOrderDetail(poOrderId);
    }

    @Override
    protected GetPriceFailOrderDetailPresenter initPresenter() {
        return new GetPriceFailOrderDetailPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_get_price_fail_order_detail;
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.iv_detail)
    public void clickShowPic() {
        // Covers both a tap before the details have loaded and an order with no image; only when
        // both checks pass does it open the picture viewer with the image URL as the "pic" extra.
        if (getAskPriceOrderDetailBean != null) {
            if (!TextUtils.isEmpty(getAskPriceOrderDetailBean.getPo_img())) {
                ARouter.getInstance().build("/parts/activity/ShowPicActivity")
                        .withString("pic", getAskPriceOrderDetailBean.getPo_img())
                        .navigation();
            }
        }
    }

    /**
     * 删除询价失败订单
     */
    @OnClick(R.id.tv_del_ask_price_order)
    public void clickDelAskPriceOrder() {
        // The left button deletes and the right one only closes. Both buttons dismiss the dialog
        // first, so it is gone before any request starts.
        MyAlertDialog myAlertDialog = new MyAlertDialog(mContext);
        myAlertDialog.setContent("您确定要删除吗");
        myAlertDialog.setLeft("删除");
        myAlertDialog.setRight("再想想");
        myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
                // On success the presenter calls delAskPriceFailOrderResult, which finishes this
                // screen.
                mPresenter.delAskPriceFailOrder(poOrderId);
            }
        });
        myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.show();
    }

    @Override
    public void getAskPriceOrderDetailResult(GetAskPriceOrderDetailBean getAskPriceOrderDetailBean) {
        // Kept so that a later tap on the image can open the same picture.
        this.getAskPriceOrderDetailBean = getAskPriceOrderDetailBean;
        GlideUtils.loadUrlWithDefault(this, getAskPriceOrderDetailBean.getPo_img(), iv_detail);
        String app_brands = getAskPriceOrderDetailBean.getApp_brands();
        // The layout manager and adapter are rebuilt from an empty list on every result, so a
        // repeated load replaces the logos instead of appending to the old ones.
        rv_parts_logo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        partsLogoAdapter = new PartsLogoAdapter(new ArrayList<>());
        rv_parts_logo.setAdapter(partsLogoAdapter);
        partsLogoAdapter.addData(app_brands);

        String po_parts_name = getAskPriceOrderDetailBean.getPo_parts_name();
        tv_name.setText(po_parts_name);

        String po_order_id = getAskPriceOrderDetailBean.getPo_order_id();
        tv_order_id.setText("订单编号：" + po_order_id);

        long po_inquiry_time = getAskPriceOrderDetailBean.getPo_inquiry_time();
        // The inquiry time is a long that DateUtil's default pattern turns into display text.
        tv_get_price_time.setText("询价时间：" + DateUtil.newInstance().getDateFormatDefult(po_inquiry_time));

        int part_number = getAskPriceOrderDetailBean.getPart_number();
        tv_parts_number.setText("零件编号：" + part_number);

        String po_location = getAskPriceOrderDetailBean.getPo_location();
        tv_parts_location.setText("配件位置：" + po_location);

        String po_brand_mod = getAskPriceOrderDetailBean.getPo_brand_mod();
        tv_car_mode_name.setText("品牌车型：" + po_brand_mod);

        String po_frame_num = getAskPriceOrderDetailBean.getPo_frame_num();
        tv_car_number.setText("车架号：" + po_frame_num);
        // The text is set before the emptiness check, so an empty or null frame number hides the
        // whole row instead of showing a bare label. The OEM row below follows the same rule.
        if (TextUtils.isEmpty(po_frame_num)) {
            tv_car_number.setVisibility(View.GONE);
        } else {
            tv_car_number.setVisibility(View.VISIBLE);
        }

        String po_other = getAskPriceOrderDetailBean.getPo_other();
        tv_oem.setText("OEM号：" + po_other);
        if (TextUtils.isEmpty(po_other)) {
            tv_oem.setVisibility(View.GONE);
        } else {
            tv_oem.setVisibility(View.VISIBLE);
        }

        String po_4s_price = getAskPriceOrderDetailBean.getPo_4s_price();
        tv_price.setText("4S店价格：\uffe5" + po_4s_price);

        String po_quality_req = getAskPriceOrderDetailBean.getPo_quality_req();
        // The quality code is compared as text against "0" to "5". TextUtils.equals accepts null,
        // and any other value, including null, leaves the view's previous text. For example, "3"
        // selects the fourth label.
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

        String po_invoice_req = getAskPriceOrderDetailBean.getPo_invoice_req();
        // Invoice codes "0" to "2" work the same way, and any other value leaves the view
        // unchanged.
        if (TextUtils.equals("0", po_invoice_req)) {
            tv_invoice.setText("可开发票：不开发票");
        } else if (TextUtils.equals("1", po_invoice_req)) {
            tv_invoice.setText("可开发票：普通发票");
        } else if (TextUtils.equals("2", po_invoice_req)) {
            tv_invoice.setText("可开发票：电子发票");
        }

        String po_purchase_one = getAskPriceOrderDetailBean.getPo_purchase_one();
        tv_purchase_prices.setText("采购单价：" + po_purchase_one);

        String po_status = getAskPriceOrderDetailBean.getPo_status();
        // The status string is shown exactly as the bean returns it, with no prefix.
        tv_status.setText(po_status);

        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        AskPricePicAdapter askPricePicAdapter = new AskPricePicAdapter(new ArrayList<>());
        rv_pic.setAdapter(askPricePicAdapter);
        // replaceData loads the figure list into the new adapter created just above.
        askPricePicAdapter.replaceData(getAskPriceOrderDetailBean.getFigures());
    }

    @Override
    public void delAskPriceFailOrderResult() {
        // Posts before finishing, so subscribers to RefreshAskPriceCountEvent learn that the order
        // was removed before this screen closes.
        EventBus.getDefault().post(new RefreshAskPriceCountEvent());
        finish();
    }


    private void initReceive() {
        // The order id arrives under the "RESPONSE" extra; getStringExtra returns null when the
        // extra is absent.
        poOrderId = getIntent().getStringExtra("RESPONSE");
    }
}
