package com.wsdz.tools.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the in-house com.wsdz.tools library (not served by any registry): the
 * SharedPreferences helper its callers use as a Kotlin object ({@code SpTools.INSTANCE}).
 * Values really live in one SharedPreferences file of the app.
 */
public final class SpTools {

    public static final SpTools INSTANCE = new SpTools();

    private static final String FILE = "sp_tools";

    private SpTools() {
    }

    private SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
