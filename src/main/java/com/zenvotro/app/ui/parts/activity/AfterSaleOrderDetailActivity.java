/*
 * Shows the detail of one parts after-sale order and lets the user set return shipping info, ask
 * for platform help, or revoke the after-sale. The order id and list position come in through the
 * launching Intent. initView registers on EventBus, builds both lists and asks the presenter for
 * the detail. The presenter answers through getPartsOrderDetailResult, which caches the bean and
 * fills every view. The detail is loaded again after a help screen returns OK or after a
 * PostInfoChangeEvent arrives. A confirmed revoke posts events to the order list screens and then
 * closes the activity.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.event.ChangePartsOrderFragmentIndexEvent;
import com.zenvotro.app.event.ConfirmOrderAfterSaleServiceEvent;
import com.zenvotro.app.event.PostInfoChangeEvent;
import com.zenvotro.app.event.RefreshOrderCountEvent;
import com.zenvotro.app.ui.parts.adapter.AfterSaleRemarkAdapter;
import com.zenvotro.app.ui.parts.adapter.OrderPartsAdapter;
import com.zenvotro.app.ui.parts.presenter.AfterSaleOrderDetailContract;
import com.zenvotro.app.ui.parts.presenter.AfterSaleOrderDetailPresenter;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parts/activity/AfterSaleOrderDetailActivity")
public class AfterSaleOrderDetailActivity extends BaseActivity<AfterSaleOrderDetailPresenter> implements AfterSaleOrderDetailContract.View {


    @BindView(R.id.rv_parts)
    RecyclerView rvParts;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_get_service_help)
    TextView tvGetServiceHelp;
    @BindView(R.id.tv_address_receiver)
    TextView tvAddressReceiver;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_post_company)
    TextView tvPostCompany;
    @BindView(R.id.tv_set_post_company)
    TextView tvSetPostCompany;
    @BindView(R.id.tv_post_number)
    TextView tvPostNumber;
    @BindView(R.id.tv_set_post_number)
    TextView tvSetPostNumber;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_post_time)
    TextView tvPostTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_after_sale_time)
    TextView tvAfterSaleTime;
    @BindView(R.id.tv_after_sale_type)
    TextView tvAfterSaleType;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.ll_refund_money)
    LinearLayout llRefundMoney;
    @BindView(R.id.tv_after_sale_reason)
    TextView tvAfterSaleReason;
    @BindView(R.id.tv_after_sale_remark)
    TextView tvAfterSaleRemark;
    @BindView(R.id.rv_after_sale_remark)
    RecyclerView rvAfterSaleRemark;

    /**
     * Starts with an empty list so the result callback can swap in the order's project items with
     * replaceData.
     */
    private OrderPartsAdapter orderPartsAdapter;


    /**
     * Holds the after-sale pictures, shown in a horizontal list.
     */
    private AfterSaleRemarkAdapter afterSaleRemarkAdapter;

    /**
     * List position handed over by the launching screen, defaulting to 0; it is only sent back in
     * the revoke event so the caller can tell which row changed.
     */
    private int position;
    /**
     * Order id read from the Intent; every presenter request and every screen opened from here
     * uses it.
     */
    private String poOrderId;
    @BindView(R.id.ll_after_sale_type)
    LinearLayout llAfterSaleType;

    /**
     * Last detail loaded by the presenter, null until the first result arrives; the click handlers
     * read their extras from it.
     */
    private GetPartsOrderDetailBean getPartsOrderDetailBean;
    @BindView(R.id.tv_po_extract_address)
    TextView tv_po_extract_address;
    @BindView(R.id.tv_po_extract_phone)
    TextView tv_po_extract_phone;
    @BindView(R.id.tv_ru_price)
    TextView tv_ru_price;
    @BindView(R.id.linear_ru_price)
    LinearLayout linear_ru_price;
    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_after_sale_order_detail;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        // Registering here, before the first load, lets postInfoChangeEvent receive changes for as
        // long as the activity lives; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Must run before the presenter call below, because it sets poOrderId.
        initReceive();

        rvParts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderPartsAdapter = new OrderPartsAdapter(new ArrayList<>());
        rvParts.setAdapter(orderPartsAdapter);

        rvAfterSaleRemark.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        afterSaleRemarkAdapter = new AfterSaleRemarkAdapter(new ArrayList<>());
        rvAfterSaleRemark.setAdapter(afterSaleRemarkAdapter);

        // The request completes asynchronously; the adapters must already exist because the result
        // callback writes into them.
        mPresenter.getPartsOrderDetail(poOrderId);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus drops its reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1004 is the request code used by clickGetServiceHelp, so only an OK return from the
            // help screen triggers a reload.
            if (requestCode == 1004) {
                mPresenter.getPartsOrderDetail(poOrderId);
            }
        }
    }
    @Override
    protected AfterSaleOrderDetailPresenter initPresenter() {
        return new AfterSaleOrderDetailPresenter();
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_get_service_help)
    public void clickGetServiceHelp() {
        // The button does nothing until the detail has loaded, because the whole bean is passed to
        // the help screen.
        if (getPartsOrderDetailBean != null) {
            ARouter.getInstance().build("/parts/activity/AfterSaleHelpActivity")
                    .withSerializable("getPartsOrderDetailBean", getPartsOrderDetailBean)
                    .navigation(this, 1004);
        }


    }

    @OnClick(R.id.tv_set_post_company)
    public void clickSetPostCompany() {
        // Opens the postal info screen with the current return courier and number; missing values
        // are sent as "" rather than null. No result code is used, so the refresh comes through
        // PostInfoChangeEvent instead.
        ARouter.getInstance().build("/parts/activity/ChoosePostInfoActivity")
                .withString("poOrderId", poOrderId)
                .withString("postCompany", TextUtils.isEmpty(getPartsOrderDetailBean.getPo_return_com()) ? "" : getPartsOrderDetailBean.getPo_return_com())
                .withString("postNumber", TextUtils.isEmpty(getPartsOrderDetailBean.getPo_return_num()) ? "" : getPartsOrderDetailBean.getPo_return_num())
                .navigation();
    }

    @OnClick(R.id.tv_set_post_number)
    public void clickSetPostNumber() {
        // Opens the same screen, with the same extras, as clickSetPostCompany.
        ARouter.getInstance().build("/parts/activity/ChoosePostInfoActivity")
                .withString("poOrderId", poOrderId)
                .withString("postCompany", TextUtils.isEmpty(getPartsOrderDetailBean.getPo_return_com()) ? "" : getPartsOrderDetailBean.getPo_return_com())
                .withString("postNumber", TextUtils.isEmpty(getPartsOrderDetailBean.getPo_return_num()) ? "" : getPartsOrderDetailBean.getPo_return_num())
                .navigation();
    }

    @OnClick(R.id.tv_cancel_after_sale_service)
    public void clickCancelAfterSaleService() {
        MyAlertDialog myAlertDialog = new MyAlertDialog(this);
        myAlertDialog.setContent("确定撤销售后吗");
        myAlertDialog.setLeft("再想想");
        myAlertDialog.setRight("确认撤销");
        myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
            }
        });
        // The dialog is dismissed before the request is sent; the outcome arrives through
        // confirmOrderAfterSaleServiceResult.
        myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
                mPresenter.confirmOrderAfterSaleService(poOrderId);
            }
        });
        myAlertDialog.show();
    }

    @Override
    public void getPartsOrderDetailResult(GetPartsOrderDetailBean getPartsOrderDetailBean) {
        // Cached so the click handlers send the most recently loaded values.
        this.getPartsOrderDetailBean = getPartsOrderDetailBean;

        List<GetPartsOrderDetailBean.ProjectBean> projectBeanList = getPartsOrderDetailBean.getProject_list();
        // A null list leaves the previously shown items in place instead of clearing them.
        if (projectBeanList != null) {
            orderPartsAdapter.replaceData(projectBeanList);
        }

        String receiver_name = getPartsOrderDetailBean.getPo_name();
        long receiver_phone = getPartsOrderDetailBean.getPo_phone();
        // Name and phone are joined with four spaces; the phone is a long, so it prints as plain
        // digits.
        tvAddressReceiver.setText(receiver_name + "    " + receiver_phone);

        String po_address = getPartsOrderDetailBean.getPo_address();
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
            // The yuan sign is added only when a price exists, so an empty price leaves the field
            // blank rather than showing a bare sign.
            tvPrice.setText("￥" + all_price);
        }

        String po_related_orders = getPartsOrderDetailBean.getPo_related_orders();
        if (TextUtils.isEmpty(po_related_orders)) {
            tvOrderId.setText("");
        } else {
            tvOrderId.setText(po_related_orders);
        }

        long po_order_time = getPartsOrderDetailBean.getPo_order_time();
        // All five timestamps are formatted the same way by DateUtil.
        tvOrderTime.setText(DateUtil.newInstance().getDateFormatDefult(po_order_time));

        long po_pay_time = getPartsOrderDetailBean.getPo_pay_time();
        tvPayTime.setText(DateUtil.newInstance().getDateFormatDefult(po_pay_time));
        long delivery_time = getPartsOrderDetailBean.getDelivery_time();
        tvPostTime.setText(DateUtil.newInstance().getDateFormatDefult(delivery_time));
        long po_rec_st_time = getPartsOrderDetailBean.getPo_rec_st_time();
        tvFinishTime.setText(DateUtil.newInstance().getDateFormatDefult(po_rec_st_time));
        long po_sale_sub_time = getPartsOrderDetailBean.getPo_sale_sub_time();
        tvAfterSaleTime.setText(DateUtil.newInstance().getDateFormatDefult(po_sale_sub_time));

        // For order type 4, both rows are hidden. For other types, the label depends only on
        // whether a refund amount exists. For example, po_refund_money "25.00" gives the
        // refund-return label and shows "25.00" with no currency sign, while an empty value gives
        // the exchange-reship label and hides the refund row.
        if (getPartsOrderDetailBean.getOrder_type() == 4) {
            //订单类型4不显示售后类型和退款金额
            llAfterSaleType.setVisibility(View.GONE);
            llRefundMoney.setVisibility(View.GONE);
        } else {
            llAfterSaleType.setVisibility(View.VISIBLE);
            String po_refund_money = getPartsOrderDetailBean.getPo_refund_money();
            if (TextUtils.isEmpty(po_refund_money)) {
                tvAfterSaleType.setText("换货补寄");
                llRefundMoney.setVisibility(View.GONE);
            } else {
                tvAfterSaleType.setText("退款退货");
                llRefundMoney.setVisibility(View.VISIBLE);
                tvRefundMoney.setText(po_refund_money);
            }
        }

        String po_return_com = getPartsOrderDetailBean.getPo_return_com();
        // With no return courier yet, the field stays empty and the button to set it is shown;
        // once one is saved, the button is hidden.
        if (TextUtils.isEmpty(po_return_com)) {
            tvPostCompany.setText("");
            tvSetPostCompany.setVisibility(View.VISIBLE);
        } else {
            tvPostCompany.setText(po_return_com);
            tvSetPostCompany.setVisibility(View.GONE);
        }

        String po_return_num = getPartsOrderDetailBean.getPo_return_num();
        // Follows the same rule as the courier, for the return tracking number.
        if (TextUtils.isEmpty(po_return_num)) {
            tvPostNumber.setText("");
            tvSetPostNumber.setVisibility(View.VISIBLE);
        } else {
            tvPostNumber.setText(po_return_num);
            tvSetPostNumber.setVisibility(View.GONE);
        }
        String po_after_rea = getPartsOrderDetailBean.getPo_after_rea();
        if (TextUtils.isEmpty(po_after_rea)) {
            tvAfterSaleReason.setText("");
        } else {
            tvAfterSaleReason.setText(po_after_rea);
        }
        String po_return_des = getPartsOrderDetailBean.getPo_return_des();
        if (TextUtils.isEmpty(po_return_des)) {
            // The prefix label is always shown, even when there is no description.
            tvAfterSaleRemark.setText("说明：");
        } else {
            tvAfterSaleRemark.setText("说明：" + po_return_des);
        }

        List<GetPartsOrderDetailBean.AfterPicturesBean> listBeanList = getPartsOrderDetailBean.getAfter_pictures();
        // The picture list is passed straight to the adapter, with no null check.
        afterSaleRemarkAdapter.replaceData(listBeanList);

        String po_platform_state = getPartsOrderDetailBean.getPo_platform_state();
        // The help button is shown for every platform state except these two exact strings.
        if (TextUtils.equals("进行中", po_platform_state) || TextUtils.equals("平台介入已完成", po_platform_state)) {
            //进行中或平台介入已完成时，寻求平台介入按钮不显示
            tvGetServiceHelp.setVisibility(View.GONE);
        } else {
            //其他状态显示寻求平台介入按钮
            tvGetServiceHelp.setVisibility(View.VISIBLE);
        }

        tv_po_extract_address.setText(getPartsOrderDetailBean.getPo_extract_address());
        tv_po_extract_phone.setText(getPartsOrderDetailBean.getPo_extract_phone());
        String ru_price=getPartsOrderDetailBean.getRu_price();
        // The deduction row appears only when ru_price is present, shown as a negative amount; for
        // example, "10" is displayed as "-￥10".
        if(TextUtils.isEmpty(ru_price)){
            linear_ru_price.setVisibility(View.GONE);
        }else {
            linear_ru_price.setVisibility(View.VISIBLE);
            tv_ru_price.setText("-￥"+ru_price);
        }
    }

    @Override
    public void confirmOrderAfterSaleServiceResult() {
        //撤销售后
        ConfirmOrderAfterSaleServiceEvent confirmOrderAfterSaleServiceEvent = new ConfirmOrderAfterSaleServiceEvent();
        // Passes back the list position received at launch so the order list can act on the
        // matching row.
        confirmOrderAfterSaleServiceEvent.setPosition(position);
        EventBus.getDefault().post(confirmOrderAfterSaleServiceEvent);
        EventBus.getDefault().post(new RefreshOrderCountEvent());
        //通知订单列表切换到下标4的fragment
        ChangePartsOrderFragmentIndexEvent changeIndexEvent = new ChangePartsOrderFragmentIndexEvent();
        // Index 4 is the tab the order list is told to switch to after a revoke.
        changeIndexEvent.setPosition(4);
        EventBus.getDefault().post(changeIndexEvent);
        // All three events are posted before finish, so the listeners get them even though this
        // screen closes.
        finish();
    }

    /**
     * Runs on the main thread because the reload leads back into view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postInfoChangeEvent(PostInfoChangeEvent event) {
        //物流信息修改后，刷新订单详情
        mPresenter.getPartsOrderDetail(poOrderId);
    }


    private void initReceive() {
        poOrderId = getIntent().getStringExtra("poOrderId");
        // If the caller sends no position, it defaults to 0.
        position = getIntent().getIntExtra("position", 0);
    }

}
