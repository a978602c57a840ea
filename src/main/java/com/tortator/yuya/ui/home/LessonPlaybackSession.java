/*
 * Tracks whether a lesson is idle, following sentence by sentence, or looping; the two active
 * modes exclude each other.
 */
package com.tortator.yuya.ui.home;

public final class LessonPlaybackSession {
    private enum Mode {
        IDLE,
        FOLLOWING,
        LOOPING
    }

    private Mode mode = Mode.IDLE;

    public void startFollowing() {
        mode = Mode.FOLLOWING;
    }

    public void stopFollowing() {
        if (isFollowing()) {
            mode = Mode.IDLE;
        }
    }

    /**
     * From FOLLOWING this switches straight to LOOPING.
     */
    public void toggleLoop() {
        mode = isLooping() ? Mode.IDLE : Mode.LOOPING;
    }

    public void stop() {
        mode = Mode.IDLE;
    }

    public boolean isFollowing() {
        return mode == Mode.FOLLOWING;
    }

    public boolean isLooping() {
        return mode == Mode.LOOPING;
    }

    /**
     * Advances one step while following. At the last item (index 2 of 3) or on bad input it falls
     * back to IDLE and returns -1.
     */
    public int nextFollowingIndex(int currentIndex, int count) {
        if (!isFollowing()) {
            return -1;
        }
        if (currentIndex < 0 || count <= 0 || currentIndex + 1 >= count) {
            stopFollowing();
            return -1;
        }
        return currentIndex + 1;
    }
}
