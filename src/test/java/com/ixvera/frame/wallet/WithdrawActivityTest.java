package com.ixvera.frame.wallet;

import android.content.Intent;
import android.widget.EditText;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.frame.wallet.binding.BindingAliPayActivity;
import com.ixvera.frame.wallet.binding.BindingWxPayActivity;
import com.ixvera.network.Looping;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Withdrawal: without a bound account it sends the user to bind Alipay or WeChat first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class WithdrawActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @Test
    public void unboundAccountOpensTheBindingScreens() throws InterruptedException {
        WalletScreens.signIn();
        // as its route RoutePathCommon.WALLET.ACTIVITY_WITHDRAW opens it
        WithdrawActivity withdraw = WalletScreens.start(WithdrawActivity.class, WalletScreens.intent(WithdrawActivity.class));
        EditText money = withdraw.findViewById(R.id.edtMoney);
        Looping.until(() -> money.getHint() != null && money.getHint().toString().startsWith(withdraw.getString(R.string.withdraw_money)));   // the balance has loaded
        money.setText("20");
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        Intent bind = WalletScreens.nextIntent(withdraw);
        assertEquals(BindingAliPayActivity.class.getName(), bind.getComponent().getClassName());
        WalletScreens.start(BindingAliPayActivity.class, bind);

        withdraw.findViewById(R.id.rbWechat).performClick();
        Thread.sleep(850);                                                              // the button's tap throttle
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        bind = WalletScreens.nextIntent(withdraw);
        assertEquals(BindingWxPayActivity.class.getName(), bind.getComponent().getClassName());
        WalletScreens.start(BindingWxPayActivity.class, bind);
    }
}
