package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served by any registry): payment is not
 * rebuilt. payV2 answers as a phone on which the payment was not made: the user cancelled.
 * Nothing is ever paid.
 */
public class PayTask {

    /** Alipay's status for a payment the user cancelled. */
    private static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Returns the result map with the keys resultStatus, result and memo, as the callers'
     * PayResult reads it: status 6001, no result.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
