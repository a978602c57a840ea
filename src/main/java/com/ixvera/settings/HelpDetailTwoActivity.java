/*
 * Shows one help article inside an AgentWeb-hosted WebView whose backgrounds are all made
 * transparent. onInitView reads the ID, title and content extras and builds the web view. It then
 * either asks HelpPresenter for the article by ID or, when there is no ID, renders the passed
 * title and content directly. The presenter answers through onArticleDetailSuccess or
 * onArticleDetailFail, and both fall back to the extras when the server gives no text. showContent
 * loads a body starting with "http" as a URL and wraps any other body as an HTML page, while key
 * and lifecycle events are forwarded to AgentWeb.
 */
package com.ixvera.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.settings.bean.HelpBean;
import com.ixvera.settings.databinding.ActivityHelpDetailTwoBinding;
import com.ixvera.settings.feedback.FeedBackActivity;
import com.ixvera.settings.help.presenter.HelpPresenter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;

public class HelpDetailTwoActivity extends BaseBindingActivity<HelpPresenter, ActivityHelpDetailTwoBinding> implements HelpPresenter.HelpView {

    /**
     * Extras are kept in fields so the presenter callbacks can fall back to them when the server
     * result has no title or content.
     */
    String ID;
    String title;
    private String content;
    private AgentWeb mAgentWeb;

    @Override
    public HelpPresenter setPresenter() {
        return new HelpPresenter();
    }

