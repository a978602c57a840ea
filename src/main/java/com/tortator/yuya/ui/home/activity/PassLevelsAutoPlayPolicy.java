/*
 * Pure decision helpers for pass-level playback: whether to auto-play the whole scene, which
 * sentence to resume, and when a segment has ended. Blank means null or whitespace only.
 */
package com.tortator.yuya.ui.home.activity;

final class PassLevelsAutoPlayPolicy {

    private PassLevelsAutoPlayPolicy() {
    }

    static boolean shouldAutoPlayFullScene(boolean active,
                                           boolean hasSegments,
                                           boolean lineSelectionVersion,
                                           String pendingResumeSentenceId) {
        return active && hasSegments && !lineSelectionVersion && isBlank(pendingResumeSentenceId);
    }

    static String resolveResumeSentenceId(boolean active,
                                          String pendingResumeSentenceId,
                                          String selectedSentenceId) {
        // An explicit selection wins even when inactive, and a pending id is used only while
        // active. Example: with selected null and pending s3, active gives s3 and inactive gives
        // null.
        if (!isBlank(selectedSentenceId)) {
            return selectedSentenceId;
        }
        return active && !isBlank(pendingResumeSentenceId) ? pendingResumeSentenceId : null;
    }

    static boolean shouldPlayResumeSentenceOnce(boolean hasSegments,
                                                boolean active,
                                                String pendingResumeSentenceId,
                                                String selectedSentenceId) {
        return hasSegments && !isBlank(resolveResumeSentenceId(
                active,
                pendingResumeSentenceId,
                selectedSentenceId
        ));
    }

    static boolean hasReachedSegmentEnd(long currentPosition, long segmentEnd) {
        // Allows 50 units of slack before the end: with end 2000, position 1950 already counts as
        // reached.
        return currentPosition >= segmentEnd - 50;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
