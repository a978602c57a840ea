/*
 * Starts the activity that the manifest marks as launcher under Robolectric, with StandInServer
 * running in the same JVM. It then prints that activity's visible texts and saves a PNG of its
 * screen, and does the same for a dialog if one is showing. The launcher is found by resolving a
 * MAIN/LAUNCHER intent limited to the app's own package, so a renamed start activity needs no
 * change here.
 */
package com.tortator.yuya;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The start command (mvn -q test -Dtest=AppLauncher): runs the stand-in backend in this process,
 * launches the manifest's launcher activity under Robolectric, prints the texts on screen and saves
 * screenshots under target/. Not a test (kept out of the default run: the start test covers this path).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @BeforeClass
    public static void backend() {
        // Runs once per class, before any activity exists, so the app's first requests find the
        // backend; the address it returns is printed.
        System.out.println("stand-in backend at " + StandInServer.ensureStarted());
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when no launcher activity is declared for this package, and
        // the next line then throws a NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // Making the intent explicit lets buildActivity deliver it as a real launch would, with
        // its action and category kept.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        Screens.waitFor("the first screen", () -> true);

        System.out.println("launcher: " + type.getName());
        print("screen", activity.getWindow().getDecorView());
        System.out.println("screenshot: " + Screens.screenshot(activity.getWindow().getDecorView(), "start-screen"));
        // Only the most recent dialog is checked, so an older dialog still showing underneath it
        // is not printed.
        Dialog dialog = Screens.latestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("dialog", dialog.getWindow().getDecorView());
            System.out.println("screenshot: " + Screens.screenshot(dialog.getWindow().getDecorView(), "start-dialog"));
        }
    }

    /**
     * Prints the visible, non-empty texts under root in view-tree order, each indented under a
     * heading line.
     */
    private static void print(String what, View root) {
        List<String> texts = new ArrayList<>();
        Screens.texts(root, texts);
        System.out.println(what + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }
}
