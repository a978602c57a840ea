package com.tortator.yuya.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.databinding.ActivityPublishCircleBinding;
import com.tortator.yuya.dialog.IssueSortSelectDialog;
import com.tortator.yuya.dialog.TopicSelectDialog;
import com.tortator.yuya.ui.discover.activity.CircleDetailActivity;
import com.tortator.yuya.ui.discover.activity.CircleVideoDetailActivity;
import com.tortator.yuya.databinding.ActivityCircleVideoDetailBinding;
import com.tortator.yuya.dialog.AllCommentsDialog;
import com.tortator.yuya.dialog.CommentActionDialog;
import com.tortator.yuya.ui.discover.activity.OtherProfileActivity;
import com.tortator.yuya.ui.discover.activity.TopicHomeActivity;
import com.tortator.yuya.databinding.ActivityOtherProfileBinding;
import com.tortator.yuya.databinding.DialogReportBlockBinding;
import com.tortator.yuya.dialog.ReportBlockDialog;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.settings.ReportActivity;
import android.content.Intent;
import org.robolectric.shadows.ShadowDialog;
import com.tortator.yuya.ui.discover.activity.PublishCircleActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The community's jobs against the stand-in backend, each screen started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @BeforeClass
    public static void backend() {
        // Runs once before the class's tests, so each test can reach the server.
        StandInServer.ensureStarted();
    }

    public static <B extends ViewDataBinding> B binding(Activity a) {
        // The binding belongs to the layout the activity set as its content, which is the first
        // child of android.R.id.content; the caller picks the binding type, and a wrong type fails
        // with a ClassCastException where the result is used.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** An activity standing for the screen that opens the one under test (one outside this part). */
    public static FragmentActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The dialog fragment of this type the activity shows, once it is there. */
    public static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        // A one-slot array lets the lambda record a match; the last matching fragment wins, and
        // one whose view is not created yet is skipped, so callers can search its view at once.
        Object[] found = new Object[1];
        until(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    public static List<String> texts(View root) {
        // Lays the tree out before gathering every text under it into a fresh list.
        Screens.laidOut(root);
        List<String> out = new ArrayList<>();
        Screens.texts(root, out);
        return out;
    }

    public static void waitForText(Activity a, String text) {
        // Searches from the decor view, so the text may be anywhere in the activity's window.
        View root = a.getWindow().getDecorView();
        until(() -> texts(root).contains(text));
    }

    /** Runs the main looper, its clock moving on (refresh headers animate), until the condition holds. */
    public static void until(BooleanSupplier done) {
        // The deadline is wall time, not looper time: each round moves the looper 50 ms but sleeps
        // only 5 ms, so the looper clock runs up to ten times faster than real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // A condition already true on entry never gets here, so the clock moves only while
            // actually waiting.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Publishes a post as the share screens open the publisher: with the picture they made. */
    public static PublishCircleActivity publish(String title) throws Exception {
        // Writes an 8x8 ARGB PNG to a temp file and passes its path, the way a share screen opens
        // the publisher with a picture it made.
        File picture = File.createTempFile("poster", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PublishCircleActivity.newInstance(host(), picture.getPath());
        PublishCircleActivity p = Standin.start(PublishCircleActivity.class, Standin.nextStarted());
        ActivityPublishCircleBinding b = binding(p);
        // The title and content fields wrap their EditText, so the text is set on the inner field.
        b.etTitle.getEditText().setText(title);
        b.etContent.getEditText().setText("Read aloud for ten minutes every day.");

        Thread.sleep(900);                      // the topics and categories have loaded
        // Runs the main looper's due tasks so the loaded responses are applied before the topic
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        b.tvTopic.performClick();
        TopicSelectDialog topics = shown(p, TopicSelectDialog.class);
        // Choosing a topic and confirming writes it back to the publisher with a leading #.
        Standin.clickText(topics.getView(), "每日一句");
        topics.getView().findViewById(R.id.tvConfirm).performClick();
        assertEquals("#每日一句", b.tvTopic.getText().toString());

        // A pause before the next click, so the click guard has passed.
        Thread.sleep(850);
        b.layoutCategory.performClick();
        IssueSortSelectDialog sorts = shown(p, IssueSortSelectDialog.class);
        // Confirms without picking anything, after which the publisher shows 单词.
        sorts.getView().findViewById(R.id.tvConfirm).performClick();
        assertEquals("单词", b.tvCategory.getText().toString());

        // A successful publish shows the success toast and finishes the publisher.
        b.btnPublish.performClick();
        Standin.toast("发布成功");
        assertTrue(p.isFinishing());
        return p;
    }

    @Test
    public void aPublishedPostShowsInThePublishersProfile() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        publish("My reading plan");

        // Opens the profile for the logged-in user's own id, where the new post should be listed.
        OtherProfileActivity.newInstance(host(), AccountManger.getInstance().getUserId());
        OtherProfileActivity profile = Standin.start(OtherProfileActivity.class, Standin.nextStarted());
        waitForText(profile, "My reading plan");
    }

    @Test
    public void aTagOpensItsTopicAndAnotherUsersPageReportsAndBlocks() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        // The author's id is saved before the second login replaces the current account.
        String author = AccountManger.getInstance().getUserId();
        publish("Topic walk");

        // a reader opens the post from the author's page; its tag opens the topic with the post
        Standin.logIn(Standin.newPhoneUser());
        OtherProfileActivity.newInstance(host(), author);
        OtherProfileActivity profile = Standin.start(OtherProfileActivity.class, Standin.nextStarted());
        waitForText(profile, "Topic walk");
        Standin.clickText(profile.getWindow().getDecorView(), "Topic walk");
        CircleDetailActivity detail = Standin.start(CircleDetailActivity.class, Standin.nextStarted());
        waitForText(detail, "#每日一句");
        Standin.clickText(detail.getWindow().getDecorView(), "#每日一句");
        TopicHomeActivity topic = Standin.start(TopicHomeActivity.class, Standin.nextStarted());
        waitForText(topic, "Topic walk");
        waitForText(topic, "#每日一句");          // the topic's header comes by its own request

        // report goes to the settings report screen; block asks first, then closes the page
        ActivityOtherProfileBinding b = binding(profile);
        // The right-hand icon opens the report/block sheet.
        b.ivRightIcon.performClick();
        ReportBlockDialog sheet = shown(profile, ReportBlockDialog.class);
        DialogReportBlockBinding sb = DataBindingUtil.getBinding(sheet.getView());
        sb.tvReport.performClick();
        Intent report = Standin.nextStarted();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report intent carries the profile owner's id under userID, not the reader's.
        assertEquals(author, report.getExtras().getString("userID"));

        // Waits out the click guard before opening the sheet again, then reads the binding afresh
        // from whichever sheet is now shown.
        Thread.sleep(850);
        b.ivRightIcon.performClick();
        sb = DataBindingUtil.getBinding(shown(profile, ReportBlockDialog.class).getView());
        sb.tvBlock.performClick();
        // Blocking first asks through a CommonDialog; only after 确定 do the toast and the page's
        // finish follow.
        until(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Standin.toast("已拉黑该用户");
        assertTrue(profile.isFinishing());
    }

    @Test
    public void theFeedListsTheNewPostOfItsCategoryAndLikesIt() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        publish("Feed entry");

        // MainActivity builds DiscoverFragment but none of its tabs shows it: hosted here on its own
        FragmentActivity feed = host();
        // commitNow attaches the fragment right away, so its view exists before the wait starts.
        feed.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoverFragment()).commitNow();
        waitForText(feed, "Feed entry");
        RecyclerView list = feed.findViewById(R.id.rvDiscoverList);
        // The first row is checked to be the post just published.
        View first = list.getChildAt(0);
        assertEquals("Feed entry", ((TextView) first.findViewById(R.id.tvPracticeTitle)).getText().toString());
        TextView likes = first.findViewById(R.id.tvLikeCount);
        // Likes that post; the check below looks for a 1 anywhere among the list's texts.
        likes.performClick();
        until(() -> texts(list).contains("1"));          // the like count of the post
    }

    /** The publisher's category dialog, opened once the categories have loaded (and the click guard has passed). */
    private static IssueSortSelectDialog categoryDialog(PublishCircleActivity p) throws Exception {
        Thread.sleep(900);
        shadowOf(Looper.getMainLooper()).idle();
        // The explicit type witness is needed because the generic binding result is used directly
        // in a call chain.
        CommunityJobsTest.<ActivityPublishCircleBinding>binding(p).layoutCategory.performClick();
        return shown(p, IssueSortSelectDialog.class);
    }

    @Test
    public void aSubcategoryPresetOnTheOpenCategoryDialogIsTheOneItConfirms() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        PublishCircleActivity.newInstance(host());
        PublishCircleActivity p = Standin.start(PublishCircleActivity.class, Standin.nextStarted());
        IssueSortSelectDialog sorts = categoryDialog(p);
        // Presets subcategory id 22 on the already open dialog; confirming must then show 旅行 in
        // the publisher.
        sorts.setSelectedCategoryId("22");
        sorts.getView().findViewById(R.id.tvConfirm).performClick();
        assertEquals("旅行", CommunityJobsTest.<ActivityPublishCircleBinding>binding(p).tvCategory.getText().toString());
    }

    @Test
    public void theCategoryDialogReopensOnTheCategoryChosenBefore() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        PublishCircleActivity.newInstance(host());
        PublishCircleActivity p = Standin.start(PublishCircleActivity.class, Standin.nextStarted());
        IssueSortSelectDialog sorts = categoryDialog(p);
        // Picks a parent chip and then a child chip, confirms, and reopens the dialog.
        Standin.clickText(sorts.getView(), "经验分享");
        Standin.clickText(sorts.getView(), "旅行");
        sorts.getView().findViewById(R.id.tvConfirm).performClick();
        View reopened = Screens.laidOut(categoryDialog(p).getView());
        int chosen = p.getColor(R.color.main_color);          // the highlighted chips
        // Both chips of the earlier choice are drawn in the main colour when the dialog reopens.
        assertEquals(chosen, Screens.withText(reopened, "经验分享").getCurrentTextColor());
        assertEquals(chosen, Screens.withText(reopened, "旅行").getCurrentTextColor());
    }

    /** A new user logged in who has published a post (type 1 pictures, 2 video) with one comment; returns its id. */
    private static String postWithComment(String title, String content, String type, String media, String file, String comment)
            throws Exception {
        // Skips the publisher screen and seeds content with three backend calls made with the new
        // user's token.
        Standin.logIn(Standin.newPhoneUser());
        String token = AccountManger.getInstance().getUserToken();
        // The first call sends the post in category 11, with the media path under the field named
        // by media, such as video or images.
        Screens.post(token, "68f0afffb1611", "title", title, "content", content, "type", type, media, file, "circlecate_id", "11");
        // the feed lists the newest first: a rerun's earlier post with the same text comes after it
        String post = Screens.post(token, "68f0b316d60a0", "keyword", content).replaceAll("(?s).*?\"aid\":\"(\\d+)\".*", "$1");
        // The third call adds the comment under that post id.
        Screens.post(token, "68f0c6c5d9962", "circlelist_id", post, "content", comment);
        return post;
    }

    @Test
    public void aVideoPostPlaysIsLikedAndOpensItsComments() throws Exception {
        // Type 2 makes a video post with one seeded comment.
        String post = postWithComment("Clip", "Ten seconds of shadowing", "2", "video", "uploads/clip.mp4", "First!");

        CircleVideoDetailActivity.newInstance(host(), post);
        CircleVideoDetailActivity video = Standin.start(CircleVideoDetailActivity.class, Standin.nextStarted());
        ActivityCircleVideoDetailBinding v = binding(video);
        // Waits for the description to bind; the comment count should then show the single seeded
        // comment.
        until(() -> "Ten seconds of shadowing".equals(v.tvVideoDesc.getText().toString()));
        assertEquals("1", v.tvComment.getText().toString());
        v.llLike.performClick();
        // Liking raises the like count to 1.
        until(() -> "1".equals(v.tvLike.getText().toString()));

        // A pause for the click guard; then the comments dialog should list the seeded comment.
        Thread.sleep(850);
        v.llComment.performClick();
        AllCommentsDialog all = shown(video, AllCommentsDialog.class);
        until(() -> texts(all.getView()).contains("First!"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onlyAVideoDescriptionLongerThanThreeLinesOffersToExpand() throws Exception {
        String post = postWithComment("Short clip", "Two lines of chat", "2", "video", "uploads/short.mp4", "Nice");
        CircleVideoDetailActivity.newInstance(host(), post);
        CircleVideoDetailActivity video = Standin.start(CircleVideoDetailActivity.class, Standin.nextStarted());
        ActivityCircleVideoDetailBinding v = binding(video);
        until(() -> "Two lines of chat".equals(v.tvVideoDesc.getText().toString()));
        // Half a second of looper time lets any delayed line check run before the expand control
        // is asserted to stay hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, v.tvCollapse.getVisibility());

        // Forty copies of a sentence make a description well past three lines.
        String story = String.join(" ", java.util.Collections.nCopies(40, "Shadow the speaker sentence by sentence."));
        post = postWithComment("Long clip", story, "2", "video", "uploads/long.mp4", "Nice");
        CircleVideoDetailActivity.newInstance(host(), post);
        CircleVideoDetailActivity longer = Standin.start(CircleVideoDetailActivity.class, Standin.nextStarted());
        ActivityCircleVideoDetailBinding l = binding(longer);
        until(() -> l.tvCollapse.getVisibility() == View.VISIBLE);
        l.tvCollapse.performClick();
        // Once expanded, the control reads 收起.
        assertEquals("收起", l.tvCollapse.getText().toString());
    }

    @Test
    public void aPostWithMoreCommentsThanOnePageCountsThemAll() throws Exception {
        // Type 1 makes an image post, seeded with Reply 1.
        String post = postWithComment("Crowd", "Twenty-one replies and counting", "1", "images", "uploads/crowd.png", "Reply 1");
        String token = AccountManger.getInstance().getUserToken();
        // Adds Reply 2 through Reply 21, which is 20 more comments, so the post has 21 in all: one
        // more than a page.
        for (int i = 2; i <= 21; i++) {
            Screens.post(token, "68f0c6c5d9962", "circlelist_id", post, "content", "Reply " + i);
        }
        CircleDetailActivity.newInstance(host(), post);
        CircleDetailActivity detail = Standin.start(CircleDetailActivity.class, Standin.nextStarted());
        waitForText(detail, "Twenty-one replies and counting");
        waitForText(detail, "Reply 21");
        waitForText(detail, "共21条评论");          // the comments come 20 to a page
    }

    @Test
    public void aLongPressOnTheRowOfOnesOwnCommentDeletesIt() throws Exception {
        String post = postWithComment("Notes", "Twenty new words today", "1", "images", "uploads/notes.png", "Keep going");

        CircleDetailActivity.newInstance(host(), post);
        CircleDetailActivity detail = Standin.start(CircleDetailActivity.class, Standin.nextStarted());
        waitForText(detail, "Keep going");
        waitForText(detail, "Twenty new words today");   // a detail that comes after the comments rebinds their rows, which drops a held press

        // a finger held on the comment's text, as a user deletes an own comment
        View decor = detail.getWindow().getDecorView();
        Screens.laidOut(decor);
        View text = Screens.withText(decor, "Keep going");
        // The touch point is the centre of the comment text in window coordinates, which is what
        // the decor view's dispatch works in.
        int[] at = new int[2];
        text.getLocationInWindow(at);
        float x = at[0] + text.getWidth() / 2f;
        float y = at[1] + text.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // After the press goes down, the looper moves past the long-press timeout plus 200 ms so
        // the long press fires while the finger is down. The release then reuses the same down
        // time.
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        long up = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the release posted, so the action sheet can appear.
        shadowOf(Looper.getMainLooper()).idle();

        CommentActionDialog sheet = shown(detail, CommentActionDialog.class);
        // Deleting shows its toast and the comment text leaves the screen.
        Standin.clickText(sheet.getView(), "删除");
        Standin.toast("删除成功");
        until(() -> !texts(decor).contains("Keep going"));
    }
}
