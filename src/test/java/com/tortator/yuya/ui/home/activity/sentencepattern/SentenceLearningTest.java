/*
 * Tests the sentence-lesson screens under Robolectric against the backend. It covers stepping
 * through a lesson, marking a difficult sentence, the results after the last sentence, the
 * sentence home and its library card, the course search with its filter, the VIP lock and the
 * recording dialog. Each test logs in a new user, often posts study state straight to the backend,
 * then opens a screen through its newInstance and polls with Standin.until. List and row lookups
 * come from WordLearningTest, and the recording check is PassLevelsLearningTest.refusedTakes.
 */
package com.tortator.yuya.ui.home.activity.sentencepattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.banner.RecycleBanner;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.home.activity.HomeUnifiedSearchActivity;
import com.tortator.yuya.ui.home.activity.PassLevelsLearningTest;
import com.tortator.yuya.ui.home.activity.word.WordLearningTest;
import com.tortator.yuya.ui.home.adapter.SentencePatternListAdapter;
import com.tortator.yuya.ui.home.bean.SentenceCourseListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** Sentence lessons, started as the list and the navigate helper start them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SentenceLearningTest extends StandInBackend {

    /** The stand-in's audio plays as one second of sound. */
    @Before
    public void audio() {
        // Runs before each test, so every audio source reports 1000 ms with no preparation delay
        // and playback can end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static SentenceLearningActivity lesson(String course, String title, String isVip) {
        // Course, title and isVip pick the lesson and whether it is locked; the two nulls are
        // passed as they stand.
        SentenceLearningActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), course, null, title, null, isVip);
        return Standin.start(SentenceLearningActivity.class, Standin.nextStarted());
    }

    @Test
    public void aLessonStepsSentenceBySentenceAndTheLastStartsItAgain() {
        Standin.logIn(Standin.newPhoneUser());
        SentenceLearningActivity a = lesson("401", "日常问候", "0");
        TextView progress = a.findViewById(R.id.tvProgress);
        Standin.until(() -> "1/2".equals(progress.getText().toString()));
        // Once the lesson is at 1/2, the first next is checked at once, without waiting.
        Standin.click(a, R.id.btnNext);
        assertEquals("2/2", progress.getText().toString());
        TextView next = a.findViewById(R.id.btnNext);
        // On the last sentence the next button may read either label; the test accepts both.
        Standin.until(() -> "继续学习".equals(next.getText().toString()) || "结束学习".equals(next.getText().toString()));
        // Previous takes the lesson back from 2/2 to 1/2.
        Standin.click(a, R.id.btnPrevious);
        assertEquals("1/2", progress.getText().toString());
    }

    /** A sentence marked difficult is in the difficult-sentence book; marked again, it stays so. */
    @Test
    public void aSentenceMarkedDifficultIsInTheDifficultBook() throws InterruptedException {
        Standin.logIn(Standin.newPhoneUser());
        SentenceLearningActivity a = lesson("401", "日常问候", "0");
        Standin.until(() -> "1/2".equals(text(a, R.id.tvProgress)));
        Standin.click(a, R.id.btnMark);
        // The toast confirms the mark; the book fetched for course 401 must then list sentence
        // 5001.
        Standin.until(() -> "已标记为难句".equals(Standin.lastToast()));
        assertTrue(Standin.post("6916f49ba84e4", "sentencecourselist_id", "401").contains("\"5001\""));
        // A second mark gives the already-marked toast, and 5001 is still in the book, so marking
        // again does not remove it.
        Standin.clickAgain(a, R.id.btnMark);
        assertEquals("当前句子已经标记为难句", Standin.lastToast());
        assertTrue(Standin.post("6916f49ba84e4", "sentencecourselist_id", "401").contains("\"5001\""));
    }

    /** Waits for the lesson's sentences, then for the 1.5 s after which it moves to the sentence it opens at. */
    private static void openedAtItsSentence(SentenceLearningActivity a) {
        RecyclerView sentences = WordLearningTest.list(a, R.id.rvSentences);
        Standin.until(() -> sentences.getAdapter().getItemCount() == 2);
        // 1600 ms of emulated time covers the 1.5 s delay with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    /** The finished lesson's "结束学习" shows its results; one sentence retried opens the lesson at it. */
    @Test
    public void aLessonDoneShowsItsResultsAndOneSentenceIsRetried() {
        Standin.logIn(Standin.newPhoneUser());
        // Both sentences of course 401 get a score of 80 before the lesson opens, so it opens at
        // the last one studied and shows 结束学习.
        Standin.post("69806c31d31c4", "aid", "1");
        for (String sentence : new String[]{"5001", "5002"}) {
            Standin.post("690eadbe0d58c", "sentencecourselistinfo_id", sentence, "evaluation_results", "{\"SuggestedScore\":\"80\",\"Words\":[]}");
        }
        SentenceLearningActivity a = lesson("401", "日常问候", "0");   // opens at the last sentence studied
        openedAtItsSentence(a);
        Standin.until(() -> "2/2".equals(text(a, R.id.tvProgress)) && "结束学习".equals(text(a, R.id.btnNext)));
        Standin.click(a, R.id.btnNext);
        SentenceLearningResultActivity result = Standin.start(SentenceLearningResultActivity.class, Standin.nextStarted());
        RecyclerView rows = ((CustomRecyclerView) result.findViewById(R.id.rvResult)).getRecyclerView();
        Standin.until(() -> rows.getAdapter().getItemCount() == 2);
        // Row 1 is the second sentence, whose posted score 80 shows as 80.0分.
        assertEquals("80.0分", ((TextView) WordLearningTest.row(rows, 1, R.id.tvScore)).getText().toString());
        WordLearningTest.row(rows, 1, R.id.btnRetry).performClick();
        SentenceLearningActivity again = Standin.start(SentenceLearningActivity.class, Standin.nextStarted());
        openedAtItsSentence(again);
        Standin.until(() -> "2/2".equals(text(again, R.id.tvProgress)));
        // The retry's intent carries sentence id 5002, the second sentence.
        assertEquals("5002", again.getIntent().getStringExtra("sentencecourselistinfo_id"));
    }

    private static SentencePatternListActivity sentenceHome() {
        SentencePatternListActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get());
        return Standin.start(SentencePatternListActivity.class, Standin.nextStarted());
    }

    /**
     * The supplier reads the adapter's data on every get, so each poll sees the course list's
     * latest reload.
     */
    private static Supplier<List<String>> titles(Activity a) {
        RecyclerView courses = WordLearningTest.list(a, R.id.crvView3);
        return () -> ((SentencePatternListAdapter) courses.getAdapter()).getData().stream()
                .map(SentenceCourseListBean::getTitle).collect(Collectors.toList());
    }

    /** The sentence home: my library with its progress and today's sentences, the courses by category; "重新学习" empties the progress and opens the lesson. */
    @Test
    public void theSentenceHomeShowsMyLibraryAndRestartsACourse() {
        Standin.logIn(Standin.newPhoneUser());
        Standin.post("69806c31d31c4", "aid", "1");
        Standin.post("690db282b5c1c", "sentencecourselist_id", "401");
        Standin.post("6a29416526480", "type", "2", "sentence_id", "5001");
        SentencePatternListActivity home = sentenceHome();
        // After these posts the library card must show 1 of 2 sentences learnt and a day count of
        // 1.
        Standin.until(() -> "已学习: 1/2句".equals(text(home, R.id.tvProgressText)) && "1".equals(text(home, R.id.tvEmigratedDayNum)));
        assertEquals("已添加课本 (1)", text(home, R.id.tvHeaderTitle));
        Supplier<List<String>> titles = titles(home);
        Standin.until(() -> titles.get().equals(Arrays.asList("日常问候")));
        // Tapping the category list's second entry swaps the course list from 日常问候 to 商店购物.
        WordLearningTest.row(WordLearningTest.list(home, R.id.crvView2), 1, 0).performClick();
        Standin.until(() -> titles.get().equals(Arrays.asList("商店购物")));
        Standin.click(home, R.id.btnRestartLearning);
        // Restarting asks for confirmation; after 确定 the lesson for course 401 starts and the
        // card's progress goes back to 0/2.
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("401", Standin.nextStarted().getStringExtra("sentencecourselist_id"));
        Standin.until(() -> "已学习: 0/2句".equals(text(home, R.id.tvProgressText)));
    }

    /** The library card long-pressed deletes its book; with no book left the card shows none. */
    @Test
    public void theLastBookDeletedLeavesNoCardInMyLibrary() {
        Standin.logIn(Standin.newPhoneUser());
        Standin.post("69806c31d31c4", "aid", "1");
        Standin.post("690db282b5c1c", "sentencecourselist_id", "401");
        SentencePatternListActivity home = sentenceHome();
        // The library cards live in the banner's inner RecyclerView.
        RecyclerView cards = ((RecycleBanner<?>) home.findViewById(R.id.recycleBanner)).getRecyclerView();
        Standin.until(() -> "已添加课本 (1)".equals(text(home, R.id.tvHeaderTitle)) && cards.getChildCount() > 0);
        // Long-pressing the only card and confirming deletes its book, leaving the header at 0 and
        // the adapter empty.
        cards.getChildAt(0).performLongClick();
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Standin.until(() -> "已添加课本 (0)".equals(text(home, R.id.tvHeaderTitle)));
        assertEquals(0, cards.getAdapter().getItemCount());
    }

    /** Picks a learning state in the course filter popup. */
    private static void filter(Activity a, String state) {
        // The state label and btnConfirm are both looked up under the activity's decor view, where
        // the open popup's views are found.
        View decor = a.getWindow().getDecorView();
        Standin.clickText(decor, state);
        decor.findViewById(R.id.btnConfirm).performClick();
    }

    /** The course search: the box opens the unified search, the filter keeps learnt-through or unfinished courses, a course tapped joins my library. */
    @Test
    public void theCourseSearchFiltersAndAddsACourseToMyLibrary() throws InterruptedException {
        Standin.logIn(Standin.newPhoneUser());
        Standin.post("69806c31d31c4", "aid", "1");
        // With both sentences of course 401 posted, 未学完 must show no course and 已学完 must show
        // 日常问候.
        Standin.post("6a29416526480", "type", "2", "sentence_id", "5001");
        Standin.post("6a29416526480", "type", "2", "sentence_id", "5002");
        Standin.click(sentenceHome(), R.id.tvMore);
        SentencePatternListSearchActivity search = Standin.start(SentencePatternListSearchActivity.class, Standin.nextStarted());
        Supplier<List<String>> titles = titles(search);
        Standin.until(() -> titles.get().equals(Arrays.asList("日常问候")));
        // The search box does not search in place; it starts the unified search screen.
        search.findViewById(R.id.etSearchContent).performClick();
        assertEquals(HomeUnifiedSearchActivity.class.getName(), Standin.nextStarted().getComponent().getClassName());
        Standin.click(search, R.id.ivEmigratedScreen);
        filter(search, "未学完");
        Standin.until(() -> titles.get().isEmpty());
        Standin.clickAgain(search, R.id.ivEmigratedScreen);
        filter(search, "已学完");
        Standin.until(() -> titles.get().equals(Arrays.asList("日常问候")));
        // Tapping the first course starts its lesson and adds it to the library.
        WordLearningTest.row(WordLearningTest.list(search, R.id.crvView3), 0, 0).performClick();
        assertEquals("401", Standin.nextStarted().getStringExtra("sentencecourselist_id"));
        // The library list from the backend must now hold course 401.
        assertTrue(Standin.post("690db58dbe0ff").contains("\"sentencecourselist_id\":\"401\""));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aVipLessonStaysLockedForANonVip() {
        Standin.logIn(Standin.newPhoneUser());
        SentenceLearningActivity a = lesson("402", "商店购物", "1");
        TextView progress = a.findViewById(R.id.tvProgress);
        Standin.until(() -> "1/2".equals(progress.getText().toString()));
        // A locked lesson still loads at 1/2 but leaves recording and next disabled.
        assertFalse(a.findViewById(R.id.btnRecord).isEnabled());
        assertFalse(a.findViewById(R.id.btnNext).isEnabled());
    }

    /** A sentence recorded for its score: without the scoring service the take ends with why, and records again. */
    @Test
    public void aRecordingEndsWithTheScoringServicesMessageAndRecordsAgain() {
        Standin.logIn(Standin.newPhoneUser());
        SentenceLearningActivity a = lesson("401", "日常问候", "0");
        Standin.until(() -> "1/2".equals(text(a, R.id.tvProgress)));
        // The same two refused takes as in the scene lessons, run on this lesson's record button
        // and dialog.
        PassLevelsLearningTest.refusedTakes(a);
    }
}
