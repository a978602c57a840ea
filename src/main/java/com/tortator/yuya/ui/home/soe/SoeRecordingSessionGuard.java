/*
 * Lets at most one owner hold a recording session: tryAcquire claims it only from IDLE, and only
 * that same owner can mark it stopping or release it.
 */
package com.tortator.yuya.ui.home.soe;

final class SoeRecordingSessionGuard {
    private enum State {
        IDLE,
        ACTIVE,
        STOPPING
    }

    private Object owner;
    private State state = State.IDLE;

    synchronized boolean tryAcquire(Object candidate) {
        // STOPPING still blocks new owners until release.
        if (candidate == null || state != State.IDLE) {
            return false;
        }
        owner = candidate;
        state = State.ACTIVE;
        return true;
    }

    synchronized void markStopping(Object candidate) {
        if (owner == candidate) {
            state = State.STOPPING;
        }
    }

    synchronized void release(Object candidate) {
        if (owner == candidate) {
            owner = null;
            state = State.IDLE;
        }
    }
}
