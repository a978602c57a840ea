/*
 * Drives the word-learning screens end to end under Robolectric, each test logging in a new phone
 * user through Standin. Every screen a click launches is picked up with Standin.nextStarted and
 * Standin.start, and Standin.until polls until backend data has reached the views. The helpers
 * hub, list, row, addFirstBook and answerCard chain these steps, so a test reaches a word book, a
 * quiz card or a word's detail in a few calls. The static word session and MediaPlayer info are
 * reset before each test, and the singleton audio player and the account are cleared after it.
 */
package com.tortator.yuya.ui.home.activity.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarTwoView;
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.home.adapter.AddWorkNewBookAdapter;
import com.tortator.yuya.ui.home.adapter.MyWordBookListAdapter;
import com.tortator.yuya.ui.home.bean.WordDetailBean;
import com.tortator.yuya.ui.home.widget.CustomPickerView;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;
import com.tortator.yuya.utils.AudioPlayerUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import standin.StandInServer;

/** Words, started as the home tab starts them (WordLearningActivity.newInstance), against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WordLearningTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test of the class, so every test can reach the server from its
        // first request.
        StandInServer.ensureStarted();
    }

    /** A fresh process: no word session left over; the stand-in's audio plays as one second of sound. */
    @Before
    public void freshProcess() {
        // WordLearningSession keeps static state that outlives any activity, so without this a
        // previous test's pages or loading flags would carry into the next one.
        WordLearningSession.endSession();
        // Every data source gets a 1000 ms duration and no preparation delay. This is why
        // aTapOnTheWordPlaysItsSound idles 1100 ms to see playback end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void logOut() {
        // AudioPlayerUtil is a singleton, so a sound left playing would still be playing in the
        // next test.
        AudioPlayerUtil.getInstance().stop();
        AccountManger.getInstance().clearUserInfo();
    }

    /**
     * Launches from a bare host activity through newInstance, the same way app code does. It then
     * turns the next started intent into a running WordLearningActivity.
     */
    private static WordLearningActivity hub() {
        WordLearningActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get());
        return Standin.start(WordLearningActivity.class, Standin.nextStarted());
    }

    public static RecyclerView list(Activity a, int id) {
        // The custom view wraps a RecyclerView, and tests need the inner one to reach its adapter
        // and view holders.
        return ((CustomRecyclerView) a.findViewById(id)).getRecyclerView();
    }

    private static int count(RecyclerView rv) {
        // A list whose adapter isn't set yet counts as empty, so polling can begin before the
        // screen has bound its data.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row's view with this id, after scrolling the list to it and laying it out. */
    public static View row(RecyclerView rv, int position, int id) {
        // Scrolling and laying out first makes the holder exist; for a row never laid out,
        // findViewHolderForAdapterPosition would return null and the next line would throw.
        rv.scrollToPosition(position);
        Screens.laidOut(rv);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row, which tests click when the row itself is the target.
        return id == 0 ? item : item.findViewById(id);
    }

    /** The words a word book's list holds. */
    private static List<?> words(MyWordBookListActivity book) {
        // getData reflects whichever tab is selected, so after a tab switch it holds that tab's
        // words.
        return ((MyWordBookListAdapter) list(book, R.id.crvWordList).getAdapter()).getData();
    }

    /** Adds the first textbook of the hub's list (小学 / 三年级) and opens its word book. */
    public static MyWordBookListActivity addFirstBook() {
        WordLearningActivity hub = hub();
        RecyclerView books = list(hub, R.id.crvView3);
        // Exactly one textbook is expected in the hub's list, so the click on row 0 can't hit a
        // different book.
        Standin.until(() -> count(books) == 1);
        row(books, 0, R.id.btnAction).performClick();
        MyWordBookListActivity book = Standin.start(MyWordBookListActivity.class, Standin.nextStarted());
        // The opened book is ready once its three words (apple, book, cat) are listed.
        Standin.until(() -> count(list(book, R.id.crvWordList)) == 3);
        return book;
    }

    /**
     * The order matches the words apple, book and cat, so one index selects a word and its
     * meaning, as aWordOfTheExampleLooksUpAndTheWordTakesAnErrorReport does with w.
     */
    private static final List<String> MEANINGS = Arrays.asList("n. 苹果", "n. 书", "n. 猫");

    /** Answers the next word card with its right meaning; returns the word's detail that follows. */
    private static WordInfoDetailActivity answerCard() {
        WordLearningStartActivity card = Standin.start(WordLearningStartActivity.class, Standin.nextStarted());
        TextView left = card.findViewById(R.id.btnLeftBottom);
        TextView right = card.findViewById(R.id.btnRightBottom);
        // Only one of the two buttons carries a meaning from MEANINGS, and it may be either one;
        // polling waits for the card to fill in before the right one is chosen.
        Standin.until(() -> MEANINGS.contains(left.getText().toString()) || MEANINGS.contains(right.getText().toString()));
        (MEANINGS.contains(left.getText().toString()) ? left : right).performClick();
        // Idling the main looper 500 ms runs work posted with a delay after the click, before the
        // next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return Standin.start(WordInfoDetailActivity.class, Standin.nextStarted());
    }

    @Test
    public void aQuizAnsweredShowsInTheWordBook() {
        Standin.logIn(Standin.newPhoneUser());
        MyWordBookListActivity book = addFirstBook();
        Standin.click(book, R.id.btnStartLearning);
        // Three rounds cover all three words of the book. After the last one the detail closes,
        // and the book has finished too.
        for (int i = 0; i < 3; i++) {
            WordInfoDetailActivity detail = answerCard();
            Standin.click(detail, R.id.btnNext);
            if (i == 2) {
                Standin.until(detail::isFinishing);
            }
        }
        assertTrue(book.isFinishing());
        // the word book's "未学单词" tab (words not yet studied), opened as the hub opens it
        MyWordBookListActivity.newInstance(book, "201", "三年级上册单词", "", "0");
        MyWordBookListActivity again = Standin.start(MyWordBookListActivity.class, Standin.nextStarted());
        Standin.until(() -> words(again).size() == 3);
        Standin.clickText(again.findViewById(R.id.customTabView), "未学单词");
        // With all three words answered, the unstudied tab holds none.
        Standin.until(() -> words(again).isEmpty());
        // and in the hub's study stats
        TextView progress = hub().findViewById(R.id.tvProgressText);
        Standin.until(() -> "3/3词".equals(progress.getText().toString()));
    }

    /** A card opened past the loaded words while the next page is still loading closes instead of staying blank. */
    @Test
    public void aCardPastTheLoadedWordsWhileAPageLoadsClosesWithAMessage() {
        Standin.logIn(Standin.newPhoneUser());
        WordDetailBean apple = new WordDetailBean();
        apple.setWordlist_id("3001");
        apple.setEn_word("apple");
        List<WordDetailBean> loaded = Arrays.asList(apple);
        // One word is loaded as page 1 with more pages flagged, and a page load is marked running,
        // so the card's position lies beyond the loaded list while nothing new can arrive yet.
        WordLearningSession.applyPageResult(loaded, 1, true);
        WordLearningSession.setHasMoreWordPages(true);
        WordLearningSession.setLoadingWordPage(true);          // a prefetch of page 2 is running
        WordLearningStartActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), "201", 1, "三年级上册单词",
                loaded, null, 0);
        WordLearningStartActivity card = Standin.start(WordLearningStartActivity.class, Standin.nextStarted());
        // The card must toast and finish rather than wait for the running page.
        Standin.toast("获取单词数据失败");
        assertTrue(card.isFinishing());
    }

    /** From a word's detail: a word of its example looked up, then an error in the word reported. */
    @Test
    public void aWordOfTheExampleLooksUpAndTheWordTakesAnErrorReport() {
        Standin.logIn(Standin.newPhoneUser());
        Standin.click(addFirstBook(), R.id.btnStartLearning);
        WordInfoDetailActivity detail = answerCard();
        String[] words = {"apple", "book", "cat"};
        String[] examples = {"I eat an apple every day.", "This book is mine.", "The cat is sleeping."};
        // the word's details (examples, roots) come a moment after the card
        Standin.until(() -> Arrays.asList(words).contains(text(detail, R.id.tvWord)) && Screens.withText(
                detail.getWindow().getDecorView(), examples[Arrays.asList(words).indexOf(text(detail, R.id.tvWord))]) != null);
        int w = Arrays.asList(words).indexOf(text(detail, R.id.tvWord));
        TextView example = Screens.withText(detail.getWindow().getDecorView(), examples[w]);
        Spanned text = (Spanned) example.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // contentEquals compares the text under each span with the word, so only the word's
            // own span is clicked and not the spans of the sentence's other words.
            if (words[w].contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                span.onClick(example);
            }
        }
        SearchWordInfoDetailActivity found = Standin.start(SearchWordInfoDetailActivity.class, Standin.nextStarted());
        // The looked-up word's meaning arrives after the screen opens, so the test waits for it to
        // be non-empty before comparing.
        Standin.until(() -> text(found, R.id.tvMeaning).length() > 0);
        assertEquals(Arrays.asList(words[w], MEANINGS.get(w)), Arrays.asList(text(found, R.id.tvWord), text(found, R.id.tvMeaning)));

        // The settings icon puts up a dialog, and its "报错" entry opens the report screen.
        detail.findViewById(R.id.ivSetting).performClick();
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "报错");
        WordReportErrorActivity report = Standin.start(WordReportErrorActivity.class, Standin.nextStarted());
        Standin.until(() -> Screens.withText(report.getWindow().getDecorView(), "单词释义错误") != null);
        // A category is chosen first and then a reason under it; both must be picked before the
        // submit goes through with the success toast.
        Standin.clickText(report.findViewById(R.id.rvContent), "单词释义错误");
        Standin.clickText(report.findViewById(R.id.rvContent), "释义错误");
        Standin.click(report, R.id.btnSubmit);
        Standin.toast("提交成功，感谢您的反馈！");
        assertTrue(report.isFinishing());
    }

    /** The hub's task setting: another daily quota picked is the book's task from then on. */
    @Test
    public void aDailyQuotaPickedIsTheBooksTask() {
        Standin.logIn(Standin.newPhoneUser());
        // Posts aid 1 for textbook 201 before the hub opens; the test then expects the hub to show
        // a daily quota of 5 new words.
        Standin.post("690338699b0ae", "aid", "1", "wordcourselist_id", "201");
        WordLearningActivity hub = hub();
        Standin.until(() -> "新词: 5".equals(text(hub, R.id.tvNewWords)));
        Standin.click(hub, R.id.ivTaskSetting);
        WordTaskSettingActivity setting = Standin.start(WordTaskSettingActivity.class, Standin.nextStarted());
        Standin.until(() -> "新词为主".equals(text(setting, R.id.tvRatioValue)));
        ((CustomPickerView) setting.findViewById(R.id.pickerNewWords)).setSelectedIndex(2);
        // The review-days picker stays at index 2, so only the new-word quota changes.
        assertEquals(2, ((CustomPickerView) setting.findViewById(R.id.pickerReviewDays)).getSelectedIndex());
        Standin.click(setting, R.id.btnComplete);
        Standin.toast("设置成功");
        assertTrue(setting.isFinishing());
        // A fresh hub reloads the task from the backend, proving the choice was saved and not just
        // shown.
        WordLearningActivity again = hub();
        Standin.until(() -> "新词: 15".equals(text(again, R.id.tvNewWords)));
    }

    /** Adding a book: the category strips and the search narrow the textbooks; a textbook opens its task setting. */
    @Test
    public void aTextbookIsChosenByCategoryAndSearch() {
        Standin.logIn(Standin.newPhoneUser());
        AddWordNewBookActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get());
        AddWordNewBookActivity add = Standin.start(AddWordNewBookActivity.class, Standin.nextStarted());
        RecyclerView books = list(add, R.id.crvView3);
        Supplier<List<String>> titles = () -> ((AddWorkNewBookAdapter) books.getAdapter()).getData().stream()
                .map(VocabularyBookBean::getTitle).collect(Collectors.toList());
        Standin.until(() -> titles.get().equals(Arrays.asList("三年级上册单词")));
        // Row 1 of the category strip is the second category; its only textbook replaces the first
        // category's.
        row(list(add, R.id.crvView), 1, 0).performClick();
        Standin.until(() -> titles.get().equals(Arrays.asList("七年级核心词汇")));
        SearchEditText search = add.findViewById(R.id.etSearchContent);
        search.getEditText().setText("上册");
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "上册" matches no textbook of the chosen category, so the list empties.
        Standin.until(() -> titles.get().isEmpty());
        search.getEditText().setText("核心");
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Standin.until(() -> titles.get().size() == 1);
        row(books, 0, 0).performClick();
        // A textbook row starts its task setting with its wordcourselist_id, here "202".
        assertEquals("202", Standin.nextStarted().getStringExtra("wordcourselist_id"));
    }

    public static String text(Activity a, int id) {
        // Throws ClassCastException if the id isn't a TextView, and NullPointerException if the
        // activity lacks the id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The hub shows my word book with today's task and progress; "重新学习" empties the progress and opens the book. */
    @Test
    public void theHubShowsMyBookWithTodaysStatsAndRestartsIt() {
        Standin.logIn(Standin.newPhoneUser());
        // The two posts enroll the user in textbook 201 and mark word 3001 as learned, so the hub
        // shows 1 of 3 words.
        Standin.post("690338699b0ae", "aid", "2", "wordcourselist_id", "201");
        Standin.post("690c7390b9d78", "wordlist_id", "3001", "wordcourselist_id", "201");
        WordLearningActivity hub = hub();
        Standin.until(() -> "1/3词".equals(text(hub, R.id.tvProgressText)));
        assertTrue(Screens.withText(hub.findViewById(R.id.recycleBanner), "三年级上册单词") != null);
        assertEquals(Arrays.asList("单词库 (1/1)", "新词: 10", "复习词: 20", "复习天数: 1"), Arrays.asList(text(hub, R.id.tvWordLibraryTitle),
                text(hub, R.id.tvNewWords), text(hub, R.id.tvReviewWords), text(hub, R.id.tvReviewDays)));
        Standin.click(hub, R.id.btnRestartLearning);
        // Restarting asks first, and only "确定" in the confirm dialog resets the progress.
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Standin.until(() -> "0/3词".equals(text(hub, R.id.tvProgressText)));
        assertEquals("重置成功", Standin.lastToast());
        // The book opens a second after the reset; idling lets that delayed start happen before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("201", Standin.nextStarted().getStringExtra("wordcourselist_id"));
    }

    /** A word marked simple shows under "简单单词"; unmarked there, it leaves that tab and its count. */
    @Test
    public void aWordMarkedSimpleShowsUnderSimpleWordsUntilUnmarked() {
        Standin.logIn(Standin.newPhoneUser());
        MyWordBookListActivity book = addFirstBook();
        RecyclerView words = list(book, R.id.crvWordList);
        // The simple-word toggle sits on each row, and a first click marks the word.
        row(words, 0, R.id.llSimple).performClick();
        Standin.toast("标记成功");
        Standin.clickText(book.findViewById(R.id.customTabView), "简单单词");
        Standin.until(() -> words(book).size() == 1 && "1词".equals(text(book, R.id.tvReviewCount)));
        row(words, 0, R.id.llSimple).performClick();
        Standin.toast("已取消标记");
        // Checked right after the toast without polling, so the list and the count must already be
        // updated once unmarking is confirmed.
        assertEquals(0, words(book).size());
        assertEquals("0词", text(book, R.id.tvReviewCount));
    }

    @Test
    public void aVipBookStaysLockedForANonVip() {
        Standin.logIn(Standin.newPhoneUser());
        // Textbook "202" is opened with "1" in the last argument, where the other books pass "0".
        // The new user isn't a VIP, so no learning screen may open.
        MyWordBookListActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), "202", "七年级核心词汇", "", "1");
        MyWordBookListActivity book = Standin.start(MyWordBookListActivity.class, Standin.nextStarted());
        Standin.until(() -> count(list(book, R.id.crvWordList)) == 2);
        Standin.click(book, R.id.btnStartLearning);
        // No intent recorded means the start click launched nothing.
        assertEquals(null, shadowOf(book).getNextStartedActivity());
    }

    /** A tap on the card's word plays its American sound (the card's default) to its end; back asks before ending. */
    @Test
    public void aTapOnTheWordPlaysItsSound() {
        Standin.logIn(Standin.newPhoneUser());
        Standin.click(addFirstBook(), R.id.btnStartLearning);
        WordLearningStartActivity card = Standin.start(WordLearningStartActivity.class, Standin.nextStarted());
        Standin.until(() -> Arrays.asList("apple", "book", "cat").contains(text(card, R.id.tvWord)));
        Standin.click(card, R.id.wordContainer);
        AudioPlayerUtil player = AudioPlayerUtil.getInstance();
        // Reads the player's private field, and then the shadow's recorded source, to get the URL
        // that was actually played.
        MediaPlayer sound = ReflectionHelpers.getField(player, "mediaPlayer");
        String source = ReflectionHelpers.getField(shadowOf(sound).getDataSource(), "dataSource");
        // The source must end with the shown word and "_m.mp3"; on failure the message shows the
        // real source.
        assertTrue(source, source.endsWith("/uploads/audio/" + text(card, R.id.tvWord) + "_m.mp3"));
        assertTrue(player.isPlaying());
        // 1100 ms is past the 1000 ms duration set in freshProcess, so playback has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(player.isPlaying());

        // the title bar's back is the card's: it asks before ending the session, which ends on 确定
        ((ToolBarTwoView) card.findViewById(R.id.toolbar)).getBackView().performClick();
        // The first back press only shows the confirm dialog; the card keeps running until "确定" is
        // clicked.
        assertFalse(card.isFinishing());
        Standin.clickText(Screens.shown(CommonDialog.class).getWindow().getDecorView(), "确定");
        Standin.until(card::isFinishing);
    }
}
