/*
 * A full-screen confirmation box whose text and confirm action are supplied after creation through
 * chainable setters. onCreate only sets the layout, finds the three views and makes cancel close
 * the dialog. The confirm view has no listener until setOnClickConfirmListener gives it one.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;

public class StandDialog extends Dialog {
    private Context mContext;
    private TextView content_tv;
    private TextView cancal_tv;
    private TextView confirm_tv;
    private double content;


    public StandDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
    }

    public StandDialog(@NonNull Context context, double content) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
        this.content = content;
    }


    public static interface OnLoginOutConfirmListener {
        void OnLoginOutConfirmListener(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loginout_dialog);
        content_tv = findViewById(R.id.content_tv);
        cancal_tv = findViewById(R.id.cancal_tv);
        confirm_tv = findViewById(R.id.confirm_tv);
        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StandDialog.this.dismiss();
            }
        });
    }

    /**
     * The views are found only in onCreate, which runs when the dialog is shown or created, so
     * these setters must be called after that.
     */
    public StandDialog setContent(String string) {
        content_tv.setText(string);
        return this;
    }


    public StandDialog setConfirm(String  string) {
        confirm_tv.setText(string);
        return this;
    }


    public StandDialog setCancel(String string) {
        cancal_tv.setText(string);
        return this;
    }

    /**
     * The given listener is the only confirm behaviour, so the dialog stays open unless the
     * listener calls dismiss itself.
     */
    public StandDialog setOnClickConfirmListener(View.OnClickListener listener) {
        confirm_tv.setOnClickListener(listener);
        return this;
    }

}
