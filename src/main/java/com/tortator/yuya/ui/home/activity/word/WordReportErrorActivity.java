/*
 * A screen for reporting a problem with one word. It requests two lists of error reasons one after
 * the other, type "1" for the word and type "2" for example sentences, then builds one list row
 * from each. When a list comes back empty, the row gets fixed default labels. The chosen reason
 * index and typed description for each row live in two lists in step with the rows, updated by
 * adapter callbacks. On submit, each chosen index maps to a reason bean's aid, and at least one
 * must resolve or only a toast is shown.
 */
package com.tortator.yuya.ui.home.activity.word;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityWordReportErrorBinding;
import com.tortator.yuya.ui.home.adapter.WordReportErrorAdapter;
import com.tortator.yuya.ui.home.bean.WordErrorTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单词/例句报错页面
 */
public class WordReportErrorActivity extends BaseMVPActivity<ActivityWordReportErrorBinding> {

    private WordReportErrorAdapter mAdapter;
    private String wordId = "";
    private String wordText = "";
    
    // 数据列表
    private List<WordReportErrorAdapter.WordReportErrorItem> dataList = new ArrayList<>();
    /**
     * Filled by setupData with -1 for each row, meaning no choice yet; the adapter listener writes
     * into it by position.
     */
    private List<Integer> selectedReasonIndexList = new ArrayList<>(); // 每项的选中原因索引
    private List<String> descriptionTextList = new ArrayList<>(); // 每项的输入框内容
    
    // 错误类型数据
    private List<WordErrorTypeBean> wordErrorTypeList = new ArrayList<>(); // 单词相关错误类型
    private List<WordErrorTypeBean> sentenceErrorTypeList = new ArrayList<>(); // 例句相关错误类型

    /**
     * 跳转到当前页
     *
     * @param context 上下文
     * @param wordId  单词ID
     * @param wordText 单词文本
     */
    public static void newInstance(Context context, String wordId, String wordText) {
        // The extra keys "wordId" and "wordName" must match what onInitView reads.
        Intent intent = new Intent(context, WordReportErrorActivity.class);
        intent.putExtra("wordId", wordId);
        intent.putExtra("wordName", wordText);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        wordId = getIntent().getStringExtra("wordId");
        wordText = getIntent().getStringExtra("wordName");
        if (TextUtils.isEmpty(wordText)) {
            // The placeholder is non-empty, so submitReport always sends a "word" parameter.
            wordText = "Removed";
        }

        // The adapter must exist before fetchErrorTypeList, because setupData pushes the finished
        // rows into it.
        setupViews();
        setupRecyclerView();
        setupSubmitButton();
        
        // 加载错误类型列表，然后设置数据
        fetchErrorTypeList();
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_word_report_error;
    }

    /**
     * 获取错误类型列表
     */
    private void fetchErrorTypeList() {
        // 获取单词相关错误类型（type: "1"）
        fetchErrorTypeWithType("1", wordErrorTypeList, () -> {
            // 获取例句相关错误类型（type: "2"）
            fetchErrorTypeWithType("2", sentenceErrorTypeList, () -> {
                // 两个接口都完成后，设置数据并初始化
                setupData();
            });
        });
    }

    /**
     * 获取指定类型的错误类型列表
     * @param type 类型：1-单词相关，2-例句相关
     * @param targetList 目标列表
     * @param onComplete 完成回调
     */
    private void fetchErrorTypeWithType(String type, List<WordErrorTypeBean> targetList, Runnable onComplete) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        mPresenter.addPost2("6920294572599", param, new ICallback<List<WordErrorTypeBean>>() {
            @Override
            public void onSuccess(List<WordErrorTypeBean> list) {
                // A null result leaves the target list as it was, so an empty list falls back to
                // the default labels.
                if (list != null) {
                    targetList.clear();
                    targetList.addAll(list);
                }
                // 执行完成回调
                if (onComplete != null) {
                    onComplete.run();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 失败时也执行完成回调，使用默认数据
                if (onComplete != null) {
                    // Failure still continues the chain, so the screen gets its rows anyway.
                    onComplete.run();
                }
            }
        });
    }
    
