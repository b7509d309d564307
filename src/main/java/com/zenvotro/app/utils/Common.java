/*
 * Gives screen width and height in pixels. The static fields keep the values read from system
 * resources when the class initializes; the methods read the given Context's metrics on every
 * call.
 */
package com.zenvotro.app.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 描述：屏幕尺寸
 */
public class Common {

    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
