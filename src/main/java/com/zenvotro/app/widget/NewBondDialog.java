/*
 * Shows layout_new_bond_dialog with two buttons. Each button passes the tapped view to its caller
 * listener when one is set, and otherwise just dismisses; the listeners are read at tap time.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;

/**
 * Tells the master that no bond payment method is chosen yet. Cancel and confirm are handed to the
 * caller's listeners, which dismiss the dialog themselves.
 */
public class NewBondDialog extends Dialog {

    /**
     * Null means cancel just dismisses.
     */
    private OnCancalListener mOnCancalListener;
    /**
     * Null means confirm just dismisses.
     */
    private OnConfirmListener mOnConfirmListener;

    public NewBondDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    public void setOnCancalListener(OnCancalListener onCancalListener) {
        mOnCancalListener = onCancalListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_new_bond_dialog);
        TextView cancal_tv = findViewById(R.id.cancal_tv);
        TextView confirm_tv = findViewById(R.id.confirm_tv);
        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either/or: when a listener is set, this handler does not dismiss.
                if (mOnCancalListener != null) mOnCancalListener.OnCancalListener(v);
                else dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmListener != null) mOnConfirmListener.OnConfirmListener(v);
                else dismiss();
            }
        });
    }

    /**
     * Method names match their interfaces; each receives the tapped TextView.
     */
    public interface OnCancalListener {
        void OnCancalListener(View view);
    }

    public interface OnConfirmListener {
        void OnConfirmListener(View view);
    }
}
