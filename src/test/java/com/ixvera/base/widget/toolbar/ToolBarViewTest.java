package com.ixvera.base.widget.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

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

/** The toolbars show their title and right button; back closes the screen unless the page takes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class ToolBarViewTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Test
    public void feedbackTitleBarOpensTheRecordsAndGoesBack() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ToolBarView bar = activity.findViewById(com.ixvera.settings.R.id.tbvBarTab);

        bar.tvRight.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackRecordActivity.class.getName(), next.getComponent().getClassName());
        bar.getBackView().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoViewHandsBackToThePage() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        ToolBarTwoView bar = new ToolBarTwoView(activity);
        activity.setContentView(bar);
        int[] left = {0};
        bar.setOnRightClick(new ToolBarTwoView.OnToolBarClick() {
            @Override
            public void leftClick() {
                left[0]++;
            }

            @Override
            public void rightClick() {
            }
        });
        bar.getBackView().performClick();
        assertEquals(1, left[0]);
        assertFalse(activity.isFinishing());
    }
}
