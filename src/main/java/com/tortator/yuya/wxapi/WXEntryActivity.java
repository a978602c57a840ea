/*
 * Hands WeChat callbacks to the Umeng social library's WXCallbackActivity, adding nothing of its
 * own.
 */
package com.tortator.yuya.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
