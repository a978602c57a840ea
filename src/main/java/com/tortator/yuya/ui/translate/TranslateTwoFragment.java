/*
 * Runs a chat-style translation screen in which the user types a question or holds the input box
 * to dictate one. Sending appends a user bubble and a loading bubble to messageList, asks the
 * presenter to create a record, then fills the loading bubble scene by scene and example by
 * example from a stream until it completes or fails. loadingMessageIndex, isTranslating and
 * isStreaming tie the send path, the presenter callbacks and the stream callbacks together, so
 * each reader checks the index against messageList before touching it. Collection and audio
 * requests store a refresh Runnable or the clicked example in pending fields, which the matching
 * presenter callback runs once and then clears. History pages from getAIRecord either replace the
 * list or are prepended after the welcome bubble, and any in-flight question and placeholder pair
 * is carried over.
 */
package com.tortator.yuya.ui.translate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.permission.PermissionTool;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.base.ui.fragment.BaseBindingFragment;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.StreamCallback;
import com.ixvera.network.http.manager.StreamRequestHelper;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragTranslateTwoBinding;
import com.tortator.yuya.ui.mine.collection.CollectionListActivity;
import com.tortator.yuya.ui.translate.adapter.TranslateTwoAiContentAdapter;
import com.tortator.yuya.ui.translate.adapter.TranslateTwoMessageAdapter;
import com.tortator.yuya.ui.translate.bean.AITranslateRecordBean;
import com.tortator.yuya.ui.translate.bean.SentenceAudioBean;
import com.tortator.yuya.ui.translate.bean.TranslateMessageBean;
import com.tortator.yuya.ui.translate.bean.TranslateTwoApiBean;
import com.tortator.yuya.ui.translate.manager.AliyunRealtimeASRManager;
import com.tortator.yuya.ui.translate.presenter.TranslatePresenter;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.tortator.yuya.utils.ChinaRegionTextNormalizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's TranslateView: setPresenter builds the presenter that the base class
 * exposes as mPresenter, and the presenter's results come back through the on...Success and
 * on...Fail overrides below.
 */
