/*
 * Full-screen dialog offering to bind WeChat; onCreate wires the layout's two text buttons to
 * listeners that the caller sets, and those listeners are read only when a button is tapped.
 */
package com.zenvotro.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;

/**
 * Offers to bind WeChat. The bind and dismiss buttons run the caller's listeners, which dismiss
 * the dialog themselves.
 */
public class BindWxDialog extends Dialog {

    private View.OnClickListener mOnBindWxClickListener;
    private View.OnClickListener mOnDismissClickListener;

    public BindWxDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    /**
     * Read at click time, so it may be set before or after show().
     */
    public void setOnBindWxClickListener(View.OnClickListener onBindWxClickListener) {
        mOnBindWxClickListener = onBindWxClickListener;
    }

    public void setOnDismissClickListener(View.OnClickListener onDismissClickListener) {
        mOnDismissClickListener = onDismissClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bind_wx_dialog);
        TextView cancal_tv = findViewById(R.id.cancal_tv);
        TextView confirm_tv = findViewById(R.id.confirm_tv);
        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a dismiss listener the cancel button simply closes the dialog; with one,
                // closing is left to that listener.
                if (mOnDismissClickListener != null) mOnDismissClickListener.onClick(v);
                else dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no bind listener set, the confirm button does nothing and the dialog stays
                // open.
                if (mOnBindWxClickListener != null) mOnBindWxClickListener.onClick(v);
            }
        });
    }
}
