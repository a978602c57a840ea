package com.ixvera.frame.wallet;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixvera.base.app.CommonApplication;
import com.ixvera.network.Looping;
import com.ixvera.network.Requests;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** The wallet: balance and the latest ledger rows; the ledger by tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class UserWalletActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @Test
    public void showsBalanceAndLedgerThenTheLedgerByTab() {
        WalletScreens.signIn();
        topUpPaid("2");

        // as MineFragment opens it
        UserWalletActivity wallet = WalletScreens.start(UserWalletActivity.class, WalletScreens.intent(UserWalletActivity.class));
        WalletScreens.shows(wallet, "55");
        WalletScreens.shows(wallet, "充值");

        // "look all" routes to the ledger by tab
        com.ixvera.base.app.Routing.throughThisApplication();
        wallet.findViewById(R.id.lookAll).performClick();
        Intent[] next = new Intent[1];
        Looping.until(() -> (next[0] = WalletScreens.nextIntent(wallet)) != null);
        assertEquals(UserWalletDetailActivity.class.getName(), next[0].getComponent().getClassName());
        WalletScreens.shows(WalletScreens.start(UserWalletDetailActivity.class, next[0]), "充值");
    }

    /** A top-up order that a test marks paid (the only way one is paid). */
    static void topUpPaid(String rule) {
        Requests.Answer<JsonObject> order = new Requests.Answer<JsonObject>() {
        };
        new BaseMVPPresenter().addPost2(WalletRequestApi.URL_SET_USER_RECHARGE_ORDER, Requests.params("product_id", rule), order);
        Looping.until(() -> order.done);
        StandInServer.markOrderPaid(order.data.get("order_sn").getAsString());
    }
}
