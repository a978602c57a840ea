/*
 * Records mono AAC audio from the microphone into a cache-directory file. start begins a new
 * recording, cancelling any running one first; stop ends it and returns the file, and cancel ends
 * it and deletes the file. The recorder and output file fields are set together by start and
 * cleared by stop and cancel, and isRecording only checks the recorder. A recording that fails to
 * stop or is under 200 bytes is deleted and reported as null.
 */
package com.tortator.yuya.ui.home.ai;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

final class HomeAiVoiceRecorder {

    private MediaRecorder recorder;
    private File outputFile;

    /**
     * The calls follow MediaRecorder's required order: source, format, encoder and its settings,
     * output path, prepare, start. Any failure throws to the caller with the recorder and file
     * left in the fields, where a later cancel or start cleans them up.
     */
    File start(Context context) throws Exception {
        cancel();
        File dir = new File(context.getCacheDir(), "home_ai_voice");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("无法创建录音目录");
        }
        outputFile = new File(dir, "hold_speak_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioSamplingRate(16000);
        recorder.setAudioChannels(1);
        recorder.setAudioEncodingBitRate(64000);
        recorder.setOutputFile(outputFile.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        return outputFile;
    }

    /**
     * Null when idle. MediaRecorder.stop throws a RuntimeException when no valid audio was
     * captured, so that case deletes the file; either way the recorder is released. A missing file
     * or one under 200 bytes is then deleted and null returned.
     */
    File stop() {
        if (recorder == null) {
            return null;
        }
        File file = outputFile;
        try {
            recorder.stop();
        } catch (RuntimeException exception) {
            file = null;
            delete(outputFile);
        } finally {
            releaseRecorder();
            outputFile = null;
        }
        if (file == null || !file.isFile() || file.length() < 200) {
            delete(file);
            return null;
        }
        return file;
    }

    boolean isRecording() {
        return recorder != null;
    }

    /**
     * The file is taken before the fields are cleared so it can still be deleted; stop errors are
     * ignored since the recording is discarded anyway.
     */
    void cancel() {
        File file = outputFile;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception ignored) {
            }
        }
        releaseRecorder();
        outputFile = null;
        delete(file);
    }

    private void releaseRecorder() {
        if (recorder == null) {
            return;
        }
        // Reset errors are swallowed so release still runs and the field is cleared.
        try {
            recorder.reset();
        } catch (Exception ignored) {
        }
        recorder.release();
        recorder = null;
    }

    static void delete(File file) {
        if (file != null && file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }
}
