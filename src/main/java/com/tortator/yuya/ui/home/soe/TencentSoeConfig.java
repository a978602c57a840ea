/*
 * Holds the SOE credentials read from BuildConfig, each trimmed with null turned into an empty
 * string, and checks whether they are complete.
 */
package com.tortator.yuya.ui.home.soe;

import android.text.TextUtils;

import com.tortator.yuya.BuildConfig;

public class TencentSoeConfig {
    public String appId;
    public String secretId;
    public String secretKey;
    public String token;

    public static TencentSoeConfig fromBuildConfig() {
        TencentSoeConfig config = new TencentSoeConfig();
        config.appId = safe(BuildConfig.TENCENT_SOE_APP_ID);
        config.secretId = safe(BuildConfig.TENCENT_SOE_SECRET_ID);
        config.secretKey = safe(BuildConfig.TENCENT_SOE_SECRET_KEY);
        config.token = safe(BuildConfig.TENCENT_SOE_TOKEN);
        return config;
    }

    /**
     * The token is not required; only appId, secretId and secretKey must be non-empty.
     */
    public boolean isReady() {
        return !TextUtils.isEmpty(appId)
                && !TextUtils.isEmpty(secretId)
                && !TextUtils.isEmpty(secretKey);
    }

    public int appIdAsInt() {
        try {
            // A non-numeric or empty appId gives 0, which the evaluator treats as missing
            // configuration.
            return Integer.parseInt(appId);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String safe(String value) {
        return value == null ? "" : value.trim();
    }
}
