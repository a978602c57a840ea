/*
 * Follows the invite task from the mine tab to posting the invitation poster. The test opens task
 * management, opens the invite task's detail, and goes on to the invitation screen. It keeps
 * tapping share until a start is recorded, then opens the share screen with that intent. From
 * there, the discover button must open the publish screen.
 */
package com.tortator.yuya.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.mine.task.TaskDetailActivity;
import com.tortator.yuya.ui.mine.task.TaskManagementActivity;
import com.tortator.yuya.ui.discover.activity.PublishCircleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invite task leads to the invitation poster; it goes to the share screen, which posts it to the community. */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest extends StandInBackend {

    @Test
    public void posterIsPostedToTheCommunity() throws Exception {
        Screens.logIn();
        MainActivity main = MineTabTest.mineTab();
        Standin.clickText(main.findViewById(R.id.rvMoreFunctions), "任务管理");
        Activity tasks = Standin.start(TaskManagementActivity.class, Standin.nextStarted());
        // Waits for the task to be listed before tapping it.
        MineScreensTest.shows(tasks, "邀请好友");
        Standin.clickText(tasks.getWindow().getDecorView(), "邀请好友");
        Activity task = Standin.start(TaskDetailActivity.class, Standin.nextStarted());
        Standin.click(task, R.id.btnComplete);                        // 前往完成
        Activity invite = Standin.start(InvitationActivity.class, Standin.nextStarted());
        // A one-slot array lets the polling lambda hand the intent it caught back to the test.
        Intent[] next = new Intent[1];
        Standin.until(() -> {
            invite.findViewById(R.id.tvConfirmShare).performClick();
            // getNextStartedActivity consumes the intent, so it is kept here and passed straight
            // to Standin.start.
            next[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        Activity poster = Standin.start(SharePosterActivity.class, next[0]);
        View screen = poster.getWindow().getDecorView();
        // Lays the poster out before tapping, so its buttons are in place.
        Screens.laidOut(screen);

        Standin.click(poster, R.id.llDiscover);
        // Only checks that the publish screen opens.
        Standin.start(PublishCircleActivity.class, Standin.nextStarted());
    }
}
