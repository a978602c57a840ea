/*
 * Opens each learning-settings dialog, and the add-book scene filter, from the screen that offers
 * it, acts on it, then checks what was stored: AiWordPreference, SpTools,
 * WordSettingDialog.loadSettingsObject or the add-book list. Before each test a user logs in and a
 * bare host activity, caller, is built; screens launch from it through their newInstance methods,
 * and Screens.startNext turns each launch into a running activity. The helpers locate views by
 * walking view trees: popup by type, dialog by a predicate over the shown dialogs.
 */
package com.tortator.yuya.ui.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.home.activity.word.AddWordNewBookActivity;
import com.tortator.yuya.ui.home.activity.word.MyWordBookListActivity;
import com.tortator.yuya.ui.home.adapter.AddWorkNewBookAdapter;
import com.tortator.yuya.ui.home.ai.AiWordPreference;
import com.tortator.yuya.ui.home.popup.PassLevelsFilterPopup;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;
import com.tortator.yuya.ui.mine.collection.CollectionSentenceLearningActivity;
import com.wsdz.tools.common.SpTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The learning settings dialogs and the scene filter, opened from the screens that offer them; what they keep. */
@RunWith(RobolectricTestRunner.class)
public class SettingDialogsTest extends StandInBackend {
    private String[] user;
    /**
     * Serves only as the launching context for each test's first screen.
     */
    private Activity caller;

    @Before
    public void logIn() throws Exception {
        Screens.prefsOnThisApp();
        user = Screens.logIn();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Flattens every text under the root into one string, so predicates can simply test contains.
     */
    private static String texts(View root) {
        List<String> t = new ArrayList<>();
        Screens.texts(root, t);
        return t.toString();
    }

    /**
     * A depth-first search returning the first PassLevelsFilterPopup found, or null; non-group
     * views end the loop at once.
     */
    private static View popup(View root) {
        if (root instanceof PassLevelsFilterPopup) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = popup(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The showing dialog holding the view (requests may put up their loading dialogs over it). */
    private static View dialog(java.util.function.Predicate<View> holding) {
        // A one-element array lets the polling lambda assign the result. The last matching showing
        // dialog wins, and a pass with no match keeps the previous value, so waitFor retries until
        // one appears.
        View[] found = new View[1];
        Screens.waitFor("the dialog", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                found[0] = d.isShowing() && holding.test(d.getWindow().getDecorView()) ? d.getWindow().getDecorView() : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theSentenceSettingsOfAWordPractiseKeepTheAccentAndTheAiWordCount() throws Exception {
        // Creates an AI record for "apple" as type 2 and reads its id from the response's
        // data.aiuserrecord_id.
        String record = JsonParser.parseString(Screens.post(user[1], "698b065e1ea9e", "problem", "apple", "problem_type", "2"))
                .getAsJsonObject().getAsJsonObject("data").get("aiuserrecord_id").getAsString();
        // as the word card's "收藏并练习" opens it
        CollectionSentenceLearningActivity.newInstanceFromAiRecord(caller, record, "apple", 2, 2);
        CollectionSentenceLearningActivity practice = Screens.startNext(caller, CollectionSentenceLearningActivity.class);
        practice.findViewById(R.id.btnSetting).performClick();
        // The sentence settings are told apart by their "10个" option, since loading dialogs may
        // also be showing.
        View settings = dialog(v -> texts(v).contains("10个"));
        Screens.click(settings, "10个");
        settings.findViewById(R.id.btnBritish).performClick();
        settings.findViewById(R.id.tvConfirm).performClick();
        assertEquals("10个", AiWordPreference.getLabel(practice));
        // Choosing British stores 1 under this key; 0 is what the read returns when nothing was
        // stored.
        assertEquals(1, SpTools.INSTANCE.getInt(practice, "pass_levels_pronunciation_type", 0));
    }

    @Test
    public void theWordSettingsOfAWordBookKeepTheAccentAndTheImageSwitch() {
        MyWordBookListActivity.newInstance(caller, "201", "三年级上册单词", "", "0");
        MyWordBookListActivity book = Screens.startNext(caller, MyWordBookListActivity.class);
        ((ViewGroup) book.findViewById(R.id.toolbar)).getChildAt(2).performClick();
        Screens.click(dialog(v -> texts(v).contains("学习设置")), "学习设置");
        // The word settings dialog is the one holding the image switch.
        View settings = dialog(v -> v.findViewById(R.id.switchShowImage) != null);
        settings.findViewById(R.id.btnBritish).performClick();
        settings.findViewById(R.id.switchShowImage).performClick();
        settings.findViewById(R.id.tvConfirm).performClick();
        WordSettingDialog.WordLearningSettings kept = WordSettingDialog.loadSettingsObject(book);
        assertEquals(1, kept.pronunciationType);
        // One click on the switch leaves it off, so for a new user it starts on.
        assertFalse(kept.showImageEnabled);
    }

    @Test
    public void theFilterShowsTheBooksOfTheChosenCategory() {
        AddWordNewBookActivity.newInstance(caller);
        AddWordNewBookActivity add = Screens.startNext(caller, AddWordNewBookActivity.class);
        AddWorkNewBookAdapter books = (AddWorkNewBookAdapter) ((CustomRecyclerView) add.findViewById(R.id.crvView3))
                .getRecyclerView().getAdapter();
        Supplier<String> titles = () -> books.getData().stream().map(VocabularyBookBean::getTitle).collect(Collectors.toList()).toString();
        Screens.waitFor("the first category's books", () -> titles.get().equals("[三年级上册单词]"));
        // The filter icon adds the popup into the activity's view tree, where popup finds it by
        // type.
        add.findViewById(R.id.ivEmigratedScreen).performClick();
        View popup = popup(add.getWindow().getDecorView());
        Screens.waitFor("the filter", () -> texts(popup).contains("初中"));
        Screens.click(popup, "初中");
        popup.findViewById(R.id.btnConfirm).performClick();
        // Choosing "初中" and confirming reloads the list with that category's only textbook.
        Screens.waitFor("the chosen category's books", () -> titles.get().equals("[七年级核心词汇]"));
    }

    @Test
    public void resetInTheFilterShowsTheFirstCategorysGradesAgain() {
        AddWordNewBookActivity.newInstance(caller);
        AddWordNewBookActivity add = Screens.startNext(caller, AddWordNewBookActivity.class);
        add.findViewById(R.id.ivEmigratedScreen).performClick();
        View popup = popup(add.getWindow().getDecorView());
        Screens.waitFor("the filter", () -> texts(popup).contains("初中"));
        Screens.click(popup, "初中");
        Screens.waitFor("the chosen category's grades", () -> texts(popup).contains("七年级"));
        // After "初中" shows the 七年级 grade, reset must bring back the first category's grades and
        // drop 七年级.
        Screens.click(popup, "重置");
        Screens.waitFor("the first category's grades", () -> texts(popup).contains("三年级"));
        assertFalse(texts(popup).contains("七年级"));
    }
}
