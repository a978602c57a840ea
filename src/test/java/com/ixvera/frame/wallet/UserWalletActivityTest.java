/*
 * Covers UserWalletActivity and UserWalletDetailActivity against StandInServer. Tests fund the
 * user with topUpPaid or StandInServer.addScore, open the screens directly with Intents, then
 * follow navigation through the Intents the app starts. The date test drives CalendarScreenDialog
 * by touch: pickRange opens it from the toolbar, pages back by month, and uses tap to turn a day
 * number into a grid position. The animated helper moves the main looper's clock on so the list's
 * refresh can finish between checks. One test recreates the detail screen to check that the points
 * tab keeps its adapter.
 */
package com.ixvera.frame.wallet;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.frame.wallet.dialog.CalendarScreenDialog;
import com.ixvera.network.Looping;
import com.ixvera.network.Requests;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** The wallet: balance and the latest ledger rows; the ledger by tab and by date range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class UserWalletActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @Test
    public void showsBalanceAndLedgerThenTheLedgerByTab() {
        WalletScreens.signIn();
        // Pays product tier "2", which the wallet then shows as 55.
        topUpPaid("2");

        // as MineFragment opens it
        UserWalletActivity wallet = WalletScreens.start(UserWalletActivity.class, WalletScreens.intent(UserWalletActivity.class));
        WalletScreens.shows(wallet, "55");
        WalletScreens.shows(wallet, "充值");

        // "look all" routes to the ledger by tab
        com.ixvera.base.app.Routing.throughThisApplication();
        // Once routing goes through the application, the started Intent may be recorded there
        // instead of on the activity; nextIntent checks both places.
        wallet.findViewById(R.id.lookAll).performClick();
        Intent[] next = new Intent[1];
        Looping.until(() -> (next[0] = WalletScreens.nextIntent(wallet)) != null);
        assertEquals(UserWalletDetailActivity.class.getName(), next[0].getComponent().getClassName());
        WalletScreens.shows(WalletScreens.start(UserWalletDetailActivity.class, next[0]), "充值");
    }

    @Test
    public void aDateRangeFiltersThePointsLedger() {
        // addScore takes the id that signIn returns, giving one points record for the first tab.
        StandInServer.addScore(WalletScreens.signIn(), 50);
        // as PointsCenterActivity's points details open it
        Intent intent = WalletScreens.intent(UserWalletDetailActivity.class).putExtra("mTypePage", 2);
        UserWalletDetailActivity ledger = WalletScreens.start(UserWalletDetailActivity.class, intent);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // position 0 is the first tab.
        BaseCustomRecyclerView list = ledger.getSupportFragmentManager()                               // the first tab
                .findFragmentByTag("android:switcher:" + R.id.vpContent + ":0").getView().findViewById(R.id.recycleList);
        RecyclerView all = list.getRecyclerView();
        animated(() -> all.getAdapter().getItemCount() == 1);

        pickRange(ledger, list, -1, 8, 9);                                              // two days last month
        // The 8th and 9th of last month hold no records, so the list empties.
        animated(() -> all.getAdapter().getItemCount() == 0);
        java.util.Calendar today = java.util.Calendar.getInstance();
        int day = today.get(java.util.Calendar.DAY_OF_MONTH);
        // The start and end are both today's day of the month, taken from the device clock, so the
        // range covers the record added today.
        pickRange(ledger, list, 0, day, day);                                           // today only
        animated(() -> all.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theCalendarsLaterYearButtonGoesToNextYear() {
        WalletScreens.signIn();
        UserWalletDetailActivity ledger = WalletScreens.start(UserWalletDetailActivity.class, WalletScreens.intent(UserWalletDetailActivity.class));
        ViewGroup bar = ledger.findViewById(R.id.tbvBarTab);
        // The toolbar's last child opens the calendar dialog.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // The dialog fragment is added and gets its view asynchronously, so the test polls for
        // both.
        Looping.until(() -> dialog(ledger) != null && dialog(ledger).getView() != null);
        View dialog = dialog(ledger).getView();
        dialog.findViewById(R.id.ivLaterYear).performClick();                         // opens the year picker
        dialog.findViewById(R.id.ivLaterYear).performClick();
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1: for month index 2 the title reads the
        // following year, then "年", then 3, then "月".
        assertEquals((today.get(java.util.Calendar.YEAR) + 1) + "年" + (today.get(java.util.Calendar.MONTH) + 1) + "月",
                ((android.widget.TextView) dialog.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void thePointsLedgerKeepsItsTabsWhenTheScreenIsRecreated() {
        StandInServer.addScore(WalletScreens.signIn(), 50);
        Intent intent = WalletScreens.intent(UserWalletDetailActivity.class).putExtra("mTypePage", 2);
        org.robolectric.android.controller.ActivityController<UserWalletDetailActivity> ledger =
                org.robolectric.Robolectric.buildActivity(UserWalletDetailActivity.class, intent).setup();
        // setup has already taken the activity through create, start and resume; recreate destroys
        // it and rebuilds it, as a configuration change would.
        ledger.recreate();                                                              // as after a rotation
        BaseCustomRecyclerView list = ledger.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpContent + ":0").getView().findViewById(R.id.recycleList);
        // The adapter must again be ScoreLogAdapter holding one record, which shows that mTypePage
        // 2 survived the rebuild.
        animated(() -> list.getRecyclerView().getAdapter() instanceof com.ixvera.frame.wallet.adapter.ScoreLogAdapter
                && list.getRecyclerView().getAdapter().getItemCount() == 1);            // still the points records
    }

    /** Waits while the clock runs on (the list's pull-to-refresh is an animation). */
    private static void animated(java.util.function.BooleanSupplier done) {
        Looping.until(() -> {
            // Each poll advances the paused main looper by 100 ms, so animations and delayed posts
            // run before the condition is checked again.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** Opens the toolbar's calendar, goes months back, taps the start day, then the end day (the same day: a one-day range). */
    private static void pickRange(UserWalletDetailActivity ledger, BaseCustomRecyclerView list, int months, int start, int end) {
        // Waits until the list's refresh is idle, so the counts checked after the pick come from
        // the new range.
        animated(() -> list.getRefreshView().getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        ViewGroup bar = ledger.findViewById(R.id.tbvBarTab);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        Looping.until(() -> dialog(ledger) != null && dialog(ledger).getView() != null);
        View dialog = dialog(ledger).getView();
        // months is zero or negative, and each ivLastMonth tap pages back one month: -1 taps once
        // and 0 never taps.
        for (int i = months; i < 0; i++) {
            dialog.findViewById(R.id.ivLastMonth).performClick();
        }
        // The month page is the second child of the calendar's first child. It has a size only
        // after layout, so the next line waits for a width.
        View month = ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.calendarView)).getChildAt(0)).getChildAt(1);
        Looping.until(() -> month.getWidth() > 0);
        tap(month, months, start);
        tap(month, months, end);
        // The second tap completes the range and the dialog closes itself; the wait ends once no
        // CalendarScreenDialog is added.
        Looping.until(() -> dialog(ledger) == null);
    }

    /**
     * Returns the first CalendarScreenDialog that is still added, or null. The isAdded check skips
     * one that is being removed.
     */
    private static CalendarScreenDialog dialog(UserWalletDetailActivity ledger) {
        for (Fragment f : ledger.getSupportFragmentManager().getFragments()) {
            if (f instanceof CalendarScreenDialog && f.isAdded()) {
                return (CalendarScreenDialog) f;
            }
        }
        return null;
    }

    /** Taps a day of the month page (seven columns from Sunday, six rows). */
    private static void tap(View month, int months, int day) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        // Day 1 is set before adding months, so starting from a 31st cannot roll over into the
        // month after the target.
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        first.add(java.util.Calendar.MONTH, months);
        // DAY_OF_WEEK counts Sunday as 1, which gives the column of day 1. For a month that starts
        // on a Wednesday (4), day 9 lands in cell 9-1+4-1 = 11, which is column 4, row 1.
        int cell = day - 1 + first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        // Aims at the centre of the cell: (column + 0.5) sevenths of the width and (row + 0.5)
        // sixths of the height.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        // A down and an up at the same point, dispatched directly, act as a tap on that cell.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A top-up order that a test marks paid (the only way one is paid). */
    static void topUpPaid(String rule) {
        Requests.Answer<JsonObject> order = new Requests.Answer<JsonObject>() {
        };
        // Creates a recharge order for the given product id, then marks its order_sn paid on
        // StandInServer.
        new BaseMVPPresenter().addPost2(WalletRequestApi.URL_SET_USER_RECHARGE_ORDER, Requests.params("product_id", rule), order);
        Looping.until(() -> order.done);
        StandInServer.markOrderPaid(order.data.get("order_sn").getAsString());
    }
}
