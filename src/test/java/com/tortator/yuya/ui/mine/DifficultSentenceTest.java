package com.tortator.yuya.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.frame.base.Standin;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.mine.difficultsentence.AddDifficultSentenceActivity;
import com.tortator.yuya.ui.mine.difficultsentence.ManageDifficultSentenceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** An own difficult sentence added to a book shows in the book's own list, and goes when deleted there (the row leaves only on the backend's success). */
@RunWith(RobolectricTestRunner.class)
public class DifficultSentenceTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Test
    public void addedSentenceShowsInItsBookAndDeletes() throws Exception {
        Screens.logIn();
        Activity add = Robolectric.buildActivity(AddDifficultSentenceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddDifficultSentenceActivity.class)
                        .putExtra("type", 0).putExtra("bookId", "401")).setup().get();
        ((EditText) add.findViewById(R.id.etEnglishContent)).setText("Where is the station?");
        ((EditText) add.findViewById(R.id.etChineseTranslation)).setText("车站在哪里？");
        Standin.click(add, R.id.btnConfirm);
        Standin.until(add::isFinishing);

        Intent manage = new Intent(RuntimeEnvironment.getApplication(), ManageDifficultSentenceActivity.class)
                .putExtra("bookId", "401").putExtra("type", 1);
        Activity list = Robolectric.buildActivity(ManageDifficultSentenceActivity.class, manage).setup().get();
        View screen = list.getWindow().getDecorView();
        Standin.until(() -> laidOut(screen) && Screens.withText(screen, "Where is the station?") != null);
        Standin.clickText(screen, "Where is the station?");
        Standin.click(list, R.id.btnDelete);
        Standin.until(() -> laidOut(screen) && Screens.withText(screen, "Where is the station?") == null);
    }

    private static boolean laidOut(View screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return true;
    }
}
