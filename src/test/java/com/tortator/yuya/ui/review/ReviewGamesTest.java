/*
 * Plays the review games for a freshly registered user and checks what the games leave behind: the
 * game report, the report list and the wrong-answer record, including deleting wrong answers. Each
 * game is opened the way the review screen opens it, from a plain host activity through the game's
 * newInstance, and is then taken from the next started intent. page() waits for the pager's
 * fragment for a tab and returns its view. count() reads the size of a list whether it is wrapped
 * in CustomRecyclerView or not. endGame() confirms the closing dialog and returns the report it
 * opens. Because each test starts with a new user, the counts of reports and wrong answers are
 * exact.
 */
package com.tortator.yuya.ui.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.image.CheckView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.Screens;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.MainTabSpec;
import com.tortator.yuya.ui.review.activity.GameReportDetailActivity;
import com.tortator.yuya.ui.review.activity.GameReportListActivity;
import com.tortator.yuya.ui.review.activity.LinkGameActivity;
import com.tortator.yuya.ui.review.activity.ManageWrongQuestionRecordActivity;
import com.tortator.yuya.ui.review.activity.ReviewHostActivity;
import com.tortator.yuya.ui.review.activity.WordBubbleActivity;
import com.tortator.yuya.ui.review.activity.SelectOptionActivity;
import com.tortator.yuya.ui.review.activity.WrongQuestionRecordActivity;
import com.tortator.yuya.ui.review.adapter.LinkGameCellAdapter;
import com.tortator.yuya.ui.review.adapter.SelectOptionAdapter;
import com.tortator.yuya.ui.review.bean.LinkGameItemBean;
import com.tortator.yuya.ui.review.adapter.WordBubbleOptionAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The review games against the stand-in backend: answers go in, the report and the wrong-answer record show them. */
@RunWith(RobolectricTestRunner.class)
public class ReviewGamesTest extends StandInBackend {

    /**
     * Unwraps a CustomRecyclerView to its inner RecyclerView and otherwise casts to RecyclerView,
     * so any other view type throws. A missing adapter counts as 0, which lets callers poll a list
     * before it is set up.
     */
    private static int count(View root, int id) {
        View v = root.findViewById(id);
        RecyclerView.Adapter<?> a = (v instanceof CustomRecyclerView ? ((CustomRecyclerView) v).getRecyclerView() : (RecyclerView) v).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** The view of the game's tab page (0 单次测评, 1 阶段测评) once the pager has made it. */
    private static View page(AppCompatActivity game, int tab) {
        // A one-element array because the lambda below cannot assign a local variable.
        View[] page = new View[1];
        Standin.until(() -> {
            // Lays out the content first, so the pager gets a size and creates its pages before
            // the fragment is looked up.
            Screens.laidOut(game.findViewById(android.R.id.content));
            // FragmentPagerAdapter tags its fragments "android:switcher:" + pager id + ":" + item
            // id; with item id equal to position, tab 1 gives "android:switcher:<viewPager id>:1".
            Fragment f = game.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab);
            page[0] = f == null ? null : f.getView();
            return page[0] != null;
        });
        return page[0];
    }

