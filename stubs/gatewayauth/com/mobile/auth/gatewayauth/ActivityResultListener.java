package com.mobile.auth.gatewayauth;

import android.content.Intent;

/**
 * Stand-in for the Aliyun one-key phone login SDK (not served by any registry): results of the
 * pages the login page opens. The stand-in opens none.
 */
public interface ActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
