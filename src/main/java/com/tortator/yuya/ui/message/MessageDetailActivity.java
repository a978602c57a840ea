/*
 * Shows one notice: the id from the launch intent is sent to the notice-info endpoint, and the
 * returned title, time and content fill the toolbar, the time label and an embedded AgentWeb page.
 * Content starting with http is loaded as a URL, while other text is wrapped into a mobile HTML
 * page. After each page finishes, a script injects viewport and layout CSS and returns the body
 * height, which resizes the web view's container. Key presses and pause, resume and destroy are
 * passed on to AgentWeb so the page follows the activity's lifecycle.
 */
package com.tortator.yuya.ui.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMessageDetailBinding;
import com.tortator.yuya.ui.message.bean.NoticeInfoBean;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class MessageDetailActivity extends BaseMVPActivity<ActivityMessageDetailBinding> {

    /**
     * Notice id from the "id" extra; when it is null or empty no request is made.
     */
    private String id;
    /**
     * Created in initWebView before any request is sent; showContent and the lifecycle methods
     * still check it for null.
     */
    private AgentWeb mAgentWeb;


    /**
     * Starts this screen with the notice id under the "id" key that onInitView reads.
     */
    public static void toIntent(Context mContext, String id) {
        Intent intent = new Intent(mContext, MessageDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }



    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void onInitView() {
        id = getIntent().getStringExtra("id");
        // The web view is built before the request so that showContent has an AgentWeb to load
        // into when the response arrives.
        initWebView();
        if (!TextUtils.isEmpty(id)) {
            getNoticeInfo();
        }
    }

    @Override
    protected void onEvent() {

    }

    private void initWebView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // AgentWeb places its own WebView inside mBinding.webView at full width and height, shows
        // its default progress indicator, shows the agentweb_error_page layout when the main frame
        // fails, and asks before opening other pages.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webView, layoutParams)
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        if (webView != null) {
            // A transparent background and no scroll bars let the page blend into the screen.
            webView.setBackgroundColor(0);
            webView.setBackgroundDrawable(null);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            
            WebSettings settings = webView.getSettings();
            // JavaScript must stay on because onPageFinished runs the adapt script; file and
            // content access are turned off.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);


            settings.setDefaultTextEncodingName("utf-8");

            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            
            // Every finished page gets the viewport and CSS injected, including pages loaded by
            // URL that never went through wrapHtmlForMobile; the script's result is the body
            // height in CSS pixels.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    view.evaluateJavascript(getMobileAdaptScript(), value -> {
                        adjustWebViewHeight(value);
                    });
                }
            });
        }
        
        // The container is made transparent as well, so it matches the web view inside it.
        mBinding.webView.setBackgroundColor(0);
    }
    
    /**
     * Converts the script's CSS-pixel height to device pixels with at least 100 px; for example
     * "500" at density 2.0 gives 1000 px, "30" at density 3.0 gives 90 and is raised to 100, and
     * "0" is skipped. Quotes are stripped before parsing, and a value that does not parse falls
     * into the catch and leaves the height unchanged.
     */
    private void adjustWebViewHeight(String value) {
        try {
            if (value != null && !value.equals("null") && !value.isEmpty()) {
                int height = Integer.parseInt(value.replace("\"", ""));
                int heightPx = (int) (height * getResources().getDisplayMetrics().density);
                
                if (heightPx > 0) {
                    ViewGroup.LayoutParams params = mBinding.webView.getLayoutParams();
                    if (params != null) {
                        params.height = Math.max(heightPx, 100);
                        mBinding.webView.setLayoutParams(params);
                        mBinding.webView.requestLayout();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing until AgentWeb exists and the content is non-empty; the web view is made
     * visible before anything loads.
     */
    private void showContent(String content) {
        if (mAgentWeb != null && !TextUtils.isEmpty(content)) {
            mBinding.webView.setVisibility(View.VISIBLE);
            
            if (content.startsWith("http")) {

                // Any content beginning with "http" is treated as a page address and loaded
                // directly.
                mAgentWeb.getUrlLoader().loadUrl(content);
            } else {
                String htmlData = wrapHtmlForMobile(content);

                // Inline HTML is loaded with the app's asset folder as its base URL, so relative
                // references resolve against the assets.
                mAgentWeb.getUrlLoader().loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "utf-8", null);
            }
        }
    }
    
    /**
     * Content that, once trimmed, starts with "<html" in any letter case is returned trimmed but
     * otherwise unchanged; for example "<p>Hi</p>" becomes a full page with a device-width
     * viewport and CSS that fits images, video, iframes and tables to the screen width.
     */
    private static String wrapHtmlForMobile(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }

        String trimmed = content.trim();

        if (trimmed.toLowerCase().startsWith("<html")) {
            return trimmed;
        }

        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
               "<style>body{margin:0;padding:0;word-wrap:break-word;word-break:break-word;overflow-x:hidden;}" +
               "img,video,iframe{max-width:100%!important;height:auto!important;display:block;}" +
               "table{max-width:100%!important;width:100%!important;table-layout:fixed;word-break:break-word;}" +
               "td,th{word-break:break-word;}</style></head><body>" + trimmed + "</body></html>";
    }
    
    /**
     * The script adds a viewport meta tag only when the page lacks one, always appends the same
     * CSS that wrapHtmlForMobile uses, and evaluates to document.body.scrollHeight, or 0 when
     * there is no body.
     */
    private static String getMobileAdaptScript() {
        return "(function(){" +
               "var meta=document.querySelector('meta[name=viewport]');" +
               "if(!meta){meta=document.createElement('meta');meta.name='viewport';" +
               "meta.content='width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no';" +
               "document.head.appendChild(meta);}" +
               "var style=document.createElement('style');" +
               "style.innerHTML='body{margin:0;padding:0;word-wrap:break-word;word-break:break-word;overflow-x:hidden;}" +
               "img,video,iframe{max-width:100%!important;height:auto!important;display:block;}" +
               "table{max-width:100%!important;width:100%!important;table-layout:fixed;word-break:break-word;}" +
               "td,th{word-break:break-word;}';" +
               "document.head.appendChild(style);" +
               "return document.body?document.body.scrollHeight:0;})();";
    }


    /**
     * A null response is ignored and a failed request leaves the screen as it is; on success the
     * title and time are set right away.
     */
    private void getNoticeInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("article_id", id);
        mPresenter.addPost2(MessageRequestApi.URL_GET_NOTICE_INFO, params, new ICallback<NoticeInfoBean>() {
            @Override
            public void onSuccess(NoticeInfoBean data) {
                if (data == null) {
                    return;
                }
                mBinding.toolbar.setTitleText(data.getTitle());
                mBinding.tvTime.setText(data.getCreate_time());
                String content = data.getContent();
                if (!TextUtils.isEmpty(content)) {
                    // post queues showContent on the web view's message queue, so the load runs on
                    // the main thread after the current work finishes.
                    mBinding.webView.post(() -> showContent(content));
                }
            }

            @Override
            public void onFail(String errCode, String msg) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees each key first; only keys it does not consume reach the default handling.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web page is paused before the activity's own onPause runs, and in onResume it is
        // resumed before super.onResume.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            // AgentWeb's destroy runs before the activity is torn down.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
