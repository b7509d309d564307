/*
 * Shows or hides the on-screen keyboard for a view through the input method service, doing nothing
 * if that service is not available.
 */
package com.zenvotro.app.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 描述：软键盘显示与隐藏
 */
public class SoftInputUtil {

    public static void showSoftInput(View view) {
        // The keyboard attaches to the focused view, so focus is requested first; SHOW_IMPLICIT
        // lets the system decline to show it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes through the view's window token, so any view in the same window can be
            // passed.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
