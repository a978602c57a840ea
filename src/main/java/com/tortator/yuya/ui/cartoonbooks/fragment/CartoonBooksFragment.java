/*
 * Shows a row of picture-book category tabs above a paged, scroll-to-load list of books for the
 * selected tab. onInitView asks for the categories. The success callback puts a built-in "热门推荐"
 * tab with id "-1" first, restores the last chosen category from SPUtils, resets paging and
 * requests page 1. Book results come back through the list callbacks, which ignore any response
 * whose category or page no longer matches the current state. Tab clicks, pull-to-refresh and the
 * scroll listener all share currentPage, lastPage and isLoading, and bookList holds the
 * accumulated books that syncListUi copies into the cover adapter.
 */
package com.tortator.yuya.ui.cartoonbooks.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.base.ui.fragment.BaseBindingFragment;
import com.ixvera.network.http.bean.ListBean;
import com.blankj.utilcode.util.SPUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragCartoonBooksBinding;
import com.tortator.yuya.ui.cartoonbooks.CartoonBooksLearningActivity;
import com.tortator.yuya.ui.cartoonbooks.CartoonBooksRecordActivity;
import com.tortator.yuya.ui.cartoonbooks.CartoonBooksShelfActivity;
import com.tortator.yuya.ui.cartoonbooks.adapter.CartoonBooksCoverAdapter;
import com.tortator.yuya.ui.cartoonbooks.adapter.CartoonBooksTopAdapter;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookCateBean;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;
import com.tortator.yuya.ui.cartoonbooks.layout.PictureVerticalRowLayoutManager;
import com.tortator.yuya.ui.cartoonbooks.presenter.CartoonBooksPresenter;

import java.util.ArrayList;
import java.util.List;

