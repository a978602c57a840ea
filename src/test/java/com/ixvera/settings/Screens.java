package com.ixvera.settings;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ixvera.frame.base.Standin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



/** What the settings tests share: opening screens as the app does, dialogs, toasts, the signed-in user. */
final class Screens {
    private Screens() {
    }

    /** Starts a screen with a plain Intent, as openActivity / toIntent / newInstance do. */
    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Clicks a view and starts the screen the click asked for. */
    static <T extends Activity> T next(Activity from, int id, Class<T> type) {
        Standin.click(from, id);
        return Standin.start(type, Standin.nextStarted());
    }

    /** Taps the button with this text in the dialog on top. */
    static void tap(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        Standin.clickText(d.getWindow().getDecorView(), text);
    }

    /** Runs the action (a submit), waits for the form's message and checks it was shown once. */
    static void once(Runnable action, String text) {
        ShadowToast.reset();
        action.run();
        Standin.toast(text);
        org.junit.Assert.assertEquals(1, ShadowToast.shownToastCount());
    }

    /** A new phone user on the stand-in backend, logged in as the login screen leaves it. */
    static String loggedInPhoneUser() {
        String phone = Standin.newPhoneUser();
        Standin.logIn(phone);
        return phone;
    }
}
