/*
 * Wraps a RecyclerView in a SmartRefreshLayout, with a centred empty-state text on top, and tracks
 * the page number itself. A pull to refresh resets the page to 1 and calls refresh(1); load-more
 * increments the page and calls load(page). The page then calls finishRefresh(list), which
 * replaces the adapter data on page 1 and appends on later pages. On an empty later page it steps
 * the page back and marks that there is no more data. setRefreshView can hand refresh and
 * load-more to an outer layout, and after that every state call goes there.
 */
package com.ixvera.base.widget.customrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新 + 上拉分页的列表：SmartRefreshLayout 包着 RecyclerView，无数据时显示空布局。
 * 页码由本控件维护：refresh 从第 1 页开始，load 为下一页；finishRefresh(list) 第 1 页替换、之后追加。
 */
public class BaseCustomRecyclerView extends FrameLayout {

    public static final int RECYCLER_TYPE_LINEAR = 0;
    public static final int RECYCLER_TYPE_GRID = 1;

    public interface RefreshListener {
        void refresh(int page);

        void load(int page);
    }

    /**
     * The layout built around the RecyclerView; it is kept separately so it can be switched off
     * when an outer layout takes over.
     */
    protected SmartRefreshLayout mInnerRefresh;
    /**
     * Whichever layout currently drives refresh and load-more: the inner one by default, or the
     * one passed to setRefreshView. Every enable and finish call goes to it.
     */
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected TextView mEmptyView;
    protected BaseQuickAdapter mAdapter;
    protected RefreshListener mRefreshListener;

    /**
     * Page last requested from the listener, counted from 1; it goes back to 1 on every refresh.
     */
    private int page = 1;
    private int recyclerType = RECYCLER_TYPE_LINEAR;
    private int gridCount = 2;

    public BaseCustomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public BaseCustomRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCustomRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mInnerRefresh = new SmartRefreshLayout(context);
        mInnerRefresh.setRefreshHeader(new MaterialHeader(context));
        mInnerRefresh.setRefreshFooter(new LoadFooter(context));
        mInnerRefresh.setRefreshContent(mRecyclerView);
        // 未设置监听前不可刷新/加载
        mInnerRefresh.setEnableRefresh(false);
        mInnerRefresh.setEnableLoadMore(false);
        addView(mInnerRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEmptyView = new TextView(context);
        mEmptyView.setText("暂无数据");
        mEmptyView.setTextColor(Color.GRAY);
        mEmptyView.setTextSize(14);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setPadding(0, 60, 0, 60);
        mEmptyView.setVisibility(GONE);
        // Added after the refresh layout so it draws above the list, centred vertically.
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRefreshLayout = mInnerRefresh;
        bindRefreshLayout(mRefreshLayout);
        applyLayoutManager();
    }

