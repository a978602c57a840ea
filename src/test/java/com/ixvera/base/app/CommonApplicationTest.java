/*
 * Robolectric tests that start CommonApplication and check its side effects: the tools context,
 * route lookup, and a crash file written by CustomExceptionHandler.
 */
package com.ixvera.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.IxveRaTools;
import com.ixvera.base.exceotion.CustomExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** The application start-up: tools, routing and crash recording. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class CommonApplicationTest {

    @Test
    public void initialisesToolsAndFindsRoutesOnTheClassPath() {
        // Robolectric creates the configured CommonApplication and runs its onCreate before the
        // test, so start-up has already happened here.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app, IxveRaTools.getContext());
        // ARouter's own interceptor service is found only when the route tables were registered.
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation());
    }

    @Test
    public void crashIsRecorded() {
        Context app = RuntimeEnvironment.getApplication();
        // Calls the handler directly instead of throwing, so the test thread keeps running.
        new CustomExceptionHandler(app).uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        File[] files = new File(app.getFilesDir(), "crash").listFiles();
        // Exactly one file is expected, which relies on each test getting a fresh files directory.
        assertTrue(files != null && files.length == 1);
    }
}
