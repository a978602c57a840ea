/*
 * Follows a difficult sentence from a lesson to its book, then adds and deletes one's own. The
 * test signs in, opens a lesson on a throwaway host and marks the first of two sentences. It then
 * goes from the mine tab to the book list and into the book. There it adds a sentence, finds it
 * under the user's own sentences and deletes it from batch management. Each wait calls laidOut
 * first so that the clock moves and the screen lays out before a text is looked up.
 */
package com.tortator.yuya.ui.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.home.activity.sentencepattern.SentenceLearningActivity;
import com.tortator.yuya.ui.mine.difficultsentence.AddDifficultSentenceActivity;
import com.tortator.yuya.ui.mine.difficultsentence.DifficultSentenceActivity;
import com.tortator.yuya.ui.mine.difficultsentence.DifficultSentenceMainActivity;
import com.tortator.yuya.ui.mine.difficultsentence.ManageDifficultSentenceActivity;
import com.tortator.yuya.ui.mine.difficultsentence.MyAddDifficultSentenceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/**
 * A sentence marked difficult in a lesson shows in its book, reached from the mine tab; an own difficult
 * sentence added to the book shows in its own sentences, and goes when deleted there (the row leaves only
 * on the backend's success).
 */
@RunWith(RobolectricTestRunner.class)
public class DifficultSentenceTest extends StandInBackend {

    @Before
    public void audio() {
        // Every media source reports 1000 ms of duration and no preparation delay, so the lesson's
        // audio can play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void sentenceMarkedInALessonShowsInItsBookAndAnOwnOneIsAddedAndDeleted() throws Exception {
        Screens.logIn();
        // The lesson is started from a bare host activity with course 401 and its title;
        // Standin.start then takes up the started intent.
        SentenceLearningActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), "401", null, "日常问候", null, "0");
        SentenceLearningActivity lesson = Standin.start(SentenceLearningActivity.class, Standin.nextStarted());
        TextView progress = lesson.findViewById(R.id.tvProgress);
        // 1/2 means the lesson loaded with two sentences and stands on the first, the one that
        // gets marked.
        Standin.until(() -> "1/2".equals(progress.getText().toString()));
        Standin.click(lesson, R.id.btnMark);
        Standin.toast("已标记为难句");

        MainActivity main = MineTabTest.mineTab();
        Standin.clickText(main.findViewById(R.id.rvMoreFunctions), "难句管理");
        Activity books = Standin.start(DifficultSentenceMainActivity.class, Standin.nextStarted());
        View screen = books.getWindow().getDecorView();
        // laidOut always returns true, so it stays in the condition only to move the clock and lay
        // the screen out before each lookup.
        Standin.until(() -> laidOut(screen) && Screens.withText(screen, "日常问候") != null);
        // the book's categories by name and its count of difficult sentences
        assertTrue(Screens.withText(screen, "日常口语 | 问候") != null && Screens.withText(screen, "1词") != null);
        Standin.clickText(screen, "日常问候");
        Activity book = Standin.start(DifficultSentenceActivity.class, Standin.nextStarted());
        View sentences = book.getWindow().getDecorView();
        // The sentence marked in the lesson is listed in its book.
        Standin.until(() -> laidOut(sentences) && Screens.withText(sentences, "How are you today?") != null);

        Standin.click(book, R.id.tvAdd);
        Activity add = Standin.start(AddDifficultSentenceActivity.class, Standin.nextStarted());
        ((EditText) add.findViewById(R.id.etEnglishContent)).setText("Where is the station?");
        ((EditText) add.findViewById(R.id.etChineseTranslation)).setText("车站在哪里？");
        Standin.click(add, R.id.btnConfirm);
        // The add screen closes itself after confirming, and the book is used again only after
        // that.
        Standin.until(add::isFinishing);
        Standin.click(book, R.id.btnManage);
        // The user's own sentences are reached from the book's manage mode.
        Standin.click(book, R.id.llMyAdd);
        Activity mine = Standin.start(MyAddDifficultSentenceActivity.class, Standin.nextStarted());
        View own = mine.getWindow().getDecorView();
        Standin.until(() -> laidOut(own) && Screens.withText(own, "Where is the station?") != null);
        Standin.click(mine, R.id.btnBatchManagement);
        Activity list = Standin.start(ManageDifficultSentenceActivity.class, Standin.nextStarted());
        View manage = list.getWindow().getDecorView();
        Standin.until(() -> laidOut(manage) && Screens.withText(manage, "Where is the station?") != null);
        // Tapping the row selects it for deletion.
        Standin.clickText(manage, "Where is the station?");
        Standin.click(list, R.id.btnDelete);
        // Polled, because the row is removed only once the backend has reported success.
        Standin.until(() -> laidOut(manage) && Screens.withText(manage, "Where is the station?") == null);
    }

    /** Lays the screen out as a phone would, its clock moving on (lists refresh through their pull animation). */
    private static boolean laidOut(View screen) {
        // 50 ms per call lets pull-to-refresh animations finish over repeated polls.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        Screens.laidOut(screen);
        return true;
    }
}
