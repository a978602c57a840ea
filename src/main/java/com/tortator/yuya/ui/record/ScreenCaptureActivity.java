/*
 * Records the device screen to an MP4 file after the user grants capture consent. A button opens
 * the system consent screen. On an OK result the activity tears down any earlier session, gets a
 * MediaProjection, then configures and prepares a MediaRecorder. It then mirrors the screen into a
 * virtual display that draws onto the recorder's input surface, and recording starts. The
 * projection, recorder and virtual display are held as fields so releaseCapture can stop them from
 * the stop callback, a new consent result or onDestroy.
 */
package com.tortator.yuya.ui.record;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tortator.yuya.R;

import java.io.File;
import java.io.IOException;

    public class ScreenCaptureActivity extends AppCompatActivity {
        /**
         * Code that matches the consent result in onActivityResult to the request started by the
         * button.
         */
        private static final int SCREEN_CAPTURE_REQUEST_CODE = 100;
        private MediaProjectionManager mediaProjectionManager;
        private MediaProjection mediaProjection;
        private MediaRecorder mediaRecorder;
        private VirtualDisplay virtualDisplay;


        public static void  newInstance(Context context ) {
            Intent intent = new Intent(context,ScreenCaptureActivity.class);
            Bundle bundle  = new Bundle();
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_screen_capture);

            mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);

            Button btnStartRecord = findViewById(R.id.btnStartRecord);
            btnStartRecord.setOnClickListener(v -> {
                Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
                startActivityForResult(captureIntent, SCREEN_CAPTURE_REQUEST_CODE);
            });
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == SCREEN_CAPTURE_REQUEST_CODE && resultCode == RESULT_OK) {
                // Releasing first means a second consent grant does not leave an earlier
                // projection or recorder running beside the new one.
                releaseCapture();
                mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                // Android 14 needs a callback before createVirtualDisplay. When the system stops
                // this projection, the recording is released with it; a later projection is left
                // alone.
                MediaProjection projection = mediaProjection;
                // A null handler makes the callback run on the calling thread's looper, here the
                // main thread.
                mediaProjection.registerCallback(new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        if (mediaProjection == projection) {
                            releaseCapture();
                        }
                    }
                }, null);
                initMediaRecorder();
                if (mediaRecorder != null) {
                    createVirtualDisplay();
                }
            }
        }

        /**
         * Each resource is checked and nulled on its own, so the method can run again, or on a
         * half-built session, without touching anything already released.
         */
        private void releaseCapture() {
            if (mediaProjection != null) {
                mediaProjection.stop();
                mediaProjection = null;
            }
            if (mediaRecorder != null) {
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
            }
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
        }

        private void initMediaRecorder() {
            // MediaRecorder needs its setters in this order: sources before the output format, and
            // the format before the encoders, size, frame rate and output file. Calls made out of
            // order throw IllegalStateException.
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The 1280 by 720 size matches the size passed to createVirtualDisplay.
            mediaRecorder.setVideoSize(1280, 720);
            mediaRecorder.setVideoFrameRate(30);
            mediaRecorder.setOutputFile(getOutputFilePath());

            // A failed prepare() releases the recorder and leaves it null, so the caller skips
            // createVirtualDisplay.
            try {
                mediaRecorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }

        private void createVirtualDisplay() {
            // Valid only after a successful prepare, because a SURFACE-source recorder gives out
            // its input surface only once prepared. AUTO_MIRROR makes the display show the device
            // screen.
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenCapture",
                    1280, 720, getResources().getDisplayMetrics().densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mediaRecorder.getSurface(), null, null);
            // Recording begins only after the surface has the virtual display drawing into it.
            mediaRecorder.start();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            releaseCapture();
        }

        /**
         * Uses the app-specific Movies folder on external storage, which needs no storage
         * permission. The fixed file name means each new recording replaces the previous file.
         */
        private String getOutputFilePath() {
            File outputDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            File outputFile = new File(outputDir, "screen_capture.mp4");
            return outputFile.getAbsolutePath();
        }
    }
