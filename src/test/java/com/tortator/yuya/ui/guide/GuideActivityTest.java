package com.tortator.yuya.ui.guide;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The intro pages: one page per guide ad, each counting down, then on to the splash (not logged in). */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    /** A first run: nobody logged in. */
    @Before
    public void firstRun() throws Exception {
        // Resets this app's preferences, so each test starts with nobody logged in.
        Screens.prefsOnThisApp();
    }

    @Test
    public void pagesCountDownThenTheSplashOpens() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guideViewPager);
        Screens.waitFor("guide ads", () -> pager.getAdapter() != null);
        int pages = pager.getAdapter().getCount();
        // More than one page is required so that a page turn can be observed.
        assertTrue(pages > 1);
        TextView countdown = guide.findViewById(R.id.tvGuideCountdown);
        // Each page starts at 3s; one second of looper time shows 2s, and two more seconds end the
        // page and move to index 1.
        assertEquals("3s", countdown.getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2s", countdown.getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());

        // From page 1, the remaining pages - 1 pages take 3 s each, plus 1 s of margin; with 4
        // pages that is 10 s, after which the guide has finished.
        ShadowLooper.idleMainLooper(3L * (pages - 1) + 1, TimeUnit.SECONDS);
        assertTrue(guide.isFinishing());
        // The guide must have started the splash screen next.
        Screens.startNext(guide, SplashActivity.class);
    }

    @Test
    public void aRecreatedGuideKeepsTheEnterButtonOnTheLastPage() {
        org.robolectric.android.controller.ActivityController<GuideActivity> guide =
                Robolectric.buildActivity(GuideActivity.class).setup();
        ViewPager first = guide.get().findViewById(R.id.guideViewPager);
        Screens.waitFor("guide ads", () -> first.getAdapter() != null);
        int last = first.getAdapter().getCount() - 1;
        guide.recreate();                                                               // as after a rotation
        ViewPager pager = guide.get().findViewById(R.id.guideViewPager);
        Screens.waitFor("guide ads again", () -> pager.getAdapter() != null);
        android.view.View page = guide.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.guideViewPager + ":" + last).getView();
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.btnEnterApp).getVisibility());
    }
}
