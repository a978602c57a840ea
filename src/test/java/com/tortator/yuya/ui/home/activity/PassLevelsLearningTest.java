/*
 * Tests the scene-lesson screens under Robolectric against the backend: the course page, the level
 * report, the lessons hub, the review list, and the learning screen with its recording dialog,
 * settings, repeat, video timing and background loop. The setup helpers either post study results
 * for a new user straight to the backend (spokeTheFirstLevel) or set a daily goal and start a
 * course's first lesson (startCourse). startCourse keeps that lesson's controller in a static
 * field so a test can later pause, stop and destroy it. Most checks poll with Standin.until over
 * the texts under a screen's content view, idling the main looper so list rows get laid out.
 * refusedTakes is public so the sentence-lesson tests reuse it.
 */
package com.tortator.yuya.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.dialog.TranslateRecordPracticeDialog;
import com.tortator.yuya.ui.home.LearningPlaybackService;
import com.tortator.yuya.ui.home.activity.emigrated.YuYaEmigratedActivity;
import com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer;
import com.tortator.yuya.ui.home.widget.CustomPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Scene lessons: the hub, course page, level report, review, daily goal, the learning screen and its VIP gate, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PassLevelsLearningTest extends StandInBackend {

    /**
     * Flattens every text under root into one list string; contains() on it matches substrings, so
     * a check such as "1/2" also passes if it is part of a longer text.
     */
    private static String texts(View root) {
        List<String> t = new ArrayList<>();
        Screens.texts(root, t);
        return t.toString();
    }

    /** Sets a daily goal (the course page sends a user without one there), then starts the course's first level. */
    private static PassLevelsLearningActivity startCourse(String courseId, String isVip) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PassLevelsSettingActivity.newInstance(home);
        PassLevelsSettingActivity goal = Standin.start(PassLevelsSettingActivity.class, Standin.nextStarted());
        CustomPickerView days = goal.findViewById(R.id.pickerDays);
        // The picker fills in later, so index 1 is set on every poll until it holds.
        Standin.until(() -> {
            days.setSelectedIndex(1);
            return days.getSelectedIndex() == 1;
        });
        Standin.click(goal, R.id.btnComplete);
        Standin.toast("设置成功");

        PassLevelsDetailActivity.newInstance(home, courseId, isVip);
        PassLevelsDetailActivity course = Standin.start(PassLevelsDetailActivity.class, Standin.nextStarted());
        View root = course.findViewById(android.R.id.content);
        // "共2个关卡" appears once the course's levels have loaded, so the start button then acts on
        // loaded data.
        Standin.until(() -> texts(root).contains("共2个关卡"));
        Standin.click(course, R.id.btnStartLearning);
        Intent next = Standin.nextStarted();
        assertEquals(PassLevelsLearningActivity.class.getName(), next.getComponent().getClassName());
        // The lesson is built directly from the captured intent rather than through Standin.start,
        // so its ActivityController can be kept in lesson for later lifecycle calls; each
        // startCourse call replaces it.
        lesson = Robolectric.buildActivity(PassLevelsLearningActivity.class, next).setup();
        return lesson.get();
    }

    /** The lesson startCourse started last, to leave it as Android does. */
    private static ActivityController<PassLevelsLearningActivity> lesson;

    /** The texts once the lists have laid out their rows (pull-to-refresh starts after its animation). */
    private static String laidOut(View root) {
        // Moves emulated time on 50 ms so a pending pull-to-refresh animation can end, then lays
        // out the lists before their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Screens.laidOut(root);
        return texts(root);
    }

    /** A user with a daily goal who has spoken level 1 of course 601: one sentence well, one poorly. */
    private static void spokeTheFirstLevel() {
        Standin.logIn(Standin.newPhoneUser());
        // Evaluations for sentences 61011 and 61012 of level 6101, one scored high and one low,
        // make up the numbers the level report later shows.
        Standin.post("69806c31d31c4", "aid", "1");
        Standin.post("69cb9af8efcb5", "scenecourselistlevelsentence_id", "61011", "evaluation_results",
                "{\"PronAccuracy\":\"90\",\"PronFluency\":\"80\",\"PronCompletion\":\"100\",\"SuggestedScore\":\"90\"}");
        Standin.post("69cb9af8efcb5", "scenecourselistlevelsentence_id", "61012", "evaluation_results",
                "{\"PronAccuracy\":\"40\",\"PronFluency\":\"30\",\"PronCompletion\":\"50\",\"SuggestedScore\":\"40\"}");
    }

    /** Course 601's page as the home tab opens it, once its levels have loaded. */
    private static PassLevelsDetailActivity openCourse() {
        PassLevelsDetailActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), "601", "0");
        PassLevelsDetailActivity course = Standin.start(PassLevelsDetailActivity.class, Standin.nextStarted());
        View root = course.findViewById(android.R.id.content);
        Standin.until(() -> texts(root).contains("共2个关卡"));
        return course;
    }

    @Test
    public void coursePageKeepsTheFavouriteAndStartsTheFirstLevelNotStudied() {
        spokeTheFirstLevel();
        ImageView favourite = openCourse().findViewById(R.id.courseFavorite);
        // A new user starts with the course not favourited; the click sends the change, and the
        // test waits for the icon to turn selected.
        assertFalse(favourite.isSelected());
        favourite.performClick();
        Standin.until(favourite::isSelected);

        // Reopening the course reads the favourite back, so the selected icon here comes from the
        // saved state, not from the first page.
        PassLevelsDetailActivity again = openCourse();
        assertEquals("旅行 | 机场", ((TextView) again.findViewById(R.id.tvBookSubtitle)).getText().toString());   // its categories' names
        assertTrue(((ImageView) again.findViewById(R.id.courseFavorite)).isSelected());
        Standin.click(again, R.id.btnStartLearning);
        // Level 6101 already has results, so starting goes to 6102, the first level not yet
        // studied.
        assertEquals("6102", Standin.nextStarted().getStringExtra("level_id"));
    }

    @Test
    public void levelReportRetriesAWeakSentenceSharesAndGoesOn() {
        spokeTheFirstLevel();
        PassLevelsDetailActivity course = openCourse();
        // Tapping the studied level's name opens its report.
        Standin.clickText(course.findViewById(android.R.id.content), "Check-in");
        PassLevelsResultActivity r = Standin.start(PassLevelsResultActivity.class, Standin.nextStarted());
        View root = r.findViewById(android.R.id.content);
        Standin.until(() -> laidOut(root).contains("Can I have a window seat?"));
        // Averages of the two posted takes: accuracy (90+40)/2 = 65.0, fluency (80+30)/2 = 55.0,
        // completeness (100+50)/2 = 75; two sentences, one counted good and one poor.
        assertEquals("[65.0, 55.0, 75, 2, 1, 1]", List.of(R.id.tvAccuracyValue, R.id.tvFluencyValue, R.id.tvCompletenessValue,
                R.id.tvTotalCount, R.id.tvGoodCount, R.id.tvPoorCount).stream()
                .map(id -> ((TextView) r.findViewById(id)).getText().toString()).collect(Collectors.toList()).toString());

        Standin.click(r, R.id.ivShare);
        assertEquals(PassLevelsShareActivity.class.getName(), Standin.nextStarted().getComponent().getClassName());
        // The sentence text's parent is its row, so the retry button found there belongs to the
        // weak sentence only.
        View weak = (View) Screens.withText(root, "Can I have a window seat?").getParent();
        weak.findViewById(R.id.btnRetry).performClick();
        Intent retry = Standin.nextStarted();
        // Retrying opens the lesson at level 6101's sentence 61012, the one scored low.
        assertEquals("[6101, 61012]", List.of(retry.getStringExtra("level_id"), retry.getStringExtra("sentence_id")).toString());
        Standin.click(r, R.id.btnNextLevel);
        assertEquals("6102", Standin.nextStarted().getStringExtra("level_id"));
    }

    /** The lessons hub as the home tab opens it. */
    private static YuYaEmigratedActivity openHub() {
        YuYaEmigratedActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get());
        return Standin.start(YuYaEmigratedActivity.class, Standin.nextStarted());
    }

    @Test
    public void hubListsCoursesByCategoryFiltersThemAndShowsTheStats() {
        spokeTheFirstLevel();
        // One more post for this user before the hub loads; the wait below then expects the goal
        // as /3 and one signed day.
        Standin.post("68ff30b836846");
        YuYaEmigratedActivity hub = openHub();
        View root = hub.findViewById(android.R.id.content);
        TextView goal = hub.findViewById(R.id.tvEmigratedNum2);
        TextView signedDays = hub.findViewById(R.id.tvWorkdaysCheckedNum);
        Standin.until(() -> laidOut(root).contains("机场值机") && "/3".contentEquals(goal.getText()) && "1".contentEquals(signedDays.getText()));

        Standin.click(hub, R.id.ivEmigratedScreen);
        ViewGroup decor = (ViewGroup) hub.getWindow().getDecorView();
        // The filter popup is taken as the decor view's last child, so this relies on it being the
        // most recently added view.
        View popup = decor.getChildAt(decor.getChildCount() - 1);
        Standin.clickText(popup, "生活");
        Standin.clickText(popup, "餐厅");
        popup.findViewById(R.id.btnConfirm).performClick();
        // Picking 生活 then 餐厅 narrows the list: the restaurant course appears and the airport
        // course is gone.
        Standin.until(() -> laidOut(root).contains("餐厅点餐") && !laidOut(root).contains("机场值机"));
    }

    @Test
    public void reviewFindsASpokenSentenceAndPractisesIt() {
        spokeTheFirstLevel();
        Standin.click(openHub(), R.id.tvEmigratedReview);
        PassLevelsReviewActivity review = Standin.start(PassLevelsReviewActivity.class, Standin.nextStarted());
        View root = review.findViewById(android.R.id.content);
        Standin.until(() -> laidOut(root).contains("I'd like to check in, please.") && laidOut(root).contains("Can I have a window seat?"));

        // SearchEditText wraps the real EditText, which getEditText returns for typing and for the
        // search action.
        EditText search = ((SearchEditText) review.findViewById(R.id.etSearchContent)).getEditText();
        search.setText("window");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search for window must drop the check-in sentence while keeping the window-seat one.
        Standin.until(() -> !laidOut(root).contains("I'd like to check in, please."));
        ((View) Screens.withText(root, "Can I have a window seat?").getParent()).findViewById(R.id.btnPractice).performClick();
        Intent practice = Standin.nextStarted();
        // Practice opens the lesson at the same level and sentence as the report's retry.
        assertEquals("[6101, 61012]", List.of(practice.getStringExtra("level_id"), practice.getStringExtra("sentence_id")).toString());
    }

    @Test
    public void freeLessonSentenceBySentenceThenTheNextLevel() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        PassLevelsLearningActivity a = startCourse("601", "0");
        View root = a.findViewById(android.R.id.content);
        Standin.until(() -> texts(root).contains("I'd like to check in, please.") && texts(root).contains("1/2"));

        Standin.clickAgain(a, R.id.btnNextSentence);
        // On the last sentence the next button reads 继续学习; a further tap starts the next level
        // instead of another sentence.
        Standin.until(() -> texts(root).contains("2/2") && texts(root).contains("继续学习"));
        Standin.clickAgain(a, R.id.btnNextSentence);
        Intent next = Standin.nextStarted();
        assertEquals(PassLevelsLearningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6102", next.getStringExtra("level_id"));
    }

    @Test
    public void vipLessonStaysLockedForANonVip() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        PassLevelsLearningActivity a = startCourse("602", "1");
        View root = a.findViewById(android.R.id.content);
        // A non-VIP user sees the unlock prompt and stays on sentence 1 even after tapping next.
        Standin.until(() -> texts(root).contains("开通会员解锁全部内容"));
        Standin.clickAgain(a, R.id.btnNextSentence);
        assertTrue(texts(root).contains("1/2"));
    }

    /**
     * Record tapped, then two takes in its dialog: without the speech-scoring service (no SOE keys here) each take
     * ends with why, the dialog back at record; the second shows the first left the recorder free.
     */
    public static void refusedTakes(AppCompatActivity a) {
        // Recording permission is granted up front so the record button goes on to the scoring
        // step.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Standin.click(a, R.id.llRecord);
        // The dialog is a fragment added after the click, so the test waits for it in the fragment
        // manager before reading its window.
        Standin.until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TranslateRecordPracticeDialog));
        View dialog = ((TranslateRecordPracticeDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TranslateRecordPracticeDialog).findFirst().get()).getDialog().getWindow().getDecorView();
        for (int take = 0; take < 2; take++) {
            // Clears earlier toasts so each take's check sees this take's message.
            ShadowToast.reset();
            View record = dialog.findViewById(R.id.btnRecord);
            long t = SystemClock.uptimeMillis();
            // ACTION_DOWN at (10, 10) starts the take; 100 ms of idle lets the scoring check fail
            // and its toast show.
            record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Standin.toast("SOE 配置不完整，请检查 appId/secretId/secretKey");
            // The recording panel is hidden while the button is still held, so the take ended at
            // the failed check.
            assertEquals(View.INVISIBLE, dialog.findViewById(R.id.layoutRecording).getVisibility());
            // ACTION_UP keeps the down time t with an event time 1000 ms later, a one-second
            // press; idle() then runs what the release posted before the next take.
            record.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aRecordingEndsWithTheScoringServicesMessageAndRecordsAgain() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        PassLevelsLearningActivity a = startCourse("601", "0");
        View root = a.findViewById(android.R.id.content);
        Standin.until(() -> texts(root).contains("I'd like to check in, please."));
        refusedTakes(a);
    }

    /** A new user's first lesson with its video playing (6 s long). */
    private PassLevelsLearningActivity lessonPlaying() throws Exception {
        // Every media source reports a 6000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        Standin.logIn(Standin.newPhoneUser());
        PassLevelsLearningActivity a = startCourse("601", "0");
        View root = a.findViewById(android.R.id.content);
        Standin.until(() -> texts(root).contains("I'd like to check in, please."));
        // Robolectric's SurfaceView has no Surface (a phone's is there, not yet valid): the player loads the video again without one
        CustomMediaVideoPlayer video = a.findViewById(R.id.videoPlayer);
        ReflectionHelpers.setField(video, "surfaceHolder", null);
        // Loading the same video again after the holder is cleared makes the player start without
        // a Surface; 500 ms of idle lets it prepare and play.
        video.setUp("uploads/video/6101.mp4", false, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a;
    }

    /** Repeat plays the current sentence once; played to its end, it counts as studied today (the study record sent). */
    @Test
    public void repeatPlaysTheSentenceOnceAndItCountsAsStudied() throws Exception {
        PassLevelsLearningActivity a = lessonPlaying();
        CustomMediaVideoPlayer video = a.findViewById(R.id.videoPlayer);
        assertTrue(video.isInPlayingState());

        Standin.click(a, R.id.llRepeat);
        // After 3500 ms of emulated time the single repeat has ended and the player must have
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertFalse(video.isInPlayingState());
        // The post is sent again on every poll, since the study record may reach the backend after
        // playback ends; today's count must read 1.
        Standin.until(() -> Standin.post("6a1647c2929d3").contains("\"sentence_today_num\":\"1\""));
    }

    /** A lesson left before the 30 s report sends the seconds its video played (the day's study time). */
    @Test
    public void aShortLessonLeftSendsItsStudyTime() throws Exception {
        lessonPlaying();
        Thread.sleep(2100);                                                           // the lesson counts wall-clock seconds
        // One more second of emulated time runs what the main looper has pending after the
        // real-time wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Leaving the lesson through the stored controller runs pause, stop and destroy in
        // Android's order.
        lesson.pause().stop().destroy();
        // After about 2.1 s of real time, the duration sent must no longer be 0.
        Standin.until(() -> !Standin.post("6a1647c2929d3").contains("\"study_duration_second\":0"));
    }

    /** Slow picked in the lesson's settings is the video's speed, also in the next lesson, whose settings show it. */
    @Test
    public void slowPickedInTheSettingsIsTheVideosSpeed() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        PassLevelsLearningActivity a = startCourse("601", "0");
        Standin.until(() -> texts(a.findViewById(android.R.id.content)).contains("I'd like to check in, please."));
        Standin.click(a, R.id.btnSetting);
        View settings = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        settings.findViewById(R.id.btnSlow).performClick();
        settings.findViewById(R.id.tvConfirm).performClick();
        // 0.8f with a zero delta: the player's speed must be exactly the slow value.
        assertEquals(0.8f, ((CustomMediaVideoPlayer) a.findViewById(R.id.videoPlayer)).getSpeed(), 0f);

        // The next lesson, level 6102 of course 601, is started from the first one and must come
        // up at 0.8 without its settings being opened.
        PassLevelsLearningActivity.newInstance(a, "6102", null, "601");
        PassLevelsLearningActivity next = Standin.start(PassLevelsLearningActivity.class, Standin.nextStarted());
        assertEquals(0.8f, ((CustomMediaVideoPlayer) next.findViewById(R.id.videoPlayer)).getSpeed(), 0f);
        Standin.clickAgain(next, R.id.btnSetting);
        // The next lesson's settings open with slow already selected.
        assertTrue(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btnSlow).isSelected());
    }

    /** Speed turns the whole-lesson loop on: the background service starts; a second tap stops it. */
    @Test
    public void speedStartsTheLessonLoopInTheBackgroundAndStopsIt() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        PassLevelsLearningActivity a = startCourse("601", "0");
        Standin.until(() -> texts(a.findViewById(android.R.id.content)).contains("I'd like to check in, please."));
        Standin.click(a, R.id.llSpeed);
        // getNextStartedService returns the service intent the speed tap sent; the whole-lesson
        // loop runs there.
        Intent started = shadowOf(a).getNextStartedService();
        assertEquals(LearningPlaybackService.class.getName(), started.getComponent().getClassName());
        Standin.toast("已开启整课循环");

        Standin.clickAgain(a, R.id.llSpeed);
        // A second tap stops that same service.
        assertEquals(LearningPlaybackService.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
        Standin.toast("已关闭循环");
    }
}
