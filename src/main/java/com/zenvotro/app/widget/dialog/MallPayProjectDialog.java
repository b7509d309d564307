/*
 * Bottom sheet for picking a payment method and confirming it. The caller passes the balance and
 * whether it falls short before the views are built, because onActivityCreated reads both once to
 * fill and enable the wallet row. Row taps go through select, which records payType and swaps the
 * three check icons. The pay button only reports payType to the listener and leaves dismissing to
 * it.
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
 * Pay sheet of the mall: Alipay (0), WeChat (1) or the wallet balance (2).
 * The wallet row is disabled while the balance does not cover the order.
 */
public class MallPayProjectDialog extends AbsDialogFragment {

    private ImageView ivSelectZfb;
    private ImageView ivSelectWx;
    private ImageView ivSelectWallet;
    private float money;
    private boolean notEnough;
    /**
     * Holds 0, 1 or 2 as set by select; it is 0 once the views are built, because
     * onActivityCreated ends with select(0).
     */
    private int payType;
    private OnSelectPayListener onSelectPayListener;

    public void setOnSelectPayListener(OnSelectPayListener onSelectPayListener) {
        this.onSelectPayListener = onSelectPayListener;
    }

    /**
     * Takes the wallet balance shown in the wallet row.
     */
    public void getMoney(float money) {
        // Only stored; it reaches the screen only if called before onActivityCreated.
        this.money = money;
    }

    /**
     * True when the balance is below the amount to pay: the wallet row then shows 余额不足 and cannot be chosen.
     */
    public void setVisibility(boolean notEnough) {
        // Also read only in onActivityCreated, so it must be called before the dialog is shown.
        this.notEnough = notEnough;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayout linearZfb = findViewById(R.id.linear_zfb);
        LinearLayout linearWx = findViewById(R.id.linear_wx);
        LinearLayout linearWallet = findViewById(R.id.linear_wallet);
        ivSelectZfb = findViewById(R.id.iv_select_zfb);
        ivSelectWx = findViewById(R.id.iv_select_wx);
        ivSelectWallet = findViewById(R.id.iv_select_wallet);
        TextView tvWallet = findViewById(R.id.tv_wallet);
        // %s prints the float's toString value, e.g. money 12.5f gives 余额支付(¥12.5) and 100f gives
        // 余额支付(¥100.0).
        tvWallet.setText(notEnough ? String.format("余额支付(¥%s) 余额不足", money) : String.format("余额支付(¥%s)", money));
        // A disabled view does not turn touches into clicks, so when notEnough is true, tapping
        // the wallet row never reaches select(2).
        linearWallet.setEnabled(!notEnough);
        linearZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(0);
            }
        });
        linearWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(1);
            }
        });
        linearWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(2);
            }
        });
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the last selection without dismissing the sheet; with no listener set,
                // the button does nothing.
                if (onSelectPayListener != null) {
                    onSelectPayListener.onSelectPay(payType);
                }
            }
        });
        // Must run after the three icon fields are assigned, since select writes to all of them;
        // this preselects Alipay.
        select(0);
    }

    /**
     * Exactly one icon shows the selected image; e.g. select(1) turns WeChat on and turns Alipay
     * and wallet off.
     */
    private void select(int type) {
        payType = type;
        ivSelectZfb.setImageResource(type == 0 ? R.mipmap.icon_receive_order_type_select : R.mipmap.choose_off);
        ivSelectWx.setImageResource(type == 1 ? R.mipmap.icon_receive_order_type_select : R.mipmap.choose_off);
        ivSelectWallet.setImageResource(type == 2 ? R.mipmap.icon_receive_order_type_select : R.mipmap.choose_off);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mall_pay_project;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        // Back and outside taps close the sheet without any callback.
        return true;
    }

    public interface OnSelectPayListener {
        void onSelectPay(int payType);
    }
}