public class CartoonBooksFragment extends BaseBindingFragment<CartoonBooksPresenter, FragCartoonBooksBinding>
        implements CartoonBooksPresenter.CartoonBooksView {

    private static final int PAGE_SIZE = 10;
    /**
     * This value is passed through dp() in the scroll check, so the real margin is 200 times the
     * density in pixels, for example 600 px at density 3.
     */
    private static final int LOAD_MORE_THRESHOLD_PX = 200;

    private PictureVerticalRowLayoutManager booksLayoutManager;

    private CartoonBooksTopAdapter topAdapter;
    private CartoonBooksCoverAdapter coverAdapter;

    /**
     * After a successful load, index 0 is always the built-in hot tab and the server's categories
     * follow. Tab clicks flip the selected flags in these beans and then notify the adapter.
     */
    private final List<PicturebookCateBean> topTabs = new ArrayList<>();
    /**
     * Books from every page loaded so far for the current tab. The cover click handler reads from
     * this list by adapter position.
     */
    private final List<PicturebookItemBean> bookList = new ArrayList<>();
    /**
     * Index 0 means the hot tab, which always maps to category id "-1".
     */
    private int selectedTopIndex;
    /**
     * One-based page counters. loadNextPage does nothing while currentPage >= lastPage, and
     * lastPage is kept at least 1 by the success callback.
     */
    private int currentPage = 1;
    private int lastPage = 1;
    /**
     * Set when a list request starts and cleared only by a list callback that matches the current
     * request, so the scroll listener sends one page request at a time.
     */
    private boolean isLoading;
    /**
     * Set once the category request succeeds. refresh() uses it to choose
     * between reloading categories and reloading books.
     */
    private boolean dataLoaded;

    @Override
    public CartoonBooksPresenter setPresenter() {
        return new CartoonBooksPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_cartoon_books;
    }

    /**
     * Both adapters must exist before the category request, because its callback fills topAdapter
     * and later the cover list.
     */
    @Override
    protected void onInitView() {
        initLayoutManager();
        initRecyclerViews();
        mPresenter.getPicturebookCate();
    }

    @Override
    protected void onEvent() {
        click(mBinding.llMyBookshelf, o -> {
            if (getContext() != null) {
                CartoonBooksShelfActivity.newIntent(getContext());
            }
        });

        click(mBinding.llReading, o -> {
            if (getContext() != null) {
                CartoonBooksRecordActivity.newIntent(getContext(), 1);
            }
        });

        click(mBinding.llRead, o -> {
            if (getContext() != null) {
                CartoonBooksRecordActivity.newIntent(getContext(), 2);
            }
        });

        // Pull-to-refresh reloads page 1 of the current tab but does not fetch the categories
        // again.
        mBinding.srlBooks.setOnRefreshListener(this::refreshCurrentTabData);
    }

    /**
     * Spacing and inset values are given in dp and converted to pixels for the custom row layout
     * manager.
     */
    private void initLayoutManager() {
        booksLayoutManager = new PictureVerticalRowLayoutManager();
        int hPad = dp(16);
        int topPad = dp(4);
        booksLayoutManager.setSectionInset(hPad, topPad, hPad, dp(16));
        booksLayoutManager.setColumnSpacing(dp(12));
        booksLayoutManager.setItemSpacing(dp(12));
        booksLayoutManager.setMinHalfWidthPx(dp(80));
        mBinding.rvBooks.setLayoutManager(booksLayoutManager);
    }

    private void initRecyclerViews() {
        topAdapter = new CartoonBooksTopAdapter();
        mBinding.rvTopTabs.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvTopTabs.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the tab that is already selected does nothing, so no reload happens.
            if (position == selectedTopIndex) return;
            topTabs.get(selectedTopIndex).setSelected(false);
            topTabs.get(position).setSelected(true);
            // Both the old and new positions are notified before selectedTopIndex is overwritten,
            // because the old index is needed for the first notify.
            topAdapter.notifyItemChanged(selectedTopIndex);
            topAdapter.notifyItemChanged(position);
            selectedTopIndex = position;
            // The new tab is saved first so the reload and later visits both use it.
            saveLastListCategorySelection();
            refreshCurrentTabData();
        });

        coverAdapter = new CartoonBooksCoverAdapter();
        mBinding.rvBooks.setAdapter(coverAdapter);
        coverAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter position is checked against bookList because the two can differ, and a
            // click can report -1.
            if (position < 0 || position >= bookList.size()) {
                return;
            }
            PicturebookItemBean targetBook = bookList.get(position);
            if (targetBook == null || TextUtils.isEmpty(targetBook.getAid())) {
                return;
            }
            // Saving before opening the book means this tab is selected again when the categories
            // reload.
            saveLastListCategorySelection();
            CartoonBooksLearningActivity.newIntent(requireContext(), targetBook.getAid(), targetBook.getIs_vip());
        });
        mBinding.rvBooks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count. Scrolling while a page is in flight or while the
                // refresh spinner shows is ignored.
                if (dy <= 0 || isLoading || mBinding.srlBooks.isRefreshing()) {
                    return;
                }
                int offset = recyclerView.computeVerticalScrollOffset();
                int extent = recyclerView.computeVerticalScrollExtent();
                int range = recyclerView.computeVerticalScrollRange();
                // Range is 0 when there is no content yet, and then there is nothing to page.
                if (range <= 0) {
                    return;
                }
                // Example at density 3: with range 5000 and extent 1800, the margin is 600 px, so
                // the next page loads once offset reaches 2600.
                if (offset + extent >= range - dp(LOAD_MORE_THRESHOLD_PX)) {
                    loadNextPage();
                }
            }
        });
    }

    /**
     * Public entry point for the host. It does nothing before the presenter and binding exist. If
     * the categories never loaded, for example after a failure, it fetches them again; otherwise
     * it reloads the current tab.
     */
    public void refresh() {
        if (mPresenter == null || mBinding == null) {
            return;
        }
        if (!dataLoaded) {
            mPresenter.getPicturebookCate();
        } else {
            refreshCurrentTabData();
        }
    }

    /**
     * Resetting lastPage to 1 blocks loadNextPage until the first response supplies the real last
     * page.
     */
    private void refreshCurrentTabData() {
        currentPage = 1;
        lastPage = 1;
        if (booksLayoutManager != null) {
            booksLayoutManager.scrollToTop();
        }
        requestPicturebookListBySelectedTab();
    }

    /**
     * Example: with currentPage 2 and lastPage 3 it requests page 3; at page 3 it returns without
     * a request.
     */
    private void loadNextPage() {
        if (currentPage >= lastPage) {
            return;
        }
        currentPage += 1;
        requestPicturebookListBySelectedTab();
    }

    private void requestPicturebookListBySelectedTab() {
        // Without tabs, either before loading or after a category failure, there is no category to
        // ask for, so only the spinner is stopped.
        if (topTabs.isEmpty() || selectedTopIndex < 0 || selectedTopIndex >= topTabs.size()) {
            mBinding.srlBooks.setRefreshing(false);
            return;
        }
        String requestedCateId = getCurrentSelectedCateId();
        isLoading = true;
        // The spinner is shown only for page 1, and it is not set again when pull-to-refresh
        // already started it. Later pages load without it.
        if (currentPage == 1 && !mBinding.srlBooks.isRefreshing()) {
            mBinding.srlBooks.setRefreshing(true);
        }
        // The list callbacks compare the cateId and page they receive with the current state, so a
        // late response for an older request is ignored.
        mPresenter.getPicturebookList(requestedCateId, "", currentPage, PAGE_SIZE);
    }

    /**
     * Index 0, an out-of-range index and a category with an empty aid all map to "-1". For
     * example, with tabs [hot, {aid "7"}] and index 1, it returns "7".
     */
    private String getCurrentSelectedCateId() {
        if (topTabs.isEmpty() || selectedTopIndex < 0 || selectedTopIndex >= topTabs.size()) {
            return "-1";
        }
        if (selectedTopIndex == 0) {
            return "-1";
        }
        String cateId = topTabs.get(selectedTopIndex).getAid();
        return TextUtils.isEmpty(cateId) ? "-1" : cateId;
    }

    /** 记录当前选中的分类（热门为 -1，否则为 cate_id），供下次默认选中。 */
    private void saveLastListCategorySelection() {
        SPUtils.getInstance().put("picturebook_last_list_cate_id", getCurrentSelectedCateId());
    }

    /**
     * Looks up the saved id among the real categories only, skipping index 0. A missing id, "-1",
     * or an id that is no longer in the list all select the hot tab.
     */
    private int indexForRestoredListCategory() {
        String cateId = SPUtils.getInstance().getString("picturebook_last_list_cate_id", "-1");
        if (TextUtils.isEmpty(cateId) || TextUtils.equals("-1", cateId)) {
            return 0;
        }
        for (int i = 0; i < topTabs.size(); i++) {
            if (i == 0) {
                continue;
            }
            PicturebookCateBean bean = topTabs.get(i);
            if (bean != null && TextUtils.equals(cateId, bean.getAid())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The adapter gets a copy of bookList, so appending later pages does not change its data until
     * the next sync. An empty list hides the refresh container and shows the empty view instead.
     */
    private void syncListUi() {
        if (bookList.isEmpty()) {
            coverAdapter.setNewInstance(new ArrayList<>());
            mBinding.srlBooks.setVisibility(View.GONE);
            mBinding.flEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.flEmpty.setVisibility(View.GONE);
            mBinding.srlBooks.setVisibility(View.VISIBLE);
            coverAdapter.setNewInstance(new ArrayList<>(bookList));
        }
    }

    @Override
    public void onGetPicturebookCateSuccess(List<PicturebookCateBean> list) {
        topTabs.clear();
        // The hot tab is built locally with id "-1" and always goes first, whatever the server
        // returns.
        PicturebookCateBean hot = new PicturebookCateBean();
        hot.setAid("-1");
        hot.setName("热门推荐");
        hot.setSelected(true);
        topTabs.add(hot);
        if (list != null) {
            for (PicturebookCateBean item : list) {
                if (item == null) {
                    continue;
                }
                // Null entries are skipped. So are server entries with aid "-1" or the hot tab's
                // name, which keeps a second hot tab out of the row.
                if (TextUtils.equals("-1", item.getAid()) || TextUtils.equals("热门推荐", item.getName())) {
                    continue;
                }
                topTabs.add(item);
            }
        }
        // The restored index is applied to every bean so that exactly one tab is marked selected
        // before the adapter shows them.
        selectedTopIndex = indexForRestoredListCategory();
        for (int i = 0; i < topTabs.size(); i++) {
            topTabs.get(i).setSelected(i == selectedTopIndex);
        }
        topAdapter.setNewInstance(topTabs);
        // Set before the refresh so that later calls to refresh() reload books instead of
        // categories.
        dataLoaded = true;
        refreshCurrentTabData();
    }

    @Override
    public void onGetPicturebookCateFail(String code, String msg) {
        // On failure, tabs and books are both emptied and the empty view is shown. dataLoaded
        // becomes false so the next refresh() retries the categories.
        topTabs.clear();
        topAdapter.setNewInstance(new ArrayList<>());
        bookList.clear();
        syncListUi();
        mBinding.srlBooks.setRefreshing(false);
        dataLoaded = false;
    }

    @Override
    public void onGetPicturebookListSuccess(String cateId, int page, ListBean<PicturebookItemBean> bean) {
        // Example: if the user switches from tab "7" to the hot tab while page 1 of "7" is
        // loading, that response carries "7" and is dropped without touching isLoading or the
        // list.
        if (!TextUtils.equals(cateId, getCurrentSelectedCateId()) || page != currentPage) {
            return;
        }
        isLoading = false;
        mBinding.srlBooks.setRefreshing(false);
        // A null response counts as an empty page: serverPage stays at currentPage and total is 0.
        int serverPage = bean == null ? currentPage : bean.getCurrent_page();
        int total = bean == null ? 0 : bean.getTotal();
        List<PicturebookItemBean> incoming = bean == null ? new ArrayList<>() : bean.getData();
        boolean isFirstPage = currentPage <= 1 || serverPage <= 1;
        boolean isEmptyTotal = total <= 0;
        boolean isEmptyPage = isFirstPage && (incoming == null || incoming.isEmpty());
        // The list is replaced on a first page, a zero total or an empty first page, and appended
        // otherwise. Example: page 2 with total 25 and 10 items grows a 10-book list to 20.
        if (isFirstPage || isEmptyTotal || isEmptyPage) {
            bookList.clear();
        }
        if (incoming != null && !incoming.isEmpty()) {
            bookList.addAll(incoming);
        }
        // A null response sets lastPage to currentPage, which stops further loads for this tab.
        lastPage = bean != null ? Math.max(1, bean.getLast_page()) : Math.max(1, currentPage);
        if (isEmptyTotal) {
            // With zero total, paging restarts from page 1.
            currentPage = 1;
        }
        syncListUi();
    }

    @Override
    public void onGetPicturebookListFail(String cateId, int page, String code, String msg) {
        if (!TextUtils.equals(cateId, getCurrentSelectedCateId()) || page != currentPage) {
            return;
        }
        isLoading = false;
        mBinding.srlBooks.setRefreshing(false);
        // A failed later page rolls the counter back so the next scroll retries it; for example,
        // page 3 fails and currentPage returns to 2. A failed first page clears the list and shows
        // the empty view.
        if (currentPage > 1) {
            currentPage -= 1;
        } else {
            bookList.clear();
        }
        syncListUi();
    }

    /**
     * Rounds half up. Example: dp(12) at density 2.625 is 31.5 + 0.5, which gives 32.
     */
    private int dp(int value) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (value * density + 0.5f);
    }

}
