package com.tortator.yuya.ui.home.fragment;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tortator.yuya.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The learning home tab: daily sentence, courses and the sign-in card from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    private static boolean shows(View root, String part) {
        List<String> texts = new ArrayList<>();
        Screens.texts(root, texts);
        return String.join("\n", texts).contains(part);
    }

    @Test
    public void theLearningHomeShowsTheDailySentenceAndTheSceneCourses() throws Exception {
        Screens.logIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewHomeFragment tab = new NewHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.requireView();
        // reloadAll waits out its debounce window before loading.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        Screens.waitFor("the daily sentence and the scene courses",
                () -> shows(root, "Every day is a new beginning.") && shows(root, "机场值机 | At the Airport"));
    }
}
