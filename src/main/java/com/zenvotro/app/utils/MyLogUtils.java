/*
 * Thin wrapper over android.util.Log that writes under one fixed tag; null or empty messages are
 * dropped, and nothing is logged when debug is false.
 */
package com.zenvotro.app.utils;

import android.text.TextUtils;
import android.util.Log;

public class MyLogUtils {

    private static boolean debug = true;
    private static final String TAG = "ymc";

    public static void d(String msg){

        if (!TextUtils.isEmpty(msg)){
            if (debug){
                Log.d(TAG, msg);
            }
        }
    };
    public static void e(String msg){
        if (!TextUtils.isEmpty(msg)){
            if (debug){
                Log.e(TAG, msg);
            }
        }
    };
}
