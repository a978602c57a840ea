/*
 * Robolectric tests drive the account-safety screens against StandInServer, which backend() starts
 * once per class. Each test logs in a fresh user, then moves from screen to screen with
 * Screens.next: it clicks a view and builds the activity from the Intent that the click started.
 * The verify and pin helpers cover the code-verification step and PasswordView entry that several
 * flows share. Every test checks the outcome on the backend, by trying logins or by logging in
 * again and reading AccountManger's user info, so a change that only touched local state would
 * fail.
 */
package com.ixvera.settings;

import static com.ixvera.frame.base.Standin.PASSWORD;
import static com.ixvera.frame.base.Standin.click;
import static com.ixvera.frame.base.Standin.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.widget.PasswordView;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.manager.NoHttpRequestImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/** Account safety: each change reaches the backend, and logging in again shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class AccountSafeTest {

    /**
     * Runs before any test in the class, so every flow below can reach the backend.
     */
    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    /** Asks for the code on a verification screen and enters what the SMS / e-mail carried. */
    private static <T extends Activity> T verify(MobileVerificationActivity v, String account, Class<T> next) {
        // The code must be requested and confirmed sent before lastCode is read below, or the read
        // would find no code or an older one for this account.
        Screens.once(() -> click(v, R.id.tvChangePasswordCode), v.getString(com.ixvera.frame.base.R.string.send_code_success));
        // Enters the most recent code StandInServer issued for this account. That is the one the
        // click above just asked for.
        type(v, R.id.etText, StandInServer.lastCode(account));
        // Returns whichever screen the Next click started, typed as the caller expects, so one
        // helper serves the password, pay-password, phone and email flows.
        return Screens.next(v, R.id.btnNext, next);
    }

    /**
     * Feeds each character to PasswordView as a key-down event. This relies on KEYCODE_0 to
     * KEYCODE_9 being consecutive: '7' gives KEYCODE_0 + 7 = KEYCODE_7. The string must hold only
     * digits.
     */
    private static void pin(Activity a, String digits) {
        PasswordView p = a.findViewById(R.id.etText);
        for (char c : digits.toCharArray()) {
            p.onKeyDown(KeyEvent.KEYCODE_0 + (c - '0'), new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        }
    }

    /**
     * The first submit has a confirmation that differs from the new password and must be refused
     * with a single toast. The retry with matching fields must then change the password on the
     * backend.
     */
    @Test
    public void loginPasswordChangedWithTheOldOne() throws InterruptedException {
        String phone = Screens.loggedInPhoneUser();
        AccountSafeActivity safe = Screens.open(AccountSafeActivity.class);
        ChangePasswordActivity change = Screens.next(safe, R.id.rlModifyPwd, ChangePasswordActivity.class);
        OldPasswordActivity old = Screens.next(change, R.id.tvOldPassword, OldPasswordActivity.class);
        type(old, R.id.edtModifyOldPassword, PASSWORD);
        type(old, R.id.edtModifyNewPassword, "new123456");
        type(old, R.id.edtModifyPassword, "new654321");
        // The new password and confirmation differ here ("new123456" against "new654321"), so the
        // form must refuse before sending anything.
        Screens.once(() -> click(old, R.id.tvModifyPasswordSubmit), old.getString(R.string.two_password_different));
        type(old, R.id.edtModifyPassword, "new123456");
        Standin.clickAgain(old, R.id.tvModifyPasswordSubmit);
        Standin.toast(old.getString(R.string.update_success));
        // Both login checks go to the backend, proving the new password works and the old one no
        // longer does.
        assertTrue(Standin.canLogIn(phone, "new123456"));
        assertFalse(Standin.canLogIn(phone, PASSWORD));
    }

    @Test
    public void loginPasswordSetWithAnEmailCode() {
        // The nanoTime prefix gives each run an address the backend has not seen, so the new user
        // does not collide with earlier runs.
        String email = Standin.newUser("u" + System.nanoTime() + "@example.org");
        Standin.logIn(email);
        ChangePasswordActivity change = Screens.open(ChangePasswordActivity.class);
        MobileVerificationActivity v = Screens.next(change, R.id.tvEmail, MobileVerificationActivity.class);
        ModifyPasswordActivity set = verify(v, email, ModifyPasswordActivity.class);
        type(set, R.id.edtModifyNewPassword, "mail12345");
        type(set, R.id.edtModifyPassword, "mail12345");
        click(set, R.id.tvModifyPasswordSubmit);
        // The screen closing is the only success signal awaited before the backend login check.
        Standin.until(set::isFinishing);
        assertTrue(Standin.canLogIn(email, "mail12345"));
    }

    /**
     * While the user has no pay password, the pay-password row leads through phone verification.
     * Once one is set, the same row leads to the change screen, where the old PIN is entered
     * first.
     */
    @Test
    public void payPasswordSetByPhoneCodeThenChangedWithTheOldOne() {
        String phone = Screens.loggedInPhoneUser();
        AccountSafeActivity safe = Screens.open(AccountSafeActivity.class);
        MobileVerificationActivity v = Screens.next(safe, R.id.rlModifyPayPwd, MobileVerificationActivity.class);
        ModifyPayPwdActivity set = verify(v, phone, ModifyPayPwdActivity.class);
        pin(set, "135790");
        // The confirmation 135791 differs from 135790, so exactly one mismatch toast is expected.
        Screens.once(() -> pin(set, "135791"), set.getString(R.string.password_not_match));
        // Back from the confirmation step goes back a step instead of closing. The two entries
        // that follow are a fresh first PIN and its confirmation.
        set.onBackPressed();
        pin(set, "135790");
        pin(set, "135790");
        Standin.until(set::isFinishing);
        // Logging in again reloads the user info from the backend, so the flag checked next
        // reflects what the server stored.
        Standin.logIn(phone);
        assertTrue(AccountManger.getInstance().getUserInfo().userIsSetPayPassword());

        // The same row as above now opens ChangePasswordActivity, because a pay password exists.
        ChangePasswordActivity change = Screens.next(Screens.open(AccountSafeActivity.class), R.id.rlModifyPayPwd,
                ChangePasswordActivity.class);
        ModifyPayPwdActivity byOld = Screens.next(change, R.id.tvOldPassword, ModifyPayPwdActivity.class);
        // A wrong old PIN, then a new PIN twice. The backend must reject the change with its
        // wrong-old-password toast.
        pin(byOld, "000000");
        pin(byOld, "246800");
        pin(byOld, "246800");
        Standin.toast("原支付密码错误");
        // After the rejection, the flow is entered again from the old-PIN step, this time with the
        // PIN set above.
        pin(byOld, "135790");
        pin(byOld, "246800");
        pin(byOld, "246800");
        Standin.until(byOld::isFinishing);
        // Back on the first step closes the screen
        ModifyPayPwdActivity again = Standin.start(ModifyPayPwdActivity.class, byOld.getIntent());
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    /**
     * Swaps the app's shared OkHttpClient for a copy that records every request URL. It then sets
     * a pay PIN and checks that the PIN never appears in an address.
     */
    @Test
    public void payPasswordTravelsInTheBodyNotInTheAddress() throws Exception {
        Screens.loggedInPhoneUser();
        // client() and sClient are private statics, so they are reached by reflection with access
        // enabled.
        Method client = NoHttpRequestImpl.class.getDeclaredMethod("client");
        client.setAccessible(true);
        Field shared = NoHttpRequestImpl.class.getDeclaredField("sClient");
        shared.setAccessible(true);
        OkHttpClient app = (OkHttpClient) client.invoke(null);      // the app's shared client, noting each address it asks
        // A copy-on-write list, because the interceptor may add entries from OkHttp's threads
        // while the test thread reads them.
        List<String> urls = new CopyOnWriteArrayList<>();
        // newBuilder keeps the app client's settings and only adds the recording interceptor. The
        // result replaces sClient for the requests that follow.
        shared.set(null, app.newBuilder().addInterceptor(c -> {
            urls.add(c.request().url().toString());
            return c.proceed(c.request());
        }).build());
        try {
            // Started with step 2 in the extras, so the two entries that follow are enough for the
            // screen to finish.
            ModifyPayPwdActivity set = Standin.start(ModifyPayPwdActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ModifyPayPwdActivity.class).putExtra("step", 2));
            pin(set, "135790");
            pin(set, "135790");
            Standin.until(set::isFinishing);
        } finally {
            // The original client is restored even if the flow fails, so later tests see the app's
            // own client.
            shared.set(null, app);
        }
        // This proves the request was recorded. Without it, the check below would also pass if no
        // request had been seen. Both asserts print the URL list on failure.
        assertTrue(urls.toString(), urls.toString().contains("setPayPassword"));
        assertFalse(urls.toString(), urls.toString().contains("135790"));
    }

    /**
     * Verification uses a code sent to the current phone. Binding then needs a second code sent to
     * the new number. Afterwards only the new number logs in with the unchanged password.
     */
    @Test
    public void newPhoneBoundWithItsCode() throws InterruptedException {
        String phone = Screens.loggedInPhoneUser();
        MobileVerificationActivity v = Screens.next(Screens.open(AccountSafeActivity.class), R.id.rlModifyPhone,
                MobileVerificationActivity.class);
        ModifyPhoneActivity bind = verify(v, phone, ModifyPhoneActivity.class);
        String newPhone = Standin.newPhone();
        type(bind, R.id.edtModifyNewPhone, newPhone);
        // Confirming before a code has been entered must give exactly one input-code toast.
        Screens.once(() -> click(bind, R.id.tvModifyConfirm), bind.getString(R.string.setting_input_code));
        Screens.once(() -> click(bind, R.id.tvModifyCode), bind.getString(com.ixvera.frame.base.R.string.send_code_success));
        type(bind, R.id.edtModifyCode, StandInServer.lastCode(newPhone));
        Standin.clickAgain(bind, R.id.tvModifyConfirm);
        Standin.until(bind::isFinishing);
        // The password stays the same, so these logins show that the account moved from the old
        // number to the new one.
        assertTrue(Standin.canLogIn(newPhone, PASSWORD));
        assertFalse(Standin.canLogIn(phone, PASSWORD));
    }

    /**
     * Binding a new email needs a code sent to the old address and then one sent to the new
     * address. Logging in with the new address must show it as the account's email.
     */
    @Test
    public void newEmailBoundWithItsCode() {
        String email = Standin.newUser("m" + System.nanoTime() + "@example.org");
        Standin.logIn(email);
        MobileVerificationActivity v = Screens.next(Screens.open(AccountSafeActivity.class), R.id.rlModifyEmail,
                MobileVerificationActivity.class);
        ModifyEmailActivity bind = verify(v, email, ModifyEmailActivity.class);
        // A fresh address per run, so lastCode below finds only the code sent for this binding.
        String newEmail = "n" + System.nanoTime() + "@example.org";
        type(bind, R.id.edtEmail, newEmail);
        Screens.once(() -> click(bind, R.id.tvModifyCode), bind.getString(com.ixvera.frame.base.R.string.send_code_success));
        type(bind, R.id.edtModifyCode, StandInServer.lastCode(newEmail));
        click(bind, R.id.tvModifyConfirm);
        Standin.toast(bind.getString(R.string.update_success));
        // Logging in with the new address both proves it works and reloads the user info that is
        // compared next.
        Standin.logIn(newEmail);
        assertEquals(newEmail, AccountManger.getInstance().getUserInfo().userEmail());
    }
}
