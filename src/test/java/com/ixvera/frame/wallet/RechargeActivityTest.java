/*
 * Exercises RechargeActivity. After sign-in it waits for the two top-up tiers and checks that 55
 * is shown. It then picks the second tier and taps pay, first with WeChat and then with Alipay.
 * Each tap disables the pay button while the order request runs, and the button comes back when
 * that request ends without a payment. At the end the assets endpoint must still report a zero
 * balance, and no screen may have been started.
 */
package com.ixvera.frame.wallet;

import androidx.recyclerview.widget.RecyclerView;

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
import static org.junit.Assert.assertFalse;

/** Top-up: a tier picked makes an order; WeChat and Alipay leave it unpaid, the balance stays 0. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class RechargeActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @Test
    public void pickedTierMakesAnOrderThatStaysUnpaid() throws InterruptedException {
        WalletScreens.signIn();
        // as FeatureAccessManager.pushBalanceRecharge opens it
        RechargeActivity recharge = WalletScreens.start(RechargeActivity.class, WalletScreens.intent(RechargeActivity.class));
        RecyclerView tiers = recharge.findViewById(R.id.rlvList);
        // StandInServer supplies two tiers. The holder at position 1 appears only after layout,
        // which is why a second wait follows.
        Looping.until(() -> tiers.getAdapter().getItemCount() == 2);
        WalletScreens.shows(recharge, "55");
        Looping.until(() -> tiers.findViewHolderForAdapterPosition(1) != null);
        tiers.findViewHolderForAdapterPosition(1).itemView.performClick();

        recharge.findViewById(R.id.llWx).performClick();
        recharge.findViewById(R.id.tvRecharge).performClick();
        // The button is disabled at once on the tap, before the order reply comes back.
        assertFalse(recharge.findViewById(R.id.tvRecharge).isEnabled());                // the order is on its way
        Looping.until(() -> recharge.findViewById(R.id.tvRecharge).isEnabled());       // WeChat asked, not paid
        recharge.findViewById(R.id.llAli).performClick();
        Thread.sleep(850);                                                              // the button's tap throttle
        recharge.findViewById(R.id.tvRecharge).performClick();
        assertFalse(recharge.findViewById(R.id.tvRecharge).isEnabled());
        Looping.until(() -> recharge.findViewById(R.id.tvRecharge).isEnabled());       // Alipay: no order string

        Requests.Answer<JsonObject> assets = new Requests.Answer<JsonObject>() {
        };
        // Queries the assets directly: user_money stays "0.00" because neither order was marked
        // paid.
        new BaseMVPPresenter().addPost2(WalletRequestApi.URL_GET_USER_ASSETS, Requests.params(), assets);
        Looping.until(() -> assets.done);
        assertEquals("0.00", assets.data.get("user_money").getAsString());
        // Checks both the activity and the application for a started Intent.
        assertEquals(null, WalletScreens.nextIntent(recharge));                         // no success page
    }
}
