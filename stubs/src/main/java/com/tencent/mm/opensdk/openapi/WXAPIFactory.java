// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which no registry here serves. The
// WeChat app can't be had here: the handle reports it not installed, so nothing is registered or
// sent and no payment happens.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                Log.w("WXAPIStandIn", "WeChat is not installed: registerApp " + id);
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Log.w("WXAPIStandIn", "WeChat is not installed: request not sent");
                return false;
            }
        };
    }
}
