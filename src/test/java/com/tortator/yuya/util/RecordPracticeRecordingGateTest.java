/*
 * Exercises the gate with a fake Host that logs each call and keeps a recording flag.
 * beginPrepareIfIdle claims the gate once. A release or cancel that comes before
 * completePrepareAndStart is applied when that call arrives: a release gives start then stop, a
 * cancel gives no call at all. In both cases the gate ends idle.
 */
package com.tortator.yuya.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Hold-to-record while the recorder is still being prepared: a release or a cancel in that time is kept and applied. */
@RunWith(RobolectricTestRunner.class)
public class RecordPracticeRecordingGateTest {

    /**
     * The gate sees the recording state only through isRecording, which startRecording sets and
     * both stop and cancel clear.
     */
    static class Recorder implements RecordPracticeRecordingGate.Host {
        final List<String> calls = new ArrayList<>();
        boolean recording;

        @Override
        public boolean isRecording() {
            return recording;
        }

        @Override
        public void startRecording() {
            recording = true;
            calls.add("start");
        }

        @Override
        public void cancelRecording() {
            recording = false;
            calls.add("cancel");
        }

        /**
         * saveToCache is ignored, because only the order of calls is checked.
         */
        @Override
        public void stopRecording(boolean saveToCache) {
            recording = false;
            calls.add("stop");
        }
    }

    @Test
    public void releaseDuringPreparationStopsRightAfterTheStart() {
        RecordPracticeRecordingGate gate = new RecordPracticeRecordingGate();
        Recorder recorder = new Recorder();
        assertTrue(gate.beginPrepareIfIdle(recorder));
        // A second press while preparation is pending is refused.
        assertFalse(gate.beginPrepareIfIdle(recorder));
        gate.onRecordEnded(recorder);
        gate.completePrepareAndStart(recorder);
        assertEquals(List.of("start", "stop"), recorder.calls);
        // After the deferred stop the gate is idle again, so a new press can claim it.
        assertTrue(gate.beginPrepareIfIdle(recorder));
    }

    @Test
    public void cancelDuringPreparationNeverStarts() {
        RecordPracticeRecordingGate gate = new RecordPracticeRecordingGate();
        Recorder recorder = new Recorder();
        gate.beginPrepareIfIdle(recorder);
        gate.onRecordCancelled(recorder);
        gate.completePrepareAndStart(recorder);
        assertTrue(recorder.calls.isEmpty());
        // The cancel also clears the preparing state, even though nothing was started.
        assertFalse(gate.isPreparingRecording());
    }
}
