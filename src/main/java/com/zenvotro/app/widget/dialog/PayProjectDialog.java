/*
 * Bottom sheet for picking one of two payment methods and confirming an amount. Tapping a method
 * row updates payType and swaps the two check icons. The pay button hands the current payType to
 * the listener and leaves the dialog open. setMoney must be called before the dialog's activity is
 * created, because the amount is read into the button text only once, there.
 */
package com.zenvotro.app.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvotro.app.R;

/**
 * 支付宝/微信支付
 */

public class PayProjectDialog extends AbsDialogFragment {

    private LinearLayout linearZfb;
    private ImageView ivSelectZfb;
    private LinearLayout linearWx;
    private ImageView ivSelectWx;
    private TextView tvPay;

    /**
     * Amount shown on the pay button; it is read only in onActivityCreated, so a later setMoney
     * call does not refresh the text.
     */
    private String money;
    /**
     * 0 支付宝
     * 1 微信
     */
    private int payType;
    private OnSelectPayListener onSelectPayListener;


    public void setOnSelectPayListener(OnSelectPayListener onSelectPayListener) {
        this.onSelectPayListener = onSelectPayListener;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

        linearZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row sets payType and both icons together, so after any tap the highlighted
                // row and the value sent on pay agree.
                payType = 0;
                ivSelectZfb.setImageResource(R.mipmap.icon_receive_order_type_select);
                ivSelectWx.setImageResource(R.mipmap.choose_off);
            }
        });

        linearWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                ivSelectZfb.setImageResource(R.mipmap.choose_off);
                ivSelectWx.setImageResource(R.mipmap.icon_receive_order_type_select);
            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPayListener != null) {
                    // Sends whatever payType holds; the field starts at 0, so pressing pay without
                    // tapping a row sends 0. Nothing here dismisses the dialog.
                    onSelectPayListener.onSelectPay(payType);
                }
            }
        });

        // String.valueOf turns a null money into the text "null", so an unset amount is shown that
        // way; money "12.50" gives 立即支付¥12.50.
        tvPay.setText(String.format("立即支付¥%s", String.valueOf(money)));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_project;
    }


    private void initView(){
        linearZfb = findViewById(R.id.linear_zfb);
        ivSelectZfb = findViewById(R.id.iv_select_zfb);
        linearWx = findViewById(R.id.linear_wx);
        ivSelectWx = findViewById(R.id.iv_select_wx);
        tvPay = findViewById(R.id.tv_pay);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnSelectPayListener {
        void onSelectPay(int payType);
    }
}