    /** Ends the game with the dialog's 确定 and opens the report the game started. */
    private static GameReportDetailActivity endGame() {
        // The game ends by showing a CommonDialog; the test waits for it to be the latest dialog
        // before clicking its text.
        Standin.until(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        return Standin.start(GameReportDetailActivity.class, Standin.nextStarted());
    }

    @Test
    public void chooseAnswersThenTheReportAndTheWrongRecordShowThem() {
        // A new user has no earlier reports or wrong answers, so the counts checked below come
        // from this game alone.
        Standin.logIn(Standin.newPhoneUser());
        // as ReviewFragment opens the card "看中选英"
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SelectOptionActivity.newInstance(host, 2);
        SelectOptionActivity game = Standin.start(SelectOptionActivity.class, Standin.nextStarted());
        // the mode tabs and the pages follow each other
        ViewPager pager = game.findViewById(R.id.viewPager);
        View tabs = game.findViewById(R.id.customTabView);
        // The tabs and the pager are checked in both directions: a tab click moves the pager to
        // page 1, and moving the pager back to 0 selects the matching tab.
        Standin.clickText(tabs, "阶段测评模式");
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(Screens.withText(tabs, "单次测评模式").isSelected());
        View page = page(game, 0);
        TextView next = page.findViewById(R.id.btnNext);
        // The first question is expected to have exactly three options before any answer is
        // clicked.
        Standin.until(() -> count(page, R.id.rvOptions) == 3);
        int answered = 0;
        // Answers one question per pass; the loop ends after clicking the button whose text marks
        // the end of the game.
        while (true) {
            // always the first option: right for the first question, wrong for the next two
            RecyclerView options = page.findViewById(R.id.rvOptions);
            Standin.clickText(page, ((SelectOptionAdapter) options.getAdapter()).getItem(0).getDisplayTextEn());
            assertEquals(View.VISIBLE, page.findViewById(R.id.tvAnswer).getVisibility());
            // Only the first answer is checked for its marks: the index letter, the answer line
            // and the option's state.
            if (answered == 0) {                                                    // the options are marked; the first is right
                assertEquals("A", ((TextView) options.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvIndex)).getText().toString());
                assertEquals("正确答案：A", ((TextView) page.findViewById(R.id.tvAnswer)).getText().toString());
                assertEquals("the right option shows as right", 1, ((SelectOptionAdapter) options.getAdapter()).getItem(0).getState());
            }
            answered++;
            // The button's text is read before the click, because the click either moves to the
            // next question or ends the game.
            boolean last = "结束游戏".contentEquals(next.getText());
            next.performClick();
            if (last) {
                break;
            }
        }
        // Copied into an effectively final variable so the lambdas below can use it.
        int questions = answered;
        GameReportDetailActivity report = endGame();
        TextView total = report.findViewById(R.id.tvTotalCount);
        Standin.until(() -> total.getText().length() > 0);
        assertEquals(String.valueOf(questions), total.getText().toString());
        int wrong = Integer.parseInt(((TextView) report.findViewById(R.id.tvWrongCount)).getText().toString());
        // With the first answer right and every later one wrong, the wrong count must be above 0
        // and below the total; this needs at least two questions.
        assertTrue(wrong > 0 && wrong < questions);
        // The report's question list must hold one row per question answered.
        Standin.until(() -> count(report.findViewById(android.R.id.content), R.id.rvQuestions) == questions);

        // as ReviewFragment's 错题 button opens the record
        WrongQuestionRecordActivity.newInstance(host);
        WrongQuestionRecordActivity record = Standin.start(WrongQuestionRecordActivity.class, Standin.nextStarted());
        // The record must show exactly the wrong answers of this game, since the user has played
        // no other.
        Standin.until(() -> count(record.findViewById(android.R.id.content), R.id.rvWrongQuestions) == wrong);
    }

    @Test
    public void bubbleAnswersShowInTheReportListAndWrongOnesCanBeDeleted() {
        Standin.logIn(Standin.newPhoneUser());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as ReviewFragment opens the card "听音气泡泡词"
        WordBubbleActivity.newInstance(host);
        WordBubbleActivity game = Standin.start(WordBubbleActivity.class, Standin.nextStarted());
        // The bubble game's first page is used. Its question is expected to show a blank, and the
        // first option is picked each time.
        View page = page(game, 0);
        TextView next = page.findViewById(R.id.btnNext);
        Standin.until(() -> count(page, R.id.rvOptions) > 0);
        TextView sentence = page.findViewById(R.id.tvQuestion);
        assertTrue(sentence.getText().toString().contains("______"));
        boolean last;
        // A do-while, so at least one answer is given even if the first question is already the
        // last.
        do {
            RecyclerView options = page.findViewById(R.id.rvOptions);
            Standin.clickText(page, ((WordBubbleOptionAdapter) options.getAdapter()).getItem(0).getDisplayText());
            last = "结束游戏".contentEquals(next.getText());
            next.performClick();
        } while (!last);
        GameReportDetailActivity report = endGame();
        TextView wrongCount = report.findViewById(R.id.tvWrongCount);
        Standin.until(() -> wrongCount.getText().length() > 0);
        int wrong = Integer.parseInt(wrongCount.getText().toString());
        // Picking the first option every time must get at least one answer wrong, otherwise the
        // deletion below has nothing to remove.
        assertTrue(wrong > 0);

        // 查看报告: the list shows the game, a row opens its report
        GameReportListActivity.newInstance(host);
        GameReportListActivity list = Standin.start(GameReportListActivity.class, Standin.nextStarted());
        View root = list.findViewById(android.R.id.content);
        // Only one game was played, so the report list must have exactly one row.
        Standin.until(() -> count(root, R.id.rvReports) == 1);
        Standin.clickText(root, "听音气泡泡词");
        Intent again = Standin.nextStarted();
        // The row must open the same report as the one the game opened, compared by the record_id
        // extra.
        assertEquals(report.getIntent().getStringExtra("record_id"), again.getStringExtra("record_id"));

        // 错题 → 管理: select all, delete, nothing left
        WrongQuestionRecordActivity.newInstance(host);
        WrongQuestionRecordActivity record = Standin.start(WrongQuestionRecordActivity.class, Standin.nextStarted());
        Standin.until(() -> count(record.findViewById(android.R.id.content), R.id.rvWrongQuestions) == wrong);
        Standin.click(record, R.id.btnManagement);
        ManageWrongQuestionRecordActivity manage = Standin.start(ManageWrongQuestionRecordActivity.class, Standin.nextStarted());
        View m = manage.findViewById(android.R.id.content);
        Standin.until(() -> count(m, R.id.rvRecords) == wrong);
        // Select all, then delete; the list must empty and the select-all check must turn off with
        // it.
        Standin.click(manage, R.id.llSelectAll);
        Standin.click(manage, R.id.btnDelete);
        Standin.toast("删除成功");
        Standin.until(() -> count(m, R.id.rvRecords) == 0);
        assertFalse("select-all is off over the emptied list", ((CheckView) manage.findViewById(R.id.ivSelectAll)).isCheck());
    }

