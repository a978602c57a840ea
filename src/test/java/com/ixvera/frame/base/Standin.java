package com.ixvera.frame.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.Looping;
import com.tortator.yuya.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URL;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** What the account tests share: waiting for the app's requests, a user made on the stand-in backend. */
public final class Standin {
    public static final String PASSWORD = "pw123456";

    private Standin() {
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    public static void until(BooleanSupplier done) {
        Looping.until(done);
    }

    /** Waits for the toast with this text. */
    public static void toast(String text) {
        until(() -> text.equals(lastToast()));
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    public static String lastToast() {
        return Screens.toastText();
    }

    /** Clicks a view again after the 800 ms in which BaseBindingActivity.click takes one tap. */
    public static void clickAgain(Activity a, int id) throws InterruptedException {
        Thread.sleep(850);
        click(a, id);
    }

    /** Clicks the TextView under root that shows this text. */
    public static void clickText(View root, String text) {
        // lists fill their rows on layout
        Screens.laidOut(root);
        View v = Screens.withText(root, text);
        assertTrue("no view shows " + text, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** Clicks a view of the activity and lets the main looper run. */
    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started (from any activity or the application), waiting for it. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity the app asked for, as Android would. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types into an EditText of the activity. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A new phone number registered on the stand-in backend with PASSWORD. */
    public static String newPhoneUser() {
        return newUser(newPhone());
    }

    /** A phone number nobody has used yet. */
    public static String newPhone() {
        return "137" + (10000000 + (int) (Math.random() * 89999999));
    }

    /** Registers the phone number or e-mail on the stand-in backend with PASSWORD. */
    public static String newUser(String account) {
        post("5b5bdc44796e8", "account", account, "type", "1");
        post("5cad9f63e4f94", "account", account, "password", PASSWORD, "code", StandInServer.lastCode(account));
        return account;
    }

    /** Logs the account in and keeps the session as the login screen does. */
    public static void logIn(String account) {
        JsonObject data = JsonParser.parseString(post("5c78dbfd977cf", "account", account, "password", PASSWORD))
                .getAsJsonObject().getAsJsonObject("data");
        AccountManger.getInstance().setUserInfo(new Gson().fromJson(data.get("userinfo"), UserInfo.class),
                data.get("token").getAsString());
    }

    /** The logged-in user as the stand-in backend has it now. */
    public static JsonObject userInfo() {
        return JsonParser.parseString(post("5c78c4772da97", "id", AccountManger.getInstance().getUserId()))
                .getAsJsonObject().getAsJsonObject("data");
    }

    /** The bytes at a URL of the stand-in backend. */
    public static byte[] fetch(String url) {
        try {
            return new URL(url).openStream().readAllBytes();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the stand-in backend takes this account and password. */
    public static boolean canLogIn(String account, String password) {
        return post("5c78dbfd977cf", "account", account, "password", password).contains("\"code\":\"1\"");
    }

    /** A call the signed-in user makes on the stand-in backend outside the screens under test. */
    public static String post(String id, String... kv) {
        try {
            return Screens.post(AccountManger.getInstance().getUserToken(), "api/m14761/" + id, kv);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
