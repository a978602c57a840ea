package com.tortator.yuya;

import android.app.Activity;
import android.app.Instrumentation;

import com.ixvera.base.baseapp.AppManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric leaves each test's screens resumed in the JVM, where on a phone the user has left them by
 * the next test. Before each test the screens still on the app's stack are paused, stopped and destroyed
 * as Android does, so their home banners stop turning: each turn of a banner takes frames, each frame
 * moves the clock on, and enough banners turning kept the main looper busy for good (idle() never returned).
 */
public final class LeftScreens implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Instrumentation instrumentation = new Instrumentation();
        for (Activity left : stack()) {
            if (left.isDestroyed()) {
                continue;
            }
            try {
                instrumentation.callActivityOnPause(left);
                ReflectionHelpers.callInstanceMethod(Activity.class, left, "performStop",
                        ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "left by the test"));
                instrumentation.callActivityOnDestroy(left);
            } catch (RuntimeException e) {
                // a screen that can't go through its lifecycle out of its test stays as it is
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Activity> stack() {
        try {
            AppManager.getAppManager();
            Field stack = AppManager.class.getDeclaredField("activityStack");
            stack.setAccessible(true);
            return new ArrayList<>((List<Activity>) stack.get(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
