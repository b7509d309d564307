/*
 * A floating-style dialog that only shows a static layout about a deposit that is not full, and
 * closes from its close area.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenvotro.app.R;

public class BackCashNotFullDialog extends Dialog {

    private Context mContext;
    private OnBackCashConfirmListener mOnBackCashConfirmListener;
    private RelativeLayout close_dialog_layout;

    public void setOnBackCashConfirmListener(OnBackCashConfirmListener onBackCashConfirmListener) {
        mOnBackCashConfirmListener = onBackCashConfirmListener;
    }

    public BackCashNotFullDialog(@NonNull Context context) {
        // Unlike the other dialogs here, this one uses Dialog_IsFloating instead of the
        // full-screen style.
        super(context, R.style.Dialog_IsFloating);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bond_new_notfull_dialog);
        // The close area is the only view given a click handler, and tapping it only dismisses the
        // dialog.
        close_dialog_layout=findViewById(R.id.close_dialog_layout);
        close_dialog_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public interface OnBackCashConfirmListener {
        void OnBackCashConfirmListener(View v);
    }


}
