/*
 * A small wrap-content loading box whose layout is built in the constructor, so the message view
 * exists at once and setMsg can be chained before show.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenvotro.app.R;

public class ProgressDialog extends Dialog {
    TextView mTvMsg;

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.progressDialog);

        // The background is transparent, so only the loading layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.layout_loading);
        mTvMsg = (TextView) findViewById(R.id.tv_loading_msg);
        // Touches outside the box do not close it, while the back key still follows the default
        // cancelable setting.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public ProgressDialog setMsg(String msg) {
        // An empty message leaves the layout's current text in place.
        if (mTvMsg != null && !msg.equals("")) {
            mTvMsg.setText(msg);
        }
        return this;
    }
}
