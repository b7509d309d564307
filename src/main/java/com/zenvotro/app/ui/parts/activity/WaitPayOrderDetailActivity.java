/*
 * Shows one unpaid parts order and lets the user go on to pay for it. initView reads the order id
 * and list position from the launching Intent, sets up an empty parts list and asks the presenter
 * for the order detail. getPartsOrderDetailResult then fills every view and keeps the bean.
 * clickPayNow relies on that stored bean, so tapping pay before the detail has arrived only shows
 * a toast. delPartsOrderResult posts the stored position and an order-count refresh on the default
 * EventBus, then closes the screen.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.event.DelWaitPayOrderEvent;
import com.zenvotro.app.event.RefreshOrderCountEvent;
import com.zenvotro.app.ui.parts.adapter.OrderPartsAdapter;
import com.zenvotro.app.ui.parts.presenter.WaitPayOrderDetailContract;
import com.zenvotro.app.ui.parts.presenter.WaitPayOrderDetailPresenter;
import com.zenvotro.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parts/activity/WaitPayOrderDetailActivity")
public class WaitPayOrderDetailActivity extends BaseActivity<WaitPayOrderDetailPresenter> implements WaitPayOrderDetailContract.View {

    /**
     * Order id from the Intent extra "poOrderId", or null when the extra is absent. It is used for
     * the detail request and passed on to the payment route.
     */
    private String poOrderId;
    /**
     * Index from the "position" extra, 0 when missing. It is echoed back unchanged in
     * DelWaitPayOrderEvent.
     */
    private int position;

    @Override
    protected void initView() {
        // Must run before the request below, otherwise poOrderId would still be null when it is
        // sent.
        initReceive();
        rvParts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list, and rows appear only once the detail result calls
        // replaceData.
        orderPartsAdapter = new OrderPartsAdapter(new ArrayList<>());
        rvParts.setAdapter(orderPartsAdapter);
        // The answer comes back through getPartsOrderDetailResult of the View contract.
        mPresenter.getPartsOrderDetail(poOrderId);
    }

    @Override
    protected WaitPayOrderDetailPresenter initPresenter() {
        return new WaitPayOrderDetailPresenter();
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @BindView(R.id.tv_address_receiver)
    TextView tvAddressReceiver;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rv_parts)
    RecyclerView rvParts;
    private OrderPartsAdapter orderPartsAdapter;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_post_company)
    TextView tvPostCompany;
    @BindView(R.id.tv_pay_now)
    TextView tvPayNow;
    @BindView(R.id.tv_po_extract_address)
    TextView tv_po_extract_address;
    @BindView(R.id.tv_po_extract_phone)
    TextView tv_po_extract_phone;
    @BindView(R.id.tv_ru_price)
    TextView tv_ru_price;
    @BindView(R.id.linear_ru_price)
    LinearLayout linear_ru_price;

    @Override
    public void getPartsOrderDetailResult(GetPartsOrderDetailBean getPartsOrderDetailBean) {
        List<GetPartsOrderDetailBean.ProjectBean> project_list = getPartsOrderDetailBean.getProject_list();
        // A null project list leaves the current rows as they are, which is empty on first load.
        if (project_list != null) {
            orderPartsAdapter.replaceData(project_list);
        }
        GetPartsOrderDetailBean bean = getPartsOrderDetailBean;
        // Kept so that clickPayNow can tell the detail has loaded and can read the total price
        // from it.
        this.getPartsOrderDetailBean = bean;
        // Delivery method 3 hides the logistics company row. Any other value hides the two pick-up
        // rows instead, so only one of the two groups is hidden.
        if(bean.getPo_deli_method()==3){
            llLogisticsCompany.setVisibility(View.GONE);
        }else{
            llPickUpAddress.setVisibility(View.GONE);
            llPickUpPhone.setVisibility(View.GONE);
        }
        //设置数据
        String po_name = getPartsOrderDetailBean.getPo_name();
        long po_phone = getPartsOrderDetailBean.getPo_phone();
        // Name and phone are joined by four spaces. For example, name "A" and phone 13800000000
        // give "A    13800000000".
        tvAddressReceiver.setText(po_name + "    " + po_phone);
        String po_address = getPartsOrderDetailBean.getPo_address();
        // Null and empty strings both end up as "". The same check repeats for nickname, price,
        // related orders and logistics below.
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
            // The total gets a yuan sign in front, so "120.00" shows as "￥120.00".
            tvPrice.setText("￥" + all_price);
        }
        String po_related_orders = getPartsOrderDetailBean.getPo_related_orders();
        if (TextUtils.isEmpty(po_related_orders)) {
            tvOrderId.setText("");
        } else {
            tvOrderId.setText(po_related_orders);
        }
        long po_order_time = getPartsOrderDetailBean.getPo_order_time();
        // The long timestamp is formatted by DateUtil, which decides both the unit and the
        // pattern.
        tvOrderTime.setText(DateUtil.newInstance().getDateFormatDefult(po_order_time));
        String po_user_logistics = getPartsOrderDetailBean.getPo_user_logistics();
        if (TextUtils.isEmpty(po_user_logistics)) {
            tvPostCompany.setText("");
        } else {
            tvPostCompany.setText(po_user_logistics);
        }
        // These two are set without an empty check, and their rows stay visible only when the
        // delivery method is 3.
        tv_po_extract_address.setText(getPartsOrderDetailBean.getPo_extract_address());
        tv_po_extract_phone.setText(getPartsOrderDetailBean.getPo_extract_phone());
        String ru_price = getPartsOrderDetailBean.getRu_price();
        // The deduction row is shown only for a non-empty ru_price, with a minus sign in front.
        // For example, "5" becomes "-￥5".
        if (TextUtils.isEmpty(ru_price)) {
            linear_ru_price.setVisibility(View.GONE);
        } else {
            linear_ru_price.setVisibility(View.VISIBLE);
            tv_ru_price.setText("-￥" + ru_price);
        }

    }

    @Override
    public void delPartsOrderResult() {
        // Reports this order's position from the Intent so the listener can act on that entry. It
        // then asks for order counts to refresh and closes this screen.
        DelWaitPayOrderEvent event = new DelWaitPayOrderEvent();
        event.setPosition(position);
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new RefreshOrderCountEvent());
        finish();
    }

    private void initReceive() {
        Intent intent = getIntent();
        this.poOrderId = intent.getStringExtra("poOrderId");
        this.position = intent.getIntExtra("position", 0);
    }


    @OnClick(R.id.tv_pay_now)
    public void clickPayNow() {
        // The bean is null until the detail result has arrived.
        if (getPartsOrderDetailBean != null) {
            //继续支付
            ARouter.getInstance().build("/parts/activity/PayActivity")
                    .withString("RESPONSE", poOrderId)
                    .withString("RESPONSE2", getPartsOrderDetailBean.getAll_price())
                    .navigation();
            finish();
        } else {
            ToastUtils.showShort("订单详情获取失败，请重新进入");
        }
    }

    /**
     * Last order detail received. It stays null until getPartsOrderDetailResult runs.
     */
    private GetPartsOrderDetailBean getPartsOrderDetailBean;

    @BindView(R.id.ll_pick_up_address)
    LinearLayout llPickUpAddress;
    @BindView(R.id.ll_pick_up_phone)
    LinearLayout llPickUpPhone;
    @BindView(R.id.ll_logistics_company)
    LinearLayout llLogisticsCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handlers through
        // WaitPayOrderDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        // This layout must contain every id that the binding looks up, or binding fails.
        return R.layout.activity_wait_pay_order_detail;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }


}
