package com.zenvotro.app.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotro.app.MyApplication;

/**
 * WeChat login and the WeChat payments (parts orders, wallet top-ups, repair project opening,
 * discounted top-ups). Each payment is handed to WeChat as one request whose extData carries the
 * order fields; the result comes back through the payment status polling of the calling screen.
 */
public class WxShareAndLoginUtils {
    public static final String APP_ID = "wx_zenvotro_master";

    public static void WxLogin(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        if (!api.registerApp(APP_ID)) {
            ToastUtils.showShort("请安装微信");
        }
    }

    /** Pays the parts order orderId under the trade number outTradeNo. */
    public static void WxPay(String orderId, String outTradeNo, String userId, String token, String type, float amount,
                             String body, int timestamp, String nickName, String ext) {
        pay("orderId=" + orderId + "&" + fields(outTradeNo, userId, token, type, amount, body, nickName, ext), timestamp);
    }

    public static void BusinessWxPay(String outTradeNo, String userId, String token, String type, float amount,
                                     String body, int timestamp, String nickName, String ext) {
        pay(fields(outTradeNo, userId, token, type, amount, body, nickName, ext), timestamp);
    }

    public static void repairOpenWX(String outTradeNo, String userId, String token, String type, float amount,
                                    String body, int timestamp, String nickName, String ext) {
        pay(fields(outTradeNo, userId, token, type, amount, body, nickName, ext), timestamp);
    }

    public static void DiscountRechargeWxPay(String planType, String outTradeNo, String userId, String token, String type,
                                             float amount, String body, int timestamp, String nickName, String ext) {
        pay("planType=" + planType + "&" + fields(outTradeNo, userId, token, type, amount, body, nickName, ext), timestamp);
    }

    private static String fields(String outTradeNo, String userId, String token, String type, float amount, String body,
                                 String nickName, String ext) {
        return "outTradeNo=" + outTradeNo + "&userId=" + userId + "&token=" + token + "&type=" + type
                + "&amount=" + amount + "&body=" + body + "&nickName=" + nickName + "&ext=" + ext;
    }

    private static void pay(String extData, int timestamp) {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), APP_ID);
        if (!api.registerApp(APP_ID)) {
            ToastUtils.showShort("请安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.timeStamp = String.valueOf(timestamp);
        req.extData = extData;
        api.sendReq(req);
    }
}
