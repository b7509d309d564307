// Stand-in for the JPush SDK (cn.jpush), which no registry here serves. Push is a device service
// that can't be had here: init registers this install with a random id kept in the app's
// preferences, which getRegistrationID hands out; no messages ever arrive.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class JPushInterface {

    private static final String TAG = "JPushStandIn";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";
    private static boolean debug;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_ID)) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        if (debug) {
            Log.d(TAG, "registered: " + prefs.getString(KEY_ID, ""));
        }
    }

    /** The id init gave this install; "" before init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {
        if (debug) {
            Log.d(TAG, "notification opened: " + msgId + " via " + whichPushSdk);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
