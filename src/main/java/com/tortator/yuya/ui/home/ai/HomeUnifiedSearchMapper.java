/*
 * Turns unified search items into typed result lists and removes duplicate items across lists or
 * pages. map reads each item's module type, converts it with toWord, toSentence or toScene, and
 * keeps it only when it has usable text or an id. mergeDistinct and distinctPage both key items
 * with businessKey, which joins the module type and an id, and share a set of keys that grows as
 * items are appended, so the earlier item wins. Items with no key are never treated as duplicates.
 */
package com.tortator.yuya.ui.home.ai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.ui.home.bean.HomeUnifiedSearchItemBean;
import com.tortator.yuya.ui.home.bean.SearchWordBean;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.ui.translate.bean.SentenceCollectionBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maps unified-search items into word, sentence and scene results.
 * Module types: 1 = word, 2 = sentence, 3 = scene.
 */
public final class HomeUnifiedSearchMapper {

    private HomeUnifiedSearchMapper() {
    }

    /**
     * Returns an empty Result, not null, for a null list. Each output list keeps input order, and
     * items with any other module type are dropped.
     */
    @NonNull
    public static Result map(@Nullable List<HomeUnifiedSearchItemBean> items) {
        Result result = new Result();
        if (items == null) return result;
        for (HomeUnifiedSearchItemBean item : items) {
            if (item == null) continue;
            if (item.getModuleType() == 1) {
                SearchWordBean word = toWord(item);
                // A word is kept when either side has text; isEmpty does not trim, so
                // whitespace-only text counts as present here, unlike the empty() check used for
                // sentences.
                if (!word.getEn_word().isEmpty() || !word.getCn_word().isEmpty()) result.words.add(word);
            } else if (item.getModuleType() == 2) {
                SentenceCollectionBean sentence = toSentence(item);
                // Sentence names go through empty(), so a name made only of spaces counts as
                // missing.
                if (!empty(sentence.getName()) || !empty(sentence.getCnName())) result.sentences.add(sentence);
            } else if (item.getModuleType() == 3) {
                TextbookListBean scene = toScene(item);
                // A scene with aid "0" is dropped just like one with a blank aid, even if it has a
                // title.
                if (!empty(scene.getAid()) && !"0".equals(scene.getAid())) result.scenes.add(scene);
            }
        }
        return result;
    }

    /** Merges two lists, keeping the first item for each business key. */
    @NonNull
    public static List<HomeUnifiedSearchItemBean> mergeDistinct(
            @Nullable List<HomeUnifiedSearchItemBean> primary,
            @Nullable List<HomeUnifiedSearchItemBean> backup) {
        // Primary items are appended first, so on a shared key the primary copy is kept and the
        // backup copy dropped; duplicates inside one list are removed too.
        List<HomeUnifiedSearchItemBean> merged = new ArrayList<>();
        Set<String> keys = new HashSet<>();
        appendDistinct(merged, keys, primary);
        appendDistinct(merged, keys, backup);
        return merged;
    }

    /**
     * Removes items that already appeared in the previous items and orders the
     * new ones as sentences, then scenes, then words.
     */
    @NonNull
    public static List<HomeUnifiedSearchItemBean> distinctPage(
            @Nullable List<HomeUnifiedSearchItemBean> previous,
            @Nullable List<HomeUnifiedSearchItemBean> pageItems) {
        List<HomeUnifiedSearchItemBean> result = new ArrayList<>();
        Set<String> keys = new HashSet<>();
        // Keys from earlier pages only seed the set; previous items are not copied into the
        // result.
        collectKeys(keys, previous);
        // Three passes over the page give the sentence, scene, word order, and any other module
        // type matches no pass and is dropped. For example, a page [word A, sentence B, scene C]
        // becomes [B, C, A].
        appendModuleDistinct(result, keys, pageItems, 2);
        appendModuleDistinct(result, keys, pageItems, 3);
        appendModuleDistinct(result, keys, pageItems, 1);
        return result;
    }

    /**
     * Adds the key of each non-null item and skips items whose key is null.
     */
    private static void collectKeys(
            Set<String> keys, @Nullable List<HomeUnifiedSearchItemBean> items) {
        if (items == null) return;
        for (HomeUnifiedSearchItemBean item : items) {
            if (item == null) continue;
            String key = businessKey(item);
            if (key != null) keys.add(key);
        }
    }

