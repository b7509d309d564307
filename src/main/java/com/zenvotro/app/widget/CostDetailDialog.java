/*
 * Shows the cost breakdown of one OrdersReservedBean.CostDetailsBean as text lines with yuan
 * suffixes, and closes when the close area is tapped. The text views are filled once in onCreate
 * from the bean passed to the constructor, so later changes to the bean are not shown.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.OrdersReservedBean;

public class CostDetailDialog extends Dialog {

    private Context mContext;
    private RelativeLayout close_dialog_layout;
    private TextView install_cost_tv;
    private TextView safeguards_tv;
    private TextView coupon_tv;
    private TextView deposit_tv;
    private TextView total_profit_tv;
    private OrdersReservedBean.CostDetailsBean mCostDetailsBean;

    public CostDetailDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen); //全屏
        this.mContext = context;
    }

    /**
     * The bean given here is read in onCreate, so it must be non-null before the dialog is first
     * shown.
     */
    public CostDetailDialog(@NonNull Context context, OrdersReservedBean.CostDetailsBean mCostDetailsBean) {
        super(context, R.style.Dialog_Fullscreen); //全屏
        this.mContext = context;
        this.mCostDetailsBean = mCostDetailsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cost_detail_dialog);

        close_dialog_layout = (RelativeLayout) findViewById(R.id.close_dialog_layout);
        install_cost_tv = (TextView) findViewById(R.id.install_cost_tv);
        safeguards_tv = (TextView) findViewById(R.id.safeguards_tv);
        coupon_tv = (TextView) findViewById(R.id.coupon_tv);
        deposit_tv = (TextView) findViewById(R.id.deposit_tv);
        total_profit_tv = (TextView) findViewById(R.id.total_profit_tv);

        // Signs are fixed text: installation cost and voucher get a plus prefix, security payment
        // and project deposit a minus; e.g. a voucher of 20 prints "+ 20元". The total is printed
        // as getTotal_prices returns it, not summed from these lines.
        install_cost_tv.setText("+ "+mCostDetailsBean.getInstallation_cost()+"元");
        safeguards_tv.setText("- "+mCostDetailsBean.getSecurity_payments()+"元");
        coupon_tv.setText("+ "+mCostDetailsBean.getVoucher()+"元");
        deposit_tv.setText("- "+mCostDetailsBean.getProject_deposit()+"元");
        total_profit_tv.setText("合计收益："+mCostDetailsBean.getTotal_prices()+"元");

        close_dialog_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
