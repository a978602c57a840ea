/*
 * Covers comments and likes from the reader's side and their delivery to the author, plus the
 * comment box and the system notices in the message hub. The backend server is started once for
 * the class, and each test signs in fresh phone users through it. Screens are reached by tapping,
 * and each activity the app starts is taken up with Standin.start on the next started intent.
 * Binding and polling helpers are shared with the community jobs test.
 */
package com.tortator.yuya.ui.message;

import static com.tortator.yuya.ui.discover.CommunityJobsTest.binding;
import static com.tortator.yuya.ui.discover.CommunityJobsTest.host;
import static com.tortator.yuya.ui.discover.CommunityJobsTest.shown;
import static com.tortator.yuya.ui.discover.CommunityJobsTest.texts;
import static com.tortator.yuya.ui.discover.CommunityJobsTest.until;
import static com.tortator.yuya.ui.discover.CommunityJobsTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.tortator.yuya.databinding.ActivityCircleDetailBinding;
import com.tortator.yuya.databinding.ActivityMyMessageBinding;
import com.tortator.yuya.databinding.DialogInputCommensBinding;
import com.tortator.yuya.dialog.InputCommensDialog;
import com.tortator.yuya.ui.discover.CommunityJobsTest;
import com.tortator.yuya.ui.discover.activity.CircleDetailActivity;
import com.tortator.yuya.ui.discover.activity.OtherProfileActivity;

import androidx.databinding.DataBindingUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;

/** A reader comments on and likes a post; its author finds the comment under the post and as a message. */
@RunWith(RobolectricTestRunner.class)
public class CommentMessageTest {

    @BeforeClass
    public static void backend() {
        // Started once before any test in the class, since every test here signs in and loads data
        // through it.
        StandInServer.ensureStarted();
    }

    @Test
    public void aCommentShowsUnderItsPostAndAsAMessageToTheAuthor() throws Exception {
        // The author is signed in before publishing, and the author's id is kept so the reader can
        // open the author's page after switching users.
        String author = Standin.newPhoneUser();
        Standin.logIn(author);
        String authorId = AccountManger.getInstance().getUserId();
        CommunityJobsTest.publish("Shadowing notes");

        // the reader opens the post from the author's page, likes it and comments
        Standin.logIn(Standin.newPhoneUser());
        // Only starts the profile screen from the host; Standin.start then takes up that intent
        // and builds the activity.
        OtherProfileActivity.newInstance(host(), authorId);
        OtherProfileActivity profile = Standin.start(OtherProfileActivity.class, Standin.nextStarted());
        waitForText(profile, "Shadowing notes");
        Standin.clickText(profile.getWindow().getDecorView(), "Shadowing notes");
        CircleDetailActivity detail = Standin.start(CircleDetailActivity.class, Standin.nextStarted());
        ActivityCircleDetailBinding d = binding(detail);
        // Waiting for the title ensures the post's detail has loaded before the like and comment
        // controls are used.
        until(() -> "Shadowing notes".equals(d.tvCircleTitle.getText().toString()));

        d.tvCollect.performClick();
        // The like count text changes to 1 only after the like is recorded, so the comment step
        // does not race it.
        until(() -> "1".equals(d.tvCollect.getText().toString()));
        d.llComment.performClick();
        InputCommensDialog input = shown(detail, InputCommensDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));   // the keyboard comes up
        // The dialog's binding is looked up from its view, so the dialog must already be shown and
        // idled.
        DialogInputCommensBinding in = DataBindingUtil.getBinding(input.getView());
        in.etSendComment.getEditText().setText("Great plan, thanks!");
        in.tvSend.performClick();
        Standin.toast("评论成功");
        waitForText(detail, "Great plan, thanks!");
        // The heading counts this post's comments, and exactly one has been made.
        assertEquals("共1条评论", d.tvCommentTitle.getText().toString());

        // the author: one unread comment and one like in the hub, the comment in the comments list
        Standin.logIn(author);
        MyMessageActivity.toIntent(host());
        MyMessageActivity hub = Standin.start(MyMessageActivity.class, Standin.nextStarted());
        ActivityMyMessageBinding h = binding(hub);
        // The red dots fill from the backend, so the counts are read only after the comment dot
        // becomes visible.
        until(() -> h.tvCommentRed.getVisibility() == View.VISIBLE);
        assertEquals("1", h.tvCommentRed.getText().toString());
        // The like by the reader reaches the author as one unread item beside the comment.
        assertEquals("1", h.tvCollectionRed.getText().toString());

        h.llComment.performClick();
        MessageCommentActivity comments = Standin.start(MessageCommentActivity.class, Standin.nextStarted());
        waitForText(comments, "Great plan, thanks!");
        Standin.clickText(comments.getWindow().getDecorView(), "Great plan, thanks!");
        // Tapping the comment in the list opens its post again, and the comment must show there
        // too.
        CircleDetailActivity again = Standin.start(CircleDetailActivity.class, Standin.nextStarted());
        waitForText(again, "Great plan, thanks!");
    }

    @Test
    public void aCommentSentBeforeTheKeyboardComesUpClosesTheBoxCleanly() {
        androidx.fragment.app.FragmentActivity a = host();
        // Built directly with a callback that does nothing, since this test only checks that the
        // box goes away.
        InputCommensDialog input = new InputCommensDialog("Ann", data -> { });
        input.showDialog(a.getSupportFragmentManager());
        // A single idle shows the dialog without moving the clock past the keyboard's delay.
        shadowOf(Looper.getMainLooper()).idle();                            // shown; the keyboard is 200 ms away
        DialogInputCommensBinding in = DataBindingUtil.getBinding(input.getView());
        in.etSendComment.getEditText().setText("Quick one");
        // Sent while the keyboard is still pending.
        in.tvSend.performClick();
        // 300 ms passes the 200 ms keyboard delay, so the delayed step runs after the box has been
        // sent and closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(input.isAdded());
    }

    @Test
    public void noticesOpenFromTheHubAsAListAndOneByOne() {
        // A new user with no activity, so the hub shows only the notices.
        Standin.logIn(Standin.newPhoneUser());
        MyMessageActivity.toIntent(host());
        MyMessageActivity hub = Standin.start(MyMessageActivity.class, Standin.nextStarted());
        ActivityMyMessageBinding h = binding(hub);
        until(() -> "公告".equals(h.name2.getText().toString()));
        // The notices row reports two unread items, and its preview is the welcome text.
        assertEquals("2", h.tvSystemRed2.getText().toString());
        assertEquals("欢迎来到语鸭", h.content2.getText().toString());

        h.llSystem.performClick();
        MessageTwoActivity system = Standin.start(MessageTwoActivity.class, Standin.nextStarted());
        waitForText(system, "暂无数据");                // an empty page reaches the app as null
        // The hub's second row is tapped on the same hub binding after the first list has opened,
        // as it stays in memory.
        h.llSystem2.performClick();
        MessageActivity notices = Standin.start(MessageActivity.class, Standin.nextStarted());
        waitForText(notices, "新课程上线");
        Standin.clickText(notices.getWindow().getDecorView(), "新课程上线");
        MessageDetailActivity notice = Standin.start(MessageDetailActivity.class, Standin.nextStarted());
        // The detail screen shows the notice's time once it has loaded.
        waitForText(notice, "2026-01-10 09:00:00");
    }
}
