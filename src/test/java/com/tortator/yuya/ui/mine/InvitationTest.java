package com.tortator.yuya.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvera.frame.base.Standin;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.discover.activity.PublishCircleActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The invitation poster goes to the share screen, which posts it to the community. */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Test
    public void posterIsPostedToTheCommunity() throws Exception {
        Screens.logIn();
        Activity invite = Robolectric.buildActivity(InvitationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvitationActivity.class)).setup().get();
        Intent[] next = new Intent[1];
        Standin.until(() -> {
            invite.findViewById(R.id.tvConfirmShare).performClick();
            next[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        Activity poster = Standin.start(SharePosterActivity.class, next[0]);
        View screen = poster.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);

        Standin.click(poster, R.id.llDiscover);
        Standin.start(PublishCircleActivity.class, Standin.nextStarted());
    }
}
