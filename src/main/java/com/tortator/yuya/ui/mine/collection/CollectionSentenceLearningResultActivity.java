/*
 * Shows per-sentence evaluation results for a collected-sentence session, entered either with a
 * collection list id or with an AI learning-record id. The record id takes priority whenever its
 * flag is set and the id is non-empty. onInitView reads the extras, sets up the list and the
 * background, then requests the results. The first result supplies the sentence id and the finish
 * flag, and these later decide whether retry closes the page or reopens
 * CollectionSentenceLearningActivity. If neither id is present, the page shows a toast and closes.
 */
package com.tortator.yuya.ui.mine.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySentenceLearningResultBinding;
import com.tortator.yuya.ui.home.adapter.SentenceLearningResultAdapter;
import com.tortator.yuya.ui.home.bean.SentenceEvaluationResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏句子学习结果页
 */
public class CollectionSentenceLearningResultActivity extends BaseMVPActivity<ActivitySentenceLearningResultBinding> {

    /**
     * Set only through newInstance and used only when the page is not in AI-record mode.
     */
    private String sentencecourselist_id;
    /**
     * Taken from the first result's getSentence_id on success, or set to null when the result is
     * empty; page-level retry resumes from it.
     */
    private String sentencecourselistinfo_id;
    private String aiuserrecordId;
    /**
     * AI-record mode needs this flag to be true and aiuserrecordId to be non-empty; onInitView,
     * retry and the request all check both.
     */
    private boolean fromAiUserRecord;
    private String bookTitle;
    /**
     * Stays null until a successful load. Retry treats "0" as unfinished and reopens learning,
     * while any other non-null value just closes the page.
     */
    private String is_finish;
    private SentenceLearningResultAdapter mAdapter;
    /**
     * Both type fields default to 1 and are only forwarded, unchanged, when learning is reopened
     * from an AI record.
     */
    private int learnEntryType = 1;
    private int aiProblemType = 1;

