/*
 * A single Robolectric test walks account deletion from the settings hub: the intro, choosing and
 * writing a reason, the end screen with its confirming dialog, then the submission screen. It
 * reopens the hub's cancellation row, which now leads to SubmitAccountActivity, to check that the
 * request shows as in process with the written reason.
 */
package com.ixvera.settings;

import static com.ixvera.frame.base.Standin.click;
import static com.ixvera.frame.base.Standin.type;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.frame.base.Standin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** Account deletion: intro, reason, confirm; the hub then shows the request in review. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class ClearAccountTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Test
    public void deletionIsRequestedWithAWrittenReasonAndShownInReview() throws InterruptedException {
        Screens.loggedInPhoneUser();
        ClearAccountActivity intro = Screens.next(Screens.open(SettingActivity.class), R.id.tvCancellation, ClearAccountActivity.class);
        ClearAccountReasonActivity reason = Screens.next(intro, R.id.tvStartWriteClear, ClearAccountReasonActivity.class);
        RecyclerView rv = reason.findViewById(R.id.rcvReason);
        // The reasons load asynchronously, so the test waits until both rows are in the adapter.
        Standin.until(() -> rv.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list creates the view holders. Without this,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // the last reason takes its text from the box only
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // With that reason chosen and the box still empty, Next must refuse with exactly one
        // toast.
        Screens.once(() -> click(reason, R.id.tvWriteNext), reason.getString(R.string.please_fill_clear_account_reason));
        type(reason, R.id.edWriteReason, "换了新账号");
        Thread.sleep(850);
        ClearAccountEndActivity end = Screens.next(reason, R.id.tvWriteNext, ClearAccountEndActivity.class);
        click(end, R.id.tvCheckOk);
        Screens.tap("确定");
        Standin.toast("注销申请已提交");
        // The screen is built from the Intent that the confirmed submission started.
        SubmitAccountActivity sent = Standin.start(SubmitAccountActivity.class, Standin.nextStarted());
        assertEquals(View.VISIBLE, sent.findViewById(R.id.sure).getVisibility());

        // The same hub row as before now opens SubmitAccountActivity instead of the intro, because
        // a request is pending.
        SubmitAccountActivity status = Screens.next(Screens.open(SettingActivity.class), R.id.tvCancellation, SubmitAccountActivity.class);
        assertEquals(status.getString(R.string.in_process), ((TextView) status.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("注销理由：换了新账号", ((TextView) status.findViewById(R.id.tvDescribe)).getText().toString());
    }
}
