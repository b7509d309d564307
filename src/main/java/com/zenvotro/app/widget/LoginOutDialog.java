/*
 * Confirms a logout using layout_login_out_dialog. The listener field is read when confirm is
 * tapped, so it can be set any time before then, and it receives the tapped confirm view.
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
 * Asks before logging out. Cancel only dismisses; confirm dismisses and hands over to the listener,
 * which does the logout.
 */
public class LoginOutDialog extends Dialog {

    /**
     * Optional; when null, confirm only closes the dialog.
     */
    private OnLoginOutConfirmListener mOnLoginOutConfirmListener;

    public LoginOutDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    public void setOnLoginOutConfirmListener(OnLoginOutConfirmListener onLoginOutConfirmListener) {
        mOnLoginOutConfirmListener = onLoginOutConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login_out_dialog);
        // Views are looked up in onCreate, which runs when the dialog is first created for
        // showing, so the click handlers exist only from then on.
        TextView cancal_tv = findViewById(R.id.cancal_tv);
        TextView confirm_tv = findViewById(R.id.confirm_tv);
        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so the dialog is already closing when the
                // logout code runs.
                dismiss();
                if (mOnLoginOutConfirmListener != null) mOnLoginOutConfirmListener.OnLoginOutConfirmListener(v);
            }
        });
    }

    /**
     * Single-method callback whose method shares the interface's name.
     */
    public interface OnLoginOutConfirmListener {
        void OnLoginOutConfirmListener(View v);
    }
}
