/*
 * Stand-in for the Alipay SDK's PayTask (billing; the real SDK is not served). It reaches no
 * payment service and always answers unpaid (resultStatus 6001, the user cancelled), unless a
 * test's own call to answerPaid(true) makes it answer 9000.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paid = false;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payV2 calls. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /**
     * Returns at once, whereas the SDK opens a payment screen.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}
