/*
 * Full-screen dialog that inflates a toast-style layout with a message and a confirm label.
 * Callers build it, show it so onCreate can find the views, then set text through the chainable
 * setters; tapping the confirm view dismisses it.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;

public class StandToastDialog extends Dialog {

    private Context mContext;

    private TextView content_tv,cancal_tv,confirm_tv;

    private double content;


    public StandToastDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        mContext = context;
    }

    public StandToastDialog(@NonNull Context context,double content) {
        super(context, R.style.Dialog_Fullscreen);
        mContext=context;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_toast_dialog);


        content_tv=findViewById(R.id.content_tv);

        cancal_tv=findViewById(R.id.cancal_tv);

        confirm_tv=findViewById(R.id.confirm_tv);

        // Only the confirm view gets a listener here, and a tap just closes the dialog.
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Needs content_tv from onCreate, so call it after show(); it returns this so it chains with
     * setConfirm.
     */
    public StandToastDialog setContent(String content) {
        content_tv.setText(content);
        return this;
    }

    public StandToastDialog setConfirm(String confirm) {
        confirm_tv.setText(confirm);
        return this;
    }
}
