/*
 * Drives four home-tab screens end to end under Robolectric. Each test logs in a user from
 * Standin.newPhoneUser and calls the screen's newInstance on a throwaway caller activity. It then
 * takes the started intent with Standin.nextStarted, starts that screen through Standin.start, and
 * polls its views with Standin.until until the backend's answers show. Some tests go on to tap
 * through to a dialog or the next screen and check the intent it starts.
 */
package com.tortator.yuya.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.frame.base.Standin;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.dialog.CardReissueSignDialog;
import com.tortator.yuya.dialog.SignSuccessDialog;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.home.widget.CustomPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Home screens (sign-in, daily goal, share card, word detail) started as the home tab starts them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends StandInBackend {

    /** The screen that starts the next one (the home tab's activity). */
    private static Activity caller() {
        // setup() takes a bare Activity through create, start and resume, giving newInstance a
        // live context to start from; the test never looks at it again.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads a view's current text; the cast throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void signInThenMakeUpADay() {
        Standin.logIn(Standin.newPhoneUser());
        DailyAttendanceActivity.newInstance(caller());
        DailyAttendanceActivity a = Standin.start(DailyAttendanceActivity.class, Standin.nextStarted());
        // The data loads asynchronously, so the test first waits for the opening state: no days
        // signed yet and the make-up label already shown.
        Standin.until(() -> "0".equals(text(a, R.id.tvSignNum)) && text(a, R.id.tvSign2).startsWith("补卡"));

        Standin.click(a, R.id.tvSign);
        Standin.until(() -> "1".equals(text(a, R.id.tvSignNum)));
        assertTrue(Screens.shown(SignSuccessDialog.class).isShowing());   // a request's loading dialog may come after it
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvSign2).getVisibility());
        Screens.shown(SignSuccessDialog.class).dismiss();

        // The make-up step runs only from the second day of the month on; on the 1st the branch is
        // skipped and only the sign-in is checked.
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1) {
            Standin.click(a, R.id.tvSign2);
            // The confirm button is clicked on the dialog's own views, since the dialog is not
            // part of the activity's layout.
            Screens.shown(CardReissueSignDialog.class).findViewById(R.id.tvConfirmReceipt).performClick();
            Standin.toast("补卡成功");
            // One make-up on top of the sign-in takes the count from 1 to 2, and the label's text
            // changes to 补卡1/2.
            Standin.until(() -> "2".equals(text(a, R.id.tvSignNum)) && "补卡1/2".equals(text(a, R.id.tvSign2)));
        }
    }

    @Test
    public void dailyGoalIsSavedAndShownAgain() {
        Standin.logIn(Standin.newPhoneUser());
        PassLevelsSettingActivity.newInstance(caller());
        PassLevelsSettingActivity a = Standin.start(PassLevelsSettingActivity.class, Standin.nextStarted());
        CustomPickerView days = a.findViewById(R.id.pickerDays);
        // The picker's items may not be there until the screen's data arrives, so index 2 is set
        // again on every poll until it holds.
        Standin.until(() -> {
            days.setSelectedIndex(2);
            return days.getSelectedIndex() == 2;
        });
        Standin.click(a, R.id.btnComplete);
        Standin.toast("设置成功");
        // Saving finishes the screen; the second screen is opened only after the first is
        // finishing.
        Standin.until(a::isFinishing);

        PassLevelsSettingActivity.newInstance(caller());
        PassLevelsSettingActivity again = Standin.start(PassLevelsSettingActivity.class, Standin.nextStarted());
        CustomPickerView shown = again.findViewById(R.id.pickerDays);
        // A new screen must come up at index 2 by itself, so the goal was saved rather than kept
        // in the first screen's views.
        Standin.until(() -> shown.getSelectedIndex() == 2);
    }

    @Test
    public void wordDetailShowsTheWord() {
        Standin.logIn(Standin.newPhoneUser());
        // The word id "3001" is expected to load the word apple from the backend.
        WordDetailActivity.newInstance(caller(), "3001");
        WordDetailActivity a = Standin.start(WordDetailActivity.class, Standin.nextStarted());
        View root = a.findViewById(android.R.id.content);
        Standin.until(() -> Screens.withText(root, "apple") != null);
    }

    @Test
    public void shareCardPostedToDiscover() {
        Standin.logIn(Standin.newPhoneUser());
        PassLevelsShareActivity.newInstance(caller());
        PassLevelsShareActivity a = Standin.start(PassLevelsShareActivity.class, Standin.nextStarted());
        Standin.click(a, R.id.btnDiscover);
        android.content.Intent post = Standin.nextStarted();
        assertEquals("com.tortator.yuya.ui.discover.activity.PublishCircleActivity", post.getComponent().getClassName());
        // A non-empty file at imagePath shows the share card was written to disk before the
        // publish screen was started.
        assertTrue(new java.io.File(post.getStringExtra("imagePath")).length() > 0);
    }
}
