/*
 * Shows the sentence-learning evaluation results for one sentence library and lets the user retry.
 * newInstance packs the library id, an optional title and a VIP flag into intent extras.
 * onInitView reads them back, sets up the list and then requests the results. The page closes when
 * the id is empty or the request fails. The first result row supplies the sentence id and finish
 * flag that the bottom retry button uses, while each row's own retry button uses that row's
 * sentence id. Every retry path goes through
 * PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning with the same title and VIP
 * flag.
 */
package com.tortator.yuya.ui.home.activity.sentencepattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySentenceLearningResultBinding;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.adapter.SentenceLearningResultAdapter;
import com.tortator.yuya.ui.home.bean.SentenceEvaluationResultBean;

import java.util.List;

/**
 * 句子学习结果展示页面
 */
public class SentenceLearningResultActivity extends BaseMVPActivity<ActivitySentenceLearningResultBinding> {

    private String bookTitle;
    private String sentencecourselist_id; // 句子库ID（用于句子词库学习）
    /** 课程 is_vip，传给句子学习跳转逻辑，默认为 2 */
    private String courseIsVip = "2";
    /**
     * Taken from getSentence_id of the first evaluation row. It stays null until results arrive,
     * and is set back to null when the list comes back empty.
     */
    private String sentencecourselistinfo_id; // 句子序号（从评估结果接口获取）
    /**
     * Stays null until a request succeeds with a non-empty list. The bottom retry button branches
     * on null, on "0" and on any other value.
     */
    private String is_finish; // 是否完成（从评估结果接口获取），"0" 表示未完成
    private SentenceLearningResultAdapter mAdapter;

    /**
     * Uses "2" as the VIP flag.
     */
    public static void newInstance(Context context, String sentencecourselist_id, String bookTitle) {
        newInstance(context, sentencecourselist_id, bookTitle, "2");
    }

    public static void newInstance(Context context, String sentencecourselist_id, String bookTitle, String courseIsVip) {
        Intent intent = new Intent(context, SentenceLearningResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sentencecourselist_id", sentencecourselist_id);
        // A null or empty title is left out of the bundle, so bookTitle reads back as null in
        // onInitView.
        if (bookTitle != null && !bookTitle.isEmpty()) {
            bundle.putString("bookTitle", bookTitle);
        }
        // A null or empty flag is replaced with "2", so this extra is always written.
        bundle.putString("courseIsVip", TextUtils.isEmpty(courseIsVip) ? "2" : courseIsVip);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_sentence_learning_result;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sentencecourselist_id = bundle.getString("sentencecourselist_id");
            bookTitle = bundle.getString("bookTitle");
            // Falls back to "2" only when the extra is missing.
            courseIsVip = bundle.getString("courseIsVip", "2");
        }

        // The adapter is attached before the request is made, so the results handled in the
        // callback have an adapter to fill.
        setupRecyclerView();
        setupGradientBackground();
        setupNavigationBar();
        
        // 直接调用接口获取评估结果
        if (!TextUtils.isEmpty(sentencecourselist_id)) {
            getEvaluationResult();
        } else {
            Toast.makeText(this, "句子库ID不能为空", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onEvent() {
        // 返回首页
        click(mBinding.btnBackHome, v -> finish());

        // is_finish 为 "0" 时重新挑战该句，为其他值时直接关闭页面
        click(mBinding.btnRetry, v -> {
            // For example, with is_finish "0" and a library id, learning reopens at
            // sentencecourselistinfo_id. With "1", the page just closes. With null (no results
            // yet, or an empty list), learning opens without a specific sentence. Every branch
            // finishes this page.
            if (is_finish != null) {
                if ("0".equals(is_finish)) {
                    // 重新挑战该句（同一句）
                    if (!TextUtils.isEmpty(sentencecourselist_id)) {
                        PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(this, mPresenter,
                                sentencecourselist_id, sentencecourselistinfo_id, bookTitle, null, courseIsVip);
                        finish();
                    } else {
                        // When there is no library id, an empty string is passed rather than null.
                        PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(this, mPresenter,
                                "", null, bookTitle, null, courseIsVip);
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                // is_finish 为空：不指定句子进入句子学习
                if (!TextUtils.isEmpty(sentencecourselist_id)) {
                    PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(this, mPresenter,
                            sentencecourselist_id, null, bookTitle, null, courseIsVip);
                    finish();
                } else {
                    PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(this, mPresenter,
                            "", null, bookTitle, null, courseIsVip);
                    finish();
                }
            }
        });
    }

    private void setupNavigationBar() {

    }

    /**
     * 设置渐变背景
     */
    private void setupGradientBackground() {
        mBinding.rootLayout.setBackgroundResource(R.drawable.bg_pass_levels_result_gradient);
    }

    /**
     * 获取句子学习评估结果
     */
    private void getEvaluationResult() {
        // Checks the id again so a request is never sent with an empty id.
        if (TextUtils.isEmpty(sentencecourselist_id)) {
            Toast.makeText(this, "句子库ID不能为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("sentencecourselist_id", sentencecourselist_id);

        // Calls addPost2 on the presenter. The whole list feeds the adapter, but only the first
        // row sets the retry state.
        mPresenter.addPost2("690eba82b1cf9", params, new ICallback<List<SentenceEvaluationResultBean>>() {
            @Override
            public void onSuccess(List<SentenceEvaluationResultBean> resultList) {
                // 提取 sentencecourselistinfo_id 和 is_finish（从第一个元素获取）
                if (resultList != null && !resultList.isEmpty()) {
                    sentencecourselistinfo_id = resultList.get(0).getSentence_id();
                    is_finish = resultList.get(0).getIs_finish();
                } else {
                    // Clears any earlier values, so a refresh with no rows sends the bottom retry
                    // into its null branch.
                    sentencecourselistinfo_id = null;
                    is_finish = null;
                }
                // The list is passed on even when it is null or empty.
                mBinding.rvResult.finishRefresh(resultList);
            }

            // Any failure closes the page without showing a message, which returns the user to the
            // previous activity.
            @Override
            public void onFail(String errCode, String errMsg) {
                // 调用失败时关闭页面
                finish();
            }
        });
    }

    /**
     * 设置列表
     */
    private void setupRecyclerView() {
        mAdapter = new SentenceLearningResultAdapter();
        mBinding.rvResult.setAdapter(mAdapter);
        
        // 设置"再挑战本句"按钮点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only a click on a child with id btnRetry starts a retry. Clicks on other children of
            // the row are ignored.
            if (view.getId() == R.id.btnRetry) {
                retrySentence(position);
            }
        });
    }

    /**
     * 重新挑战该句：使用同一个 sentencecourselist_id 和该条目的句子ID进入句子学习
     */
    private void retrySentence(int position) {
        // Unlike the bottom button, this path does not call finish, so the result page stays in
        // the back stack.
        if (!TextUtils.isEmpty(sentencecourselist_id)) {
            // position comes from the adapter's click, so it indexes the adapter's current data.
            // This path uses the row's getSentencecourselistinfo_id, while the bottom button uses
            // getSentence_id from the first row.
            SentenceEvaluationResultBean item = mAdapter.getData().get(position);
            String retrySentenceId = item.getSentencecourselistinfo_id();
            PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(this, mPresenter,
                    sentencecourselist_id, retrySentenceId, bookTitle, null, courseIsVip);
        } else {
            PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(this, mPresenter,
                    "", null, bookTitle, null, courseIsVip);
        }
    }
}
