/*
 * Checkout screen for a help-me-pay order that offers two payment channels. The order id arrives
 * through forward, is shown in the header, and is passed unchanged to whichever channel screen the
 * user picks. Tapping a row marks its icon as selected, resets the other icon, and opens that
 * channel.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.parts.HelpMePayQRCodeActivity;

/**
 * 助人付款收款台
 */
public class HelpMePayChannelActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.iv_scan_code)
    ImageView ivScanCode;
    @BindView(R.id.ll_scan_code)
    LinearLayout llScanCode;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    /**
     * Read in initView from the "orderId" extra; null if the screen was started without it.
     */
    private String orderId;

    /**
     * The only shown place that sets the "orderId" extra this screen reads.
     */
    public static void forward(Context context, String orderId) {
        Intent intent = new Intent(context, HelpMePayChannelActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("收银台");
        orderId = getIntent().getStringExtra("orderId");
        // With order id "A1" the header reads the label followed by A1; a missing id shows "null".
        tvOrderNumber.setText(String.format("订单号:%s", orderId));
    }

    @OnClick(R.id.ll_wx)
    public void setLlWx() {
        // Swapping both backgrounds on every tap keeps exactly one row looking selected.
        ivWx.setBackgroundResource(R.mipmap.ic_sel_blue);
        ivScanCode.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        HelpMePayCopyActivity.forward(mContext, orderId);
    }

    @OnClick(R.id.ll_scan_code)
    public void onClick() {
        // Mirror of setLlWx for the QR-code channel, which opens HelpMePayQRCodeActivity instead.
        ivWx.setBackgroundResource(R.drawable.stroke_ccc_1_all_50);
        ivScanCode.setBackgroundResource(R.mipmap.ic_sel_blue);
        HelpMePayQRCodeActivity.forward(mContext, orderId);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_help_me_pay_channel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
