/*
 * Sets up app-wide services at process start: the zoom image viewer's loader, the look and
 * position of toasts, dialog colours and a default uncaught-exception handler. The sharing and
 * crash-report SDKs are set up only when the cached user status is 1; otherwise initSdk must be
 * called later.
 */
package com.tortator.yuya;

import android.content.SharedPreferences;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.exceotion.CustomExceptionHandler;
import com.ixvera.base.glide.BigImageLoader;
import com.ixvera.frame.base.utils.CacheUtil;
import com.ixvera.share.utils.UMShareUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.dialog.DialogColor;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.bugly.crashreport.CrashReport;

public class AppApplication extends CommonApplication {
    /**
     * Preference file name and keys used by checkProcessRestart.
     */
    private static final String PREF_NAME = "app_state";
    private static final String KEY_PROCESS_RESTARTED = "process_restarted";
    private static final String KEY_LAST_ACTIVITY = "last_activity";

    @Override
    public void onCreate() {
        super.onCreate();
        //图片查看框架
        ZoomMediaLoader.getInstance().init(new BigImageLoader());
        //土司参数
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        //错误捕获初始化
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler(this));
        // Status 1 gates SDK setup here; for any other value neither the sharing nor the
        // crash-report SDK is initialised in onCreate.
        CacheUtil cacheUtil = new CacheUtil();
        //检查是否登录
        if (cacheUtil.getUserStatus() == 1) {
            //初始化sdk
            initSdk();
        }

        initToast();
        initDialog();
    }

    /**
     * Static and based on IxveRaTools.getContext() rather than this, so it can run outside
     * onCreate.
     */
    public static void initSdk() {
        LogUtils.d("初始化sdk");
        //初始化友盟分享
        UMShareUtils.getInstance().initUm(IxveRaTools.getContext());
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // Crash reporting starts only here, so it stays off until initSdk runs.
        CrashReport.initCrashReport(IxveRaTools.getContext());
    }

    private void initDialog() {
        // Style and colours are stored globally through static DialogConfig setters rather than
        // per dialog.
        DialogConfig.setDialogStyle(0);// 对话框风格
        DialogConfig.setDialogColor(new DialogColor()
                .cancelTextColor(ContextCompat.getColor(this, R.color.dialog_left))
                .titleTextColor(ContextCompat.getColor(this, R.color.dialog_title))
                .okTextColor(ContextCompat.getColor(this, R.color.dialog_right)));
    }

    private void initToast() {
        // Background, text colour and centring are all set on the shared default maker, so every
        // ToastUtils toast in the app uses them.
        ToastUtils.getDefaultMaker().setBgColor(ContextCompat.getColor(this, R.color.color_0e0d12));
        ToastUtils.getDefaultMaker().setTextColor(ContextCompat.getColor(this, R.color.white));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    }

    private void checkProcessRestart() {
        // The flag is written with apply(), which updates the in-memory preferences at once and
        // saves to disk asynchronously.
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);

        prefs.getBoolean(KEY_PROCESS_RESTARTED, false);

        // 标记进程已重启
        prefs.edit().putBoolean(KEY_PROCESS_RESTARTED, true).apply();
    }
}
