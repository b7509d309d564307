// Stand-in for EnjoyCrop (com.zhouztashin.android.enjoycrop), which no registry here serves:
// the text helpers the app imports from its utils package: part names, prices, phone numbers.
package com.zhouztashin.android.enjoycrop.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class StringUtils {

    private StringUtils() {
    }

    /** Drops extra spaces: trims and folds runs of whitespace into one space; null gives "". */
    public static String extraSp(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replaceAll("\\s+", " ");
    }

    /** Shows an 11-digit mobile number with its middle four digits hidden: 138****5678. */
    public static String phone(String phone) {
        if (phone == null) {
            return "";
        }
        String trimmed = phone.trim();
        if (trimmed.length() != 11) {
            return trimmed;
        }
        return trimmed.substring(0, 3) + "****" + trimmed.substring(7);
    }

    /** Two decimals, rounded half up: 37.5 gives "37.50". */
    public static String formatDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Shows big then small in one TextView, each at its own text size in pixels. */
    public static void bigAndSmallTxt(TextView textView, String big, String small, int bigSizePx, int smallSizePx) {
        String first = big == null ? "" : big;
        String second = small == null ? "" : small;
        SpannableString text = new SpannableString(first + second);
        text.setSpan(new AbsoluteSizeSpan(bigSizePx), 0, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(smallSizePx), first.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }
}
