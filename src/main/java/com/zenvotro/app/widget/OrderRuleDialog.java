/*
 * Shows a full-screen two-button prompt whose title and button labels must be handed in through
 * setCommonCallBack before the dialog is first created, because onCreate copies them into the
 * views only once. Either button closes the dialog and then reports the choice through the stored
 * callback: 1 for the confirm button, 0 for the cancel button.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.common.CommonCallBack;

public class OrderRuleDialog extends Dialog {
    private TextView mTvCancle;
    private TextView mTvSure;
    private TextView mTvTitle;
    private CommonCallBack commonCallBack;
    private String title;
    private String text1;
    private String text2;

    public OrderRuleDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    /**
     * Only stores the values. They reach the views when onCreate runs, so calling this after the
     * first show changes nothing on screen.
     */
    public void setCommonCallBack(String title, String text1,String text2, CommonCallBack commonCallBack) {
        this.title = title;
        this.text1 = text1;
        this.text2 = text2;
        this.commonCallBack = commonCallBack;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_order_rule_layout);
        mTvCancle = (TextView) findViewById(R.id.tv_cancel);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTitle.setText(title);
        // A null or empty cancel label hides that button, which leaves a single confirm action.
        if (!TextUtils.isEmpty(text1)) {
            mTvCancle.setText(text1);
        } else {
            mTvCancle.setVisibility(View.GONE);
        }
        mTvSure.setText(text2);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                OrderRuleDialog.this.dismiss();
                OrderRuleDialog.this.commonCallBack.back(1, null);
            }
        });
        mTvCancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                OrderRuleDialog.this.dismiss();
                OrderRuleDialog.this.commonCallBack.back(0, null);
            }
        });
    }
}
