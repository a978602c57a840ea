/*
 * Lists difficult-sentence textbooks with paging, pull-to-refresh and keyword search, and opens
 * DifficultSentenceActivity for the tapped book. The list widget drives loading: its refresh and
 * load callbacks call getBookList with the page number. getBookList posts the request, converts
 * each DifficultSentenceBookBean to VocabularyBookBean so the shared book adapter can display it,
 * and hands the result to finishRefresh. Searching stores the trimmed keyword and triggers an
 * automatic refresh, so later page loads reuse the same keyword.
 */
package com.tortator.yuya.ui.mine.difficultsentence;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityDifficultSentenceMainBinding;
import com.tortator.yuya.ui.home.adapter.AddWorkNewBookAdapter;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBookBean;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 疑难句主页面
 */
public class DifficultSentenceMainActivity extends BaseMVPActivity<ActivityDifficultSentenceMainBinding> {
    
    /**
     * Holds VocabularyBookBean items, which is why server results are converted before display.
     */
    private AddWorkNewBookAdapter mAdapter;
    /**
     * Shared by every page request; an empty value means no keyword filter is sent.
     */
    private String searchKeyword = "";
    
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, DifficultSentenceMainActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    protected int onLayoutId() {
        return R.layout.activity_difficult_sentence_main;
    }
    
    @Override
    protected void onInitView() {
        initRecyclerView();
        initSearch();
    }
    
    @Override
    protected void onEvent() {
    }
    
    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
    
    private void initRecyclerView() {
        mAdapter = new AddWorkNewBookAdapter(0);
        mBinding.crvBooks.setAdapter(mAdapter);
        
        // 处理条目点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped position indexes the adapter's converted list, so the id passed on is the
            // one carried over by toVocabularyBookBean.
            VocabularyBookBean book = mAdapter.getData().get(position);
            // 跳转到疑难句页面
            DifficultSentenceActivity.newInstance(this, book.getId());
        });
        
        // 设置刷新监听
        mBinding.crvBooks.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // Refresh and load both go through getBookList with the page supplied by the
                // widget.
                getBookList(page, true);
            }
            
            @Override
            public void load(int page) {
                getBookList(page, false);
            }
        });
    }
    
    private void initSearch() {
        // 搜索框编辑完成时更新关键词
        mBinding.etSearch.setOnEditorCallBackListener(input -> {
            // A null input clears the filter; surrounding spaces are trimmed, so an all-space
            // entry also clears it.
            searchKeyword = input != null ? input.trim() : "";
            // 搜索时刷新列表
            mBinding.crvBooks.autoRefresh();
        });
    }
    
    private void getBookList(int page, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        // 疑难句课本列表
        params.put("page", String.valueOf(page));
        // Pages hold 10 rows; page is sent as a string, and keyword is added only when non-empty.
        params.put("list_rows", "10");
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("keyword", searchKeyword);
        }
        
        mPresenter.addPost2("6916eb837bbbf", params, new ICallback<ListBean<DifficultSentenceBookBean>>() {
            @Override
            public void onSuccess(ListBean<DifficultSentenceBookBean> data) {
                // Every outcome ends in finishRefresh, including null data and failures, which
                // receive an empty list so the widget's loading state is closed.
                if (data != null && data.getData() != null) {
                    // 将 DifficultSentenceBookBean 转换为 VocabularyBookBean
                    List<VocabularyBookBean> bookList = new ArrayList<>();
                    // Conversion keeps the server order, so positions in the adapter match the
                    // response order.
                    for (DifficultSentenceBookBean item : data.getData()) {
                        bookList.add(item.toVocabularyBookBean());
                    }
                    mBinding.crvBooks.finishRefresh(bookList);
                } else {
                    mBinding.crvBooks.finishRefresh(new ArrayList<>());
                }
            }
            
            @Override
            public void onFail(String code, String msg) {
                mBinding.crvBooks.finishRefresh(new ArrayList<>());
            }
        });
    }
}
