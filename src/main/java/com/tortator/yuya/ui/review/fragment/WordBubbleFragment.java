/*
 * Runs a fill-in-the-blank word quiz: it fetches a question set, blanks each answer word out of
 * its title, and shows one question at a time with its options in a list. Loading fills
 * questionList and groupNum, currentIndex picks the question that showQuestion renders, and the
 * previous and next buttons move that index. A click on an option locks that question, sets every
 * option's state and records the chosen option id in userAnswers, keyed by the question's aid.
 * Ending the game asks for confirmation and then posts every question's answer, opening the report
 * screen when a record id comes back.
 */
package com.tortator.yuya.ui.review.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragWordBubbleBinding;
import com.tortator.yuya.ui.review.activity.GameReportDetailActivity;
import com.tortator.yuya.ui.review.adapter.WordBubbleOptionAdapter;
import com.tortator.yuya.ui.review.bean.GameSubmitResponse;
import com.tortator.yuya.ui.review.bean.WordBubbleResponse;
import com.tortator.yuya.ui.review.widget.UnderlinePlaceholderSpan;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 单词泡泡模式Fragment
 */
public class WordBubbleFragment extends BaseMVPFragment<FragWordBubbleBinding> {

    /**
     * Bundle key under which newInstance stores the mode and onInitView reads it back.
     */
    private static final String ARG_MODE_TYPE = "mode_type";

    /**
     * A value of 0 selects request type 1 when loading; any other value selects type 2.
     */
    private int modeType; // 模式类型
    private final List<WordBubbleResponse.WordBubbleItem> questionList = new ArrayList<>();
    private final WordBubbleOptionAdapter optionAdapter = new WordBubbleOptionAdapter();
    /**
     * Index into questionList, read by showQuestion, the option click handler, the answered check
     * and audio playback.
     */
    private int currentIndex = 0; // 当前显示的题目索引
    private String groupNum = ""; // 组号
    /**
     * Keyed by aid, so questions that share an aid also share one entry; doSubmitGameResult sends
     * an empty answer for any aid that is missing here.
     */
    private final Map<String, String> userAnswers = new HashMap<>(); // 用户答案记录（问题ID -> 选中的选项ID）
    private AudioPlayerUtil audioPlayerUtil; // 音频播放工具

    /**
     * 创建实例
     *
     * @param modeType 模式类型
     */
    public static WordBubbleFragment newInstance(int modeType) {
        // The mode goes through fragment arguments rather than a constructor, so it survives when
        // the system recreates the fragment from its saved arguments.
        WordBubbleFragment fragment = new WordBubbleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MODE_TYPE, modeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        // 获取模式类型参数
        if (getArguments() != null) {
            // Read before setupData, because the load request derives its type from modeType;
            // without arguments the mode stays 0.
            modeType = getArguments().getInt(ARG_MODE_TYPE, 0);
        }

        // 初始化音频播放工具
        audioPlayerUtil = AudioPlayerUtil.getInstance();

        // 初始化播放按钮状态（默认隐藏，有音频时显示）
        mBinding.ivAudioPlay.setVisibility(View.GONE);

        // 设置RecyclerView
        setupRecyclerView();
        // 设置按钮监听
        setupButtons();
        // 初始化数据
        setupData();
        // 显示题目
        if (!questionList.isEmpty()) {
            // Runs only if the list already holds questions; after a fresh load, the success
            // callback shows the first question itself.
            showQuestion(currentIndex);
        }
    }

