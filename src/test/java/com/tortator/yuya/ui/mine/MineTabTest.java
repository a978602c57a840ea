/*
 * Checks the main screen's fourth tab after a login: the profile labels, the count cards and the
 * screens they open, and a VIP redeem code that works only once the server side has issued it.
 * mineTab() builds the main screen, switches to that tab and waits until the user id label shows
 * the logged-in account's id. Each test must log in first, because mineTab reads that id from
 * AccountManger. mineTab is package-visible and static, so VocabularyNotebookTest calls it to
 * reach the same tab.
 */
package com.tortator.yuya.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.MainTabSpec;
import com.tortator.yuya.ui.mine.mysentence.MySentenceActivity;
import com.tortator.yuya.ui.mine.myvideo.MyVideoActivity;
import com.tortator.yuya.ui.mine.myword.MyWordActivity;
import com.tortator.yuya.util.FeatureAccessManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The mine tab: the profile, VIP status and counts, the count cards' screens, a VIP redeem code. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends StandInBackend {

    /** The main screen on its mine tab, once the profile has loaded. */
    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainTabSpec.TITLES[3] is the fourth tab's title, so the tab is chosen by the text it
        // shows rather than by its position.
        Screens.click(main.findViewById(R.id.ctv), MainTabSpec.TITLES[3]);
        String id = AccountManger.getInstance().getUserId();
        TextView userId = main.findViewById(R.id.tvUserId);
        // The user id label only matches the account's id once the profile has come back, so the
        // labels asserted on afterwards are filled in by the time they are read.
        Standin.until(() -> id.equals(userId.getText().toString()));
        return main;
    }

    /**
     * Assumes the view behind the id is a TextView; any other view type fails the cast with a
     * ClassCastException.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileAndTheCountCardsOpenTheirScreens() throws Exception {
        Screens.logIn();
        MainActivity main = mineTab();
        // The expected nickname comes from the same Standin.userInfo() data, so the test does not
        // depend on one fixed name.
        assertEquals(Standin.userInfo().get("nickname").getAsString(), text(main, R.id.tvName));
        assertEquals("未开通会员", text(main, R.id.tvVipStatus));
        assertEquals("0", text(main, R.id.tvSentenceCount));
        assertEquals("0d", text(main, R.id.tvFreeTime));

        // Each card click is followed by Standin.start on the next started intent, which checks
        // that the card launched the named activity before the next card is clicked.
        Standin.click(main, R.id.llProgressFreeTime);
        FreeUsageTimeActivity free = Standin.start(FreeUsageTimeActivity.class, Standin.nextStarted());
        assertEquals("0d", ((TextView) free.findViewById(R.id.tvFreeTime)).getText().toString());
        Standin.click(main, R.id.llCheckDays);
        Standin.start(MyVideoActivity.class, Standin.nextStarted());
        Standin.click(main, R.id.llSentenceCount);
        Standin.start(MySentenceActivity.class, Standin.nextStarted());
        Standin.click(main, R.id.llWordCount);
        Standin.start(MyWordActivity.class, Standin.nextStarted());
    }

    @Test
    public void onlyAnIssuedRedeemCodeMakesVip() throws Exception {
        Screens.logIn();
        MainActivity main = mineTab();
        EditText code = main.findViewById(R.id.mineRedeemCode);
        // A code that was never issued must be turned down and leave the user without VIP.
        code.setText("MADE-UP-CODE");
        Standin.click(main, R.id.mineRedeemButton);
        Standin.toast("兑换码无效");
        assertFalse(FeatureAccessManager.isCurrentUserVip());

        // The issued code includes the user's id, so it differs for each new user and cannot
        // collide with a code from another test.
        StandInServer.issueVipCode("VIP-TEST-" + AccountManger.getInstance().getUserId());
        code.setText("VIP-TEST-" + AccountManger.getInstance().getUserId());
        // Waits for the redeem button to be enabled again after the failed attempt, so the second
        // click is not lost.
        Standin.until(() -> main.findViewById(R.id.mineRedeemButton).isEnabled());
        Standin.click(main, R.id.mineRedeemButton);
        Standin.toast("兑换成功");
        // The status label changes only after the redeem answer arrives, so the test polls for it
        // instead of asserting at once.
        Standin.until(() -> "已开通会员".equals(text(main, R.id.tvVipStatus)));
        assertEquals("VIP用户", text(main, R.id.ivBuy));
    }
}
