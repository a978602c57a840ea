/*
 * Drives the app's start from SplashActivity through the agreement dialog, the login chooser and
 * LoginActivity to MainActivity. It also covers refusing the agreement and the path for a user who
 * is already logged in. Before each test the routing, preference caches, saved user status and
 * login are reset, so each test begins as a first run. The saved user status is -1 before the
 * agreement and 1 after it, and each next screen is built from the intent the app started.
 */
package com.tortator.yuya.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.CacheUtil;
import com.ixvera.frame.login.LoginActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.dialog.UserTreatyDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: launcher, agreement, login chooser, login, main tabs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void backend() {
        // Started before any screen reads the backend's host.
        StandInServer.ensureStarted();
    }

    /** A first run: no agreement given, nobody logged in (the tool caches outlive a test). */
    @Before
    public void firstRun() throws Exception {
        com.ixvera.base.app.Routing.throughThisApplication();
        // Must come before saveUserStatus and logout, so that those two write to this test's
        // Application preferences rather than to those of the first test in the JVM.
        Screens.prefsOnThisApp();
        new CacheUtil().saveUserStatus(-1);
        AccountManger.getInstance().logout();
    }

    private static SplashActivity launch() {
        // An explicit MAIN/LAUNCHER intent, as a home screen would send it, aimed at
        // SplashActivity by class name.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherAgreementLoginReachesTheMainTabs() throws Exception {
        // The account is created beforehand, so the later login uses a phone number and password
        // that the backend already knows.
        String[] user = Screens.newUser("abc123456");
        SplashActivity splash = launch();

        // first run: the agreement comes first
        Dialog treaty = Screens.shown(UserTreatyDialog.class);
        assertTrue(treaty != null && treaty.isShowing());
        // Agreeing saves user status 1, which the next line checks.
        treaty.findViewById(R.id.tv_garee).performClick();
        assertEquals(1, new CacheUtil().getUserStatus());

        // one-key login: this phone has none, so the phone-number login is offered
        splash.findViewById(R.id.llPhone).performClick();
        // Pressing "确定" on the CommonDialog accepts the phone-number login, and the click leads to
        // LoginActivity being started.
        Screens.click(Screens.shown(CommonDialog.class).getWindow().getDecorView(), "确定");
        LoginActivity login = Screens.startNext(splash, LoginActivity.class);

        ((EditText) login.findViewById(R.id.edtPhone)).setText(user[0]);
        ((EditText) login.findViewById(R.id.edtPassword)).setText("abc123456");
        login.findViewById(R.id.llCheck).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        // The login answer arrives on another thread, so the main looper runs until an activity
        // start is queued.
        Screens.waitFor("login", () -> shadowOf(login.getApplication()).peekNextStartedActivity() != null);

        MainActivity main = Screens.startNext(login, MainActivity.class);
        assertTrue(AccountManger.getInstance().isLogin());
        // Every tab title must appear as a text somewhere on the main screen.
        for (String title : MainTabSpec.TITLES) {
            assertTrue(title, Screens.withText(main.getWindow().getDecorView(), title) != null);
        }
        // the screens run in the app's language: the system's, none having been chosen
        assertEquals(new Locale(Locale.getDefault().getLanguage()), main.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        SplashActivity splash = launch();
        Screens.shown(UserTreatyDialog.class).findViewById(R.id.tv_cancel).performClick();
        // Refusing finishes the splash screen and leaves the status at -1, as firstRun set it.
        assertTrue(splash.isFinishing());
        assertEquals(-1, new CacheUtil().getUserStatus());
    }

    @Test
    public void aLoggedInUserGoesStraightOn() throws Exception {
        Screens.logIn();
        // Status 1 marks the agreement as given, so the splash shows no dialog and finishes on its
        // own; the wait below is for that finish.
        new CacheUtil().saveUserStatus(1);
        Activity splash = launch();
        Screens.waitFor("main", () -> splash.isFinishing());
        Screens.startNext(splash, MainActivity.class);
    }
}
