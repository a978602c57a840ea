/*
 * Tests PersonalActivity for a user registered and logged in on the StandInServer backend:
 * nickname and signature are edited on their own screens, sex and birthday are picked from
 * dialogs, and an avatar is picked from the album and uploaded. Views are reached through each
 * activity's data-binding object. Each test first waits for the tvID row to show the user's id,
 * makes its edits, then clicks save and waits for the screen to finish. It then reopens the
 * screen, or asks the backend, to show that the values were stored. PickedPictures answers the
 * photo picker's content URI with a real file on disk.
 */
package com.ixvera.frame.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.user.databinding.ActivityPersonalBinding;
import com.ixvera.frame.user.databinding.ActivityPersonalNameBinding;
import com.ixvera.frame.user.databinding.ActivityPersonalProfileBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class PersonalActivityTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    private static <B> B binding(Activity a) {
        // Returns the binding of the layout root, the first child of android.R.id.content. The
        // cast to B is unchecked, so asking for the wrong binding type fails with a
        // ClassCastException in the caller.
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opened as the Mine tab opens it. */
    private PersonalActivity open() {
        // SINGLE_TOP matches how the Mine tab opens this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
    }

    @Test
    public void nicknameAndSignatureAreSavedAndShownAgain() {
        Standin.logIn(Standin.newPhoneUser());
        PersonalActivity p = open();
        ActivityPersonalBinding b = binding(p);
        // Waits until the tvID row shows the logged-in user's id, so every edit is made on a
        // screen that has finished loading.
        Standin.until(() -> AccountManger.getInstance().getUserId().equals(b.tvID.getRightText()));

        b.tvName.performClick();
        PersonalNameActivity n = Standin.start(PersonalNameActivity.class, Standin.nextStarted());
        ActivityPersonalNameBinding nb = binding(n);
        // The nickname field is a custom view; its inner EditText receives the text.
        nb.etResetNickName.getEditText().setText("小明同学");
        nb.save.performClick();
        // The new name comes back to PersonalActivity once the name screen saves; the row is
        // waited for because this happens after the save request.
        Standin.until(() -> "小明同学".equals(b.tvName.getRightText()));

        b.tvIntroduction.performClick();
        PersonalProfileActivity s = Standin.start(PersonalProfileActivity.class, Standin.nextStarted());
        ActivityPersonalProfileBinding sb = binding(s);
        sb.etIntroduction.getEditText().setText("每天进步一点");
        // The profile screen's save button is found by its visible text rather than by id.
        Standin.clickText(s.getWindow().getDecorView(), "保存");
        Standin.until(() -> "每天进步一点".equals(b.tvIntroduction.getRightText()));

        // Save sends all edits; the reopened screen loads the user again from the backend.
        b.save.performClick();
        Standin.until(p::isFinishing);
        ActivityPersonalBinding again = binding(open());
        // Waiting for the nickname proves the reload finished, so the introduction can be asserted
        // at once.
        Standin.until(() -> "小明同学".equals(again.tvName.getRightText()));
        assertEquals("每天进步一点", again.tvIntroduction.getRightText());
    }

    @Test
    public void sexAndBirthdayArePickedAndSaved() {
        Standin.logIn(Standin.newPhoneUser());
        PersonalActivity p = open();
        ActivityPersonalBinding b = binding(p);
        Standin.until(() -> AccountManger.getInstance().getUserId().equals(b.tvID.getRightText()));

        b.tvBirthday.performClick();
        // The date dialog is confirmed without changing the date, so only the format is checked;
        // the pattern matches text such as 2000-01-31.
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), p.getString(R.string.sure));
        Standin.until(() -> b.tvBirthday.getRightText().matches("\\d{4}-\\d{2}-\\d{2}"));

        b.tvSex.performClick();
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), p.getString(R.string.sex_woman));
        // Picking a sex updates the row at once, without waiting for a request.
        assertEquals(p.getString(R.string.sex_woman), b.tvSex.getRightText());
        b.save.performClick();
        Standin.until(p::isFinishing);

        // Read after the save, so the reopened screen must show exactly the date that was saved.
        String birthday = b.tvBirthday.getRightText();
        ActivityPersonalBinding again = binding(open());
        Standin.until(() -> birthday.equals(again.tvBirthday.getRightText()));
        assertEquals(p.getString(R.string.sex_woman), again.tvSex.getRightText());
    }

    /** The photo picker's answer: a media item whose _data column names a picture on disk. */
    public static class PickedPictures extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the test sets it before the
         * activity queries.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The only column is MediaStore.Images.Media.DATA, and there is one row holding path,
            // whatever the URI, projection or selection.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Reports image/png for every URI.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not used by the picker flow: insert returns null, and delete and update
            // report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void anAvatarPickedFromTheAlbumIsUploadedAndSaved() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        File picture = File.createTempFile("avatar", ".png");
        // Seven bytes beginning with the four-byte PNG signature prefix; the upload is compared
        // byte for byte, so the file need not be a full image.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        PickedPictures.path = picture.getPath();
        Robolectric.setupContentProvider(PickedPictures.class, "media");
        PersonalActivity p = open();
        ActivityPersonalBinding b = binding(p);
        Standin.until(() -> AccountManger.getInstance().getUserId().equals(b.tvID.getRightText()));

        b.ivHeader.performClick();
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), p.getString(R.string.pictrue_selector));
        // Robolectric records the picker request instead of launching it, so the test checks its
        // action and answers it itself.
        ShadowActivity.IntentForResult picker = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        // A RESULT_OK answer whose data URI has the "media" authority, so the activity's query
        // reaches PickedPictures and gets the temp file's path.
        shadowOf(p).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picker/0/1")));

        b.save.performClick();
        Standin.until(p::isFinishing);
        // The backend's avatar field is a URL; the bytes downloaded from it must equal the file
        // that was picked, proving the upload stored them unchanged.
        String avatar = Standin.userInfo().get("avatar").getAsString();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Standin.fetch(avatar));
    }
}
