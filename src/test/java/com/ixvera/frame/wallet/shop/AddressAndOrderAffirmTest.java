package com.ixvera.frame.wallet.shop;

import android.app.Activity;
import android.widget.EditText;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.ixvera.base.app.CommonApplication;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.WalletScreens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An address added shows in the list and in the points order's confirmation; no points, no order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class AddressAndOrderAffirmTest {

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
        com.ixvera.network.Looping.until(() -> ((com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView)
                add.findViewById(R.id.crvView)).getRecyclerView().getAdapter().getItemCount() > 0);   // the labels
        ((EditText) add.findViewById(R.id.etName)).setText("王小明");
        ((EditText) add.findViewById(R.id.edtPhone)).setText("13812345678");
        add.findViewById(R.id.llArea).performClick();
        ((AddressPicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        ((EditText) add.findViewById(R.id.etDetailAddress)).setText("学院路 8 号");
        add.findViewById(R.id.save).performClick();
        com.ixvera.network.Looping.until(add::isFinishing);

        AddressManagementActivity again = WalletScreens.start(AddressManagementActivity.class,
                WalletScreens.intent(AddressManagementActivity.class));
        WalletScreens.shows(again, "学院路 8 号");

        // the points order's confirmation, as the goods detail opens it
        OrderAffirmActivity.newInstanceForIntegral(again, "1001", 1, "0");
        Activity affirm = WalletScreens.next(again);
        WalletScreens.shows(affirm, "学院路 8 号");
        WalletScreens.shows(affirm, "100");

        // a new user has no points: the order is refused (once the confirmation has its order info)
        com.ixvera.network.Looping.until(() -> ((android.widget.TextView) affirm.findViewById(R.id.tvOrderAffirm)).length() > 0);
        affirm.findViewById(R.id.tvOrderAffirm).performClick();
        com.ixvera.network.Looping.until(() -> ShadowToast.getLatestToast() != null
                && WalletScreens.texts(ShadowToast.getLatestToast().getView()).contains("积分不足"));
        assertEquals(null, WalletScreens.nextIntent(affirm));
    }
}
