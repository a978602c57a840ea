/*
 * Opens FeedBackActivity against the backend from StandInServer, finds its ToolBarView by id and
 * checks both ends of the bar: tvRight starts FeedbackRecordActivity and the back view finishes
 * the activity. The backend is started once for the class, before any activity is built.
 */
package com.ixvera.base.widget.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.settings.feedback.FeedBackActivity;
import com.ixvera.settings.feedback.FeedbackRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** The feedback screen's title bar: its right button opens the records, back closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class ToolBarViewTest {

    @BeforeClass
    public static void backend() {
        // Started before any activity so that requests made while the feedback screen opens have a
        // backend to reach.
        StandInServer.ensureStarted();
    }

    @Test
    public void feedbackTitleBarOpensTheRecordsAndGoesBack() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ToolBarView bar = activity.findViewById(com.ixvera.settings.R.id.tbvBarTab);

        bar.tvRight.performClick();
        // Robolectric records started intents instead of launching them; only the target class
        // name is compared.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackRecordActivity.class.getName(), next.getComponent().getClassName());
        bar.getBackView().performClick();
        // isFinishing becomes true as soon as finish() has been called on the activity.
        assertTrue(activity.isFinishing());
    }
}
