package com.ixvera.frame.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.Looping;
import com.ixvera.network.Requests;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** What the wallet tests share: a signed-in user, a started screen, the texts it shows. */
public final class WalletScreens {
    private WalletScreens() {
    }

    /** Signs a new user up against the stand-in and stores it as the login screens do; returns its id. */
    public static String signIn() {
        JsonObject info = Requests.signUp(new BaseMVPPresenter());
        AccountManger.getInstance().setUserInfo(GsonUtils.fromJson(info.toString(), UserInfo.class));
        return info.get("id").getAsString();
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    public static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** The activity the app started last (as an Intent), built and set up. */
    public static Activity next(Activity from) {
        Intent next = nextIntent(from);
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The Intent the screen (or, for null, the application) started last. */
    public static Intent nextIntent(Activity from) {
        Intent next = from == null ? null : Shadows.shadowOf(from).getNextStartedActivity();
        return next != null ? next : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the screen shows the text. */
    public static void shows(Activity a, String text) {
        try {
            Looping.until(() -> texts(a.getWindow().getDecorView()).toString().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + texts(a.getWindow().getDecorView()), e);
        }
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && (v.isShown() || v.getParent() == null || !v.isAttachedToWindow())) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
