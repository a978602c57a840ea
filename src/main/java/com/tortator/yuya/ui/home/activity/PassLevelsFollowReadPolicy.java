/*
 * Decides, at the end of a follow-read segment, whether playback pauses or moves on.
 */
package com.tortator.yuya.ui.home.activity;

final class PassLevelsFollowReadPolicy {

    enum SegmentEndAction {
        PAUSE,
        CONTINUE_NEXT
    }

    private PassLevelsFollowReadPolicy() {
    }

    /**
     * Continues only while active and a later segment exists: index 1 of 3 continues, while index
     * 2 of 3 pauses.
     */
    static SegmentEndAction segmentEndAction(boolean active, int currentIndex, int segmentCount) {
        if (!active) {
            return SegmentEndAction.PAUSE;
        }
        return currentIndex + 1 < segmentCount
                ? SegmentEndAction.CONTINUE_NEXT
                : SegmentEndAction.PAUSE;
    }
}
