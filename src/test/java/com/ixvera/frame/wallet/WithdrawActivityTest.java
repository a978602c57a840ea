/*
 * Drives WithdrawActivity through withdraw20, which waits for the hint that follows the balance
 * load and enters 20. The first test taps withdraw with the default account and then with WeChat.
 * Each tap starts a binding screen, which bind fills using the code StandInServer recorded for the
 * user's mobile. Once the screen is reopened with both accounts bound, the same taps only toast
 * that the balance is short. The second test funds the balance, sets a pay password through the
 * API, expects PasswordDialog on a bank withdrawal, then routes from the toolbar to
 * WithdrawDetailActivity, which must show -20.
 */
package com.ixvera.frame.wallet;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.frame.wallet.binding.BindingAliPayActivity;
import com.ixvera.frame.wallet.binding.BindingWxPayActivity;
import com.ixvera.frame.base.Standin;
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
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdrawal: without a bound account it sends the user to bind one, and goes on once bound; with a pay password it asks for it and goes out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class WithdrawActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @Test
    public void anUnboundAccountIsBoundThroughItsScreenThenTheWithdrawalGoesOn() throws InterruptedException {
        WalletScreens.signIn();
        // as its route RoutePathCommon.WALLET.ACTIVITY_WITHDRAW opens it
        WithdrawActivity withdraw = withdraw20();
        // With no account bound, this first tap starts the Alipay binding screen rather than
        // withdrawing.
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        bind(withdraw, BindingAliPayActivity.class, "alipay@example.com");

        // Switches to WeChat, whose account gets bound next.
        withdraw.findViewById(R.id.rbWechat).performClick();
        Thread.sleep(850);                                                              // the button's tap throttle
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        bind(withdraw, BindingWxPayActivity.class, "wx_xiaoming");

        // opened again, both accounts are bound: it goes on to the balance (none here)
        withdraw = withdraw20();
        // Both accounts are bound now, so the tap checks the balance, and a new user has none.
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        Standin.toast(withdraw.getString(R.string.blance_no));
        withdraw.findViewById(R.id.rbWechat).performClick();
        Thread.sleep(850);
        // Clears the recorded toasts so the second check cannot match the first message.
        ShadowToast.reset();
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        Standin.toast(withdraw.getString(R.string.blance_no));
        assertEquals(null, WalletScreens.nextIntent(withdraw));
    }

    private static WithdrawActivity withdraw20() {
        WithdrawActivity withdraw = WalletScreens.start(WithdrawActivity.class, WalletScreens.intent(WithdrawActivity.class));
        EditText money = withdraw.findViewById(R.id.edtMoney);
        // The resource is formatted with "" so only its fixed prefix has to match, whatever amount
        // the loaded balance adds.
        Looping.until(() -> money.getHint() != null && money.getHint().toString().startsWith(withdraw.getString(R.string.withdraw_money, "")));   // the balance has loaded
        money.setText("20");
        return withdraw;
    }

    /** The binding screen the withdrawal opened: code sent to the user's phone, name, account, confirm. */
    private static void bind(Activity from, Class<? extends Activity> screen, String account) {
        Intent intent = WalletScreens.nextIntent(from);
        // The withdrawal must have started exactly the binding screen expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity bind = WalletScreens.start(screen, intent);
        String mobile = AccountManger.getInstance().getUserInfo().getMobile();
        // Showing the mobile number proves the binding screen read the signed-in user.
        WalletScreens.shows(bind, mobile);
        bind.findViewById(R.id.tvCode).performClick();
        // Polls until StandInServer has recorded a non-empty code for that number, then types it
        // in.
        Looping.until(() -> !StandInServer.lastCode(mobile).isEmpty());
        ((EditText) bind.findViewById(R.id.edtCode)).setText(StandInServer.lastCode(mobile));
        ((EditText) bind.findViewById(R.id.etName)).setText("王小明");
        ((EditText) bind.findViewById(R.id.etAccount)).setText(account);
        bind.findViewById(R.id.tvConfirm).performClick();
        // The binding screen finishes only after its confirm request succeeds, so the test waits
        // for that.
        Looping.until(bind::isFinishing);
    }

    @Test
    public void withPayPasswordAndBalanceTheWithdrawalGoesToTheRecords() throws InterruptedException {
        WalletScreens.signIn();
        UserWalletActivityTest.topUpPaid("2");                                          // 55.00
        Requests.Answer<Object> pwd = new Requests.Answer<Object>() {
        };
        // Sets pay password 123456 straight through the API, with no screen involved.
        new BaseMVPPresenter().addPost2("user/user-account/setPayPassword",
                Requests.params("password", "123456", "affirmPassword", "123456"), pwd);
        Looping.until(() -> pwd.done);

        WithdrawActivity withdraw = withdraw20();
        // withdraw20 does not wait for this, so the test polls the cached user info until it
        // reports the password as set.
        Looping.until(() -> AccountManger.getInstance().getUserInfo().userIsSetPayPassword());   // asked on resume
        withdraw.findViewById(R.id.rbBank).performClick();
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        // With a password set, the tap opens PasswordDialog instead of withdrawing at once.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PasswordDialog);

        // the toolbar routes to its records
        com.ixvera.base.app.Routing.throughThisApplication();
        android.view.ViewGroup bar = withdraw.findViewById(R.id.tbvBarTab);
        // As in the wallet test, the toolbar's last child routes to the records.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        Intent[] next = new Intent[1];
        Looping.until(() -> (next[0] = WalletScreens.nextIntent(withdraw)) != null);
        assertEquals(WithdrawDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // The records screen must show the withdrawal of 20 as -20.
        WalletScreens.shows(WalletScreens.start(WithdrawDetailActivity.class, next[0]), "-20");
    }
}
