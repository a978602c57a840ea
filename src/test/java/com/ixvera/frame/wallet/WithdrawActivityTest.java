package com.ixvera.frame.wallet;

import android.content.Intent;
import android.widget.EditText;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.frame.wallet.binding.BindingAliPayActivity;
import com.ixvera.frame.wallet.binding.BindingWxPayActivity;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.dialog.PasswordDialog;
import com.ixvera.network.Looping;
import com.ixvera.network.Requests;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdrawal: without a bound account it sends the user to bind one; with a pay password it asks for it and goes out. */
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

    @Test
    public void withPayPasswordAndBalanceTheWithdrawalGoesToTheRecords() throws InterruptedException {
        WalletScreens.signIn();
        UserWalletActivityTest.topUpPaid("2");                                          // 55.00
        Requests.Answer<Object> pwd = new Requests.Answer<Object>() {
        };
        new BaseMVPPresenter().addPost2("user/user-account/setPayPassword",
                Requests.params("password", "123456", "affirmPassword", "123456"), pwd);
        Looping.until(() -> pwd.done);

        WithdrawActivity withdraw = WalletScreens.start(WithdrawActivity.class, WalletScreens.intent(WithdrawActivity.class));
        Looping.until(() -> AccountManger.getInstance().getUserInfo().userIsSetPayPassword());   // asked on resume
        EditText money = withdraw.findViewById(R.id.edtMoney);
        Looping.until(() -> money.getHint() != null && money.getHint().toString().startsWith(withdraw.getString(R.string.withdraw_money)));
        withdraw.findViewById(R.id.rbBank).performClick();
        money.setText("20");
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PasswordDialog);

        // the toolbar routes to its records
        com.ixvera.base.app.Routing.throughThisApplication();
        android.view.ViewGroup bar = withdraw.findViewById(R.id.tbvBarTab);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        Intent[] next = new Intent[1];
        Looping.until(() -> (next[0] = WalletScreens.nextIntent(withdraw)) != null);
        assertEquals(WithdrawDetailActivity.class.getName(), next[0].getComponent().getClassName());
        WalletScreens.shows(WalletScreens.start(WithdrawDetailActivity.class, next[0]), "-20");
    }
}
