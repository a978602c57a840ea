package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun one-key phone login SDK (not served by any registry): the listener
 * that gets each answer as TokenRet JSON.
 */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
