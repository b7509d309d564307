/*
 * Full-screen dialog that inflates the withdraw layout and takes an Activity so its cancel view
 * can end that Activity.
 */
package com.zenvotro.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;

public class WithDrawDialog extends Dialog {

    /**
     * Held as an Activity rather than a Context because the cancel handler calls finish on it.
     */
    private Activity mContext;

    private TextView content_tv,cancal_tv,confirm_tv;

    private double content;

    public WithDrawDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        mContext = context;
    }

    public WithDrawDialog(@NonNull Activity context,double content) {
        super(context, R.style.Dialog_Fullscreen);
        mContext=context;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_withdraw_dialog);

        cancal_tv=findViewById(R.id.cancal_tv);

        // Only cancal_tv is wired here; a tap finishes mContext, the owning Activity, without
        // calling dismiss on this dialog.
        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.finish();
            }
        });
    }
}
