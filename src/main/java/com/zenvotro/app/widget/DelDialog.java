/*
 * Shows a full-screen confirm dialog whose layout and button handlers are set up in onCreate.
 * Cancel only closes it, while confirm closes it and then calls the ClickInterface given to
 * clickSureListener, if any.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.common.ClickInterface;

public class DelDialog extends Dialog {


    private TextView mTvCancle;
    private TextView mTvSure;
    private Context mContext;
    private ClickInterface clickInterface;

    public DelDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
    }

    /**
     * The listener is read only when confirm is tapped, so it can be set before or after show. A
     * later call replaces the earlier one.
     */
    public void clickSureListener(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del_order_image_layout);
        mTvCancle = findViewById(R.id.tv_cancel);
        mTvSure = findViewById(R.id.tv_sure);


        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The callback receives null as its argument and runs after dismiss has been
                // called.
                if (clickInterface != null) clickInterface.click(null);
            }
        });
        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
