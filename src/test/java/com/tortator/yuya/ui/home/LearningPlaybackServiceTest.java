/*
 * Checks the lesson loop service the way a screen uses it: start queues a service intent, and
 * Robolectric's ServiceController then runs that intent. The first test passes fake controls
 * backed by a one-element flag. It checks the foreground notification's title, that a pause action
 * reaches the controls, and that stop acts only for the lesson object given to start. The second
 * test stops the loop before the service runs and expects the service still to post a foreground
 * notification and then stop itself.
 */
package com.tortator.yuya.ui.home;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lesson loop as the learning screen drives it: started in the foreground, paused from its notification, stopped by its owner only. */
@RunWith(RobolectricTestRunner.class)
public class LearningPlaybackServiceTest {

    @Test
    public void theLessonLoopRunsInTheForegroundUntilItsOwnerStopsIt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous controls change state that the test reads.
        boolean[] playing = {true};
        LearningPlaybackService.Controls controls = new LearningPlaybackService.Controls() {
            @Override
            public boolean isPlaying() {
                return playing[0];
            }

            @Override
            public void play() {
                playing[0] = true;
            }

            @Override
            public void pause() {
                playing[0] = false;
            }
        };
        // A fresh Object is the lesson key, and stop is matched against it.
        Object lesson = new Object();
        LearningPlaybackService.start(screen, lesson, "办理登机", controls);
        Intent started = shadowOf(screen).getNextStartedService();
        assertEquals(LearningPlaybackService.class.getName(), started.getComponent().getClassName());

        ServiceController<LearningPlaybackService> service =
                Robolectric.buildService(LearningPlaybackService.class, started).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("办理登机", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // A second command with the pause action and start id 2 must pause through the controls.
        service.withIntent(new Intent(screen, LearningPlaybackService.class).setAction("pause")).startCommand(0, 2);
        assertFalse(playing[0]);

        // Another page's late stop leaves this lesson's loop alone; its own stop ends it.
        LearningPlaybackService.stop(screen, new Object());
        // A stop for an unrelated key stops nothing.
        assertNull(shadowOf(screen.getApplication()).getNextStoppedService());
        LearningPlaybackService.stop(screen, lesson);
        Intent stopped = shadowOf(screen.getApplication()).getNextStoppedService();
        // The stop for the key given to start stops the service.
        assertTrue(stopped != null && stopped.getComponent().getClassName().equals(LearningPlaybackService.class.getName()));
    }

    @Test
    public void aLoopStoppedBeforeItsServiceRunsStillEntersTheForegroundThenEnds() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Object lesson = new Object();
        // Null controls are passed because this test follows only the service lifecycle, not
        // playback.
        LearningPlaybackService.start(screen, lesson, "办理登机", null);
        Intent started = shadowOf(screen).getNextStartedService();
        // The stop arrives before the service has even been created.
        LearningPlaybackService.stop(screen, lesson);

        LearningPlaybackService service =
                Robolectric.buildService(LearningPlaybackService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
