/*
 * Throttles clicks app-wide through one static timestamp. A call within 500 ms of the last
 * accepted one returns false and does not move the window.
 */
package com.zenvotro.app.utils;

import android.os.SystemClock;

/**
 * 描述：防止重复点击，两次点击间隔不少于 500ms
 */
public class ClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClick;

    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClick < INTERVAL) {
            return false;
        }
        sLastClick = now;
        return true;
    }
}
