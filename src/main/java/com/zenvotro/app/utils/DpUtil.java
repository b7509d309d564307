/*
 * Converts dp to whole pixels using the system display density.
 */
package com.zenvotro.app.utils;

import android.content.res.Resources;

/**
 * 描述：dp转px
 */
public class DpUtil {

    public static int dp2Px(float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