    private void bindRefreshLayout(SmartRefreshLayout layout) {
        // A pull on the bound layout takes the same path as a direct invokeRefreshCallback call.
        layout.setOnRefreshListener(refreshLayout -> invokeRefreshCallback());
        layout.setOnLoadMoreListener(refreshLayout -> {
            if (mRefreshListener != null) {
                // The page is increased before the call; an empty result or addDataError steps it
                // back. For example, if loading page 3 fails, the page returns to 2, so the next
                // pull asks for page 3 again.
                page++;
                mRefreshListener.load(page);
            } else {
                // Without a listener, the footer is closed right away so it does not keep loading.
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void applyLayoutManager() {
        if (recyclerType == RECYCLER_TYPE_GRID) {
            // A new layout manager is created on every type or count change; the grid count
            // matters only while the type is grid.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridCount));
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
        // The adapter kept here is the one that finishRefresh fills and that updateEmptyView
        // checks.
        mRecyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SmartRefreshLayout getRefreshView() {
        return mRefreshLayout;
    }

    /**
     * 由外层的 SmartRefreshLayout 负责刷新/加载，自身的关闭
     */
    public void setRefreshView(SmartRefreshLayout refreshLayout) {
        // The inner layout is switched off, but this call does not enable the outer one; call
        // setRefreshListener afterwards to turn on refresh and load-more there.
        if (refreshLayout == null) return;
        mInnerRefresh.setEnableRefresh(false);
        mInnerRefresh.setEnableLoadMore(false);
        mRefreshLayout = refreshLayout;
        bindRefreshLayout(refreshLayout);
    }

    public void setRecyclerType(int type) {
        this.recyclerType = type;
        applyLayoutManager();
    }

    public void setGridCount(int count) {
        this.gridCount = count;
        applyLayoutManager();
    }

    /**
     * 线性列表
     */
    public void setRecyclerLine() {
        setRecyclerType(RECYCLER_TYPE_LINEAR);
    }

    /**
     * 放在滚动控件里时交给外层滚动
     */
    public void setScrollView(boolean isScrollView) {
        // When isScrollView is true, nested scrolling is disabled so an enclosing scroll container
        // does the scrolling.
        mRecyclerView.setNestedScrollingEnabled(!isScrollView);
    }

    /**
     * 设置监听后自动刷新第 1 页
     */
    public void setRefreshListener(RefreshListener listener) {
        setRefreshListener(listener, true);
    }

    /**
     * @param isAutoRefresh 是否立即自动刷新（false 时由页面自己发起第一次请求）
     */
    public void setRefreshListener(RefreshListener listener, boolean isAutoRefresh) {
        this.mRefreshListener = listener;
        // Enables both gestures on whichever layout is current at the time of the call.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        if (isAutoRefresh) {
            autoRefresh();
        }
    }

    /**
     * 下拉刷新（带动画），动画到刷新状态时回调 refresh(1)
     */
    public void autoRefresh() {
        // Without a listener nothing happens; with one, the layout's refresh animation reaches
        // invokeRefreshCallback through the listener set in bindRefreshLayout.
        if (mRefreshListener == null) return;
        mRefreshLayout.autoRefresh();
    }

    /**
     * 不带动画直接回调 refresh(1)
     */
    public void invokeRefreshCallback() {
        page = 1;
        // Clears any earlier no-more-data state so load-more works again after a refresh.
        mRefreshLayout.resetNoMoreData();
        if (mRefreshListener != null) {
            mRefreshListener.refresh(page);
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * 重置当前页码（第 1 页时结果替换列表）
     */
    public void iniRefresh(int page) {
        // Sets the page directly, and only page 1 or lower clears the no-more state. For example,
        // calling iniRefresh(1) before a manual request makes the next finishRefresh(list) replace
        // the list.
        this.page = page;
        if (page <= 1) {
            mRefreshLayout.resetNoMoreData();
        }
    }

    /**
     * 结束刷新/加载：第 1 页替换数据，之后的页追加；空页表示没有更多
     */
    @SuppressWarnings("unchecked")
    public void finishRefresh(List data) {
        // A null result is treated as an empty page.
        List list = data != null ? data : new ArrayList<>();
        if (mAdapter != null) {
            // Page 1 replaces the data even with an empty list, which empties the adapter; an
            // empty later page leaves the data as it is.
            if (page <= 1) {
                mAdapter.setList(list);
            } else if (!list.isEmpty()) {
                mAdapter.addData(list);
            }
        }
        if (page <= 1) {
            mRefreshLayout.finishRefresh();
            // Both finish calls run so that whichever gesture started the request is closed.
            mRefreshLayout.finishLoadMore();
        } else if (list.isEmpty()) {
            // An empty later page steps the page back to the last page that had data (for example,
            // an empty page 4 returns to 3) and switches the footer to no more data.
            page--;
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        updateEmptyView();
    }

    /**
     * 只结束刷新/加载状态，数据不变
     */
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        updateEmptyView();
    }

    /**
     * 用给定的整份数据替换列表并结束刷新
     */
    @SuppressWarnings("unchecked")
    public void finishRefreshDataBing(List data) {
        if (mAdapter != null) {
            // Replaces the data whatever the page and leaves the page counter unchanged.
            mAdapter.setList(data != null ? data : new ArrayList<>());
        }
        finishRefresh();
    }

    /**
     * 清空列表，显示无数据
     */
    public void finishRefreshNodata() {
        // The page is reset first so that finishRefresh takes the replace branch and empties the
        // adapter.
        page = 1;
        finishRefresh(new ArrayList<>());
    }

    /**
     * 请求失败：结束状态，加载失败的页码退回
     */
    public void addDataError() {
        // A failure on a later page steps the page back so the same page is requested next;
        // passing false reports the attempt as failed to the layout.
        if (page > 1) {
            page--;
            mRefreshLayout.finishLoadMore(false);
        } else {
            mRefreshLayout.finishRefresh(false);
        }
        updateEmptyView();
    }

    public void closeRefresh() {
        mRefreshLayout.setEnableRefresh(false);
    }

    public void openRefresh() {
        mRefreshLayout.setEnableRefresh(true);
    }

    public void closeLoadMore() {
        mRefreshLayout.setEnableLoadMore(false);
    }

    private void updateEmptyView() {
        // Having no adapter counts as empty, so the empty text shows until an adapter holding data
        // is set.
        boolean empty = mAdapter == null || mAdapter.getData().isEmpty();
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
    }

    /**
     * 上拉加载的底部
     */
    static class LoadFooter extends SimpleComponent implements RefreshFooter {
        private final TextView textView;
        /**
         * Set by the layout through setNoMoreData; while it is true, a return to the None state
         * keeps the no-more text.
         */
        private boolean mNoMoreData;

        LoadFooter(Context context) {
            super(context, null, 0);
            textView = new TextView(context);
            textView.setTextColor(Color.GRAY);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 30, 0, 30);
            textView.setText("上拉加载更多");
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            if (newState == RefreshState.Loading) {
                textView.setText("加载中...");
            } else if (newState == RefreshState.None && !mNoMoreData) {
                textView.setText("上拉加载更多");
            }
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            mNoMoreData = noMoreData;
            textView.setText(noMoreData ? "没有更多了" : "上拉加载更多");
            // Returning true tells the layout that this footer shows the no-more state itself.
            return true;
        }
    }
}
