/*
 * Asks the user twice before refunding a project's deposit. The first tap on confirm swaps the
 * warning text for a second content layout. The second tap dismisses the dialog and tells the
 * listener. The close area and the cancel button only dismiss.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvotro.app.R;

public class BackCashDialog extends Dialog {

    private Context mContext;
    private OnBackCashConfirmListener mOnBackCashConfirmListener;
    private RelativeLayout close_dialog_layout;
    private TextView cancal_tv, confirm_tv, content_tv;
    private LinearLayout content_two_layout;
    /**
     * The step state: 1 means the first warning is showing, 2 means the second layout is showing.
     * It is set only in the confirm handler and never reset, so showing the same instance again
     * starts at step 2.
     */
    private int type = 1;

    public void setOnBackCashConfirmListener(OnBackCashConfirmListener onBackCashConfirmListener) {
        mOnBackCashConfirmListener = onBackCashConfirmListener;
    }

    public BackCashDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_back_cash_dialog);
        content_tv = findViewById(R.id.content_tv);
        content_two_layout = findViewById(R.id.content_two_layout);
        close_dialog_layout = findViewById(R.id.close_dialog_layout);
        cancal_tv = findViewById(R.id.cancal_tv);
        confirm_tv = findViewById(R.id.confirm_tv);
        // The first warning text and the confirm label are set in code, replacing the layout's
        // text. The warning says that after refunding, no more orders will be sent for this
        // project and it cannot be reopened.
        content_tv.setText("如果退掉这个项目的保证金，平台将从此以后，不会再派订单给您，这个项目也不能再开启。");
        confirm_tv.setText("确定要退");
        close_dialog_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first confirm tap only changes which content is visible and moves to step 2.
                // Nothing is reported yet.
                if (type==1){
                    content_tv.setVisibility(View.GONE);
                    content_two_layout.setVisibility(View.VISIBLE);
                    type=2;
                }else {
                    // The dialog is dismissed first and the listener is called next. The listener
                    // is called without a null check, so it must be set before this second tap.
                    dismiss();
                    mOnBackCashConfirmListener.OnBackCashConfirmListener(confirm_tv);
                }
            }
        });

    }


    public interface OnBackCashConfirmListener {
        void OnBackCashConfirmListener(View v);
    }


}
