/*
 * Walks the screens reached from LoginActivity against the StandInServer backend: registering,
 * resetting a forgotten password, binding a phone or e-mail to a third-party login, and choosing
 * an acquisition channel. Each flow clicks on one screen, takes the started intent with
 * Standin.nextStarted and builds the next activity from it with Standin.start. It then types into
 * fields, waits for the send_code_success toast, reads the code the backend sent with
 * StandInServer.lastCode and submits. A flow counts as done once its activity finishes, and
 * results are checked through AccountManger or by logging in directly on the backend.
 */
package com.ixvera.frame.login;

import static com.ixvera.frame.base.Standin.click;
import static com.ixvera.frame.base.Standin.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.app.Routing;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** The screens the login screen leads to: register, forgotten password, binding a phone, the channel grid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class AccountScreensTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Before
    public void loggedOut() {
        // AccountManger is one instance for the whole JVM, so a session left by an earlier test
        // would make the isLogin and user checks pass without this flow.
        AccountManger.getInstance().logout();
    }

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    @Test
    public void registerWithAPhoneAndCodeLogsIn() {
        click(login(), R.id.tvRegist);
        RegisterActivity r = Standin.start(RegisterActivity.class, Standin.nextStarted());
        // A fresh random number, so the registration does not collide with an account made by
        // another test.
        String phone = Standin.newPhone();
        type(r, R.id.edtPhone, phone);
        click(r, R.id.tvLoginGetCode);
        // The code is read only after this toast, that is, after the send-code request has
        // answered.
        Standin.toast(r.getString(R.string.send_code_success));
        type(r, R.id.code, StandInServer.lastCode(phone));
        type(r, R.id.edtPassword, "abc123");
        // llCheck is clicked before submitting, as on the login form, where leaving it out stops
        // the submit with the agree_agreement toast.
        click(r, R.id.llCheck);
        click(r, R.id.tvRegister);
        // A successful registration closes the screen; Standin.until keeps the main looper running
        // until it does.
        Standin.until(r::isFinishing);
        assertTrue(AccountManger.getInstance().isLogin());
        assertEquals(phone, AccountManger.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        click(login(), R.id.tvRegist);
        RegisterActivity r = Standin.start(RegisterActivity.class, Standin.nextStarted());
        type(r, R.id.edtPhone, Standin.newPhone());
        click(r, R.id.tvLoginGetCode);
        Standin.toast(r.getString(R.string.send_code_success));
        // "1" is not the code that was sent, so the backend refuses, and the toast shows its
        // message text unchanged.
        type(r, R.id.code, "1");
        type(r, R.id.edtPassword, "abc123");
        click(r, R.id.llCheck);
        click(r, R.id.tvRegister);
        Standin.toast("验证码错误");
    }

    @Test
    public void forgottenPasswordIsResetWithACode() {
        // The account already exists with Standin.PASSWORD, so a successful reset is shown by
        // "new123" being accepted afterwards.
        String phone = Standin.newPhoneUser();
        click(login(), R.id.tvForgetPsd);
        ForgetPasswordActivity f = Standin.start(ForgetPasswordActivity.class, Standin.nextStarted());
        type(f, R.id.edtPhone, phone);
        click(f, R.id.tvLoginGetCode);
        Standin.toast(f.getString(R.string.send_code_success));
        type(f, R.id.code, StandInServer.lastCode(phone));
        type(f, R.id.edtPassword, "new123");
        click(f, R.id.tvForgetPasswordSubmit);
        Standin.until(f::isFinishing);
        // Checked by logging in directly on the backend, not through the screens.
        assertTrue(Standin.canLogIn(phone, "new123"));
    }

    @Test
    public void bindingAPhoneToAThirdPartyLoginLogsIn() {
        LoginActivity login = login();
        String phone = Standin.newPhone();
        bind(login, false, R.id.edtPhone, phone);
        assertEquals(phone, AccountManger.getInstance().getUserInfo().getMobile());
        assertTrue(login.isFinishing());                                                // back can't return to the login screens
    }

    @Test
    public void bindingAnEmailToAThirdPartyLoginLogsIn() {
        // nanoTime makes the address differ from one test run to the next.
        String email = "u" + System.nanoTime() + "@example.com";
        bind(login(), true, R.id.edtEmail, email);
        assertEquals(email, AccountManger.getInstance().getUserInfo().getEmail());
    }

    /** Binds a new third-party login to the phone or email typed in the field, with the code sent to it. */
    private static void bind(LoginActivity login, boolean isEmail, int field, String account) {
        // The return value is not used; the next line picks up the BindPhoneActivity that this
        // call starts. The openid is new on each call, and the last argument is 7 for e-mail binds
        // and 1 for phone binds.
        BindPhoneActivity.toIntent(login, isEmail, "openid-" + System.nanoTime(), isEmail ? 7 : 1);
        BindPhoneActivity b = Standin.start(BindPhoneActivity.class, Standin.nextStarted());
        type(b, field, account);
        click(b, R.id.tvLoginGetCode);
        Standin.toast(b.getString(R.string.send_code_success));
        type(b, R.id.code, StandInServer.lastCode(account));
        type(b, R.id.edtPassword, "abc123");
        click(b, R.id.tvBindSubmit);
        Standin.until(b::isFinishing);
    }

    @Test
    public void theChosenChannelComesBackToTheLoginScreen() {
        // Points ARouter at this test's Application, because the channel screen is reached through
        // routing and ARouter keeps the first test's Application.
        Routing.throughThisApplication();
        LoginActivity a = login();
        // clickText lays the window out first and then clicks the nearest ancestor of the text
        // that has a click listener.
        Standin.clickText(a.getWindow().getDecorView(), "选择获客渠道");
        SelectAcquisitionChannelActivity c = Standin.start(SelectAcquisitionChannelActivity.class, Standin.nextStarted());
        com.ixvera.frame.login.widget.ChannelGridView grid = c.findViewById(R.id.gvChannel);
        // The grid fills only after the channel list answers, so the first cell is waited for.
        Standin.until(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Standin.until(c::isFinishing);
        // The first cell's label must now appear in tvChannel on the still-open login screen,
        // which shows that the choice came back.
        String name = ((TextView) grid.getChildAt(0).findViewById(R.id.itemTvFunction)).getText().toString();
        assertEquals(name, ((TextView) a.findViewById(R.id.tvChannel)).getText().toString());
    }
}
