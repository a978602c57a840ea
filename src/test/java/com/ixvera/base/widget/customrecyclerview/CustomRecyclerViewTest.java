/*
 * Drives a CustomRecyclerView holding a BottomListAdapter through a first refresh, two load-mores,
 * a pull-down and a no-data finish. The RefreshListener records every page it is asked for and
 * answers at once by calling finishRefresh with rows built by rows(), so the test can check both
 * the page sequence and the adapter's row count after each step. idle() gives the refresh view up
 * to three seconds of main-looper time after each automatic refresh or load.
 */
package com.ixvera.base.widget.customrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.dialog.adapter.BottomListAdapter;
import com.ixvera.base.dialog.bean.BottomListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import com.ixvera.base.app.CommonApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The list view pages through its listener, hands rows to the adapter and shows its empty view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class CustomRecyclerViewTest {

    /**
     * Wraps each name in a BottomListBean in argument order; no names gives an empty list.
     */
    private static List<BottomListBean> rows(String... names) {
        List<BottomListBean> list = new ArrayList<>();
        for (String n : names) list.add(new BottomListBean(n));
        return list;
    }

    private static void idle() {
        // Advances the main looper's clock by 3 seconds, running every task due by then, so
        // delayed refresh and load callbacks fire.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void refreshReplacesLoadAppendsAndEmptyPageEndsPaging() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        CustomRecyclerView crv = new CustomRecyclerView(activity);
        activity.setContentView(crv);
        BottomListAdapter adapter = new BottomListAdapter();
        crv.setAdapter(adapter);
        List<Integer> asked = new ArrayList<>();
        crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                asked.add(page);
                // Every refresh answers with the same two rows, so after any refresh the adapter
                // should hold exactly 2.
                crv.finishRefresh(rows("a", "b"));
            }

            @Override
            public void load(int page) {
                asked.add(page);
                // Only page 2 yields a row; any other page gets an empty list, which is what ends
                // paging.
                crv.finishRefresh(page == 2 ? rows("c") : new ArrayList<>());
            }
        });
        // The empty view is taken as the widget's second child (index 1).
        View emptyView = crv.getChildAt(1);

        // Setting the listener refreshes page 1 by itself.
        idle();
        assertEquals(2, adapter.getData().size());
        assertEquals(View.GONE, emptyView.getVisibility());

        // Two pull-ups: page 2 brings one row, page 3 is empty and ends paging.
        crv.getRefreshView().autoLoadMore();
        idle();
        crv.getRefreshView().autoLoadMore();
        idle();
        // The first load asks for page 2 (one row, total 3) and the second for page 3 (empty,
        // total stays 3).
        assertEquals(Arrays.asList(1, 2, 3), asked);
        assertEquals(3, adapter.getData().size());

        // A pull-down starts again from page 1 and replaces the rows.
        crv.invokeRefreshCallback();
        // No idle() is needed here: invokeRefreshCallback reaches refresh synchronously, so the
        // fourth request, index 3, is already recorded.
        assertEquals(Integer.valueOf(1), asked.get(3));
        assertEquals(2, adapter.getData().size());

        // Clears the adapter and shows the empty view, the opposite of the GONE state checked
        // after the first refresh.
        crv.finishRefreshNodata();
        assertTrue(adapter.getData().isEmpty());
        assertEquals(View.VISIBLE, emptyView.getVisibility());
    }
}
