/*
 * Singleton that reads the app's chosen language code from private SharedPreferences and wraps a
 * Context so its resources use that language. getAppLanguage supplies the code, and
 * attachBaseContext applies it. Nothing here writes the stored value.
 */
package com.ixvera.base.language;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 应用内语言：读取已选语言（未选时跟随系统），在 Activity 的 attachBaseContext 中应用
 */
public class LanguageTools {

    private static final String SP_NAME = "app_language";
    private static final String KEY_LANGUAGE = "language";
    private static volatile LanguageTools instance;

    /**
     * Double-checked lazy creation; the volatile field makes the fully built instance visible to
     * other threads.
     */
    public static LanguageTools getInstance() {
        if (instance == null) {
            synchronized (LanguageTools.class) {
                if (instance == null) {
                    instance = new LanguageTools();
                }
            }
        }
        return instance;
    }

    /**
     * 已选语言，未选择时跟随系统
     */
    public String getAppLanguage(Context context) {
        String language = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "");
        // An unset or empty stored value falls back to the default Locale's language, which an
        // earlier attachBaseContext call may already have changed.
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }

    public Context attachBaseContext(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        Locale locale = new Locale(language);
        // This also changes the process-wide default Locale, which affects formatting everywhere,
        // not only in the returned context.
        Locale.setDefault(locale);
        // Copies the current configuration so only the locale differs. The change applies only
        // where the returned context is used, e.g. when it is passed to super.attachBaseContext.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
