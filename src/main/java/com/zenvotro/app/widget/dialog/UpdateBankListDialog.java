/*
 * Plain Android Dialog that shows a title and a detail text passed to its constructor, plus one
 * button whose taps go to an optional jump listener. The texts are kept in fields and only put on
 * screen in onCreate, which also looks up the button. setText relabels that button, so onCreate
 * must have run before it is called.
 */
package com.zenvotro.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;

public class UpdateBankListDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvDetails;
    private OnDialogListener onDialogListener;
    String title;
    String reason;
    private TextView update;
    private OnDialogJumpListener OnDialogJumpListener;

    public void setListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * The overload is picked by argument type; this one sets the listener the update button calls.
     */
    public void setListener(OnDialogJumpListener OnDialogJumpListener) {
        this.OnDialogJumpListener = OnDialogJumpListener;
    }

    public UpdateBankListDialog(@NonNull Context context, String title, String reason) {
        super(context);
        this.title = title;
        this.reason = reason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_bank);
        tvTitle = findViewById(R.id.tv_title);
        tvDetails = findViewById(R.id.tv_details);
        tvTitle.setText(title);
        tvDetails.setText(reason);
        update = findViewById(R.id.tv_update);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no jump listener set, a tap does nothing and the dialog stays open.
                if (OnDialogJumpListener != null){
                    OnDialogJumpListener.Jump();
                }
            }
        });
    }

    public interface OnDialogJumpListener {
        void Jump();
    }

    public interface OnDialogListener {
        void onClickWithdraw();
    }
    /**
     * Call only after onCreate has run, for example after show(), because update is assigned
     * there.
     */
    public void setText (){
        update.setText("知道了");
    }


}
