/*
 * Shows a picture book shelf as a three-column grid that loads pages of 30 items from the
 * presenter. Loading restarts at page 1 on open and on pull-to-refresh, and the next page is
 * requested when a downward scroll nears the bottom. requestShelfData records the requested page
 * in pendingPage and sets isLoading. The success and failure callbacks ignore any reply whose page
 * differs from pendingPage, then clear the loading state. currentPage advances only on success,
 * and lastPage from the reply caps how far scrolling can load.
 */
package com.tortator.yuya.ui.cartoonbooks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.network.http.bean.ListBean;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityCartoonBooksShelfBinding;
import com.tortator.yuya.ui.cartoonbooks.adapter.CartoonBooksShelfGridAdapter;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;
import com.tortator.yuya.ui.cartoonbooks.presenter.CartoonBooksShelfPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class CartoonBooksShelfActivity extends BaseBindingActivity<CartoonBooksShelfPresenter, ActivityCartoonBooksShelfBinding>
        implements CartoonBooksShelfPresenter.CartoonBooksShelfView, CustomAdapt {

    /**
     * Column count shared by the layout manager and the spacing decoration, which derives each
     * cell's column from position modulo this value.
     */
    private static final int GRID_COLUMNS = 3;
    private static final int PAGE_SIZE = 30;
    /**
     * Passed through dp() before use, so the trigger distance scales with density: at density 2 it
     * is 400 px from the end of the scroll range.
     */
    private static final int LOAD_MORE_THRESHOLD_PX = 200;

    private CartoonBooksShelfGridAdapter shelfAdapter;
    private final List<PicturebookItemBean> shelfItems = new ArrayList<>();
    /**
     * Last page loaded successfully; load-more requests currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Last page number from the latest reply; load-more stops once currentPage reaches it.
     */
    private int lastPage = 1;
    /**
     * Page of the newest request; replies for any other page are dropped, so a slow older reply
     * cannot overwrite a newer refresh.
     */
    private int pendingPage = 0;
    /**
     * True from a request until its matching reply, so scrolling does not start a second request
     * in the meantime.
     */
    private boolean isLoading = false;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, CartoonBooksShelfActivity.class);
        // Starts with an empty extras bundle; this screen reads no arguments.
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @Override
    public CartoonBooksShelfPresenter setPresenter() {
        return new CartoonBooksShelfPresenter();
    }

    @Override
    protected void onInitView() {
        initRecyclerView();
        // Page 1 is requested as soon as the list is set up, with the refresh spinner shown.
        refreshShelfData();
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivBack, v -> finish());
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_cartoon_books_shelf;
    }

    private void initRecyclerView() {
        shelfAdapter = new CartoonBooksShelfGridAdapter();
        // A null item opens the learning screen with empty id and VIP strings rather than failing.
        shelfAdapter.setOnPicturebookClickListener(bean -> {
            CartoonBooksLearningActivity.newIntent(
                    this,
                    bean == null ? "" : bean.getAid(),
                    bean != null ? bean.getIs_vip() : "");
        });

        GridLayoutManager g = new GridLayoutManager(this, GRID_COLUMNS, RecyclerView.VERTICAL, false);
        mBinding.rvShelf.setLayoutManager(g);
        mBinding.rvShelf.setAdapter(shelfAdapter);
        // Total gap between adjacent columns, in px.
        final int spacing = dp(12);
        mBinding.rvShelf.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Views being removed or not yet bound have no adapter position and get no
                // offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // With spacing 36 px (12 dp at density 3): column 0 gets left 0, right 24; column
                // 1 gets left 12, right 12; column 2 gets left 24, right 0. Each inner gap is 24 +
                // 12 = 36, the outer edges get none, and every cell gives up 24 px, so all columns
                // stay the same width.
                int column = position % GRID_COLUMNS;
                outRect.left = spacing * column / GRID_COLUMNS;
                outRect.right = spacing - (spacing * (column + 1) / GRID_COLUMNS);
            }
        });

        // A swipe already shows its own spinner, so requestShelfData will not set it again.
        mBinding.srlShelf.setOnRefreshListener(this::refreshShelfData);

        mBinding.rvShelf.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger load-more, and never while a request or
                // refresh is running.
                if (dy <= 0 || isLoading || mBinding.srlShelf.isRefreshing()) {
                    return;
                }

                int offset = recyclerView.computeVerticalScrollOffset();
                int extent = recyclerView.computeVerticalScrollExtent();
                int range = recyclerView.computeVerticalScrollRange();
                // An empty or unmeasured list has no range to compare against.
                if (range <= 0) {
                    return;
                }
                // 接近底部时逐页追加到同一列表
                if (offset + extent >= range - dp(LOAD_MORE_THRESHOLD_PX)) {
                    // Example: range 5000, extent 1800, threshold 600 px means loading starts once
                    // offset reaches 2600, but only if more pages remain.
                    if (currentPage < lastPage) {
                        loadNextPage();
                    }
                }
            }
        });
    }

    private void refreshShelfData() {
        currentPage = 1;
        // Resetting lastPage blocks load-more until page 1's reply supplies the real page count.
        lastPage = 1;
        requestShelfData(currentPage);
    }

    private void loadNextPage() {
        if (currentPage >= lastPage) {
            return;
        }
        // currentPage is not advanced here; it changes only when the reply succeeds, so a failed
        // page is requested again on the next qualifying scroll.
        requestShelfData(currentPage + 1);
    }

    private void requestShelfData(int page) {
        pendingPage = page;
        isLoading = true;
        // Page 1 shows the refresh spinner; later pages load without it.
        if (page == 1 && !mBinding.srlShelf.isRefreshing()) {
            mBinding.srlShelf.setRefreshing(true);
        }
        mPresenter.getUserPicturebookShelf(page, PAGE_SIZE);
    }

    private void updateShelfData(int page, List<PicturebookItemBean> rows) {
        // Page 1 (or lower) replaces the list; later pages append to it.
        boolean refresh = page <= 1;
        if (refresh) shelfItems.clear();
        if (rows != null) {
            for (PicturebookItemBean bean : rows) {
                if (bean != null) shelfItems.add(bean);
            }
        }

        // The adapter gets a copy, so later edits to shelfItems do not reach it until the next
        // call.
        shelfAdapter.setNewInstance(new ArrayList<>(shelfItems));
        updateEmptyState();
    }

    private void updateEmptyState() {
        boolean empty = shelfItems.isEmpty();
        mBinding.ivEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetUserPicturebookShelfSuccess(int page, ListBean<PicturebookItemBean> listBean) {
        // Stale reply for a page that is no longer pending.
        if (page != pendingPage) {
            return;
        }
        isLoading = false;
        mBinding.srlShelf.setRefreshing(false);
        // Example: page 2 succeeds with last_page 4, giving currentPage 2 and lastPage 4, so
        // scrolling can still fetch pages 3 and 4. A null reply sets lastPage to currentPage,
        // which stops load-more.
        currentPage = Math.max(1, page);
        lastPage = listBean != null ? Math.max(1, listBean.getLast_page()) : currentPage;
        List<PicturebookItemBean> rows = listBean == null ? new ArrayList<>() : listBean.getData();
        updateShelfData(page, rows);
    }

    @Override
    public void onGetUserPicturebookShelfFail(int page, String code, String msg) {
        if (page != pendingPage) {
            return;
        }
        isLoading = false;
        mBinding.srlShelf.setRefreshing(false);
        // A failed first page clears the grid and shows the empty image; a failed later page keeps
        // what is already shown.
        if (page <= 1) {
            updateShelfData(page, new ArrayList<>());
        }
        // Null or blank messages are not shown.
        if (msg != null && !msg.trim().isEmpty()) {
            toast(msg);
        }
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 12 dp at density 2.75 gives 33 + 0.5, which truncates to
        // 33.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
