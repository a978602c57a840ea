package com.ixvera.base.baseapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvera.base.app.CommonApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** finishAllActivity closes every activity the stack holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class AppManagerTest {

    @Test
    public void finishAllActivityClosesTheStack() {
        Activity first = Robolectric.setupActivity(Activity.class);
        Activity second = Robolectric.setupActivity(Activity.class);
        AppManager.getAppManager().addActivity(first);
        AppManager.getAppManager().addActivity(second);
        AppManager.getAppManager().finishAllActivity();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
