/*
 * Robolectric tests of the points orders list. Each test gets an order into a given state and then
 * checks or changes it from a status tab. Most tests create the order straight through requests in
 * order(), with StandInServer adding points or marking the order shipped, and reach the list
 * through the points centre in orders(). The first test goes through the whole shop flow instead.
 * tab() and press() tap a tab and a row's button and confirm the CommonDialog that follows. The
 * toasts and row counts then show that the backend's answer reached the list.
 */
package com.ixvera.frame.wallet.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.wallet.PayResultActivity;
import com.ixvera.frame.wallet.PointsCenterActivity;
import com.ixvera.frame.wallet.ProductDetailActivity;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.WalletScreens;
import com.ixvera.frame.wallet.dialog.CreditsExchangeDialog;
import com.ixvera.network.Looping;
import com.ixvera.network.Requests;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Points orders: one placed shows in its status tab; cancel, remind, confirm, delete; the detail and the logistics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class MyOrderActivityTest {
    /**
     * Indices of the status tabs in the tab strip. tab() also matches them against each page's
     * "type" argument, so a page's type equals its tab position. Index 0 is the first tab, the one
     * orders() opens.
     */
    private static final int UNPAID = 1, TO_SHIP = 2, TO_RECEIVE = 3, DONE = 4, CANCELLED = 5;

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @Test
    public void aPlacedPointsOrderShowsInItsStatusTab() {
        // 100 points is exactly the price of the first goods, so the order is paid in full with
        // points.
        StandInServer.addScore(WalletScreens.signIn(), 100);
        addAddress();
        PointsCenterActivity shop = WalletScreens.start(PointsCenterActivity.class, WalletScreens.intent(PointsCenterActivity.class));
        RecyclerView goods = ((BaseCustomRecyclerView) shop.findViewById(R.id.crvExchangeShop)).getRecyclerView();
        Looping.until(() -> goods.findViewHolderForAdapterPosition(0) != null);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();              // 单词卡片, 100 points
        ProductDetailActivity product = (ProductDetailActivity) WalletScreens.next(shop);
        WalletScreens.shows(product, "立即兑换");
        product.findViewById(R.id.btnExchange).performClick();
        // The exchange dialog is a fragment whose view exists only after the click is handled,
        // hence the wait.
        Looping.until(() -> shown(product, CreditsExchangeDialog.class) != null);
        // The exchange dialog's confirm button uses the id tvConfirmReceipt.
        shown(product, CreditsExchangeDialog.class).getView().findViewById(R.id.tvConfirmReceipt).performClick();
        Activity affirm = WalletScreens.next(product);
        Looping.until(() -> ((TextView) affirm.findViewById(R.id.tvDue)).length() > 0);
        affirm.findViewById(R.id.tvOrderAffirm).performClick();
        // A lambda can't assign a local variable, so this one-element array carries the intent out
        // of the wait. The wait ends once the confirmation has started a screen.
        Intent[] next = new Intent[1];
        Looping.until(() -> (next[0] = WalletScreens.nextIntent(affirm)) != null);
        // The result screen is started by hand from the captured intent.
        Activity result = WalletScreens.start(PayResultActivity.class, next[0]);
        result.findViewById(R.id.next).performClick();                                  // on to the orders

        MyOrderActivity orders = (MyOrderActivity) WalletScreens.next(result);
        RecyclerView toShip = rows(tab(orders, TO_SHIP));                               // paid in points: to ship
        Looping.until(() -> toShip.findViewHolderForAdapterPosition(0) != null);
        View row = toShip.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("单词卡片", ((TextView) row.findViewById(R.id.tv_goodsname)).getText().toString());
        assertEquals("待发货", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void remindAsksTheSellerToShip() {
        // 100 of the 300 points pays goods 1001 in full, so the order starts in the to-ship tab.
        order("1001");
        MyOrderActivity orders = orders();
        press(orders, tab(orders, TO_SHIP), R.id.tvRemindShipments);
        Standin.toast("提醒发货成功");
    }

    @Test
    public void cancelMovesAnUnpaidOrderToCancelled() {
        order("1002");                                                                  // 300 points + 9.90 to pay
        MyOrderActivity orders = orders();
        press(orders, tab(orders, UNPAID), R.id.tvCancle);
        Standin.toast("取消订单成功");
        RecyclerView cancelled = rows(tab(orders, CANCELLED));
        // The cancelled page must hold exactly this one order and the unpaid page none. The second
        // wait taps the unpaid tab again on each poll, because tab() taps before it looks the page
        // up.
        Looping.until(() -> cancelled.getAdapter().getItemCount() == 1);
        Looping.until(() -> rows(tab(orders, UNPAID)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void confirmReceiptCompletesTheOrderThenDeleteRemovesIt() {
        // Marking the order shipped on the backend moves it to the to-receive tab.
        StandInServer.shipOrder(order("1001"));
        MyOrderActivity orders = orders();
        press(orders, tab(orders, TO_RECEIVE), R.id.tvConfirmReceipt);
        Standin.toast("确认收货成功");
        RecyclerView done = rows(tab(orders, DONE));
        // The same adapter is checked again after deleting, so the done page must refresh its list
        // in place.
        Looping.until(() -> done.getAdapter().getItemCount() == 1);
        press(orders, tab(orders, DONE), R.id.tvDeleteOrder);
        Standin.toast("删除订单成功");
        Looping.until(() -> done.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aRowOpensTheDetailWhoseLogisticsShowTheSteps() {
        String sn = order("1001");
        // Shipped so that the row sits in the to-receive tab and its detail offers the logistics.
        StandInServer.shipOrder(sn);
        MyOrderActivity orders = orders();
        RecyclerView toReceive = rows(tab(orders, TO_RECEIVE));
        Looping.until(() -> toReceive.findViewHolderForAdapterPosition(0) != null);
        toReceive.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = WalletScreens.next(orders);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        WalletScreens.shows(detail, sn);
        WalletScreens.shows(detail, "单词卡片");
        detail.findViewById(R.id.tvLookLogistics).performClick();
        Activity logistics = WalletScreens.next(detail);
        assertEquals(LogisticsActivity.class, logistics.getClass());
        WalletScreens.shows(logistics, "订单编号: " + sn);
        RecyclerView steps = logistics.findViewById(R.id.rvLogistics);
        // The shipped order is expected to show one logistics step.
        Looping.until(() -> steps.getAdapter().getItemCount() == 1);
    }

    // ---------------------------------------------------------------- helpers

    /** A new user with points and an address, and a points order of these goods; its order_sn. */
    private static String order(String goods) {
        // Each call signs in a user and gives 300 points. That covers goods 1001 at 100 points,
        // and the points part of goods 1002, which at 300 points plus 9.90 still to pay stays
        // unpaid.
        StandInServer.addScore(WalletScreens.signIn(), 300);
        addAddress();
        Requests.Answer<JsonObject> o = new Requests.Answer<JsonObject>() {
        };
        // The order request takes a goods id and a count; its answer's data carries the new
        // order_sn.
        new BaseMVPPresenter().addPost2("641465fa0b5df", Requests.params("goods_id", goods, "number", 1), o);
        Looping.until(() -> o.done);
        return o.data.get("order_sn").getAsString();
    }

    /**
     * Adds one fixed address for the signed-in user and waits for the answer.
     * AddressAndOrderAffirmTest calls it too, and there the first address a user adds is the
     * default.
     */
    static void addAddress() {
        Requests.Answer<Object> a = new Requests.Answer<Object>() {
        };
        new BaseMVPPresenter().addPost2("637defdbd53ef", Requests.params("real_name", "王小明", "mobile", "13812345678",
                "province", "北京市", "city", "北京市", "district", "海淀区", "detail", "学院路 8 号", "label_name", "家", "sex", "1"), a);
        Looping.until(() -> a.done);
    }

    /** The order list as the points centre's exchange record opens it (its first tab). */
    private static MyOrderActivity orders() {
        // The points centre's exchange record opens MyOrderActivity, and next returns that
        // activity.
        PointsCenterActivity shop = WalletScreens.start(PointsCenterActivity.class, WalletScreens.intent(PointsCenterActivity.class));
        shop.findViewById(R.id.tvExchangeRecord).performClick();
        return (MyOrderActivity) WalletScreens.next(shop);
    }

    /** Taps the status tab; its page. */
    private static Fragment tab(MyOrderActivity orders, int index) {
        ((ViewGroup) orders.findViewById(R.id.xTabCourse2)).getChildAt(index).performClick();
        // The tab is tapped first so that its page exists. The page is then found by its "type"
        // argument, and get() throws if no page has that index.
        return orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("type", -1) == index).findFirst().get();
    }

    private static RecyclerView rows(Fragment page) {
        // page.getView() is null until the page's view has been created, so the page must already
        // be shown.
        return ((BaseCustomRecyclerView) page.getView().findViewById(R.id.crvView)).getRecyclerView();
    }

    /** Presses a button of the page's first order and answers the question with 确定. */
    private static void press(Activity a, Fragment page, int button) {
        RecyclerView list = rows(page);
        Looping.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        View b = list.findViewHolderForAdapterPosition(0).itemView.findViewById(button);
        // Fails early when the row doesn't offer this button, rather than clicking a hidden view.
        assertEquals(View.VISIBLE, b.getVisibility());
        b.performClick();
        // isShowing matters when a test presses twice: the first press's dismissed dialog stays
        // the latest until the new one appears.
        Looping.until(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        Standin.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        // The same lookup as in the address tests, for any fragment type: the first of that type
        // with a view, else null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
        }
        return null;
    }
}
