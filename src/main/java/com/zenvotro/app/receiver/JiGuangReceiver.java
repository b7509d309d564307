/*
 * Handles push broadcasts from the JPush SDK, and for received or opened notifications pulls the
 * type_id from the extras JSON and the alert text from the bundle. parseData stores both as one
 * "type@alert" string in SPUtils under KEY_MESSAGE. When a notification is opened, onReceive reads
 * that string straight back, splits it and passes the parts to toNext. toNext maps the type number
 * to tab indices in Config and opens /Main/MainActivity through ARouter. type and alert are
 * instance fields, so parseData must run before the stored string is read.
 */
package com.zenvotro.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zenvotro.app.utils.Config;
import com.zenvotro.app.utils.MyLogUtils;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JiGuangReceiver extends BroadcastReceiver {
    /**
     * Preference key under which parseData writes, and onReceive reads, the combined "type@alert"
     * string.
     */
    private String KEY_MESSAGE = "jiguang_msg";
    /**
     * parseData assigns this only when type_id is present, so otherwise it keeps its earlier value
     * on this instance, null at first.
     */
    private String type;
    private String alert;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        MyLogUtils.d("Acme onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            MyLogUtils.d("[MyReceiver] 接收Registration Id : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            MyLogUtils.d("收到了自定义消息。消息内容是：" +
                    bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // A received notification only refreshes the stored type@alert string; navigation
            // happens only when it is opened.
            parseData(bundle);
            //用户接收到通知栏里通知信息
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            MyLogUtils.d("用户点击打开了通知");
            parseData(bundle);
            // Reads back the string parseData has just written, so the values come from this
            // notification unless a key was missing and an older field value was kept.
            String recvData = SPUtils.getInstance().getString(KEY_MESSAGE);
            if(!TextUtils.isEmpty(recvData)&&recvData.contains("@")){
                // Example: "4@Order ready" splits into ["4", "Order ready"] and calls toNext("4",
                // "Order ready"). "4@" loses its trailing empty piece, leaves one element and
                // falls to toNext(null, null); extra "@" signs in the alert only add pieces that
                // are ignored.
                String[] split = recvData.split("@");
                if(null!=split&&split.length>1){
                    Log.e("HHH", "onReceive: "+Arrays.toString(split));
                    toNext(split[0], split[1]);
                }else{
                    toNext(null,null);
                }
            }else{
                // No "@" at all gives null arguments, which toNext treats as a malformed message
                // and sends to the main screen.
                toNext(null,null);
            }
        } else {
            MyLogUtils.d("Unhandled intent - " + intent.getAction());
        }
    }
    private void parseData(Bundle bundle) {
        MyLogUtils.d("开始解析极光推送的消息内容");
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.EXTRA")) {
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Log.e("HHH", "parseData: " + json.toString());
                    // Walks all extras keys but keeps only type_id, read as a string so a number 4
                    // becomes "4".
                    Iterator it = json.keys();
                    while (it.hasNext()) {
                        String myKey = (String) it.next();
                        if ("type_id".equals(myKey)) {
                            type = json.optString(myKey);
                        }
                    }
                } catch (JSONException e) {
                    MyLogUtils.e("Get message extra JSON error!");
                }
            } else if (key.equals("cn.jpush.android.ALERT")) {
                alert = (String) bundle.get(key);
            }
        }
        // String concatenation writes a missing value as the text "null", e.g. "null@Hello"; that
        // later fails the digit check in toNext and leads to the main screen.
        SPUtils.getInstance().put(KEY_MESSAGE, type + "@" + alert);
        MyLogUtils.d("解析极光消息：" + "type = " + type + "," + "alert = " + alert);
    }

    private void toNext(String type, String alert) {
        MyLogUtils.d("点击消息跳转：" + "type = " + type + "," + "alert=" + alert);
        // Only all-digit type strings are routed by number; null, empty or other text goes to the
        // main screen.
        if (!TextUtils.isEmpty(type) && TextUtils.isDigitsOnly(type)) {
            // 1-6 各自选定订单子页后，走下方统一的订单页跳转
            switch (Integer.parseInt(type)) {
                // Several types share an order sub-page index: 1 and 3 give 0, 4 and 6 give 1, 5
                // gives 2, 2 gives 3.
                case 1:
                    Config.orderIndex = 0;
                    break;
                case 2:
                    Config.orderIndex = 3;
                    break;
                case 3:
                    Config.orderIndex = 0;
                    break;
                case 4:
                    Config.orderIndex = 1;
                    break;
                case 5:
                    Config.orderIndex = 2;
                    break;
                case 6:
                    Config.orderIndex = 1;
                    break;
                // Types 7 to 12 return right after navigating, so they skip the reset below; 7
                // also sets homeTip, and 10 to 12 set homeIndex to 1.
                case 7:
                    Config.homeTip = 1;//标题tip
                    ARouter.getInstance()
                            .build("/Main/MainActivity")
                            .navigation();
                    return;
                case 8:
                    ARouter.getInstance()
                            .build("/Main/MainActivity")
                            .navigation();
                    return;
                case 9:
                    ARouter.getInstance()
                            .build("/Main/MainActivity")
                            .navigation();
                    return;
                case 10:
                case 11:
                case 12:
                    Config.homeIndex = 1;
                    ARouter.getInstance()
                            .build("/Main/MainActivity")
                            .navigation();
                    return;

                // Any other number, such as 0 or 13, returns without opening any screen.
                default:
                    return;
            }
            // Reached only from cases 1 to 6: the home tab is reset to 0 and Config.type set to 1
            // before the main activity opens.
            Config.homeIndex = 0;
            Config.type = 1;
            ARouter.getInstance()
                    .build("/Main/MainActivity")
                    .navigation();
        } else {
            MyLogUtils.e("推送消息的格式错误,默认跳转到首页去");
            ARouter.getInstance()
                    .build("/Main/MainActivity")
                    .navigation();
        }
    }

    /**
     * Builds the log text for onReceive, one line per key, reading the notification id as int, the
     * connection change as boolean and everything else through get.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\n Notification_Id key:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\n Connection_change key:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extras string is logged and skipped; otherwise each JSON field gets its
                // own line, and unparsable JSON adds nothing.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    MyLogUtils.d("EXTRA_EXTRA This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator it = json.keys();
                    while (it.hasNext()) {
                        String myKey = (String) it.next();
                        String value = json.optString(myKey);
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + value + "]");
                    }
                } catch (JSONException e) {
                    MyLogUtils.d("Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
