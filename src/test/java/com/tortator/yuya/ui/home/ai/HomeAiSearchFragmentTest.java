/*
 * Tests the AI tab of MainActivity, with a user logged in before each test. Each test opens a
 * fresh MainActivity, finds the HomeAiSearchFragment view, picks a mode by its label, types a
 * question and fires the editor action, then polls the view with Screens.waitFor. History is
 * checked by opening a second MainActivity and switching to the same mode. Backend state is set
 * and read directly with Screens.post, using the logged-in user.
 */
package com.tortator.yuya.ui.home.ai;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.mine.collection.CollectionSentenceLearningActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The AI home, tab 0 of the main screen: typed questions streamed into the conversation and the history, word mode, collect and practise, the quota. */
@RunWith(RobolectricTestRunner.class)
public class HomeAiSearchFragmentTest extends StandInBackend {
    /**
     * Filled by Screens.logIn; element 1 is what Screens.post takes as its first argument.
     */
    private String[] user;

    @Before
    public void logIn() throws Exception {
        Screens.prefsOnThisApp();
        user = Screens.logIn();
    }

    /** The main screen as the app opens it, on its first tab. */
    private static MainActivity main() {
        // setup() takes the activity through resume, so the first tab's fragment is attached and
        // has a view.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View aiHome(MainActivity main) {
        // Scans the attached fragments and fails with an AssertionError naming the missing tab,
        // instead of a NullPointerException later.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeAiSearchFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no AI home tab");
    }

    private static void ask(View tab, String mode, String question) {
        Screens.click(tab, mode);
        EditText input = tab.findViewById(R.id.searchInput);
        input.setText(question);
        // Submits the typed text through the field's editor-action path with action code 0.
        input.onEditorAction(0);
    }

    @Test
    public void aTypedSceneQuestionIsStreamedIntoTheConversationAndKeptInTheHistory() {
        View tab = aiHome(main());
        ask(tab, "AI场景", "check in at the airport");
        Screens.waitFor("the streamed answer", () -> Screens.showsPart(tab, "check in, please"));

        // A second MainActivity has to load the history afresh, so finding the question there
        // shows it was kept.
        View again = aiHome(main());
        Screens.click(again, "AI场景");
        Screens.waitFor("the question in the history", () -> Screens.showsPart(again, "check in at the airport") && Screens.showsPart(again, "check in, please"));
    }

    @Test
    public void aWordQuestionWithItsWordCountShowsTheWordCardKeepsItInTheHistoryAndIsCollectedToPractise() throws Exception {
        MainActivity main = main();
        View tab = aiHome(main);
        Screens.click(tab, "句长 · 5个");
        // The word-count label opens a list dialog; the item labelled "10个" is clicked, then
        // confirmed with the positive button.
        AlertDialog count = Screens.shown(AlertDialog.class);
        for (int i = 0; i < count.getListView().getCount(); i++) {
            if ("10个".equals(count.getListView().getItemAtPosition(i))) {
                count.getListView().performItemClick(null, i, i);
            }
        }
        count.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor("the word count chosen", () -> Screens.showsPart(tab, "句长 · 10个"));
        ask(tab, "翻译", "apple");
        // The word card shows the phonetic, the meaning and a numbered example together.
        Screens.waitFor("the word card", () -> Screens.showsPart(tab, "/ˈæpl/") && Screens.showsPart(tab, "n. 苹果") && Screens.showsPart(tab, "1.I eat an apple every day."));

        View again = aiHome(main());
        Screens.click(again, "翻译");
        Screens.waitFor("the word in the history", () -> Screens.showsPart(again, "apple") && Screens.showsPart(again, "1.I eat an apple every day."));

        Screens.click(tab, "收藏并练习");
        CollectionSentenceLearningActivity practice = Screens.startNext(main, CollectionSentenceLearningActivity.class);
        // The practise click must also have saved the word on the backend as an AI record of type
        // 2.
        assertTrue(Screens.post(user[1], "69b7ed0657258", "problem_type", "2").contains("\"problem\":\"apple\""));
        practice.finish();
    }

    @Test
    public void withTheDailyAiQuotaUsedUpAQuestionOffersMembershipAndIsNotAsked() throws Exception {
        // Ten questions posted up front use up the day's quota, so the typed question next must be
        // refused.
        for (int i = 0; i < 10; i++) {
            Screens.post(user[1], "698b065e1ea9e", "problem", "hello", "problem_type", "1");
        }
        View tab = aiHome(main());
        ask(tab, "AI场景", "check in at the airport");
        Screens.waitFor("the membership offer", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && Screens.showsPart(d.getWindow().getDecorView(), "今日AI翻译体验次数已用完")));
        String history = Screens.post(user[1], "691d322e1970a", "page", "1", "problem_type", "1");
        // Split on the marker gives one more piece than there are matches, so 11 pieces mean
        // exactly 10 saved questions.
        assertEquals(10, history.split("\"problem\":\"hello\"").length - 1);
        // No "airport" in the history shows the refused question was never sent.
        assertTrue(!history.contains("airport"));
    }
}