    /**
     * The extra keys "ID", "title" and "content" must match what onInitView reads; a null or empty
     * id makes the page render the passed title and content instead of fetching.
     */
    public static void toIntent(Context context, String id, String title, String content) {
        Intent intent = new Intent(context, HelpDetailTwoActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_help_detail_two;
    }

    @Override
    protected void onInitView() {
        ID = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // 初始化 WebView
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The builder mounts the WebView into the mBinding.webView container with match-parent
        // params and never loads a URL itself, so a page only appears once showContent calls the
        // URL loader.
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
            // 设置WebView背景透明
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setBackgroundDrawable(null);
            
            WebSettings webSettings = webView.getSettings();
            // JavaScript has to stay on for the transparency script run in onPageFinished; file
            // and content access are all switched off.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setDefaultTextEncodingName("utf-8");
            
            // 设置WebViewClient，确保背景透明
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The colour is reset on every page start because a new load can repaint the
                    // view's background.
                    view.setBackgroundColor(Color.TRANSPARENT);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    view.setBackgroundColor(Color.TRANSPARENT);
                    // 注入JavaScript以确保HTML背景透明
                    String js = "(function() { " +
                            "document.documentElement.style.backgroundColor = 'transparent'; " +
                            "document.documentElement.style.background = 'transparent'; " +
                            "document.body.style.backgroundColor = 'transparent'; " +
                            "document.body.style.background = 'transparent'; " +
                            "var allElements = document.getElementsByTagName('*'); " +
                            "for(var i = 0; i < allElements.length; i++) { " +
                            "  var elem = allElements[i]; " +
                            "  elem.style.backgroundColor = 'transparent'; " +
                            "  elem.style.background = 'transparent'; " +
                            "} " +
                            "return document.body.scrollHeight; " +
                            "})();";
                    view.evaluateJavascript(js, null);
                }
            });
        }
        // The container is cleared too, since the WebView sits inside it and an opaque parent
        // would hide the transparency.
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        // 设置WebView及其所有子View的背景为透明
        mBinding.webView.post(() -> {
            // 递归设置所有子View的背景透明
            if (mBinding.webView.getChildCount() > 0) {
                for (int i = 0; i < mBinding.webView.getChildCount(); i++) {
                    android.view.View child = mBinding.webView.getChildAt(i);
                    if (child != null) {
                        child.setBackgroundColor(Color.TRANSPARENT);
                        if (child instanceof android.view.ViewGroup) {
                            setChildrenBackgroundTransparent((android.view.ViewGroup) child);
                        }
                    }
                }
            }
        });
        
        // The ID takes priority: with an ID the server result decides what is shown, without one
        // both title and content must be non-empty, and otherwise the page stays blank.
        if (!TextUtils.isEmpty(ID)) {
            mPresenter.getArticleDetail(ID);
        } else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            mBinding.title.setText(title);
            // This post is queued after the transparency pass above, so the views are cleared
            // before content loads.
            mBinding.webView.post(() -> {
                showContent(content);
            });
        }
    }

    /**
     * Returns after logging when the web view was not built or the body is empty, so callers may
     * pass null without checking.
     */
    public void showContent(String body) {
        if (mAgentWeb == null || mAgentWeb.getWebCreator() == null) {
            Log.e("HelpDetailTwo", "WebView 未初始化");
            return;
        }

        if (TextUtils.isEmpty(body)) {
            Log.e("HelpDetailTwo", "内容为空");
            return;
        }

        mBinding.webView.setVisibility(View.VISIBLE);
        
        // 确保WebView可见
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        
        // 判断是 HTML 内容还是 URL，如果以 http 开头则加载 URL，否则作为 HTML 内容加载
        if (body.startsWith("http")) {
            mAgentWeb.getUrlLoader().loadUrl(body);
        } else {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL("file:///android_asset/", setWebVIewImage(body), "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.llFeedback, o -> openActivity(FeedBackActivity.class));
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * Inserts the fragment unchanged into a page with a device-width, non-zoomable viewport and
     * CSS capping img and table widths at 100%, so wide images and tables fit the screen.
     */
    public static String setWebVIewImage(String html) {
        return "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>" +
                "<body>" +
                html +
                "</body>" +
                "</html>";
    }

    /**
     * 递归设置所有子View的背景为透明
     */
    private void setChildrenBackgroundTransparent(android.view.ViewGroup viewGroup) {
        // Walks depth-first, clearing every descendant's background, and recurses only into
        // ViewGroup children.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            android.view.View child = viewGroup.getChildAt(i);
            if (child != null) {
                child.setBackgroundColor(Color.TRANSPARENT);
                if (child instanceof android.view.ViewGroup) {
                    setChildrenBackgroundTransparent((android.view.ViewGroup) child);
                }
            }
        }
    }

    @Override
    public void onArticleDetailSuccess(com.ixvera.settings.bean.HelpBean bean) {
        // The server title wins over the extra title, and the server content wins over the extra
        // content; with neither content present, nothing is loaded.
        if (bean != null) {
            // 设置标题
            String title = bean.getTitle();
            // 设置内容，按优先级：content > 本地保存的content
            String content = bean.getContent();
            if (!TextUtils.isEmpty(title)) {
                mBinding.title.setText(title);
            } else if (!TextUtils.isEmpty(this.title)) {
                mBinding.title.setText(this.title);
            }

            if (content == null || content.isEmpty()) {
                if (!TextUtils.isEmpty(this.content)) {
                    content = this.content;
                }
            }

            // 仅在 content 不为空时调用 showContent
            if (content != null && !content.isEmpty()) {
                String body = content;
                // The body is copied to a final local so the posted lambda can use it after the
                // content variable is reassigned.
                mBinding.webView.post(() -> {
                    showContent(body);
                });
            }
        } else {
            // 如果返回空数据，使用本地
            if (!TextUtils.isEmpty(this.title)) {
                mBinding.title.setText(this.title);
            }
            // A null bean uses the extras directly without posting.
            if (!TextUtils.isEmpty(this.content)) {
                showContent(this.content);
            }
        }
    }

    @Override
    public void onArticleDetailFail(String code, String msg) {
        // 加载失败时，使用本地缓存显示
        if (!TextUtils.isEmpty(title)) {
            mBinding.title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            showContent(content);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key (returns true) the event stops here; otherwise default
        // handling such as closing the activity runs.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web lifecycle is paused, resumed and destroyed alongside the activity so the page
        // does not keep running in the background.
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
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
