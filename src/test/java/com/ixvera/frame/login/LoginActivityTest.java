/*
 * Tests LoginActivity against the StandInServer backend: password login, a wrong password, the
 * form's checks in order, login by code, and the WeChat button. Each test starts logged out and
 * builds a fresh activity. Accounts that must exist are registered beforehand with
 * Standin.newPhoneUser, so their password is Standin.PASSWORD. Success shows as the activity
 * finishing with AccountManger holding the user; failures show as a toast waited for by its exact
 * text.
 */
package com.ixvera.frame.login;

import static com.ixvera.frame.base.Standin.click;
import static com.ixvera.frame.base.Standin.clickAgain;
import static com.ixvera.frame.base.Standin.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.image.CheckView;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.dialog.UserTreatyThreeDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class LoginActivityTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    @Before
    public void loggedOut() {
        // Clears the shared AccountManger session so that each test's isLogin result comes from
        // its own login.
        AccountManger.getInstance().logout();
    }

    @Test
    public void passwordLoginGoesOnToTheFirstLoginQuestions() {
        String phone = Standin.newPhoneUser();
        LoginActivity a = open();
        type(a, R.id.edtPhone, phone);
        type(a, R.id.edtPassword, Standin.PASSWORD);
        click(a, R.id.llCheck);
        click(a, R.id.tvLogin);
        // Only the finish and the stored session are checked, not which screen opens next.
        Standin.until(a::isFinishing);
        assertTrue(AccountManger.getInstance().isLogin());
        assertEquals(phone, AccountManger.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        String phone = Standin.newPhoneUser();
        LoginActivity a = open();
        type(a, R.id.edtPhone, phone);
        type(a, R.id.edtPassword, "wrong1");
        click(a, R.id.llCheck);
        click(a, R.id.tvLogin);
        // The toast text is the backend's message for a refused password.
        Standin.toast("账号或密码错误");
        // A refused login must leave no session behind.
        assertFalse(AccountManger.getInstance().isLogin());
    }

    @Test
    public void theFormChecksItsFieldsAndTheAgreementFirst() throws InterruptedException {
        LoginActivity a = open();
        // With every field empty, the phone check comes first and gives account_phone_empty.
        click(a, R.id.tvLogin);
        Standin.toast(a.getString(com.ixvera.frame.base.R.string.account_phone_empty));
        type(a, R.id.edtPhone, "13800000009");
        // clickAgain waits 850 ms because the activity accepts one tap per 800 ms; an immediate
        // second click would be dropped. Each fix makes the next check in line fire: phone, then
        // password, then agreement.
        clickAgain(a, R.id.tvLogin);
        Standin.toast(a.getString(R.string.password_alarm));
        type(a, R.id.edtPassword, "abc123");
        clickAgain(a, R.id.tvLogin);
        Standin.toast(a.getString(R.string.agree_agreement));
    }

    @Test
    public void codeLoginSendsTheCodeAndStartsTheCountdown() {
        String phone = Standin.newPhoneUser();
        LoginActivity a = open();
        // tvLoginType switches the form to code login, where the code field replaces the password.
        click(a, R.id.tvLoginType);
        type(a, R.id.edtPhone, phone);
        click(a, R.id.tvLoginGetCode);
        Standin.toast(a.getString(R.string.send_code_success));
        // Once the countdown runs, the button's label ends in "s".
        assertTrue(((TextView) a.findViewById(R.id.tvLoginGetCode)).getText().toString().endsWith("s"));
        type(a, R.id.code, StandInServer.lastCode(phone));
        click(a, R.id.llCheck);
        click(a, R.id.tvLogin);
        Standin.until(a::isFinishing);
        assertEquals(phone, AccountManger.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void weChatLoginAsksForTheAgreementThenFindsNoWeChat() {
        LoginActivity a = open();
        click(a, R.id.llLoginByWchat);
        // Without the agreement ticked, the WeChat button first shows a UserTreatyThreeDialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof UserTreatyThreeDialog);
        d.findViewById(R.id.tv_garee).performClick();
        Standin.toast(a.getString(R.string.not_install_wechat_tips));
        // Agreeing in the dialog also ticks cbTreaty on the login form. The WeChat attempt then
        // ends with the not_install_wechat_tips toast, since WeChat is not installed here.
        assertTrue(((CheckView) a.findViewById(R.id.cbTreaty)).isCheck());
    }
}
