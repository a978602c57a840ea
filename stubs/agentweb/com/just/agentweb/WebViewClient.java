package com.just.agentweb;

/**
 * Stand-in for AgentWeb (not served by any registry): its WebViewClient, which pages set on the
 * WebView it made. The platform's client does the work.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
