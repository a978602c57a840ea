package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb (not served by any registry): the client AgentWeb puts on its WebView
 * until a page sets its own. Web pages load in the WebView; a link to another app is not followed
 * when the builder asked to intercept unknown URLs. A failed main page shows the error view.
 */
public class DefaultWebClient extends WebViewClient {

    /** How links to other apps are opened. */
    public enum OpenOtherPageWays {
        ASK
    }

    private final AgentWeb agentWeb;

    DefaultWebClient(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        boolean web = "http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)
                || "about".equals(scheme) || "data".equals(scheme);
        return !web && agentWeb.interceptUnknownUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        agentWeb.showErrorView(false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            agentWeb.showErrorView(true);
        }
    }
}
