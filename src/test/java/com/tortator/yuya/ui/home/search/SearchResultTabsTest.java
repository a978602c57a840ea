/*
 * Drives the search screens through every result tab and checks that each tab shows a known hit
 * for its own query. The test signs in, opens the learning tab and taps its search box, then takes
 * the search activity that tap started. For each tab it types a query and searches, with the
 * keyboard key on the first tab and by tapping the tab's label on the others. It then polls until
 * a fragment of that tab's class shows the expected text. It ends by checking that the other
 * search activity, built on its own, finds words the same way.
 */
package com.tortator.yuya.ui.home.search;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvera.base.edittext.SearchEditText;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.MainTabSpec;
import com.tortator.yuya.ui.home.activity.SearchResultActivity;
import com.tortator.yuya.ui.home.activity.SearchResultTwoActivity;
import com.tortator.yuya.ui.home.fragment.NewHomeFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultAiFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultPicturebookFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultSceneFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultSentenceFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultWordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The search result tabs (word, sentence, scene, picture book, AI) show what a query finds, in the screens that host them. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTabsTest extends StandInBackend {

    /** The tab's texts once the screen has drawn its next frame (a pager adds its pages when laid out). */
    private static boolean shows(FragmentActivity host, Class<? extends Fragment> tab, String part) {
        // Advancing the clock by about one frame lets a pager lay out and attach pages that a tab
        // switch has just asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        List<String> texts = new ArrayList<>();
        // Gathers texts from every attached fragment of the given class that has a view, so it
        // does not matter which pager page holds it.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                Screens.texts(f.getView(), texts);
            }
        }
        // Texts are joined with newlines, so a part only matches across two views if it contains
        // that newline itself.
        return String.join("\n", texts).contains(part);
    }

    private static EditText input(FragmentActivity screen) {
        // The search box is a compound view; its inner EditText is what takes the text and the
        // editor action.
        return ((SearchEditText) screen.findViewById(R.id.etSearchContent)).getEditText();
    }

    @Test
    public void eachTabShowsWhatItsQueryFinds() throws Exception {
        Screens.prefsOnThisApp();
        Screens.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search entry sits on the main screen's second tab, so that tab must be selected
        // before its fragment's view is looked up.
        Screens.click(main.findViewById(R.id.ctv), MainTabSpec.TITLES[1]);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment) {
                f.requireView().findViewById(R.id.searchView).performClick();
            }
        }
        // Takes the activity that the search box tap started, so the rest of the test runs on the
        // screen the app itself opened.
        SearchResultTwoActivity screen = Screens.startNext(main, SearchResultTwoActivity.class);
        List<Class<? extends Fragment>> tabs = List.of(SearchResultWordFragment.class, SearchResultSentenceFragment.class,
                SearchResultSceneFragment.class, SearchResultPicturebookFragment.class, SearchResultAiFragment.class);
        // Each row matches the tab at the same index: the tab's label, the query typed into the
        // box, and a text that tab must show for that query.
        String[][] queries = {{"单词", "apple", "apple"}, {"句子", "shirt", "How much is this shirt?"},
                {"场景", "Airport", "机场值机"}, {"绘本", "cat", "The Little Cat"}, {"AI灵感", "check in at the airport", "check in, please"}};
        for (int i = 0; i < tabs.size(); i++) {
            // typed, then searched with the key on the first tab, adopted by a switch to the others
            input(screen).setText(queries[i][1]);
            if (i == 0) {
                input(screen).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            } else {
                Screens.click(screen.findViewById(R.id.rvSearchTabs), queries[i][0]);
            }
            // Held in locals so the polling lambda captures this pass's tab and text, not the loop
            // index.
            Class<? extends Fragment> tab = tabs.get(i);
            String found = queries[i][2];
            Screens.waitFor(tab.getSimpleName() + " showing " + found, () -> shows(screen, tab, found));
        }

        // Built without a starting intent, unlike the screen above, which the home tab launched.
        SearchResultActivity older = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
        input(older).setText("apple");
        input(older).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor("the words found in SearchResultActivity", () -> shows(older, SearchResultWordFragment.class, "apple"));
    }
}
