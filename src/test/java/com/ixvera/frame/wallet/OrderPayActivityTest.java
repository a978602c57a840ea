/*
 * Drives OrderPayActivity under Robolectric against StandInServer. Each test signs in a new user,
 * creates a VIP order through payForVip, opens the pay screen with the extras that helper sets,
 * and taps pay. Neither test taps a payment method, so both rely on the balance being preselected.
 * One test funds the balance with UserWalletActivityTest.topUpPaid and expects PayResultActivity
 * and an is_vip of "1". The other leaves the balance at 0.00 and expects a toast and no started
 * screen.
 */
package com.ixvera.frame.wallet;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.base.app.CommonApplication;
import com.ixvera.frame.base.Standin;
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

/** Checkout by balance: a balance the test's own paid top-up filled pays a VIP order; the success page follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class OrderPayActivityTest {

    /**
     * Runs once before this class's tests, so every request made through BaseMVPPresenter has
     * StandInServer to answer it.
     */
    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @Test
    public void balancePaysTheOrderAndShowsTheResult() {
        WalletScreens.signIn();
        UserWalletActivityTest.topUpPaid("2");                                          // 55.00 on the balance
        OrderPayActivity pay = payForVip();
        // The amount shown must equal the "money" extra that payForVip puts on the Intent.
        assertEquals("25.00", ((TextView) pay.findViewById(R.id.tvMoney)).getText().toString());
        pay.findViewById(R.id.tvRecharge).performClick();                              // balance is preselected
        // The one-element array lets the polling lambda keep the Intent it found. The payment
        // reply arrives asynchronously, so the test waits for it.
        Intent[] result = new Intent[1];
        Looping.until(() -> (result[0] = WalletScreens.nextIntent(pay)) != null);
        assertEquals(PayResultActivity.class.getName(), result[0].getComponent().getClassName());
        // The result page, started from that same Intent, must show the 25.00 with the currency
        // sign.
        WalletScreens.shows(WalletScreens.start(PayResultActivity.class, result[0]), "¥25.00");

        // The request below fills this Answer: done turns true when the reply arrives, and data
        // holds the parsed object.
        Requests.Answer<JsonObject> info = new Requests.Answer<JsonObject>() {
        };
        // Reads the user info from the server after payment; the paid VIP order must have made
        // is_vip "1".
        new BaseMVPPresenter().addGet2(BaseRequestApi.HOME_USERINFO, Requests.params(), info);
        Looping.until(() -> info.done);
        assertEquals("1", info.data.get("is_vip").getAsString());
    }

    @Test
    public void aBalanceTooLowIsToldAndTheScreenStays() {
        WalletScreens.signIn();                                                         // 0.00 on the balance
        OrderPayActivity pay = payForVip();
        pay.findViewById(R.id.tvRecharge).performClick();                              // balance is preselected
        // A new user's zero balance cannot cover 25.00, so the insufficient-balance toast must
        // appear.
        Standin.toast("余额不足");
        // With no Intent from the screen or from the application, the pay page is still the
        // current screen.
        assertEquals(null, WalletScreens.nextIntent(pay));
    }

    /** A VIP order for 25.00, and the pay screen as VIPCenterActivity opens it after creating the order. */
    private static OrderPayActivity payForVip() {
        Requests.Answer<JsonObject> order = new Requests.Answer<JsonObject>() {
        };
        // Creates the order with viprule_id 1; its order_sn becomes the refuelingId extra below.
        new BaseMVPPresenter().addPost2("6916def82b97e", Requests.params("viprule_id", 1), order);
        Looping.until(() -> order.done);
        Intent intent = WalletScreens.intent(OrderPayActivity.class).putExtra("money", "25.00")
                .putExtra("refuelingId", order.data.get("order_sn").getAsString()).putExtra("num", "11")
                .putExtra("order_config_id", WalletRequestApi.ORDER_CONFIG_ID_VIP);
        return WalletScreens.start(OrderPayActivity.class, intent);
    }
}
