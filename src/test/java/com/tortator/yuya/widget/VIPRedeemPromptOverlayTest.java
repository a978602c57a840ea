/*
 * Builds a page by hand, a FrameLayout holding a 100 by 100 anchor view, attaches the overlay to
 * it and shows it below the anchor. The listener logs its calls. Tapping btnActivateVip must log
 * "activate". A code the server refuses must toast "兑换码无效", must not reach onRedeemSuccess, and
 * must leave isCurrentUserVip false.
 */
package com.tortator.yuya.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.util.FeatureAccessManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The in-page VIP prompt: "activate VIP" goes to its listener, a redeem code the backend refuses leaves the user not VIP. */
@RunWith(RobolectricTestRunner.class)
public class VIPRedeemPromptOverlayTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Test
    public void activateGoesToTheListenerAndARefusedCodeGrantsNothing() throws Exception {
        Screens.logIn();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The page is the overlay's parent, so the overlay's buttons and input are later found
        // through page.findViewById.
        FrameLayout page = new FrameLayout(screen);
        View anchor = new View(screen);
        page.addView(anchor, new FrameLayout.LayoutParams(100, 100));
        screen.setContentView(page);

        VIPRedeemPromptOverlay overlay = VIPRedeemPromptOverlay.attach(page);
        List<String> calls = new ArrayList<>();
        overlay.setListener(new VIPRedeemPromptOverlay.Listener() {
            @Override
            public void onActivateVip(VIPRedeemPromptOverlay o) {
                calls.add("activate");
            }

            @Override
            public void onRedeemSuccess(VIPRedeemPromptOverlay o) {
                calls.add("redeemed");
            }
        });
        overlay.showBelow(anchor, 0);
        assertTrue(overlay.isVisible());

        page.findViewById(R.id.btnActivateVip).performClick();
        ((EditText) page.findViewById(R.id.etRedeemCode)).setText("NOT-A-CODE");
        // The code text is set first so that the submit has something to send.
        overlay.submitRedeemCode();
        // The redeem answer comes back asynchronously, and the toast is what marks its arrival.
        Screens.waitFor("the redeem answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("兑换码无效", Screens.toastText());
        // Only "activate" in the log proves onRedeemSuccess was never called for the refused code.
        assertEquals(List.of("activate"), calls);
        assertFalse(FeatureAccessManager.isCurrentUserVip());
    }
}
