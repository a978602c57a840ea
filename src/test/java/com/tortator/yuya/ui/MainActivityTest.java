/*
 * Logs a fresh user in before each test, then checks MainActivity's tab pager and how it responds
 * to two EventBus codes. Tabs are clicked by their titles from MainTabSpec.TITLES, and the
 * picture-book intent is fed back through onNewIntent. Posting 30003 must show the expired dialog
 * and leave nobody logged in. Posting 30004 must show a dialog whose login button starts
 * SplashActivity.
 */
package com.tortator.yuya.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.manager.AccountManger;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its four tabs, the target-tab extra and the login dialogs on the EventBus codes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void logIn() throws Exception {
        Screens.logIn();
    }

    private static ViewPager pager(MainActivity main) {
        // Depends on the layout keeping the ViewPager as the container's first child; any other
        // view there makes the cast throw a ClassCastException.
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.ctv)).getChildAt(0);
    }

    @Test
    public void fourTabsSwitchAndTheTargetTabExtraSelects() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainTabSpec.TITLES.length, pager(main).getAdapter().getCount());
        // Screens.click goes to the title's nearest clickable ancestor and then idles the main
        // looper, so the page index can be read right away.
        Screens.click(main.findViewById(R.id.ctv), MainTabSpec.TITLES[3]);
        assertEquals(3, pager(main).getCurrentItem());
        Screens.click(main.findViewById(R.id.ctv), MainTabSpec.TITLES[1]);
        assertEquals(1, pager(main).getCurrentItem());

        // The started intent is taken back from the shadow application and handed to onNewIntent,
        // as for a main screen already running; it must select page 2.
        MainActivity.newIntentToPictureBooks(main);
        Intent toBooks = shadowOf(main.getApplication()).getNextStartedActivity();
        main.onNewIntent(toBooks);
        assertEquals(2, pager(main).getCurrentItem());
    }

    @Test
    public void loginExpiredAndNotLoggedInShowTheirDialogs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new EventMessage<>(30003));
        Screens.waitFor("expired dialog", () -> Screens.latestDialog() != null && Screens.latestDialog().isShowing());
        Dialog expired = Screens.latestDialog();
        assertTrue(Screens.withText(expired.getWindow().getDecorView(),
                main.getString(R.string.login_expired_alarm)) != null);
        assertFalse(AccountManger.getInstance().isLogin());
        expired.dismiss();
        // Running the looper after dismiss lets whatever the dismissal posted run before the next
        // code is sent.
        ShadowLooper.idleMainLooper();

        EventBus.getDefault().post(new EventMessage<>(30004));
        // Waits by identity: any latest dialog other than the dismissed one is taken as the login
        // dialog.
        Screens.waitFor("login dialog", () -> Screens.latestDialog() != expired);
        Screens.click(Screens.latestDialog().getWindow().getDecorView(), main.getString(R.string.login2_login));
        Screens.startNext(main, SplashActivity.class);
    }
}
