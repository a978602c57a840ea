/*
 * Converts between the word-count labels shown to the user and the digit string sent with an AI
 * query. toDisplayOptions builds the label list from option names. normalizeSelection keeps a
 * chosen or stored label inside that list. toQueryValue turns a label back into digits, or into
 * null when no count applies.
 */
package com.tortator.yuya.ui.home.ai;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Converts AI word count labels between display form and query value. */
public final class AiWordNumSettings {
    public static final String UNLIMITED = "不限";
    public static final String DEFAULT_SELECTION = "5个";
    public static final List<String> DEFAULT_OPTIONS = Collections.unmodifiableList(
            Arrays.asList(UNLIMITED, "3个", "4个", "5个", "6个", "7个", "8个", "9个", "10个", "11个"));

    private AiWordNumSettings() {
    }

    /** 不限, blank and non-numeric selections map to null. */
    public static String toQueryValue(String selection) {
        if (selection == null) {
            return null;
        }
        String value = selection.trim();
        if (value.isEmpty() || UNLIMITED.equals(value)) {
            return null;
        }
        // Example: " 12个 " is trimmed to "12个" and loses its suffix, so "12" is returned; "abc个"
        // becomes "abc", fails the digit check and yields null.
        if (value.endsWith("个")) {
            value = value.substring(0, value.length() - 1);
        }
        return value.matches("\\d+") ? value : null;
    }

    /**
     * A null or empty options list falls back to DEFAULT_OPTIONS. A selection outside the list
     * falls back to DEFAULT_SELECTION, then UNLIMITED, then the first option, so the result is
     * always an entry of the list in use.
     */
    public static String normalizeSelection(String selection, List<String> options) {
        List<String> availableOptions = options == null || options.isEmpty() ? DEFAULT_OPTIONS : options;
        if (selection != null && availableOptions.contains(selection)) {
            return selection;
        }
        if (availableOptions.contains(DEFAULT_SELECTION)) {
            return DEFAULT_SELECTION;
        }
        if (availableOptions.contains(UNLIMITED)) {
            return UNLIMITED;
        }
        return availableOptions.get(0);
    }

    /** Prepends 不限, appends 个 to bare numbers and drops blank or duplicate options. */
    public static List<String> toDisplayOptions(List<String> names) {
        List<String> options = new ArrayList<>();
        options.add(UNLIMITED);
        if (names != null) {
            for (String name : names) {
                String option = name == null ? "" : name.trim();
                // The suffix is added before the duplicate check, so "6" and "6个" collapse into
                // one entry. A name equal to UNLIMITED repeats the prepended first entry and is
                // dropped.
                if (option.matches("\\d+")) {
                    option = option + "个";
                }
                if (!option.isEmpty() && !options.contains(option)) {
                    options.add(option);
                }
            }
        }
        return options;
    }

    /** Only row 2 of the learning settings shows the AI word count. */
    public static boolean showsInLearningSettings(int row) {
        return row == 2;
    }
}