    /**
     * 启动方法
     * @param context 上下文
     * @param sentencecourselistId 句子收藏列表ID
     * @param bookTitle 课本标题（可选）
     */
    public static void newInstance(Context context, String sentencecourselistId, String bookTitle) {
        // Unlike the AI-record entry, this does no null or empty checks. An empty bookTitle is
        // left out, so the page reads null.
        Intent intent = new Intent(context, CollectionSentenceLearningResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sentencecourselist_id", sentencecourselistId);
        if (!TextUtils.isEmpty(bookTitle)) {
            bundle.putString("bookTitle", bookTitle);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 从AI学习记录进入结果页。
     */
    public static void newInstanceForAiRecord(Context context, String aiuserrecordId, String bookTitle) {
        // The overload chain fills in 1 for the entry type and then 1 for the problem type.
        newInstanceForAiRecord(context, aiuserrecordId, bookTitle, 1);
    }

    /**
     * 从AI学习记录进入结果页，保留上一页入口类型。
     */
    public static void newInstanceForAiRecord(Context context, String aiuserrecordId, String bookTitle, int learnEntryType) {
        newInstanceForAiRecord(context, aiuserrecordId, bookTitle, learnEntryType, 1);
    }

    /**
     * 从AI学习记录进入结果页，保留上一页入口类型和问题类型。
     */
    public static void newInstanceForAiRecord(Context context, String aiuserrecordId, String bookTitle,
                                              int learnEntryType, int problemType) {
        // Returns without doing anything when the context is null or the id is empty.
        if (context == null || TextUtils.isEmpty(aiuserrecordId)) {
            return;
        }
        Intent intent = new Intent(context, CollectionSentenceLearningResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("aiuserrecord_id", aiuserrecordId);
        // onInitView tests this flag before the id, so a record id without the flag is ignored.
        bundle.putBoolean("from_ai_user_record", true);
        bundle.putInt("learn_entry_type", learnEntryType);
        bundle.putInt("problem_type", problemType);
        if (!TextUtils.isEmpty(bookTitle)) {
            bundle.putString("bookTitle", bookTitle);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_sentence_learning_result;
    }

    @Override
    protected void onInitView() {
        // Without extras every field keeps its default, and the page shows the toast and closes.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sentencecourselist_id = bundle.getString("sentencecourselist_id");
            aiuserrecordId = bundle.getString("aiuserrecord_id");
            fromAiUserRecord = bundle.getBoolean("from_ai_user_record", false);
            bookTitle = bundle.getString("bookTitle");
            learnEntryType = bundle.getInt("learn_entry_type", 1);
            aiProblemType = bundle.getInt("problem_type", 1);
        }

        // The adapter must be attached before the request, because the callback feeds rows through
        // rvResult.finishRefresh.
        setupRecyclerView();

        // 设置渐变背景
        setupGradientBackground();

        setupNavigationBar();

        // Both branches make the same call; getEvaluationResult decides again which id to send.
        if (fromAiUserRecord && !TextUtils.isEmpty(aiuserrecordId)) {
            getEvaluationResult();
        } else if (!TextUtils.isEmpty(sentencecourselist_id)) {
            getEvaluationResult();
        } else {
            Toast.makeText(this, "参数不能为空", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.btnBackHome, v -> {
            // 结束整个测评流程Activity
            ActivityUtils.finishActivity(CollectionSentenceLearningActivity.class);
            finish();
        });

        click(mBinding.btnRetry, v -> {
            if (fromAiUserRecord && !TextUtils.isEmpty(aiuserrecordId)) {
                // In AI mode a null flag, from no load or an empty result, counts as unfinished.
                // For example, "1" closes the page, while "0" or null reopens the record.
                if (is_finish != null && !"0".equals(is_finish)) {
                    finish();
                } else {
                    CollectionSentenceLearningActivity.newInstanceFromAiRecord(this, aiuserrecordId, bookTitle,
                            learnEntryType, aiProblemType);
                    finish();
                }
            } else if (!TextUtils.isEmpty(sentencecourselist_id)) {
                // In list mode, null restarts with no sentence id, "0" resumes at
                // sentencecourselistinfo_id, and anything else just closes.
                if (is_finish != null) {
                    // 不是空
                    if ("0".equals(is_finish)) {
                        CollectionSentenceLearningActivity.newInstance(this, sentencecourselist_id, sentencecourselistinfo_id, bookTitle, null);
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    CollectionSentenceLearningActivity.newInstance(this, sentencecourselist_id, null, bookTitle, null);
                    finish();
                }
            } else {
                // Unlike onInitView, this only shows the toast and keeps the page open.
                Toast.makeText(this, "参数不能为空", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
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
     * 获取评测结果
     */
    private void getEvaluationResult() {
        Map<String, Object> params = new HashMap<>();
        // Sends exactly one id, with the record id winning when both are present.
        if (fromAiUserRecord && !TextUtils.isEmpty(aiuserrecordId)) {
            params.put("aiuserrecord_id", aiuserrecordId);
        } else if (!TextUtils.isEmpty(sentencecourselist_id)) {
            params.put("sentencecourselist_id", sentencecourselist_id);
        } else {
            Toast.makeText(this, "参数不能为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // 获取评测结果接口
        mPresenter.addPost2("69b8eba4c96b1", params,
                new ICallback<List<SentenceEvaluationResultBean>>() {
                    @Override
                    public void onSuccess(List<SentenceEvaluationResultBean> data) {
                        // Only the first element's sentence id and finish flag are kept; the other
                        // elements are only displayed.
                        if (data != null && !data.isEmpty()) {
                            sentencecourselistinfo_id = data.get(0).getSentence_id();
                            is_finish = data.get(0).getIs_finish();
                        } else {
                            sentencecourselistinfo_id = null;
                            is_finish = null;
                        }
                        // A null response becomes an empty list, so the refresh always ends with a
                        // list.
                        mBinding.rvResult.finishRefresh(data != null ? data : new ArrayList<>());
                    }

                    @Override
                    public void onFail(String code, String error) {
                        mBinding.rvResult.finishRefresh(new ArrayList<>());
                        // AI mode stays open and shows the server error, or a fallback text when
                        // it is empty; list mode closes silently.
                        if (fromAiUserRecord) {
                            Toast.makeText(CollectionSentenceLearningResultActivity.this,
                                    TextUtils.isEmpty(error) ? "暂无评测汇总" : error,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        mAdapter = new SentenceLearningResultAdapter();
        mBinding.rvResult.setAdapter(mAdapter);

        // 设置单个项目的重试按钮点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on a row's btnRetry child trigger a retry; other child clicks are ignored.
            if (view.getId() == R.id.btnRetry) {
                retrySentence(position);
            }
        });
    }

    /**
     * 重试单个句子
     */
    private void retrySentence(int position) {
        // The bounds check drops clicks whose position is outside the current data.
        if (mAdapter != null && mAdapter.getData() != null && position >= 0 && position < mAdapter.getData().size()) {
            SentenceEvaluationResultBean item = mAdapter.getData().get(position);
            // In AI mode the tapped row is ignored and the whole record is relaunched.
            if (fromAiUserRecord && !TextUtils.isEmpty(aiuserrecordId)) {
                CollectionSentenceLearningActivity.newInstanceFromAiRecord(this, aiuserrecordId, bookTitle,
                        learnEntryType, aiProblemType);
                finish();
            } else {
                // List mode resumes at the tapped row's getSentencecourselistinfo_id, or at null
                // when the row is null.
                CollectionSentenceLearningActivity.newInstance(this, sentencecourselist_id,
                        item != null ? item.getSentencecourselistinfo_id() : null, bookTitle, null);
                finish();
            }
        }
    }
}
