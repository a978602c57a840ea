/*
 * Tests two home tools under Robolectric. One picks a QR picture from the album on the scan
 * screen, which should open the lesson the code names. The other types into the lessons hub's
 * search, which should list a word's meaning. Unlike the other home tests it does not extend
 * StandInBackend: it starts StandInServer before the class and, after each test, clears the
 * logged-in user and resets the album's double-tap clock so nothing carries over. The QR pictures
 * are drawn here with ZXing and saved as PNG in the app's cache.
 */
package com.tortator.yuya.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.home.activity.emigrated.YuYaEmigratedActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The home page's tools: scanning a QR picture into its lesson, and the lessons hub's search page, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @After
    public void logOut() throws ReflectiveOperationException {
        AccountManger.getInstance().clearUserInfo();
        // Putting lastClickTime back to 0 keeps the next test's album tap from being measured
        // against this test's value.
        albumLastOpened(0);
    }

    /**
     * Writes the static lastClickTime field of the picture library's DoubleUtils by reflection;
     * the null target works because the field is static, and a renamed field would throw
     * NoSuchFieldException.
     */
    private static void albumLastOpened(long elapsedRealtime) throws ReflectiveOperationException {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, elapsedRealtime);
    }

    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Whether the screen shows the text once its lists have laid out their rows. */
    private static boolean shows(View root, String text) {
        // Advancing the paused main looper by 50 ms of emulated time lets posted layout and list
        // work run before the check; inside Standin.until each poll moves the clock on again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return Screens.laidOutShows(root, text);
    }

    /** A PNG picture of a QR code holding the text. */
    private static File qrPicture(String text) throws Exception {
        // Encodes the text into a 300 by 300 matrix, then copies it pixel by pixel, true as black
        // and false as white, into an ARGB bitmap of the same size.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The name is always qr.png in the cache directory, so a later call overwrites the earlier
        // picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect and the QR pixels are kept
            // exactly.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * NATIVE graphics mode gives bitmaps real pixel storage, which both the PNG and the scan of it
     * depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQrPictureFromTheAlbumOpensItsLesson() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        // Granted up front so the album's permission check passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeScanActivity.newInstance(caller());
        HomeScanActivity a = Standin.start(HomeScanActivity.class, Standin.nextStarted());
        // With -1000 stored and the clock near 100 ms, the gap is about 1100 ms, above 600 ms, so
        // the first album tap is let through.
        albumLastOpened(-1000); // the album's 600 ms double-tap guard counts from boot, and the emulated clock starts at 100 ms
        Screens.click(a.findViewById(android.R.id.content), "相册");
        // Taking the album's intent off the queue leaves the lesson's intent as the next one
        // started.
        Standin.nextStarted(); // the album; the user picks the QR picture there
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(qrPicture("scene:6102").getPath());
        // The album's pick is played by calling the selector's result listener with a one-item
        // list, as the album would on its return.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));

        Intent lesson = Standin.nextStarted();
        assertEquals(PassLevelsLearningActivity.class.getName(), lesson.getComponent().getClassName());
        // "scene:6102" is expected to give level 6102 and, from the backend, its course 601; the
        // two extras are compared together as one list string.
        assertEquals("[6102, 601]", List.of(lesson.getStringExtra("level_id"), lesson.getStringExtra("course_id")).toString());
        // The scan screen closes itself once it has handed off to the lesson.
        assertTrue(a.isFinishing());
    }

    @Test
    public void theHubsSearchPageFindsAWord() {
        Standin.logIn(Standin.newPhoneUser());
        YuYaEmigratedActivity.newInstance(caller());
        YuYaEmigratedActivity hub = Standin.start(YuYaEmigratedActivity.class, Standin.nextStarted());
        ((SearchEditText) hub.findViewById(R.id.etSearchContent)).performClick();
        // Clicking the hub's search box starts the unified search screen, which is started here
        // from that intent.
        HomeUnifiedSearchActivity a = Standin.start(HomeUnifiedSearchActivity.class, Standin.nextStarted());
        EditText input = a.findViewById(R.id.searchInput);
        input.setText("apple");
        // onEditorAction with IME_ACTION_SEARCH runs the same path as the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = a.findViewById(android.R.id.content);
        Standin.until(() -> shows(root, "n. 苹果"));
    }
}
