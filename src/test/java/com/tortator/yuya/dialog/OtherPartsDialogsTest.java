/*
 * Opens two dialogs over bare FragmentActivity hosts, drives their buttons by view id and records
 * what each listener receives. The redeem dialog must pass on the trimmed code, ignore an empty
 * one and stay open after confirming. The reissue dialog must call its callback once and then
 * dismiss itself.
 */
package com.tortator.yuya.dialog;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tortator.yuya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The dialogs other parts open: they show their content and hand back what the user chose. */
@RunWith(RobolectricTestRunner.class)
public class OtherPartsDialogsTest {

    @Test
    public void redeemCodeIsHandedOnTrimmedAndAnEmptyOneIsNot() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> codes = new ArrayList<>();
        // Each confirmed code is appended, so the list shows both how many times the listener was
        // called and with what.
        ClassPackageRedeemDialog dialog = new ClassPackageRedeemDialog(host)
                .setOnConfirmListener((d, code) -> codes.add(code));
        dialog.show();

        dialog.findViewById(R.id.btnRedeem).performClick();
        // With the field still empty, the button must not reach the listener at all.
        assertTrue(codes.isEmpty());
        ((EditText) dialog.findViewById(R.id.etRedeemCode)).setText("  VIP2026 ");
        dialog.findViewById(R.id.btnRedeem).performClick();
        // "  VIP2026 " arrives as "VIP2026", with its leading and trailing spaces dropped, and it
        // is the only call.
        assertEquals(Arrays.asList("VIP2026"), codes);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reissueSignConfirmsAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda count calls, because locals captured by a lambda
        // must be effectively final.
        int[] confirmed = {0};
        CardReissueSignDialog dialog = new CardReissueSignDialog(host, () -> confirmed[0]++);
        dialog.show();
        dialog.findViewById(R.id.tvConfirmReceipt).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
