/*
 * Adds nothing to SideLetterBar: both constructors pass straight through, so it behaves exactly
 * like its parent.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 描述：品牌列表的字母索引条，触摸时在浮层上显示当前字母
 */
public class CarBrandSideLetterBar extends SideLetterBar {

    public CarBrandSideLetterBar(Context context) {
        super(context);
    }

    public CarBrandSideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
