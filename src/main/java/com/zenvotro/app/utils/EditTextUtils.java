/*
 * Sets an input filter on an edit box that drops spaces and emoji while capping the length. It
 * also checks a phone number taken from an edit box and shows a toast for the first problem found.
 * checkPhone trims the text and leaves the pattern match to checkPhone2.
 */
package com.zenvotro.app.utils;

import android.text.InputFilter;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

/**
 * 描述：输入框工具
 */
public class EditTextUtils {

    /**
     * Exactly eleven digits starting with 1; any other character or count fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1[0-9]{10}$");

    /**
     * 禁止输入表情和空格，并限制长度
     */
    public static void setStopEmoji(EditText editText, int maxLength) {
        InputFilter noEmoji = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Drops spaces, every surrogate char (so any character outside the Basic
                // Multilingual Plane) and chars of type OTHER_SYMBOL.
                if (c != ' ' && !Character.isSurrogate(c) && Character.getType(c) != Character.OTHER_SYMBOL) {
                    sb.append(c);
                }
            }
            // Null keeps the typed text unchanged when nothing was removed; otherwise only the
            // kept chars go in, so pasting "a b" inserts "ab".
            return sb.length() == end - start ? null : sb.toString();
        };
        // setFilters replaces any filters set earlier, so the length cap has to be passed here
        // along with the emoji filter.
        editText.setFilters(new InputFilter[]{noEmoji, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 校验输入框里的手机号，不正确时提示
     */
    public static boolean checkPhone(EditText editText) {
        String phone = editText.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!checkPhone2(phone)) {
            ToastUtils.showShort("手机号码输入不正确，请重新输入！");
            return false;
        }
        return true;
    }

    public static boolean checkPhone2(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
