/*
 * Confirmation dialog with fixed prompt text, a hidden title and a relabelled confirm button,
 * offering cancel and confirm actions. Each button first calls its own listener interface with the
 * tapped TextView and then dismisses the dialog. Both listeners are called on click without a null
 * check, so each must be set before its button is tapped.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;

public class ChoiceIdentityDialog extends Dialog {

    private Context mContext;
    private TextView title_tv;
    private TextView content_tv;
    private TextView cancal_tv;
    private TextView confirm_tv;
    private OnChoiceIdentityListener mOnChoiceIdentityListener;
    private OnCancelListener mOnCancelListener;
    private double content;

    public ChoiceIdentityDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen); //全屏
        this.mContext = context;
    }

    public ChoiceIdentityDialog(@NonNull Context context,double content) {
        super(context, R.style.Dialog_Fullscreen); //全屏
        this.mContext = context;
        this.content = content;
    }

    // 定义切换身份接口
    public interface OnChoiceIdentityListener {
        /**
         * 确认切换
         * @param confirm_tv
         */
        void OnChoiceIdentityListener(View confirm_tv);
    }

    /**
     * Registers the confirm handler; it receives the confirm TextView itself as its argument.
     */
    public void setOnChoiceIdentityListener(OnChoiceIdentityListener mOnChoiceIdentityListener) {
        this.mOnChoiceIdentityListener = mOnChoiceIdentityListener;
    }

    // 定义取消接口
    public interface OnCancelListener {
        /**
         * 取消
         * @param cancal_tv
         */
        void OnCancelListener(View cancal_tv);
    }

    /**
     * Overloads Dialog.setOnCancelListener with this class's own OnCancelListener type, so it does
     * not hook back-key or outside-touch cancellation; it only feeds the cancel button.
     */
    public void setOnCancelListener(OnCancelListener mOnCancelListener) {
        this.mOnCancelListener = mOnCancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choiceidentity_dialog);

        title_tv = (TextView) findViewById(R.id.title_tv);
        content_tv = (TextView) findViewById(R.id.content_tv);
        cancal_tv = (TextView) findViewById(R.id.cancal_tv);
        confirm_tv = (TextView) findViewById(R.id.confirm_tv);

        // Made INVISIBLE rather than GONE, so the title keeps its space in the layout.
        title_tv.setVisibility(View.INVISIBLE);
        content_tv.setText("身份切换需要重新审核，请问需要切换吗？");
        confirm_tv.setText("切换");

        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the dialog is still showing while it runs.
                mOnCancelListener.OnCancelListener(cancal_tv);
                dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChoiceIdentityListener.OnChoiceIdentityListener(confirm_tv);
                dismiss();
            }
        });
    }
}
