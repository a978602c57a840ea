/*
 * Coordinates a recording button with an asynchronous preparation step that must finish before
 * recording starts. beginPrepareIfIdle enters the preparing state, and a release or cancel
 * arriving meanwhile is stored as a pending stop or cancel. completePrepareAndStart then starts
 * recording through the Host and applies it. The three flags are instance state, so each dialog
 * needs its own gate.
 */
package com.tortator.yuya.util;

import com.tortator.yuya.dialog.TranslateRecordPracticeDialog;

/**
 * 录音练习弹窗：异步准备流程与录音开关的协调。
 */
public final class RecordPracticeRecordingGate {

    public interface Host {

        boolean isRecording();

        void startRecording();

        void cancelRecording();

        void stopRecording(boolean saveToCache);
    }

    private boolean isPreparingRecording;
    private boolean shouldStopAfterStart;
    private boolean shouldCancelAfterStart;

    public void resetFlags() {
        isPreparingRecording = false;
        shouldStopAfterStart = false;
        shouldCancelAfterStart = false;
    }

    /**
     * Used when preparation ends in refusal: clears all flags and returns the dialog to its idle
     * look.
     */
    public void resetAfterQuotaDenied(TranslateRecordPracticeDialog dialog) {
        resetFlags();
        if (dialog != null) {
            dialog.showRecordingIdleState();
        }
    }

    /**
     * @return true 表示当前空闲，已进入准备录音状态
     */
    public boolean beginPrepareIfIdle(Host host) {
        // Refuses while preparing or already recording, so repeated presses start only one
        // preparation.
        if (host == null || isPreparingRecording || host.isRecording()) {
            return false;
        }
        isPreparingRecording = true;
        shouldStopAfterStart = false;
        shouldCancelAfterStart = false;
        return true;
    }

    public void completePrepareAndStart(Host host) {
        if (host == null) {
            resetFlags();
            return;
        }
        // A cancel during preparation means recording never starts.
        if (shouldCancelAfterStart) {
            resetFlags();
            return;
        }
        host.startRecording();
        isPreparingRecording = false;
        // Re-checked because a cancel reported during startRecording, while isPreparingRecording
        // is still true, only sets this flag.
        if (shouldCancelAfterStart) {
            shouldCancelAfterStart = false;
            host.cancelRecording();
            return;
        }
        // A release during preparation becomes a saving stop now, if recording actually began.
        if (shouldStopAfterStart) {
            shouldStopAfterStart = false;
            if (host.isRecording()) {
                host.stopRecording(true);
            }
        }
    }

    public void onRecordEnded(Host host) {
        if (host == null) {
            return;
        }
        // Preparing and not yet recording: the stop is remembered for completePrepareAndStart.
        if (isPreparingRecording && !host.isRecording()) {
            shouldStopAfterStart = true;
            return;
        }
        if (host.isRecording()) {
            host.stopRecording(true);
        }
    }

    public void onRecordCancelled(Host host) {
        if (host == null) {
            return;
        }
        // Same deferral for cancel; otherwise all flags are cleared and the host cancels at once.
        if (isPreparingRecording && !host.isRecording()) {
            shouldCancelAfterStart = true;
            return;
        }
        resetFlags();
        host.cancelRecording();
    }

    public boolean isPreparingRecording() {
        return isPreparingRecording;
    }
}
