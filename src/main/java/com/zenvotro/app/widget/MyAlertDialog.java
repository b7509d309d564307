/*
 * Builds a two-button confirm dialog entirely in code: a vertical layout holding a centred message
 * above a row of two equal-width buttons. Both buttons dismiss by default, and every setter
 * returns this so calls can be chained.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 描述：内容 + 左右两个按钮的确认框
 */
public class MyAlertDialog extends Dialog {

    private final TextView mContent;
    private final Button mLeft;
    private final Button mRight;

    public MyAlertDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels, not dp.
        root.setPadding(40, 40, 40, 20);
        mContent = new TextView(context);
        mContent.setGravity(Gravity.CENTER);
        mContent.setPadding(0, 20, 0, 40);
        root.addView(mContent);
        LinearLayout buttons = new LinearLayout(context);
        mLeft = new Button(context);
        mLeft.setText("取消");
        mRight = new Button(context);
        mRight.setText("确定");
        // Width 0 with weight 1 splits the row evenly between the two buttons.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(mLeft, lp);
        // The second button gets its own copy of the same weighted params.
        buttons.addView(mRight, new LinearLayout.LayoutParams(lp));
        root.addView(buttons);
        // The content view is set in the constructor, so the text setters work before show().
        setContentView(root);
        // Default dismiss handlers; they stay in place only until a caller sets its own listener.
        mLeft.setOnClickListener(v -> dismiss());
        mRight.setOnClickListener(v -> dismiss());
    }

    public MyAlertDialog setContent(String content) {
        mContent.setText(content);
        return this;
    }

    public MyAlertDialog setLeft(String text) {
        mLeft.setText(text);
        return this;
    }

    public MyAlertDialog setRight(String text) {
        mRight.setText(text);
        return this;
    }

    /**
     * Replaces the default dismiss, so a listener that should close the dialog must call dismiss()
     * itself.
     */
    public MyAlertDialog setOnLeftClickListener(View.OnClickListener listener) {
        mLeft.setOnClickListener(listener);
        return this;
    }

    /**
     * Same replacement rule as the left button: the dialog stays open unless the listener
     * dismisses it.
     */
    public MyAlertDialog setOnRightClickListener(View.OnClickListener listener) {
        mRight.setOnClickListener(listener);
        return this;
    }
}
