/*
 * Starts an activity for a result and copies an optional bundle's extras into the intent.
 */
package com.zenvotro.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 描述：页面跳转
 */
public class IntentUtils {

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
