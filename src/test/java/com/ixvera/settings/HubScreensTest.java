/*
 * Robolectric tests follow the settings hub rows that open other screens, and the contact, about
 * and licence-picture pages. Robolectric shadows switch the notification and camera-permission
 * state, and the test checks how the notice and permission screens label it on resume. The
 * blacklist tests create other users, block them through Standin.post as the logged-in user, and
 * unblock them in the list. The rowText helper lays a list out before reading a row, and some
 * tests call it only for that layout.
 */
package com.ixvera.settings;

import static com.ixvera.frame.base.Standin.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.settings.permission.PermissionManagerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** The rows of the settings hub that open a screen: notices, permissions, blacklist, about; contact and licence pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class HubScreensTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    /**
     * Lays the list out so the row has a holder, then returns the text of the view with this id in
     * that row.
     */
    private static String rowText(RecyclerView rv, int row, int id) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void noticesAndPermissionsOpenFromTheHub() {
        SettingActivity hub = Screens.open(SettingActivity.class);
        NotificationManager system = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        shadowOf(system).setNotificationsEnabled(false);
        Standin.click(hub, R.id.tvNotice);
        // Built through a controller, not Screens.open, so the test can pause and resume the
        // activity later.
        ActivityController<MessageNotificationActivity> notice = Robolectric.buildActivity(MessageNotificationActivity.class, Standin.nextStarted()).setup();
        TextView state = notice.get().findViewById(R.id.tv_open_close_tag);
        assertEquals("去开启", state.getText().toString());
        Standin.click(notice.get(), R.id.item_view);
        Intent settings = Standin.nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(notice.get().getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        shadowOf(system).setNotificationsEnabled(true);
        // Pausing and resuming makes the screen re-read the notification state, so the label
        // changes without restarting the activity.
        notice.pause().resume();
        assertEquals("已开启", state.getText().toString());

        Standin.click(hub, R.id.tvPermission);
        Intent intent = Standin.nextStarted();
        ActivityController<PermissionManagerActivity> c = Robolectric.buildActivity(PermissionManagerActivity.class, intent).setup();
        RecyclerView rv = c.get().findViewById(R.id.rv);
        assertEquals(c.get().getString(R.string.permission_camera), rowText(rv, 0, R.id.tv_name));
        assertEquals("去开启", rowText(rv, 0, R.id.tv_open_close_tag));
        // The permission list also refreshes on resume, after the camera permission is granted
        // through the shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        c.pause().resume();
        assertEquals("已开启", rowText(rv, 0, R.id.tv_open_close_tag));
    }

    /**
     * The first fresh user is logged in only to capture its id and nickname. A second fresh user
     * then logs in and posts a request with that user_id, and the list must show exactly that
     * nickname.
     */
    @Test
    public void blacklistListsSearchesAndUnblocks() {
        Standin.logIn(Standin.newPhoneUser());
        String other = AccountManger.getInstance().getUserInfo().getUserId();
        String name = AccountManger.getInstance().getUserInfo().getNickname();
        // Switches the session to a new user, who owns the blacklist from here on.
        Screens.loggedInPhoneUser();
        Standin.post("68f20658c9f16", "user_id", other);
        BlacklistActivity list = Screens.next(Screens.open(SettingActivity.class), R.id.tvBlock, BlacklistActivity.class);
        RecyclerView rv = ((com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView) list.findViewById(R.id.recyclerView)).getRecyclerView();
        Standin.until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(name, rowText(rv, 0, R.id.tvNickname));

        SearchEditText search = list.findViewById(R.id.etSearch);
        search.getEditText().setText("nobody");
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search matching no one empties the list, and searching the nickname brings the row
        // back.
        Standin.until(() -> rv.getAdapter().getItemCount() == 0);
        search.getEditText().setText(name);
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Standin.until(() -> rv.getAdapter().getItemCount() == 1);

        // Called only to lay the list out, so the row's holder exists before its button is
        // clicked.
        rowText(rv, 0, R.id.tvNickname);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llDelelte).performClick();
        Standin.toast("移出成功");
        // The row is gone once the success toast shows, and the backend reply confirms an empty
        // total.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertTrue(Standin.post("68f206a4024f9").contains("\"total\":0"));
    }

    /**
     * Two users are blocked. The unblock buttons of both rows are clicked before the first answer
     * is handled, and both must end up removed on screen and on the backend.
     */
    @Test
    public void unblockingTwoRowsBeforeEitherAnswerRemovesBoth() throws InterruptedException {
        Standin.logIn(Standin.newPhoneUser());
        String first = AccountManger.getInstance().getUserInfo().getUserId();
        Standin.logIn(Standin.newPhoneUser());
        String second = AccountManger.getInstance().getUserInfo().getUserId();
        Screens.loggedInPhoneUser();
        Standin.post("68f20658c9f16", "user_id", first);
        Standin.post("68f20658c9f16", "user_id", second);
        BlacklistActivity list = Screens.next(Screens.open(SettingActivity.class), R.id.tvBlock, BlacklistActivity.class);
        RecyclerView rv = ((com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView) list.findViewById(R.id.recyclerView)).getRecyclerView();
        Standin.until(() -> rv.getAdapter().getItemCount() == 2);

        // Laying out for row 1 creates holders for both rows.
        rowText(rv, 1, R.id.tvNickname);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llDelelte).performClick();
        // the first answer waits on the main looper before the second row is tapped
        Thread.sleep(500);
        // The first answer has not been handled yet, so position 1 still holds the second user.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llDelelte).performClick();
        Standin.until(() -> rv.getAdapter().getItemCount() == 0);
        assertTrue(Standin.post("68f206a4024f9").contains("\"total\":0"));
    }

    /**
     * The company and ICP texts load asynchronously. The licence row opens WebViewActivity with
     * the picture's relative path as its url extra.
     */
    @Test
    public void aboutUsShowsTheCompanyAndOpensTheLicence() {
        AboutUsActivity about = Screens.next(Screens.open(SettingActivity.class), R.id.tvAbout, AboutUsActivity.class);
        Standin.until(() -> "示例教育科技有限公司".contentEquals(((TextView) about.findViewById(R.id.tvCorporateInformation)).getText()));
        assertEquals("ICP备案号：ICP备00000000号", ((TextView) about.findViewById(R.id.tvContent)).getText().toString());
        WebViewActivity licence = Screens.next(about, R.id.llLicenseInformation, WebViewActivity.class);
        assertEquals("uploads/config/license.png", licence.getIntent().getStringExtra("url"));
    }

    /**
     * The third row holds a value that copies to the clipboard with a toast. The first row asks in
     * a dialog, and confirming it starts a dial Intent with the number.
     */
    @Test
    public void contactUsDialsThePhoneAndCopiesTheOthers() {
        ContactUsActivity contact = Screens.open(ContactUsActivity.class);
        RecyclerView rv = ((com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView) contact.findViewById(R.id.recycleList)).getRecyclerView();
        Standin.until(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("10000", rowText(rv, 2, R.id.tvValue));
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Standin.toast("复制成功");
        ClipboardManager cm = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10000", cm.getPrimaryClip().getItemAt(0).getText().toString());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.tap("确定");
        Intent dial = Standin.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    /**
     * The licence picture screen must have a drawable set on its image view right after setup.
     */
    @Test
    public void licencePictureIsShown() {
        PhotoViewActivity photo = Screens.open(PhotoViewActivity.class);
        assertNotNull(((ImageView) photo.findViewById(R.id.pview)).getDrawable());
    }
}
