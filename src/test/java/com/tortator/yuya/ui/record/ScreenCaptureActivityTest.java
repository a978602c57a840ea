/*
 * Drives the record button of the screen-capture screen and answers the system's consent request
 * in place of the real consent dialog. The button starts an activity for result. The test hands
 * that same intent back with RESULT_OK and a bundle carrying a media-projection binder. It then
 * reads the screen's mediaRecorder field and checks, through Robolectric's ShadowMediaRecorder,
 * that the recorder is in the recording state.
 */
package com.tortator.yuya.ui.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;

import com.tortator.yuya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

/** Screen recording: the user taps record and accepts the system's capture consent. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureActivityTest {

    @Test
    public void acceptingTheConsentStartsRecording() {
        ScreenCaptureActivity activity = Robolectric.buildActivity(ScreenCaptureActivity.class).setup().get();
        activity.findViewById(R.id.btnStartRecord).performClick();
        // Robolectric records the intent started for result; receiveResult needs that same intent
        // to route the answer back to onActivityResult.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;

        // the consent screen answers with the projection the system granted
        Binder granted = new Binder();
        // attachInterface makes queryLocalInterface return the IMediaProjection.Default, so the
        // projection can be used inside the process without any system service behind it.
        granted.attachInterface(new IMediaProjection.Default(), IMediaProjection.Stub.DESCRIPTOR);
        Bundle extras = new Bundle();
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, granted);
        Intent answer = new Intent().putExtras(extras);
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, answer);

        // Reads the private field by its name, so renaming mediaRecorder in the activity breaks
        // this test at run time.
        MediaRecorder recorder = ReflectionHelpers.getField(activity, "mediaRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, ((ShadowMediaRecorder) Shadow.extract(recorder)).getState());
    }
}
