/*
 * Shows one parts order awaiting receipt and lets the user confirm that it arrived. Startup reads
 * the order id and list position from the launching intent, sets up the parts list and asks the
 * presenter for the order detail. The presenter answers through getPartsOrderDetailResult, which
 * fills every row of the screen. Confirming goes through a dialog to the presenter, and
 * confirmOrderReceiveResult then broadcasts two events and closes the screen. The order id and
 * position read at startup are reused by both the detail request and the confirm flow.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.event.ConfirmOrderReceiveEvent;
import com.zenvotro.app.event.RefreshOrderCountEvent;
import com.zenvotro.app.ui.parts.adapter.OrderPartsAdapter;
import com.zenvotro.app.ui.parts.presenter.WaitReceiveOrderDetailContract;
import com.zenvotro.app.ui.parts.presenter.WaitReceiveOrderDetailPresenter;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parts/activity/WaitReceiveOrderDetailActivity")
public class WaitReceiveOrderDetailActivity extends BaseActivity<WaitReceiveOrderDetailPresenter>
        implements WaitReceiveOrderDetailContract.View {
    @BindView(R.id.tv_ru_price)
    TextView tv_ru_price;
    @BindView(R.id.linear_ru_price)
    LinearLayout linear_ru_price;
    @BindView(R.id.tv_po_extract_address)
    TextView tv_po_extract_address;
    @BindView(R.id.tv_po_extract_phone)
    TextView tv_po_extract_phone;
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
    @BindView(R.id.ll_logistics_company)
    LinearLayout llLogisticsCompany;
    @BindView(R.id.ll_logistics_number)
    LinearLayout llLogisticsNumber;
    @BindView(R.id.ll_pick_up_address)
    LinearLayout llPickUpAddress;
    @BindView(R.id.ll_pick_up_phone)
    LinearLayout llPickUpPhone;

    /**
     * Order id taken from the "poOrderId" intent extra; it is passed unchanged to both the detail
     * and the confirm requests, and may be null if the extra is absent.
     */
    private String poOrderId;
    private OrderPartsAdapter orderPartsAdapter;

    /**
     * List position from the "position" intent extra, defaulting to 0 when absent; it is only sent
     * back inside the confirm event.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires the @OnClick handlers below, so those
        // fields are null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_wait_receive_order_detail;
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    /**
     * The right button dismisses the dialog before calling the presenter, and the left button only
     * dismisses it. A confirmed request later comes back through confirmOrderReceiveResult.
     */
    @OnClick(R.id.tv_confirm_order_receive)
    public void clickConfirmOrderReceive() {
        final MyAlertDialog dialog = new MyAlertDialog(mContext);
        dialog.setLeft("再想想");
        dialog.setRight("确定收货");
        dialog.setContent("您确定收到货吗");
        dialog.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.confirmOrderReceive(poOrderId);
            }
        });
        dialog.show();


    }

    /**
     * Copies whatever the shipment-number view currently shows. If the order had no shipment
     * number, that is the empty string set in getPartsOrderDetailResult.
     */
    @OnClick(R.id.tv_copy_post_number)
    public void clickCopyPostNumber() {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", tvPostNumber.getText());
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("快递单号已复制");
    }

    @Override
    protected void initView() {
        // Must run before the detail request below, because that request uses poOrderId.
        initReceive();
        rvParts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list, so nothing is shown until the detail result arrives and
        // replaceData swaps in the parts.
        orderPartsAdapter = new OrderPartsAdapter(new ArrayList<GetPartsOrderDetailBean.ProjectBean>());
        rvParts.setAdapter(orderPartsAdapter);
        mPresenter.getPartsOrderDetail(poOrderId);
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    @Override
    protected WaitReceiveOrderDetailPresenter initPresenter() {
        return new WaitReceiveOrderDetailPresenter();
    }

    @Override
    public void getPartsOrderDetailResult(GetPartsOrderDetailBean getPartsOrderDetailBean) {
        // A null parts list leaves the adapter's current contents in place rather than clearing
        // them.
        List<GetPartsOrderDetailBean.ProjectBean> projectBeanList = getPartsOrderDetailBean.getProject_list();
        if (projectBeanList != null) {
            orderPartsAdapter.replaceData(projectBeanList);
        }
        int po_deli_method = getPartsOrderDetailBean.getPo_deli_method();
        // Exactly one pair of rows is hidden. A delivery method of 3 hides the logistics company
        // and number rows, and any other value hides the pick-up address and phone rows. Nothing
        // makes rows visible again, so a second result with a different method would leave both
        // pairs hidden.
        if (po_deli_method == 3) {
            llLogisticsCompany.setVisibility(View.GONE);
            llLogisticsNumber.setVisibility(View.GONE);
        } else {
            llPickUpAddress.setVisibility(View.GONE);
            llPickUpPhone.setVisibility(View.GONE);
        }
        String po_name = getPartsOrderDetailBean.getPo_name();
        long po_handphone = getPartsOrderDetailBean.getPo_phone();
        // The phone is a long, so it is printed as digits with no formatting; for example, name
        // "A" and phone 123 give "A    123".
        tvAddressReceiver.setText(po_name + "    " + po_handphone);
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
        String price = getPartsOrderDetailBean.getAll_price();
        if (TextUtils.isEmpty(price)) {
            tvPrice.setText("");
        } else {
            // Prefixes the currency sign, so "12.50" shows as "￥12.50".
            tvPrice.setText("￥" + price);
        }

        String poRelatedOrders = getPartsOrderDetailBean.getPo_related_orders();
        if (TextUtils.isEmpty(poRelatedOrders)) {
            tvOrderId.setText("");
        } else {
            tvOrderId.setText(poRelatedOrders);
        }
        long orderTime = getPartsOrderDetailBean.getPo_order_time();
        DateUtil dateUtil = DateUtil.newInstance();
        // One DateUtil instance formats the order, payment and delivery timestamps.
        tvOrderTime.setText(dateUtil.getDateFormatDefult(orderTime));
        long payTime = getPartsOrderDetailBean.getPo_pay_time();
        tvPayTime.setText(dateUtil.getDateFormatDefult(payTime));
        long deliveryTime = getPartsOrderDetailBean.getDelivery_time();
        tvPostTime.setText(dateUtil.getDateFormatDefult(deliveryTime));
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
        String po_extract_address = getPartsOrderDetailBean.getPo_extract_address();//自提地址
        // Unlike the fields above, the pick-up address and phone are set without an empty check. A
        // null value therefore goes straight to setText.
        tv_po_extract_address.setText(po_extract_address);

        String po_extract_phone = getPartsOrderDetailBean.getPo_extract_phone();//自提电话
        tv_po_extract_phone.setText(po_extract_phone);

        String ru_price = getPartsOrderDetailBean.getRu_price();//抵扣金额

        // The deduction row is shown only for a non-empty amount, with a leading minus sign, so
        // "5" appears as "-￥5".
        if (TextUtils.isEmpty(ru_price)) {
            linear_ru_price.setVisibility(View.GONE);
        } else {
            linear_ru_price.setVisibility(View.VISIBLE);
            tv_ru_price.setText("-￥" + ru_price);
        }

    }

    @Override
    public void confirmOrderReceiveResult() {
        ConfirmOrderReceiveEvent confirmOrderReceiveEvent = new ConfirmOrderReceiveEvent();
        confirmOrderReceiveEvent.setPosition(position);
        EventBus.getDefault().post(confirmOrderReceiveEvent);
        EventBus.getDefault().post(new RefreshOrderCountEvent());
        finish();
    }

    private void initReceive() {
        // Called from initView before any request is sent, so the id and position are in place for
        // both presenter calls.
        poOrderId = getIntent().getStringExtra("poOrderId");
        position = getIntent().getIntExtra("position", 0);
    }

}
