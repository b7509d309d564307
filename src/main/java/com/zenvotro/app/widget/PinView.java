/*
 * Plain AppCompatEditText: all three constructors pass straight through and add no behaviour, so
 * it acts as an ordinary edit text.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 描述：验证码、车架号等逐位输入的输入框
 */
public class PinView extends AppCompatEditText {

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
