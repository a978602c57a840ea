/*
 * Pure rules for lesson looping, id validity and check-in eligibility.
 */
package com.tortator.yuya.ui.home;

public final class LearningFlowPolicy {
    private LearningFlowPolicy() {
    }

    /**
     * Wraps to the start: looping at index 4 of 5 gives 0. An out-of-range index, an empty count
     * or looping turned off gives -1.
     */
    public static int nextLoopIndex(boolean looping, int currentIndex, int count) {
        return looping && count > 0 && currentIndex >= 0 && currentIndex < count
                ? (currentIndex + 1) % count
                : -1;
    }

    public static boolean validId(String id) {
        return id != null && !id.trim().isEmpty() && !"0".equals(id.trim());
    }

    /**
     * Check-in needs every condition met. For example, 3 of 3 done passes and 2 of 3 fails, while
     * required 0 always fails.
     */
    public static boolean canCheckIn(boolean loggedIn, boolean configReady, boolean isSetTask, int completed,
                                     int required, boolean submitting, boolean today) {
        return loggedIn && configReady && isSetTask && required > 0 && completed >= required
                && !submitting && !today;
    }
}
