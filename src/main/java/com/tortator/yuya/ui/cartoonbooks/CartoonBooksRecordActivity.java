/*
 * Shows the user's picture-book reading record in a horizontal list, filtered by reading state
 * through three tabs, and loads it page by page. selectTab sets isFinish, highlights its tab and
 * requests page 1; scrolling right to the last column requests the next page while currentPage is
 * below lastPage. Replies carry the isFinish they were requested for, so those for a tab no longer
 * selected are dropped. Accepted pages are added to records, regrouped into two-book columns and
 * handed to the adapter as a new list.
 */
package com.tortator.yuya.ui.cartoonbooks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.network.http.bean.ListBean;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityCartoonBooksRecordBinding;
import com.tortator.yuya.ui.cartoonbooks.adapter.CartoonBooksShelfAdapter;
import com.tortator.yuya.ui.cartoonbooks.bean.CartoonBooksShelfColumnBean;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;
import com.tortator.yuya.ui.cartoonbooks.presenter.CartoonBooksRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘本阅读记录：全部 / 在读 / 已读，每列上下两本，横向分页加载。
 * isFinish: 0 全部，1 在读，2 已读（请求参数 is_finish）。
 */
public class CartoonBooksRecordActivity extends BaseBindingActivity<CartoonBooksRecordPresenter, ActivityCartoonBooksRecordBinding>
        implements CartoonBooksRecordPresenter.CartoonBooksRecordView {

    /**
     * Books per request; a full page of 20 fills 10 columns.
     */
    private static final int PAGE_SIZE = 20;

    private CartoonBooksShelfAdapter recordAdapter;
    private final List<PicturebookItemBean> records = new ArrayList<>();
    /**
     * 0, 1 or 2; replies are checked against it to spot those from an earlier tab.
     */
    private int isFinish;
    private int currentPage = 1;
    /**
     * Taken from the reply's last_page and kept at least 1; paging stops once currentPage reaches
     * it.
     */
    private int lastPage = 1;
    /**
     * Set by request and cleared only by replies for the current tab, which keeps scrolling from
     * firing a second next-page request.
     */
    private boolean isLoading;

    public static void newIntent(Context context, int isFinish) {
        Intent intent = new Intent(context, CartoonBooksRecordActivity.class);
        intent.putExtra("is_finish", isFinish);
        context.startActivity(intent);
    }

    @Override
    public CartoonBooksRecordPresenter setPresenter() {
        return new CartoonBooksRecordPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_cartoon_books_record;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        // Defaults to 1 (in reading) when the extra is missing.
        isFinish = getIntent().getIntExtra("is_finish", 1);
        recordAdapter = new CartoonBooksShelfAdapter();
        // Tapping a book opens the reader with its id and VIP flag.
        recordAdapter.setOnPicturebookClickListener(bean ->
                CartoonBooksLearningActivity.newIntent(this, bean.getAid(), bean.getIs_vip()));
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.rvContent.setAdapter(recordAdapter);
        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 滑到最后一列时加载下一页
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only on rightward scrolls, with nothing loading, more pages left and the
                // last column visible; the adapter's data size counts columns, not records.
                if (dx > 0 && !isLoading && currentPage < lastPage && lm != null
                        && lm.findLastVisibleItemPosition() >= recordAdapter.getData().size() - 1) {
                    request(currentPage + 1);
                }
            }
        });
        // Runs the first request for the starting tab.
        selectTab(isFinish);
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivBack, v -> finish());
        click(mBinding.tvTabAll, v -> selectTab(0));
        click(mBinding.tvTabReading, v -> selectTab(1));
        click(mBinding.tvTabRead, v -> selectTab(2));
    }

    /**
     * The tab index matches isFinish (0 all, 1 in reading, 2 read). Switching restarts at page 1,
     * and the old list stays on screen until that reply replaces it.
     */
    private void selectTab(int finish) {
        isFinish = finish;
        TextView[] tabs = {mBinding.tvTabAll, mBinding.tvTabReading, mBinding.tvTabRead};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == finish);
        }
        mBinding.tvTitle.setText(finish == 1 ? "在读绘本" : finish == 2 ? "已读绘本" : "阅读记录");
        request(1);
    }

    private void request(int page) {
        // Set before the presenter call so scroll events that arrive meanwhile cannot request
        // again.
        isLoading = true;
        mPresenter.getUserPicturebookRecord(isFinish, page, PAGE_SIZE);
    }

    @Override
    public void onGetUserPicturebookSuccess(int isFinish, int page, ListBean<PicturebookItemBean> data) {
        // 切换 Tab 后到达的旧请求结果丢弃
        if (isFinish != this.isFinish) {
            return;
        }
        isLoading = false;
        currentPage = page;
        // With null data lastPage becomes the current page, so paging stops; e.g. page 2 with
        // last_page 0 gives max(1, 0) = 1, and 2 < 1 also stops paging.
        lastPage = data == null ? page : Math.max(1, data.getLast_page());
        // Page 1 replaces the list; later pages append to it.
        if (page <= 1) {
            records.clear();
        }
        if (data != null && data.getData() != null) {
            records.addAll(data.getData());
        }
        // 两本一列：[0,1]、[2,3]…，最后一列可能只有上面一本
        List<CartoonBooksShelfColumnBean> columns = new ArrayList<>();
        for (int i = 0; i < records.size(); i += 2) {
            columns.add(new CartoonBooksShelfColumnBean(records.get(i), i + 1 < records.size() ? records.get(i + 1) : null));
        }
        // All columns are rebuilt on every page because a new record can complete the old last
        // column; e.g. 21 records leave [20, null], and the next page fills that slot.
        recordAdapter.setNewInstance(columns);
        mBinding.llEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetUserPicturebookFail(int isFinish, int page, String code, String msg) {
        if (isFinish != this.isFinish) {
            return;
        }
        isLoading = false;
        // Only a failed first page clears the list and shows the empty view; a failed later page
        // keeps the list and currentPage, so the next rightward scroll retries it.
        if (page <= 1) {
            records.clear();
            recordAdapter.setNewInstance(new ArrayList<>());
            mBinding.llEmpty.setVisibility(View.VISIBLE);
        }
        toast(msg);
    }
}
