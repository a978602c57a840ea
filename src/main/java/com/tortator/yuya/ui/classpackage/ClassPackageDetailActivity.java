/*
 * Shows a course package's detail page from the package id in the intent extras. It requests the
 * detail, sends already-bought packages to the purchased page, and otherwise fills in the price,
 * buyer count, trial entries, an image banner and an embedded web view. The web view is resized to
 * its rendered content height by JavaScript after each page load. Buying checks login, blocks
 * overlapping order requests with a flag, and opens the payment screen with the returned order
 * number. An event of type 30010 also redirects to the purchased page, and the AgentWeb lifecycle
 * follows the activity's pause, resume and destroy.
 */
package com.tortator.yuya.ui.classpackage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.ixvera.base.banner.adapter.BannerImageAdapter;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.frame.wallet.OrderPayActivity;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.bean.BannerItemBean;
import com.tortator.yuya.databinding.ActivityClassPackageDetailBinding;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageDetailBean;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageOrderBean;
import com.tortator.yuya.ui.classpackage.helper.ClassPackageNavigateHelper;
import com.tortator.yuya.ui.classpackage.helper.ClassPackagePriceHelper;
import com.just.agentweb.AgentWeb;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程包详情页：展示课程包基本信息；
 * 支持跳转试听、创建订单和打开人工添加链接。
 *
 * 接口说明：
 * 1. 6a54c4aaa4e37：获取课程包详情，参数 coursepackagelist_id。
 * 2. 6a559926092c6：以课程包 ID 创建订单，参数 coursepackagelist_id，返回 order_sn。
 * 3. 重复请求防护：isCreatingOrder 标记下单过程，避免并发下单；已购用户直接跳转已购页面。
 */
public class ClassPackageDetailActivity extends BaseMVPActivity<ActivityClassPackageDetailBinding> {

    /**
     * Serves both as the extras key and as the request parameter name for both network calls.
     */
    private static final String KEY_PACKAGE_ID = "coursepackagelist_id";

    /**
     * Backing list for the banner, rebuilt by setupBanner; its size also drives the "n/total"
     * indicator text.
     */
    private final List<BannerItemBean> banners = new ArrayList<>();

