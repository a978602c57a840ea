/*
 * Keeps the latest unified search first page, its keyword, items and last page, as one JSON string
 * in private SharedPreferences. save writes only when the new JSON differs from the stored one,
 * and updatedCacheJson keeps the old value for a blank keyword or no items, so an empty search
 * never wipes the cache. load decodes the stored string into a Snapshot, or null when nothing
 * usable is there.
 */
package com.tortator.yuya.ui.home.ai;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortator.yuya.ui.home.bean.HomeUnifiedSearchItemBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomeUnifiedSearchCache {

    private static final String FILE = "home_unified_search_cache";
    private static final String KEY_LATEST_FIRST_PAGE = "latest_first_page";
    private static final Gson GSON = new Gson();

    private HomeUnifiedSearchCache() {
    }

    public static void save(Context context, String keyword,
                            List<HomeUnifiedSearchItemBean> items, int lastPage) {
        SharedPreferences preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String previous = preferences.getString(KEY_LATEST_FIRST_PAGE, "");
        String updated = updatedCacheJson(previous, keyword, items, lastPage);
        if (!updated.equals(previous)) {
            preferences.edit().putString(KEY_LATEST_FIRST_PAGE, updated).apply();
        }
    }

    public static Snapshot load(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        return decode(preferences.getString(KEY_LATEST_FIRST_PAGE, ""));
    }

    /**
     * Example: keyword " cat ", two items, lastPage 0 gives JSON with keyword "cat" and lastPage
     * 1.
     */
    static String updatedCacheJson(String previous, String keyword,
                                   List<HomeUnifiedSearchItemBean> items, int lastPage) {
        String oldValue = previous == null ? "" : previous;
        if (keyword == null || keyword.trim().isEmpty() || items == null || items.isEmpty()) {
            return oldValue;
        }
        Snapshot snapshot = new Snapshot(keyword.trim(), items, Math.max(1, lastPage));
        return GSON.toJson(snapshot);
    }

    /**
     * Null for blank input, bad JSON, or a snapshot without a non-blank keyword or any item;
     * otherwise the keyword is trimmed, items are copied into a new ArrayList, and a lastPage of 0
     * or below becomes 2.
     */
    static Snapshot decode(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            Snapshot snapshot = GSON.fromJson(value, Snapshot.class);
            if (snapshot == null || snapshot.keyword == null || snapshot.keyword.trim().isEmpty()
                    || snapshot.items == null || snapshot.items.isEmpty()) {
                return null;
            }
            snapshot.keyword = snapshot.keyword.trim();
            snapshot.items = new ArrayList<>(snapshot.items);
            if (snapshot.lastPage <= 0) {
                snapshot.lastPage = 2;
            }
            return snapshot;
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    /**
     * Fields are non-final so Gson can fill them and decode can normalise them; getItems returns a
     * read-only view, never null.
     */
    public static final class Snapshot {
        private String keyword;
        private List<HomeUnifiedSearchItemBean> items;
        private int lastPage;

        private Snapshot(String keyword, List<HomeUnifiedSearchItemBean> items, int lastPage) {
            this.keyword = keyword;
            this.items = new ArrayList<>(items);
            this.lastPage = lastPage;
        }

        public String getKeyword() {
            return keyword;
        }

        public List<HomeUnifiedSearchItemBean> getItems() {
            return items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
