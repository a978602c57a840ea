/*
 * Tests a new user's first login. questions() logs in through the real login screen and starts the
 * question screen that the login leads to. One test answers the three questions in turn, then
 * checks the profile is marked complete and tries the WeChat guide's two buttons. The other checks
 * that two quick taps advance only one step.
 */
package com.tortator.yuya.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.app.Routing;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.login.LoginActivity;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A new user's first login: the three questions, the profile submitted, then the WeChat guide and home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends StandInBackend {

    /** A new user logs in; the questions open. */
    private static FirstLoginSelectionActivity questions() {
        Routing.throughThisApplication();
        String phone = Standin.newPhoneUser();
        // A real login: the typed phone and password, the llCheck tap before tvLogin, and the
        // first screen the login starts is taken as the question screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        Standin.type(login, com.ixvera.frame.login.R.id.edtPhone, phone);
        Standin.type(login, com.ixvera.frame.login.R.id.edtPassword, Standin.PASSWORD);
        Standin.click(login, com.ixvera.frame.login.R.id.llCheck);
        Standin.click(login, com.ixvera.frame.login.R.id.tvLogin);
        return Standin.start(FirstLoginSelectionActivity.class, Standin.nextStarted());
    }

    /** Whether a row shows the text (lists fill their rows on layout). */
    @Test
    public void questionsAnsweredThenTheGuideLeadsHome() {
        FirstLoginSelectionActivity a = questions();

        View root = a.findViewById(android.R.id.content);
        // Each pair is a step's title and the option to pick; the loop waits for both, since the
        // option sits in a list row that exists only after layout.
        String[][] steps = {{"Step 1:选择当前职业", "学生"}, {"Step 2:选择学习目的", "出国旅行"}, {"Step 3:选择当前水平", "零基础"}};
        for (String[] step : steps) {
            Standin.until(() -> Screens.withText(root, step[0]) != null && Screens.laidOutShows(root, step[1]));
            Standin.clickText(root, step[1]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the step changes after the highlight shows
        }
        // After the third answer the profile is submitted; the toast confirms it, and the second
        // of idle lets the guide screen be started.
        Standin.toast("完善成功");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AddWeChatGuideActivity guide = Standin.start(AddWeChatGuideActivity.class, Standin.nextStarted());
        // The backend's user info now marks the profile complete, read as the string "1".
        assertEquals("1", Standin.userInfo().get("is_perfect_info").getAsString());

        Standin.click(guide, R.id.tvAddCustomer);
        // The add-customer button leaves the app with an ACTION_VIEW intent rather than starting
        // an app screen.
        assertEquals(Intent.ACTION_VIEW, Standin.nextStarted().getAction());
        Standin.click(guide, R.id.tvEnterHome);
        assertEquals(MainActivity.class.getName(), Standin.nextStarted().getComponent().getClassName());
    }

    /** Two taps on the first question before it changes move on one step, to the second question. */
    @Test
    public void twoQuickTapsMoveOnOneStep() {
        FirstLoginSelectionActivity a = questions();
        View root = a.findViewById(android.R.id.content);
        Standin.until(() -> Screens.laidOutShows(root, "学生"));
        // Both taps land within the 300 ms before the step changes.
        Standin.clickText(root, "学生");
        Standin.clickText(root, "学生");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The title shows step 2, not step 3, so the second tap was not taken as an answer to the
        // next question.
        assertEquals("Step 2:选择学习目的", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
    }
}
