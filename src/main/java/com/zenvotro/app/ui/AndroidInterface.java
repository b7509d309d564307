package com.zenvotro.app.ui;

import android.app.Activity;
import android.content.Context;

/**
 * Object the chat page's JavaScript reaches as window.android.
 */
public class AndroidInterface {

    private final Activity activity;
    private final Context context;

    public AndroidInterface(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}
