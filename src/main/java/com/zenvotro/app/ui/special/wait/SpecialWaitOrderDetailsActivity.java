/*
 * Shows the details of one waiting exclusive order and routes to the price-difference screens.
 * forward passes the order number, and initView registers with EventBus, sets up the services and
 * profit lists, and fetches the detail. On success it fills the views from the header, car, times,
 * remarks and footer sections and keeps the parsed bean in a field. The click handlers and the
 * event subscriber all read that bean. Its gap status code decides which price-difference screen
 * opens, and a DifferencePriceEvent can change that code while this screen is alive. Registering
 * in initView is paired with unregistering in onDestroy.
 */
package com.zenvotro.app.ui.special.wait;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SpecialOrderServiceAdapter;
import com.zenvotro.app.adapter.SpecialProjectIncomeAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.SpecialWaitOrderBean;
import com.zenvotro.app.event.DifferencePriceEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.commodity.ReceptionCarActivity;
import com.zenvotro.app.ui.receiptlist.ReceiptDetailsActivity;
import com.zenvotro.app.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 等待 - 专享订单 - 专享订单详情
 */
public class SpecialWaitOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.rec_st_time)
    TextView recStTime;
    @BindView(R.id.status_name)
    TextView statusName;
    @BindView(R.id.tv_take_car)
    TextView tvTakeCar;
    @BindView(R.id.license_plate)
    TextView licensePlate;
    @BindView(R.id.owner_name)
    TextView ownerName;
    @BindView(R.id.owner_phone)
    TextView ownerPhone;
    @BindView(R.id.brandname_detail)
    TextView brandnameDetail;
    @BindView(R.id.vin)
    TextView vin;
    @BindView(R.id.in_store_time)
    TextView inStoreTime;
    @BindView(R.id.app_dep_return_time)
    TextView appDepReturnTime;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.owner)
    TextView owner;

    @BindView(R.id.platform)
    TextView platform;
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.tv_difference_price)
    TextView tvDifferencePrice;
    @BindView(R.id.tv_heard_time)
    TextView tvHeardTime;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.gap_time)
    TextView gapTime;
    /**
     * Lists the order's services in mRecyclerView.
     */
    private SpecialOrderServiceAdapter specialOrderServiceAdapter;
    /**
     * Lists the order's profit entries in recyclerView2.
     */
    private SpecialProjectIncomeAdapter specialProjectIncomeAdapter;
    /**
     * Stays null until the detail request succeeds. onClick and setState both read it.
     */
    private SpecialWaitOrderBean bean;

    public static void forward(Context context, String NO) {
        Intent intent = new Intent(context, SpecialWaitOrderDetailsActivity.class);
        intent.putExtra("orderNo", NO);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        // Registration lets setState receive DifferencePriceEvent. It is undone in onDestroy so
        // the bus does not keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        String NO = getIntent().getStringExtra("orderNo");
        titleTv.setText("订单详情");
        specialOrderServiceAdapter = new SpecialOrderServiceAdapter();
        specialProjectIncomeAdapter = new SpecialProjectIncomeAdapter();
        // Each adapter gets its own inflated empty view. An empty list, including before data
        // arrives, shows a placeholder instead of blank space.
        specialOrderServiceAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_2, null));
        specialProjectIncomeAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_2, null));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(specialOrderServiceAdapter);
        recyclerView2.setAdapter(specialProjectIncomeAdapter);

        CZHttpUtil.getWaitOrderDetail(NO, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] values) {
                if (code == 200) {
                    // Stored in the field, not a local, because the click handlers and setState
                    // need it after this callback returns.
                    bean = JSON.parseObject(values[0], SpecialWaitOrderBean.class);
                    statusName.setText(bean.getHeader().getStatus_name());
                    // Joins the schedule date, start time and end time with single spaces, for
                    // example "date 09:00 12:00".
                    tvHeardTime.setText(String.format("车主期望到店时间：%s %s %s",
                            bean.getHeader().getSchedule_date(),
                            bean.getHeader().getSchedule_startime(),
                            bean.getHeader().getSchedule_endtime()));

                    licensePlate.setText(bean.getCar().getLicense_plate());
                    ownerName.setText(bean.getCar().getOwner_name());
                    ownerPhone.setText(bean.getCar().getOwner_phone());
                    brandnameDetail.setText(bean.getCar().getBrandname_detail());
                    vin.setText(bean.getCar().getVin());

                    // A null or empty time shows "--" rather than an empty row. The return time
                    // below follows the same rule.
                    if(TextUtils.isEmpty(bean.getTimes().getIn_store_time())){
                        inStoreTime.setText("--");
                    }else {
                        inStoreTime.setText(bean.getTimes().getIn_store_time());
                    }

                    if(TextUtils.isEmpty(bean.getTimes().getApp_dep_return_time())){
                        appDepReturnTime.setText("--");
                    }else {
                        appDepReturnTime.setText(bean.getTimes().getApp_dep_return_time());
                    }

                    // Missing owner or platform remarks show the label followed by "none", so the
                    // row is never left blank.
                    if (TextUtils.isEmpty(bean.getRemarks().getOwner())) {
                        owner.setText("车主备注：无");
                    } else {
                        owner.setText("车主备注：" + bean.getRemarks().getOwner());
                    }

                    if (TextUtils.isEmpty(bean.getRemarks().getPlatform())) {
                        platform.setText("平台备注：无");
                    } else {
                        platform.setText("平台备注：" + bean.getRemarks().getPlatform());
                    }

                    sum.setText(String.valueOf(bean.getSum()));
                    no.setText("订单编号：" + bean.getFooter().getNo());
                    createTime.setText("下单时间：" + bean.getFooter().getCreate_time());
                    // The receipt-time and gap-time rows become visible only when the footer has a
                    // value for them. Otherwise they stay as the layout sets them.
                    if (!TextUtils.isEmpty(bean.getFooter().getRec_st_time())) {
                        recStTime.setVisibility(View.VISIBLE);
                        recStTime.setText("收货时间：" + bean.getFooter().getRec_st_time());
                    }
                    if (!TextUtils.isEmpty(bean.getFooter().getGap_time())) {
                        gapTime.setVisibility(View.VISIBLE);
                        gapTime.setText("补差价时间：" + bean.getFooter().getGap_time());
                    }
                    // Gap status 1 or 2 relabels the button as price-difference detail. Status 0
                    // keeps the label from the layout.
                    if (bean.getButton().getGap_status_code() == 1 || bean.getButton().getGap_status_code() == 2) {
                        tvDifferencePrice.setText("补差价明细");
                    }
                    // Only the first car image is used as the thumbnail. An empty list leaves
                    // ivImg unchanged.
                    if (!bean.getCar().getImags().isEmpty()) {
                        GlideUtils.loadIcon(mContext, bean.getCar().getImags().get(0), ivImg);
                    }
                    // setNewData replaces each list's contents with the sections of the response.
                    specialOrderServiceAdapter.setNewData(bean.getServices());
                    specialProjectIncomeAdapter.setNewData(bean.getProfit());
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    @OnClick({R.id.tv_receipt, R.id.tv_copy, R.id.tv_take_car, R.id.owner_phone,R.id.tv_difference_price})
    public void onClick(View view) {
        // Every target except take-car needs the loaded bean, so taps before the request succeeds
        // are ignored. Take-car opens the reception screen without using any order data.
        if (bean == null && view.getId() != R.id.tv_take_car) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_receipt:
                // The receipt screen is keyed by the logistics id in the button section, not by
                // the order number.
                ReceiptDetailsActivity.forward(mContext, bean.getButton().getLogistics_id());
                break;
            case R.id.tv_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", bean.getFooter().getNo());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_take_car:
                Intent intent = new Intent(mContext, ReceptionCarActivity.class);
                startActivity(intent);
                break;
            case R.id.owner_phone:
                // ACTION_DIAL opens the dialer with the owner's number filled in. The user still
                // has to place the call.
                Intent intentPh = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + bean.getCar().getOwner_phone());
                intentPh.setData(data);
                startActivity(intentPh);
                break;
            case R.id.tv_difference_price:
                // Routing by gap status: 0 opens the screen that creates a price difference, 1
                // opens the QR code screen in price-difference mode (type 0), and 2 opens the
                // details screen. Any other code does nothing.
                if (bean.getButton().getGap_status_code() == 0) {
                    DifferencePriceActivity.forward(mContext, bean.getFooter().getNo());
                } else if (bean.getButton().getGap_status_code() == 1) {
                    DifferencePriceQRCodeActivity.forward(mContext, bean.getFooter().getNo(), 0);
                } else if (bean.getButton().getGap_status_code() == 2) {
                    DifferencePriceDetailsActivity.forward(mContext, bean.getFooter().getNo(), 0);
                }
                break;
        }
    }

    /**
     * Runs on the main thread. The event's type overwrites the gap status, so the next tap on the
     * price-difference button routes to the new screen. The button label is not refreshed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setState(DifferencePriceEvent differencePriceEvent) {
        bean.getButton().setGap_status_code(differencePriceEvent.getType());
    }

    @Override
    protected void onDestroy() {
        // Unregisters so no further events reach this activity after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
