/*
 * Robolectric tests cover both help screens, the feedback form with an attached image and its
 * record list, and the two report forms, all against StandInServer. The list and tapRow helpers
 * unwrap and lay out RecyclerViews so rows have view holders to read or click. Screens built from
 * a click are created with Standin.start from the Intent the click left behind. Each form is first
 * submitted incomplete, to check its single warning toast, and then completed and submitted again.
 */
package com.ixvera.settings;

import static com.ixvera.frame.base.Standin.click;
import static com.ixvera.frame.base.Standin.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.edittext.BigInputEdittext;
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.base.widget.selectimageview.CustomSelectImageView;
import com.ixvera.base.widget.selectimageview.UpdatePhotoInfo;
import com.ixvera.frame.base.Standin;
import com.ixvera.settings.feedback.FeedBackActivity;
import com.ixvera.settings.feedback.FeedbackRecordActivity;
import com.ixvera.settings.help.HelpActivity;
import com.ixvera.settings.help.HelpDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.Collections;

import standin.StandInServer;

/** Help articles (both help screens), feedback with an image and its record, reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class HelpFeedbackTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    /**
     * Unwraps the inner RecyclerView of BaseCustomRecyclerView and lays it out at 1080x1920, so
     * visible rows get view holders.
     */
    private static RecyclerView list(android.app.Activity a, int id) {
        RecyclerView rv = ((BaseCustomRecyclerView) a.findViewById(id)).getRecyclerView();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Lays out again before each tap, because items may have loaded or changed since the last
     * pass. Holders for new items exist only after a new layout.
     */
    private static void tapRow(RecyclerView rv, int row) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /**
     * Two categories load and the first is tapped. Then two articles load, and a search narrows
     * them to one, which opens its detail. Marking it solved must show the thank-you view.
     */
    @Test
    public void helpCentreFiltersSearchesAndRatesAnArticle() {
        HelpActivity help = Screens.open(HelpActivity.class);
        RecyclerView categories = list(help, R.id.rvCategory);
        Standin.until(() -> categories.getAdapter().getItemCount() == 2);
        tapRow(categories, 0);
        RecyclerView articles = list(help, R.id.recycleList);
        Standin.until(() -> articles.getAdapter().getItemCount() == 2);
        SearchEditText search = help.findViewById(R.id.etSearch);
        search.getEditText().setText("密码");
        // The search runs on the editor's search action, as from the keyboard's search key.
        // Setting the text comes first so the action sees it.
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Standin.until(() -> articles.getAdapter().getItemCount() == 1);
        tapRow(articles, 0);
        // The row click started HelpDetailActivity, and it is built from that Intent.
        HelpDetailActivity detail = Standin.start(HelpDetailActivity.class, Standin.nextStarted());
        Standin.until(() -> "如何修改登录密码？".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        click(detail, R.id.llSolved);
        Standin.until(() -> detail.findViewById(R.id.llThankYou).getVisibility() == View.VISIBLE);
    }

    @Test
    public void hubHelpListsItsArticlesAndLeadsToFeedback() {
        // The second help screen is reached from the hub and lists its own articles. Its detail
        // screen leads on to FeedBackActivity.
        HelpTwoActivity help = Screens.next(Screens.open(SettingActivity.class), R.id.tvHelp, HelpTwoActivity.class);
        RecyclerView articles = list(help, R.id.crv);
        Standin.until(() -> articles.getAdapter().getItemCount() == 2);
        tapRow(articles, 0);
        HelpDetailTwoActivity detail = Standin.start(HelpDetailTwoActivity.class, Standin.nextStarted());
        Standin.until(() -> "如何开始学习？".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        Screens.next(detail, R.id.llFeedback, FeedBackActivity.class);
    }

    /**
     * Submits feedback with text and one picture, expecting the screen to close. It then opens the
     * record list, which must show that feedback, and checks the backend reply for the image.
     */
    @Test
    public void feedbackWithAnImageIsSentAndListedInTheRecord() throws Exception {
        Screens.loggedInPhoneUser();
        FeedBackActivity form = Screens.open(FeedBackActivity.class);
        RecyclerView types = form.findViewById(R.id.rlvType);
        Standin.until(() -> types.getAdapter().getItemCount() == 3);
        // An empty content box must give exactly one warning toast.
        Screens.once(() -> click(form, R.id.tvSubmit), form.getString(R.string.please_input_feedback_content));
        ((BigInputEdittext) form.findViewById(R.id.edtContent)).getEditText().setText("单词发音很清楚");
        File picture = new File(form.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes the first bytes of a PNG signature, so the upload sends a non-empty file with
            // a .png name.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ((CustomSelectImageView) form.findViewById(R.id.ivSelect))
                .setSelectList(Collections.singletonList(new UpdatePhotoInfo(picture.getAbsolutePath())));
        // The second submit has both text and a selected picture.
        Standin.clickAgain(form, R.id.tvSubmit);
        Standin.toast(form.getString(R.string.feedback_submit));
        assertTrue(form.isFinishing());

        // toIntent only starts the screen, so the record activity is then built from the started
        // Intent.
        FeedbackRecordActivity.toIntent(form);
        FeedbackRecordActivity record = Standin.start(FeedbackRecordActivity.class, Standin.nextStarted());
        RecyclerView rows = list(record, R.id.recycleList);
        Standin.until(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("单词发音很清楚", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent)).getText().toString());
        // The backend's reply to this posted request must mention a .png file.
        assertTrue(Standin.post("641472eb35317").contains(".png"));
    }

    /**
     * ReportActivity needs a written reason and Report2Activity needs a chosen type. Each is first
     * submitted without one to get its single warning toast, then with one to get the success
     * toast.
     */
    @Test
    public void reportsAreSentWithAReasonOrAType() throws InterruptedException {
        Screens.loggedInPhoneUser();
        // A plain AppCompatActivity provides the context toIntent starts from. The report screen
        // is then built from that Intent.
        ReportActivity.toIntent(Robolectric.setupActivity(AppCompatActivity.class), "", 1, "42");
        ReportActivity report = Standin.start(ReportActivity.class, Standin.nextStarted());
        Screens.once(() -> click(report, R.id.submit), "请输入原因");
        ((BigInputEdittext) report.findViewById(R.id.content)).getEditText().setText("发广告");
        Standin.clickAgain(report, R.id.submit);
        Standin.toast(report.getString(R.string.report_success));

        Report2Activity.toIntent(report, "7", 1, "42");
        Report2Activity byType = Standin.start(Report2Activity.class, Standin.nextStarted());
        RecyclerView types = list(byType, R.id.recycleList);
        // the list refreshes itself once its pull-down animation has run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Standin.until(() -> types.getAdapter().getItemCount() == 2);
        Screens.once(() -> click(byType, R.id.sure), byType.getString(R.string.please_selector_report_reason));
        // Picks the second of the two loaded types before submitting again.
        tapRow(types, 1);
        Standin.clickAgain(byType, R.id.sure);
        Standin.toast(byType.getString(R.string.report_success));
    }
}
