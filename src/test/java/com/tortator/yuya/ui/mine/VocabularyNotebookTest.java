package com.tortator.yuya.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.frame.base.Standin;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.mine.difficultsentence.AddDifficultSentenceActivity;
import com.tortator.yuya.ui.mine.vocabularynotebook.MyAddVocabularyNotebookActivity;
import com.tortator.yuya.ui.mine.vocabularynotebook.VocabularyNotebookActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** A word added to a notebook shows in that notebook's own words. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyNotebookTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Test
    public void addedWordShowsInItsNotebook() throws Exception {
        Screens.logIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VocabularyNotebookActivity.class).putExtra("bookId", "201");
        Activity book = Robolectric.buildActivity(VocabularyNotebookActivity.class, open).setup().get();
        Standin.click(book, R.id.tvAdd);
        Activity add = Standin.start(AddDifficultSentenceActivity.class, Standin.nextStarted());
        ((EditText) add.findViewById(R.id.etEnglishContent)).setText("pineapple");
        ((EditText) add.findViewById(R.id.etChineseTranslation)).setText("菠萝");
        Standin.click(add, R.id.btnConfirm);
        Standin.until(add::isFinishing);

        Standin.click(book, R.id.btnManage);
        Standin.click(book, R.id.llMyAdd);
        Activity mine = Standin.start(MyAddVocabularyNotebookActivity.class, Standin.nextStarted());
        View screen = mine.getWindow().getDecorView();
        Standin.until(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            return Screens.withText(screen, "pineapple") != null && Screens.withText(screen, "菠萝") != null;
        });
    }
}
