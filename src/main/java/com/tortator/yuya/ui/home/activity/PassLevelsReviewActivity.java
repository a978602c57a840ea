/*
 * Shows review sentences in a paged, searchable list and sends the user to practice a chosen
 * sentence. Submitting a search stores the typed text and reloads from page 1, while the list's
 * refresh and load-more callbacks call getList with their own page number. getPassLevelsReview
 * posts the keyword and paging values and hands the rows to the recycler view's finishRefresh.
 * Tapping the practice button in a row passes that row's level, sentence and course IDs to
 * PassLevelsNavigateHelper.checkTaskAndNavigate.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsReviewBinding;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.adapter.PassLevelsReviewAdapter;
import com.tortator.yuya.ui.home.bean.PassLevelsReviewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pass Levels Review Activity - 通关复习列表
 */
public class PassLevelsReviewActivity extends BaseMVPActivity<ActivityPassLevelsReviewBinding> {

    private PassLevelsReviewAdapter mAdapter;
    /**
     * The keyword is reused for every later page request, including load-more, until a new search
     * replaces it.
     */
    private String mSearchContent;
    
    /**
     * Starts the screen with an empty bundle; the activity reads no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, PassLevelsReviewActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        // Set gradient background
        setupGradientBackground();
        
        // Setup RecyclerView
        setupRecyclerView();
    }

    @Override
    protected void onEvent() {
        // Search functionality
        mBinding.etSearchContent.getEditText().setMaxLines(1);
        // Each submit restarts at page 1 so results for the new keyword replace the old ones.
        mBinding.etSearchContent.setOnEditorCallBackListener(s -> {
            mSearchContent = s;
            // 隐藏软件盘
            hideSoftInput(mBinding.etSearchContent);
            getList(1);
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_pass_levels_review;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * Setup gradient background
     */
    private void setupGradientBackground() {
        // Set gradient background to root layout
        mBinding.rootLayout.setBackgroundResource(R.drawable.bg_pass_levels_detail_gradient);
    }

    /**
     * Setup RecyclerView with adapter
     */
    private void setupRecyclerView() {
        mAdapter = new PassLevelsReviewAdapter(this);
        mBinding.rvReview.setAdapter(mAdapter);
        
        // Setup refresh listener
        mBinding.rvReview.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getList(page);
            }
            
            @Override
            public void load(int page) {
                getList(page);
            }
        });

        // Item click listener (点击卡片), no action
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Child view click listener (点击练习按钮)
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the practice button acts; the row is read from the adapter's own data by
                // its position.
                if (view.getId() == R.id.btnPractice) {
                    PassLevelsReviewBean item = (PassLevelsReviewBean) adapter.getData().get(position);
                    if (item != null) {
                        String levelId = item.getScenecourselistlevel_id();
                        String sentenceId = item.getScenecourselistlevelsentence_id();
                        // No VIP flag is passed here, unlike the retry paths on the result screen.
                        String courseId = item.getScenecourselist_id();
                        
                        // Navigate to training for this sentence
                        PassLevelsNavigateHelper.checkTaskAndNavigate(
                                PassLevelsReviewActivity.this,
                                mPresenter,
                                levelId,
                                sentenceId,
                                courseId
                        );
                    }
                }
            }
        });
    }

    /**
     * Get list data for pagination refresh/load
     */
    private void getList(int pageIndex) {
        // Page 1 means a new search or a pull-to-refresh, so iniRefresh(1) is called before the
        // request; later pages skip it.
        if (pageIndex == 1) {
            mBinding.rvReview.iniRefresh(1);
        }
        getPassLevelsReview(pageIndex);
    }

    /**
     * Get review list from backend API using pagination endpoint
     */
    private void getPassLevelsReview(int pageIndex) {
        Map<String, Object> params = new HashMap<>();
        
        // Add search content if exists
        if (!TextUtils.isEmpty(mSearchContent)) {
            // The keyword is sent only when it is non-empty, so after the search text is cleared
            // the request carries no keyword.
            params.put("keyword", mSearchContent);
        }
        
        // Pagination parameters
        params.put("page", String.valueOf(pageIndex));
        // Twelve rows are requested per page, and the page number is sent as a string.
        params.put("list_rows", "12"); // Page size

        mPresenter.addPost2("6912dea84866a", params, 
                new ICallback<ListBean<PassLevelsReviewBean>>() {
                    @Override
                    public void onSuccess(ListBean<PassLevelsReviewBean> data) {
                        if (data != null) {
                            // Fall back to getRecords() when getData() is empty
                            List<PassLevelsReviewBean> dataList = data.getData();
                            // Rows come from getData, or from getRecords when that is null or
                            // empty; the result may still be null and is passed on as it is.
                            if (dataList == null || dataList.isEmpty()) {
                                dataList = data.getRecords();
                            }
                            
                            // Update RecyclerView with pagination
                            mBinding.rvReview.finishRefresh(dataList);
                        } else {
                            // If data is null, finish refresh with empty list
                            mBinding.rvReview.finishRefresh(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // On failure the refresh is ended without any rows.
                        mBinding.rvReview.finishRefresh();
                    }
                });
    }

    /**
     * 隐藏软件盘
     */
    protected void hideSoftInput(View v) {
        // Hides the keyboard using the window token of the given view; a flags value of 0 adds no
        // extra hide options.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
