/*
 * Runs the two chat translation fragments inside a plain AppCompatActivity and drives them as a
 * user would. open() logs in a new user, hosts the fragment, lets the history's delayed pull-down
 * run and waits for the welcome text. send() types a text and fires the keyboard's search action.
 * Tests on TranslateTwoFragment cover a streamed answer, the daily quota, a double send, and
 * hold-to-speak with a working and a failing microphone. step() advances the main looper one task
 * at a time because the hold-to-speak overlay keeps it busy. Tests on TranslateFragment check a
 * translation and where it lands relative to history that arrived late.
 */
package com.tortator.yuya.ui.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioRecord;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.translate.adapter.TranslateMessageAdapter;
import com.tortator.yuya.ui.translate.bean.TranslateMessageBean;
import com.tortator.yuya.ui.translate.manager.AliyunRealtimeASRManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The two chat translators. No screen of the app hosts TranslateTwoFragment or TranslateFragment,
 * so each runs in a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslateChatTest extends StandInBackend {

    private static View open(Fragment chat) throws Exception {
        Screens.prefsOnThisApp();
        Standin.logIn(Standin.newPhoneUser());
        host(chat);
        // idleFor moves Robolectric's clock on by 500 ms and runs every main-looper task that
        // falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // the history's pull-down starts after its delay
        // Either welcome text is accepted, so the same helper serves both fragments.
        Screens.waitFor("the welcome", () -> Screens.showsPart(chat.requireView(), "欢迎使用呱呱鸭AI翻译") || Screens.showsPart(chat.requireView(), "让小鸭帮你吧"));
        return chat.requireView();
    }

    /** The fragment in a plain activity. */
    private static void host(Fragment chat) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An AppCompat theme without an action bar is set before the fragment is added, so the
        // fragment's AppCompat views inflate against it.
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        // commitNow attaches the fragment at once, so requireView() works as soon as host()
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
    }

    private static EditText input(View chat) {
        // The text field sits inside SearchEditText, so the inner EditText is what gets the text
        // and the editor action.
        return ((SearchEditText) chat.findViewById(R.id.etSendComment)).getEditText();
    }

    private static void send(View chat, String text) {
        input(chat).setText(text);
        // Sending is driven by the search editor action, not by a button click.
        input(chat).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Whether an answer bubble still shows its "generating" line. */
    private static boolean generating(View chat) {
        // Only child views that are attached are checked, so a bubble scrolled out of the list is
        // not seen.
        RecyclerView list = ((CustomRecyclerView) chat.findViewById(R.id.crvMessages)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            View loading = list.getChildAt(i).findViewById(R.id.tvLoading);
            if (loading != null && loading.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looping.until one task at a time: while the finger is down the overlay pulses without end,
     * and each frame moves Robolectric's clock on, so the main looper never comes to rest.
     */
    private static void step(BooleanSupplier done) throws InterruptedException {
        // A real-time limit of 10 seconds; background threads keep running in real time, so
        // sleeping while the looper is idle gives them time to post their results.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    @Test
    public void aTypedTextGetsTheStreamedAnswerUntilTheDailyQuotaIsUsedUp() throws Exception {
        View chat = open(new TranslateTwoFragment());
        chat.findViewById(R.id.ivAudioNote).performClick();           // to the keyboard
        send(chat, "check in at the airport");
        Screens.waitFor("the streamed answer", () -> Screens.showsPart(chat, "check in, please"));
        // Waits for the first answer to finish, so the quota posts below do not overlap it.
        Screens.waitFor("the answer done generating", () -> !generating(chat));

        for (int i = 0; i < 10; i++) {                                 // today's free questions, used up
            Standin.post("698b065e1ea9e", "problem", "hello");
        }
        // The number of bubbles before the over-quota send; the send must not add any.
        int bubbles = ((CustomRecyclerView) chat.findViewById(R.id.crvMessages)).getRecyclerView().getAdapter().getItemCount();
        send(chat, "order a coffee");
        Screens.waitFor("the member offer", () -> Screens.latestDialog() != null
                && Screens.withText(Screens.latestDialog().getWindow().getDecorView(), "开通会员") != null);
        // The refused question leaves the message list the same size.
        assertEquals(bubbles, ((CustomRecyclerView) chat.findViewById(R.id.crvMessages)).getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void aSecondSendWhileTheFirstIsStillCheckedGetsNoBubbleOfItsOwn() throws Exception {
        View chat = open(new TranslateTwoFragment());
        chat.findViewById(R.id.ivAudioNote).performClick();           // to the keyboard
        RecyclerView list = ((CustomRecyclerView) chat.findViewById(R.id.crvMessages)).getRecyclerView();
        int bubbles = list.getAdapter().getItemCount();
        send(chat, "check in at the airport");
        send(chat, "check in at the airport");                        // before the first send's quota came back
        Screens.waitFor("the streamed answer", () -> Screens.showsPart(chat, "check in, please"));
        // Two sends add two items, not four: the second send gets no question-and-answer pair of
        // its own.
        assertEquals(bubbles + 2, list.getAdapter().getItemCount());
        Screens.waitFor("the answer done generating", () -> !generating(chat));
    }

    @Test
    public void holdingToSpeakRunsTheRecognizerWhichHearsNothing() throws Exception {
        View chat = open(new TranslateTwoFragment());
        long t = holdToSpeak(chat);
        // step() is used rather than a waiting helper, because the looper does not come to rest
        // while the finger is down.
        step(() -> AliyunRealtimeASRManager.getInstance().isRecognizing());
        assertTrue(Screens.showsPart(chat.getRootView(), "松开发送，上移取消"));
        // The release keeps the press's down time t and comes 1000 ms later, so it closes the same
        // gesture.
        input(chat).dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        step(() -> "未识别到文字".equals(Standin.lastToast()));
        // No recognized text gives a toast, and the recognizer must have stopped.
        assertFalse(AliyunRealtimeASRManager.getInstance().isRecognizing());
    }

    /** Presses the speak button, with the microphone allowed, and holds it past the tap time; returns when it went down. */
    private static long holdToSpeak(View chat) {
        // Grants the microphone permission up front, so the press goes straight to recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        long t = SystemClock.uptimeMillis();
        input(chat).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));         // held past the tap time
        return t;
    }

    /** A microphone that gives no recording buffer. */
    @Implements(AudioRecord.class)
    public static class ShadowNoMicrophone {
        /**
         * Replaces the native buffer-size query with AudioRecord.ERROR, so the recorder cannot get
         * a buffer and audio capture fails to start.
         */
        @Implementation
        protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
            return AudioRecord.ERROR;
        }
    }

    @Test
    @Config(shadows = ShadowNoMicrophone.class)
    public void holdingToSpeakWithAMicrophoneThatCannotStartLeavesNoRecognitionRunning() throws Exception {
        View chat = open(new TranslateTwoFragment());
        holdToSpeak(chat);
        // String.valueOf turns a missing toast into "null", so startsWith cannot throw while the
        // toast has not appeared yet.
        step(() -> String.valueOf(Standin.lastToast()).startsWith("启动音频采集失败"));
        assertFalse(AliyunRealtimeASRManager.getInstance().isRecognizing());
    }

    @Test
    public void theChatTranslatorAnswersInTheOtherLanguage() throws Exception {
        View chat = open(new TranslateFragment());
        send(chat, "很高兴认识你");
        // Both the sent Chinese text and its English translation must appear in the chat.
        Screens.waitFor("the translation", () -> Screens.showsPart(chat, "很高兴认识你") && Screens.showsPart(chat, "Nice to meet you."));
    }

    @Test
    public void aTextSentBeforeTheHistoryCameInKeepsItsAnswerBelowTheHistory() throws Exception {
        Screens.prefsOnThisApp();
        Standin.logIn(Standin.newPhoneUser());
        // A history entry is stored before the fragment opens, so the history has one question
        // with its answer.
        Standin.post("691d305c69453", "problem", "order a coffee", "answer", "{\"content\":\"点一杯咖啡\"}");
        TranslateFragment fragment = new TranslateFragment();
        host(fragment);
        View chat = fragment.requireView();
        // A real sleep, so the history request can return on its thread while the main looper,
        // never idled here, has not yet shown it.
        Thread.sleep(500);                                           // the history has come back, not yet shown
        send(chat, "很高兴认识你");
        Screens.waitFor("the translation", () -> Screens.showsPart(chat, "Nice to meet you."));
        List<String> shown = new ArrayList<>();
        for (TranslateMessageBean m : ((TranslateMessageAdapter) ((RecyclerView) chat.findViewById(R.id.rvMessages)).getAdapter()).getData()) {
            shown.add(m.getContent());
        }
        // The first entry is left out of the comparison; the history pair must come before the new
        // question and its translation.
        assertEquals(Arrays.asList("order a coffee", "点一杯咖啡", "很高兴认识你", "Nice to meet you."), shown.subList(1, shown.size()));
    }
}