    private AgentWeb mAgentWeb;
    private String packageId;
    /**
     * Stays null until a detail response arrives for a package that is not bought; openTrial and
     * createOrder both check for this.
     */
    private ClassPackageDetailBean detailBean;
    /** 下单接口是否处于请求中，避免重复点击生成多笔订单 */
    private boolean isCreatingOrder;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_class_package_detail;
    }

    /**
     * Static launcher that passes the id as a string extra under KEY_PACKAGE_ID.
     */
    public static void newInstance(Context context, String packageId) {
        Intent intent = new Intent(context, ClassPackageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PACKAGE_ID, packageId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            packageId = bundle.getString(KEY_PACKAGE_ID);
        }
        // Covers both a missing extras bundle and an empty id; returning after finish skips the
        // banner, web view and network setup.
        if (TextUtils.isEmpty(packageId)) {
            ToastUtils.showLong("课程包ID不能为空");
            finish();
            return;
        }
        // Order matters: the banner and AgentWeb must exist before getDetail's response reaches
        // setupBanner and showContent, or showContent would return early because mAgentWeb is
        // null.
        initBanner();
        initWebView();
        getDetail();
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivBack, v -> finish());
        click(mBinding.btnBuyTop, v -> createOrder());
        click(mBinding.btnBuyBottom, v -> createOrder());
        click(mBinding.llService, v -> openAddFriendLink());
        click(mBinding.llTrial, v -> openTrial());
        click(mBinding.llTrialFloat, v -> openTrial());
    }

    private boolean openAddFriendLink() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("https://work.weixin.qq.com/ca/YOUR_CONTACT_ID");
        intent.setData(content_url);
        startActivity(intent);
        return true;
    }

    private void initBanner() {
        ViewGroup.LayoutParams params = mBinding.banner.getLayoutParams();
        if (null != params) {
            // Sets the banner height to the screen width, which makes it square.
            params.height = getResources().getDisplayMetrics().widthPixels;
            mBinding.banner.setLayoutParams(params);
        }
        mBinding.banner.addBannerLifecycleObserver(this);
        // Starts with an empty adapter; the real images arrive later through setDatas in
        // setupBanner.
        mBinding.banner.setAdapter(new BannerImageAdapter(new ArrayList<>()));
        mBinding.banner.setIndicator(new CircleIndicator(this));
        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the text indicator in step with the page the user swipes to.
                updateBannerIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 初始化 WebView，并在加载完成后根据页面高度动态调整容器高度。
     * 适配 H5 内容自适应高度，避免内容被截断或出现无用留白。
     */
    private void initWebView() {
        // The web view starts with WRAP_CONTENT height; adjustWebViewHeight later replaces it with
        // a fixed pixel height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webContainer, layoutParams)
                .useDefaultIndicator(getColor(R.color.main_color))
                .createAgentWeb()
                .ready()
                .get();
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        // Without a WebView the settings and the height-measuring client are never set, so the
        // container keeps its layout height.
        if (null == webView) {
            return;
        }
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the scrollHeight script run in onPageFinished.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //隐藏缩放控件
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // 监听 WebView 加载完成，按实际内容高度调整容器，使内容高度自适应无截断
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // First measurement runs right after the page finishes loading.
                view.evaluateJavascript(getContentHeightScript(), value -> adjustWebViewHeight(value));
                // A second measurement 400 ms later catches height that grows after images or late
                // layout; repeated equal results are absorbed by the height check in
                // adjustWebViewHeight.
                view.postDelayed(() -> view.evaluateJavascript(getContentHeightScript(), value -> adjustWebViewHeight(value)), 400);
            }
        });
    }

    /**
     * 根据 JS 返回的内容高度（CSS 像素，按屏幕密度换算）调整 WebView 容器与 WebView 的实际高度。
     * 最小高度 100px。
     */
    private void adjustWebViewHeight(String contentHeightStr) {
        try {
            // evaluateJavascript hands back its result as a JSON string, so an absent value can
            // arrive as the text "null".
            if (TextUtils.isEmpty(contentHeightStr) || "null".equals(contentHeightStr)) {
                return;
            }
            // Strips quotes in case the number comes back as a quoted JSON string.
            String s = contentHeightStr.replace("\"", "");
            // A non-integer result such as "812.5" throws NumberFormatException; the catch below
            // swallows it and the layout stays as it was.
            int contentHeightPx = Integer.parseInt(s);
            if (contentHeightPx <= 0) {
                return;
            }
            // Converts CSS pixels to device pixels with a 100 px floor: 600 at density 3.0 gives
            // 1800, while 20 at density 1.5 gives 30 and is raised to 100.
            int targetHeight = Math.max((int) (contentHeightPx * getResources().getDisplayMetrics().density), 100);

            // 调整 WebView 容器
            ViewGroup.LayoutParams containerParams = mBinding.webContainer.getLayoutParams();
            // Skips a relayout when the second measurement returns the same height as the first.
            if (containerParams != null && containerParams.height != targetHeight) {
                containerParams.height = targetHeight;
                mBinding.webContainer.setLayoutParams(containerParams);
            }
            // 调整 WebView 本身
            WebView webView = mAgentWeb != null ? mAgentWeb.getWebCreator().getWebView() : null;
            if (webView != null) {
                ViewGroup.LayoutParams webParams = webView.getLayoutParams();
                if (webParams != null) {
                    webParams.height = targetHeight;
                    webView.setLayoutParams(webParams);
                }
            }
        } catch (Exception ignored) {
            // JS 返回格式异常时忽略
        }
    }

    private static String getContentHeightScript() {
        // Evaluates to 0 when the document has no body, which adjustWebViewHeight treats as
        // nothing to do.
        return "(function(){return document.body?document.body.scrollHeight:0;})();";
    }

    /**
     * 获取课程包详情。
     * Params：coursepackagelist_id=课程包ID。
     * 若已购则自动跳转已购详情并结束当前页。
     */
    private void getDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PACKAGE_ID, packageId);
        mPresenter.addPost2("6a54c4aaa4e37", params, new ICallback<ClassPackageDetailBean>() {
            @Override
            public void onSuccess(ClassPackageDetailBean detailBean) {
                // A null success body leaves the page unfilled and shows no message.
                if (null == detailBean) {
                    return;
                }
                // Bought packages never reach bindDetail; the purchased page takes over and this
                // activity closes.
                if (detailBean.isBought()) {
                    ClassPackagePurchasedDetailActivity.newInstance(ClassPackageDetailActivity.this, packageId);
                    finish();
                    return;
                }
                ClassPackageDetailActivity.this.detailBean = detailBean;
                bindDetail();
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "加载失败" : msg);
            }
        });
    }

    private void bindDetail() {
        if (null == detailBean) {
            return;
        }
        mBinding.tvAmount.setText(
                ClassPackagePriceHelper.buildPrice(
                        detailBean.getAmount(),
                        16,
                        28,
                        ContextCompat.getColor(this, R.color.white)
                )
        );
        String buyNum = detailBean.getBuy_num();
        // Hides the label instead of showing the suffix with no number in front of it.
        if (TextUtils.isEmpty(buyNum)) {
            mBinding.tvBuyNum.setVisibility(View.GONE);
        } else {
            mBinding.tvBuyNum.setVisibility(View.VISIBLE);
            mBinding.tvBuyNum.setText(buyNum + "人已购买");
        }

        // The inline and floating trial entries share one rule: both are shown only when course id
        // and course type are both non-empty.
        boolean canTrial = !TextUtils.isEmpty(detailBean.getCourse_id())
                && !TextUtils.isEmpty(detailBean.getCourse_type());
        mBinding.llTrial.setVisibility(canTrial ? View.VISIBLE : View.GONE);
        mBinding.llTrialFloat.setVisibility(canTrial ? View.VISIBLE : View.GONE);

        setupBanner(detailBean.getImage(), detailBean.getThumb());
        showContent(detailBean.getContent());
    }

    private void setupBanner(List<String> images, String thumb) {
        // Cleared first so a second bind does not append duplicate images.
        banners.clear();
        if (images != null) {
            for (String image : images) {
                // Null and empty entries are both skipped, because TextUtils.isEmpty is true for
                // either.
                if (TextUtils.isEmpty(image)) {
                    continue;
                }
                BannerItemBean bannerItemBean = new BannerItemBean();
                bannerItemBean.setImage(BaseRequestApi.getImageUrl(image));
                bannerItemBean.setType(0);
                banners.add(bannerItemBean);
            }
        }
        // The thumbnail is a fallback only: for images [""] and thumb "a.jpg" the banner ends up
        // with one item built from the thumbnail.
        if (banners.isEmpty() && !TextUtils.isEmpty(thumb)) {
            BannerItemBean bannerItemBean = new BannerItemBean();
            bannerItemBean.setImage(BaseRequestApi.getImageUrl(thumb));
            bannerItemBean.setType(0);
            banners.add(bannerItemBean);
        }
        mBinding.banner.setDatas(banners);
        // Resets the indicator to "1/total", or to blank when there are no images.
        updateBannerIndicator(0);
    }

    private void updateBannerIndicator(int position) {
        int total = banners.size();
        // An empty banner shows blank text rather than "1/0".
        if (total <= 0) {
            mBinding.tvBannerIndicator.setText("");
            return;
        }
        // Position is zero-based but shown one-based: position 2 of 5 displays "3/5".
        mBinding.tvBannerIndicator.setText((position + 1) + "/" + total);
    }

    /**
     * 渲染详情的 content：
     * - 若为链接（http 开头）则直接加载。
     * - 若为 HTML 字符串，为缺少 <html> 标签的内容包裹基础 head 和适配样式。
     */
    private void showContent(String content) {
        // With empty content the web container keeps the visibility set in the layout.
        if (null == mAgentWeb || TextUtils.isEmpty(content)) {
            return;
        }
        mBinding.webContainer.setVisibility(View.VISIBLE);
        // Any content beginning with "http", including "https", is loaded as a URL rather than
        // rendered as markup.
        if (content.startsWith("http")) {
            mAgentWeb.getUrlLoader().loadUrl(content);
            return;
        }
        // The wrapped markup is loaded as UTF-8 text/html with no base URL.
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, wrapHtmlForMobile(content), "text/html", "utf-8", null);
    }

    /**
     * 补齐基础 HTML 骨架并加入移动端适配样式。
     */
    private static String wrapHtmlForMobile(String htmlBody) {
        if (TextUtils.isEmpty(htmlBody)) {
            return htmlBody;
        }
        String body = htmlBody.trim();
        // The check is case-insensitive and runs after trimming; a document that starts with <html
        // is passed through as-is and gets none of the injected viewport or styles.
        if (body.toLowerCase().startsWith("<html")) {
            return body;
        }
        // The viewport fixes the scale at 1, and the styles cap media at 100% width, so content
        // wraps to the screen and scrollHeight reflects the wrapped layout.
        return "<!DOCTYPE html><html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>body{margin:0;padding:12px;word-wrap:break-word;color:#333;line-height:1.6;}"
                + "img,video,iframe{max-width:100%!important;height:auto!important;display:block;}"
                + "</style></head><body>" + body + "</body></html>";
    }

    private void openTrial() {
        // Covers taps made before the detail has loaded or after it failed to load.
        if (null == detailBean) {
            ToastUtils.showShort("暂无可试听课程");
            return;
        }
        ClassPackageNavigateHelper.openTrial(
                this,
                mPresenter,
                detailBean.getCourse_type(),
                detailBean.getCourse_id(),
                detailBean.getName()
        );
    }

    /**
     * 下单流程：
     * 1. 校验登录与 packageId；已购直接提示并返回。
     * 2. 通过 isCreatingOrder 防止重复请求；请求下单接口。
     * 3. 成功后解析支付金额，默认值为详情 amount 或 0。
     * 4. 跳转 OrderPayActivity。
     */
    private void createOrder() {
        // A logged-out user is sent to the login screen and has to tap buy again after signing in.
        if (!AccountManger.getInstance().isLogin()) {
            openActivity(LoginActivity.class);
            return;
        }
        // Both buy buttons go through this guard, so taps are ignored while a request is pending.
        if (isCreatingOrder) {
            return;
        }
        if (TextUtils.isEmpty(packageId)) {
            ToastUtils.showShort("课程包ID无效");
            return;
        }
        // A null detailBean, meaning the detail has not loaded yet, does not block ordering.
        if (null != detailBean && detailBean.isBought()) {
            ToastUtils.showShort("您已购买该课程包");
            return;
        }
        // Set before the request; both callbacks clear it, otherwise buying would stay locked for
        // the rest of the activity's life.
        isCreatingOrder = true;

        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PACKAGE_ID, packageId);
        mPresenter.addPost2("6a559926092c6", params, new ICallback<ClassPackageOrderBean>() {
            @Override
            public void onSuccess(ClassPackageOrderBean orderBean) {
                isCreatingOrder = false;
                // A response without an order number is treated as a failure.
                if (null == orderBean || TextUtils.isEmpty(orderBean.getOrder_sn())) {
                    ToastUtils.showShort("创建订单失败");
                    return;
                }
                // The fallback amount handed to resolvePayMoney is the detail amount, or "0" when
                // the detail never loaded.
                String amount = orderBean.resolvePayMoney(null != detailBean ? detailBean.getAmount() : "0");
                // The constants "11" and 15 are passed to the payment screen unchanged.
                OrderPayActivity.toIntent(
                        ClassPackageDetailActivity.this,
                        amount,
                        orderBean.getOrder_sn(),
                        "11",
                        15
                );
            }

            @Override
            public void onFail(String code, String msg) {
                // Cleared on failure too, so the user can try again.
                isCreatingOrder = false;
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void eventMessage(EventMessage<Object> event) {
        // Only event type 30010 is handled; it opens the purchased page for the same id and closes
        // this one.
        if (event.getType() != 30010) {
            return;
        }
        ClassPackagePurchasedDetailActivity.newInstance(this, packageId);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is offered to AgentWeb first, such as a back press going back through web
        // history; the activity handles it only if AgentWeb does not.
        if (null != mAgentWeb && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Each lifecycle callback forwards to AgentWeb before calling super.
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