    /**
     * Appends the items of one module type whose key is new, recording each key as it goes so a
     * later duplicate in the same page is skipped.
     */
    private static void appendModuleDistinct(
            List<HomeUnifiedSearchItemBean> result, Set<String> keys,
            @Nullable List<HomeUnifiedSearchItemBean> items, int moduleType) {
        if (items == null) return;
        for (HomeUnifiedSearchItemBean item : items) {
            if (item == null || item.getModuleType() != moduleType) continue;
            String key = businessKey(item);
            // keys.add returns false for a key already seen, which drops the duplicate; a null key
            // bypasses the set, so that item is always kept.
            if (key == null || keys.add(key)) result.add(item);
        }
    }

    /**
     * Same rule as appendModuleDistinct, without the module filter.
     */
    private static void appendDistinct(
            List<HomeUnifiedSearchItemBean> result, Set<String> keys,
            @Nullable List<HomeUnifiedSearchItemBean> items) {
        if (items == null) return;
        for (HomeUnifiedSearchItemBean item : items) {
            if (item == null) continue;
            String key = businessKey(item);
            if (key == null || keys.add(key)) result.add(item);
        }
    }

    @Nullable
    private static String businessKey(HomeUnifiedSearchItemBean item) {
        // Words are keyed by wordlist id with aid as fallback; every other type by aid with
        // related id as fallback.
        String id = item.getModuleType() == 1
                ? first(item.getWordlistId(), item.getAid())
                : first(item.getAid(), item.getRelatedId());
        // The type prefix keeps ids of different kinds apart: a word and a scene that both have id
        // 7 give "1:7" and "3:7". A blank id gives null.
        return empty(id) ? null : item.getModuleType() + ":" + id;
    }

    @NonNull
    private static SearchWordBean toWord(HomeUnifiedSearchItemBean item) {
        SearchWordBean word = new SearchWordBean();
        // Each field takes the first non-blank of two source fields, so items that fill either
        // field map the same way.
        word.setWordlist_id(first(item.getWordlistId(), item.getAid()));
        word.setEn_word(first(item.getEnWord(), item.getEnName()));
        word.setCn_word(first(item.getCnWord(), item.getName()));
        word.setPronunciation(item.getPronunciation());
        return word;
    }

    @NonNull
    private static SentenceCollectionBean toSentence(HomeUnifiedSearchItemBean item) {
        SentenceCollectionBean sentence = new SentenceCollectionBean();
        // The sentence id prefers related id over aid, the reverse of the order businessKey uses
        // for module type 2.
        sentence.setAid(first(item.getRelatedId(), item.getAid()));
        sentence.setName(first(item.getEnName(), item.getEnWord()));
        sentence.setCnName(first(item.getName(), item.getCnWord()));
        sentence.setMUrl(item.getMUrl());
        sentence.setYUrl(item.getYUrl());
        sentence.setSentenceCourseListId(item.getSentenceCourseListId());
        return sentence;
    }

    @NonNull
    private static TextbookListBean toScene(HomeUnifiedSearchItemBean item) {
        TextbookListBean scene = new TextbookListBean();
        // aid is copied without a fallback; map then drops the scene if it is blank or "0".
        scene.setAid(item.getAid());
        scene.setTitle(first(item.getTitle(), item.getName()));
        scene.setIntroduction(first(item.getEnTitle(), item.getEnName()));
        scene.setThumb(item.getThumb());
        scene.setLevel_num(item.getLevelNum());
        scene.setSentence_num(item.getSentenceNum());
        scene.setIs_finish(item.getIsFinish());
        scene.setIs_vip(item.getIsVip());
        return scene;
    }

    /**
     * Returns primary unless it is null or blank. The fallback is returned unchanged even when
     * blank, and a null fallback becomes "". For example, first("  ", null) gives "" and first("
     * ", " x") gives " x".
     */
    @NonNull
    private static String first(@Nullable String primary, @Nullable String fallback) {
        return empty(primary) ? (fallback == null ? "" : fallback) : primary;
    }

    /**
     * Whitespace-only strings count as empty.
     */
    private static boolean empty(@Nullable String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Holds the three mapped lists. Only map adds to them, and the getters return read-only views
     * over those same lists.
     */
    public static final class Result {
        private final List<SentenceCollectionBean> sentences = new ArrayList<>();
        private final List<TextbookListBean> scenes = new ArrayList<>();
        private final List<SearchWordBean> words = new ArrayList<>();

        @NonNull
        public List<SentenceCollectionBean> getSentences() {
            return Collections.unmodifiableList(sentences);
        }

        @NonNull
        public List<TextbookListBean> getScenes() {
            return Collections.unmodifiableList(scenes);
        }

        @NonNull
        public List<SearchWordBean> getWords() {
            return Collections.unmodifiableList(words);
        }

        /**
         * True when no item of any type survived mapping.
         */
        public boolean isEmpty() {
            return sentences.isEmpty() && scenes.isEmpty() && words.isEmpty();
        }
    }
}
