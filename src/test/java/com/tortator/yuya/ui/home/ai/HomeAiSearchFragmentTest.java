package com.tortator.yuya.ui.home.ai;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.tortator.yuya.R;
import com.tortator.yuya.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The AI home tab: a typed question answered by the stream, in the conversation and then in the history. */
@RunWith(RobolectricTestRunner.class)
public class HomeAiSearchFragmentTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    private static View open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        HomeAiSearchFragment tab = new HomeAiSearchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.requireView();
    }

    private static boolean shows(View root, String part) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        Screens.texts(root, texts);
        return String.join("\n", texts).contains(part);
    }

    @Test
    public void aTypedSceneQuestionIsStreamedIntoTheConversationAndKeptInTheHistory() throws Exception {
        Screens.logIn();
        View tab = open();
        Screens.click(tab, "AI场景");
        EditText input = tab.findViewById(R.id.searchInput);
        input.setText("check in at the airport");
        input.onEditorAction(0);
        Screens.waitFor("the streamed answer", () -> shows(tab, "check in, please"));

        View again = open();
        Screens.click(again, "AI场景");
        Screens.waitFor("the question in the history", () -> shows(again, "check in at the airport") && shows(again, "check in, please"));
    }
}
