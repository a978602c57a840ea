/*
 * Shows the detail of one game practice record. The record id arrives as an intent extra and is
 * posted to a backend endpoint. The response fills a summary header (total, correct and wrong
 * counts plus an accuracy arc) and a question list. Header and list are updated separately from
 * the same response, so a bad number in the header does not stop the list from showing. The
 * confirm button just closes the page.
 */
package com.tortator.yuya.ui.review.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.LogUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityGameReportDetailBinding;
import com.tortator.yuya.ui.review.adapter.GameReportQuestionAdapter;
import com.tortator.yuya.ui.review.bean.GameSubmitResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏练习报告详情
 */
public class GameReportDetailActivity extends BaseMVPActivity<ActivityGameReportDetailBinding> {

    /**
     * Intent key shared by newInstance and onInitView; both sides must use the same string.
     */
    private static final String EXTRA_RECORD_ID = "record_id";

    private GameReportQuestionAdapter questionAdapter;
    /**
     * Holds the last loaded rows. The adapter always gets a fresh ArrayList built from it, so
     * adding or removing adapter rows does not alter this field.
     */
    private final List<GameSubmitResponse.RecordItem> questionList = new ArrayList<>();
    private String recordId;

    /**
     * @param context 上下文
     * @param recordId 游戏记录ID（必传）
     */
    public static void newInstance(Context context, String recordId) {
        Intent intent = new Intent(context, GameReportDetailActivity.class);
        intent.putExtra(EXTRA_RECORD_ID, recordId);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        // 获取参数：record_id
        recordId = getIntent().getStringExtra(EXTRA_RECORD_ID);
        LogUtils.d("GameReportDetailActivity", "onInitView: recordId=" + recordId);

        // 设置底部列表
        setupRecyclerView();

        // With no id the page stays empty: no request is made and the header keeps its layout
        // defaults.
        if (!TextUtils.isEmpty(recordId)) {
            loadGameReportDetail();
        }
    }

    private void setupRecyclerView() {
        questionAdapter = new GameReportQuestionAdapter();
        mBinding.rvQuestions.setAdapter(questionAdapter);

        questionAdapter.setPracticeClickListener(item -> {

        });
    }

    /**
     * Repeats the empty check, so the method also returns early if it is called without an id.
     */
    private void loadGameReportDetail() {
        if (TextUtils.isEmpty(recordId)) {
            return;
        }

        try {
            Map<String, Object> params = new HashMap<>();
            params.put("record_id", recordId);

            LogUtils.d("GameReportDetailActivity", "loadGameReportDetail: 调用接口110, record_id=" + recordId);
            
            // Sends the record id under "record_id". A null body or a failure only logs and leaves
            // the screen unchanged.
            mPresenter.addPost2("69159dcf8d656", params, new ICallback<GameSubmitResponse>() {
                @Override
                public void onSuccess(GameSubmitResponse data) {
                    LogUtils.d("GameReportDetailActivity", "loadGameReportDetail: 接口调用成功");
                    if (data != null) {
                        updateHeaderData(data);
                        updateQuestionList(data);
                    } else {
                        LogUtils.d("GameReportDetailActivity", "loadGameReportDetail: 返回数据为空");
                    }
                }

                @Override
                public void onFail(String code, String msg) {
                    LogUtils.d("GameReportDetailActivity", "loadGameReportDetail: 接口调用失败, errorCode=" + code + ", errorMsg=" + msg);
                }
            });
        } catch (NumberFormatException e) {
            LogUtils.d("GameReportDetailActivity", "loadGameReportDetail: recordId格式错误, recordId=" + recordId);
        }
    }

    /**
     * All three counts must parse as integers. A null or non-numeric value throws
     * NumberFormatException, which is caught and logged. In that case none of the four views are
     * updated, because every setter runs after the parsing.
     */
    private void updateHeaderData(GameSubmitResponse data) {
        String totalNum = data.getTotal_num();
        String correctNum = data.getCorrect_num();
        String errorNum = data.getError_num();
        String correctRate = data.getCorrect_rate();

        try {
            int total = Integer.parseInt(totalNum);
            int correct = Integer.parseInt(correctNum);
            int wrong = Integer.parseInt(errorNum);
            
            // 解析正确率（可能包含%符号）
            int accuracy = 0;
            // A non-empty rate wins over the computed one: "85%" becomes 85, but a decimal rate
            // such as "85.5%" fails to parse and skips the whole header. With an empty rate, 6
            // correct out of 8 gives round(600 / 8) = 75. A total of 0 keeps accuracy at 0 and
            // avoids dividing by zero.
            if (!TextUtils.isEmpty(correctRate)) {
                String rateStr = correctRate.replace("%", "");
                accuracy = Integer.parseInt(rateStr);
            } else if (total > 0) {
                // 如果接口没返回正确率，则自己计算
                accuracy = Math.round((correct * 100.0f) / total);
            }

            mBinding.layoutOverview.tvTotalCount.setText(String.valueOf(total));
            mBinding.layoutOverview.tvCorrectCount.setText(String.valueOf(correct));
            mBinding.layoutOverview.tvWrongCount.setText(String.valueOf(wrong));
            mBinding.layoutOverview.accuracyArcView.setAccuracy(accuracy);
        } catch (NumberFormatException e) {
            LogUtils.d("GameReportDetailActivity", "updateHeaderData: 数据格式错误", e);
        }
    }

    /**
     * A null or empty record list leaves the adapter empty rather than showing stale rows from an
     * earlier load.
     */
    private void updateQuestionList(GameSubmitResponse data) {
        questionList.clear();
        if (data.getRecord_list() != null && !data.getRecord_list().isEmpty()) {
            questionList.addAll(data.getRecord_list());
        }
        
        questionAdapter.setNewInstance(new ArrayList<>(questionList));
    }

    @Override
    protected void onEvent() {
        mBinding.btnConfirm.setOnClickListener(v -> 
            finish()
        );
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_game_report_detail;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
}
