/*
 * Sends requests to WeChat through its open SDK; every public method builds a PayReq with the app
 * id and puts its data in extData. api() creates and registers an SDK handle on each call. When
 * registration fails it shows an install prompt and returns null, so the caller sends nothing. The
 * pay variants flatten their arguments into a query-style string, and pay() sends that string.
 */
package com.zenvotro.app.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotro.app.MyApplication;

/**
 * 描述：微信登录与支付。支付把订单参数交给微信（extData），结果由服务端确认；微信不可用时提示安装。
 */
public class WxShareAndLoginUtils {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static IWXAPI api(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        // A false result from registerApp is taken to mean WeChat cannot be used.
        if (!api.registerApp(APP_ID)) {
            ToastUtils.showShort("请安装微信");
            return null;
        }
        return api;
    }

    /**
     * 微信授权登录（绑定微信）
     */
    public static void WxLogin(Context context) {
        IWXAPI api = api(context);
        if (api != null) {
            PayReq req = new PayReq();
            req.appId = APP_ID;
            req.extData = "type=login";
            api.sendReq(req);
        }
    }

    /**
     * Uses the application instance, so the pay methods need no Context argument.
     */
    private static void pay(String params) {
        IWXAPI api = api(MyApplication.getInstance());
        if (api != null) {
            PayReq req = new PayReq();
            req.appId = APP_ID;
            req.extData = params;
            api.sendReq(req);
        }
    }

    public static void WxPay(String orderId, String payOrder, String userId, String token, String type, float money,
                             String body, int time, String nickname, String remark) {
        // Values are joined as given, with no encoding: 9.9f prints as "money=9.9", and a null
        // argument appears as the text "null".
        pay("orderId=" + orderId + "&payOrder=" + payOrder + "&userId=" + userId + "&x_token=" + token + "&type=" + type
                + "&money=" + money + "&body=" + body + "&time=" + time + "&nickname=" + nickname + "&remark=" + remark);
    }

    public static void DiscountRechargeWxPay(String planType, String payOrder, String userId, String token, String type,
                                             float money, String body, int time, String nickname, String remark) {
        // Same fields in the same order as WxPay, except that planType takes the first place
        // instead of orderId.
        pay("planType=" + planType + "&payOrder=" + payOrder + "&userId=" + userId + "&x_token=" + token + "&type=" + type
                + "&money=" + money + "&body=" + body + "&time=" + time + "&nickname=" + nickname + "&remark=" + remark);
    }

    public static void BusinessWxPay(String payOrder, String userId, String token, String type, float money,
                                     String body, int time, String nickname, String remark) {
        // The same string as WxPay without any orderId or planType field.
        pay("payOrder=" + payOrder + "&userId=" + userId + "&x_token=" + token + "&type=" + type
                + "&money=" + money + "&body=" + body + "&time=" + time + "&nickname=" + nickname + "&remark=" + remark);
    }

    public static void repairOpenWX(String payOrder, String userId, String token, String type, float money,
                                    String body, int time, String nickname, String remark) {
        // Sends exactly what BusinessWxPay sends for the same arguments.
        BusinessWxPay(payOrder, userId, token, type, money, body, time, nickname, remark);
    }
}
