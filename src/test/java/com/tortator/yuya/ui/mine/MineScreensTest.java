/*
 * Opens mine screens that show backend data and checks each against what the backend holds. Each
 * test signs in and, where needed, first calls the backend directly to set up state. It then taps
 * through from the mine tab and waits for known text with shows(), which the invitation test also
 * uses. The ranking screen is opened on its own with an explicit intent, and the expected leader
 * is read from the backend.
 */
package com.tortator.yuya.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.mine.cooperation.CooperationActivity;
import com.tortator.yuya.ui.discover.activity.PublishCircleActivity;
import com.tortator.yuya.ui.mine.learningreport.LearningReportActivity;
import com.tortator.yuya.ui.mine.learningreport.ShareLearningReportActivity;
import com.tortator.yuya.ui.mine.ranking.RankingActivity;
import com.tortator.yuya.ui.mine.task.TaskDetailActivity;
import com.tortator.yuya.ui.mine.task.TaskManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The mine screens that show what the backend keeps, from the mine tab: medals, the company, the report and its share card, a task's reward; the ranking. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest extends StandInBackend {

    private static <T extends Activity> T open(Class<T> type) {
        // Built from an explicit intent, with no screen launching it.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Waits until the screen (laid out as a phone would) shows the text. */
    static void shows(Activity a, String text) {
        View screen = a.getWindow().getDecorView();
        Standin.until(() -> Screens.laidOutShows(screen, text));
    }

    @Test
    public void theTabsMedalsOpenTheMedalListAndADetail() throws Exception {
        String[] user = Screens.logIn();
        Screens.post(user[1], "68ff30b836846");                 // signed in once: the first medal
        MainActivity main = MineTabTest.mineTab();
        // Waits for the medal before tapping it in the achievements list.
        shows(main, "初来乍到");
        Standin.clickText(main.findViewById(R.id.rvAchievements), "初来乍到");
        Activity list = Standin.start(AchievementListActivity.class, Standin.nextStarted());
        shows(list, "坚持一周");
        Standin.clickText(list.getWindow().getDecorView(), "坚持一周");
        Activity detail = Standin.start(AchievementDetailActivity.class, Standin.nextStarted());
        // The detail shows the condition for the medal that was tapped in the list.
        shows(detail, "签到 7 天");
    }

    @Test
    public void cooperationShowsTheCompany() throws Exception {
        Screens.logIn();
        MainActivity main = MineTabTest.mineTab();
        Standin.clickText(main.findViewById(R.id.rvMoreFunctions), "合作洽谈");
        // The company's introduction shows once the cooperation screen has loaded.
        shows(Standin.start(CooperationActivity.class, Standin.nextStarted()), "示例教育科技有限公司简介");
    }

    @Test
    public void learningReportAndRankingShowWhatTheBackendCounts() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Three other users are created before the test's own, so the ranking has more than
            // one entry.
            Screens.newUser("abc123456");               // others to rank beside the user
        }
        // user[1] is the token and user[2] the user's id, which is compared with the ranking
        // entries below.
        String[] user = Screens.logIn();
        String name = Standin.userInfo().get("nickname").getAsString();
        Standin.clickText(MineTabTest.mineTab().findViewById(R.id.rvMoreFunctions), "学习报告");
        // The report greets the user by the nickname the backend has on record.
        shows(Standin.start(LearningReportActivity.class, Standin.nextStarted()), "HI~" + name);
        JsonObject first = JsonParser.parseString(Screens.post(user[1], "691af827c565c", "type", "1")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("total_list").get(0).getAsJsonObject();
        shows(open(RankingActivity.class), first.get("nickname").getAsString()
                + (first.get("user_id").getAsString().equals(user[2]) ? " (我)" : ""));
    }

    @Test
    public void theReportsShareCardIsPostedToTheCommunity() throws Exception {
        Screens.logIn();
        Standin.clickText(MineTabTest.mineTab().findViewById(R.id.rvMoreFunctions), "学习报告");
        Activity report = Standin.start(LearningReportActivity.class, Standin.nextStarted());
        Standin.click(report, R.id.ivShare);
        Activity share = Standin.start(ShareLearningReportActivity.class, Standin.nextStarted());
        // The share card's text shows before the tap.
        shows(share, "我在语芽APP学习英语,一起来参加吧");
        Standin.clickText(share.getWindow().getDecorView(), "发现");
        // Tapping the discover label must open the publish screen.
        Standin.start(PublishCircleActivity.class, Standin.nextStarted());
    }

    @Test
    public void aDoneTasksRewardIsClaimedOnceFromItsDetail() throws Exception {
        String[] user = Screens.logIn();
        Screens.post(user[1], "68ff30b836846");                 // signed in today: the daily task is done
        MainActivity main = MineTabTest.mineTab();
        Standin.clickText(main.findViewById(R.id.rvMoreFunctions), "任务管理");
        Activity list = Standin.start(TaskManagementActivity.class, Standin.nextStarted());
        shows(list, "每日签到");
        Standin.clickText(list.getWindow().getDecorView(), "每日签到");
        Activity detail = Standin.start(TaskDetailActivity.class, Standin.nextStarted());
        shows(detail, "签到一次");
        // Read before claiming, so the check below compares against the balance the user had just
        // before.
        int score = Standin.userInfo().get("score").getAsInt();
        Standin.click(detail, R.id.btnComplete);
        Standin.toast("领取成功，获得10积分");
        shows(detail, "已领取");
        // The balance has gone up by exactly the 10 points the toast announced.
        assertEquals(score + 10, Standin.userInfo().get("score").getAsInt());
    }
}
