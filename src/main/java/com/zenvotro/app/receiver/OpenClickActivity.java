/*
 * Runs when the user taps a push notification: it reads the notification payload as JSON, reports
 * the click to JPush and forwards to a screen chosen by the extras' name and type_id. The payload
 * comes from the intent's data URI, or failing that from the JMessageExtra extra. Its n_extras
 * field is itself a JSON string holding type_id, name and an optional param object. Fields below
 * are filled from param and handed to the target screen's forward method. Every path ends with
 * finish(), so this activity only shows a blank TextView briefly.
 */
package com.zenvotro.app.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.ui.chat.YouMaChatFragment;
import com.zenvotro.app.ui.home.mall.PurchaseOrderActivity;
import com.zenvotro.app.ui.mine.margin.ServiceDepositActivity;
import com.zenvotro.app.ui.mine.wallet.WithdrawActivity;
import com.zenvotro.app.ui.offer.OfferActivity;
import com.zenvotro.app.ui.offer.ing.InProgressOfferDetailActivity;
import com.zenvotro.app.ui.order.install.InstallOrderDetailActivity;
import com.zenvotro.app.ui.parts_new.NewPartsOrderActivity;
import com.zenvotro.app.utils.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理通知点击后打开的页面
 */
public class OpenClickActivity extends Activity {
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String TAG = "OpenClickActivity";
    /**
     * Blank content view; the activity never writes text to it.
     */
    private TextView mTextView;
    /**
     * Values copied out of param; when param is "[]" they keep their defaults, null for strings
     * and 0 for ints.
     */
    private String money;
    private String order_id;
    private int need_photo;
    private int max_photo;
    private String car_type;
    private String url;
    private String md_related_orders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");
        String data = null;
        // The data URI takes priority; the extra is read only when there is no URI or its text is
        // empty.
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }

        LogUtils.e(TAG, "msg content is " + data);
        // With no payload there is nothing to route, so the activity closes without navigating or
        // reporting the click.
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }
        try {
            JSONObject contentJson = new JSONObject(data);
            //获取消息id
            String msgId = contentJson.optString(KEY_MSGID);
            // optInt gives 0 when rom_type is absent, and the byte cast keeps only its low 8 bits
            // for reportNotificationOpened.
            byte rom = (byte) contentJson.optInt(KEY_WHICH_PUSH_SDK);
            //通知标题
            contentJson.optString(KEY_TITLE);
            //通知内容
            contentJson.optString(KEY_CONTENT);
            //extras key-value值
            String key = contentJson.optString(KEY_EXTRAS);
            LogUtils.e(key);
            // n_extras is parsed again as its own object; getInt and getString throw JSONException
            // when type_id or name is missing, which reaches the catch block and finish() before
            // the click is reported.
            JSONObject keyJson = new JSONObject(key);
            int type_id = keyJson.getInt("type_id");
            String name = keyJson.getString("name");
            //上报点击事件
            JPushInterface.reportNotificationOpened(this, msgId, rom);
            if (name.equals("service")) {
                String param = keyJson.optString("param");
                // A param of "[]" means no parameters; any other text must be a JSON object, or
                // the JSONException path closes the activity.
                if (!TextUtils.equals(param, "[]")) {
                    JSONObject paramJson = new JSONObject(param);
                    md_related_orders = paramJson.optString("md_related_orders");
                }
                switch (type_id) {
                    case 13:
                        // Type 13 opens the in-progress offer detail for md_related_orders with
                        // "1"; every other service type opens the offer list.
                        InProgressOfferDetailActivity.forward(this, md_related_orders, "1");
                        finish();
                        break;
                    default:
                        Intent intent = new Intent(this, OfferActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                }
            } else if (name.equals("accessories_chat")) {
                //工具配件
                String param = keyJson.optString("param");
                if (!TextUtils.equals(param, "[]")) {
                    JSONObject paramJson = new JSONObject(param);
                    url = paramJson.optString("url");
                }

                switch (type_id) {
                    case 101:
                        ARouter.getInstance()
                                .build("/Main/MainActivity")
                                .navigation();
                        // Appends the token as x_token, so a url ending in "?id=5" becomes
                        // "?id=5&x_token=" followed by the token.
                        Config.pushChatAddress = url + "&x_token=" + CommonConstant.getToken();
                        // An existing chat fragment is told to refresh; homeIndex 2 and pushChat
                        // true are then left set in Config.
                        if (YouMaChatFragment.getInstance() != null) {
                            YouMaChatFragment.getInstance().Refresh();
                        }
                        Config.homeIndex = 2;
                        Config.pushChat = true;
                        finish();
                        break;
                    default:
                        ARouter.getInstance()
                                .build("/Main/MainActivity")
                                .navigation();
                        finish();
                        break;
                }
            } else if (name.equals("accessories_after_sale")) {
                //工具配件，after_sale结果通知
                switch (type_id) {
                    case 100:
                        // After-sale type 100 opens the new parts order screen with index 3.
                        NewPartsOrderActivity.forward(this, 3);
                        finish();
                        break;
                    default:
                        ARouter.getInstance()
                                .build("/Main/MainActivity")
                                .navigation();
                        finish();
                        break;
                }
            } else if (name.equals("install_order")) {
                String param = keyJson.optString("param");
                if (!TextUtils.equals(param, "[]")) {
                    JSONObject paramJson = new JSONObject(param);
                    // All five fields are read together; optString and optInt fall back to an
                    // empty string and 0 for missing keys.
                    order_id = paramJson.optString("order_id");
                    max_photo = paramJson.optInt("max_photo");
                    need_photo = paramJson.optInt("need_photo");
                    car_type = paramJson.optString("car_type");
                    money = paramJson.optString("money");
                }
                //安装订单
                switch (type_id) {
                    case 100:
                        // Type 100 opens the install order detail with the photo counts and car
                        // type, type 301 opens the withdrawal screen with money; both pass true as
                        // the last argument.
                        InstallOrderDetailActivity.forward(this, order_id, need_photo, max_photo, car_type, true);
                        finish();
                        break;
                    case 301:
                        WithdrawActivity.forward(this, money, true);
                        finish();
                        break;
                    default:
                        ARouter.getInstance()
                                .build("/Main/MainActivity")
                                .navigation();
                        finish();
                        break;
                }
            } else if (name.equals("first")) {
                // The names "first" and "master_freight" ignore type_id and param.
                ServiceDepositActivity.forward(this, true);
                finish();
            } else if (name.equals("master_freight")) {
                PurchaseOrderActivity.forward(this, 1);
                finish();
            } else {
                // Unknown names, like unknown type_id values inside each branch, fall back to the
                // main activity.
                ARouter.getInstance()
                        .build("/Main/MainActivity")
                        .navigation();
                finish();
            }

        } catch (JSONException e) {
            // Any malformed JSON along the way only logs a warning and closes the activity.
            Log.w(TAG, "parse notification error");
            finish();
        }
    }
}
