package com.tortator.yuya;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.Looping;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the shell's tests share: the stand-in backend by HTTP, waiting for its answers, screens by their texts. */
public final class Screens {

    private Screens() {
    }

    /** Posts a form to the stand-in backend as the app does; returns the envelope text. */
    public static String post(String token, String id, String... kv) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.ensureStarted() + id).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("user-token", token == null ? "" : token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** A new phone user of the stand-in with a finished profile (not VIP); returns {phone, token, id}. */
    public static String[] newUser(String password) throws IOException {
        String phone = "138" + (10000000 + (int) (Math.random() * 89999999));
        post(null, "5b5bdc44796e8", "mobile", phone, "type", "1");
        String reg = post(null, "5cad9f63e4f94", "account", phone, "mobile", phone, "password", password,
                "code", StandInServer.lastCode(phone), "type", "1");
        String token = reg.replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        post(token, "68fc8a279fac5", "occupationlist_id", "1", "learningaims_id", "1", "currentlevel_id", "1");
        String id = reg.replaceAll("(?s).*\"userinfo\":\\{\"id\":\"([^\"]+)\".*", "$1");
        return new String[]{phone, token, id};
    }

    /** A new user of the stand-in, logged in on this device as the login screen leaves it; returns {phone, token, id}. */
    public static String[] logIn() throws IOException {
        String[] user = newUser("abc123456");
        String login = post(null, "5c78dbfd977cf", "account", user[0], "password", "abc123456");
        JsonObject data = JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data");
        user[1] = data.get("token").getAsString();
        AccountManger.getInstance().setUserInfo(new Gson().fromJson(data.getAsJsonObject("userinfo"), UserInfo.class), user[1]);
        return user;
    }

    /**
     * utilcode's SPUtils keeps the SharedPreferences of the Application it first met, i.e. the first
     * test's in this JVM; a phone has one Application per process, so the caches go to this test's one.
     */
    public static void prefsOnThisApp() throws ReflectiveOperationException {
        Field map = Class.forName("com.blankj.utilcode.util.SPUtils").getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((java.util.Map<?, ?>) map.get(null)).clear();
        Field def = Class.forName("com.blankj.utilcode.util.SPStaticUtils").getDeclaredField("sDefaultSPUtils");
        def.setAccessible(true);
        def.set(null, null);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        Looping.until("timed out waiting for " + what, condition);
    }

    /** Starts the next activity the app asked for (routes arrive a moment later), of the given class. */
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        waitFor("an activity started after " + from.getClass().getSimpleName(),
                () -> shadowOf(from.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertTrue("no activity started after " + from.getClass().getSimpleName(), next != null);
        assertTrue("started " + next.getComponent().getClassName() + " not " + type.getName(), type.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The last shown dialog of this type (a request may put up its loading dialog after it), or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            found = type.isInstance(d) ? type.cast(d) : found;
        }
        return found;
    }

    /** Lays the view out on a phone's 1080x1920 screen (lists make their rows on layout); returns it. */
    public static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Whether the view, laid out as a phone's screen, shows exactly this text. */
    public static boolean laidOutShows(View root, String text) {
        return withText(laidOut(root), text) != null;
    }

    /** Whether the visible texts under root, read in order, hold this part. */
    public static boolean showsPart(View root, String part) {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        return String.join("\n", texts).contains(part);
    }

    /** The first view showing exactly this text under root, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        TextView v = withText(root, text);
        assertTrue("no \"" + text + "\" on screen", v != null);
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, a plain one or one with its own view (ToastUtils). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            List<String> texts = new ArrayList<>();
            texts(toast.getView(), texts);
            text = texts.isEmpty() ? null : texts.get(0);
        }
        return text;
    }

    /** The texts of the visible text views under root, in order. */
    public static void texts(View root, List<String> out) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the view into a PNG under target/. */
    public static File screenshot(View root, String name) throws IOException {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
