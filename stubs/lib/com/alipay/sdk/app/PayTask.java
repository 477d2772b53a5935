// Stand-in for the Alipay SDK's PayTask: answers unpaid ("6001") unless a test set it to paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean sPaid;

    public PayTask(Activity activity) {
    }

    /** Tests only. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    /**
     * Ignores its arguments and shows no Alipay screen, unlike the SDK.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", sPaid ? "" : "用户取消");
        return result;
    }
}
