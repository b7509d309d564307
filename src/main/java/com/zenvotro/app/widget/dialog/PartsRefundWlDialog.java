/*
 * Bottom sheet with three fixed logistics-state rows for a parts return. The row matching the
 * "goodsWl" argument gets the on icon, and tapping any row reports its label and code. Codes run
 * 1, 2 and 3 for the first, second and third row in both directions, so a code the listener
 * receives can be passed back as goodsWl to pre-mark the same row. initView assigns every view
 * field, so it must run before the rows and icons are used.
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

import com.zenvotro.app.R;

/**
 * 配件退货 物流
 */
public class PartsRefundWlDialog extends AbsDialogFragment {
    /**
     * Rows and icons pair by index: linearStatus0 holds ivStatus0, and the same holds for 1 and 2.
     */
    private LinearLayout linearStatus0;
    private LinearLayout linearStatus1;
    private LinearLayout linearStatus2;
    private ImageView ivStatus0;
    private ImageView ivStatus1;
    private ImageView ivStatus2;

    private OnSelectXHListener onSelectXHListener;

    public void setOnSelectXHListener(OnSelectXHListener onSelectXHListener) {
        this.onSelectXHListener = onSelectXHListener;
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

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as 0, which matches no branch, and so does any value outside 1
            // to 3; all icons then keep what the layout gives them. For example, goodsWl 2 lights
            // ivStatus1 only.
            int goodsWl = bundle.getInt("goodsWl");
            if (goodsWl == 1) {
                ivStatus0.setImageResource(R.mipmap.choose_on);
            } else if (goodsWl == 2) {
                ivStatus1.setImageResource(R.mipmap.choose_on);
            } else if (goodsWl == 3) {
                ivStatus2.setImageResource(R.mipmap.choose_on);
            }
        }

        linearStatus0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored and the sheet stays open; otherwise it
                // closes first and then reports the label with code 1.
                if (onSelectXHListener != null) {
                    dismiss();
                    onSelectXHListener.onSelect("待收货", 1);
                }
            }
        });
        linearStatus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectXHListener != null) {
                    dismiss();
                    // Code 2 pairs with the second row, which matches the goodsWl == 2 branch
                    // above.
                    onSelectXHListener.onSelect("已收货", 2);
                }
            }
        });
        linearStatus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectXHListener != null) {
                    dismiss();
                    // Code 3 pairs with the third row and with the goodsWl == 3 branch.
                    onSelectXHListener.onSelect("未发货", 3);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_parts_refund_wl;
    }

    private void initView() {
        linearStatus0 = findViewById(R.id.linearStatus0);
        linearStatus1 = findViewById(R.id.linearStatus1);
        linearStatus2 = findViewById(R.id.linearStatus2);

        ivStatus0 = findViewById(R.id.ivStatus0);
        ivStatus1 = findViewById(R.id.ivStatus1);
        ivStatus2 = findViewById(R.id.ivStatus2);

        // The close button only dismisses the sheet and makes no listener call.
        findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnSelectXHListener {
        void onSelect(String name, int type);
    }
}
