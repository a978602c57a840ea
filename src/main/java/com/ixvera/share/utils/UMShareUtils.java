/*
 * Wraps the Umeng social SDK for WeChat and QQ login, web-link and mini-program sharing, and image
 * sharing. initUm submits consent and starts Umeng through UmengPrivacyInitializer, then registers
 * the platform keys taken from Constants. Each auth or share method stores the caller's listener
 * in a field and passes the SDK one of two shared callback objects, authListener or shareListener.
 * Those callbacks report the result to the stored listener, then set it to null. Toast texts in
 * the callbacks are read through the saved context.
 */
package com.ixvera.share.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.ixvera.share.BuildConfig;
import com.ixvera.share.Constants;
import com.ixvera.share.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.Map;

/**
 * A single shared instance holds the application context and the listeners of the last call. Every auth or share call
 * overwrites them, so callbacks always go to the most recent caller.
 */
public class UMShareUtils {
    /**
     * Holds the application context taken from the Activity passed to the latest auth or share
     * call; it stays null until one of those methods has run, and the callbacks read string
     * resources from it.
     */
    private Context activity;
    /**
     * Created lazily by getInstance.
     */
    private static UMShareUtils instance;
    // 登录回调
    private OnUMLoginListener umLoginListener;
    //分享回调
    private OnUMShareListener umShareListener;