public class TranslateTwoFragment extends BaseBindingFragment<TranslatePresenter, FragTranslateTwoBinding> 
        implements TranslatePresenter.TranslateView {

    /**
     * History page size; a page with fewer records than this means no older pages remain, so
     * onGetAIRecordSuccess closes pull-to-refresh.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Welcome bubble shown when logged out or when there is no history; history paging inserts
     * older records at index 1, which assumes this bubble sits at index 0.
     */
    private static final String WELCOME_TEXT = "输入你想要翻译的单词或场景，让小鸭帮你吧，翻译结果还可以加入收藏练习哦!";
    /**
     * Set as confirmText on the loading placeholder and reused on the answer and error bubbles
     * that replace it.
     */
    private static final String LOADING_TEXT = "小鸭正在火速为您生成答案...";

    // 音频播放相关
    private AudioPlayerUtil audioPlayerUtil;
    /**
     * The outer adapter is refreshed by passing messageList back through setList after each
     * structural change, so messageList is the single source for what the outer list shows.
     */
    private TranslateTwoMessageAdapter messageAdapter;
    private List<TranslateMessageBean> messageList = new ArrayList<>();
    private int currentPage = 0;
    /**
     * Index in messageList of the bubble currently being filled; -1 after a quota-exhausted
     * failure removes the placeholder. History merges shift it: a prepended page moves it down,
     * and a replacing load moves it to the last slot.
     */
    private int loadingMessageIndex = -1; // 记录正在加载的消息索引
    private boolean isStreaming = false; // 是否正在流式传输
    /**
     * Raised just before the record request and lowered by every success, failure, stream
     * completion and stream error path, so a second send is refused until the first one ends.
     */
    private boolean isTranslating = false; // 正在翻译中，翻译完成后才允许再次发送
    /**
     * Chooses how onGetAIRecordSuccess merges a page: true prepends an older page and counts
     * currentPage up, false replaces the list with page one. Pull-down sets it and the refresh
     * event clears it.
     */
    private boolean isLoadingMore = false; // 加载更多标记（下拉加载更多历史记录）
    /**
     * Inner adapter of the placeholder row found when streaming starts; updateStreamResultMessage
     * prefers it, and stream completion or error clears it.
     */
    private TranslateTwoAiContentAdapter currentStreamAdapter = null; // 当前流式传输使用的内部adapter
    /**
     * Guards the one automatic jump to the newest message after the first history load or welcome,
     * so later list rebuilds such as collecting do not yank the scroll position.
     */
    private boolean hasPerformedInitialScrollToBottom = false; // 是否已执行过首次滚动到底部，防止后续操作（如收藏等）触发自动滚动
    /**
     * Bound to the main looper; it runs the delayed hold-to-speak start and the extra relayout
     * passes posted while streaming.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Example whose audio URL is being fetched; onGetSentenceAudioSuccess fills in its URLs and
     * plays it. A second click before the reply replaces it.
     */
    private TranslateTwoApiBean.ExampleItem pendingPlayExample;
    /**
     * Refresh callbacks handed in by the adapters; the matching success callback runs each once
     * and nulls it, and the failure callback just drops it.
     */
    private Runnable pendingCollectRefresh;
    private Runnable pendingCollectContentRefresh;
    private Runnable pendingCollectAllExamplesRefresh;

    // 语音输入（按住说话）相关状态
    private String currentBaseText = "";
    /**
     * Hold-to-speak buffers: currentBaseText snapshots the typed text when recording starts,
     * recognizedSentences collects finished sentences, and currentPartialText holds the latest
     * unfinished one until a final result or the end flushes it.
     */
    private StringBuilder recognizedSentences = new StringBuilder();
    private String currentPartialText = "";
    /**
     * True between ACTION_DOWN and ACTION_UP/CANCEL; the delayed start and the permission grant
     * both check it so a lifted finger never starts recording.
     */
    private boolean isPressingAudioButton = false;
    private boolean isAudioRecording = false;
    /**
     * Armed once the finger has moved more than 56 dp above where it went down; releasing while
     * armed cancels instead of sending.
     */
    private boolean holdSpeakCancelArmed = false;
    private float holdSpeakDownRawY = 0f;
    /**
     * True after release while the recognizer finishes its last result; it keeps the overlay in
     * its recognizing state and blocks resetHoldSpeakUiState from running on release.
     */
    private boolean isAsrStopping = false;

    /**
     * Shared recognizer instance; onInitView gives it the presenter and a context, and the
     * callbacks passed to start report results and errors back here.
     */
    private AliyunRealtimeASRManager asrManager;
    private HoldSpeakVisualController holdSpeakVisual;
    
    // 输入模式标志：true=语音输入，false=键盘输入
    private boolean isVoiceInputMode = true;

    /**
     * Posted 180 ms after ACTION_DOWN, so a tap shorter than that is removed on ACTION_UP and
     * never records. The press and mode checks are repeated inside the quota callback because the
     * check is asynchronous and the finger may lift or the mode change while it runs.
     */
    private final Runnable holdStartRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPressingAudioButton || !isVoiceInputMode || getActivity() == null) {
                return;
            }
            FeatureAccessManager.checkAiTranslateQuota(requireActivity(), canPlay -> {
                if (!isPressingAudioButton || !isVoiceInputMode) {
                    return;
                }
                if (!canPlay) {
                    resetHoldSpeakUiState();
                    return;
                }
                requestStartAliyunASR();
            });
        }
    };

    @Override
    public TranslatePresenter setPresenter() {
        // Called by the base fragment to build the presenter that receives this fragment as its
        // view.
        return new TranslatePresenter();
    }

    @Override
    protected void onInitView() {
        // Order matters: initRecyclerView creates messageAdapter and may start loading history,
        // and setupKeyboardListener needs the activity window; the recognizer and the
        // hold-to-speak overlay are wired afterwards.
        audioPlayerUtil = AudioPlayerUtil.getInstance();
        initRecyclerView();
        // 监听键盘弹起，调整输入栏底部边距
        setupKeyboardListener();

        asrManager = AliyunRealtimeASRManager.getInstance();
        asrManager.setPresenter(mPresenter);
        if (getContext() != null) {
            asrManager.setContext(getContext());
        }

        setupHoldSpeakOverlay();
    }

    @Override
    protected void onEvent() {
        // 发送按钮点击事件
        mBinding.etSendComment.setOnEditorCallBackListener(text -> {
            // 语音输入模式下不处理键盘发送
            if (isVoiceInputMode) {
                // In voice mode the input box is not focusable, so an editor send here would come
                // from a stale state; only keyboard mode sends typed text.
                return;
            }
            sendMessage(text);
        });
        
        // 点击图标切换输入模式；按住说话的按下/移动/抬起交给输入框的 OnTouchListener
        mBinding.ivAudioNote.setOnClickListener(v -> toggleInputMode());
        // The touch listener sits on the EditText itself: in voice mode onAudioNoteTouch consumes
        // the gesture as hold-to-speak, and in keyboard mode it returns false so normal editing
        // handles the touch.
        if (mBinding.etSendComment.getEditText() != null) {
            mBinding.etSendComment.getEditText().setOnTouchListener(this::onAudioNoteTouch);
        }

        // 设置初始模式UI
        updateInputModeUI();
    }

    private void initRecyclerView() {
        messageAdapter = new TranslateTwoMessageAdapter();
        // AI 回复内例句的播放/收藏点击
        messageAdapter.setOnAiExampleClickListener(new TranslateTwoAiContentAdapter.OnExampleClickListener() {
            // Example clicks inside an AI reply: play goes through onExamplePlayClick, and collect
            // sends the example's aid and keeps the row's refresh callback for
            // onAddSentenceCollectionSuccess.
            @Override
            public void onPlayClick(TranslateTwoApiBean.ExampleItem example) {
                onExamplePlayClick(example);
            }

            @Override
            public void onCollectClick(TranslateTwoApiBean.ExampleItem example, Runnable refresh) {
                if (!AccountManger.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                // Examples without an aid cannot be collected, so the click is ignored and no
                // pending refresh is stored.
                if (example == null || TextUtils.isEmpty(example.getAid())) {
                    return;
                }
                pendingCollectRefresh = refresh;
                mPresenter.addSentenceCollection(example.getAid());
            }
        });
        // 「加入收藏」：收藏「小鸭」回复内容（记录表），加入收藏练习
        messageAdapter.setOnCollectContentClickListener((aiuserrecordId, onSuccessRefresh, onSameSuccessRefreshAllExamples) -> {
            // Collect-whole-reply click: both callbacks are stored before the request so
            // onAddSentenceCollectionByRecordSuccess can refresh the button and every example of
            // that reply.
            if (!AccountManger.getInstance().isLogin()) {
                ToastUtils.showShort("请先登录");
                return;
            }
            pendingCollectContentRefresh = onSuccessRefresh;
            pendingCollectAllExamplesRefresh = onSameSuccessRefreshAllExamples;
            mPresenter.addSentenceCollectionByRecordId(aiuserrecordId);
        });
        // 「去练习」：跳转到收藏列表
        messageAdapter.setOnPracticeClickListener(() -> {
            if (!AccountManger.getInstance().isLogin()) {
                ToastUtils.showShort("请先登录");
                return;
            }
            CollectionListActivity.newInstance(getContext());
        });
        // 直接设置 adapter，CustomRecyclerView 内部会使用 RecyclerView
        mBinding.crvMessages.setAdapter(messageAdapter);

        // 禁用嵌套滚动
        RecyclerView recyclerView = mBinding.crvMessages.getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(false);
        }

        // 设置下拉刷新
        mBinding.crvMessages.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            // Pull-down loads the next older page; the very first autoRefresh also goes through
            // here, with currentPage 0 asking for page 1.
            @Override
            public void refresh(int pt) {
                // 下拉刷新（加载更多历史记录）
                isLoadingMore = true;
                loadRecords(currentPage + 1);
            }

            @Override
            public void load(int pt) {
                // 不支持上拉加载更多
            }
        }, false);
        
        // 加载会话历史（仅登录时；未登录显示默认欢迎语）
        if (AccountManger.getInstance().isLogin()) {
            // autoRefresh fires refresh() above, so the first history load runs in loading-more
            // mode: currentPage goes from 0 to 1 in onGetAIRecordSuccess, which then performs the
            // one initial scroll to the bottom.
            mBinding.crvMessages.autoRefresh();
        } else {
            addWelcomeMessage();
        }
    }

    /** 未登录时不调用记录接口，展示欢迎语；已登录时按页拉取 */
    private void loadRecords(int page) {
        // Logged out: the record API is not called, and the list is reset to the welcome bubble
        // and handed straight to the refresh view so its header stops.
        if (!AccountManger.getInstance().isLogin()) {
            messageList.clear();
            addWelcomeMessage();
            mBinding.crvMessages.finishRefreshDataBing(messageList);
            return;
        }
        // Page 1 resets the custom list's own paging before the request.
        if (page == 1) {
            mBinding.crvMessages.iniRefresh(1);
        }
        mPresenter.getAIRecord(page);
    }

    @Override
    protected void eventMessage(EventMessage<Object> msg) {
        if (msg == null) return;
        int eventType = msg.getType();
        // Refresh event from elsewhere: clearing isLoadingMore makes the next success replace the
        // list with page one instead of prepending.
        if (eventType == EventConstant.EVENT_REFRESH_TRANSLATE_TWO_RECORD) {
            if (!AccountManger.getInstance().isLogin()) return;
            isLoadingMore = false;
            loadRecords(1);
        }
    }

    /**
     * 设置键盘监听，键盘打开时按键盘高度的4/5抬高输入栏，关闭时恢复默认边距
     */
    private void setupKeyboardListener() {
        // The listener is attached to the activity's decor view, so onDestroyView must remove it.
        if (getActivity() == null) return;
        
        final View rootView = getActivity().getWindow().getDecorView();
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                // Keyboard height is the screen height minus the bottom of the visible frame; for
                // example a 2400 px screen with a visible bottom of 1500 gives 900, above the 360
                // px threshold, so the bottom margin becomes 720.
                int keypadHeight = screenHeight - r.bottom;
                
                // 键盘高度超过屏幕高度的15%，说明键盘弹起
                if (keypadHeight > screenHeight * 0.15) { // 键盘打开
                    // 设置底部边距为键盘高度的4/5
                    ViewGroup.MarginLayoutParams layoutParams = 
                        (ViewGroup.MarginLayoutParams) mBinding.layoutInput.getLayoutParams();
                    // Only sets params when the margin differs, because setLayoutParams triggers
                    // another layout and with it another call to this listener.
                    if (layoutParams != null && layoutParams.bottomMargin != keypadHeight * 4 / 5) {
                        layoutParams.bottomMargin = keypadHeight * 4 / 5;
                        mBinding.layoutInput.setLayoutParams(layoutParams);
                    }
                    // Runs on every layout pass while the keyboard is up, keeping the newest
                    // message above the raised input bar.
                    scrollToBottom();
                } else {
                    // 键盘关闭，重置底部边距
                    ViewGroup.MarginLayoutParams layoutParams = 
                        (ViewGroup.MarginLayoutParams) mBinding.layoutInput.getLayoutParams();
                    // The closed-keyboard margin comes from the dp_18 dimension, cast to int for
                    // comparison and assignment.
                    float defaultMargin = getResources().getDimension(R.dimen.dp_18); // 默认边距
                    // 边距不变时不再设置，否则每次布局都会再请求一次布局
                    if (layoutParams != null && layoutParams.bottomMargin != (int) defaultMargin) {
                        layoutParams.bottomMargin = (int) defaultMargin;
                        mBinding.layoutInput.setLayoutParams(layoutParams);
                    }
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    private void loadConversationHistory() {
        // Loads the first history page straight through the presenter without the refresh header;
        // logged out or without a presenter, only the welcome bubble is shown.
        if (!AccountManger.getInstance().isLogin()) {
            // 未登录不调用记录接口，直接显示默认欢迎语
            messageList.clear();
            addWelcomeMessage();
            return;
        }
        if (mPresenter != null) {
            mPresenter.getAIRecord(1);
        } else {
            addWelcomeMessage();
        }
    }

    private void onExamplePlayClick(TranslateTwoApiBean.ExampleItem example) {
        // Playback prefers m_url, then y_url; only when both are empty does it fetch audio by aid,
        // and an example with neither URL nor aid shows a toast.
        if (example == null || audioPlayerUtil == null) return;
        String url = example.getM_url();
        if (TextUtils.isEmpty(url)) {
            url = example.getY_url();
        }
        if (!TextUtils.isEmpty(url)) {
            audioPlayerUtil.playAudio(url, null);
            return;
        }
        if (TextUtils.isEmpty(example.getAid())) {
            ToastUtils.showShort("暂无音频");
            return;
        }
        // Remembered so the audio reply can be matched to this example, cached on it and played.
        pendingPlayExample = example;
        mPresenter.getSentenceAudio(example.getAid());
    }

    private void addWelcomeMessage() {
        // Replaces the whole list with the single welcome bubble, then pushes it to the adapter.
        messageList.clear();
        messageList.add(new TranslateMessageBean(WELCOME_TEXT, false));
        messageAdapter.setList(messageList);
        // 设置初始消息后滚动到底部，确保能看到最新消息
        // 但只在首次加载时执行，防止后续操作（如收藏等）触发自动滚动
        if (!hasPerformedInitialScrollToBottom) {
            scrollToBottom();
            hasPerformedInitialScrollToBottom = true;
        }
    }

    private void sendMessage(String question) {
        // Checks run in order: empty text, login, then an in-flight translation; only then is the
        // asynchronous quota check started.
        if (TextUtils.isEmpty(question)) {
            ToastUtils.showShort("请输入要翻译的内容");
            return;
        }
        if (!AccountManger.getInstance().isLogin()) {
            ToastUtils.showShort("请先登录");
            return;
        }
        // 正在翻译中不允许再次发送
        if (isTranslating) {
            ToastUtils.showShort("请等待当前翻译完成后再发送");
            return;
        }
        FeatureAccessManager.checkAiTranslateQuota(requireActivity(), canPlay -> {
            if (!canPlay) return;
            sendMessageAfterQuotaCheck(question);
        });
    }

    /** 次数已校验通过后才添加用户/加载气泡并请求接口 */
    private void sendMessageAfterQuotaCheck(String question) {
        // A send whose quota check passes while an earlier send is already translating is dropped.
        if (TextUtils.isEmpty(question) || isTranslating) return;
        
        // 隐藏输入法
        hideSoftInput(mBinding.etSendComment);
        
        // 添加用户消息
        TranslateMessageBean userMessage = new TranslateMessageBean(question, true);
        // The current user's avatar is attached when present, so the bubble matches history
        // bubbles that carry userAvatar.
        String userHeader = AccountManger.getInstance().getUserInfo().userHeader();
        if (!TextUtils.isEmpty(userHeader)) {
            userMessage.setAvatar(userHeader);
        }
        messageList.add(userMessage);
        messageAdapter.setList(messageList);
        scrollToBottom();
        
        // 清空输入框
        mBinding.etSendComment.getEditText().setText("");
        
        // 添加加载中的消息
        TranslateMessageBean loadingMessage = new TranslateMessageBean("", false);
        // The placeholder has empty content and a loading flag; its index is recorded so the
        // record and stream callbacks know which bubble to fill. With welcome and one user bubble
        // the placeholder lands at index 2.
        loadingMessage.setConfirmText(LOADING_TEXT);
        loadingMessage.setLoading(true);
        messageList.add(loadingMessage);
        loadingMessageIndex = messageList.size() - 1;
        messageAdapter.setList(messageList);
        scrollToBottom();
        
        // 标记正在翻译
        isTranslating = true;
        
        // The V2 request answers through onAddAIRecordV2Success, which streams the answer into the
        // placeholder, or onAddAIRecordV2Fail.
        mPresenter.addAIRecordV2(question);
    }

    /**
     * Fills the placeholder with a complete answer in one step: scenes are normalized, turned into
     * display text, and tagged with the record id and the preceding user question. If data is null
     * only isTranslating is cleared and the placeholder is left as it is.
     */
    @Override
    public void onAddAIRecordNewSuccess(TranslateTwoApiBean data) {
        if (getActivity() == null) {
            isTranslating = false;
            return;
        }
        getActivity().runOnUiThread(() -> {
            isTranslating = false; // 翻译完成，允许再次发送
            if (loadingMessageIndex >= 0 && loadingMessageIndex < messageList.size() && data != null) {
                TranslateMessageBean answerMessage = new TranslateMessageBean("", false);
                answerMessage.setConfirmText(LOADING_TEXT);
                List<TranslateTwoApiBean.SceneItem> scenes = data.getAnswer();
                ChinaRegionTextNormalizer.normalizeScenes(scenes);
                answerMessage.setAnswerScenes(scenes);
                // 使用接口返回的 aiuserrecord_id
                String raid = data.getAiuserrecordId();
                answerMessage.setAiuserrecordId(raid);
                answerMessage.setIsCollectContent(0);
                // The problem is the user bubble just before the placeholder, used later when
                // collecting or practising this answer.
                answerMessage.setProblem(findUserProblemBeforeIndex(loadingMessageIndex));
                // 设置内容（从 scenes 构建）
                if (scenes != null && !scenes.isEmpty()) {
                    String contentText = buildScenesDisplayText(scenes);
                    answerMessage.setContent(contentText);
                }
                answerMessage.setLoading(false);
                messageList.set(loadingMessageIndex, answerMessage);
                messageAdapter.setList(messageList);
                scrollToBottom();
            }
        });
    }

    /** 从 scenes 构建展示文本 */
    private String buildScenesDisplayText(List<TranslateTwoApiBean.SceneItem> scenes) {
        // Builds one line per scene title, then numbered example lines with the translation
        // indented three spaces beneath; numbering restarts at 1 in each scene. For example a
        // scene "Airport" with two examples gives "Airport\n1.Where is gate 5?\n
        // translation\n2.…", and the final trim drops the trailing newline.
        if (scenes == null || scenes.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (TranslateTwoApiBean.SceneItem scene : scenes) {
            if (!TextUtils.isEmpty(scene.getScene())) {
                sb.append(scene.getScene()).append("\n");
            }
            List<TranslateTwoApiBean.ExampleItem> ex = scene.getExamples();
            if (ex != null) {
                for (int i = 0; i < ex.size(); i++) {
                    TranslateTwoApiBean.ExampleItem e = ex.get(i);
                    sb.append(i + 1).append(".");
                    if (!TextUtils.isEmpty(e.getExampleSentence())) {
                        sb.append(e.getExampleSentence());
                    }
                    sb.append("\n");
                    if (!TextUtils.isEmpty(e.getTranslation())) {
                        sb.append("   ").append(e.getTranslation()).append("\n");
                    }
                }
            }
        }
        return sb.toString().trim();
    }

    /**
     * Quota exhaustion removes the placeholder entirely and leaves the user bubble; any other
     * failure turns the placeholder into an error bubble showing the server message or a default.
     */
    @Override
    public void onAddAIRecordNewFail(String code, String msg) {
        if (getActivity() == null) {
            isTranslating = false;
            return;
        }
        getActivity().runOnUiThread(() -> {
            isTranslating = false; // 翻译失败，允许再次发送
            if (FeatureAccessManager.handleQuotaExhaustedResponse(getActivity(), msg)) {
                if (loadingMessageIndex >= 0 && loadingMessageIndex < messageList.size()) {
                    messageList.remove(loadingMessageIndex);
                    loadingMessageIndex = -1;
                    messageAdapter.setList(messageList);
                }
                return;
            }
            if (loadingMessageIndex >= 0 && loadingMessageIndex < messageList.size()) {
                TranslateMessageBean errorMessage = new TranslateMessageBean(
                    TextUtils.isEmpty(msg) ? "翻译失败，请重试" : msg, false);
                errorMessage.setConfirmText(LOADING_TEXT);
                errorMessage.setLoading(false);
                messageList.set(loadingMessageIndex, errorMessage);
                messageAdapter.setList(messageList);
                scrollToBottom();
            }
        });
    }

    /**
     * Starts streaming into the existing placeholder bean in place, so the object the outer
     * adapter already holds gains the record id, problem and an empty scene list before the first
     * chunk arrives. An out-of-range index ends the translation without streaming.
     */
    @Override
    public void onAddAIRecordV2Success(String aiuserrecordId) {
        if (getActivity() == null) {
            isTranslating = false;
            return;
        }
        if (loadingMessageIndex < 0 || loadingMessageIndex >= messageList.size()) {
            isTranslating = false;
            return;
        }

        // 1. 设置 aiuserrecordId
        TranslateMessageBean loadingMsg = messageList.get(loadingMessageIndex);
        loadingMsg.setAiuserrecordId(aiuserrecordId);
        loadingMsg.setIsCollectContent(0);
        // 设置 problem（取该条加载消息前的用户消息）
        loadingMsg.setProblem(findUserProblemBeforeIndex(loadingMessageIndex));
        // 2. 初始化 answerScenes（空列表）
        loadingMsg.setAnswerScenes(new ArrayList<>());

        // 3. 清空内容（准备流式传输）
        loadingMsg.setContent("");

        // 4. 准备流式请求
        Map<String, Object> params = new HashMap<>();
        // The stream request is keyed only by the record id just returned.
        params.put("aiuserrecord_id", aiuserrecordId);

        // 流式接收到的场景列表
        List<TranslateTwoApiBean.SceneItem> streamScenes = new ArrayList<>();

        // 当前场景引用（用于跟踪当前正在接收的 scene）
        final TranslateTwoApiBean.SceneItem[] currentScene = new TranslateTwoApiBean.SceneItem[1];

        // 5. 初始化内部 adapter 并准备流式更新
        RecyclerView outerRv = mBinding.crvMessages.getRecyclerView();
        // Looks up the placeholder row's inner list so chunks can be written into it directly;
        // this finds something only when the row is currently bound, otherwise updates fall back
        // to notifyItemChanged on the outer adapter.
        if (outerRv != null) {
            // setList(null) clears whatever the recycled row was showing before the first chunk.
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = 
                outerRv.findViewHolderForAdapterPosition(loadingMessageIndex);
            if (holder != null && holder.itemView != null) {
                View rvAiContentView = holder.itemView.findViewById(R.id.rvAiContent);
                if (rvAiContentView instanceof androidx.recyclerview.widget.RecyclerView) {
                    androidx.recyclerview.widget.RecyclerView innerRv = 
                        (androidx.recyclerview.widget.RecyclerView) rvAiContentView;
                    TranslateTwoAiContentAdapter innerAdapter = 
                        (TranslateTwoAiContentAdapter) innerRv.getAdapter();
                    if (innerAdapter != null) {
                        innerAdapter.setList(null); // 先清空
                        currentStreamAdapter = innerAdapter; // 保存引用
                    }
                }
            }
        }

        // If the block above found no row, currentStreamAdapter may still hold an adapter from an
        // earlier stream; a second lookup drops it in that case so the new stream does not write
        // into an unrelated row.
        if (currentStreamAdapter != null && outerRv != null) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                    outerRv.findViewHolderForAdapterPosition(loadingMessageIndex);
            if (holder == null) {
                currentStreamAdapter = null;
            }
        }

        // Marks the stream as running; the stream callbacks clear it together with isTranslating.
        isStreaming = true;
        new StreamRequestHelper().requestStream(
            "698b07116aaa2",
            params,
            new StreamCallback() {
                // Each scene opens a new SceneItem that later example sentences attach to, and the
                // display is refreshed immediately so the title shows before its examples.
                @Override
                public void onScene(String scene) {
                    // 6. 收到 onScene，创建新的 SceneItem，只添加到 streamScenes
                    TranslateTwoApiBean.SceneItem newScene = new TranslateTwoApiBean.SceneItem();
                    String normalizedScene = ChinaRegionTextNormalizer.normalizeChineseRegions(
                        scene == null ? "" : scene);
                    newScene.setScene(normalizedScene);
                    newScene.setExamples(new ArrayList<>());
                    streamScenes.add(newScene);
                    currentScene[0] = newScene;
                    updateStreamResultMessage(streamScenes, true);
                }

                @Override
                public void onJuzi(String juzi, String cn, String aid) {
                    // 7. 收到 onJuzi，添加到当前 scene 中，并更新UI
                    TranslateTwoApiBean.SceneItem targetScene = currentScene[0];
                    // An example arriving before any scene gets a scene with an empty title, which
                    // buildScenesDisplayText skips, so only the numbered lines show.
                    if (targetScene == null) {
                        // 如果没有当前 scene，创建一个默认的
                        targetScene = new TranslateTwoApiBean.SceneItem();
                        targetScene.setScene("");
                        targetScene.setExamples(new ArrayList<>());
                        streamScenes.add(targetScene);
                        currentScene[0] = targetScene;
                    }
                    
                    // 创建新的 ExampleItem
                    TranslateTwoApiBean.ExampleItem example = new TranslateTwoApiBean.ExampleItem();
                    // Nulls become empty strings before normalizing; the aid is set afterwards and
                    // isCollect starts at 0, so collect and play work on streamed examples.
                    example.setExampleSentence(juzi == null ? "" : juzi);
                    example.setTranslation(cn == null ? "" : cn);
                    ChinaRegionTextNormalizer.normalizeExample(example);
                    example.setAid(aid == null ? "" : aid);
                    example.setIsCollect(0);
                    targetScene.getExamples().add(example);
                    updateStreamResultMessage(streamScenes, true);
                }

                // Final update with the loading flag off, which shows the action buttons, then the
                // saved inner adapter is released.
                @Override
                public void onComplete() {
                    // 8. 传输完成，更新最终结果
                    isTranslating = false;
                    isStreaming = false;
                    updateStreamResultMessage(streamScenes, false);
                    currentStreamAdapter = null;
                }

                // Flags are cleared before the activity check so sending is re-enabled even when
                // the screen is gone. The error bubble keeps the record id; a quota-exhausted
                // response removes the placeholder instead.
                @Override
                public void onError(Throwable e) {
                    isTranslating = false;
                    isStreaming = false;
                    currentStreamAdapter = null;
                    if (getActivity() == null) return;
                    // Uses the exception message when there is one, otherwise the default failure
                    // text.
                    String errorMsg = (e != null && !TextUtils.isEmpty(e.getMessage())) 
                        ? e.getMessage() : "翻译失败，请重试";
                    getActivity().runOnUiThread(() -> {
                        if (FeatureAccessManager.handleQuotaExhaustedResponse(getActivity(), e)) {
                            if (loadingMessageIndex >= 0 && loadingMessageIndex < messageList.size()) {
                                messageList.remove(loadingMessageIndex);
                                loadingMessageIndex = -1;
                                messageAdapter.setList(messageList);
                            }
                            return;
                        }
                        if (loadingMessageIndex >= 0 && loadingMessageIndex < messageList.size()) {
                            TranslateMessageBean errorMessage = new TranslateMessageBean(errorMsg, false);
                            errorMessage.setConfirmText(LOADING_TEXT);
                            errorMessage.setLoading(false);
                            errorMessage.setAiuserrecordId(aiuserrecordId);
                            messageList.set(loadingMessageIndex, errorMessage);
                            messageAdapter.setList(messageList);
                            scrollToBottom();
                        }
                    });
                }
            }
        );
    }

    /** 流式传输时实时更新消息内容，让四个按钮行和加入收藏按钮逐条显示 */
    private void updateStreamResultMessage(List<TranslateTwoApiBean.SceneItem> streamScenes, boolean isStreaming) {
        // Rewrites the placeholder bean from the accumulated scenes, then updates its inner list
        // directly when the row is bound, or falls back to notifyItemChanged otherwise. While
        // streaming it follows the bottom only if the user is already near it; on completion it
        // scrolls 80 ms later so the finished row's buttons sit at the bottom.
        if (getActivity() == null || loadingMessageIndex < 0 || loadingMessageIndex >= messageList.size()) {
            return;
        }
        if (loadingMessageIndex < 0 || loadingMessageIndex >= messageList.size()) {
            return;
        }
        TranslateMessageBean resultMsg = messageList.get(loadingMessageIndex);
        
        // 计算总句子数
        int totalExamples = 0;
        // The total is only used in the log line below.
        for (TranslateTwoApiBean.SceneItem scene : streamScenes) {
            totalExamples += (scene.getExamples() != null ? scene.getExamples().size() : 0);
        }
        
        // 更新消息数据（使用 new ArrayList 确保数据变化）
        resultMsg.setAnswerScenes(new ArrayList<>(streamScenes));
        resultMsg.setContent(buildScenesDisplayText(streamScenes));
        resultMsg.setLoading(isStreaming);
        android.util.Log.d("TranslateTwoFragment", "[流式UI更新] scenes=" + streamScenes.size() 
            + ", totalExamples=" + totalExamples + ", stillLoading=" + isStreaming);

        // 直接更新内部 adapter（避免全量更新外部RecyclerView）
        RecyclerView innerRv = null;
        // These three are filled only when the placeholder row is bound; innerRv and innerAdapter
        // decide the direct-update path further down.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = null;
        TranslateTwoAiContentAdapter innerAdapter = null;

        RecyclerView outerRv = mBinding.crvMessages.getRecyclerView();
        android.util.Log.d("TranslateTwoFragment", "[流式UI更新] 开始更新，outerRecyclerView=" + 
            (outerRv != null ? "存在" : "null") + ", loadingMessageIndex=" + loadingMessageIndex);
        if (outerRv != null) {
            // Returns null when the placeholder row is off screen or not yet laid out, which sends
            // this update down the notifyItemChanged path.
            holder = outerRv.findViewHolderForAdapterPosition(loadingMessageIndex);
            android.util.Log.d("TranslateTwoFragment", "[流式UI更新] ViewHolder 查找结果: " + 
                (holder != null ? "找到" : "未找到"));
            if (holder != null && holder.itemView != null) {
                // 确保布局容器是可见的
                View llLeft = holder.itemView.findViewById(R.id.llLeft);
                // The left-side containers are forced visible because the row may have been bound
                // while the bubble was still in its loading layout.
                View llLeftContent = holder.itemView.findViewById(R.id.llLeftContent);
                if (llLeft != null) {
                    llLeft.setVisibility(View.VISIBLE);
                    android.util.Log.d("TranslateTwoFragment", "[流式UI更新] 设置 llLeft 可见");
                }
                if (llLeftContent != null) {
                    llLeftContent.setVisibility(View.VISIBLE);
                    android.util.Log.d("TranslateTwoFragment", "[流式UI更新] 设置 llLeftContent 可见");
                }
                
                View rvAiContentView = holder.itemView.findViewById(R.id.rvAiContent);
                android.util.Log.d("TranslateTwoFragment", "[流式UI更新] rvAiContent View: " + 
                    (rvAiContentView != null ? "找到" : "未找到"));
                if (rvAiContentView instanceof androidx.recyclerview.widget.RecyclerView) {
                    innerRv = (androidx.recyclerview.widget.RecyclerView) rvAiContentView;
                    // A row bound without a layout manager gets a vertical LinearLayoutManager so
                    // the inner list can lay out at all.
                    if (innerRv.getLayoutManager() == null) {
                        innerRv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
                        android.util.Log.d("TranslateTwoFragment", "[流式UI更新] 创建新的 LayoutManager");
                    }
                    // 优先使用保存的内部adapter，如果没有则从innerRv获取
                    innerAdapter = currentStreamAdapter;
                    // Adapter choice order: the one saved when streaming started, then whatever
                    // the inner list holds, then a new one; the result is saved again so later
                    // chunks reuse it.
                    android.util.Log.d("TranslateTwoFragment", "[流式UI更新] currentStreamAdapter: " + 
                        (innerAdapter != null ? "存在，itemCount=" + innerAdapter.getItemCount() : "null"));
                    if (innerAdapter == null) {
                        innerAdapter = (TranslateTwoAiContentAdapter) innerRv.getAdapter();
                        android.util.Log.d("TranslateTwoFragment", "[流式UI更新] 从 innerRv 获取 adapter: " + 
                            (innerAdapter != null ? "找到，itemCount=" + innerAdapter.getItemCount() : "未找到"));
                    }
                    if (innerAdapter == null) {
                        android.util.Log.d("TranslateTwoFragment", "[流式UI更新] 创建新的 innerAdapter");
                        innerAdapter = new TranslateTwoAiContentAdapter();
                        innerRv.setAdapter(innerAdapter);
                    } else if (innerRv.getAdapter() != innerAdapter) {
                        android.util.Log.d("TranslateTwoFragment", "[流式UI更新] innerRv 的 adapter 与保存的不一致，重新设置");
                        innerRv.setAdapter(innerAdapter);
                    }
                    currentStreamAdapter = innerAdapter; // 保存引用
                    android.util.Log.d("TranslateTwoFragment", "[流式UI更新] 最终使用的 adapter itemCount=" + 
                        (innerAdapter != null ? innerAdapter.getItemCount() : "null"));
                }
            }
        }

        // Direct path: the inner list is refilled from the scenes and remeasured without rebinding
        // the whole outer row.
        if (innerAdapter != null && innerRv != null) {
            final RecyclerView targetRv = innerRv;
            final androidx.recyclerview.widget.RecyclerView.ViewHolder targetHolder = holder;
            if (innerRv.getVisibility() != View.VISIBLE) {
                innerRv.setVisibility(View.VISIBLE);
            }
                // 禁用所有动画，避免插入/更新动画导致闪烁
                if (innerRv.getItemAnimator() == null) {
                    // Zero durations are applied both to a new animator and to an existing
                    // DefaultItemAnimator, so per-chunk inserts and changes show without fading.
                    androidx.recyclerview.widget.DefaultItemAnimator animator = new androidx.recyclerview.widget.DefaultItemAnimator();
                    animator.setAddDuration(0);
                    animator.setChangeDuration(0);
                    animator.setMoveDuration(0);
                    animator.setRemoveDuration(0);
                    innerRv.setItemAnimator(animator);
                } else if (innerRv.getItemAnimator() instanceof androidx.recyclerview.widget.DefaultItemAnimator) {
                    androidx.recyclerview.widget.DefaultItemAnimator animator =
                        (androidx.recyclerview.widget.DefaultItemAnimator) innerRv.getItemAnimator();
                    animator.setAddDuration(0);
                    animator.setChangeDuration(0);
                    animator.setMoveDuration(0);
                    animator.setRemoveDuration(0);
                }
                innerRv.setHasFixedSize(false); // 确保布局会更新
                
                // Counts are read around setList only for logging; newCount also decides whether
                // there is a last item to scroll to.
                int oldCount = innerAdapter.getItemCount();
                android.util.Log.d("TranslateTwoFragment", "[流式UI更新] 准备更新 adapter，oldCount=" + oldCount + 
                    ", streamScenes.size=" + streamScenes.size());
                
                // 使用 setList 刷新（实时更新）
                innerAdapter.setList(TranslateTwoAiContentAdapter.fromScenes(streamScenes));
                
                int newCount = innerAdapter.getItemCount();
                android.util.Log.d("TranslateTwoFragment", "[流式UI更新] 直接更新内部 adapter 完成，oldCount=" + 
                    oldCount + ", newCount=" + newCount + ", updatedDirectly=true");
                
                // 清空ViewHolder缓存池，强制重新绑定
                innerRv.getRecycledViewPool().clear();
                
                // 强制RecyclerView重新测量和布局
                if (innerRv.getLayoutManager() != null) {
                    // Both the inner layout manager and the outer row request layout, because the
                    // row's height grows with each chunk.
                    innerRv.getLayoutManager().requestLayout();
                }
                if (holder.itemView != null) {
                    holder.itemView.requestLayout();
                }
                
                // 在下一帧和延迟后再次确保刷新（确保布局和绘制完成）
                if (mainHandler != null) {
                    // Two relayout passes: one on the next message loop turn and one 50 ms later.
                    // Each scrolls the inner list to its last item and the outer list so the
                    // placeholder's bottom edge is visible; the position is captured when the pass
                    // is posted.
                    final int finalNewCount = newCount;
                    final int targetPosition = loadingMessageIndex;
                    mainHandler.post(() -> {
                        targetRv.requestLayout();
                        targetRv.invalidate();
                        if (targetRv.getLayoutManager() != null) {
                            targetRv.getLayoutManager().requestLayout();
                        }
                        if (finalNewCount > 0) {
                            // 滚动到最后一条
                            scrollInnerToLastItemBottom(targetRv, finalNewCount - 1);
                        }
                        if (targetHolder != null && targetHolder.itemView != null) {
                            targetHolder.itemView.requestLayout();
                        }
                        scrollOuterToKeepItemBottomVisible(targetPosition);
                    });
                    final int targetPositionDelayed = loadingMessageIndex;
                    mainHandler.postDelayed(() -> {
                        targetRv.requestLayout();
                        targetRv.invalidate();
                        if (targetRv.getLayoutManager() != null) {
                            targetRv.getLayoutManager().requestLayout();
                        }
                        if (finalNewCount > 0) {
                            scrollInnerToLastItemBottom(targetRv, finalNewCount - 1);
                        }
                        if (targetHolder != null && targetHolder.itemView != null) {
                            targetHolder.itemView.requestLayout();
                        }
                        scrollOuterToKeepItemBottomVisible(targetPositionDelayed);
                    }, 50);
                } else {
                    final int finalNewCount = newCount;
                    final int targetPosition = loadingMessageIndex;
                    targetRv.post(() -> {
                        targetRv.requestLayout();
                        targetRv.invalidate();
                        if (targetRv.getLayoutManager() != null) {
                            targetRv.getLayoutManager().requestLayout();
                        }
                        if (finalNewCount > 0) {
                            scrollInnerToLastItemBottom(targetRv, finalNewCount - 1);
                        }
                        if (targetHolder != null && targetHolder.itemView != null) {
                            targetHolder.itemView.requestLayout();
                        }
                        scrollOuterToKeepItemBottomVisible(targetPosition);
                    });
                }
        }

        // Without a bound row, the outer adapter rebinds the placeholder from the updated bean;
        // with one, a rebind happens only at completion so buttons appear.
        if (innerRv == null || innerAdapter == null) {
            messageAdapter.notifyItemChanged(loadingMessageIndex);
        } else if (!isStreaming) {
            // 完成时确保按钮区域可见
            if (holder != null && holder.itemView != null) {
                // 确保内容区和四个按钮行可见
                View layoutContent = holder.itemView.findViewById(R.id.layoutContent);
                // The action button row is shown only when at least one scene arrived, so an empty
                // stream ends without buttons.
                View layoutAiActionButtons = holder.itemView.findViewById(R.id.layoutAiActionButtons);
                if (layoutContent != null) {
                    layoutContent.setVisibility(View.VISIBLE);
                }
                if (layoutAiActionButtons != null) {
                    // 只有在streamScenes非空时才显示四个按钮
                    if (streamScenes != null && !streamScenes.isEmpty()) {
                        layoutAiActionButtons.setVisibility(View.VISIBLE);
                    }
                }
            }
            // 完成时更新外部adapter，让按钮能及时显示
            if (messageAdapter != null) {
                messageAdapter.notifyItemChanged(loadingMessageIndex);
            }
        }
        
        // 完成时确保滚动到底部，让四个按钮行在最底部可见
        if (isStreaming) {
                // 流式传输中，如果用户在底部附近，保持跟随
                scrollToBottomIfNearBottom(false);
        } else {
                // 完成时，延迟一下确保布局更新完成，然后滚动让四个按钮行在最底部可见
                scrollToBottomWithLastItemAtBottom(loadingMessageIndex, 80);
        }
    }

    /**
     * Same handling as onAddAIRecordNewFail: quota exhaustion removes the placeholder, other
     * failures turn it into an error bubble.
     */
    @Override
    public void onAddAIRecordV2Fail(String code, String msg) {
        if (getActivity() == null) {
            isTranslating = false;
            return;
        }
        getActivity().runOnUiThread(() -> {
            isTranslating = false;
            if (FeatureAccessManager.handleQuotaExhaustedResponse(getActivity(), msg)) {
                if (loadingMessageIndex >= 0 && loadingMessageIndex < messageList.size()) {
                    messageList.remove(loadingMessageIndex);
                    loadingMessageIndex = -1;
                    messageAdapter.setList(messageList);
                }
                return;
            }
            if (loadingMessageIndex >= 0 && loadingMessageIndex < messageList.size()) {
                TranslateMessageBean errorMessage = new TranslateMessageBean(
                    TextUtils.isEmpty(msg) ? "翻译失败，请重试" : msg, false);
                errorMessage.setConfirmText(LOADING_TEXT);
                errorMessage.setLoading(false);
                messageList.set(loadingMessageIndex, errorMessage);
                messageAdapter.setList(messageList);
                scrollToBottom();
            }
        });
    }

    /** 滚动到底部一次，让指定位置的列表项的最后一个元素在最底部可见，并且整个item完全可见（如四个按钮行） */
    private void scrollToBottomWithLastItemAtBottom(int itemPosition, int delay) {
        // Scrolls the outer list so the item is on screen, then, one post later once that layout
        // is done, scrolls further so the item's bottom is visible. The first post also lets a
        // just-changed adapter lay out first.
        if (messageAdapter == null || messageAdapter.getData().size() == 0) return;
        final RecyclerView rv = mBinding.crvMessages.getRecyclerView();
        if (rv == null) return;
        
        Runnable scrollTask = () -> {
            rv.post(() -> {
                // 先滚动到目标item，让它显示在可见区域
                rv.scrollToPosition(itemPosition);
                // 然后检查并滚动，确保整个item（特别是最后一个子元素）在底部可见
                rv.post(() -> {
                    scrollOuterToKeepItemBottomVisible(itemPosition);
                });
            });
        };
        
        // A positive delay waits on mainHandler first; a delay of 0 or less starts the posted
        // chain at once.
        if (delay > 0 && mainHandler != null) {
            mainHandler.postDelayed(scrollTask, delay);
        } else {
            scrollTask.run();
        }
    }

    /**
     * 保持外层RecyclerView中指定item的底部在可见区域内（如果item底部在RecyclerView底部之下，则向上滚动）
     */
    private void scrollOuterToKeepItemBottomVisible(int position) {
        // Measures after the next layout: for an item whose bottom is at 2100 px in a 1800 px
        // list, the list scrolls up by 300. Items not laid out, or a list with no height yet,
        // cause no scroll.
        final RecyclerView rv = mBinding.crvMessages.getRecyclerView();
        if (rv == null) return;
        final RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm == null) return;
        rv.post(() -> {
            View containerView = lm.findViewByPosition(position);
            if (containerView == null) return;
            if (rv.getHeight() <= 0) return;
            int overflow = containerView.getBottom() - rv.getHeight();
            if (overflow > 0) {
                // 如果item底部在RecyclerView底部之下，计算需要滚动的距离
                int dy = overflow;
                // 只滚动到刚好让目标item底部可见的位置
                rv.scrollBy(0, dy);
                android.util.Log.d("TranslateTwoFragment", "[滚动] scrollOuterToKeepItemBottomVisible " +
                        "position=" + position + " scrollBy=" + dy);
            }
        });
    }

    /**
     * 保持内部RecyclerView中指定item滚动到最后一个位置，并确保其底部可见（完全显示）
     */
    private void scrollInnerToLastItemBottom(RecyclerView rv, int lastItemPosition) {
        // Jumps the inner list to the given item, then on the next post scrolls by however far
        // that item's bottom overflows the list's height.
        if (rv == null || rv.getLayoutManager() == null) {
            return;
        }
        
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        
        // 先滚动到指定位置，让它显示在可见区域
        rv.scrollToPosition(lastItemPosition);
        
        // 检查最后一个item的底部是否在可见区域内
        rv.post(() -> {
            View lastItemView = lm.findViewByPosition(lastItemPosition);
            if (lastItemView != null && rv.getHeight() > 0) {
                int itemBottom = lastItemView.getBottom();
                int rvHeight = rv.getHeight();
                // 如果item底部在RecyclerView底部之下，计算需要滚动的距离，确保item完全可见
                if (itemBottom > rvHeight) {
                    int overflow = itemBottom - rvHeight;
                    // 滚动overflow距离，让item底部与RecyclerView底部对齐
                    rv.scrollBy(0, overflow);
                }
            }
        });
    }

    /**
     * Follows new content only when the last visible position is at least the second-to-last item;
     * for example with 12 items, last visible 9 skips the scroll while 10 or 11 jumps to 11.
     */
    private void scrollToBottomIfNearBottom(boolean smooth) {
        if (messageAdapter == null || messageAdapter.getData().size() == 0) {
            return;
        }
        RecyclerView rv = mBinding.crvMessages.getRecyclerView();
        if (rv == null) {
            return;
        }
        int lastPosition = messageAdapter.getData().size() - 1;
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        if (layoutManager != null) {
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            if (lastVisible < lastPosition - 1) {
                android.util.Log.d("TranslateTwoFragment", "[滚动] scrollToBottomIfNearBottom " +
                        "跳过 lastVisible=" + lastVisible + " lastPosition=" + lastPosition);
                return;
            }
        }
        android.util.Log.d("TranslateTwoFragment", "[滚动] scrollToBottomIfNearBottom " +
                "执行 smooth=" + smooth + " lastPosition=" + lastPosition);
        rv.post(() -> {
            if (smooth) {
                rv.smoothScrollToPosition(lastPosition);
            } else {
                rv.scrollToPosition(lastPosition);
            }
        });
    }

    /**
     * 滚动到底部
     * @param smooth 是否使用平滑滚动（避免跳跃）
     */
    private void scrollToBottom(boolean smooth) {
        // The target position is taken before posting, so items added before the post runs are not
        // included in the scroll.
        if (messageAdapter == null || messageAdapter.getData().size() == 0) {
            return;
        }
        RecyclerView rv = mBinding.crvMessages.getRecyclerView();
        if (rv == null) {
            return;
        }
        int lastPosition = messageAdapter.getData().size() - 1;
        // 延迟执行，确保数据已更新
        rv.post(() -> {
            if (smooth) {
                rv.smoothScrollToPosition(lastPosition);
            } else {
                rv.scrollToPosition(lastPosition);
            }
        });
    }

    /**
     * 滚动到底部（不使用平滑滚动）
     */
    private void scrollToBottom() {
        scrollToBottom(false);
    }

    /**
     * Used after an older page is prepended; it scrolls smoothly to index 0, the welcome bubble
     * above the new records.
     */
    private void scrollToTop() {
        if (mBinding.crvMessages.getRecyclerView() != null) {
            mBinding.crvMessages.getRecyclerView().post(() -> {
                // 下拉加载更多历史记录后，首条历史记录展示在最上面（位置0）
                mBinding.crvMessages.getRecyclerView().smoothScrollToPosition(0);
            });
        }
    }

    /**
     * The non-streaming add-record callbacks need no handling here.
     */
    @Override
    public void onAddAIRecordSuccess() {
    }

    @Override
    public void onAddAIRecordFail(String code, String msg) {
    }

    /**
     * Merges a history page into messageList. Loading-more mode inserts the page after the welcome
     * bubble and shifts loadingMessageIndex; otherwise the list is rebuilt from welcome plus this
     * page, and any in-flight user and placeholder pair is appended back at the end.
     */
    @Override
    public void onGetAIRecordSuccess(ListBean<AITranslateRecordBean> data) {
        List<TranslateMessageBean> newMessages = recordsToMessageList(data);
        // 保留正在进行的用户消息和占位消息
        List<TranslateMessageBean> pendingMessages = new ArrayList<>();
        // A pair is kept only while translating and when a bubble exists before the placeholder;
        // the two entries are copied out because the list may be cleared below.
        if (isTranslating && loadingMessageIndex >= 1 && loadingMessageIndex < messageList.size()) {
            pendingMessages.addAll(messageList.subList(loadingMessageIndex - 1, loadingMessageIndex + 1));
        }

        if (isLoadingMore) {
            // 下拉刷新：在历史记录前面添加（时间顺序从前到后：最前面是最早的）
            currentPage++;
            // The new page is inserted at index 1; an in-flight placeholder at 5 with 10 new
            // messages moves to 15, and the pair itself stays in place.
            if (!messageList.isEmpty() && !newMessages.isEmpty()) {
                // 有新数据，添加到列表前面（索引1的位置，因为索引0是欢迎消息）
                messageList.addAll(1, newMessages);
                if (!pendingMessages.isEmpty()) {
                    loadingMessageIndex += newMessages.size();
                }
            } else if (messageList.isEmpty() && !newMessages.isEmpty()) {
                // 列表为空但有新数据，先添加欢迎消息，再添加新数据
                messageList.add(new TranslateMessageBean(WELCOME_TEXT, false));
                messageList.addAll(newMessages);
            } else if (messageList.isEmpty()) {
                // 列表为空且无新数据，只添加欢迎消息
                messageList.add(new TranslateMessageBean(WELCOME_TEXT, false));
            }
            messageAdapter.setList(messageList);
            mBinding.crvMessages.finishRefresh();
            // 首次刷新时滚动到底部，但要确保只执行一次
            // 使用 hasPerformedInitialScrollToBottom 标志位，防止后续操作（如收藏等）触发自动滚动
            if (currentPage == 1 && !hasPerformedInitialScrollToBottom) {
                // Page 1 in loading-more mode is the first autoRefresh, so this is where the one
                // initial scroll to the bottom happens; later pages scroll to the top instead.
                scrollToBottom();
                hasPerformedInitialScrollToBottom = true;
            } else if (currentPage != 1) {
                // 加载更多后滚动到顶部显示新加载的历史消息
                scrollToTop();
            }
            // Fewer records than PAGE_SIZE, or none, closes pull-to-refresh because no older pages
            // remain.
            if (data == null || data.getData() == null || data.getData().size() < PAGE_SIZE) {
                mBinding.crvMessages.closeRefresh();
            } else {
                mBinding.crvMessages.openRefresh();
            }
        } else {
            // 首次加载或刷新历史记录（按时间顺序：最前面是最早的，最后面是最新的）
            // 清空列表并添加数据
            if (newMessages.isEmpty()) {
                // 没有数据，清空列表并添加欢迎消息
                messageList.clear();
                // addWelcomeMessage clears and pushes the list itself and may perform the initial
                // scroll.
                addWelcomeMessage();
            } else {
                // 有数据，清空列表并添加数据
                messageList.clear();
                // The welcome bubble goes first so the index-1 insertion used by later pages stays
                // valid.
                messageList.add(new TranslateMessageBean(WELCOME_TEXT, false));
                messageList.addAll(newMessages);
            }
            if (!pendingMessages.isEmpty()) {
                messageList.addAll(pendingMessages);
                // The carried-over placeholder is now last, so the index points there for the rest
                // of the stream.
                loadingMessageIndex = messageList.size() - 1;
            }
            // A replacing load always resets paging, so the next pull-down asks for page 2.
            currentPage = 1;
            mBinding.crvMessages.finishRefreshDataBing(messageList);
            // 加载历史记录后滚动到底部（显示最新一条），但只执行一次
            if (!hasPerformedInitialScrollToBottom) {
                // 延迟一下确保数据已更新，然后滚动到底部
                if (getActivity() != null) {
                    // The 300 ms delay lets the refreshed list lay out before jumping to the
                    // bottom; the flag is set only when the scroll runs.
                    mainHandler.postDelayed(() -> {
                        scrollToBottom();
                        hasPerformedInitialScrollToBottom = true;
                    }, 300);
                } else {
                    scrollToBottom();
                    hasPerformedInitialScrollToBottom = true;
                }
            }
            // Refresh is reopened and then closed again only for a short page; a null page leaves
            // it open.
            mBinding.crvMessages.openRefresh();
            // 数据不足一页（即没有更多历史记录），关闭刷新
            if (data != null && data.getData() != null && data.getData().size() < PAGE_SIZE) {
                mBinding.crvMessages.closeRefresh();
            }
        }
    }

    /**
     * Sorts a copy of the records by createTime compared as plain strings, with empty times first,
     * then emits a user bubble for each non-empty problem and a parsed answer bubble for each
     * non-empty answer, so a record yields zero, one or two bubbles.
     */
    private List<TranslateMessageBean> recordsToMessageList(ListBean<AITranslateRecordBean> data) {
        List<TranslateMessageBean> list = new ArrayList<>();
        if (data == null || data.getData() == null) {
            return list;
        }
        // 按时间统一排序，避免历史/更多历史与当前会话顺序错乱
        List<AITranslateRecordBean> records = new ArrayList<>(data.getData());
        // Order is chronological only as far as the time strings sort that way character by
        // character.
        java.util.Collections.sort(records, (o1, o2) -> {
            String t1 = o1.getCreateTime();
            String t2 = o2.getCreateTime();
            if (TextUtils.isEmpty(t1) && TextUtils.isEmpty(t2)) return 0;
            if (TextUtils.isEmpty(t1)) return -1;
            if (TextUtils.isEmpty(t2)) return 1;
            return t1.compareTo(t2);
        });
        for (AITranslateRecordBean record : records) {
            // 用户消息（problem）
            String problem = record.getProblem();
            String answer = record.getAnswer();
            String userAvatar = record.getUserAvatar();
            if (!TextUtils.isEmpty(problem)) {
                TranslateMessageBean questionMessage = new TranslateMessageBean(problem, true);
                if (!TextUtils.isEmpty(userAvatar)) {
                    questionMessage.setAvatar(userAvatar);
                }
                list.add(questionMessage);
            }
            // AI回复（answer，JSON格式）
            if (!TextUtils.isEmpty(answer)) {
                // The answer bubble carries the record id, falling back to aid, plus the collect
                // state and the question, so collect and practice actions work on history replies.
                TranslateMessageBean answerMessage = parseAnswerJson(answer);
                // 保存 aiuserrecordId / isCollect / problem，供加入收藏、AI回复内收藏、加入练习题库使用
                String aid = record.getAiuserrecordId();
                if (TextUtils.isEmpty(aid)) aid = record.getAid();
                answerMessage.setAiuserrecordId(!TextUtils.isEmpty(aid) ? aid : record.getAid());
                answerMessage.setIsCollectContent(record.getIsCollect());
                answerMessage.setProblem(problem);
                list.add(answerMessage);
            }
        }
        return list;
    }

    /** 取消息在列表中的前一条用户消息内容作为 problem（用于加入练习题库等） */
    private String findUserProblemBeforeIndex(int index) {
        // Only the immediately preceding bubble counts, and only if it came from the user and has
        // text; index 0, out-of-range indexes and other cases give null.
        if (index <= 0 || index >= messageList.size()) return null;
        TranslateMessageBean prev = messageList.get(index - 1);
        if (prev != null && prev.isFromUser() && !TextUtils.isEmpty(prev.getContent())) {
            return prev.getContent().trim();
        }
        return null;
    }

    /**
     * A loading-more failure leaves the list untouched; an initial failure with an empty list
     * shows the welcome bubble and ends the refresh.
     */
    @Override
    public void onGetAIRecordFail(String code, String msg) {
        mBinding.crvMessages.addDataError();
        if (!isLoadingMore && messageList.isEmpty()) {
            // 首次加载失败，显示欢迎消息并刷新列表
            addWelcomeMessage();
            mBinding.crvMessages.finishRefreshDataBing(messageList);
        }
    }

    /** 点击句子收藏成功：更新点击的那条句子收藏状态，并刷新该消息 */
    @Override
    public void onAddSentenceCollectionSuccess(String aid) {
        // Toggles, rather than sets, the collect state of the first example across all messages
        // whose aid matches, runs the stored refresh once and rebinds that message; later
        // duplicates of the same aid are left as they were.
        if (getActivity() == null || TextUtils.isEmpty(aid)) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            for (TranslateMessageBean msg : messageList) {
                List<TranslateTwoApiBean.SceneItem> scenes = msg.getAnswerScenes();
                if (scenes == null) {
                    continue;
                }
                for (TranslateTwoApiBean.SceneItem scene : scenes) {
                    List<TranslateTwoApiBean.ExampleItem> examples = scene.getExamples();
                    if (examples == null) {
                        continue;
                    }
                    for (TranslateTwoApiBean.ExampleItem ex : examples) {
                        if (aid.equals(ex.getAid())) {
                            ex.setIsCollect(ex.getIsCollect() == 1 ? 0 : 1);
                            if (pendingCollectRefresh != null) {
                                pendingCollectRefresh.run();
                                pendingCollectRefresh = null;
                            }
                            if (messageAdapter != null) {
                                int pos = messageList.indexOf(msg);
                                if (pos >= 0) {
                                    messageAdapter.notifyItemChanged(pos);
                                }
                            }
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * The stored refresh is dropped so a later success does not run a stale callback.
     */
    @Override
    public void onAddSentenceCollectionFail(String code, String msg, String realMsg) {
        pendingCollectRefresh = null;
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> ToastUtils.showShort(TextUtils.isEmpty(realMsg) ? "操作失败" : realMsg));
        }
    }

    /** 加入收藏成功：按 aiuserrecordId 更新该条 AI 回复的收藏状态 */
    @Override
    public void onAddSentenceCollectionByRecordSuccess(String aiuserrecordId) {
        // Toggles the collect flag of the first reply with this record id and runs both stored
        // callbacks once; the outer adapter is not notified, so the callbacks are what refresh the
        // row.
        if (getActivity() == null || TextUtils.isEmpty(aiuserrecordId)) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            for (TranslateMessageBean msg : messageList) {
                if (aiuserrecordId.equals(msg.getAiuserrecordId())) {
                    msg.setIsCollectContent(msg.getIsCollectContent() == 1 ? 0 : 1);
                    if (pendingCollectContentRefresh != null) {
                        pendingCollectContentRefresh.run();
                        pendingCollectContentRefresh = null;
                    }
                    if (pendingCollectAllExamplesRefresh != null) {
                        pendingCollectAllExamplesRefresh.run();
                        pendingCollectAllExamplesRefresh = null;
                    }
                    return;
                }
            }
        });
    }

    /**
     * Both stored callbacks are dropped so they cannot fire for a later request.
     */
    @Override
    public void onAddSentenceCollectionByRecordFail(String code, String msg, String realMsg) {
        pendingCollectContentRefresh = null;
        pendingCollectAllExamplesRefresh = null;
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> ToastUtils.showShort(TextUtils.isEmpty(realMsg) ? "操作失败" : realMsg));
        }
    }

    /** 获取句子音频成功：自动播放并刷新该句展示 */
    @Override
    public void onGetSentenceAudioSuccess(String aid, SentenceAudioBean data) {
        // Writes both URLs onto the pending example so a later click plays it directly without
        // fetching, plays m_url or else y_url, then rebinds the message containing that example.
        if (getActivity() == null || pendingPlayExample == null || data == null) {
            pendingPlayExample = null;
            return;
        }
        getActivity().runOnUiThread(() -> {
            pendingPlayExample.setM_url(data.getM_url());
            pendingPlayExample.setY_url(data.getY_url());
            String playUrl = !TextUtils.isEmpty(data.getM_url()) ? data.getM_url() : data.getY_url();
            if (!TextUtils.isEmpty(playUrl) && audioPlayerUtil != null) {
                audioPlayerUtil.playAudio(playUrl, null);
            } else {
                ToastUtils.showShort("暂无音频");
            }
            int pos = findMessagePositionContainingExample(pendingPlayExample);
            if (pos >= 0 && messageAdapter != null) {
                messageAdapter.notifyItemChanged(pos);
            }
            pendingPlayExample = null;
        });
    }

    /**
     * The pending example is cleared first; a paid-feature error is handled by
     * FeatureAccessManager, and otherwise the server's message or a default is shown.
     */
    @Override
    public void onGetSentenceAudioFail(String code, String msg, String realMsg) {
        pendingPlayExample = null;
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (FeatureAccessManager.handlePaidFeatureError(getActivity(), msg)) {
                return;
            }
            ToastUtils.showShort(TextUtils.isEmpty(realMsg) ? "获取音频失败" : realMsg);
        });
    }

    /**
     * Matches by identity first, then by aid, and returns the first message position found, or -1.
     */
    private int findMessagePositionContainingExample(TranslateTwoApiBean.ExampleItem target) {
        if (target == null) return -1;
        for (int i = 0; i < messageList.size(); i++) {
            List<TranslateTwoApiBean.SceneItem> scenes = messageList.get(i).getAnswerScenes();
            if (scenes == null) continue;
            for (TranslateTwoApiBean.SceneItem scene : scenes) {
                List<TranslateTwoApiBean.ExampleItem> examples = scene.getExamples();
                if (examples == null) continue;
                for (TranslateTwoApiBean.ExampleItem ex : examples) {
                    if (ex == target || (target.getAid() != null && target.getAid().equals(ex.getAid()))) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 解析answer字段，支持JSON格式或普通字符串
     */
    private TranslateMessageBean parseAnswerJson(String answerJson) {
        // Accepts three shapes: JSON with a non-empty answer array of scenes, older JSON with
        // content, confirmText and keywords, or plain text. Text starting with { or [ that neither
        // parser accepts yields an empty bean.
        TranslateMessageBean bean = new TranslateMessageBean("", false);
        if (TextUtils.isEmpty(answerJson)) {
            return bean;
        }
        
        String trimmed = answerJson.trim();
        
        // 尝试解析为JSON对象
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                // 优先使用 Gson 解析以支持新格式（answer 数组等）
                TranslateTwoApiBean apiBean = GsonUtils.fromJson(trimmed, TranslateTwoApiBean.class);
                // Gson is tried first; an answer array missing or empty falls through to the
                // JSONObject path rather than returning.
                if (apiBean != null && apiBean.getAnswer() != null && !apiBean.getAnswer().isEmpty()) {
                    // 新格式：answer 数组
                    ChinaRegionTextNormalizer.normalizeScenes(apiBean.getAnswer());
                    bean.setAnswerScenes(apiBean.getAnswer());
                    bean.setContent(buildScenesDisplayText(apiBean.getAnswer()));
                    return bean;
                }
            } catch (Exception e) {
                // Gson 解析失败，回退到 JSONObject 解析
            }
            // A top-level array makes new JSONObject throw, which lands in the catch below and
            // leaves the bean empty.
            try {
                // 回退：用 JSONObject 解析旧格式
                JSONObject json = new JSONObject(trimmed);
                // 兼容：若有 answer 数组则用 Gson 再试
                if (json.has("answer")) {
                    JSONArray answerArr = json.optJSONArray("answer");
                    if (answerArr != null && answerArr.length() > 0) {
                        TranslateTwoApiBean apiBean = GsonUtils.fromJson(trimmed, TranslateTwoApiBean.class);
                        if (apiBean != null && apiBean.getAnswer() != null) {
                            ChinaRegionTextNormalizer.normalizeScenes(apiBean.getAnswer());
                            bean.setAnswerScenes(apiBean.getAnswer());
                            bean.setContent(buildScenesDisplayText(apiBean.getAnswer()));
                            return bean;
                        }
                    }
                }
                // Old format: content goes through both region normalizers, confirmText through
                // the Chinese one.
                String content = json.optString("content", "");
                String confirmText = json.optString("confirmText", "");
                JSONArray keyWordsArray = json.optJSONArray("keywords");
                if (!TextUtils.isEmpty(content)) {
                    bean.setContent(ChinaRegionTextNormalizer.normalizeChineseRegions(
                        ChinaRegionTextNormalizer.normalizeEnglishRegions(content)));
                }
                bean.setConfirmText(ChinaRegionTextNormalizer.normalizeChineseRegions(confirmText));
                if (keyWordsArray != null && keyWordsArray.length() > 0) {
                    List<TranslateMessageBean.KeywordBean> keywords = new ArrayList<>();
                    for (int i = 0; i < keyWordsArray.length(); i++) {
                        // getJSONObject throws for a non-object entry, which skips the remaining
                        // keywords entirely while content and confirmText stay set.
                        JSONObject keywordJson = keyWordsArray.getJSONObject(i);
                        String chinese = ChinaRegionTextNormalizer.normalizeChineseRegions(
                            keywordJson.optString("chinese", ""));
                        String english = ChinaRegionTextNormalizer.normalizeEnglishRegions(
                            keywordJson.optString("english", ""));
                        // A keyword is kept when either its Chinese or English side is non-empty.
                        if (!TextUtils.isEmpty(chinese) || !TextUtils.isEmpty(english)) {
                            keywords.add(new TranslateMessageBean.KeywordBean(chinese, english));
                        }
                    }
                    bean.setKeywords(keywords);
                }
            } catch (JSONException e) {
                // JSON解析失败，作为普通字符串处理
                if (!trimmed.startsWith("{") && !trimmed.startsWith("[")) {
                    bean.setContent(ChinaRegionTextNormalizer.normalizeChineseRegions(
                        ChinaRegionTextNormalizer.normalizeEnglishRegions(answerJson)));
                }
            }
        } else {
            // Plain text uses the untrimmed original string, normalized for both regions.
            bean.setContent(ChinaRegionTextNormalizer.normalizeChineseRegions(
                ChinaRegionTextNormalizer.normalizeEnglishRegions(answerJson)));
        }
        return bean;
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput(View view) {
        // Needs an attached context, since getContext is called without a null check.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Turns press, move and release on the input box into hold-to-speak; returning true consumes
     * the gesture so the non-focusable box does nothing else with it.
     */
    private boolean onAudioNoteTouch(View v, MotionEvent event) {
        // 只有在语音输入模式下才处理触摸事件
        if (!isVoiceInputMode) {
            return false;
        }
        if (event == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            isPressingAudioButton = true;
            holdSpeakCancelArmed = false;
            holdSpeakDownRawY = event.getRawY();
            mainHandler.removeCallbacks(holdStartRunnable);
            // Any earlier pending start is removed first so only one delayed start is queued per
            // press.
            mainHandler.postDelayed(holdStartRunnable, 180);
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            if (!isAudioRecording) {
                return true;
            }
            // Cancel arms when the finger is more than 56 dp above its down point; at density 3
            // that is 168 px, so down at 1500 and moving to 1300 arms it.
            float upPx = dpToPx(56);
            boolean cancel = event.getRawY() < (holdSpeakDownRawY - upPx);
            // The hint and overlay change only when the armed state flips, not on every move
            // event.
            if (cancel != holdSpeakCancelArmed) {
                holdSpeakCancelArmed = cancel;
                updateHoldSpeakHint(cancel ? "松开取消发送" : "松开发送，上移取消");
                updateHoldSpeakVisualState();
            }
            return true;
        }
        // Other actions, such as extra pointers, are left to the view.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return false;
        }
        // On release the delayed start is removed first, then the gesture is finished, which
        // cancels, stops or just resets depending on the recognizer state.
        isPressingAudioButton = false;
        mainHandler.removeCallbacks(holdStartRunnable);
        finishAliyunASRByGesture();
        if (!isAudioRecording && !isAsrStopping) {
            resetHoldSpeakUiState();
        }
        return true;
    }

    /**
     * Rounds to the nearest pixel: 56 dp at density 2.75 is 154.0, plus 0.5 gives 154 after
     * truncation.
     */
    private int dpToPx(int dp) {
        float d = getResources().getDisplayMetrics().density;
        return (int) (dp * d + 0.5f);
    }

    /**
     * Switching mode while recording or finishing cancels the recognizer and clears the
     * hold-to-speak UI first, so no result arrives into the other mode.
     */
    private void toggleInputMode() {
        if (isAudioRecording || isAsrStopping) {
            if (asrManager != null && asrManager.isRecognizing()) {
                asrManager.cancel();
            }
            isAudioRecording = false;
            isAsrStopping = false;
            hideHoldSpeakHint();
            hideHoldSpeakOverlay();
            stopMicBreathAnim();
        }

        // 切换模式
        isVoiceInputMode = !isVoiceInputMode;

        // Leaving voice mode clears the input box and every recognition buffer.
        if (!isVoiceInputMode) {
            clearInputForVoiceMode();
        }

        updateInputModeUI();
    }

    private void clearInputForVoiceMode() {
        // 清空输入框与缓存
        currentBaseText = "";
        currentPartialText = "";
        recognizedSentences.setLength(0);

        if (mBinding != null && mBinding.etSendComment.getEditText() != null) {
            mBinding.etSendComment.getEditText().setText("");
        }
    }

    /**
     * Voice mode makes the box a centered, non-focusable button labelled for holding; keyboard
     * mode restores editing, cursor and left alignment.
     */
    private void updateInputModeUI() {
        if (mBinding == null || mBinding.etSendComment.getEditText() == null) {
            return;
        }

        EditText inputs = mBinding.etSendComment.getEditText();

        if (isVoiceInputMode) {
            updateAudioToggleIcon();
            // 语音模式：隐藏键盘，禁止编辑
            hideSoftInput(inputs);
            inputs.clearFocus();
            // Removing focusability keeps a press from opening the keyboard, so the touch listener
            // alone handles it.
            inputs.setFocusable(false);
            inputs.setFocusableInTouchMode(false);
            inputs.setCursorVisible(false);
            inputs.setHint("按住说话");
            inputs.setGravity(Gravity.CENTER);
        } else {
            updateAudioToggleIcon();
            // 键盘模式：允许编辑
            inputs.setFocusable(true);
            inputs.setFocusableInTouchMode(true);
            inputs.setCursorVisible(true);
            inputs.setHint("有什么问题尽管问我...");
            inputs.setGravity(Gravity.START | Gravity.CENTER_VERTICAL); // 恢复左对齐
        }
    }

    private void updateAudioToggleIcon() {
        if (mBinding == null) {
            return;
        }
        // 图标语义：显示要切换到的模式
        // 语音模式显示键盘，键盘模式显示语音
        int iconResId = isVoiceInputMode ? R.mipmap.ic_tran_jianpan : R.mipmap.ic_luyin;
        // The icon shows the mode the user would switch to: keyboard while in voice mode,
        // microphone while in keyboard mode.
        mBinding.ivAudioNote.setImageResource(iconResId);
    }

    /**
     * Snapshots the current input as the base text and clears the recognition buffers before
     * asking for record-audio permission; a recognizer already running, or recording already on,
     * is left alone.
     */
    private void requestStartAliyunASR() {
        Activity activity = getActivity();
        if (activity == null) {
            ToastUtils.showShort("页面异常，请重试");
            return;
        }
        if (asrManager == null) {
            ToastUtils.showShort("语音识别管理器未初始化");
            return;
        }
        if (asrManager.isRecognizing() || isAudioRecording) {
            return;
        }

        isAsrStopping = false;
        currentBaseText = mBinding.etSendComment.getEditText().getText().toString();
        recognizedSentences.setLength(0);
        currentPartialText = "";

        PermissionTool.getInstance().requestRecordAudioPermission(
            activity,
            new PermissionTool.OnPermissionListener() {
                @Override
                public void agreePermission() {
                    // The finger may have lifted while the permission dialog was up, so recording
                    // starts only if the press is still held.
                    if (!isPressingAudioButton) {
                        return;
                    }
                    startAliyunASR();
                }
            });
    }

    /**
     * Returns every hold-to-speak flag and visual to idle; it does not touch the recognizer
     * itself.
     */
    private void resetHoldSpeakUiState() {
        isAudioRecording = false;
        isAsrStopping = false;
        holdSpeakCancelArmed = false;
        updateAudioToggleIcon();
        hideHoldSpeakHint();
        hideHoldSpeakOverlay();
        stopMicBreathAnim();
    }

    /**
     * Release while recognizing either cancels (cancel armed) or stops and waits for the final
     * result with the overlay in its recognizing state; release with nothing recognizing just
     * resets the UI.
     */
    private void finishAliyunASRByGesture() {
        if (asrManager != null && asrManager.isRecognizing()) {
            isAudioRecording = false;
            if (holdSpeakCancelArmed) {
                holdSpeakCancelArmed = false;
                asrManager.cancel();
                resetHoldSpeakUiState();
                return;
            }
            isAsrStopping = true;
            updateHoldSpeakHint("识别中…");
            updateHoldSpeakVisualState();
            // The final result then arrives through onResult with isFinished set, which sends the
            // merged text.
            asrManager.stop();
            return;
        }
        resetHoldSpeakUiState();
    }

    /**
     * Sets the recording flags and shows the overlay before starting the recognizer, so the first
     * results find the UI in its recording state.
     */
    private void startAliyunASR() {
        if (asrManager == null) {
            return;
        }
        isAudioRecording = true;
        isAsrStopping = false;
        holdSpeakCancelArmed = false;
        updateAudioToggleIcon();
        updateHoldSpeakHint("松开发送，上移取消");
        showHoldSpeakOverlay("松开发送，上移取消");
        updateHoldSpeakVisualState();
        startMicBreathAnim();

        asrManager.start(
            currentBaseText,
            new AliyunRealtimeASRManager.ASRResultCallback() {
                @Override
                public void onResult(String partialText, String finalText, boolean isFinished) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(() -> {
                        // On finish the pending partial text is flushed before the final text,
                        // both through appendRecognizedSentence so repeats are dropped; the merged
                        // text then goes through sendMessage with its own login, busy and quota
                        // checks.
                        if (isFinished) {
                            updateAudioToggleIcon();
                            isAudioRecording = false;
                            isAsrStopping = false;
                            hideHoldSpeakHint();
                            hideHoldSpeakOverlay();
                            stopMicBreathAnim();
                            if (!TextUtils.isEmpty(currentPartialText)) {
                                appendRecognizedSentence(currentPartialText);
                                currentPartialText = "";
                            }
                            if (!TextUtils.isEmpty(finalText)) {
                                appendRecognizedSentence(finalText);
                            }
                            String text = mergeBaseAndRecognized();
                            if (TextUtils.isEmpty(text)) {
                                ToastUtils.showShort("未识别到文字");
                            } else {
                                sendMessage(text);
                            }
                        } else {
                            // Mid-recording, a final sentence is appended and the partial cleared,
                            // otherwise the partial simply replaces the previous one.
                            if (!TextUtils.isEmpty(finalText)) {
                                appendRecognizedSentence(finalText);
                                currentPartialText = "";
                            } else if (!TextUtils.isEmpty(partialText)) {
                                currentPartialText = partialText;
                            }
                        }
                    });
                }
            },
            new AliyunRealtimeASRManager.ASRErrorCallback() {
                @Override
                public void onError(String errorMessage) {
                    if (getActivity() == null) {
                        return;
                    }
                    // Any recognizer error returns the UI to idle and shows the error text or a
                    // default.
                    getActivity().runOnUiThread(() -> {
                        isAudioRecording = false;
                        isAsrStopping = false;
                        updateAudioToggleIcon();
                        hideHoldSpeakHint();
                        hideHoldSpeakOverlay();
                        stopMicBreathAnim();
                        LogUtils.e("语音识别失败：" + errorMessage);
                        ToastUtils.showShort(TextUtils.isEmpty(errorMessage) ? "语音识别失败" : errorMessage);
                    });
                }
            });
    }

    private void updateHoldSpeakHint(String hint) {
        if (mBinding == null || TextUtils.isEmpty(hint)) return;
        if (holdSpeakVisual != null) holdSpeakVisual.setHint(hint);
    }

    /**
     * Priority is cancel, then recognizing, then recording; cancel applies only while still
     * recording and recognizing only after recording has stopped.
     */
    private void updateHoldSpeakVisualState() {
        boolean cancel = holdSpeakCancelArmed && isAudioRecording;
        boolean recognizing = isAsrStopping && !isAudioRecording;
        if (holdSpeakVisual != null) {
            holdSpeakVisual.setState(cancel ? HoldSpeakVisualController.State.CANCEL
                    : (recognizing ? HoldSpeakVisualController.State.RECOGNIZING : HoldSpeakVisualController.State.RECORDING));
        }
    }

    private void hideHoldSpeakHint() {
        if (mBinding == null) return;
        // Only restores the icon's alpha, and only once neither recording nor finishing is in
        // progress.
        if (!isAudioRecording && !isAsrStopping) {
            mBinding.ivAudioNote.setAlpha(1.0f);
        }
    }

    /**
     * Created once; a second call, or a call without an activity, does nothing.
     */
    private void setupHoldSpeakOverlay() {
        if (getActivity() == null || holdSpeakVisual != null) return;
        holdSpeakVisual = new HoldSpeakVisualController(requireActivity(), mBinding.ivAudioNote);
    }

    private void showHoldSpeakOverlay(String hint) {
        if (holdSpeakVisual != null) holdSpeakVisual.show(hint);
    }

    private void hideHoldSpeakOverlay() {
        if (holdSpeakVisual != null) holdSpeakVisual.hide();
    }

    private void startMicBreathAnim() {
        if (holdSpeakVisual != null) holdSpeakVisual.startBreathing();
    }

    private void stopMicBreathAnim() {
        if (holdSpeakVisual != null) holdSpeakVisual.stopBreathing();
    }

    /**
     * Adds a trimmed sentence with a space, skipping repeats: with "hello" held, "hello world"
     * adds only " world", and a sentence the buffer already ends with is ignored.
     */
    private void appendRecognizedSentence(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String sentence = text.trim();
        if (TextUtils.isEmpty(sentence)) {
            return;
        }
        if (recognizedSentences.length() == 0) {
            recognizedSentences.append(sentence);
            return;
        }
        String current = recognizedSentences.toString();
        if (current.endsWith(sentence)) {
            return;
        }
        if (sentence.startsWith(current)) {
            String suffix = sentence.substring(current.length()).trim();
            if (!TextUtils.isEmpty(suffix)) {
                recognizedSentences.append(" ").append(suffix);
            }
            return;
        }
        recognizedSentences.append(" ").append(sentence);
    }

    private String mergeBaseAndRecognized() {
        String base = currentBaseText == null ? "" : currentBaseText.trim();
        String recognized = recognizedSentences.toString().trim();
        if (TextUtils.isEmpty(base)) {
            return recognized;
        }
        if (TextUtils.isEmpty(recognized)) {
            return base;
        }
        return base + " " + recognized;
    }

    @Override
    public void onDestroyView() {
        // The decor view belongs to the activity, so without removal the listener would keep
        // running against this fragment's binding after its view is gone.
        if (keyboardLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A running recognizer is cancelled and the delayed start removed so no callback arrives
        // after destruction, then the overlay controller is released and dropped.
        if (asrManager != null && asrManager.isRecognizing()) {
            asrManager.cancel();
        }
        isAudioRecording = false;
        isAsrStopping = false;
        mainHandler.removeCallbacks(holdStartRunnable);
        stopMicBreathAnim();
        hideHoldSpeakOverlay();
        if (holdSpeakVisual != null) {
            holdSpeakVisual.release();
            holdSpeakVisual = null;
        }
    }

    @Override
    protected int onLayoutId() {
        // Layout used by the base fragment to create the FragTranslateTwoBinding behind mBinding.
        return R.layout.frag_translate_two;
    }
}
