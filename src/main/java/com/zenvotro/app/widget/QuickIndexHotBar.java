package com.zenvotro.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Letter index bar whose first entry jumps to the hot (热) group above the A-Z groups.
 */
public class QuickIndexHotBar extends QuickIndexBar {

    private static final String[] HOT_LETTERS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public QuickIndexHotBar(Context context) {
        super(context);
    }

    public QuickIndexHotBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String[] getLetters() {
        return HOT_LETTERS;
    }
}
