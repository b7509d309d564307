/*
 * Converts dp to pixels using the display density, adding 0.5 before truncating to round, so 10dp
 * at density 2.75 gives 28. It also reads the current screen width.
 */
package com.zenvotro.app.utils;

import android.content.Context;

/**
 * 描述：尺寸换算
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
