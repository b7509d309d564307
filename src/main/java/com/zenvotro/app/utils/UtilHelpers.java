/*
 * Formats numbers to two decimal places, hides the keyboard when a touch falls outside an edit
 * box, and checks whether a package is installed.
 */
package com.zenvotro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * 描述：通用帮助方法
 */
public class UtilHelpers {

    /**
     * 保留两位小数
     */
    public static String doubleToString(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.675 rounds
        // half-up to "2.68" and not to the 2.67 of its exact binary value; toPlainString avoids
        // exponent notation.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String doubleToString(String value) {
        try {
            // Any failure gives "0.00": null or non-numeric text, and also "NaN", whose BigDecimal
            // conversion throws inside this try.
            return doubleToString(Double.parseDouble(value));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 点击输入框以外的地方时隐藏键盘
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        // Only an EditText is checked; for any other view nothing happens.
        if (view instanceof EditText) {
            Rect rect = new Rect();
            // The edit box's visible bounds are tested against the raw touch point; a touch inside
            // them keeps the keyboard open.
            view.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * 是否安装了某应用
     */
    public static boolean isInstallApk(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
