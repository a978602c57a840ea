/*
 * Exercises the picture-book tab and the screens it opens against the StandInServer backend. The
 * backend comes from StandInBackend, which also logs the user out after each test. tab() hosts a
 * CartoonBooksFragment in a bare activity, each started screen is built from the intent the app
 * queued, and Standin.until polls until an adapter count or view state arrives. The tests rely on
 * the backend's fixed data: three categories, three books in the first category, one book in 生活习惯,
 * book 701 first in the grid and the book at position 1 marked VIP.
 */
package com.tortator.yuya.ui.cartoonbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookInfoBean;
import com.tortator.yuya.ui.cartoonbooks.fragment.CartoonBooksFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Picture books from the bottom tab (CartoonBooksFragment) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CartoonBooksTest extends StandInBackend {

    /** Tab 2 as MainActivity adds it. */
    private static View tab() {
        // Each call builds a fresh host, so the fragment starts its loading over; the returned
        // content view is what the counts and clicks search.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CartoonBooksFragment()).commitNow();
        return host.findViewById(android.R.id.content);
    }

    private static int count(View root, int id) {
        // An adapter that is not yet set counts as zero, so polls made before the first answer
        // keep waiting instead of throwing.
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(id)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** Opens the book from the tab's grid and starts its reader as the app does. */
    private static CartoonBooksLearningActivity openBook(String title, int position) {
        View tab = tab();
        Standin.until(() -> count(tab, R.id.rvBooks) == 3);
        RecyclerView books = tab.findViewById(R.id.rvBooks);
        // RecyclerView creates its rows only on layout; without this call
        // findViewHolderForAdapterPosition finds no row.
        Screens.laidOut(books);
        books.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The reader is built from the intent that the grid click queued, then waited on until the
        // first English line has loaded.
        CartoonBooksLearningActivity a = Standin.start(CartoonBooksLearningActivity.class, Standin.nextStarted());
        TextView english = a.findViewById(R.id.tvEnglish);
        Standin.until(() -> english.getText().length() > 0);
        return a;
    }

    @Test
    public void tabShowsCategoriesAndPagedCovers() {
        View tab = tab();
        // The first category is selected at start; tapping 生活习惯 must reload the grid with its
        // single book.
        Standin.until(() -> count(tab, R.id.rvTopTabs) == 3 && count(tab, R.id.rvBooks) == 3);
        Standin.clickText(tab, "生活习惯");
        Standin.until(() -> count(tab, R.id.rvBooks) == 1);
    }

    @Test
    public void aTabTapAfterAFailedCategoryLoadAsksForTheCategoriesAgain() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CartoonBooksFragment books = new CartoonBooksFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, books).commitNow();
        View tab = host.findViewById(android.R.id.content);
        Standin.until(() -> count(tab, R.id.rvTopTabs) == 3);
        // the category request fails (as offline): no tabs and no books
        books.onGetPicturebookCateFail("-1", "网络异常");
        assertEquals(0, count(tab, R.id.rvTopTabs));
        // MainActivity calls refresh() when its picture-book tab is tapped
        books.refresh();
        Standin.until(() -> count(tab, R.id.rvTopTabs) == 3 && count(tab, R.id.rvBooks) == 3);
    }

    @Test
    public void readListenRecordAndCollectThenTheShelfShowsTheBook() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        CartoonBooksLearningActivity a = openBook("The Little Cat", 0);
        TextView english = a.findViewById(R.id.tvEnglish);
        assertEquals("This is a little cat.", english.getText().toString());
        // btnNext moves to the second sentence and updates both the English line and the Chinese
        // line.
        Standin.click(a, R.id.btnNext);
        assertEquals("The cat likes milk.", english.getText().toString());
        assertEquals("小猫喜欢牛奶。", ((TextView) a.findViewById(R.id.tvChinese)).getText().toString());

        // record: without the speech-scoring service (no SOE keys here) no score comes, the reader says why
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Standin.click(a, R.id.llRecord);
        // After this toast the record button must end up unselected.
        Standin.toast("SOE 配置不完整，请检查 appId/secretId/secretKey");
        assertFalse(a.findViewById(R.id.btnRecord).isSelected());

        // Collecting is what puts book 701 on the shelf that is checked below.
        Standin.click(a, R.id.btnCollect);
        Standin.toast("收藏成功");

        // A new tab instance is used to reach the shelf entry, whose click queues
        // CartoonBooksShelfActivity.
        View tab = tab();
        tab.findViewById(R.id.llMyBookshelf).performClick();
        CartoonBooksShelfActivity shelf = Standin.start(CartoonBooksShelfActivity.class, Standin.nextStarted());
        View root = shelf.findViewById(android.R.id.content);
        Standin.until(() -> count(root, R.id.rvShelf) == 1);
        Standin.clickText(root, "The Little Cat");
        Intent reopened = Standin.nextStarted();
        // The shelf row reopens the reader with the book's aid extra, "701".
        assertEquals("701", reopened.getStringExtra("aid"));
    }

    @Test
    public void vipBookStaysLockedForANonVip() {
        Standin.logIn(Standin.newPhoneUser());
        CartoonBooksLearningActivity a = openBook("Big Dog, Small Dog", 1);
        // For a non-VIP user the book at position 1 shows the try-VIP banner and disables both
        // recording and collecting.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvTryVip).getVisibility());
        assertFalse(a.findViewById(R.id.llRecord).isEnabled());
        assertFalse(a.findViewById(R.id.btnCollect).isEnabled());
        // a detail that comes without its own flag leaves the list's flag in force
        a.onGetPicturebookInfoSuccess(GsonUtils.fromJson("{\"is_vip\":\"\"}", PicturebookInfoBean.class));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvTryVip).getVisibility());

        // Only the server's flag changes here; the reader picks it up only when onResume is called
        // again, so that call is repeated until the banner is GONE.
        StandInServer.setVip(AccountManger.getInstance().getUserId(), true);
        Standin.until(() -> {
            a.onResume();
            return a.findViewById(R.id.tvTryVip).getVisibility() == View.GONE;
        });
        assertTrue(a.findViewById(R.id.llRecord).isEnabled());
    }

    @Test
    public void recordsShowBooksBeingReadAndRead() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        // one of the two pages of 701 scored (as the reader uploads a score)
        Screens.post(AccountManger.getInstance().getUserToken(), "api/m14761/69e1f4ab6d120",
                "picturebookimagesentence_id", "70111", "evaluation_results", "{\"SuggestedScore\":\"80\"}");
        View tab = tab();
        tab.findViewById(R.id.llReading).performClick();
        CartoonBooksRecordActivity records = Standin.start(CartoonBooksRecordActivity.class, Standin.nextStarted());
        View root = records.findViewById(android.R.id.content);
        // The default list holds one entry, and clicking it reopens book 701.
        Standin.until(() -> count(root, R.id.rvContent) == 1);
        Standin.clickText(root, "The Little Cat");
        assertEquals("701", Standin.nextStarted().getStringExtra("aid"));

        // Switching to 已读 must show the empty view, because this user has not finished any book.
        Standin.clickText(root, "已读");
        Standin.until(() -> root.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
    }
}
