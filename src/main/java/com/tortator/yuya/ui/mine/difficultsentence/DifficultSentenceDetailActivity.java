/*
 * Shows one difficult sentence with its English text, Chinese translation, score and pronunciation
 * notes. onInitView reads the serializable bean passed by newInstance and closes the screen when
 * there is none. It then fills the views from that bean in initData and only afterwards requests
 * the detail. The order matters because the network result overwrites only the fields it returns
 * non-empty, so the bean's values remain as the fallback. The practice-again button passes the
 * bean's course list ids and source to PassLevelsNavigateHelper.
 */
package com.tortator.yuya.ui.mine.difficultsentence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityDifficultSentenceDetailBinding;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBean;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 疑难句详情页面
 */
public class DifficultSentenceDetailActivity extends BaseMVPActivity<ActivityDifficultSentenceDetailBinding> {
    
    /**
     * Set once in onInitView from the intent extra; every later method reads it without a null
     * check, relying on onInitView having finished the activity when it is null.
     */
    private DifficultSentenceBean sentence;
    
    /**
     * The bean travels as a Serializable under the key "sentence", the same key onInitView reads
     * back.
     */
    public static void newInstance(Context context, DifficultSentenceBean sentence) {
        Intent intent = new Intent(context, DifficultSentenceDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sentence", sentence);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    
    @Override
    protected int onLayoutId() {
        return R.layout.activity_difficult_sentence_detail;
    }
    
    @Override
    protected void onInitView() {
        // 获取传入的句子数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sentence = (DifficultSentenceBean) bundle.getSerializable("sentence");
        }
        
        // Covers both a missing extras bundle and a bundle without the key; returning here keeps
        // initData and getSentenceDetail from dereferencing a null bean.
        if (sentence == null) {
            finish();
            return;
        }
        
        // 初始化数据
        initData();
        
        // 获取句子详情
        getSentenceDetail();
    }
    
    @Override
    protected void onEvent() {
        // 再练一遍按钮
        click(mBinding.btnPracticeAgain, v -> {
            // Only the course list id is required; the info id and source may be empty or null and
            // are forwarded as they are.
            if (sentence == null || TextUtils.isEmpty(sentence.getSentencecourselistId())) {
                ToastUtils.showShort("课本列表ID不能为空");
                return;
            }
            // 直接使用 DifficultSentenceBean 中保存的数据
            String sentencecourselistinfoId = sentence.getSentencecourselistinfoId();
            String source = sentence.getSource();
            
            // The final argument is passed as null.
            PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(
                    this,
                    mPresenter,
                    sentence.getSentencecourselistId(),
                    sentencecourselistinfoId,
                    source,
                    null);
        });
    }
    
    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
    
    /**
     * Gives immediate content from the passed bean so the screen is complete even if the detail
     * request fails or returns nothing.
     */
    private void initData() {
        // 使用传入的数据进行初始化显示
        mBinding.tvEnglishContent.setText(sentence.getEnglishContent());
        mBinding.tvChineseTranslation.setText(sentence.getChineseTranslation());
        
        // 显示得分
        if (!TextUtils.isEmpty(sentence.getScore())) {
            mBinding.tvScore.setText(sentence.getScore() + "分");
        } else {
            mBinding.tvScore.setText("0分");
        }
        
        // 显示发音问题
        if (!TextUtils.isEmpty(sentence.getPronunciationIssues())) {
            mBinding.tvPronunciationIssue.setText(sentence.getPronunciationIssues());
            mBinding.tvPronunciationIssue.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvPronunciationIssue.setVisibility(View.GONE);
        }
        
        // 我添加的句子隐藏得分和再练一遍；否则显示
        if (sentence.isMyAdd()) {
            mBinding.llFen.setVisibility(View.GONE);
            mBinding.btnPracticeAgain.setVisibility(View.GONE);
        } else {
            mBinding.llFen.setVisibility(View.VISIBLE);
            mBinding.btnPracticeAgain.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 获取句子详情，传入 sentencecourselistinfo_id 参数，
     * 用返回的评估结果更新得分和发音问题
     */
    private void getSentenceDetail() {
        // The request key sentencecourselistinfo_id is filled from the bean's id, not from
        // getSentencecourselistinfoId; with no id the views keep the initData values.
        if (TextUtils.isEmpty(sentence.getId())) {
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("sentencecourselistinfo_id", sentence.getId());
        
        // Both the body of onSuccess and onFail only touch views, so an absent or failed response
        // simply leaves the initData display in place.
        mPresenter.addPost2("6916f6786fee1", params, new ICallback<DifficultSentenceDetailBean>() {
            @Override
            public void onSuccess(DifficultSentenceDetailBean data) {
                if (data != null) {
                    // 从接口返回的数据更新显示
                    // 更新英文内容
                    if (!TextUtils.isEmpty(data.getSentencecourselistinfoName())) {
                        mBinding.tvEnglishContent.setText(data.getSentencecourselistinfoName());
                    }
                    
                    // 更新中文翻译
                    if (!TextUtils.isEmpty(data.getSentencecourselistinfoCnName())) {
                        mBinding.tvChineseTranslation.setText(data.getSentencecourselistinfoCnName());
                    }
                    
                    // 获取评估结果
                    DifficultSentenceDetailBean.EvaluationResultsBean evaluationResults = data.getEvaluationResults();
                    // When evaluation results are missing, the score and pronunciation text from
                    // initData stay untouched.
                    if (evaluationResults != null) {
                        // 从评估结果中获取建议得分
                        String suggestedScore = evaluationResults.getSuggestedScore();
                        if (!TextUtils.isEmpty(suggestedScore)) {
                            try {
                                float score = Float.parseFloat(suggestedScore);
                                // Reformats numeric scores to one decimal, e.g. "85" becomes
                                // "85.0分". String.format uses the default locale, so the decimal
                                // separator follows it.
                                mBinding.tvScore.setText(String.format("%.1f分", score));
                            } catch (NumberFormatException e) {
                                // 如果转换失败，直接显示原值
                                mBinding.tvScore.setText(suggestedScore + "分");
                            }
                        }
                        
                        // 从 words 中筛选 is_color=1 的单词，这些单词的发音需要改进
                        String pronunciationIssues = buildPronunciationIssues(evaluationResults);
                        // Unlike the score, the pronunciation line is hidden when no flagged word
                        // is found, even if initData had shown text from the bean.
                        if (!TextUtils.isEmpty(pronunciationIssues)) {
                            mBinding.tvPronunciationIssue.setText(pronunciationIssues);
                            mBinding.tvPronunciationIssue.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvPronunciationIssue.setVisibility(View.GONE);
                        }
                    }
                }
            }
            
            @Override
            public void onFail(String code, String msg) {
                // 接口失败时使用默认数据（已在 initData 中初始化）
            }
        });
    }
    
    /**
     * 根据 words 中的 is_color 字段构建发音问题描述
     * is_color=1 表示需要改进发音的单词
     */
    private String buildPronunciationIssues(DifficultSentenceDetailBean.EvaluationResultsBean evaluationResults) {
        // A null result or word list yields "", which the caller treats as "hide the line".
        if (evaluationResults == null || evaluationResults.getWords() == null) {
            return "";
        }
        
        StringBuilder sb = new StringBuilder();
        for (DifficultSentenceDetailBean.WordBean word : evaluationResults.getWords()) {
            // Only words whose is_color is exactly the string "1" and that have non-empty text are
            // collected; any other value, including null, is skipped.
            if ("1".equals(word.getIsColor()) && !TextUtils.isEmpty(word.getWord())) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(word.getWord());
            }
        }
        
        // Example: words apple(is_color "1"), cat("0"), dog("1") give "以下单词发音需要改进：apple、dog"; with
        // no match the result is "".
        if (sb.length() > 0) {
            return "以下单词发音需要改进：" + sb.toString();
        }
        return "";
    }
}
