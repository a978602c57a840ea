package com.ixvera.frame.base;

import android.content.Context;
import android.content.Intent;

/**
 * 公共页面跳转
 */
public class BaseGoto {

    /**
     * 打开网页
     */
    public static void toWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
