package com.tortator.yuya.util;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.ixvera.frame.wallet.VIPCenterActivity;
import com.tortator.yuya.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The VIP, trial and quota checks: a user who is not VIP meets them; only the stand-in's VIP switch lets them pass. */
@RunWith(RobolectricTestRunner.class)
public class FeatureAccessManagerTest {

    @BeforeClass
    public static void backend() {
        // Both tests log in and call through to this server, so it must be running before the
        // first one.
        StandInServer.ensureStarted();
    }

    @Test
    public void aNonVipUserMeetsTheMemberAndTrialChecks() throws Exception {
        Screens.logIn();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();

        // results::add records each answer in call order. These first three are asserted without
        // waiting, so they must answer synchronously, unlike the quota check below.
        FeatureAccessManager.checkWordLearningAccess(screen, "0", results::add);
        FeatureAccessManager.checkWordLearningAccess(screen, "1", results::add);
        FeatureAccessManager.checkVideoSentenceModuleAccess(screen, results::add);
        assertEquals(List.of(true, false, false), results);

        // The dialog left by the refused checks is the one whose "开通会员" button is tapped.
        Dialog offer = Screens.latestDialog();
        Screens.click(offer.getWindow().getDecorView(), "开通会员");
        assertEquals(VIPCenterActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dailyScoringQuotaRunsOutForANonVipUserOnly() throws Exception {
        // user[1] is what Screens.post takes and user[2] is what StandInServer.setVip takes.
        String[] user = Screens.logIn();
        for (int i = 0; i < 10; i++) {       // today's free speech scorings, used up
            Screens.post(user[1], "69cb2bc3c2854", "sentencecourselistinfo_id", "1");
        }
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        FeatureAccessManager.checkEvaluationQuota(screen, results::add);
        // The quota answer arrives asynchronously, so the test waits until the list gets its first
        // entry.
        Screens.waitFor("quota answer", () -> !results.isEmpty());
        assertEquals(List.of(false), results);
        assertTrue(Screens.withText(Screens.latestDialog().getWindow().getDecorView(), "开通会员") != null);

        // results is not cleared, so after the VIP switch the test waits for size 2 and expects
        // [false, true].
        StandInServer.setVip(user[2], true);
        FeatureAccessManager.checkEvaluationQuota(screen, results::add);
        Screens.waitFor("quota answer", () -> results.size() == 2);
        assertEquals(List.of(false, true), results);
    }
}