    @Override
    protected void onEvent() {
        // 选项点击事件
        optionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position is the adapter row, which matches the index in the current question's
            // options because the adapter is filled from that list in order.
            handleOptionClick(position);
        });
        // 结束游戏按钮点击事件
        mBinding.ivEndGame.setOnClickListener(v -> submitGameResult());
        // 播放按钮点击事件
        mBinding.ivAudioPlay.setOnClickListener(v -> playCurrentQuestionAudio());
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        mBinding.rvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvOptions.setAdapter(optionAdapter);
    }

    /**
     * 设置按钮监听
     */
    private void setupButtons() {
        // 上一题按钮
        mBinding.btnPrev.setOnClickListener(v -> {
            // Going back needs no answer check, so answered questions can be revisited; their
            // option states are kept on the items and drawn again.
            if (currentIndex > 0) {
                currentIndex--;
                showQuestion(currentIndex);
            } else {
                ToastUtils.showShort("已经是第一题了");
            }
        });

        // 下一题按钮
        mBinding.btnNext.setOnClickListener(v -> {
            // 检查当前题目是否已作答（必须作答才能进入下一题）
            if (!isCurrentQuestionAnswered()) {
                ToastUtils.showShort("请先选择答案");
                return;
            }
            // 未到最后一题则进入下一题，否则结束游戏
            if (currentIndex < questionList.size() - 1) {
                currentIndex++;
                showQuestion(currentIndex);
            } else {
                // On the last question (index 4 of 5, say), next ends the game through the same
                // confirmation dialog as the end button.
                submitGameResult();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void setupData() {
        loadWordBubbleData();
    }

    /**
     * 加载单词泡泡数据
     */
    private void loadWordBubbleData() {
        // modeType 为 0 时 type 传 1，否则传 2
        Map<String, Object> map = new HashMap<>();
        map.put("type", modeType == 0 ? 1 : 2);

        // The response replaces the questions and groupNum only when its list is non-empty;
        // otherwise the play button is hidden and the earlier state stays.
        mPresenter.addPost2("691490efec55d", map, new ICallback<WordBubbleResponse>() {
            @Override
            public void onSuccess(WordBubbleResponse data) {
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    // 保存组号
                    groupNum = data.getGroup_num();
                    // 转换数据格式
                    convertResponseToQuestions(data.getList());
                    // 显示第一题
                    if (!questionList.isEmpty()) {
                        // Starts again at the first question, so an index left over from an
                        // earlier set cannot point past the new list.
                        currentIndex = 0;
                        showQuestion(currentIndex);
                    } else {
                        // 没有题目，隐藏播放按钮
                        mBinding.ivAudioPlay.setVisibility(View.GONE);
                    }
                } else {
                    // 数据为空，隐藏播放按钮
                    mBinding.ivAudioPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String errorCode, String msg) {
                // 加载失败，隐藏播放按钮
                mBinding.ivAudioPlay.setVisibility(View.GONE);
                // Falls back to a fixed message when the server gives none.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "加载失败" : msg);
            }
        });
    }

    /**
     * 转换API响应数据为题目列表，并处理挖空
     */
    private void convertResponseToQuestions(List<WordBubbleResponse.WordBubbleItem> items) {
        // Cleared first, so a repeated load replaces the questions instead of appending to them.
        questionList.clear();
        for (WordBubbleResponse.WordBubbleItem item : items) {
            // 获取原始标题和答案词
            String originalTitle = item.getTitle();
            final String answerWord = item.getAnswer_word();

            // 处理标题：将 answer_word 替换为横线
            String processedTitle = originalTitle;
            // Blanking is skipped when either string is empty, leaving the title as it came. When
            // the exact word is absent, a case-insensitive match is tried, with Pattern.quote
            // keeping any regex characters in the answer literal; answer 'Run' turns 'run fast'
            // into '______ fast'.
            if (!TextUtils.isEmpty(answerWord) && !TextUtils.isEmpty(originalTitle)) {
                // 精确替换
                if (originalTitle.contains(answerWord)) {
                    // replace swaps every exact occurrence; for example, title 'cats and cats'
                    // with answer 'cats' becomes '______ and ______'.
                    processedTitle = originalTitle.replace(answerWord, "______");
                } else {
                    // 如果精确匹配失败，尝试不区分大小写的替换
                    processedTitle = originalTitle.replaceAll("(?i)" + Pattern.quote(answerWord), "______");
                }
            }
            // The item is changed in place, so the blanked title is what showQuestion reads later.
            item.setTitle(processedTitle);

            // 初始化选项状态
            if (item.getOptions() != null) {
                for (WordBubbleResponse.OptionItem option : item.getOptions()) {
                    // Every option starts at state 0; the click handler and the answered check
                    // treat any non-zero state as an answer already given.
                    option.setState(0);
                }
            }
            questionList.add(item);
        }
    }

    /**
     * 显示题目
     */
    private void showQuestion(int index) {
        // An out-of-range index, including any index on an empty list, leaves the screen
        // unchanged.
        if (index < 0 || index >= questionList.size()) {
            return;
        }

        WordBubbleResponse.WordBubbleItem item = questionList.get(index);

        // 显示题目序号（第几题）- 使用题目在列表中的位置（从1开始）
        int questionNumber = index + 1;
        // Labels use the 1-based position; for example, index 2 gives '第三题'.
        mBinding.tvNum.setText("第" + convertNumberToChinese(questionNumber) + "题");

        // 显示page序号
        if (!TextUtils.isEmpty(groupNum)) {
            try {
                Integer.parseInt(groupNum);
                // Each branch writes the same position/total label, such as '(3/10)' for the third
                // of ten questions.
                mBinding.tvPage.setText("(" + questionNumber + "/" + questionList.size() + ")");
            } catch (NumberFormatException e) {
                // 如果组号不是数字，显示题目索引
                mBinding.tvPage.setText("(" + questionNumber + "/" + questionList.size() + ")");
            }
        } else {
            mBinding.tvPage.setText("(" + questionNumber + "/" + questionList.size() + ")");
        }

        // 显示题目内容（带序号和下划线）
        String questionText = questionNumber + "、" + item.getTitle();

        // 创建SpannableString并为占位符"______"添加下划线
        SpannableString spannableString = new SpannableString(questionText);
        String placeholder = "______";
        // indexOf finds only the first blank, so only that one gets the underline span; for '1、I
        // ______ it', start is 4 and end is 10.
        int placeholderIndex = questionText.indexOf(placeholder);

        if (placeholderIndex >= 0) {
            int start = placeholderIndex;
            int end = placeholderIndex + placeholder.length();

            // 使用自定义下划线Span标记占位符
            UnderlinePlaceholderSpan span = new UnderlinePlaceholderSpan(Color.BLACK, 3f, 2f);
            // EXCLUSIVE_EXCLUSIVE keeps the span from stretching over text inserted at its edges.
            spannableString.setSpan(span, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mBinding.tvQuestion.setText(spannableString);

        // 显示选项
        if (item.getOptions() != null) {
            // The adapter gets a new list that holds the same option objects, so later state
            // changes on the item appear once the adapter is notified.
            optionAdapter.setNewInstance(new ArrayList<>(item.getOptions()));
        } else {
            optionAdapter.setNewInstance(new ArrayList<>());
        }

        // 根据音频URL是否存在来显示/隐藏播放按钮
        if (!TextUtils.isEmpty(item.getAudio_url())) {
            // The play button follows the current question, so it is shown or hidden again on
            // every navigation.
            mBinding.ivAudioPlay.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivAudioPlay.setVisibility(View.GONE);
        }

        // 更新正确答案显示
        updateAnswerView(item);

        // 更新按钮状态
        updateButtonState();
    }

    /**
     * 处理选项点击
     */
    private void handleOptionClick(int position) {
        // Relies on a question being on screen, since options are listed only after showQuestion.
        WordBubbleResponse.WordBubbleItem currentQuestion = questionList.get(currentIndex);
        if (currentQuestion.getOptions() == null || position < 0 || position >= currentQuestion.getOptions().size()) {
            return;
        }

        // 检查是否已经选择过
        boolean hasAnswered = false;
        for (WordBubbleResponse.OptionItem option : currentQuestion.getOptions()) {
            if (option.getState() != 0) {
                hasAnswered = true;
                break;
            }
        }

        // One answer per question: once any option is non-zero, further clicks are ignored.
        if (hasAnswered) {
            return; // 已经选择过答案，不允许再次选择
        }

        WordBubbleResponse.OptionItem selectedOption = currentQuestion.getOptions().get(position);

        // 记录用户答案
        userAnswers.put(currentQuestion.getAid(), selectedOption.getOptions_id());

        // States written here are 1 for the correct option, 2 for a wrong pick and 3 for every
        // other option. With options A (correct), B and C and a click on B, B becomes 2, A becomes
        // 1 and C becomes 3.
        if (selectedOption.isCorrect()) {
            // 点击了正确答案：标记为正确，其他未选选项置为状态3
            selectedOption.setState(1);
            // Only options still at 0 are touched; after the check above, that is every option
            // except the selected one.
            for (WordBubbleResponse.OptionItem option : currentQuestion.getOptions()) {
                if (option != selectedOption && option.getState() == 0) {
                    option.setState(3);
                }
            }
        } else {
            // 点击了错误答案：标记为错误，正确答案标记为正确，其他选项置为状态3
            selectedOption.setState(2);
            for (WordBubbleResponse.OptionItem option : currentQuestion.getOptions()) {
                if (option.isCorrect()) {
                    option.setState(1);
                } else if (option != selectedOption) {
                    option.setState(3);
                }
            }
        }

        // The whole list is refreshed because several options change state at once.
        optionAdapter.notifyDataSetChanged();

        // 更新正确答案显示
        updateAnswerView(currentQuestion);
    }

    /**
     * 更新答案显示
     */
    private void updateAnswerView(WordBubbleResponse.WordBubbleItem item) {
        // 检查是否已经作答，并查找正确答案
        boolean hasAnswered = false;
        // Stays empty if no option is correct, and then the answer line stays hidden even after
        // answering.
        String correctAnswerId = "";

        if (item.getOptions() != null) {
            for (WordBubbleResponse.OptionItem option : item.getOptions()) {
                // 如果有选项状态不是正常状态，说明已经作答
                if (option.getState() != 0) {
                    hasAnswered = true;
                }
                // 保存正确答案ID
                if (option.isCorrect()) {
                    // If several options are correct, the last one in the list wins.
                    correctAnswerId = option.getOptions_id();
                }
            }
        }

        // 只有在已经作答且找到正确答案时才显示
        if (hasAnswered && !correctAnswerId.isEmpty()) {
            mBinding.tvAnswer.setVisibility(View.VISIBLE);
            // Shows the correct option's id string as it came from the server.
            mBinding.tvAnswer.setText("正确答案：" + correctAnswerId);
        } else {
            mBinding.tvAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * 检查当前题目是否已作答
     *
     * @return true表示已作答，false表示未作答
     */
    private boolean isCurrentQuestionAnswered() {
        if (currentIndex < 0 || currentIndex >= questionList.size()) {
            return false;
        }

        WordBubbleResponse.WordBubbleItem currentQuestion = questionList.get(currentIndex);

        // 方法1：检查 userAnswers 中是否有记录
        if (userAnswers.containsKey(currentQuestion.getAid())) {
            // A recorded answer counts even if a later load has reset the option states to 0.
            return true;
        }

        // 方法2：检查选项状态
        // 如果有选项状态不是正常状态，说明已经作答
        if (currentQuestion.getOptions() != null) {
            for (WordBubbleResponse.OptionItem option : currentQuestion.getOptions()) {
                if (option.getState() != 0) {
                    return true;
                }
            }
        }

        // Reached only when no answer is recorded and every option is still 0, or when the
        // question has no options.
        return false;
    }

    /**
     * 更新按钮状态
     */
    private void updateButtonState() {
        // True when a previous question exists, that is, when currentIndex is past 0.
        boolean isFirst = currentIndex > 0;
        // Also true for a one-question list, where index 0 is both first and last.
        boolean isLast = currentIndex >= questionList.size() - 1;

        // 上一题按钮：第一题时隐藏
        mBinding.btnPrev.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        mBinding.btnPrev.setEnabled(isFirst);

        // 下一题按钮：最后一题时显示"结束游戏"
        if (isLast) {
            mBinding.btnNext.setText("结束游戏");
        } else {
            mBinding.btnNext.setText("下一题");
        }
        // Next is always enabled; whether the question is answered is checked when it is clicked.
        mBinding.btnNext.setEnabled(true);
    }

    /**
     * 将数字转换为中文
     */
    private String convertNumberToChinese(int number) {
        // Covers 0 to 10 directly; larger numbers are built from tens and ones.
        String[] chinese = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        if (number <= 10) {
            return chinese[number];
        } else if (number < 20) {
            return "十" + (number == 10 ? "" : chinese[number - 10]);
        } else {
            // From 20 up the tens digit leads, so 20 gives '二十' and 23 gives '二十三'.
            int tens = number / 10;
            int ones = number % 10;
            if (ones == 0) {
                return chinese[tens] + "十";
            } else {
                return chinese[tens] + "十" + chinese[ones];
            }
        }
    }

    /**
     * 提交游戏结果
     */
    private void submitGameResult() {
        // 显示确认对话框
        AppDialogUtils.showTwoBTDialog("", "您确定要结束游戏吗？", "取消", "确定", new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                // Only the confirm button submits; cancelling leaves the game as it is.
                doSubmitGameResult();
            }
        });
    }

    /**
     * 执行提交游戏结果
     */
    private void doSubmitGameResult() {
        // 构建答案数据
        List<Map<String, String>> answers = new ArrayList<>();
        // Every question is sent, answered or not, and an unanswered one carries an empty answer,
        // giving entries such as {'problem_id':'a1','answer':'o2'} in question order.
        for (WordBubbleResponse.WordBubbleItem question : questionList) {
            Map<String, String> answer = new HashMap<>();
            answer.put("problem_id", question.getAid());
            String selectedOptionId = userAnswers.getOrDefault(question.getAid(), "");
            answer.put("answer", selectedOptionId);
            answers.add(answer);
        }

        // 转换为JSON字符串
        String answerInfo = new Gson().toJson(answers);

        // 调用提交接口
        Map<String, Object> params = new HashMap<>();
        // The answers travel as one JSON string in a single form field.
        params.put("answer_info", answerInfo);
        // The game mode is fixed at 5 whatever modeType is.
        params.put("game_mode", 5);

        mPresenter.addPost2("69157907f0d63", params, new ICallback<GameSubmitResponse>() {
            @Override
            public void onSuccess(GameSubmitResponse data) {
                // A null response does nothing, leaving the player on the quiz.
                if (data != null) {
                    String recordId = data.getRecord_id();
                    // The activity check covers a response that arrives after the fragment has
                    // left its activity; with no record id, the screen just closes.
                    if (getActivity() != null && !TextUtils.isEmpty(recordId)) {
                        // 跳转到游戏报告详情页面
                        GameReportDetailActivity.newInstance(getContext(), recordId);
                        // 关闭当前Activity
                        getActivity().finish();
                    } else {
                        // 如果没有record_id，直接返回
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }
            }

            // Failure keeps the quiz open with its answers, so the player can confirm and submit
            // again.
            @Override
            public void onFail(String errorCode, String msg) {
                // 提交失败，不自动退出
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "提交失败" : msg);
            }
        });
    }

    /**
     * 播放当前题目的音频
     */
    private void playCurrentQuestionAudio() {
        // Guards against clicks that arrive before any questions are loaded.
        if (currentIndex < 0 || currentIndex >= questionList.size()) {
            return;
        }

        WordBubbleResponse.WordBubbleItem currentQuestion = questionList.get(currentIndex);
        if (currentQuestion == null) {
            return;
        }

        String audioUrl = currentQuestion.getAudio_url();
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUtils.showShort("暂无音频");
            return;
        }

        // audioPlayerUtil is set in onInitView, so this check matters only if a click comes before
        // that.
        if (audioPlayerUtil == null) {
            return;
        }

        // 播放音频
        audioPlayerUtil.playAudio(audioUrl, new AudioPlayerUtil.OnPlayListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onComplete() {
            }

            // Only errors are reported; the other playback events are ignored.
            @Override
            public void onError(String message) {
                // 播放失败
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放音频资源
        if (audioPlayerUtil != null) {
            // Releases the player fetched in onInitView once the fragment is destroyed.
            audioPlayerUtil.release();
        }
    }

    @Override
    protected int onLayoutId() {
        // The layout whose generated binding supplies every view used above.
        return R.layout.frag_word_bubble;
    }
}
