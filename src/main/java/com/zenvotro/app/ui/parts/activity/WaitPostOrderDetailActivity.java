/*
 * Shows the detail of one parts order with no action other than going back. initView reads the
 * order id from the Intent, sets up an empty parts list and asks the presenter for the detail.
 * getPartsOrderDetailResult fills the views, including a pay time and a logistics number row that
 * the unpaid screen lacks. The result is not stored, because nothing on this screen uses it after
 * display.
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
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.ui.parts.adapter.OrderPartsAdapter;
import com.zenvotro.app.ui.parts.presenter.WaitPostOrderDetailContract;
import com.zenvotro.app.ui.parts.presenter.WaitPostOrderDetailPresenter;
import com.zenvotro.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/activity/WaitPostOrderDetailActivity")
public class WaitPostOrderDetailActivity extends BaseActivity<WaitPostOrderDetailPresenter> implements WaitPostOrderDetailContract.View {

    /**
     * From the "poOrderId" extra, or null when the extra is absent. It is the only id sent to the
     * presenter.
     */
    private String poOrderId;
    @Override
    protected void initView() {
        // Reads poOrderId before the request below uses it.
        initReceive();
        rvParts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Empty until the result callback calls replaceData.
        orderPartsAdapter = new OrderPartsAdapter(new ArrayList<>());
        rvParts.setAdapter(orderPartsAdapter);
        // The answer arrives through getPartsOrderDetailResult.
        mPresenter.getPartsOrderDetail(poOrderId);
    }

    @Override
    protected WaitPostOrderDetailPresenter initPresenter() {
        return new WaitPostOrderDetailPresenter();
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
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_post_company)
    TextView tvPostCompany;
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
        // A null project list leaves the existing rows untouched.
        if (project_list != null) {
            orderPartsAdapter.replaceData(project_list);
        }
        // Method 3 hides both the logistics company row and the logistics number row. Every other
        // value hides the two pick-up rows instead.
        if(getPartsOrderDetailBean.getPo_deli_method()==3){
            //自提
            llLogisticsCompany.setVisibility(View.GONE);
            llLogisticsNumber.setVisibility(View.GONE);
        }else{
            //物流
            llPickUpAddress.setVisibility(View.GONE);
            llPickUpPhone.setVisibility(View.GONE);
        }
        //设置数据
        String po_name = getPartsOrderDetailBean.getPo_name();
        long po_phone = getPartsOrderDetailBean.getPo_phone();
        // Joined with four spaces. For example, name "A" and phone 13800000000 give "A
        // 13800000000".
        tvAddressReceiver.setText(po_name + "    " + po_phone);
        String po_address = getPartsOrderDetailBean.getPo_address();
        // Null and empty values become "", and the same check repeats for the text fields below.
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
            // A yuan sign is prefixed, so "88" shows as "￥88".
            tvPrice.setText("￥"+ all_price);
        }
        String po_related_orders = getPartsOrderDetailBean.getPo_related_orders();
        if (TextUtils.isEmpty(po_related_orders)) {
            tvOrderId.setText("");
        } else {
            tvOrderId.setText(po_related_orders);
        }
        long po_order_time = getPartsOrderDetailBean.getPo_order_time();
        tvOrderTime.setText(DateUtil.newInstance().getDateFormatDefult(po_order_time));
        // The pay time goes through the same DateUtil formatting as the order time.
        long po_pay_time = getPartsOrderDetailBean.getPo_pay_time();
        tvPayTime.setText(DateUtil.newInstance().getDateFormatDefult(po_pay_time));
        String po_user_logistics = getPartsOrderDetailBean.getPo_user_logistics();
        if (TextUtils.isEmpty(po_user_logistics)) {
            tvPostCompany.setText("");
        } else {
            tvPostCompany.setText(po_user_logistics);
        }
        // Set without an empty check. These rows are visible only for delivery method 3.
        tv_po_extract_address.setText(getPartsOrderDetailBean.getPo_extract_address());
        tv_po_extract_phone.setText(getPartsOrderDetailBean.getPo_extract_phone());
        String ru_price = getPartsOrderDetailBean.getRu_price();
        // The deduction row is hidden for an empty ru_price and otherwise shown with a minus sign,
        // e.g. "5" becomes "-￥5".
        if (TextUtils.isEmpty(ru_price)){
            linear_ru_price.setVisibility(View.GONE);
        }else {
            linear_ru_price.setVisibility(View.VISIBLE);
            tv_ru_price.setText("-￥"+ru_price);
        }
    }

    private void initReceive(){
        Intent intent = getIntent();
        // Unlike the unpaid-order screen, no position is read, since this screen posts no events
        // back.
        this.poOrderId = intent.getStringExtra("poOrderId");
    }

    @BindView(R.id.ll_pick_up_address)
    LinearLayout llPickUpAddress;
    @BindView(R.id.ll_pick_up_phone)
    LinearLayout llPickUpPhone;
    @BindView(R.id.ll_logistics_company)
    LinearLayout llLogisticsCompany;
    /**
     * Only this screen binds this row, and it is hidden for pick-up orders.
     */
    @BindView(R.id.ll_logistics_number)
    LinearLayout llLogisticsNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fields through WaitPostOrderDetailActivity_ViewBinding. Every bound id must
        // exist in activity_wait_post_order_detail.
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_wait_post_order_detail;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }
}
