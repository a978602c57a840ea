package com.tortator.yuya.ui.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.mine.collection.CollectionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The generated-sentence records, opened from the collection list: search, edit, select all, delete. */
@RunWith(RobolectricTestRunner.class)
public class TranslateListActivityTest extends StandInBackend {

    /**
     * Counts the adapter items of the RecyclerView wrapped by crvSentences, so it reports what the
     * list holds, not what is on screen.
     */
    private static int rows(TranslateListActivity list) {
        return ((CustomRecyclerView) list.findViewById(R.id.crvSentences)).getRecyclerView().getAdapter().getItemCount();
    }

    /** A question the user asked the AI helper, collected. */
    private static void collected(String question) {
        // With (?s), .* also spans newlines, so the whole response is replaced by the digits after
        // "aiuserrecord_id". For example, a body {"aiuserrecord_id":"57",...} gives "57". If the
        // key is absent the pattern does not match, and the full response text goes on as the id.
        String id = Standin.post("698b065e1ea9e", "problem", question).replaceAll("(?s).*\"aiuserrecord_id\":\"?(\\d+).*", "$1");
        // The second call takes the extracted id, not the question text.
        Standin.post("697dba6842203", "aiuserrecord_id", id);
    }

    @Test
    public void recordsAreSearchedAndAllSelectedOnesDeleted() throws Exception {
        Screens.prefsOnThisApp();
        Standin.logIn(Standin.newPhoneUser());
        collected("check in at the airport");
        collected("order a coffee");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // newInstance starts the screen from the host; the next line takes that started intent
        // from Standin.nextStarted and launches it for real.
        CollectionListActivity.newInstance(host);
        CollectionListActivity collections = Standin.start(CollectionListActivity.class, Standin.nextStarted());
        Standin.click(collections, R.id.tvMyCollection);
        TranslateListActivity list = Standin.start(TranslateListActivity.class, Standin.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));     // the pull-down starts after its delay
        Standin.until(() -> rows(list) == 2);

        EditText search = ((SearchEditText) list.findViewById(R.id.etSearch)).getEditText();
        search.setText("coffee");
        // The filter is applied through the IME search action after the text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Standin.until(() -> rows(list) == 1);
        // Clearing the text with no search action must bring both rows back on its own.
        search.setText("");
        Standin.until(() -> rows(list) == 2);

        View root = list.findViewById(android.R.id.content);
        // The edit toggle is found by its visible text rather than by an id.
        Standin.clickText(root, "编辑");
        assertEquals(View.VISIBLE, list.findViewById(R.id.llBottom).getVisibility());
        Standin.click(list, R.id.llSelectAll);
        // With both rows selected, the delete button's label carries the count 2.
        assertEquals("删除 (2)", ((TextView) list.findViewById(R.id.btnDelete)).getText().toString());
        Standin.click(list, R.id.btnDelete);
        Standin.toast("删除成功");
        Standin.until(() -> rows(list) == 0);
        // The backend listing for problem_type 1 must no longer contain the airport question, so
        // the delete reached the server and not just the adapter.
        assertFalse(Standin.post("69b7f0718c3e5", "problem_type", "1").contains("airport"));
    }
}
