/*
 * Lists the user's vocabulary notebooks ten per page, optionally filtered by a search keyword, and
 * opens a notebook's word list when a row is tapped. Each server item is converted with
 * toVocabularyBookBean, because the reused AddWorkNewBookAdapter holds VocabularyBookBean rows.
 * The list auto-refreshes on every resume and after each search submission. Pull-to-refresh and
 * load-more go through getBookList with the page the list supplies.
 */
package com.tortator.yuya.ui.mine.vocabularynotebook;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityVocabularyNotebookMainBinding;
import com.tortator.yuya.ui.home.adapter.AddWorkNewBookAdapter;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;
import com.tortator.yuya.ui.mine.bean.VocabularyNotebookListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VocabularyNotebookMainActivity extends BaseMVPActivity<ActivityVocabularyNotebookMainBinding> {
    private AddWorkNewBookAdapter mAdapter;
    /**
     * Empty means the "keyword" parameter is left out, so all notebooks are listed.
     */
    private String searchKeyword = "";

    /**
     * 启动Activity
     * @param context 上下文
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, VocabularyNotebookMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        initRecyclerView();
        initSearch();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_vocabulary_notebook_main;
    }

    @Override
    protected void onResume() {
        // Refreshing on resume picks up notebooks changed on other screens.
        super.onResume();
        // 刷新数据
        mBinding.crvBooks.autoRefresh();
    }

    @Override
    protected void onEvent() {

    }

    private void initRecyclerView() {
        mAdapter = new AddWorkNewBookAdapter(1);
        mBinding.crvBooks.setAdapter(mAdapter);
        // 列表项点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's id becomes the bookId that VocabularyNotebookActivity uses for its
            // word requests.
            VocabularyBookBean data = mAdapter.getData().get(position);
            VocabularyNotebookActivity.newInstance(this, data.getId());
        });
        // 设置刷新监听器
        mBinding.crvBooks.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {

            @Override
            public void refresh(int page) {
                getBookList(page, true);
            }

            @Override
            public void load(int page) {
                getBookList(page, false);
            }
        });
    }

    /**
     * 初始化搜索
     */
    private void initSearch() {
        // 设置搜索回调
        mBinding.etSearch.setOnEditorCallBackListener(text -> {
            // A null text becomes empty and the result is trimmed, so whitespace alone clears the
            // filter.
            searchKeyword = text != null ? text.trim() : "";
            mBinding.crvBooks.autoRefresh();
        });
    }

    /**
     * 获取生词本列表
     */
    private void getBookList(int page, boolean isShowHub) {
        Map<String, Object> params = new HashMap<>();
        // The page number is sent as a string here, with ten rows per page.
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("keyword", searchKeyword);
        }

        mPresenter.addPost2("691a98084e327", params, new ICallback<ListBean<VocabularyNotebookListBean>>() {
            @Override
            public void onSuccess(ListBean<VocabularyNotebookListBean> listBean) {
                if (null != listBean && null != listBean.getData()) {
                    List<VocabularyBookBean> books = new ArrayList<>();
                    // Each server item is mapped to the adapter's row type in the same order, so
                    // server order is kept.
                    for (VocabularyNotebookListBean book : listBean.getData()) {
                        books.add(book.toVocabularyBookBean());
                    }
                    mBinding.crvBooks.finishRefresh(books);
                } else {
                    // A missing body or data list ends the refresh with no rows instead of leaving
                    // the list loading.
                    mBinding.crvBooks.finishRefresh(new ArrayList<>());
                }
            }

            @Override
            public void onFail(String msg, String errorCode) {
                // On failure the list is cleared rather than keeping the previous rows.
                mBinding.crvBooks.finishRefresh(new ArrayList<>());
            }
        });
    }
}
