/*
 * Runs one multiple-choice quiz round: it picks a question endpoint from the enter type, loads the
 * questions, and shows one at a time as text, an image or a playable audio clip, with the options
 * in a list. Each option's state field holds both the display state and the lock, and userAnswers
 * keeps the chosen option id per question id. The prev/next buttons move currentIndex and call
 * showQuestion. Next only advances once the current question is answered. The last question, or
 * the end-game icon, leads through a confirmation dialog to a submit call, which on success opens
 * the report screen and finishes the activity.
 */
package com.tortator.yuya.ui.review.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragSelectOptionBinding;
import com.tortator.yuya.ui.review.activity.GameReportDetailActivity;
import com.tortator.yuya.ui.review.adapter.SelectOptionAdapter;
import com.tortator.yuya.ui.review.bean.GameSubmitResponse;
import com.tortator.yuya.ui.review.bean.SelectOptionResponse;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择题Fragment
 * 通过enterType区分不同类型的选择题：
 * 2-看中选英, 3-看英选中, 4-看图选英, 5-听英选中
 */
public class SelectOptionFragment extends BaseMVPFragment<FragSelectOptionBinding> {
    
    /**
     * Bundle keys shared by newInstance, which writes them, and onInitView, which reads them back.
     */
    private static final String ARG_ENTER_TYPE = "enter_type";
    private static final String ARG_MODE_TYPE = "mode_type";
    
    // 选择接口枚举类型
    public static final int TYPE_LOOK_CN_CHOOSE_EN = 2; // 看中选英
    public static final int TYPE_LOOK_EN_CHOOSE_CN = 3; // 看英选中
    public static final int TYPE_LOOK_IMG_CHOOSE_EN = 4; // 看图选英
    public static final int TYPE_LISTEN_EN_CHOOSE_CN = 5; // 听英选中
    
    /**
     * Holds a value from 2 to 5 after onInitView clamps it. It selects the layout branch, the load
     * endpoint, the translation field and the submitted game_mode.
     */
    private int enterType;
    private int modeType = 0; // 0时请求type=1，否则type=2
    /**
     * Filled only by a successful load. The OptionItem objects in it are the same objects handed
     * to the adapter, so state changes made here show up after a notify.
     */
    private final List<SelectOptionResponse.SelectOptionItem> questionList = new ArrayList<>();
    private SelectOptionAdapter optionAdapter;
    /**
     * Zero-based position into questionList. It is changed only by the prev/next buttons and by a
     * successful load, which resets it to 0.
     */
    private int currentIndex = 0; // 当前问题索引
    private String groupNum = ""; // 组别
    /**
     * If two questions share an aid, they share one entry, and the later choice overwrites the
     * earlier one.
     */
    private final Map<String, String> userAnswers = new HashMap<>(); // 保存用户答案，key为题目ID，value为选择的选项ID
    /**
     * Compared against the clicked question's URL so that a second tap on the same clip stops it
     * instead of restarting it. It is cleared on completion, error, stop and stopCurrentAudio, but
     * not on pause.
     */
    private String currentPlayingAudioUrl = null; // 当前播放的音频URL
    
    /**
     * 创建新实例
     * @param enterType 选择接口枚举类型
     * @param modeType 模式类型
     * @return SelectOptionFragment实例
     */
    public static SelectOptionFragment newInstance(int enterType, int modeType) {
        // Packs both ints into the arguments Bundle, so they survive fragment recreation and are
        // read back in onInitView.
        SelectOptionFragment fragment = new SelectOptionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ENTER_TYPE, enterType);
        args.putInt(ARG_MODE_TYPE, modeType);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected int onLayoutId() {
        return R.layout.frag_select_option;
    }
    
