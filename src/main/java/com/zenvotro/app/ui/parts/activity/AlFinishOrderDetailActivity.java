/*
 * Shows the details of one finished parts order. The order id arrives as the "poOrderId" intent
 * extra. initView reads it and asks the presenter for the detail. The presenter answers through
 * getPartsOrderDetailResult, which fills the text views and the parts list and sets which of the
 * logistics, pick-up, after-sale and discount rows are shown. The returned bean is kept so the
 * after-sale button can forward it, with the id, to the after-sale chooser screen. The screen
 * listens on EventBus from initView until onDestroy and closes itself when a
 * GetAfterSaleServiceEvent is posted.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.event.GetAfterSaleServiceEvent;
import com.zenvotro.app.ui.parts.adapter.OrderPartsAdapter;
import com.zenvotro.app.ui.parts.presenter.WaitPostOrderDetailContract;
import com.zenvotro.app.ui.parts.presenter.WaitPostOrderDetailPresenter;
import com.zenvotro.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the screen with ARouter under this path, which is how other screens open it; callers
 * are expected to add a "poOrderId" string extra, read in initReceive.
 */
@Route(path = "/parts/activity/AlFinishOrderDetailActivity")
public class AlFinishOrderDetailActivity extends BaseActivity<WaitPostOrderDetailPresenter> implements WaitPostOrderDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_address_receiver)
    TextView tvAddressReceiver;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rv_parts)
    RecyclerView rvParts;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_post_time)
    TextView tvPostTime;
    @BindView(R.id.tv_post_company)
    TextView tvPostCompany;
    @BindView(R.id.tv_post_number)
    TextView tvPostNumber;
    @BindView(R.id.tv_copy_post_number)
    TextView tvCopyPostNumber;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_after_sale_type)
    TextView tvAfterSaleType;
    @BindView(R.id.ll_after_sale_type)
    LinearLayout llAfterSaleType;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_after_sale_finish_time)
    TextView tv_after_sale_finish_time;
    @BindView(R.id.ll_after_sale_finish_time)
    LinearLayout ll_after_sale_finish_time;
    @BindView(R.id.tv_get_service_after_sale)
    TextView tv_get_service_after_sale;
    @BindView(R.id.ll_refund_money)
    LinearLayout llRefundMoney;

    @BindView(R.id.tv_po_extract_address)
    TextView tv_po_extract_address;
    @BindView(R.id.tv_po_extract_phone)
    TextView tv_po_extract_phone;
    // 商品备件优惠价格
    @BindView(R.id.tv_ru_price)
    TextView tv_ru_price;
    @BindView(R.id.linear_ru_price)
    LinearLayout linear_ru_price;

    @BindView(R.id.ll_logistics_company)
    LinearLayout llLogisticsCompany;
    @BindView(R.id.ll_logistics_number)
    LinearLayout llLogisticsNumber;

    @BindView(R.id.ll_pick_up_address)
    LinearLayout llPickUpAddress;
    @BindView(R.id.ll_pick_up_phone)
    LinearLayout llPickUpPhone;

    /**
     * Created with an empty list in initView and refilled by replaceData when the detail arrives.
     */
    private OrderPartsAdapter orderPartsAdapter;
    /**
     * Read from the intent in initReceive; null when the extra is absent, and passed as it is to
     * the presenter and to the after-sale screen.
     */
    private String poOrderId;
    /**
     * Null until getPartsOrderDetailResult runs; clickGetServiceAfterSale forwards it as a
     * serializable extra.
     */
    private GetPartsOrderDetailBean getPartsOrderDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and the @OnClick handlers through
        // AlFinishOrderDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_al_finish_order_detail;
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; without this registration
        // onGetAfterSaleServiceEvent is never called.
        EventBus.getDefault().register(this);
        // Must run before the request below, because the request sends poOrderId.
        initReceive();
        rvParts.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The adapter is attached before the request so the result callback has an adapter whose
        // data it can replace.
        orderPartsAdapter = new OrderPartsAdapter(new ArrayList<>());
        rvParts.setAdapter(orderPartsAdapter);
        // The answer comes back asynchronously through getPartsOrderDetailResult.
        mPresenter.getPartsOrderDetail(poOrderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected WaitPostOrderDetailPresenter initPresenter() {
        return new WaitPostOrderDetailPresenter();
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    // 申请售后服务
    @OnClick(R.id.tv_get_service_after_sale)
    public void clickGetServiceAfterSale() {
        // Opens the after-sale chooser with the same order id and the last loaded detail bean; if
        // no detail has arrived yet, the bean extra is null.
        ARouter.getInstance().build("/parts/activity/ChooseAfterSaleServiceActivity")
                .withString("poOrderId", poOrderId)
                .withSerializable("getPartsOrderDetailBean", getPartsOrderDetailBean)
                .navigation();
    }



    @OnClick(R.id.tv_copy_post_number)
    public void clickCopyPostNumber() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever the post-number view shows, so an order without a shipment number copies
        // an empty string; the toast appears either way.
        cmb.setPrimaryClip(ClipData.newPlainText("text", tvPostNumber.getText()));
        ToastUtils.showShort("\u5feb\u9012\u5355\u53f7\u5df2\u590d\u5236");
    }

    @Override
    public void getPartsOrderDetailResult(GetPartsOrderDetailBean getPartsOrderDetailBean) {
        this.getPartsOrderDetailBean = getPartsOrderDetailBean;
        // A null list leaves the adapter's current items in place.
        List<GetPartsOrderDetailBean.ProjectBean> projectBeanList = getPartsOrderDetailBean.getProject_list();
        if (projectBeanList != null) {
            orderPartsAdapter.replaceData(projectBeanList);
        }
        // Delivery method 3 shows pick-up info instead of logistics info
        if (getPartsOrderDetailBean.getPo_deli_method() == 3) {
            llLogisticsCompany.setVisibility(View.GONE);
            llLogisticsNumber.setVisibility(View.GONE);
        } else {
            // Neither branch makes the other group visible, so the group that is not hidden keeps
            // whatever visibility the layout gives it.
            llPickUpAddress.setVisibility(View.GONE);
            llPickUpPhone.setVisibility(View.GONE);
        }
        String po_name = getPartsOrderDetailBean.getPo_name();
        long po_phone = getPartsOrderDetailBean.getPo_phone();
        // The phone is a long, so it is appended as plain digits after four spaces; for example,
        // name "A" and phone 12345 give "A    12345".
        tvAddressReceiver.setText(po_name + "    " + po_phone);
        String po_address = getPartsOrderDetailBean.getPo_address();
        // Null or empty string fields are written as "" so the view is cleared rather than keeping
        // its layout text.
        if (TextUtils.isEmpty(po_address)) {
            tvAddressInfo.setText("");
        } else {
            tvAddressInfo.setText(po_address);
        }
        String nickname = getPartsOrderDetailBean.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            tvNickname.setText("");
        } else {
            tvNickname.setText(nickname);
        }
        String all_price = getPartsOrderDetailBean.getAll_price();
        if (TextUtils.isEmpty(all_price)) {
            tvPrice.setText("");
        } else {
            // The currency symbol is added only when a total exists; "99.00" becomes the symbol
            // followed by "99.00".
            tvPrice.setText("\uffe5"+all_price);
        }
        String po_related_orders = getPartsOrderDetailBean.getPo_related_orders();
        if (TextUtils.isEmpty(po_related_orders)) {
            tvOrderId.setText("");
        } else {
            tvOrderId.setText(po_related_orders);
        }
        long po_order_time = getPartsOrderDetailBean.getPo_order_time();
        // These four timestamps are formatted without a zero check, unlike po_after_com below.
        tvOrderTime.setText(DateUtil.newInstance().getDateFormatDefult(po_order_time));
        long po_pay_time = getPartsOrderDetailBean.getPo_pay_time();
        tvPayTime.setText(DateUtil.newInstance().getDateFormatDefult(po_pay_time));
        long delivery_time = getPartsOrderDetailBean.getDelivery_time();
        tvPostTime.setText(DateUtil.newInstance().getDateFormatDefult(delivery_time));
        long po_rec_st_time = getPartsOrderDetailBean.getPo_rec_st_time();
        tvFinishTime.setText(DateUtil.newInstance().getDateFormatDefult(po_rec_st_time));
        // After-sale finish time is only shown when set
        long po_after_com = getPartsOrderDetailBean.getPo_after_com();
        // Zero means no after-sale completion, so the row is hidden; any other value is formatted
        // like the other times.
        if(po_after_com!=0){
            ll_after_sale_finish_time.setVisibility(View.VISIBLE);
            tv_after_sale_finish_time.setText(DateUtil.newInstance().getDateFormatDefult(po_after_com));
        }else{
            ll_after_sale_finish_time.setVisibility(View.GONE);
        }
        String po_user_logistics = getPartsOrderDetailBean.getPo_user_logistics();
        if (TextUtils.isEmpty(po_user_logistics)) {
            tvPostCompany.setText("");
        } else {
            tvPostCompany.setText(po_user_logistics);
        }
        String po_shipment_num = getPartsOrderDetailBean.getPo_shipment_num();
        if (TextUtils.isEmpty(po_shipment_num)) {
            tvPostNumber.setText("");
        } else {
            tvPostNumber.setText(po_shipment_num);
        }

        // Order type 4 allows applying for after-sale service; otherwise the after-sale type is shown
        if(getPartsOrderDetailBean.getOrder_type()==4){
            llAfterSaleType.setVisibility(View.GONE);
            llRefundMoney.setVisibility(View.GONE);
            tv_get_service_after_sale.setVisibility(View.VISIBLE);
        }else{
            tv_get_service_after_sale.setVisibility(View.GONE);
            llAfterSaleType.setVisibility(View.VISIBLE);
            // Read only for order types other than 4, where the after-sale type row replaces the
            // apply button.
            String po_refund_money = getPartsOrderDetailBean.getPo_refund_money();

            // An empty refund amount picks the first after-sale label and hides the refund row. A
            // non-empty amount picks the second label and shows the refund row.
            if (TextUtils.isEmpty(po_refund_money)) {
                tvAfterSaleType.setText("\u6362\u8d27\u8865\u5bc4");
                llRefundMoney.setVisibility(View.GONE);
            } else {
                tvAfterSaleType.setText("\u9000\u8d27\u9000\u6b3e");
                llRefundMoney.setVisibility(View.VISIBLE);
                tvRefundMoney.setText(po_refund_money);
            }
        }
        // Set without an empty check, so a null value passes straight to setText; their rows are
        // hidden for any delivery method other than 3.
        tv_po_extract_address.setText(getPartsOrderDetailBean.getPo_extract_address());
        tv_po_extract_phone.setText(getPartsOrderDetailBean.getPo_extract_phone());

        String ru_price = getPartsOrderDetailBean.getRu_price();
        // An empty discount hides its row; otherwise it is shown as a deduction, so "10" gets a
        // leading "-" and the same currency symbol as the total.
        if (TextUtils.isEmpty(ru_price)) {
            linear_ru_price.setVisibility(View.GONE);
        } else {
            linear_ru_price.setVisibility(View.VISIBLE);
            tv_ru_price.setText("-\uffe5"+ru_price);
        }

    }

    private void initReceive() {
        // Returns null when the caller did not add the extra.
        poOrderId = getIntent().getStringExtra("poOrderId");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAfterSaleServiceEvent(GetAfterSaleServiceEvent event) {
        finish();
    }
}
