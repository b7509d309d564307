// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which no registry here serves: the
// handle on the WeChat app.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    /** false when WeChat is not installed. */
    boolean registerApp(String appId);

    /** false when the request could not be handed to WeChat. */
    boolean sendReq(PayReq req);
}
