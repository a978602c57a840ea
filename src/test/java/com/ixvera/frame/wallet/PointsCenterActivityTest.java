/*
 * Opens PointsCenterActivity for a fresh user, waits for its two goods, taps the first, and
 * follows the started Intent to ProductDetailActivity. That page must name the goods and say the
 * points are too few. Its exchange button must stay disabled, since this test grants no points.
 */
package com.ixvera.frame.wallet;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.Looping;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The points shop: goods and the user's points; a goods page whose exchange waits for enough points. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class PointsCenterActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @Test
    public void goodsOpenTheirDetailWhoseExchangeNeedsPoints() {
        WalletScreens.signIn();
        // nothing in the app opens it; its own newInstance builds this Intent
        PointsCenterActivity shop = WalletScreens.start(PointsCenterActivity.class, WalletScreens.intent(PointsCenterActivity.class));
        // BaseCustomRecyclerView wraps a RecyclerView, so the item count and view holders are read
        // from the inner one.
        RecyclerView goods = ((BaseCustomRecyclerView) shop.findViewById(R.id.crvExchangeShop)).getRecyclerView();
        Looping.until(() -> goods.getAdapter().getItemCount() == 2);
        // View holders exist only after layout, so the test waits for position 0 before it clicks
        // it.
        Looping.until(() -> goods.findViewHolderForAdapterPosition(0) != null);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();

        // This is read once with no polling, so the click must start the detail screen before it
        // returns.
        Intent detail = WalletScreens.nextIntent(shop);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        ProductDetailActivity product = WalletScreens.start(ProductDetailActivity.class, detail);
        WalletScreens.shows(product, "单词卡片");
        WalletScreens.shows(product, "积分不足");
        assertFalse(product.findViewById(R.id.btnExchange).isEnabled());
    }
}
