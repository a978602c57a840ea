/*
 * Shows one help article in an embedded AgentWeb WebView, with a title, "helpful"/"not helpful"
 * buttons and a customer-service link. The caller passes ID, title and content as extras: with an
 * ID the presenter fetches the detail, and onArticleDetailSuccess or onArticleDetailFail choose
 * between the API values and the passed ones, while without an ID the passed title and content are
 * shown at once. Content starting with "http" is loaded as a URL and anything else as HTML. After
 * each page finishes, a script makes every element's background transparent and returns the body
 * scroll height, which resizes the web container. Evaluation goes through the presenter, and
 * isEvaluated blocks further submissions after a success.
 */
package com.ixvera.settings.help;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.settings.R;
import com.ixvera.settings.bean.HelpBean;
import com.ixvera.settings.databinding.ActivityHelpDetailBinding;
import com.ixvera.settings.help.presenter.HelpPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

/**
 * 帮助详情 Activity
 */
public class HelpDetailActivity extends BaseBindingActivity<HelpPresenter, ActivityHelpDetailBinding> implements HelpPresenter.HelpView {

    /**
     * Read from the intent in onInitView; a non-empty value triggers the detail request and is
     * required for evaluation.
     */
    String ID;
    String title;
    /**
     * Kept as the fallback shown when the detail request fails or returns no content.
     */
    private String content; // 保存传递进来的内容

    private AgentWeb mAgentWeb;

    @Override
    public HelpPresenter setPresenter() {
        return new HelpPresenter();
    }

