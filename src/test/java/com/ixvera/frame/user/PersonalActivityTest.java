package com.ixvera.frame.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.user.databinding.ActivityPersonalBinding;
import com.ixvera.frame.user.databinding.ActivityPersonalNameBinding;
import com.ixvera.frame.user.databinding.ActivityPersonalProfileBinding;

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
public class PersonalActivityTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    private static <B> B binding(Activity a) {
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opened as the Mine tab opens it. */
    private PersonalActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
    }

    @Test
    public void nicknameAndSignatureAreSavedAndShownAgain() {
        Standin.logIn(Standin.newPhoneUser());
        PersonalActivity p = open();
        ActivityPersonalBinding b = binding(p);
        Standin.until(() -> AccountManger.getInstance().getUserId().equals(b.tvID.getRightText()));

        b.tvName.performClick();
        PersonalNameActivity n = Standin.start(PersonalNameActivity.class, Standin.nextStarted());
        ActivityPersonalNameBinding nb = binding(n);
        nb.etResetNickName.getEditText().setText("小明同学");
        nb.save.performClick();
        Standin.until(() -> "小明同学".equals(b.tvName.getRightText()));

        b.tvIntroduction.performClick();
        PersonalProfileActivity s = Standin.start(PersonalProfileActivity.class, Standin.nextStarted());
        ActivityPersonalProfileBinding sb = binding(s);
        sb.etIntroduction.getEditText().setText("每天进步一点");
        sb.tbvBarTab.getChildAt(2).performClick();
        Standin.until(() -> "每天进步一点".equals(b.tvIntroduction.getRightText()));

        b.save.performClick();
        Standin.until(p::isFinishing);
        ActivityPersonalBinding again = binding(open());
        Standin.until(() -> "小明同学".equals(again.tvName.getRightText()));
        assertEquals("每天进步一点", again.tvIntroduction.getRightText());
    }

    @Test
    public void sexAndBirthdayArePickedAndSaved() {
        Standin.logIn(Standin.newPhoneUser());
        PersonalActivity p = open();
        ActivityPersonalBinding b = binding(p);
        Standin.until(() -> AccountManger.getInstance().getUserId().equals(b.tvID.getRightText()));

        b.tvBirthday.performClick();
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), p.getString(R.string.sure));
        Standin.until(() -> b.tvBirthday.getRightText().matches("\\d{4}-\\d{2}-\\d{2}"));

        b.tvSex.performClick();
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), p.getString(R.string.sex_woman));
        assertEquals(p.getString(R.string.sex_woman), b.tvSex.getRightText());
        b.save.performClick();
        Standin.until(p::isFinishing);

        String birthday = b.tvBirthday.getRightText();
        ActivityPersonalBinding again = binding(open());
        Standin.until(() -> birthday.equals(again.tvBirthday.getRightText()));
        assertEquals(p.getString(R.string.sex_woman), again.tvSex.getRightText());
    }
}
