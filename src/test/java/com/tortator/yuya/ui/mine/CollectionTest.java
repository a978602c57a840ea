/*
 * Checks the collections screen from the mine tab. The test first calls the backend directly to
 * ask a question and sets up the collected items, passing the record id one call returns into the
 * next. On the list it checks that the sentence and book tabs each show only their own items. It
 * then practises the collected answer through to its result screen and back, and deletes it in
 * edit mode. A final backend count shows the item is gone from the backend, not just from the
 * screen.
 */
package com.tortator.yuya.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.mine.collection.CollectionListActivity;
import com.tortator.yuya.ui.mine.collection.CollectionSentenceLearningActivity;
import com.tortator.yuya.ui.mine.collection.CollectionSentenceLearningResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** My collections from the mine tab: the tabs, a collected AI answer practised to its result, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest extends StandInBackend {

    /** Whether the screen, laid out as a phone would with its clock moving on (lists refresh through their pull animation), shows the text. */
    private static boolean shows(Activity a, String text) {
        // Each poll moves the clock 50 ms, so a list's pull-to-refresh animation can finish over
        // successive polls.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return Screens.laidOutShows(a.getWindow().getDecorView(), text);
    }

    @Test
    public void collectedAnswerIsPractisedToItsResultAndDeleted() throws Exception {
        // user[1] is the token every direct backend call here needs.
        String[] user = Screens.logIn();
        String question = "How are you today";
        String record = JsonParser.parseString(Screens.post(user[1], "697da50cb8271", "problem", question))
                .getAsJsonObject().getAsJsonObject("data").get("aiuserrecord_id").getAsString();
        Screens.post(user[1], "697dba6842203", "aiuserrecord_id", record);
        Screens.post(user[1], "30e5e6c940ba2", "sentencecourselist_id", "401");

        MainActivity main = MineTabTest.mineTab();
        Standin.clickText(main.findViewById(R.id.rvMoreFunctions), "我的收藏");
        CollectionListActivity list = Standin.start(CollectionListActivity.class, Standin.nextStarted());
        Standin.until(() -> shows(list, question));
        Standin.clickText(list.getWindow().getDecorView(), "课本");
        // The book tab must show its course and must no longer show the question, proving the tabs
        // filter rather than add items.
        Standin.until(() -> shows(list, "日常问候") && !shows(list, question));
        Standin.clickText(list.getWindow().getDecorView(), "句子");
        Standin.until(() -> shows(list, question));

        Standin.clickText(list.getWindow().getDecorView(), question);
        CollectionSentenceLearningActivity lesson = Standin.start(CollectionSentenceLearningActivity.class, Standin.nextStarted());
        TextView progress = lesson.findViewById(R.id.tvProgress);
        // The lesson has loaded once its progress counter reads 1 over some total.
        Standin.until(() -> progress.getText().toString().startsWith("1/"));
        Standin.until(() -> {                               // 下一句 to the last one, then 结束学习 (a tap is taken once in 800 ms)
            Standin.click(lesson, R.id.btnNext);
            // Each poll taps next and stops once a start is pending. The button takes one tap per
            // 800 ms, so earlier taps may be dropped until the clock has moved on.
            return shadowOf(lesson.getApplication()).peekNextStartedActivity() != null;
        });
        Activity result = Standin.start(CollectionSentenceLearningResultActivity.class, Standin.nextStarted());
        Standin.click(result, R.id.btnRetry);               // nothing scored yet: the record starts again
        // Retry opens the lesson screen again.
        Standin.start(CollectionSentenceLearningActivity.class, Standin.nextStarted());

        Standin.clickText(list.getWindow().getDecorView(), "编辑");
        Standin.clickText(list.getWindow().getDecorView(), question);
        Standin.click(list, R.id.btnDelete);
        // The row goes once the delete has gone through.
        Standin.until(() -> !shows(list, question));
        // Asks the backend for its total of this type of collection, which must be 0 after the
        // delete.
        assertEquals(0, JsonParser.parseString(Screens.post(user[1], "69b7ed0657258", "problem_type", "1"))
                .getAsJsonObject().getAsJsonObject("data").get("total").getAsInt());
    }
}