    /**
     * The extra keys must match those read in onInitView; a null or empty ID makes the detail
     * screen show the passed title and content directly.
     */
    public static void toIntent(Context context, String ID, String title, String content) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra("ID", ID);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        // All three extras are read first because every later step in this method depends on them.
        ID = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The WebView is created inside the bound container view, filling it, with strict security
        // checks and unknown schemes intercepted.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webView, layoutParams)
                .useDefaultIndicator()
                .setMainFrameErrorView(com.ixvera.base.R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme url
                .createAgentWeb()
                .ready()
                .get();

        // 设置 WebView 背景透明
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        // Transparency is set on the WebView here, again at every page start and finish, and on
        // the container and its children further down.
        if (webView != null) {
            // 设置背景透明
            webView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            
            // 使用软件渲染层实现透明
            webView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
            
            // 清除背景
            webView.setBackgroundDrawable(null);
            
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setDefaultTextEncodingName("utf-8");
            
            // 设置 WebViewClient 来处理页面加载完成后的背景透明和高度自适应
            webView.setWebViewClient(new com.just.agentweb.WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // 页面开始加载时设置背景透明
                    view.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                }
                
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // 页面加载完成后强制设置背景透明
                    view.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                    
                    // 执行 JavaScript 将 HTML 背景设为透明，并返回内容高度
                    view.evaluateJavascript(
                        "(function() {" +
                        "  document.documentElement.style.backgroundColor = 'transparent';" +
                        "  document.documentElement.style.background = 'transparent';" +
                        "  document.body.style.backgroundColor = 'transparent';" +
                        "  document.body.style.background = 'transparent';" +
                        "  var allElements = document.getElementsByTagName('*');" +
                        "  for(var i = 0; i < allElements.length; i++) {" +
                        "    var elem = allElements[i];" +
                        "    elem.style.backgroundColor = 'transparent';" +
                        "    elem.style.background = 'transparent';" +
                        "  }" +
                        "  return document.body.scrollHeight;" +
                        "})();",
                        result -> {
                            // 解析高度值并调整WebView的高度
                            try {
                                // evaluateJavascript delivers the script's value as a JSON string,
                                // so a missing value arrives as the text "null" and is skipped.
                                if (result != null && !result.equals("null") && !result.isEmpty()) {
                                    // 去除结果中可能存在的引号
                                    String heightStr = result.replace("\"", "");
                                    // A value that is not a plain integer throws here and is
                                    // caught below, leaving the height unchanged.
                                    int heightDp = Integer.parseInt(heightStr);
                                    // 将dp转换为px
                                    float density = getResources().getDisplayMetrics().density;
                                    // Scroll height is in CSS pixels and is scaled by screen
                                    // density, e.g. 600 at density 2.0 gives 1200 px.
                                    int heightPx = (int)(heightDp * density);
                                    
                                    // 设置WebView的高度
                                    if (heightPx > 0) {
                                        ViewGroup.LayoutParams params = mBinding.webView.getLayoutParams();
                                        if (params != null) {
                                            // 使用计算出的高度，如果小于最小高度则使用最小高度
                                            int minHeight = 100; // 最小高度
                                            // Heights below 100 px are raised to 100, e.g. 40 at
                                            // density 2.0 gives 80 and is set to 100.
                                            params.height = Math.max(heightPx, minHeight);
                                            mBinding.webView.setLayoutParams(params);
                                            mBinding.webView.requestLayout();
                                            
                                            android.util.Log.d("HelpDetail", "WebView 高度设置为: " + params.height);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure is only logged; the container keeps its previous
                                // layout height.
                                android.util.Log.e("HelpDetail", "设置 WebView 高度失败", e);
                            }
                        }
                    );
                }
            });
        }
        
        // 确保容器背景也透明
        mBinding.webView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        
        // 递归设置所有子 View 的背景为透明
        mBinding.webView.post(() -> {
            // Posted so it runs after the current layout pass, when the views AgentWeb added to
            // the container exist; deeper levels are handled by setChildrenBackgroundTransparent.
            if (mBinding.webView.getChildCount() > 0) {
                for (int i = 0; i < mBinding.webView.getChildCount(); i++) {
                    android.view.View child = mBinding.webView.getChildAt(i);
                    if (child != null) {
                        child.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                        if (child instanceof android.view.ViewGroup) {
                            setChildrenBackgroundTransparent((android.view.ViewGroup) child);
                        }
                    }
                }
            }
        });

        // 设置联系客服的下划线
        mBinding.tvCustomerService.getPaint().setFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        // Anti-aliasing is turned on for the same paint that was given the underline flag above.
        mBinding.tvCustomerService.getPaint().setAntiAlias(true);

        // 有ID时调用详情接口获取内容，否则直接使用传递进来的内容显示
        if (!TextUtils.isEmpty(ID)) {
            // 有ID，调用详情接口获取最新内容
            mPresenter.getArticleDetail(ID);
        } else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            // 如果没有ID，直接使用传递进来的内容显示
            mBinding.title.setText(title);
            // 确保 WebView 已经准备好
            mBinding.webView.post(() -> showContent(content));
        }
    }

    /**
     * Called via post from onInitView and from the non-null detail success path, and directly from
     * the null-detail and failure paths; it returns without loading if AgentWeb is not set up or
     * the text is empty.
     */
    public void showContent(String result) {
        // 检查 mAgentWeb 是否已初始化
        if (mAgentWeb == null || mAgentWeb.getWebCreator() == null) {
            android.util.Log.e("HelpDetail", "WebView 未初始化");
            return;
        }
        
        // 检查 content 是否为空
        if (TextUtils.isEmpty(result)) {
            android.util.Log.e("HelpDetail", "内容为空");
            return;
        }
        
        // 确保 WebView 可见
        mBinding.webView.setVisibility(android.view.View.VISIBLE);
        // Both the container and the inner WebView are made visible before loading.
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        if (webView != null) {
            webView.setVisibility(android.view.View.VISIBLE);
        }
        
        // 判断是URL还是HTML内容
        if (result.startsWith("http")) {
            // 如果是URL，直接加载
            mAgentWeb.getUrlLoader().loadUrl(result);
        } else {
            // 如果是HTML内容，使用loadDataWithBaseURL加载
            mAgentWeb.getUrlLoader().loadDataWithBaseURL("file:///android_asset/", result, "text/html", "utf-8", null);
        }
    }

    /**
     * 递归设置所有子 View 的背景为透明
     */
    private void setChildrenBackgroundTransparent(android.view.ViewGroup viewGroup) {
        // Walks depth-first, clearing each child's background and recursing into nested groups.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            android.view.View child = viewGroup.getChildAt(i);
            if (child != null) {
                child.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                if (child instanceof android.view.ViewGroup) {
                    setChildrenBackgroundTransparent((android.view.ViewGroup) child);
                }
            }
        }
    }

    @Override
    protected void onEvent() {
        // 对文档有帮助点击事件
        click(mBinding.llSolved, view -> {
            // The values 1 and 2 are passed unchanged to the presenter as the evaluation code.
            evaluateArticle(1); // 1-有帮助
        });

        // 问题未解决点击事件
        click(mBinding.llNotHelpful, view -> {
            evaluateArticle(2); // 2-无帮助
        });

        // 联系客服点击事件
        click(mBinding.tvCustomerService, view -> {
            // Same route as the customer-service entry on the help list screen.
            routeActivity("/main/ContactServiceActivity");
        });
    }

    /**
     * Set only in onEvaluateArticleSuccess, so a failed submission can be tried again.
     */
    private boolean isEvaluated = false; // 评价状态，防止重复点击

    /**
     * 评价文章
     */
    private void evaluateArticle(int evaluate) {
        // The already-evaluated check comes before the ID check, so after success the "already
        // evaluated" message is shown even if the ID were empty.
        if (isEvaluated) {
            ToastUtils.showLong("已完成评价");
            return;
        }
        if (TextUtils.isEmpty(ID)) {
            ToastUtils.showLong("文章ID为空，无法评价");
            return;
        }
        
        mPresenter.evaluateArticle(ID, evaluate);
    }

    /**
     * Title and content are chosen separately, API value first and passed value second, so the
     * title can come from the API while the content falls back.
     */
    @Override
    public void onArticleDetailSuccess(HelpBean helpBean) {
        // 优先使用接口数据，接口数据为空时使用传递进来的数据
        if (helpBean != null) {
            String apiTitle = helpBean.getTitle();
            String apiContent = helpBean.getContent();
            
            // 如果接口返回了标题，使用接口数据；否则使用传递进来的标题
            if (!TextUtils.isEmpty(apiTitle)) {
                mBinding.title.setText(apiTitle);
            } else if (!TextUtils.isEmpty(title)) {
                mBinding.title.setText(title);
            }
            
            // 如果接口返回了内容，使用接口数据；否则使用传递进来的内容
            String displayContent = null;
            // For example, a non-empty API title with empty API content shows the API title and
            // the content passed by the list screen.
            if (apiContent != null && !apiContent.isEmpty()) {
                // 接口返回了内容，使用接口数据
                displayContent = apiContent;
            } else if (!TextUtils.isEmpty(content)) {
                // 接口返回但内容为空，使用传递进来的内容
                displayContent = content;
            }
            
            if (displayContent != null && !displayContent.isEmpty()) {
                // Copied into a final local so the posted lambda can use it.
                final String finalHtml = displayContent;
                // 确保 WebView 已经准备好
                mBinding.webView.post(() -> showContent(finalHtml));
            }
        } else {
            // 接口返回 null，使用传递进来的数据
            if (!TextUtils.isEmpty(title)) {
                mBinding.title.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                // Called directly, unlike the other branch, which posts showContent.
                showContent(content);
            }
        }
    }

    /**
     * On failure the passed title and content are shown if present; nothing else changes.
     */
    @Override
    public void onArticleDetailFail(String errCode, String errMsg) {
        // 接口失败时，如果有传递进来的数据，使用传递进来的数据
        if (!TextUtils.isEmpty(title)) {
            mBinding.title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            showContent(content);
        }
    }

    /**
     * Marks the article as evaluated so later taps only show a message, and reveals the thank-you
     * view.
     */
    @Override
    public void onEvaluateArticleSuccess() {
        // 标记为已评价
        isEvaluated = true;
        // 显示感谢提示
        mBinding.llThankYou.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * A failure leaves isEvaluated false and shows nothing.
     */
    @Override
    public void onEvaluateArticleFail(String errCode, String errMsg) {
        // 提交失败不做处理
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go to AgentWeb first and are consumed when it handles them; otherwise the
        // normal activity handling runs.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The WebView lifecycle is forwarded before the superclass call in onPause, onResume and
        // onDestroy.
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
