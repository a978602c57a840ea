/*
 * Checks that the learning tab of the main screen shows both the sentence the backend gives for
 * today and a scene course title. The test signs in, asks the backend directly for the day's
 * sentence, then opens the main activity and switches it to its second tab. It finds the tab's
 * view by scanning the fragment manager, moves the main looper past the tab's reload wait, and
 * polls until both texts appear in that view.
 */
package com.tortator.yuya.ui.home.fragment;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.MainTabSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The learning home, tab 1 of the main screen: daily sentence, courses and the sign-in card from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest extends StandInBackend {

    @Test
    public void theLearningTabShowsTheDailySentenceAndTheSceneCourses() throws Exception {
        Screens.prefsOnThisApp();
        // Index 1 of the sign-in result is the token that the direct backend calls below need.
        String token = Screens.logIn()[1];
        // the backend gives one sentence a day
        String daily = com.google.gson.JsonParser.parseString(Screens.post(token, "6a115a9b2759a"))
                .getAsJsonObject().getAsJsonObject("data").get("english").getAsString();
        // setup() runs the activity through create, start and resume, so its tab bar and fragments
        // exist before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.ctv), MainTabSpec.TITLES[1]);
        // Keeps the view of the last NewHomeFragment found; if none is attached, tab stays null.
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof NewHomeFragment ? f.requireView() : tab;
        }
        // Copied into a variable that is not reassigned so the polling lambda below can capture
        // it.
        View root = tab;
        // reloadAll waits out its debounce window before loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Both parts must show in the same poll, so a sentence shown before the courses load does
        // not pass on its own.
        Screens.waitFor("the daily sentence and the scene courses",
                () -> Screens.showsPart(root, daily) && Screens.showsPart(root, "机场值机 | At the Airport"));
    }
}