    //单例模式
    public static UMShareUtils getInstance() {
        // The outer check avoids taking the lock once the instance exists; the inner check stops
        // two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (UMShareUtils.class) {
                if (instance == null) {
                    instance = new UMShareUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 友盟初始化 + 必须配置应用信息以便支持QQ/微信的分享功能。
     */
    public void initUm(Context context) {
        // The Gateway maps each step onto the matching UMConfigure call using this context and
        // UM_KEY; initializeAfterConsent runs them in order.
        new UmengPrivacyInitializer(new UmengPrivacyInitializer.Gateway() {
            @Override
            public void submitPolicyGrantResult(boolean granted) {
                UMConfigure.submitPolicyGrantResult(context, granted);
            }

            @Override
            public void preInit() {
                // "umeng" is passed as the channel in both preInit and init.
                UMConfigure.preInit(context, Constants.UM_KEY, "umeng");
            }

            @Override
            public void init() {
                UMConfigure.init(context, Constants.UM_KEY, "umeng",
                        UMConfigure.DEVICE_TYPE_PHONE, null);
            }
        }).initializeAfterConsent();
        // Logged unconditionally once the three steps have returned.
        LogUtils.d("用户同意隐私政策后，友盟SDK授权并初始化完成");
        // Platform keys are set after UMConfigure.init. Both file provider authorities resolve to
        // "com.ixvera.share.base.fileprovider", which must match a provider authority declared in
        // the manifest.
        PlatformConfig.setWeixin(Constants.WX_APP_ID, Constants.WX_APP_SECRET);
        PlatformConfig.setWXFileProvider(BuildConfig.LIBRARY_PACKAGE_NAME + ".base.fileprovider");
        PlatformConfig.setQQZone(Constants.QQ_APP_ID, Constants.QQ_APP_SECRET);
        PlatformConfig.setQQFileProvider(BuildConfig.LIBRARY_PACKAGE_NAME + ".base.fileprovider");
    }

    /**
     * 友盟登录授权回调监听
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                int datasize = data.size();
            }
            // Only QQ and WEIXIN results reach the login listener; for any other platform the
            // listener is cleared without being called.
            switch (platform) {
                case QQ:
                case WEIXIN:
                    // 友盟提供的登录数据解析
                    if (umLoginListener != null) {
                        // The openid entry is used as the uid for both platforms; a null data map
                        // gives a null uid instead of an exception.
                        String uid = data != null ? data.get("openid") : null;
                        // loginWXSuccess is also the success callback for QQ logins.
                        umLoginListener.loginWXSuccess(uid);
                    }
                    break;
            }
            // Clearing after every outcome means a stored listener receives at most one result.
            umLoginListener = null;
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The string is resolved from the context saved by authWx or authQQ.
            ToastUtils.showShort(activity.getResources().getString(R.string.longin_fail));
            LogUtils.e("登录失败", t.getMessage());
            if (umLoginListener != null) {
                umLoginListener.loginFail();
            }
            umLoginListener = null;
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Cancel clears the listener without calling it, so the caller gets neither
            // loginWXSuccess nor loginFail.
            ToastUtils.showShort(activity.getResources().getString(R.string.longin_cancel));
            umLoginListener = null;
        }
    };

    /**
     * 微信登录授权
     *
     * @param activity
     * @param listener
     */
    public void authWx(Activity activity, OnUMLoginListener listener) {
        // Saved first so that authListener can read strings when the SDK calls back.
        this.activity = activity.getApplicationContext();
        umLoginListener = listener;
        // If WeChat is not installed, the listener is dropped without being called, so the caller
        // sees only the toast.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort(R.string.not_install_wechat_tips);
            umLoginListener = null;
            return;
        }
        // getPlatformInfo runs the authorization and reports through the shared authListener.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * qq登录授权
     *
     * @param activity
     * @param listener
     */
    public void authQQ(Activity activity, OnUMLoginListener listener) {
        this.activity = activity.getApplicationContext();
        umLoginListener = listener;
        // Unlike authWx, no install check runs before the SDK call.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
    }

    /**
     * 分享内容(URL类型)到朋友(WEIXIN)
     *
     * @param activity
     * @param url      分享的链接
     * @param title    标题
     * @param summary
     * @param image
     * @param listener
     */
    public void shareUMWebToWx(Activity activity, String url, String title, String summary, String image, int imgRes, OnUMShareListener listener) {
        // Empty mini-program fields and isMini false send this down the plain web-link branch of
        // shareUMWeb; the circle and QQ variants below differ only in platform.
        shareUMWeb(activity, url, title, summary, image, imgRes, "", "", false, SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * 分享内容(URL类型)到朋友圈(WEIXIN_CIRCLE)
     *
     * @param activity
     * @param url      分享的链接
     * @param title    标题
     * @param summary
     * @param image
     * @param listener
     */
    public void shareUMWebToWxCircle(Activity activity, String url, String title, String summary, String image, int imgRes, OnUMShareListener listener) {
        shareUMWeb(activity, url, title, summary, image, imgRes, "", "", false, SHARE_MEDIA.WEIXIN_CIRCLE, listener);
    }

    /**
     * 分享内容(URL类型)到QQ
     *
     * @param activity
     * @param url      分享的链接
     * @param title    标题
     * @param summary
     * @param image
     * @param listener
     */
    public void shareUMWebToQQ(Activity activity, String url, String title, String summary, String image, int imgRes, OnUMShareListener listener) {
        shareUMWeb(activity, url, title, summary, image, imgRes, "", "", false, SHARE_MEDIA.QQ, listener);
    }

    /**
     * 分享内容(URL类型)
     *
     * @param activity
     * @param url             分享的链接
     * @param title           标题
     * @param summary         摘要/内容
     * @param image           图片url
     * @param platform        分享平台
     * @param umShareListener
     */
    public void shareUMWeb(Activity activity, String url, String title, String summary, String image, int imgRes, String
            miniUserName, String miniPath, boolean isMini, SHARE_MEDIA platform, OnUMShareListener umShareListener) {

        this.activity = activity.getApplicationContext();
        this.umShareListener = umShareListener;
        // With isMini true the share becomes a mini-program card built by getUMMin, and url is
        // passed to the UMMin constructor.
        if (isMini) {
            getUMMin(activity, url, title, summary, image, imgRes, miniUserName, miniPath, platform, umShareListener);
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(summary);
        // Thumbnail fallback: an empty image string uses the drawable resource imgRes, so imgRes
        // must be a valid resource whenever image is empty; otherwise image goes to UMImage as a
        // string.
        if (TextUtils.isEmpty(image)) {
            web.setThumb(new UMImage(activity, imgRes));
        } else {
            web.setThumb(new UMImage(activity, image));
        }
        // ShareAction gets the Activity passed in, not the stored application context, and its
        // outcome arrives through shareListener.
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    private void getUMMin(Activity activity, String url, String title, String summary, String image, int imgRes, String miniUserName
            , String miniPath, SHARE_MEDIA platform, OnUMShareListener umShareListener) {
        this.activity = activity.getApplicationContext();
        this.umShareListener = umShareListener;

        // Uses the same thumbnail fallback as shareUMWeb: imgRes when image is empty.
        UMMin umMin = new UMMin(url);
        if (TextUtils.isEmpty(image)) {
            umMin.setThumb(new UMImage(activity, imgRes));
        } else {
            umMin.setThumb(new UMImage(activity, image));
        }
        umMin.setTitle(title);
        umMin.setDescription(summary);
        umMin.setPath(miniPath);   //小程序页面路径
        umMin.setUserName(miniUserName);   //小程序原始id
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(umMin)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享Bitmap图片到微信朋友
     *
     * @param activity
     * @param bitmap   要分享的图片
     * @param listener 分享结果回调
     */
    public void shareImageToWx(Activity activity, Bitmap bitmap, OnUMShareListener listener) {
        // The Bitmap overloads pass null for both strings, so a non-null bitmap always takes the
        // bitmap branch and a null one ends in the empty-image failure.
        shareImage(activity, bitmap, null, null, SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * 分享Bitmap图片到微信朋友圈
     *
     * @param activity
     * @param bitmap   要分享的图片
     * @param listener 分享结果回调
     */
    public void shareImageToWxCircle(Activity activity, Bitmap bitmap, OnUMShareListener listener) {
        shareImage(activity, bitmap, null, null, SHARE_MEDIA.WEIXIN_CIRCLE, listener);
    }

    /**
     * 分享本地图片到微信朋友
     *
     * @param activity      当前Activity
     * @param imagePathOrUrl 本地图片路径
     * @param listener      分享结果回调
     */
    public void shareImageToWx(Activity activity, String imagePathOrUrl, OnUMShareListener listener) {
        // The string may be a local file path or an http(s) address; shareImage decides which
        // before choosing a branch.
        shareImage(activity, null, imagePathOrUrl, null, SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * 分享本地图片到微信朋友圈
     *
     * @param activity      当前Activity
     * @param imagePathOrUrl 本地图片路径
     * @param listener      分享结果回调
     */
    public void shareImageToWxCircle(Activity activity, String imagePathOrUrl, OnUMShareListener listener) {
        shareImage(activity, null, imagePathOrUrl, null, SHARE_MEDIA.WEIXIN_CIRCLE, listener);
    }

    /**
     * 分享图片到指定平台(通用方法)
     *
     * @param activity        当前Activity
     * @param bitmap          要分享的图片Bitmap对象(优先使用)
     * @param imagePathOrUrl  本地图片路径(bitmap为空时使用)
     * @param imageUrl        网络图片地址(bitmap与本地路径都为空时使用)
     * @param platform        分享平台(WEIXIN/WEIXIN_CIRCLE/QQ等)
     * @param umShareListener 分享结果回调
     */
    private void shareImage(Activity activity, Bitmap bitmap, String imagePathOrUrl, String imageUrl,
                            SHARE_MEDIA platform, OnUMShareListener umShareListener) {
        // Only the context is saved up front; each early exit below calls the listener that was
        // passed in, not the stored field.
        this.activity = activity.getApplicationContext();

        LogUtils.d("开始分享图片，平台：" + platform);

        // 检查微信是否安装
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            boolean isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN);
            LogUtils.d("微信是否安装：" + isInstall);
            if (!isInstall) {
                ToastUtils.showShort(R.string.not_install_wechat_tips);
                if (umShareListener != null) {
                    umShareListener.shareFail();
                }
                return;
            }
        }

        // 创建UMImage对象
        UMImage umImage;
        if (bitmap == null && TextUtils.isEmpty(imageUrl) && URLUtil.isNetworkUrl(imagePathOrUrl)) {
            imageUrl = imagePathOrUrl;
            imagePathOrUrl = null;
        }
        if (bitmap != null) {
            // 从Bitmap创建UMImage
            LogUtils.d("从Bitmap创建UMImage，尺寸：" + bitmap.getWidth() + "x" + bitmap.getHeight());
            // The 150x150 thumb is scaled without keeping the aspect ratio, so non-square images
            // look stretched in it.
            umImage = new UMImage(activity, bitmap);
            // 设置缩略图(必须)，缩略图建议大小为150*150或更小,不建议使用原图，所占用内存非常大
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            umImage.setThumb(new UMImage(activity, thumb));
            // 设置分享标题
            umImage.setTitle("图片分享");

            LogUtils.d("UMImage创建成功");
        } else if (!TextUtils.isEmpty(imagePathOrUrl)) {
            File imageFile = new File(imagePathOrUrl);
            // A missing file fails at once with a toast and shareFail, before the SDK is involved.
            if (!imageFile.exists()) {
                LogUtils.e("图片文件不存在：" + imagePathOrUrl);
                ToastUtils.showShort("图片文件不存在");
                if (umShareListener != null) {
                    umShareListener.shareFail();
                }
                return;
            }
            LogUtils.d("从文件路径创建UMImage：" + imagePathOrUrl + "，文件大小：" + imageFile.length() + " bytes");
            // 从文件路径创建UMImage (本地图片)
            umImage = new UMImage(activity, imageFile);

            LogUtils.d("UMImage从文件创建成功");
        } else {
            // Reached only when the bitmap is null and the path is empty; an empty imageUrl as
            // well leaves nothing to share.
            if (TextUtils.isEmpty(imageUrl)) {
                LogUtils.e("图片数据不能为空");
                ToastUtils.showShort("图片数据不能为空");
                if (umShareListener != null) {
                    umShareListener.shareFail();
                }
                return;
            }
            LogUtils.d("从网络地址创建UMImage：" + imageUrl);
            // 从网络地址创建UMImage
            umImage = new UMImage(activity, imageUrl);
        }

        // The try covers getting UMShareAPI and building and starting the ShareAction; both
        // Exception and Error are caught, and either one ends in shareFail on the passed listener.
        try {
            LogUtils.d("准备调用ShareAction分享");
            LogUtils.d("平台：" + platform + "，Activity：" + activity.getClass().getSimpleName());
            
            // 验证UMShareAPI是否已初始化
            UMShareAPI umShareAPI = UMShareAPI.get(activity);
            if (umShareAPI == null) {
                LogUtils.e("UMShareAPI未初始化");
                ToastUtils.showShort("分享功能未初始化");
                if (umShareListener != null) {
                    umShareListener.shareFail();
                }
                return;
            }
            LogUtils.d("UMShareAPI获取成功");

            // 使用umImage调用ShareAction分享
            // 设置图片压缩方式为缩放，格式为PNG
            umImage.compressStyle = UMImage.CompressStyle.SCALE;
            umImage.compressFormat = Bitmap.CompressFormat.PNG;

            // The listener is stored only now, after every early exit, so shareListener reports to
            // it once the SDK answers.
            this.umShareListener = umShareListener;
            // The share sends the fixed text together with the image.
            ShareAction shareAction = new ShareAction(activity)
                    .setPlatform(platform)
                    .withText("欢迎")
                    .withMedia(umImage)
                    .setCallback(shareListener);
            
            LogUtils.d("ShareAction创建成功，开始调用share()");
            shareAction.share();
            // share() returns before the outcome is known; success, failure or cancel arrive later
            // through shareListener.
            LogUtils.d("share()方法调用完成，等待微信响应");
        } catch (Exception e) {
            LogUtils.e("分享异常：" + e.getMessage());
            LogUtils.e(new Object[]{"分享异常堆栈：", e});
            e.printStackTrace();
            if (umShareListener != null) {
                umShareListener.shareFail();
            }
        } catch (Error e) {
            LogUtils.e("分享错误：" + e.getMessage());
            LogUtils.e(new Object[]{"分享错误堆栈：", e});
            e.printStackTrace();
            if (umShareListener != null) {
                umShareListener.shareFail();
            }
        }
    }

    /**
     * 友盟分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // onStart only logs; the stored listener stays set until one of the three result
            // callbacks runs.
            LogUtils.d("分享开始，平台：" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.d("分享成功，平台：" + platform);
            // The toast and callback run only while a listener is stored, so a second result for
            // the same share does nothing.
            if (umShareListener != null) {
                ToastUtils.showShort(activity.getResources().getString(R.string.share_success));
                umShareListener.shareSuccess();
            }
            umShareListener = null;
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // t may be null here, so the message falls back to a fixed text.
            String errorMsg = t != null ? t.getMessage() : "未知错误";
            LogUtils.e("分享失败，平台：" + platform + "，错误：" + errorMsg);
            if (t != null) {
                t.printStackTrace();
            }
            if (umShareListener != null) {
                ToastUtils.showShort(activity.getResources().getString(R.string.share_fail));
                umShareListener.shareFail();
            }
            umShareListener = null;
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.d("分享取消，平台：" + platform);
            if (umShareListener != null) {
                ToastUtils.showShort(activity.getResources().getString(R.string.share_cancel));
                // A cancelled share is reported to the caller as shareFail.
                umShareListener.shareFail();
            }
            umShareListener = null;
        }
    };

    /**
     * 友盟登录授权监听
     */
    public interface OnUMLoginListener {
        // 授权成功
        default void loginWXSuccess(String uid) {
        }

        // 授权失败
        default void loginFail() {
        }
    }

    /**
     * 分享回调
     */
    public interface OnUMShareListener {
        /**
         * Both methods are abstract, unlike OnUMLoginListener, whose methods default to doing
         * nothing.
         */
        void shareSuccess();

        /**
         * Called for SDK errors, for cancels, and for every early exit in shareImage.
         */
        void shareFail();
    }
}
