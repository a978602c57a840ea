/*
 * Opens VIPCenterActivity for a new user and waits for two plans, three benefits and the
 * not-a-member button text. It then ticks the agreement and buys, which must start
 * OrderPayActivity. On that screen, paying by Alipay and then by balance completes neither, so the
 * user info must still report is_vip "0" and no further screen may start.
 */
package com.ixvera.frame.wallet;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.base.app.CommonApplication;
import com.ixvera.frame.base.app.BaseRequestApi;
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
import static org.junit.Assert.assertTrue;

/** Membership: plans, benefits and status; buying makes an order that Alipay and the balance leave unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class VIPCenterActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @Test
    public void buyingLeavesTheOrderUnpaidAndTheUserNotVip() {
        WalletScreens.signIn();
        // as MineFragment opens it
        VIPCenterActivity vip = WalletScreens.start(VIPCenterActivity.class, WalletScreens.intent(VIPCenterActivity.class));
        RecyclerView plans = vip.findViewById(R.id.rvMemberPackages);
        RecyclerView benefits = vip.findViewById(R.id.rvMemberBenefits);
        // The adapter can be null until the data arrives, so the test checks it for null before
        // reading its count.
        Looping.until(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);     // the two plans
        Looping.until(() -> benefits.getAdapter() != null && benefits.getAdapter().getItemCount() == 3);
        WalletScreens.shows(vip, "立即开通");                                          // not a member

        vip.findViewById(R.id.cbAgreement).performClick();
        vip.findViewById(R.id.btnBuy).performClick();
        Intent[] pay = new Intent[1];
        // The pay screen is started after the order request returns, so the test polls for its
        // Intent.
        Looping.until(() -> (pay[0] = WalletScreens.nextIntent(vip)) != null);
        assertEquals(OrderPayActivity.class.getName(), pay[0].getComponent().getClassName());

        OrderPayActivity order = WalletScreens.start(OrderPayActivity.class, pay[0]);
        // Picks Alipay explicitly, then the balance, tapping pay after each.
        order.findViewById(R.id.stvSelectZfb).performClick();
        order.findViewById(R.id.tvRecharge).performClick();
        // Alipay: the stand-in backend gives no order string a wallet could pay, so nothing starts
        order.findViewById(R.id.stvSelectYE).performClick();
        order.findViewById(R.id.tvRecharge).performClick();                             // balance: -2, none
        Requests.Answer<JsonObject> info = new Requests.Answer<JsonObject>() {
        };
        new BaseMVPPresenter().addGet2(BaseRequestApi.HOME_USERINFO, Requests.params(), info);
        Looping.until(() -> info.done);
        // Read from the server, is_vip must still be "0" after both attempts.
        assertEquals("0", info.data.get("is_vip").getAsString());
        // Checks both the pay screen and the application for a started Intent.
        assertEquals(null, WalletScreens.nextIntent(order));                            // no success page
    }
}
