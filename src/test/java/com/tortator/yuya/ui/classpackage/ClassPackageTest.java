package com.tortator.yuya.ui.classpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.wallet.OrderPayActivity;
import com.tortator.yuya.StandInBackend;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.MainTabSpec;
import com.tortator.yuya.ui.home.fragment.NewHomeFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Course packages against the stand-in backend: by category, redeem, buy (unpaid), bought. */
@RunWith(RobolectricTestRunner.class)
public class ClassPackageTest extends StandInBackend {

    /** The screen the app opens these from (the home tab, the mine tab). */
    private static AppCompatActivity host() {
        // Built through setup, so it is created, started and resumed before newInstance starts
        // from it.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The package list as the home screen opens it. */
    private static View packages() {
        // newInstance starts from the host, and the intent it queued is taken with
        // Standin.nextStarted and handed to Standin.start, so the list gets the extras the app
        // gives it.
        ClassPackageListActivity.newInstance(host());
        return Standin.start(ClassPackageListActivity.class, Standin.nextStarted()).findViewById(android.R.id.content);
    }

    /** The package list as a user reaches it: the course package banner, the first on the learning tab. */
    private static View packagesFromTheHomeBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selects the tab whose title is at index 1 before looking for NewHomeFragment, whose view
        // holds the banner.
        Screens.click(main.findViewById(R.id.ctv), MainTabSpec.TITLES[1]);
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHomeFragment).findFirst().get().requireView();
        Banner<?, ?> banner = home.findViewById(R.id.homeBanner);
        // The banner fills from a backend request, so nothing is clicked until it has at least one
        // real item.
        until(() -> banner.getRealCount() > 0);
        // Lays the window out so the pager's pages have positions and can be found and clicked.
        Screens.laidOut(main.getWindow().getDecorView());
        // The first child of ViewPager2 is its internal RecyclerView, and findViewByPosition with
        // the current item gives the page now showing.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getLayoutManager().findViewByPosition(banner.getCurrentItem()).performClick();   // the first banner shows first
        return Standin.start(ClassPackageListActivity.class, Standin.nextStarted()).findViewById(android.R.id.content);
    }

    /** Waits with the main looper's clock running (the list refreshes through its pull animation). */
    private static void until(BooleanSupplier done) {
        // Each check first idles 100 ms of main looper time, so the pull-refresh animation can
        // finish.
        Standin.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    private static int rows(View root) {
        // Counts the rows in the adapter of the RecyclerView inside the CustomRecyclerView.
        return ((CustomRecyclerView) root.findViewById(R.id.crvList)).getRecyclerView().getAdapter().getItemCount();
    }

    @Test
    public void listByCategoryAndAnInvalidCodeRedeemsNothing() {
        Standin.logIn(Standin.newPhoneUser());
        View root = packagesFromTheHomeBanner();
        // the first category's packages only (the other category's package is not listed)
        until(() -> rows(root) == 1 && Screens.laidOutShows(root, "旅行英语") && Screens.laidOutShows(root, "出国旅行30天"));
        Standin.clickText(root, "出国旅行30天");
        // Tapping a package starts its detail with the package id in the coursepackagelist_id
        // extra.
        assertEquals("801", Standin.nextStarted().getStringExtra("coursepackagelist_id"));

        Standin.clickText(root, "兑换");
        Dialog redeem = Screens.latestDialog();
        ((EditText) redeem.findViewById(R.id.etRedeemCode)).setText("NOPE-123");
        // An unknown code gets the invalid-code toast, and the dialog stays open for another try.
        redeem.findViewById(R.id.btnRedeem).performClick();
        Standin.toast("兑换码无效");
        assertTrue(redeem.isShowing());
    }

    @Test
    public void buyingLeavesTheOrderUnpaidUntilPaidThenItIsBought() {
        Standin.logIn(Standin.newPhoneUser());
        View root = packages();
        until(() -> rows(root) == 1);
        Standin.clickText(root, "出国旅行30天");
        ClassPackageDetailActivity detail = Standin.start(ClassPackageDetailActivity.class, Standin.nextStarted());
        // The bought count showing means the detail has loaded, and only then is buy pressed.
        until(() -> "128人已购买".contentEquals(((TextView) detail.findViewById(R.id.tvBuyNum)).getText()));
        Standin.click(detail, R.id.btnBuyBottom);
        Intent pay = Standin.nextStarted();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen carries the order number in its refuelingId extra, and that number is
        // later marked paid on the server.
        String orderSn = pay.getStringExtra("refuelingId");

        // unpaid: the bought list stays empty
        ClassPackagePurchasedListActivity.newInstance(host());
        View bought = Standin.start(ClassPackagePurchasedListActivity.class, Standin.nextStarted()).findViewById(android.R.id.content);
        // Waiting for the page text first means the zero row count below reflects a loaded list,
        // not one still loading.
        until(() -> Screens.laidOutShows(bought, "旅行英语"));
        assertEquals(0, rows(bought));

        // A freshly opened bought list is needed after the server marks the order paid; only that
        // list is expected to hold the package.
        StandInServer.markOrderPaid(orderSn);
        ClassPackagePurchasedListActivity.newInstance(host());
        View paid = Standin.start(ClassPackagePurchasedListActivity.class, Standin.nextStarted()).findViewById(android.R.id.content);
        until(() -> rows(paid) == 1);
        Standin.clickText(paid, "出国旅行30天");
        ClassPackagePurchasedDetailActivity mine = Standin.start(ClassPackagePurchasedDetailActivity.class, Standin.nextStarted());
        until(() -> "出国旅行30天".contentEquals(((TextView) mine.findViewById(R.id.tvTitle)).getText()));
    }
}
