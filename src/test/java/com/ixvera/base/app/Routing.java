package com.ixvera.base.app;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter is initialised once per JVM and keeps the Application of the first test (a phone has one
 * Application per process); the tests whose screens route point it at their own Application.
 */
public final class Routing {
    private Routing() {
    }

    public static void throughThisApplication() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