    /**
     * 设置数据
     */
    private void setupData() {
        // 清空列表
        dataList.clear();
        selectedReasonIndexList.clear();
        descriptionTextList.clear();
        
        // 第一项：单词相关错误类型（放在前面）
        List<String> wordReasonOptions = new ArrayList<>();
        for (WordErrorTypeBean errorType : wordErrorTypeList) {
            wordReasonOptions.add(errorType.getName());
        }
        // 如果服务器没有返回数据，使用默认选项
        if (wordReasonOptions.isEmpty()) {
            // These labels have no beans behind them, so picking one gives no aid in submitReport.
            wordReasonOptions.add("中文释义错误");
            wordReasonOptions.add("拼写错误");
            wordReasonOptions.add("英文释义错误");
            wordReasonOptions.add("发音错误");
        }
        dataList.add(new WordReportErrorAdapter.WordReportErrorItem("单词释义错误", 0, wordReasonOptions, wordErrorTypeList, true));
        
        // 第二项：例句相关错误类型（放在后面）
        List<String> sentenceReasonOptions = new ArrayList<>();
        for (WordErrorTypeBean errorType : sentenceErrorTypeList) {
            sentenceReasonOptions.add(errorType.getName());
        }
        // 如果服务器没有返回数据，使用默认选项
        if (sentenceReasonOptions.isEmpty()) {
            sentenceReasonOptions.add("包含不当内容");
            sentenceReasonOptions.add("例句不当");
            sentenceReasonOptions.add("释义不当");
        }
        dataList.add(new WordReportErrorAdapter.WordReportErrorItem("释义或例句包含不适宜内容", 1, sentenceReasonOptions, sentenceErrorTypeList, false));
        
        // 初始化每项的选中状态
        for (int i = 0; i < dataList.size(); i++) {
            selectedReasonIndexList.add(-1); // -1 表示未选择
            descriptionTextList.add(""); // 空字符串表示无内容
        }
        
        // 通知适配器更新数据
        if (mAdapter != null) {
            mAdapter.setList(dataList);
        }
    }

    private void setupViews() {
        mBinding.tvWord.setText(wordText);
        mBinding.tvHint.setText("请选择报错原因");
    }

    private void setupRecyclerView() {
        mAdapter = new WordReportErrorAdapter(dataList);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        
        // 设置原因选择监听
        mAdapter.setOnReasonSelectedListener((position, reasonIndex) -> {
            // The activity's record is updated first, then the adapter is told to show the
            // selection.
            selectedReasonIndexList.set(position, reasonIndex);
            mAdapter.setSelectedReasonIndex(position, reasonIndex);
        });
        
        // 设置输入内容变化监听
        mAdapter.setOnDescriptionChangedListener((position, text) -> {
            descriptionTextList.set(position, text);
        });
    }

    private void setupSubmitButton() {
        mBinding.btnSubmit.setOnClickListener(v -> {
            submitReport();
        });
    }

    /**
     * 提交报错
     */
    private void submitReport() {
        // 收集所有有选中原因的项
        boolean hasWordError = false;
        boolean hasSentenceError = false;
        String wordErrorTypeId = "";
        String wordDescribe = "";
        String sentenceErrorTypeId = "";
        String sentenceDescribe = "";
        
        // 遍历所有项，找到有选中原因的项
        for (int i = 0; i < dataList.size(); i++) {
            WordReportErrorAdapter.WordReportErrorItem item = dataList.get(i);
            int selectedIndex = selectedReasonIndexList.get(i);
            String description = descriptionTextList.get(i);
            
            if (selectedIndex >= 0 && selectedIndex < item.reasonOptions.size()) {
                // 根据 index 判断是单词相关还是例句相关
                if (item.index == 0) {
                    // 单词相关
                    if (item.reasonBeanList != null && selectedIndex < item.reasonBeanList.size()) {
                        wordErrorTypeId = item.reasonBeanList.get(selectedIndex).getAid();
                        wordDescribe = description != null ? description.trim() : "";
                        // A bean with an empty aid doesn't count as a report.
                        hasWordError = !TextUtils.isEmpty(wordErrorTypeId);
                    }
                } else if (item.index == 1) {
                    // 例句相关
                    if (item.reasonBeanList != null && selectedIndex < item.reasonBeanList.size()) {
                        sentenceErrorTypeId = item.reasonBeanList.get(selectedIndex).getAid();
                        sentenceDescribe = description != null ? description.trim() : "";
                        hasSentenceError = !TextUtils.isEmpty(sentenceErrorTypeId);
                    }
                }
            }
        }
        
        // 验证：至少要有一项报错信息
        if (!hasWordError && !hasSentenceError) {
            toast("请至少填写一个报错信息");
            return;
        }
        
        // 构建参数
        Map<String, Object> param = new HashMap<>();
        // word_id and word are only sent when non-empty, but descriptions are sent even when
        // empty.
        if (!TextUtils.isEmpty(wordId)) {
            param.put("word_id", wordId);
        }
        if (!TextUtils.isEmpty(wordText)) {
            param.put("word", wordText);
        }
        
        // 如果有单词相关报错信息，添加到参数中
        if (hasWordError) {
            param.put("worderrortype_id", wordErrorTypeId);
            param.put("word_describe", wordDescribe);
        }
        
        // 如果有例句相关报错信息，添加到参数中
        if (hasSentenceError) {
            param.put("sentenceerrortype_id", sentenceErrorTypeId);
            param.put("sentence_describe", sentenceDescribe);
        }
        
        // 提交报错
        mPresenter.addPost2("69202b93a7d36", param, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {

                // The screen only closes after the server accepts the report.
                toast("提交成功，感谢您的反馈！");
                finish();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
