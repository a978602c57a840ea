/*
 * Follows a word from a word lesson into the vocabulary notebook and then adds a word of the
 * user's own. The test adds the lesson's first word, checks that adding it a second time is
 * refused with a different toast, then reaches the notebook from the mine tab via
 * MineTabTest.mineTab(). It opens the book the word came from and checks the word is listed.
 * Finally it adds an English word with a translation and finds both under the notebook's own-words
 * screen.
 */
package com.tortator.yuya.ui.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.home.activity.word.WordLearningStartActivity;
import com.tortator.yuya.ui.home.activity.word.WordLearningTest;
import com.tortator.yuya.ui.mine.difficultsentence.AddDifficultSentenceActivity;
import com.tortator.yuya.ui.mine.vocabularynotebook.MyAddVocabularyNotebookActivity;
import com.tortator.yuya.ui.mine.vocabularynotebook.VocabularyNotebookActivity;
import com.tortator.yuya.ui.mine.vocabularynotebook.VocabularyNotebookMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/** A word added to the notebook in a word lesson shows in its notebook, reached from the mine tab; an own word in its own words. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyNotebookTest extends StandInBackend {

    /** The stand-in's audio plays as one second of sound. */
    @Before
    public void audio() {
        // Gives every media source one second of duration and no preparation delay, so the
        // lesson's audio has media info whatever source it plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Whether the screen, laid out as a phone would with its clock moving on, shows the text. */
    private static boolean shows(Activity a, String text) {
        // Runs main-looper tasks due in the next 50 ms before each check; because shows() is
        // polled repeatedly, the clock keeps moving and delayed layout work gets its turn.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return Screens.laidOutShows(a.getWindow().getDecorView(), text);
    }

    @Test
    public void wordAddedInALessonShowsInItsNotebookAndAnOwnOneInItsOwnWords() throws Exception {
        Screens.logIn();
        Standin.click(WordLearningTest.addFirstBook(), R.id.btnStartLearning);
        WordLearningStartActivity card = Standin.start(WordLearningStartActivity.class, Standin.nextStarted());
        TextView word = card.findViewById(R.id.tvWord);
        // The card's word loads asynchronously; the test waits for non-empty text so that `added`
        // holds the real word.
        Standin.until(() -> word.getText().length() > 0);
        String added = word.getText().toString();
        Standin.click(card, R.id.btnAddToVocabulary);
        Standin.toast("已添加到生词本");
        Standin.clickAgain(card, R.id.btnAddToVocabulary);   // the word is in the notebook now: not sent again
        Standin.toast("该单词已添加到生词本");

        MainActivity main = MineTabTest.mineTab();
        // The notebook entry is found by its label inside the more-functions list, not by its
        // position.
        Standin.clickText(main.findViewById(R.id.rvMoreFunctions), "生词本");
        Activity books = Standin.start(VocabularyNotebookMainActivity.class, Standin.nextStarted());
        // The list of books shows only after loading, so the test waits for the book's title text
        // before clicking it.
        Standin.until(() -> shows(books, "三年级上册单词"));
        Standin.clickText(books.getWindow().getDecorView(), "三年级上册单词");
        Activity book = Standin.start(VocabularyNotebookActivity.class, Standin.nextStarted());
        Standin.until(() -> shows(book, added));

        // The notebook's add button opens AddDifficultSentenceActivity, which is then filled in
        // with an English word and its Chinese meaning.
        Standin.click(book, R.id.tvAdd);
        Activity add = Standin.start(AddDifficultSentenceActivity.class, Standin.nextStarted());
        ((EditText) add.findViewById(R.id.etEnglishContent)).setText("pineapple");
        ((EditText) add.findViewById(R.id.etChineseTranslation)).setText("菠萝");
        Standin.click(add, R.id.btnConfirm);
        // The add screen finishing is taken as the sign that the confirm was accepted.
        Standin.until(add::isFinishing);

        // The manage button is clicked first so that llMyAdd can then be clicked to open the
        // own-words screen.
        Standin.click(book, R.id.btnManage);
        Standin.click(book, R.id.llMyAdd);
        Activity mine = Standin.start(MyAddVocabularyNotebookActivity.class, Standin.nextStarted());
        // Both the English word and its translation must show, which checks that the two fields
        // were saved together.
        Standin.until(() -> shows(mine, "pineapple") && shows(mine, "菠萝"));
    }
}
