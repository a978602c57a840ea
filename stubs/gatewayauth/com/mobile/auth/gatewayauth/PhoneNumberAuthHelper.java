package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Aliyun one-key phone login SDK (not served by any registry): sign-in is not
 * rebuilt. It answers as a phone on which one-key login is unavailable (no operator
 * authentication): the environment check fails and every token request ends in onTokenFailed,
 * never with a token. The login page is never shown, so quitting or hiding it does nothing.
 */
public class PhoneNumberAuthHelper {

    /** Failure code of the answer: one-key login unavailable on this phone. */
    private static final String CODE_UNAVAILABLE = "600008";
    private static final String MSG_UNAVAILABLE = "本机号码认证不可用";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener tokenResultListener;
    private final Reporter reporter = new Reporter();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    /** No operator authentication here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean fullScreen) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void setActivityResultListener(ActivityResultListener listener) {
    }

    /** Answers onTokenFailed with the "unavailable" code. */
    public void getLoginToken(Context context, int timeout) {
        if (tokenResultListener == null) {
            return;
        }
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", CODE_UNAVAILABLE);
            ret.put("msg", MSG_UNAVAILABLE);
        } catch (JSONException ignored) {
        }
        tokenResultListener.onTokenFailed(ret.toString());
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    /** The SDK's log switch. */
    public static class Reporter {

        public void setLoggerEnable(boolean enable) {
        }
    }
}
