/*
 * Shows picture-book categories as horizontal tabs and the books of the selected category in a
 * horizontal, paged list grouped three per item. Start-up fetches the categories; their success
 * callback adds a local first tab with id "-1", selects it and requests page 1. Each list response
 * is applied only if its category and page still match the current selection, and is then appended
 * to or replaces bookCards, which is regrouped into triples for the adapter. Scrolling right to
 * the last group loads the next page while currentPage is below lastPage, and isLoading plus the
 * refresh spinner stop overlapping page requests. Tapping a book opens the learning screen.
 */
package com.tortator.yuya.ui.cartoonbooks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.network.http.bean.ListBean;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityCartoonBooksBinding;
import com.tortator.yuya.ui.cartoonbooks.adapter.CartoonBooksBottomAdapter;
import com.tortator.yuya.ui.cartoonbooks.adapter.CartoonBooksTopAdapter;
import com.tortator.yuya.ui.cartoonbooks.bean.CartoonBookGroupBean;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookCateBean;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;
import com.tortator.yuya.ui.cartoonbooks.presenter.CartoonBooksPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 绘本阅读页面
 */
public class CartoonBooksActivity extends BaseBindingActivity<CartoonBooksPresenter, ActivityCartoonBooksBinding>
        implements CartoonBooksPresenter.CartoonBooksView, CustomAdapt {

    /**
     * Page size sent with every list request.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * The first entry is always the locally built tab with id "-1".
     */
    private final List<PicturebookCateBean> topTabs = new ArrayList<>();
    /**
     * Flat list of books collected across pages; groupedCards is rebuilt from it three at a time.
     */
    private final List<PicturebookItemBean> bookCards = new ArrayList<>();
    private final List<CartoonBookGroupBean> groupedCards = new ArrayList<>();
    private CartoonBooksTopAdapter topAdapter;
    private CartoonBooksBottomAdapter bottomAdapter;
    /**
     * Index into topTabs; it must stay in range before it is used to look up a category id.
     */
    private int selectedTopIndex = 0;
    private int currentPage = 1;
    /**
     * Set from each response's last_page and never below 1; loadNextPage only advances while
     * currentPage is below it.
     */
    private int lastPage = 1;
    /**
     * Set when a list request starts and cleared only by a response that matches the current tab
     * and page.
     */
    private boolean isLoading = false;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, CartoonBooksActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @Override
    public CartoonBooksPresenter setPresenter() {
        return new CartoonBooksPresenter();
    }

    @Override
    protected void onInitView() {
        initRecyclerView();
        // The first list request comes from the category callback, because requests are refused
        // while topTabs is empty.
        mPresenter.getPicturebookCate();
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivBack, view -> finish());
        click(mBinding.llMyBookshelf, view -> CartoonBooksShelfActivity.newIntent(this));
        click(mBinding.llReading, view -> CartoonBooksRecordActivity.newIntent(this, 1));
        click(mBinding.llRead, view -> CartoonBooksRecordActivity.newIntent(this, 2));
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void initRecyclerView() {
        topAdapter = new CartoonBooksTopAdapter();
        bottomAdapter = new CartoonBooksBottomAdapter();

        mBinding.rvTopTabs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.rvTopTabs.setAdapter(topAdapter);

        mBinding.rvBottomCards.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.rvBottomCards.setAdapter(bottomAdapter);

        // Pull-to-refresh reloads the current tab from page 1.
        mBinding.srlBottomCards.setOnRefreshListener(this::refreshCurrentTabData);

        mBinding.rvBottomCards.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only rightward scrolls (dx > 0) can trigger paging, and none while a request is
                // in flight or the spinner is showing.
                if (dx <= 0 || isLoading || mBinding.srlBottomCards.isRefreshing()) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                // Counts groups, not books; for example 15 books make 5 groups, so page 2 is
                // requested once position 4 is visible.
                int totalCount = bottomAdapter.getData() == null ? 0 : bottomAdapter.getData().size();
                if (totalCount <= 0) {
                    return;
                }
                if (lastVisiblePosition >= totalCount - 1 && currentPage < lastPage) {
                    loadNextPage();
                }
            }
        });

        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == selectedTopIndex) {
                return;
            }
            // The old row is cleared and notified before selectedTopIndex is overwritten, because
            // notifying it needs the old index.
            topTabs.get(selectedTopIndex).setSelected(false);
            topTabs.get(position).setSelected(true);
            topAdapter.notifyItemChanged(selectedTopIndex);
            topAdapter.notifyItemChanged(position);
            selectedTopIndex = position;
            refreshCurrentTabData();
        });

        bottomAdapter.setOnPicturebookClickListener(item -> {
            // Books without an aid are ignored, because the learning screen is opened by that id.
            if (item == null || TextUtils.isEmpty(item.getAid())) {
                return;
            }
            // 点击单本绘本后跳转到学习页，并传入 VIP 标识。
            CartoonBooksLearningActivity.newIntent(this, item.getAid(), item.getIs_vip());
        });
    }

    /**
     * Resetting lastPage to 1 blocks loadNextPage until the page-1 response sets the real last
     * page.
     */
    private void refreshCurrentTabData() {
        currentPage = 1;
        lastPage = 1;
        requestPicturebookListBySelectedTab();
    }

    private void loadNextPage() {
        if (currentPage >= lastPage) {
            return;
        }
        currentPage++;
        requestPicturebookListBySelectedTab();
    }

    private void requestPicturebookListBySelectedTab() {
        // Nothing is requested before categories arrive or after they fail; the spinner is stopped
        // so it does not keep spinning.
        if (topTabs.isEmpty() || selectedTopIndex < 0 || selectedTopIndex >= topTabs.size()) {
            mBinding.srlBottomCards.setRefreshing(false);
            return;
        }

        // Tab 0 always uses "-1"; other tabs use their aid, or "-1" if it is empty.
        // getCurrentSelectedCateId applies the same rule when responses are matched.
        String cateId = selectedTopIndex == 0
                ? "-1"
                : (TextUtils.isEmpty(topTabs.get(selectedTopIndex).getAid())
                ? "-1"
                : topTabs.get(selectedTopIndex).getAid());

        isLoading = true;
        // The spinner is shown only for page 1; later pages load without it.
        if (currentPage == 1 && !mBinding.srlBottomCards.isRefreshing()) {
            mBinding.srlBottomCards.setRefreshing(true);
        }
        // The category id and page are sent so the callbacks can tell whether a response still
        // matches the current selection.
        mPresenter.getPicturebookList(cateId, "", currentPage, PAGE_SIZE);
    }

    /**
     * Falls back to "-1" when there are no tabs or the index is out of range, the same value tab 0
     * uses.
     */
    private String getCurrentSelectedCateId() {
        if (topTabs.isEmpty() || selectedTopIndex < 0 || selectedTopIndex >= topTabs.size()) {
            return "-1";
        }
        if (selectedTopIndex == 0) {
            return "-1";
        }
        String selectedAid = topTabs.get(selectedTopIndex).getAid();
        return TextUtils.isEmpty(selectedAid) ? "-1" : selectedAid;
    }

    @Override
    public void onGetPicturebookCateSuccess(List<PicturebookCateBean> data) {
        // Tabs are rebuilt from scratch, and the local tab is added first.
        topTabs.clear();

        PicturebookCateBean allTab = new PicturebookCateBean();
        allTab.setAid("-1");
        allTab.setName("热门推荐");
        allTab.setSelected(true);
        topTabs.add(allTab);

        if (data != null) {
            for (PicturebookCateBean cate : data) {
                // Server entries whose id is "-1" or whose name matches the local tab are skipped,
                // so that tab does not appear twice.
                if (cate == null || TextUtils.equals("-1", cate.getAid())
                        || TextUtils.equals("热门推荐", cate.getName())) {
                    continue;
                }
                topTabs.add(cate);
            }
        }

        // After a reload the first tab is always selected, even if another was selected before.
        selectedTopIndex = 0;
        for (int i = 0; i < topTabs.size(); i++) {
            topTabs.get(i).setSelected(i == 0);
        }
        // 第一个 Tab 是本地新增的“热门推荐”，其请求固定使用 -1，而不是依赖接口首项。
        topAdapter.setNewInstance(topTabs);
        refreshCurrentTabData();
    }

    @Override
    public void onGetPicturebookCateFail(String errorCode, String errorMessage) {
        // On failure both lists are cleared and the spinner is stopped; no list request follows
        // because topTabs is empty.
        topTabs.clear();
        topAdapter.setNewInstance(new ArrayList<>());
        bottomAdapter.setNewInstance(new ArrayList<>());
        mBinding.srlBottomCards.setRefreshing(false);
    }

    @Override
    public void onGetPicturebookListSuccess(String cateId, int page, ListBean<PicturebookItemBean> listBean) {
        // Stale responses are dropped, for example page 2 of a tab the user has since left.
        if (!TextUtils.equals(cateId, getCurrentSelectedCateId()) || page != currentPage) {
            return;
        }

        isLoading = false;
        mBinding.srlBottomCards.setRefreshing(false);

        // A null listBean is treated as an empty result for the current page.
        int responsePage = listBean == null ? currentPage : listBean.getCurrent_page();
        int total = listBean == null ? 0 : listBean.getTotal();
        List<PicturebookItemBean> data = listBean == null ? new ArrayList<>() : listBean.getData();

        // A first page from either side replaces the list instead of appending to it.
        boolean isResetQuery = responsePage <= 1 || currentPage <= 1;
        boolean isEmpty = total <= 0;
        boolean noMore = isResetQuery && (data == null || data.isEmpty());

        // The list is also cleared when the server reports a total of 0 or less, even for a later
        // page.
        if (isResetQuery || isEmpty || noMore) {
            bookCards.clear();
        }
        if (data != null && !data.isEmpty()) {
            bookCards.addAll(data);
        }
        // For example, last_page 3 allows pages 2 and 3 to load, and last_page 0 is raised to 1,
        // which stops paging.
        lastPage = listBean == null ? Math.max(1, currentPage) : Math.max(1, listBean.getLast_page());
        if (isEmpty) {
            // An empty result resets paging so the next request starts from page 1.
            currentPage = 1;
        }
        rebuildBottomGroups();
    }

    @Override
    public void onGetPicturebookListFail(String cateId, int page, String errorCode, String errorMessage) {
        if (!TextUtils.equals(cateId, getCurrentSelectedCateId()) || page != currentPage) {
            return;
        }
        isLoading = false;
        mBinding.srlBottomCards.setRefreshing(false);
        // A failed later page steps currentPage back so the next scroll retries that page; a
        // failed first page empties the list.
        if (currentPage > 1) {
            currentPage--;
        } else {
            bookCards.clear();
        }
        rebuildBottomGroups();
    }

    private void rebuildBottomGroups() {
        groupedCards.clear();
        if (bookCards.isEmpty()) {
            bottomAdapter.setNewInstance(new ArrayList<>());
            mBinding.srlBottomCards.setVisibility(View.GONE);
            mBinding.flBottomEmpty.setVisibility(View.VISIBLE);
            return;
        }

        // For example 7 books make the groups (0,1,2), (3,4,5) and (6,null,null), so the adapter
        // must accept null middle and right slots.
        for (int i = 0; i < bookCards.size(); i += 3) {
            PicturebookItemBean left = bookCards.get(i);
            PicturebookItemBean middle = i + 1 < bookCards.size() ? bookCards.get(i + 1) : null;
            PicturebookItemBean right = i + 2 < bookCards.size() ? bookCards.get(i + 2) : null;
            groupedCards.add(new CartoonBookGroupBean(left, middle, right));
        }
        mBinding.flBottomEmpty.setVisibility(View.GONE);
        mBinding.srlBottomCards.setVisibility(View.VISIBLE);
        bottomAdapter.setNewInstance(groupedCards);
    }

    @Override
    public float getSizeInDp() {
        // Design size of 375dp, measured along the screen height because isBaseOnWidth returns
        // false.
        return 375f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_cartoon_books;
    }

}
