/*
 * Provides two static helpers for highlighting evaluation text: one turns a loosely typed color
 * flag into a comparable string, and the other finds the next whole-word, case-insensitive match
 * of a word from a given offset.
 */
package com.tortator.yuya.ui.home.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 评测正文高亮辅助类。
 */
public final class EvaluationWordSpanHelper {

    private EvaluationWordSpanHelper() {
    }

    public static String normalizeIsColor(Object value) {
        if (value == null) {
            return null;
        }
        // Numbers are cut to int, so 1 and 1.0 both become "1".
        if (value instanceof Number) {
            return String.valueOf(((Number) value).intValue());
        }
        return String.valueOf(value).trim();
    }

    public static int[] findNextWordBounds(String content, String word, int searchStart) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(word)) {
            return null;
        }
        String raw = word.trim();
        // A lone "*" counts as no word and returns null.
        if ("*".equals(raw)) {
            return null;
        }
        // A negative start is clamped to 0.
        int start = Math.max(0, searchStart);
        try {
            // Quoting makes regex symbols in the word literal, and \b demands word edges, so "cat"
            // in "Cat concat" from 0 gives {0, 3} and skips the "cat" inside "concat".
            Pattern pattern = Pattern.compile("\\b" + Pattern.quote(raw) + "\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matcher = pattern.matcher(content);
            if (matcher.find(start)) {
                return new int[]{matcher.start(), matcher.end()};
            }
        } catch (Exception ignored) {
            // 兜底不崩溃
        }
        return null;
    }
}