    @Test
    public void linkGamePairsMatchingCellsAndKeepsTheOthers() {
        Standin.logIn(Standin.newPhoneUser());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as ReviewFragment opens the card "单词连连看"
        LinkGameActivity.newInstance(host, 0);
        LinkGameActivity game = Standin.start(LinkGameActivity.class, Standin.nextStarted());
        View page = page(game, 0);
        // At least two cells are needed so that a right-hand cell other than the match exists to
        // make a wrong pair.
        Standin.until(() -> count(page, R.id.rvWordLeft) > 1);
        int cells = count(page, R.id.rvWordLeft);
        LinkGameCellAdapter left = (LinkGameCellAdapter) ((RecyclerView) page.findViewById(R.id.rvWordLeft)).getAdapter();
        LinkGameCellAdapter right = (LinkGameCellAdapter) ((RecyclerView) page.findViewById(R.id.rvWordRight)).getAdapter();
        LinkGameItemBean word = left.getItem(0);
        LinkGameItemBean match = null;
        LinkGameItemBean other = null;
        // Splits the right column into the cell with the same id as the left word and one with
        // another id. When several cells have other ids, the last one is kept; the test assumes
        // both are found.
        for (LinkGameItemBean b : right.getData()) {
            if (b.getId().equals(word.getId())) {
                match = b;
            } else {
                other = b;
            }
        }
        // a wrong pair stays on the board
        Standin.clickText(page, word.getName());
        Standin.clickText(page, other.getName());
        // A wrong pair leaves the right column at its old size.
        assertEquals(cells, count(page, R.id.rvWordRight));
        // the right pair leaves it
        Standin.clickText(page, word.getName());
        Standin.clickText(page, match.getName());
        // A matching pair takes one cell out of each column: with 4 cells, both columns drop to 3.
        assertEquals(cells - 1, count(page, R.id.rvWordLeft));
        assertEquals(cells - 1, count(page, R.id.rvWordRight));
    }

    @Test
    public void reviewHostShowsTheEmptyPageBeforeStudyAndOpensTheRecords() {
        Standin.logIn(Standin.newPhoneUser());
        // the mine tab's 我的复习
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fourth tab is picked by its title, then 我的复习 is opened from its more-functions list.
        Standin.clickText(main.findViewById(R.id.ctv), MainTabSpec.TITLES[3]);
        Standin.clickText(main.findViewById(R.id.rvMoreFunctions), "我的复习");
        ReviewHostActivity review = Standin.start(ReviewHostActivity.class, Standin.nextStarted());
        View empty = review.findViewById(R.id.emptyView);
        // Before any study the host shows its empty view, with 返回新学 and without the 错题 entry.
        assertEquals(View.VISIBLE, empty.getVisibility());
        View screen = review.findViewById(android.R.id.content);
        assertTrue(Screens.laidOutShows(screen, "返回新学"));
        assertFalse(Screens.showsPart(screen, "错题"));
        // once a word book is picked there is something to review: the games, the report and the wrong answers
        Standin.post("690338699b0ae", "aid", "1", "wordcourselist_id", "201");
        // The same main screen is reused, so the second ReviewHostActivity is a new instance that
        // loads its state again.
        Standin.clickText(main.findViewById(R.id.rvMoreFunctions), "我的复习");
        ReviewHostActivity again = Standin.start(ReviewHostActivity.class, Standin.nextStarted());
        View cards = again.findViewById(android.R.id.content);
        Standin.until(() -> count(cards, R.id.rvReviewCards) > 0);
        assertEquals(View.GONE, again.findViewById(R.id.emptyView).getVisibility());
        // The 错题 entry on the card page must open the wrong-answer record.
        Standin.clickText(cards, "错题");
        Standin.start(WrongQuestionRecordActivity.class, Standin.nextStarted());
    }
}
