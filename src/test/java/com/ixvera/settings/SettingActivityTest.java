/*
 * Robolectric tests drive the settings hub against StandInServer: clearing the cache through its
 * dialog, the update check, and logging out. The update test puts an APK file on the server and
 * publishes a version pointing at it. Clicking the update row must then show UpdateVersionDialog,
 * download the file and start an install Intent. The published version is withdrawn in finally, so
 * the other tests see no pending release.
 */
package com.ixvera.settings;

import com.ixvera.base.app.Routing;

import static com.ixvera.frame.base.Standin.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.text.view.CustomMineTextView;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.settings.dialog.UpdateVersionDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import standin.StandInServer;

/** The settings hub: clearing the cache, the update check with its download, logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class SettingActivityTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Test
    public void clearCacheEmptiesTheCacheAndItsLabel() {
        SettingActivity s = Screens.open(SettingActivity.class);
        // Clearing needs the confirming dialog. Afterwards the row's right-hand label must read
        // 0KB.
        click(s, R.id.llClearCache);
        Screens.tap("确定");
        Standin.toast(s.getString(R.string.clear_success));
        assertEquals("0KB", ((CustomMineTextView) s.findViewById(R.id.llClearCache)).getRightText());
    }

    @Test
    public void aNewReleaseIsDownloadedFromTheBackendAndHandedToTheInstaller() throws Exception {
        // ensureStarted returns the server's base address, and the file path is appended to it.
        String apk = StandInServer.ensureStarted() + "apk/yuya-9.9.9.apk";
        HttpURLConnection put = (HttpURLConnection) new URL(apk).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            // 2048 zero bytes. The size is checked against the downloaded file at the end.
            out.write(new byte[2048]);
        }
        assertEquals(200, put.getResponseCode());
        // Allows package installs through the shadow, so the app goes on to the installer after
        // the download.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        StandInServer.publishVersion("9.9.9", apk);
        try {
            SettingActivity s = Screens.open(SettingActivity.class);
            click(s, R.id.llUpdates);
            // The update check is asynchronous, so the test waits until the latest dialog is the
            // update dialog.
            Standin.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
            ShadowDialog.getLatestDialog().findViewById(com.ixvera.base.R.id.btnUpdate).performClick();
            Intent install = Standin.nextStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.tortator.yuya.update.fileprovider", install.getData().getAuthority());
            // The download lands under the app's Downloads directory at the same relative path and
            // with the same 2048 bytes that were uploaded.
            assertEquals(2048, new File(s.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk/yuya-9.9.9.apk").length());
        } finally {
            // Withdraws the published version even if an assert fails.
            StandInServer.publishVersion(null, null);
        }
    }

    /**
     * After confirming logout, the session must be gone, the hub must close, and LoginActivity
     * must be the next started screen.
     */
    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        Routing.throughThisApplication();
        Screens.loggedInPhoneUser();
        SettingActivity s = Screens.open(SettingActivity.class);
        assertEquals(View.VISIBLE, s.findViewById(R.id.btOutLogin).getVisibility());
        click(s, R.id.btOutLogin);
        Screens.tap(s.getString(R.string.sure));
        assertFalse(AccountManger.getInstance().isLogin());
        assertTrue(s.isFinishing());
        assertEquals("com.ixvera.frame.login.LoginActivity", Standin.nextStarted().getComponent().getClassName());
    }
}