    @Override
    protected void onInitView() {
        // 获取参数
        if (getArguments() != null) {
            // With no arguments, or missing keys, the fragment falls back to
            // look-Chinese-choose-English (2) and to modeType 0, which requests type 1.
            enterType = getArguments().getInt(ARG_ENTER_TYPE, TYPE_LOOK_CN_CHOOSE_EN);
            modeType = getArguments().getInt(ARG_MODE_TYPE, 0);
        }
        
        LogUtils.d("SelectOptionFragment", "onInitView: 从Arguments获取的enterType=" + enterType + 
                ", modeType=" + modeType);
        
        // 根据enterType显示不同的UI
        // 如果enterType值无效（不在2-5范围内），使用默认值TYPE_LOOK_CN_CHOOSE_EN
        if (enterType < TYPE_LOOK_CN_CHOOSE_EN || enterType > TYPE_LISTEN_EN_CHOOSE_CN) {
            LogUtils.d("SelectOptionFragment", "onInitView: enterType无效，重置为默认值");
            // Any out-of-range value, for example 7 or 0, becomes 2. Every later if/else chain
            // therefore meets one of the four known types.
            enterType = TYPE_LOOK_CN_CHOOSE_EN;
        }
        
        // The steps below run in order. The layout is set for the clamped type, then the adapter
        // is built, then the buttons are wired, then the async load starts. onEvent dereferences
        // optionAdapter, so it needs this method to have run first.
        LogUtils.d("SelectOptionFragment", "onInitView: 最终enterType=" + enterType + 
                " (2=看中选英, 3=看英选中, 4=看图选英, 5=听英选中)");
        
        // 根据enterType设置UI
        updateLayoutByEnterType();
        
        // 初始化RecyclerView
        setupRecyclerView();
        
        // 设置按钮点击事件
        setupButtons();
        
        // 初始化数据
        setupData();
        
    }
    
