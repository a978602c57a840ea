/*
 * Robolectric tests that drive the wallet's address screens and the points order confirmation
 * through their views, against the backend started once for the class. Each test signs a user in
 * first. It then creates addresses through the add screen or straight through the request in
 * MyOrderActivityTest.addAddress, and opens screens with WalletScreens, following each screen the
 * previous one starts. Rows, labels, dialogs and texts fed by requests fill in later, so the tests
 * wait in Looping.until before acting on them. The private helpers find the list rows, the label
 * list, the open label dialog and its text field.
 */
package com.ixvera.frame.wallet.shop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.dialog.AddLabelDialog;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.frame.base.Standin;
import com.ixvera.basic.bean.AddressManagementListBean;
import com.ixvera.frame.wallet.adapter.AddressLebalAdapter;
import com.ixvera.frame.wallet.adapter.AddressManagementAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.WalletScreens;
import com.ixvera.network.Requests;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An address added shows in the list and in the points order's confirmation; no points, no order; edit, default, delete, labels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class AddressAndOrderAffirmTest {

    /**
     * Runs once before the class's tests so that the app's requests have a backend to answer them.
     */
    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @Test
    public void addedAddressShowsInListAndConfirmation() {
        WalletScreens.signIn();
        // as the order confirmation opens it
        AddressManagementActivity list = WalletScreens.start(AddressManagementActivity.class,
                WalletScreens.intent(AddressManagementActivity.class));
        list.findViewById(R.id.stvAddAddress).performClick();
        Activity add = WalletScreens.next(list);
        assertTrue(String.valueOf(add), add instanceof AddEditAddressActivity);
        // The add screen loads its labels with a request. Waiting for at least one row means that
        // request has answered before the fields are filled and saved.
        com.ixvera.network.Looping.until(() -> ((com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView)
                add.findViewById(R.id.crvView)).getRecyclerView().getAdapter().getItemCount() > 0);   // the labels
        ((EditText) add.findViewById(R.id.etName)).setText("王小明");
        ((EditText) add.findViewById(R.id.edtPhone)).setText("13812345678");
        // The region picker is accepted just as it opens, so the region saved is the one it
        // selects first; the checks below expect that region by name.
        add.findViewById(R.id.llArea).performClick();
        ((AddressPicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        ((EditText) add.findViewById(R.id.etDetailAddress)).setText("学院路 8 号");
        add.findViewById(R.id.save).performClick();
        // The add screen finishing marks the save as done, so the list started next fetches the
        // new address.
        com.ixvera.network.Looping.until(add::isFinishing);

        AddressManagementActivity again = WalletScreens.start(AddressManagementActivity.class,
                WalletScreens.intent(AddressManagementActivity.class));
        // The row's text joins province, city, district and detail with nothing between them, as
        // the expected string shows.
        WalletScreens.shows(again, "北京市北京市东城区学院路 8 号");

        // the points order's confirmation, as the goods detail opens it
        OrderAffirmActivity.newInstanceForIntegral(again, "1001", 1, "0");
        // newInstanceForIntegral starts the confirmation from the list activity for one of goods
        // 1001 with 0 points held; next returns the activity that start produced.
        Activity affirm = WalletScreens.next(again);
        WalletScreens.shows(affirm, "北京市北京市东城区学院路 8 号");                      // the picked region by name
        // 100 is the points price the confirmation shows for one of goods 1001.
        WalletScreens.shows(affirm, "100");

        // a new user has no points: the order is refused (once the confirmation has its order info)
        com.ixvera.network.Looping.until(() -> ((android.widget.TextView) affirm.findViewById(R.id.tvDue)).length() > 0);
        affirm.findViewById(R.id.tvOrderAffirm).performClick();
        com.ixvera.network.Looping.until(() -> ShadowToast.getLatestToast() != null
                && WalletScreens.texts(ShadowToast.getLatestToast().getView()).contains("积分不足"));
        // No intent was started from the confirmation, so the refused order went on to no result
        // screen.
        assertEquals(null, WalletScreens.nextIntent(affirm));
    }

    @Test
    public void anEditedAddressShowsItsNewDetail() {
        WalletScreens.signIn();
        // Creates the address through the request directly; the edit screen is then checked to
        // show its detail.
        MyOrderActivityTest.addAddress();
        AddressManagementActivity list = list(1);
        // The row's own edit button opens the edit screen filled with that address.
        row(list, 0).findViewById(R.id.llEdit).performClick();
        Activity edit = WalletScreens.next(list);
        EditText detail = edit.findViewById(R.id.etDetailAddress);
        WalletScreens.shows(edit, "学院路 8 号");
        detail.setText("学院路 9 号");
        edit.findViewById(R.id.save).performClick();
        com.ixvera.network.Looping.until(edit::isFinishing);
        // A freshly opened list must show the new detail, so the edit reached the backend and not
        // only the screen that made it.
        WalletScreens.shows(list(1), "学院路 9 号");
    }

    @Test
    public void anotherAddressIsMadeTheDefault() {
        WalletScreens.signIn();
        MyOrderActivityTest.addAddress();                                               // the first is the default
        MyOrderActivityTest.addAddress();
        AddressManagementActivity list = list(2);
        rows(list).scrollToPosition(1);                                                 // a row fills the screen
        row(list, 1).findViewById(R.id.llCheck).performClick();
        // Expects the success toast before the list is reopened.
        Standin.toast("设置默认地址成功");
        AddressManagementActivity again = list(2);
        // The beans come from a freshly opened list, so they hold the defaults as the backend now
        // stores them. Index 0 is the address added first, which must have lost the default to
        // index 1.
        List<AddressManagementListBean.RecordsBean> rows = ((AddressManagementAdapter) rows(again).getAdapter()).getData();
        assertEquals(false, rows.get(0).isIsDefault());
        assertEquals(true, rows.get(1).isIsDefault());
    }

    @Test
    public void theChosenAddressStaysWhenTheConfirmationComesBack() {
        WalletScreens.signIn();
        MyOrderActivityTest.addAddress();                                               // 学院路 8 号, the default
        Requests.Answer<Object> a = new Requests.Answer<Object>() {
        };
        // A second address, with its own name and detail, is added straight through the request so
        // that the confirmation has two to choose from.
        new BaseMVPPresenter().addPost2("637defdbd53ef", Requests.params("real_name", "王小红", "mobile", "13812345679",
                "province", "北京市", "city", "北京市", "district", "海淀区", "detail", "学院路 9 号", "label_name", "公司", "sex", "2"), a);
        com.ixvera.network.Looping.until(() -> a.done);
        // Built through a controller, not WalletScreens, so the test can pause and resume it by
        // hand. The extras ask for a points order of one of goods 1001 with 0 points held.
        ActivityController<OrderAffirmActivity> c = Robolectric.buildActivity(OrderAffirmActivity.class,
                WalletScreens.intent(OrderAffirmActivity.class).putExtra("isIntegralOrder", true).putExtra("goodsId", "1001")
                        .putExtra("number", 1).putExtra("currentIntegral", "0")).setup();
        OrderAffirmActivity affirm = c.get();
        TextView name = affirm.findViewById(R.id.tvLocationName);
        com.ixvera.network.Looping.until(() -> "王小明".equals(name.getText().toString()));      // confirmed with the default

        // The address bar at the top opens the address list for choosing.
        affirm.findViewById(R.id.rl_top).performClick();
        c.pause();                                                                      // the address list covers it
        AddressManagementActivity list = (AddressManagementActivity) WalletScreens.next(affirm);
        com.ixvera.network.Looping.until(() -> rows(list).getAdapter().getItemCount() == 2);
        rows(list).scrollToPosition(1);
        // Tapping the whole row, not one of its buttons, picks that address and closes the list.
        row(list, 1).performClick();
        com.ixvera.network.Looping.until(list::isFinishing);
        com.ixvera.network.Looping.until(() -> "王小红".equals(name.getText().toString()));      // confirmed with the chosen one
        c.resume();                                                                     // it fetches the addresses again
        // Two addresses in addressList means the fetch done on resume has answered. The shown
        // address must still be the chosen one and not the default.
        com.ixvera.network.Looping.until(() -> affirm.addressList.size() == 2);
        assertTrue(((TextView) affirm.findViewById(R.id.tvAddress)).getText().toString().endsWith("学院路 9 号"));
    }

    @Test
    public void aDeletedAddressLeavesTheList() {
        WalletScreens.signIn();
        MyOrderActivityTest.addAddress();
        AddressManagementActivity list = list(1);
        row(list, 0).findViewById(R.id.llDelete).performClick();
        // Deleting asks first; tapping the ok text in the CommonDialog confirms it.
        com.ixvera.network.Looping.until(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.string_ok));
        com.ixvera.network.Looping.until(() -> rows(list).getAdapter().getItemCount() == 0);   // once the server deleted it
    }

    @Test
    public void aNewLabelIsOfferedForTheNextAddress() {
        WalletScreens.signIn();
        Activity add = addScreen();
        add.findViewById(R.id.ivAddLebal).performClick();
        // The label dialog is a fragment whose view appears only after the click is handled, so it
        // is polled.
        com.ixvera.network.Looping.until(() -> label((FragmentActivity) add) != null);
        View dialog = label((FragmentActivity) add).getView();
        editText(dialog).setText("学校");
        Standin.clickText(dialog, "确定");
        // 3 is the labels the screen had loaded plus the new one, so the list was refreshed after
        // the label was saved.
        com.ixvera.network.Looping.until(() -> labels(add).getItemCount() == 3);
        // A second add screen loads its labels from the backend again, so finding the new label
        // there shows it was stored for the user.
        Activity again = addScreen();
        com.ixvera.network.Looping.until(() -> labels(again).getItemCount() == 3);
        assertTrue(((AddressLebalAdapter) labels(again)).getData().stream().anyMatch(l -> "学校".equals(l.getName())));
    }

    @Test
    public void theLabelDialogIsThereAgainAfterARotation() {
        WalletScreens.signIn();
        AddressManagementActivity list = list(0);
        list.findViewById(R.id.stvAddAddress).performClick();
        // A controller is used instead of WalletScreens.next because only a controller can
        // recreate the activity. It is built from the intent the add button produced.
        ActivityController<AddEditAddressActivity> add = Robolectric.buildActivity(AddEditAddressActivity.class,
                WalletScreens.nextIntent(list)).setup();
        com.ixvera.network.Looping.until(() -> labels(add.get()).getItemCount() > 0);
        add.get().findViewById(R.id.ivAddLebal).performClick();
        com.ixvera.network.Looping.until(() -> label(add.get()) != null);
        // recreate replays a configuration change. add.get() then returns the new instance, whose
        // fragment manager must bring back the open dialog.
        add.recreate();
        com.ixvera.network.Looping.until(() -> label(add.get()) != null);
    }

    /** The address list as the order confirmation opens it, once it shows this many addresses. */
    private static AddressManagementActivity list(int count) {
        AddressManagementActivity list = WalletScreens.start(AddressManagementActivity.class,
                WalletScreens.intent(AddressManagementActivity.class));
        // The count is matched exactly, not as a lower bound. With more rows than expected the
        // wait times out, so count must equal the addresses the signed-in user has.
        com.ixvera.network.Looping.until(() -> rows(list).getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * crvView wraps a RecyclerView; rows and row work on that inner view.
     */
    private static RecyclerView rows(AddressManagementActivity list) {
        return ((BaseCustomRecyclerView) list.findViewById(R.id.crvView)).getRecyclerView();
    }

    private static View row(AddressManagementActivity list, int position) {
        // A holder exists only for a position laid out on screen, so callers scroll to any row
        // below the first before asking for it.
        com.ixvera.network.Looping.until(() -> rows(list).findViewHolderForAdapterPosition(position) != null);
        return rows(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The add screen as the list's add button opens it, once its labels have loaded. */
    private static Activity addScreen() {
        // list(0) requires the signed-in user to have no addresses yet.
        AddressManagementActivity list = list(0);
        list.findViewById(R.id.stvAddAddress).performClick();
        Activity add = WalletScreens.next(list);
        com.ixvera.network.Looping.until(() -> labels(add).getItemCount() > 0);
        return add;
    }

    private static RecyclerView.Adapter<?> labels(Activity add) {
        return ((BaseCustomRecyclerView) add.findViewById(R.id.crvView)).getRecyclerView().getAdapter();
    }

    private static AddLabelDialog label(FragmentActivity a) {
        // Returns the first AddLabelDialog whose view exists, or null while the dialog is still
        // being added; callers poll until it is there.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddLabelDialog && f.getView() != null) {
                return (AddLabelDialog) f;
            }
        }
        return null;
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        // Searches depth first. A view that is not a ViewGroup skips the loop and gives null, and
        // the first EditText found in child order wins.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }
}
