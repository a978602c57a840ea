/*
 * Keeps the word-count label in private shared preferences under one key and derives the query
 * value from it. saveLabel normalizes against DEFAULT_OPTIONS, so a label outside that list is
 * stored as the default.
 */
package com.tortator.yuya.ui.home.ai;

import android.content.Context;

/** Persists the user's requested number of AI words per query. */
public final class AiWordPreference {
    private static final String FILE = "ai_word_settings";
    private static final String KEY_WORD_NUM = "word_num";

    private AiWordPreference() {
    }

    public static String getLabel(Context context) {
        // The fallback equals AiWordNumSettings.DEFAULT_SELECTION, so an unsaved preference reads
        // as the default option.
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
                .getString(KEY_WORD_NUM, "5个");
    }

    /** 不限 maps to null. */
    public static String getQueryValue(Context context) {
        return AiWordNumSettings.toQueryValue(getLabel(context));
    }

    public static void saveLabel(Context context, String label) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString(KEY_WORD_NUM, AiWordNumSettings.normalizeSelection(label, AiWordNumSettings.DEFAULT_OPTIONS))
                .apply();
    }
}
