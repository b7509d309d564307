/*
 * Bottom sheet showing how a parts order is delivered, using a PartsOrderLogisticsBean parsed from
 * the "json" argument. A method of 3 shows the store pickup block with contact name, phone and
 * address. Any other value shows the shipping block with carrier, shipment number, delivery time
 * and a line of two yes-or-no flags. Tapping tvCopyWuDh passes the shipment number to
 * OnClickCopyListener, and the close icon dismisses.
 */
package com.zenvotro.app.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderLogisticsBean;

public class PartsLookLogisticsDialog extends AbsDialogFragment {
    private ImageView iv_close_dialog;

    private LinearLayout linear_zt;
    private TextView tvZtName, tvZtPhone, tvZtAddress;

    private LinearLayout linear_wl;
    private TextView tvLogistics, tvShipmentNum, tvCopyWuDh, tvDeliTime, tvTips;

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_parts_look_logistics;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        iv_close_dialog = (ImageView) findViewById(R.id.iv_close_dialog);
        linear_zt = (LinearLayout) findViewById(R.id.linear_zt);
        tvZtName = (TextView) findViewById(R.id.tvZtName);
        tvZtPhone = (TextView) findViewById(R.id.tvZtPhone);
        tvZtAddress = (TextView) findViewById(R.id.tvZtAddress);

        linear_wl = (LinearLayout) findViewById(R.id.linear_wl);
        tvLogistics = (TextView) findViewById(R.id.tvLogistics);
        tvShipmentNum = (TextView) findViewById(R.id.tvShipmentNum);
        tvCopyWuDh = (TextView) findViewById(R.id.tvCopyWuDh);
        tvDeliTime = (TextView) findViewById(R.id.tvDeliTime);
        tvTips = (TextView) findViewById(R.id.tvTips);

        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Bundle bundle = getArguments();
        String json = bundle.getString("json");
        PartsOrderLogisticsBean bean = JSON.parseObject(json, PartsOrderLogisticsBean.class);
        // Both branches set both blocks, so exactly one of them is visible. In the pickup case
        // tvTips is made visible and keeps its layout text; in the shipping case its text is
        // replaced but its visibility is left unchanged.
        if (bean.getMethod() == 3) {
            linear_wl.setVisibility(View.GONE);
            linear_zt.setVisibility(View.VISIBLE);
            tvZtName.setText("门店联系人：" + bean.getName());
            tvZtPhone.setText("联系人电话：" + bean.getPhone());
            tvZtAddress.setText("门店自提地址：" + bean.getAddress());
            tvTips.setVisibility(View.VISIBLE);
        } else {
            linear_wl.setVisibility(View.VISIBLE);
            linear_zt.setVisibility(View.GONE);
            tvLogistics.setText(bean.getLogistics());
            tvShipmentNum.setText(bean.getShipmentNum());
            tvDeliTime.setText(bean.getDeliveryTime());
            // Each flag reads 是 only when its value is exactly 1; 0 or any other value reads 否.
            String tips = "是否保价：" + (bean.getInsured() == 1 ? "是" : "否") +
                    "  |  是否钉箱：" + (bean.getNailBox() == 1 ? "是" : "否");
            tvTips.setText(tips);
        }

        tvCopyWuDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCopyListener != null) {
                    // Only hands the number over; any copying is left to the listener. The bean is
                    // the one parsed in this call.
                    onClickCopyListener.onCopy(bean.getShipmentNum());
                }
            }
        });


    }

    /**
     * Read only when tvCopyWuDh is tapped, so it can be set any time before that.
     */
    private PartsLookLogisticsDialog.OnClickCopyListener onClickCopyListener;

    public void setOnClickCopyListener(PartsLookLogisticsDialog.OnClickCopyListener onClickCopyListener) {
        this.onClickCopyListener = onClickCopyListener;
    }

    public interface OnClickCopyListener {
        public void onCopy(String code);
    }
}
