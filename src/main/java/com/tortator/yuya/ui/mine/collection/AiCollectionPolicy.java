/*
 * Turns a raw problem type and a collected record's fields into request parameters, titles and an
 * image link. Each public method first passes the type through normalizeProblemType, so any value
 * other than 2 or 3 acts as 1. Type 3 gets its own handling: an extra type flag in the parameters,
 * a title taken from the first sentence unless that sentence looks like an image link, and an
 * image URL picked from several fields. All string inputs may be null, because trim turns null
 * into an empty string.
 */
package com.tortator.yuya.ui.mine.collection;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AiCollectionPolicy {
    private AiCollectionPolicy() {
    }

    /**
     * Only type 3 adds the "type" key. For types 1 and 2 the map holds just the record id.
     */
    public static Map<String, Object> recordCollectionParams(String recordId, int problemType) {
        Map<String, Object> params = new HashMap<>();
        params.put("aiuserrecord_id", recordId);
        if (normalizeProblemType(problemType) == 3) {
            params.put("type", 3);
        }
        return params;
    }

    public static String displayTitle(int problemType, String problem, String firstSentence) {
        if (normalizeProblemType(problemType) == 3) {
            String title = trim(firstSentence);
            return title.isEmpty() || looksLikeImageUrl(title) ? "图片问答" : title;
        }
        String title = trim(problem);
        return title.isEmpty() ? "句子学习" : title;
    }

    public static String learningTitle(int problemType, String problem, String firstSentence) {
        if (normalizeProblemType(problemType) == 3) {
            return displayTitle(3, problem, firstSentence);
        }
        String title = trim(problem);
        return title.isEmpty() ? "句子学习" : title;
    }

    /**
     * Returns null for non-image types. Otherwise the order is the problem image, then the answer
     * image, then the first sentence, but the sentence is used only if it looks like an image
     * link.
     */
    public static String imageUrl(int problemType, String problemImgUrl, String answerImgUrl,
                                  String firstSentence) {
        if (normalizeProblemType(problemType) != 3) {
            return null;
        }
        if (!trim(problemImgUrl).isEmpty()) {
            return trim(problemImgUrl);
        }
        if (!trim(answerImgUrl).isEmpty()) {
            return trim(answerImgUrl);
        }
        String sentence = trim(firstSentence);
        return looksLikeImageUrl(sentence) ? sentence : null;
    }

    /**
     * For example 2 → 2 and 3 → 3, while 4, 0 and -1 all become 1.
     */
    public static int normalizeProblemType(int problemType) {
        return problemType == 2 || problemType == 3 ? problemType : 1;
    }

    /**
     * A case-insensitive heuristic. An http(s) prefix or an image extension anywhere in the text
     * counts, so "see.PNG later" matches.
     */
    private static boolean looksLikeImageUrl(String value) {
        String normalized = trim(value).toLowerCase(Locale.ROOT);
        return normalized.startsWith("http://")
                || normalized.startsWith("https://")
                || normalized.contains(".jpg")
                || normalized.contains(".jpeg")
                || normalized.contains(".png")
                || normalized.contains(".webp")
                || normalized.contains(".gif");
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }
}
