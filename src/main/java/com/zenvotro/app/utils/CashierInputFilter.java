/*
 * Rebuilds the text an edit would produce and accepts it only if it is digits with at most one
 * point and two decimals, has no leading point, and has no 0 directly before another digit. For
 * example, 12.34 and 0.5 pass, 12.345 and 05 are refused, and empty text is allowed.
 */
package com.zenvotro.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 描述：金额输入：只允许数字和一个小数点，小数点后最多两位，不以多个0开头
 */
public class CashierInputFilter implements InputFilter {

    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?")) {
            // Returning "" replaces the inserted text with nothing, while null keeps the edit as
            // typed.
            return "";
        }
        if (result.startsWith(".") || (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.')) {
            return "";
        }
        return null;
    }
}
