// Stand-in for the Alipay SDK (com.alipay.sdk), which no registry here serves. Payment can't be had
// here: authV2 answers every order as not paid (resultStatus "6001", cancelled), unless a test has
// set the next answer with testSetNextResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static String nextResultStatus;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next authV2 call answers (e.g. "9000"). */
    public static synchronized void testSetNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /** Answers with the keys resultStatus, result and memo. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String status;
        synchronized (AuthTask.class) {
            status = nextResultStatus == null ? "6001" : nextResultStatus;
            nextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "支付未完成");
        return result;
    }
}