    /**
     * 事件处理
     */
    @Override
    protected void onEvent() {
        // 设置选项点击事件
        optionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's list, which is a copy of the current question's
            // options in the same order. That lets handleOptionClick index
            // currentQuestion.getOptions() directly.
            handleOptionClick(position);
        });
        
        // 设置结束游戏按钮点击事件
        mBinding.ivEndGame.setOnClickListener(v -> {
            // Goes through the same confirmation dialog as pressing next on the last question.
            // This path does not require the current question to be answered.
            submitGameResult();
        });
    }
    
    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        // Built with the already-clamped enterType, which is why setupRecyclerView runs after the
        // range check in onInitView.
        optionAdapter = new SelectOptionAdapter(enterType);
        
        // 使用普通的LinearLayoutManager
        mBinding.rvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvOptions.setAdapter(optionAdapter);
    }
    
    /**
     * 设置按钮点击事件
     */
    private void setupButtons() {
        // 上一题按钮
        mBinding.btnPrev.setOnClickListener(v -> {
            // 停止当前播放的音频
            stopCurrentAudio();
            
            // Going back needs no answer. Earlier questions keep their option states, so they
            // reappear locked and show the correct answer.
            if (currentIndex > 0) {
                currentIndex--;
                showQuestion(currentIndex);
            } else {
                // Only reachable on the first question. updateButtonState hides and disables the
                // prev button there.
                ToastUtils.showShort("已经是第一题了");
            }
        });
        
        // 下一题/结束游戏按钮
        mBinding.btnNext.setOnClickListener(v -> {
            // Blocks moving forward, and ending on the last question, until an option has been
            // chosen. isCurrentQuestionAnswered checks userAnswers and the option states.
            if (!isCurrentQuestionAnswered()) {
                ToastUtils.showShort("请先选择答案");
                return;
            }
            
            // 停止当前播放的音频
            stopCurrentAudio();
            
            // For example, with 5 questions, index 3 advances to 4, and at index 4 the dialog
            // opens instead. With an empty list, size - 1 is -1, so any press that gets past the
            // answer check goes to submit.
            if (currentIndex < questionList.size() - 1) {
                // 还有题目，显示下一题
                currentIndex++;
                showQuestion(currentIndex);
            } else {
                // 最后一题，提交游戏结果
                submitGameResult();
            }
        });
    }
    
    /**
     * 设置数据
     */
    private void setupData() {
        // Only the network load happens here. The UI fills in later, from the callback.
        loadSelectOptionData();
    }
    
    
    /**
     * 加载选择题数据
     */
    private void loadSelectOptionData() {
        LogUtils.d("SelectOptionFragment", "loadSelectOptionData: enterType=" + enterType);
        
        // 根据enterType调用不同的接口
        String apiUrl;
        // Each quiz type maps to its own endpoint identifier, which addPost2 receives as its first
        // argument.
        if (enterType == TYPE_LOOK_CN_CHOOSE_EN) {
            // 选择接口102-看中选英
            LogUtils.d("SelectOptionFragment", "loadSelectOptionData: 选择接口102-看中选英");
            apiUrl = "69146c26a5ffb";
        } else if (enterType == TYPE_LOOK_EN_CHOOSE_CN) {
            // 选择接口103-看英选中
            LogUtils.d("SelectOptionFragment", "loadSelectOptionData: 选择接口103-看英选中");
            apiUrl = "691482c6bc22e";
        } else if (enterType == TYPE_LOOK_IMG_CHOOSE_EN) {
            // 选择接口104-看图选英
            LogUtils.d("SelectOptionFragment", "loadSelectOptionData: 选择接口104-看图选英");
            apiUrl = "691487137132c";
        } else if (enterType == TYPE_LISTEN_EN_CHOOSE_CN) {
            // 选择接口105-听英选中
            LogUtils.d("SelectOptionFragment", "loadSelectOptionData: 选择接口105-听英选中");
            apiUrl = "69148b747b83c";
        } else {
            LogUtils.d("SelectOptionFragment", "loadSelectOptionData: enterType无效，返回");
            return;
        }
        
        // 构建请求参数
        Map<String, Object> params = new HashMap<>();
        // modeType 0 sends type 1. Any other modeType, for example 1 or 3, sends type 2.
        params.put("type", modeType == 0 ? 1 : 2);
        
        LogUtils.d("SelectOptionFragment", "loadSelectOptionData: 调用接口, apiUrl=" + apiUrl + 
                ", type=" + (modeType == 0 ? 1 : 2));
        
        // The result arrives asynchronously through the callback. Until onSuccess runs,
        // questionList stays empty and no question is shown.
        mPresenter.addPost2(apiUrl, 
                params, new ICallback<SelectOptionResponse>() {
            
            @Override
            public void onSuccess(SelectOptionResponse data) {
                LogUtils.d("SelectOptionFragment", "loadSelectOptionData: 接口调用成功, 返回数据条数=" + 
                        (data != null && data.getList() != null ? data.getList().size() : 0));
                
                // A null response, a null list and an empty list are all treated the same way.
                // They keep the previous questionList and only refresh the layout.
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    // 保存组别信息
                    groupNum = data.getGroup_num();
                    LogUtils.d("SelectOptionFragment", "loadSelectOptionData: groupNum=" + groupNum);
                    
                    // 清空并添加数据
                    questionList.clear();
                    // The list is replaced rather than appended, so a repeated load does not
                    // duplicate questions. userAnswers is not cleared here.
                    questionList.addAll(data.getList());
                    
                    // 为每个选项初始化状态为0 (未回答)
                    for (SelectOptionResponse.SelectOptionItem question : questionList) {
                        if (question.getOptions() != null) {
                            for (SelectOptionResponse.OptionItem option : question.getOptions()) {
                                // State 0 marks an option as untouched. The values used by
                                // handleOptionClick are 1 for the correct option, 2 for a wrong
                                // pick, and 3 for the other options. Resetting to 0 unlocks every
                                // question.
                                option.setState(0);
                            }
                        }
                    }
                    
                    // 如果有数据，显示第一题
                    if (!questionList.isEmpty()) {
                        // The round always starts from the first question after a load, whatever
                        // index was current before.
                        currentIndex = 0;
                        showQuestion(currentIndex);
                    }
                } else {
                    // With no questions, showQuestion never runs, so labels and options stay
                    // empty. Only the container visibility for the type is applied.
                    LogUtils.d("SelectOptionFragment", "loadSelectOptionData: 返回数据为空");
                    // 即使数据为空，也要确保布局正确显示
                    updateLayoutByEnterType();
                }
            }
            
            @Override
            public void onFail(String code, String msg) {
                LogUtils.d("SelectOptionFragment", "loadSelectOptionData: 接口调用失败, errorCode=" + code + 
                        ", errorMsg=" + msg);
                // 即使接口失败，也要确保布局正确显示
                updateLayoutByEnterType();
                // Shows the server message when there is one, and otherwise a generic load-failed
                // text.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "加载失败" : msg);
            }
        });
    }
    
    /**
     * 根据enterType更新布局显示
     */
    private void updateLayoutByEnterType() {
        LogUtils.d("SelectOptionFragment", "updateLayoutByEnterType: enterType=" + enterType + 
                " (2=看中选英, 3=看英选中, 4=看图选英, 5=听英选中)");
        
        // Exactly one of the three prompt views is left visible: the image container for type 4,
        // the audio container for type 5, and the text question for types 2 and 3.
        if (enterType == TYPE_LOOK_IMG_CHOOSE_EN) {
            // 看图选英：显示图片容器
            mBinding.llImageContainer.setVisibility(View.VISIBLE);
            mBinding.llAudioContainer.setVisibility(View.GONE);
            mBinding.tvQuestion.setVisibility(View.GONE);
        } else if (enterType == TYPE_LISTEN_EN_CHOOSE_CN) {
            // 听英选中：显示音频容器
            mBinding.llAudioContainer.setVisibility(View.VISIBLE);
            // This click listener only shows a no-audio toast. showQuestion replaces it with one
            // bound to the question's audio URL, so it stays in effect only when no question has
            // been shown.
            LogUtils.d("SelectOptionFragment", "updateLayoutByEnterType: 设置llAudioContainer可见性=VISIBLE");
            // 注意：实际的音频URL会在showQuestion方法中更新
            // 这里先设置一个提示无音频的点击监听器，实际播放逻辑在showQuestion中
            mBinding.llAudioContainer.setOnClickListener(v -> {
                LogUtils.d("SelectOptionFragment", "点击音频播放按钮，但当前没有音频数据");
                ToastUtils.showShort("暂无音频数据");
            });
            mBinding.llImageContainer.setVisibility(View.GONE);
            mBinding.tvQuestion.setVisibility(View.GONE);
        } else {
            // 看中选英、看英选中：显示文本问题
            mBinding.tvQuestion.setVisibility(View.VISIBLE);
            mBinding.llImageContainer.setVisibility(View.GONE);
            mBinding.llAudioContainer.setVisibility(View.GONE);
        }
    }
    
    /**
     * 显示指定索引的问题
     */
    private void showQuestion(int index) {
        // Out-of-range indexes, including any index on an empty list, are ignored without changing
        // the view.
        if (index < 0 || index >= questionList.size()) {
            return;
        }
        
        // 停止当前播放的音频
        stopCurrentAudio();
        
        // The title field carries different content per type. It is an image URL for type 4, an
        // audio URL for type 5, and the question text for types 2 and 3.
        SelectOptionResponse.SelectOptionItem question = questionList.get(index);
        LogUtils.d("SelectOptionFragment", "showQuestion: index=" + index + 
                ", enterType=" + enterType + ", question.title=" + question.getTitle());
        
        // 显示题号
        mBinding.tvNum.setText("第" + convertNumberToChinese(index + 1) + "题");
        
        // 显示页码
        if (!TextUtils.isEmpty(groupNum)) {
            // The page label is built the same way on every path. For example, index 2 of 10
            // questions gives "(3/10)".
            try {
                Integer.parseInt(groupNum);
                mBinding.tvPage.setText("(" + (index + 1) + "/" + questionList.size() + ")");
            } catch (NumberFormatException e) {
                mBinding.tvPage.setText("(" + (index + 1) + "/" + questionList.size() + ")");
            }
        } else {
            mBinding.tvPage.setText("(" + (index + 1) + "/" + questionList.size() + ")");
        }
        
        // 根据enterType显示不同的问题内容
        LogUtils.d("SelectOptionFragment", "showQuestion: 判断题型, enterType=" + enterType + 
                " (2=看中选英, 3=看英选中, 4=看图选英, 5=听英选中)");
        
        if (enterType == TYPE_LOOK_IMG_CHOOSE_EN) {
            // 看图选英：显示图片
            String imageUrl = question.getTitle();
            if (!TextUtils.isEmpty(imageUrl)) {
                mBinding.llImageContainer.setVisibility(View.VISIBLE);
                // Loads the title URL into ivQuestionImage with the wide default image as the
                // placeholder.
                ImageLoader.loadNetImageOptimized(getContext(), imageUrl, R.mipmap.ic_default_wide, 
                        mBinding.ivQuestionImage, 0, 0);
            } else {
                mBinding.llImageContainer.setVisibility(View.GONE);
            }
            mBinding.llAudioContainer.setVisibility(View.GONE);
            mBinding.tvQuestion.setVisibility(View.GONE);
        } else if (enterType == TYPE_LISTEN_EN_CHOOSE_CN) {
            // 听英选中：播放音频
            String audioUrl = question.getTitle();
            // Audio does not start by itself. It only plays when the container is tapped.
            LogUtils.d("SelectOptionFragment", "showQuestion: 听英选中模式, audioUrl=" + audioUrl);
            mBinding.llAudioContainer.setVisibility(View.VISIBLE);
            LogUtils.d("SelectOptionFragment", "showQuestion: 设置llAudioContainer可见性=VISIBLE");
            // 重置播放图标
            updateAudioPlayIcon(false);
            // 重新设置点击事件，确保使用最新的音频URL
            mBinding.llAudioContainer.setOnClickListener(v -> {
                // The lambda captures this question's audioUrl. Because showQuestion sets a new
                // listener each time, a tap always plays the question currently on screen.
                LogUtils.d("SelectOptionFragment", "点击音频播放按钮, audioUrl=" + audioUrl);
                if (!TextUtils.isEmpty(audioUrl)) {
                    // 检查是否正在播放
                    if (AudioPlayerUtil.getInstance().isPlaying() && audioUrl.equals(currentPlayingAudioUrl)) {
                        // 如果正在播放同一个音频，则停止播放
                        AudioPlayerUtil.getInstance().stop();
                    } else {
                        // 如果正在播放其他音频，先停止
                        if (AudioPlayerUtil.getInstance().isPlaying()) {
                            // A clip from another question, or one still playing after navigation,
                            // is stopped before the new one starts.
                            AudioPlayerUtil.getInstance().stop();
                        }
                        // 播放新的音频
                        currentPlayingAudioUrl = audioUrl;
                        // currentPlayingAudioUrl is set before playAudio, so the same-clip check
                        // on the next tap can match while playback is running.
                        AudioPlayerUtil.getInstance().playAudio(audioUrl, new AudioPlayerUtil.OnPlayListener() {
                            @Override
                            public void onStart() {
                                LogUtils.d("SelectOptionFragment", "音频开始播放");
                                // The icon shows the playing image only between start/resume and
                                // complete, stop, error or pause.
                                updateAudioPlayIcon(true);
                            }
                            
                            @Override
                            public void onComplete() {
                                LogUtils.d("SelectOptionFragment", "音频播放完成");
                                updateAudioPlayIcon(false);
                                // Clearing the URL means the next tap on this clip plays it again
                                // instead of being treated as a stop.
                                currentPlayingAudioUrl = null;
                            }
                            
                            @Override
                            public void onError(String errorMessage) {
                                LogUtils.d("SelectOptionFragment", "音频播放失败: " + errorMessage);
                                // The player's error message is shown to the user as is.
                                ToastUtils.showShort(errorMessage);
                                updateAudioPlayIcon(false);
                                currentPlayingAudioUrl = null;
                            }
                            
                            @Override
                            public void onStop() {
                                LogUtils.d("SelectOptionFragment", "音频播放停止");
                                updateAudioPlayIcon(false);
                                currentPlayingAudioUrl = null;
                            }
                            
                            @Override
                            public void onPause() {
                                LogUtils.d("SelectOptionFragment", "音频播放暂停");
                                // The URL is kept on pause, so a tap while paused, if isPlaying
                                // reports false, falls into the play branch for the same clip.
                                updateAudioPlayIcon(false);
                            }
                            
                            @Override
                            public void onResume() {
                                LogUtils.d("SelectOptionFragment", "音频播放恢复");
                                updateAudioPlayIcon(true);
                            }
                        });
                    }
                } else {
                    LogUtils.d("SelectOptionFragment", "音频URL为空，无法播放");
                    ToastUtils.showShort("暂无音频数据");
                }
            });
            mBinding.llImageContainer.setVisibility(View.GONE);
            mBinding.tvQuestion.setVisibility(View.GONE);
        } else {
            // 看中选英、看英选中：显示文本
            String questionTitle = (index + 1) + "、" + question.getTitle();
            // For example, index 2 with title "apple" displays "3、apple".
            mBinding.tvQuestion.setText(questionTitle);
            mBinding.tvQuestion.setVisibility(View.VISIBLE);
            mBinding.llImageContainer.setVisibility(View.GONE);
            mBinding.llAudioContainer.setVisibility(View.GONE);
        }
        
        // 加载选项数据
        if (question.getOptions() != null) {
            // The adapter gets a new list, but it holds the same OptionItem objects. The
            // notifyDataSetChanged in handleOptionClick relies on that sharing to show updated
            // states.
            optionAdapter.setNewInstance(new ArrayList<>(question.getOptions()));
        } else {
            optionAdapter.setNewInstance(new ArrayList<>());
        }
        
        // 更新答案显示
        updateAnswerView(question);
        
        // 更新按钮状态
        updateButtonState();
    }
    
    /**
     * 处理选项点击
     */
    private void handleOptionClick(int position) {
        // Reads questionList at currentIndex. Clicks can only happen after showQuestion has filled
        // the adapter, which also means the list is non-empty.
        SelectOptionResponse.SelectOptionItem currentQuestion = questionList.get(currentIndex);
        if (currentQuestion.getOptions() == null || position < 0 || position >= currentQuestion.getOptions().size()) {
            return;
        }
        
        // The position check above guards this index against a stale or out-of-range click.
        SelectOptionResponse.OptionItem clickedItem = currentQuestion.getOptions().get(position);
        
        boolean isLocked = false;
        
        // 检查是否已经有锁定状态
        for (SelectOptionResponse.OptionItem option : currentQuestion.getOptions()) {
            // Any non-zero state means the question was already answered. Each question therefore
            // accepts one choice only, and later taps, including taps after navigating back, are
            // ignored.
            if (option.getState() != 0) {
                isLocked = true;
                break;
            }
        }
        
        if (isLocked) {
            return; // 已经锁定，不响应新的点击
        }
        
        // 保存用户选择的答案
        userAnswers.put(currentQuestion.getAid(), clickedItem.getOptions_id());
        
        // 更新当前选项的状态
        if (clickedItem.isCorrect()) {
            // 点击正确，标记为状态1
            clickedItem.setState(1);
            
            // 其他选项设置为状态3
            for (SelectOptionResponse.OptionItem option : currentQuestion.getOptions()) {
                // Correct pick: for example, options A, B and C with B correct, tapping B gives
                // states A=3, B=1, C=3.
                if (option != clickedItem) {
                    option.setState(3);
                }
            }
        } else {
            // 点击错误，所选项标记为状态2
            clickedItem.setState(2);
            
            // 正确答案标记为状态1，其余选项为状态3
            for (SelectOptionResponse.OptionItem option : currentQuestion.getOptions()) {
                // Wrong pick: with B correct, tapping A gives states A=2, B=1, C=3. This reveals
                // the correct option next to the wrong choice.
                if (option.isCorrect()) {
                    option.setState(1);
                } else if (option != clickedItem) {
                    option.setState(3);
                }
            }
        }
        
        // 刷新适配器
        optionAdapter.notifyDataSetChanged();
        
        // 更新答案显示
        updateAnswerView(currentQuestion);
    }
    
    /**
     * 更新答案显示
     */
    private void updateAnswerView(SelectOptionResponse.SelectOptionItem question) {
        // With no option list, both answer views are hidden and nothing else is checked.
        if (question.getOptions() == null) {
            mBinding.tvAnswer.setVisibility(View.GONE);
            mBinding.tvAnswerTranslation.setVisibility(View.GONE);
            return;
        }
        
        // 检查是否有选中的选项
        boolean hasSelected = false;
        // The answer only appears once some option has left state 0. A freshly loaded question
        // therefore shows no answer.
        for (SelectOptionResponse.OptionItem option : question.getOptions()) {
            if (option.getState() != 0) {
                hasSelected = true;
                break;
            }
        }
        
        if (hasSelected) {
            // 显示正确答案
            mBinding.tvAnswer.setVisibility(View.VISIBLE);
            // question.getAnswer() is shown as is. getAnswerTranslation matches this same value
            // against option ids.
            mBinding.tvAnswer.setText("正确答案：" + question.getAnswer());
            
            // 设置答案翻译（翻译视图保持隐藏）
            String answerTranslation = getAnswerTranslation(question, question.getAnswer());
            // The translation text is filled in, but tvAnswerTranslation is set to GONE in both
            // branches, so it never becomes visible here.
            if (!answerTranslation.isEmpty()) {
                mBinding.tvAnswerTranslation.setText("翻译：" + answerTranslation);
                mBinding.tvAnswerTranslation.setVisibility(View.GONE);
            } else {
                mBinding.tvAnswerTranslation.setVisibility(View.GONE);
            }
        } else {
            // 隐藏答案
            mBinding.tvAnswer.setVisibility(View.GONE);
            mBinding.tvAnswerTranslation.setVisibility(View.GONE);
        }
    }
    
    /**
     * 获取答案翻译
     */
    private String getAnswerTranslation(SelectOptionResponse.SelectOptionItem question, String answer) {
        // A null option list, or a null or empty answer, gives an empty string. The caller then
        // keeps the translation view hidden.
        if (question.getOptions() == null || answer == null || answer.isEmpty()) {
            return "";
        }
        
        for (SelectOptionResponse.OptionItem option : question.getOptions()) {
            // The answer value is matched against each option's options_id, and only the first
            // match is used.
            if (answer.equals(option.getOptions_id())) {
                // 根据enterType返回相应的翻译
                if (enterType == TYPE_LOOK_CN_CHOOSE_EN || enterType == TYPE_LOOK_IMG_CHOOSE_EN) {
                    // Types 2 and 4 return the Chinese title, and types 3 and 5 return the English
                    // title. A matched option with any other type breaks out and returns "".
                    return option.getOptions_cn_title();
                } else if (enterType == TYPE_LOOK_EN_CHOOSE_CN || enterType == TYPE_LISTEN_EN_CHOOSE_CN) {
                    return option.getOptions_en_title();
                }
                break;
            }
        }
        
        return "";
    }
    
    /**
     * 更新按钮状态
     */
    private void updateButtonState() {
        // For example, with 4 questions, index 0 hides prev and labels next "下一题", while index 3
        // shows prev and labels next "结束游戏".
        boolean canPrev = currentIndex > 0;
        boolean isLastQuestion = currentIndex >= questionList.size() - 1;
        
        // 更新上一题按钮
        mBinding.btnPrev.setVisibility(canPrev ? View.VISIBLE : View.GONE);
        mBinding.btnPrev.setEnabled(canPrev);
        
        // 更新下一题/结束游戏按钮
        if (isLastQuestion) {
            mBinding.btnNext.setText("结束游戏");
        } else {
            mBinding.btnNext.setText("下一题");
        }
        // Next stays enabled even when the current question is unanswered. Its click handler does
        // the answer check and shows a toast instead.
        mBinding.btnNext.setEnabled(true);
    }
    
    /**
     * 提交游戏结果
     */
    private void submitGameResult() {
        // Submission only happens after the user confirms. The left button simply closes the
        // dialog.
        AppDialogUtils.showTwoBTDialog("", "您确定要结束游戏吗？", "取消", "确定",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        doSubmitGameResult();
                    }
                });
    }
    
    /**
     * 执行提交游戏结果
     */
    private void doSubmitGameResult() {
        // Builds one entry per loaded question, in list order, and sends them as a JSON string
        // together with a game_mode derived from enterType.
        LogUtils.d("SelectOptionFragment", "doSubmitGameResult: 开始提交游戏结果, enterType=" + enterType);
        
        // 构建答案信息列表
        List<Map<String, String>> answerInfoList = new ArrayList<>();
        
        // Every question is included, whether answered or not. With no loaded questions, the list
        // serialises as "[]".
        for (SelectOptionResponse.SelectOptionItem question : questionList) {
            Map<String, String> answerItem = new HashMap<>();
            answerItem.put("problem_id", question.getAid());
            
            // 获取用户选择的答案
            String userAnswer = userAnswers.getOrDefault(question.getAid(), "");
            // Unanswered questions are sent with an empty answer string instead of being left out.
            answerItem.put("answer", userAnswer);
            
            answerInfoList.add(answerItem);
            LogUtils.d("SelectOptionFragment", "doSubmitGameResult: problem_id=" + 
                    question.getAid() + ", answer=" + userAnswer);
        }
        
        LogUtils.d("SelectOptionFragment", "doSubmitGameResult: answerInfo=" + new Gson().toJson(answerInfoList));
        
        // 构建提交参数
        Map<String, Object> params = new HashMap<>();
        // answer_info is sent as a JSON text, for example [{"problem_id":"…","answer":"…"}], not
        // as a nested object.
        params.put("answer_info", new Gson().toJson(answerInfoList));
        
        // 根据enterType计算game_mode
        // 选择接口enterType映射到game_mode：
        // 2 -> 1 (看中选英)
        // 3 -> 2 (看英选中)
        // 4 -> 3 (看图选英)
        // 5 -> 4 (听英选中)
        int gameMode = getGameModeByEnterType(enterType);
        // Because enterType was clamped to 2–5, the fallback value 1 in getGameModeByEnterType is
        // never chosen for an unknown type here.
        params.put("game_mode", gameMode);
        LogUtils.d("SelectOptionFragment", "doSubmitGameResult: 调用接口107, enterType=" + enterType + 
                ", game_mode=" + gameMode);
        
        // 调用提交游戏接口
        mPresenter.addPost2("69157907f0d63", params, new ICallback<GameSubmitResponse>() {
            @Override
            public void onSuccess(GameSubmitResponse data) {
                LogUtils.d("SelectOptionFragment", "doSubmitGameResult: 接口调用成功");
                // A null response body does nothing, so the user stays on the quiz screen.
                if (data != null) {
                    LogUtils.d("SelectOptionFragment", "doSubmitGameResult: 正确数=" + 
                            data.getCorrect_num() + ", 错误数=" + data.getError_num() + 
                            ", 总数=" + data.getTotal_num() + ", 正确率=" + data.getCorrect_rate() + 
                            ", record_id=" + data.getRecord_id());
                    // 跳转到游戏报告详情页面
                    if (getActivity() != null && !TextUtils.isEmpty(data.getRecord_id())) {
                        // The report screen is opened with the returned record id before the
                        // hosting activity is finished.
                        GameReportDetailActivity.newInstance(getContext(), data.getRecord_id());
                        // This finishes the whole hosting activity, not just the fragment.
                        getActivity().finish(); // 关闭当前游戏页面
                    } else if (getActivity() != null) {
                        // 如果没有record_id，直接关闭页面
                        getActivity().finish();
                    }
                }
            }
            
            @Override
            public void onFail(String code, String msg) {
                LogUtils.d("SelectOptionFragment", "doSubmitGameResult: 接口调用失败, errorCode=" + code + 
                        ", errorMsg=" + msg);
                // On failure the round stays open with all answers kept, so confirming again
                // resends the same data.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "提交失败，请重试" : msg);
            }
        });
    }
    
    /**
     * 将数字转换为中文
     */
    private String convertNumberToChinese(int number) {
        // Index i holds the Chinese numeral for i, from 0 to 10.
        String[] chineseNumbers = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        
        // For 0 to 10 the table is used directly. For example, 7 gives "七" and 10 gives "十".
        if (number <= 10) {
            return chineseNumbers[number];
        } else if (number < 20) {
            // For 11 to 19 the tens digit is not written. For example, 14 gives "十" + table[4],
            // which is "十四".
            return "十" + (number == 10 ? "" : chineseNumbers[number - 10]);
        } else {
            // For 20 and above the result is built from the tens and units digits. For example, 23
            // gives tens 2 and units 3, which is "二十三", and 30 gives "三十".
            int tens = number / 10;
            int units = number % 10;
            if (units == 0) {
                return chineseNumbers[tens] + "十";
            } else {
                return chineseNumbers[tens] + "十" + chineseNumbers[units];
            }
        }
    }
    
    /**
     * 检查当前问题是否已回答
     */
    private boolean isCurrentQuestionAnswered() {
        // On an empty list, before data arrives, this returns false, so next only shows the
        // "select an answer first" toast.
        if (currentIndex < 0 || currentIndex >= questionList.size()) {
            return false;
        }
        
        SelectOptionResponse.SelectOptionItem currentQuestion = questionList.get(currentIndex);
        
        // 检查是否已经记录了答案
        if (userAnswers.containsKey(currentQuestion.getAid())) {
            // A recorded answer counts even if the option states were later reset to 0 by a
            // reload.
            return true;
        }
        
        // 检查是否有选项状态不为0 (不是初始状态)
        if (currentQuestion.getOptions() != null) {
            // Any locked option also counts as answered, whether or not userAnswers has an entry
            // for this question.
            for (SelectOptionResponse.OptionItem option : currentQuestion.getOptions()) {
                if (option.getState() != 0) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * 更新音频播放按钮图标
     * @param isPlaying 是否正在播放
     */
    private void updateAudioPlayIcon(boolean isPlaying) {
        // Checks the binding before touching the icon, since audio listener callbacks and
        // onDestroyView can reach this method outside the normal view setup.
        if (mBinding != null && mBinding.ivAudioPlay2 != null) {
            if (isPlaying) {
                mBinding.ivAudioPlay2.setImageResource(R.mipmap.ic_follow_read_play_two);
            } else {
                mBinding.ivAudioPlay2.setImageResource(R.mipmap.ic_video_play_icon);
            }
        }
    }
    
    /**
     * 停止当前播放的音频
     */
    private void stopCurrentAudio() {
        // Only acts when the player reports it is playing. Otherwise the icon and
        // currentPlayingAudioUrl are left as they are.
        if (AudioPlayerUtil.getInstance().isPlaying()) {
            AudioPlayerUtil.getInstance().stop();
            updateAudioPlayIcon(false);
            currentPlayingAudioUrl = null;
        }
    }
    
    /**
     * 根据选择接口enterType获取game_mode
     * @param enterType 选择接口类型
     * @return game_mode 游戏模式
     */
    private int getGameModeByEnterType(int enterType) {
        // Converts enter types 2 through 5 into the game_mode values 1 through 4 sent on submit.
        if (enterType == TYPE_LOOK_CN_CHOOSE_EN) {
            return 1; // 看中选英
        } else if (enterType == TYPE_LOOK_EN_CHOOSE_CN) {
            return 2; // 看英选中
        } else if (enterType == TYPE_LOOK_IMG_CHOOSE_EN) {
            return 3; // 看图选英
        } else if (enterType == TYPE_LISTEN_EN_CHOOSE_CN) {
            return 4; // 听英选中
        }
        // 默认返回1
        return 1;
    }
    
    @Override
    public void onDestroyView() {
        // Stops any clip from this fragment so it does not keep playing once the view is gone.
        super.onDestroyView();
        // 页面销毁时停止音频播放
        stopCurrentAudio();
    }
}
