/*
 * Pure static rules for the guide screen: whether to show it, how long a page stays, the countdown
 * label text, and which page follows a timeout.
 */
package com.tortator.yuya.ui.guide;

public final class GuideLaunchPolicy {
    private static final long DEFAULT_DISPLAY_DURATION_MILLIS = 3_000L;
    private static final int DEFAULT_DISPLAY_DURATION_SECONDS = 3;

    private GuideLaunchPolicy() {
    }

    public static boolean shouldShowOnAppLaunch(boolean hasOpenedAppBefore) {
        return true;
    }

    /**
     * Parses whole seconds and returns milliseconds. Null, unparsable, zero or negative input
     * gives 3000, so "5" gives 5000 and "x" gives 3000.
     */
    public static long displayDurationMillis(String configuredSeconds) {
        if (configuredSeconds == null) {
            return DEFAULT_DISPLAY_DURATION_MILLIS;
        }
        try {
            long seconds = Long.parseLong(configuredSeconds.trim());
            // reject values whose millisecond form would overflow
            if (seconds <= 0 || seconds > Long.MAX_VALUE / 1_000L) {
                return DEFAULT_DISPLAY_DURATION_MILLIS;
            }
            return seconds * 1_000L;
        } catch (NumberFormatException ignored) {
            return DEFAULT_DISPLAY_DURATION_MILLIS;
        }
    }

    public static int displayDurationSeconds(String configuredSeconds) {
        if (configuredSeconds == null) {
            return DEFAULT_DISPLAY_DURATION_SECONDS;
        }
        try {
            // Surrounding spaces are trimmed, so " 5 " gives 5; "0", "-2", "abc" or a number too
            // large for an int all give the 3-second default.
            int seconds = Integer.parseInt(configuredSeconds.trim());
            return seconds > 0 ? seconds : DEFAULT_DISPLAY_DURATION_SECONDS;
        } catch (NumberFormatException ignored) {
            return DEFAULT_DISPLAY_DURATION_SECONDS;
        }
    }

    public static String countdownText(int remainingSeconds) {
        // Negative counts are clamped, so -2 shows "0s".
        return Math.max(0, remainingSeconds) + "s";
    }

    public static int nextPageAfterTimeout(int currentPage, int pageCount) {
        int nextPage = currentPage + 1;
        // Returns -1 when there is no later page or currentPage is negative; GuideActivity treats
        // -1 as the end of the guide.
        return currentPage >= 0 && nextPage < pageCount ? nextPage : -1;
    }
}
