/*
 * Runs a sentence-study screen that is opened with an AI record id: it fetches a list of
 * sentences, shows them in a RecyclerView that highlights and centres the current one, plays each
 * sentence's US or UK reference audio, and records the learner reading it aloud for live
 * pronunciation scoring. getSentenceDetail fills sentencesData. currentIndex then picks
 * currentSentenceDetail through loadCurrentSentence, and every play, mark, record and score action
 * works on that item. Follow-read mode chains play, pause, next sentence, and
 * followReadAdvanceTicket makes stale timers do nothing. While the screen is open, study time
 * ticks every second and is flushed every 30 seconds and when learning ends.
 */
package com.tortator.yuya.ui.mine.collection;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySentenceLearningBinding;
import com.tortator.yuya.dialog.TranslateRecordPracticeDialog;
import com.tortator.yuya.ui.common.LearningRecordButtonVisualPolicy;
import com.tortator.yuya.ui.home.adapter.SentenceItemAdapter;
import com.tortator.yuya.ui.home.ai.AiWordNumOptionBean;
import com.tortator.yuya.ui.home.ai.AiWordNumSettings;
import com.tortator.yuya.ui.home.ai.AiWordPreference;
import com.tortator.yuya.ui.home.bean.SentenceBean;
import com.tortator.yuya.ui.home.bean.SentenceDetailBean;
import com.tortator.yuya.ui.home.bean.SentenceVoiceEvaluationBean;
import com.tortator.yuya.ui.home.bean.VoicePingceBean;
import com.tortator.yuya.ui.home.dialog.PassLevelsSettingDialog;
import com.tortator.yuya.ui.home.soe.TencentSoeConfig;
import com.tortator.yuya.ui.home.soe.TencentSoeEvaluator;
import com.tortator.yuya.ui.home.soe.TencentSoeOfficialEvaluator;
import com.tortator.yuya.ui.translate.bean.SentenceAudioBean;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.util.RecordPracticeRecordingGate;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.wsdz.tools.common.SpTools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity acts as the IUploadView of its own UpLoadPresenter. After
 * submitCurrentSentenceRecord uploads a WAV file, the uploaded path comes back through
 * setUploadPaths, which then requests the server-side voice evaluation.
 */
public class CollectionSentenceLearningActivity extends BaseMVPActivity<ActivitySentenceLearningBinding> implements IUploadView {
    /**
     * Entry-type constants. getSentenceDetail uses them to choose which list request code it
     * posts, and they are forwarded unchanged to the result page so it can tell which module the
     * AI record came from.
     */
    public static final int LEARN_ENTRY_COLLECTION_LIST = 1;
    public static final int LEARN_ENTRY_TRANSLATE_LIST = 2;
    // AI 记录 id
    private String aiuserrecordId;
    // 数据
    private List<SentenceDetailBean> sentencesData;
    /**
     * Starts as the title from the intent extras. It is replaced by the title in the list response
     * when that title is non-empty, and it is also passed to the result page.
     */
    private String bookTitle;
    private String englishTitle;
    private String sentencecourselist_id;

    // 句子列表适配器
    private SentenceItemAdapter sentencesAdapter;

    // 上传录音文件
    private UpLoadPresenter upLoadPresenter;

    /**
     * Aid of the sentence to focus once the list arrives. When it is set, it takes priority over
     * the server's last_id.
     */
    private String targetSentenceInfoId;

    /**
     * Index into sentencesData. After a successful load it stays within 0..totalCount-1, because
     * every writer checks the bounds before assigning it.
     */
    private int currentIndex = 0;
    /**
     * Mirrors sentencesData.size() once the list loads and stays 0 before that, so updateProgress
     * shows a 0% bar until data arrives.
     */
    private int totalCount = 0;

    /**
     * The same object as sentencesData.get(currentIndex), so values set on it (record path,
     * evaluation result, difficult flag) stay in the list when the user navigates away and comes
     * back.
     */
    private SentenceDetailBean currentSentenceDetail;
    /**
     * Copied from isDifficult() on every loadCurrentSentence. markButtonClicked reads it to decide
     * whether to call the mark request or only show a hint.
     */
    private boolean isMarked = false;
    /**
     * Not persisted. loadCurrentSentence re-applies it to the adapter on every sentence change, so
     * rebinding keeps the current visibility.
     */
    private boolean translationVisible = true;
    // 程序主动滚动标志，用于避免触发滚动监听导致的状态重置
    private boolean isProgrammaticScroll = false;

    // 模式：0=跟读，1=背诵
    private int currentMode = 1; // 默认背诵模式
    
    // 学习时长记录
    private long studyStartTime = 0; // 开始学习的时间戳
    /**
     * Main-looper handler that reposts studyTimeRunnable once per second. studyTimeRunnable is
     * null whenever timing is stopped, and onResume relies on that null check to decide whether to
     * restart the ticker.
     */
    private Handler studyTimeHandler;
    private Runnable studyTimeRunnable;
    /**
     * Threshold in seconds. When accumulatedStudyTime reaches it, the ticker flushes the seconds
     * through addStudyTime and starts a new window.
     */
    private static final int STUDY_TIME_UPLOAD_INTERVAL = 30; // 每30秒上传一次
    /**
     * Whole seconds since studyStartTime in the current window. It goes back to 0 after each flush
     * and is flushed again by completeLearning, goToResult or onDestroy when it is greater than
     * zero.
     */
    private int accumulatedStudyTime = 0; // 累积的学习时长（秒）

    // 录音相关
    private boolean isRecording = false;
    /**
     * Handler and pending task tied to recording. startRecording and stopRecording remove any
     * pending recordRunnable, and onDestroy clears every message on the handler.
     */
    private Handler recordHandler;
    private Runnable recordRunnable;

    /**
     * Set by the player callbacks in playSentenceAudio. currentPlayingAudioUrl survives a pause
     * but is cleared on complete, stop and error, which lets toggleAudioPlayPause tell a paused
     * clip apart from a different one.
     */
    private boolean isPlaying = false;
    private String currentPlayingAudioUrl;
    private AudioPlayerUtil audioPlayerUtil;
    /**
     * Created on the first showRecordPracticeDialog and reused afterwards, so its listeners are
     * registered only once and always read the activity's current fields.
     */
    private TranslateRecordPracticeDialog recordPracticeDialog;
    /**
     * The gate tracks the prepare-then-record cycle of the practice dialog. The host adapter is
     * built lazily in getRecordPracticeHost and hands the gate's start, stop and cancel calls back
     * to this activity.
     */
    private final RecordPracticeRecordingGate recordPracticeGate = new RecordPracticeRecordingGate();
    private RecordPracticeRecordingGate.Host recordPracticeHost;
    /** 用户取消/重录/切句/离页后，不再把旧录音 AAS 结果弹回页面 */
    private boolean ignoreCurrentSoeFinalResult = false;
    /**
     * Paths for the current take. startRecording creates both from a timestamp; stopRecording
     * converts the PCM file into the WAV file or deletes both.
     */
    private String pcmFilePath;
    private String recordFilePath;
    /**
     * Created lazily by getTencentSoeEvaluator. cancelSoeRecordingForPageExit cancels and drops
     * it, so the next recording builds a fresh instance.
     */
    private TencentSoeEvaluator tencentSoeEvaluator;
    /**
     * The sentence whose final score was last produced. It is captured when evaluation starts, so
     * the upload goes under that sentence's aid even if the user has moved to another one.
     */
    private SentenceDetailBean soeScoredSentence;
    /**
     * Open only between openSoePcmOutputStream and closeSoePcmOutputStream. writeSoeAudioData
     * drops samples whenever it is null.
     */
    private FileOutputStream soePcmOutputStream;

    // 发音人 0=美音 1=英音、语速 0=0.8x 1=1x 2=1.25x
    private int pronunciationType = 0;  // 持久化 key: pass_levels_pronunciation_type
    /**
     * Persisted index, not a rate: 0 maps to 0.8x, 2 maps to 1.25x, and any other value maps to
     * 1.0x in applyPlaybackSpeedToAudioPlayer.
     */
    private int playbackSpeed = 1;      // 持久化 key: pass_levels_playback_speed

    // 音频录制参数
    private static final int SAMPLE_RATE = 16000;
    /**
     * Format constants: 16 kHz, mono, 16-bit PCM. They are used for the AudioRecord buffer size in
     * writeAudioDataToFile, and SAMPLE_RATE is also written into the WAV header.
     */
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Released in onDestroy after being stopped if it is still recording.
     */
    private AudioRecord audioRecord;
    private Thread recordThread;
    /**
     * Defaults to 1. It decides through AiWordNumSettings whether the settings dialog offers
     * word-count options, and it is passed to the result page.
     */
    private int aiProblemType = 1;
    private int learnEntryType = LEARN_ENTRY_COLLECTION_LIST;


    public static void newInstance(Context context, String sentencecourselist_id, String bookTitle, String englishTitle) {
        // Delegates with no sentence-info id, so no specific sentence is targeted after the list
        // loads.
        newInstance(context, sentencecourselist_id, null, bookTitle, englishTitle);
    }

    public static void newInstance(Context context, String sentencecourselist_id, String sentencecourselistinfo_id, String bookTitle, String englishTitle) {
        // Only non-empty values are put into the bundle, so onInitView's getString returns null
        // for any key left out here.
        Intent intent = new Intent(context, CollectionSentenceLearningActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sentencecourselist_id", sentencecourselist_id);
        if (!TextUtils.isEmpty(sentencecourselistinfo_id)) {
            bundle.putString("sentencecourselistinfo_id", sentencecourselistinfo_id);
        }
        if (!TextUtils.isEmpty(bookTitle)) { bundle.putString("bookTitle", bookTitle); }
        if (!TextUtils.isEmpty(englishTitle)) { bundle.putString("englishTitle", englishTitle); }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 从 AI 生成记录列表打开时使用 */
    public static void newInstanceFromAiRecord(Context context, String aiuserrecord_id, String bookTitle) {
        // Defaults the entry type to the collection list.
        newInstanceFromAiRecord(context, aiuserrecord_id, bookTitle, LEARN_ENTRY_COLLECTION_LIST);
    }

    /** 指定学习入口类型，用于记录 AI 记录归属哪个模块 */
    public static void newInstanceFromAiRecord(Context context, String aiuserrecord_id, String bookTitle, int learnEntryType) {
        // Defaults the problem type to 1, the same default onInitView uses when the extra is
        // absent.
        newInstanceFromAiRecord(context, aiuserrecord_id, bookTitle, learnEntryType, 1);
    }

    /** 从 AI 记录打开，并指定学习入口类型和题目类型 */
    public static void newInstanceFromAiRecord(Context context, String aiuserrecord_id, String bookTitle, int learnEntryType, int problemType) {
        // Returns without starting anything when the context is null or the record id is empty,
        // because the screen cannot load a list without that id.
        if (context == null || TextUtils.isEmpty(aiuserrecord_id)) return;
        Intent intent = new Intent(context, CollectionSentenceLearningActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("aiuserrecord_id", aiuserrecord_id);
        bundle.putInt("learn_entry_type", learnEntryType);
        bundle.putInt("problem_type", problemType);
        if (!TextUtils.isEmpty(bookTitle)) { bundle.putString("bookTitle", bookTitle); }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_sentence_learning;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * Order matters here. Extras are read before the title is set, the upload presenter and
     * handlers are created before anything posts to them, and audioPlayerUtil is obtained before
     * loadSettings applies the stored playback speed to it. The list request runs last, after the
     * adapter exists.
     */
    @Override
    protected void onInitView() {

        // 获取Intent参数
        Bundle bundle = getIntent().getExtras();
        // With no extras every id stays null, so the aiuserrecordId check below ends the screen.
        if (bundle != null) {
            sentencecourselist_id = bundle.getString("sentencecourselist_id");
            aiuserrecordId = bundle.getString("aiuserrecord_id");
            targetSentenceInfoId = bundle.getString("sentencecourselistinfo_id");
            bookTitle = bundle.getString("bookTitle");
            englishTitle = bundle.getString("englishTitle");
            // Missing ints fall back to the collection entry and problem type 1.
            learnEntryType = bundle.getInt("learn_entry_type", LEARN_ENTRY_COLLECTION_LIST);
            aiProblemType = bundle.getInt("problem_type", 1);
        }

        // 设置Title
        mBinding.toolbar.setTitleText("呱呱鸭英语");

        // 设置卡片标题
        updateCardTitle();

        // 初始化上传
        upLoadPresenter = new UpLoadPresenter();
        // The presenter needs this view and context before ossUpload calls uploadFile.
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);

        // 初始化学习时长记录
        studyTimeHandler = new Handler(Looper.getMainLooper());
        // All three handlers use the main looper, so their delayed tasks can touch views directly.
        recordHandler = new Handler(Looper.getMainLooper());
        scoreButtonHandler = new Handler(Looper.getMainLooper());

        // 初始化音频播放器
        audioPlayerUtil = AudioPlayerUtil.getInstance();

        // 加载设置
        loadSettings();

        // 设置背景渐变色
        setupGradientBackground();

        // 设置进度条
        setupProgressBar();

        // 设置主要内容
        setupMainContentCard();

        // 设置浮动按钮
        setupActionButtons();

        // 设置底部控制按钮
        setupBottomButtons();

        // 设置标记按钮
        mBinding.btnMark.setVisibility(View.GONE);

        // 设置按钮显示
        mBinding.btnSetting.setVisibility(View.VISIBLE);

        // 只有在提供了aiuserrecordId时才调用API
        if (!TextUtils.isEmpty(aiuserrecordId)) {
            // The list is loaded asynchronously. Focusing, auto-play and study timing all start
            // from its success callback.
            getSentenceDetail();
            // 后续逻辑在 getSentenceDetail 的成功回调中继续
        } else {
            // Without a record id there is nothing to load, so the screen closes right away.
            Toast.makeText(this, "缺少必要参数", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Every control that opens a dialog, changes mode or plays a recording first calls
     * checkRecordingStatus, which shows a toast and returns true while isRecording is set. The
     * mark, translate, previous and next buttons are wired without that guard.
     */
    @Override
    protected void onEvent() {
        mBinding.toolbar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                // Asks for confirmation before ending. Only the right-hand button reaches
                // goToResult, which flushes study time and opens the result page.
                AppDialogUtils.showTwoBTDialog2("提示",
                        "是否要结束学习？",
                        "取消",
                        "确定",
                        R.drawable.shape_f6ad3c_22radius, new CommonDialog.OnClickListener() {
                            @Override
                            public void rightOnClick() {
                                goToResult(); // 正常结束学习时调用
                            }
                        });
            }
        });
        // 标记按钮
        click(mBinding.btnMark, v -> markButtonClicked());

        // 速度按钮
        click(mBinding.llSpeed, v -> {
            // The speed control and the settings button open the same settings dialog, not a
            // direct speed toggle.
            if (checkRecordingStatus()) return;
            showSettingDialog();
        });

        // 模式按钮
        click(mBinding.llRepeat, v -> {
            if (checkRecordingStatus()) return;
            toggleRepeatMode();
        });

        // Starts a follow-read session whatever the current mode is, unlike llRepeat, which
        // toggles between the two modes.
        click(mBinding.llFollowRead, v -> {
            if (checkRecordingStatus()) return;
            startFollowReadSession();
        });

        // 录音按钮
        click(mBinding.llRecord, v -> recordButtonClicked());

        // 设置按钮：打开设置弹窗
        click(mBinding.btnSetting, v -> {
            if (checkRecordingStatus()) return;
            showSettingDialog();
        });

        // 翻译开关按钮
        click(mBinding.llTranslate, v -> toggleTranslation());

        // 评分按钮
        click(mBinding.llScore, v -> {
            if (checkRecordingStatus()) return;
            // Uploads the stored WAV of the current sentence. The evaluation request is sent
            // later, from setUploadPaths.
            submitCurrentSentenceRecord();
        });

        // 回放（录音播放）按钮
        click(mBinding.llPlayBack, v -> {
            if (checkRecordingStatus()) return;
            // Replays the learner's own recording, not the reference audio.
            playCurrentSentenceRecord();
        });

        // 上一句/下一句
        click(mBinding.btnPrevious, v -> previousButtonClicked());
        // On the last sentence this button ends learning, because nextButtonClicked calls
        // completeLearning when no next index exists.
        click(mBinding.btnNext, v -> nextButtonClicked());

        // 播放按钮
        click(mBinding.llPlayPause, v -> toggleAudioPlayPause());

        // 发音方式切换（美音/英音）
        click(mBinding.llFaYin, v -> {
            // Switches the accent and immediately replays the current sentence with it.
            if (checkRecordingStatus()) return;
            togglePronunciation();
        });

    }

    private void setupGradientBackground() {
        // 设置整个界面的渐变色背景
        mBinding.rootLayout.setBackgroundResource(R.drawable.bg_pass_levels_setting_gradient);
    }

    /**
     * Runs before any data is loaded, so it shows the empty state; loadCurrentSentence refreshes
     * it later.
     */
    private void setupProgressBar() {
        updateProgress();
    }

    private void setupMainContentCard() {
        // 设置句子列表
        setupSentencesRecyclerView();
    }

    /**
     * Builds the list adapter and its listeners. Tapping an item's play control makes it the
     * current sentence and plays it, and a scroll the user makes themselves selects whichever item
     * ends nearest the vertical centre.
     */
    private void setupSentencesRecyclerView() {
        sentencesAdapter = new SentenceItemAdapter();
        
        // 设置播放点击监听器
        sentencesAdapter.setOnPlayClickListener((position, sentence) -> {
            // 点击的位置有效时，切换为当前句子
            if (sentencesData != null && position >= 0 && position < sentencesData.size()) {
                // The index is switched first so that loadCurrentSentence stops the old audio and
                // resets record state. The scroll is requested separately so it happens after the
                // highlight changes.
                currentIndex = position;
                loadCurrentSentence(false, false); // 更新当前索引，但不滚动
                // 滚动到当前句子
                scrollToCurrentSentence();
            }
            // 播放对应的音频
            playSentenceAudio(sentence);
        });
        
        // Vertical, not reversed, so adapter position order matches the top-to-bottom order used
        // by the centring maths.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = mBinding.rvSentences.getRecyclerView();
        recyclerView.setLayoutManager(layoutManager);

        // 禁用默认条目动画
        recyclerView.setItemAnimator(null);

        // 允许RecyclerView的滚动事件正常传递
        mBinding.rvSentences.setNestedScrollingEnabled(true);

        // 设置滚动监听，当用户手动滚动结束后更新当前索引
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止时，只有在用户手动滚动（非程序主动滚动）时才更新当前语句索引
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isProgrammaticScroll) {
                    // Only a user-driven fling or drag reselects the sentence.
                    // scrollToCurrentSentence sets isProgrammaticScroll so that its own scrolls do
                    // not trigger this.
                    updateCurrentIndexFromScroll();
                }
            }
        });

        // setItemAnimator(null) is applied again after the adapter is attached, so item changes
        // from notifyItemChanged stay unanimated.
        mBinding.rvSentences.setAdapter(sentencesAdapter);
        recyclerView.setItemAnimator(null);
    }

    /**
     * 根据滚动位置更新当前索引（RecyclerView）
     */
    private void updateCurrentIndexFromScroll() {
        // Finds the visible item whose centre is closest to the RecyclerView's centre and makes it
        // current. For example, with height 1000 the centre is 500; two items centred at 380 and
        // 560 are 120 and 60 away, so the second one wins.
        RecyclerView recyclerView = mBinding.rvSentences.getRecyclerView();
        if (recyclerView == null || recyclerView.getLayoutManager() == null || sentencesData == null || sentencesData.isEmpty()) {
            return;
        }
        
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int recyclerViewHeight = recyclerView.getHeight();
        // A zero height means the view has not been laid out yet, and no centre can be computed.
        if (recyclerViewHeight <= 0) {
            return;
        }
        
        // 计算RecyclerView的中心位置
        int centerY = recyclerViewHeight / 2;
        
        // 找到最接近中心的item
        int closestPosition = -1;
        int closestDistance = Integer.MAX_VALUE;
        
        // Both positions are -1 when nothing is visible, and the loop's i >= 0 condition then
        // skips it entirely.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition && i >= 0 && i < sentencesData.size(); i++) {
            View child = layoutManager.findViewByPosition(i);
            if (child == null) {
                continue;
            }
            
            // 计算item中心点位置
            int childCenterY = (child.getTop() + child.getBottom()) / 2;
            
            // 计算item中心点到RecyclerView中心点的距离
            int distance = Math.abs(childCenterY - centerY);
            
            if (distance < closestDistance) {
                closestDistance = distance;
                closestPosition = i;
            }
        }
        
        // Reloads only when the winner differs from the current index. Passing false avoids
        // starting a programmatic scroll that would fight the user's scroll position.
        if (closestPosition >= 0 && closestPosition < sentencesData.size() && closestPosition != currentIndex) {
            currentIndex = closestPosition;
            loadCurrentSentence(false); // 不滚动，避免嵌套滚动
        }
    }

    private void setupBottomButtons() {
        updateButtonStates();
    }

    private void updateCardTitle() {
        // 显示书名而不是类型，便于区分不同书籍
        String title = TextUtils.isEmpty(bookTitle) ? "句子学习" : bookTitle;
        // Falls back to a fixed label when no book title is known.
        mBinding.tvTitle.setText(title);
    }

    /**
     * 获取句子列表
     */
    private void getSentenceDetail() {
        // Posts the record id and, on success, replaces the whole sentence list, resets the index
        // to 0, then either focuses a target sentence or loads and auto-plays the first one. An
        // empty list or a failed request closes the screen.
        if (TextUtils.isEmpty(aiuserrecordId)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("aiuserrecord_id", aiuserrecordId);
        // The request code is chosen by entry type alone; the response type is the same for both.
        String code = learnEntryType == LEARN_ENTRY_TRANSLATE_LIST
                ? "69b8ce2d9e0ca"
                : "69b8ccc414fcb";
        mPresenter.addPost2(code, map, new ICallback<SentenceBean>() {

            @Override
            public void onSuccess(SentenceBean data) {
                // Stored before the list is checked, so last_id is available when the focus target
                // is chosen below.
                last_id = data != null ? data.getLast_id() : null;
                // 先更新标题（如果接口返回了新的title，使用新的；否则保持原有标题）
                if (data != null && !TextUtils.isEmpty(data.getTitle())) {
                    bookTitle = data.getTitle();
                    updateCardTitle();
                }
                if (data != null) {
                    // The refresh wrapper is finished with whatever list came back, including null
                    // or empty, before the empty check decides whether to stay on the screen.
                    mBinding.rvSentences.finishRefresh(data.getList());
                }
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    // The response list becomes the shared data for both the activity and the
                    // adapter, so edits to its items show in both.
                    sentencesData = data.getList();
                    totalCount = sentencesData.size();
                    currentIndex = 0;
                    if (sentencesAdapter != null) {
                        sentencesAdapter.setList(sentencesData);
                    }
                    
                    // 检查是否需要跳转到指定的句子（根据aid）
                    String targetAid = null;
                    // Priority: an explicit target from the intent first, then the server's last
                    // studied id, otherwise start at index 0.
                    if (!TextUtils.isEmpty(targetSentenceInfoId)) {
                        targetAid = targetSentenceInfoId;
                    } else if (!TextUtils.isEmpty(last_id)) {
                        // 如果没有指定aid，但最后一次学习的信息id不为空，就跳转到最后一次继续学习的句子
                        targetAid = last_id;
                    }
                    
                    if (!TextUtils.isEmpty(targetAid)) {
                        // 延迟一下，确保列表已经加载完成
                        final String finalTargetAid = targetAid;
                        // Waits 1500 ms before focusing. focusOnSentenceWithInfoId loads, scrolls
                        // and plays by itself, which is why this branch does not call
                        // playCurrentSentenceOnce.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            focusOnSentenceWithInfoId(finalTargetAid);
                        }, 1500);
                    } else {
                        // 即使没有目标句子，也要加载当前索引的句子并滚动到当前句子（居中显示）
                        loadCurrentSentence(true, false); // 滚动到当前句子，居中显示
                        
                        // 进入页面后自动播放第一条句子一次（不循环）
                        playCurrentSentenceOnce();
                    }
                    
                    // 数据加载成功后，开始记录学习时长
                    startStudyTimeRecord();
                } else {
                    // No sentences means nothing to study, so the screen closes after the toast.
                    Toast.makeText(CollectionSentenceLearningActivity.this, "暂无句子数据", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Any failure closes the screen without a message of its own here.
                finish();
            }
        });
    }

    /**
     * Aid of the last sentence studied, as returned by the list request. It is only a fallback
     * focus target.
     */
    private String last_id;

    /**
     * 加载当前句子
     */
    private void loadCurrentSentence(boolean scrollToCurrent, boolean continueFollowRead) {
        // Ignores the call until data exists and the index is inside the list, so early calls from
        // scrolling or buttons do nothing.
        if (sentencesData == null || currentIndex < 0 || currentIndex >= sentencesData.size()) {
            return;
        }

        // Every per-sentence action after this point reads currentSentenceDetail, so it has to be
        // reassigned before the UI refresh below.
        currentSentenceDetail = sentencesData.get(currentIndex);

        if (sentencesAdapter != null) {
            // Re-applied on each load so the adapter matches translationVisible even after its
            // data was replaced.
            sentencesAdapter.setShowTranslation(translationVisible);
        }

        // 更新标记状态
        isMarked = currentSentenceDetail.isDifficult();

        // 更新Adapter的当前索引（确保高亮显示）
        if (sentencesAdapter != null) {
            // Moves the adapter's highlight to the new index.
            sentencesAdapter.setCurrentSentenceIndex(currentIndex);
        }

        // Refreshes the progress text and the previous/next buttons for the new index.
        updateProgress();
        updateButtonStates();
        
        // 重置评分按钮图标
        mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
        // The icon is first set to the neutral score icon, then updateScoreIcon replaces it with a
        // face if this sentence already holds an evaluation.
        updateScoreIcon();
        
        // 重置录音状态
        isRecording = false;
        // Only the flag and icon are reset here. The practice-dialog flow goes through
        // stopRecording and the gate to end a real recording.
        updateRecordButtonIcon();
        
        // 停止当前播放
        if (audioPlayerUtil != null && isPlaying) {
            // Stops the previous sentence's audio and clears isPlaying directly, so the button
            // below shows the play state straight away.
            audioPlayerUtil.stop();
            isPlaying = false;
        }
        updatePlayPauseButton(false);

        // 滚动到当前句子
        if (scrollToCurrent) {
            // Scrolling is optional because callers coming from the user's own scroll must not
            // start a programmatic scroll.
            scrollToCurrentSentence();
        }

        // In a running follow-read chain the new sentence plays after 300 ms. The lambda reads
        // currentSentenceDetail when it runs, so a further switch within that window plays the
        // newer sentence.
        if (continueFollowRead && isFollowReadChainRunning() && currentSentenceDetail != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                playSentenceAudio(currentSentenceDetail);
            }, 300);
        }
    }

    private void loadCurrentSentence(boolean scrollToCurrent) {
        loadCurrentSentence(scrollToCurrent, false);
    }

    private void loadCurrentSentence() {
        loadCurrentSentence(true, false);
    }

    /**
     * Sets the flag that makes the next audio completion post a study record once, then plays.
     * Pausing through toggleAudioPlayPause clears the flag again.
     */
    private void playCurrentSentenceOnce() {
        if (currentSentenceDetail != null) {
            shouldReportStudyRecordWhenSentenceAudioEnds = true;
            playSentenceAudio(currentSentenceDetail);
        }
    }

    /**
     * All three conditions must hold. loadSettings sets the two flags to true at start-up, so in
     * practice currentMode == 0 decides whether the chain runs.
     */
    private boolean isFollowReadChainRunning() {
        return currentMode == 0
                && followReadChainEnabled
                && followReadSessionActive;
    }

    /**
     * Bumping the ticket voids any advance already scheduled by
     * scheduleFollowReadAdvanceAfterAudio. currentMode is left unchanged.
     */
    private void stopFollowReadChain() {
        followReadAdvanceTicket++;
        followReadSessionActive = false;
    }

    /**
     * Bumps the ticket before starting, so an advance scheduled by an earlier session cannot fire
     * into this one.
     */
    private void startFollowReadSession() {
        followReadAdvanceTicket++;
        followReadSessionActive = true;
        currentMode = 0;
        if (currentSentenceDetail != null) { playSentenceAudio(currentSentenceDetail); }
    }

    /**
     * 滚动RecyclerView到当前句子
     */
    private void scrollToCurrentSentence() {
        // Centres the current item in two passes. When the item is already laid out, its real
        // height gives the offset directly; otherwise an estimated height places it near the
        // centre, and fineTuneCenterCurrentSentence corrects it once the real child exists.
        RecyclerView recyclerView = mBinding.rvSentences.getRecyclerView();
        if (recyclerView == null || recyclerView.getLayoutManager() == null || currentIndex < 0) {
            return;
        }
        
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        
        // 设置程序主动滚动标志，避免触发滚动监听
        isProgrammaticScroll = true;
        // Captured now, so a later currentIndex change can be detected by
        // fineTuneCenterCurrentSentence.
        final int targetIndex = currentIndex;

        // Halts any fling in progress, so the list does not keep moving past the chosen item.
        recyclerView.stopScroll();
        // 等布局完成后再滚动，避免初始测量时的目标误判
        recyclerView.post(() -> {
            // Clears the flag on early exits too, so user scrolls are not ignored from then on.
            if (recyclerView.getLayoutManager() == null) {
                isProgrammaticScroll = false;
                return;
            }

            int recyclerViewHeight = recyclerView.getHeight();
            if (recyclerViewHeight <= 0) {
                // Before the first layout the height is 0. The whole method is retried every 50 ms
                // and reads currentIndex again on each try.
                recyclerView.postDelayed(this::scrollToCurrentSentence, 50);
                return;
            }

            // 目标 item 已经 layout 完成时，直接用它的真实高度居中。
            View targetChild = layoutManager.findViewByPosition(targetIndex);
            if (targetChild != null && targetChild.getHeight() > 0) {
                // Offset from the top that centres the child. For example, height 1000 and child
                // height 200 give (1000 - 200) / 2 = 400. Math.max keeps it at 0 when the child is
                // taller than the list.
                int alignedOffset = Math.max(0, (recyclerViewHeight - targetChild.getHeight()) / 2);

                // Skips the scroll when the child is already within 2 px of centre, which avoids a
                // useless relayout.
                if (Math.abs(targetChild.getTop() - alignedOffset) > CENTER_ALIGNMENT_TOLERANCE_PX) {
                    layoutManager.scrollToPositionWithOffset(targetIndex, alignedOffset);
                }

                // Clears the flag one message later, so the state change from the scroll just made
                // still sees it set.
                recyclerView.post(() -> isProgrammaticScroll = false);
                return;
            }

            // 先预估每个句子 item 的高度，把目标项放到接近中心的位置。
            int estimatedItemHeight = estimateSentenceItemHeight(layoutManager, recyclerViewHeight);
            // For example, height 1000 and an estimated item height of 180 give an offset of (1000
            // - 180) / 2 = 410.
            layoutManager.scrollToPositionWithOffset(targetIndex, Math.max(0, (recyclerViewHeight - estimatedItemHeight) / 2));

            // 再等一帧，根据真实 child top/bottom 做一次精确修正。
            recyclerView.post(() -> fineTuneCenterCurrentSentence(
                    recyclerView,
                    layoutManager,
                    recyclerViewHeight,
                    targetIndex,
                    0
            ));
        });
    }

    /**
     * 用当前已 layout 的 item 高度估算句子卡片高度，用于首次滚动。
     */
    private int estimateSentenceItemHeight(LinearLayoutManager layoutManager, int recyclerViewHeight) {
        // Averages the heights of the visible children that have been measured. When none is
        // measured, it falls back to 18% of the list height (1000 px gives 180). Math.max(1, …)
        // keeps the result positive.
        int measuredCount = 0;
        int measuredHeight = 0;

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        for (int index = firstVisibleItem; index <= lastVisibleItem && index >= 0; index++) {
            View child = layoutManager.findViewByPosition(index);
            if (child != null && child.getHeight() > 0) {
                measuredHeight += child.getHeight();
                measuredCount++;
            }
        }

        if (measuredCount > 0) {
            return Math.max(1, measuredHeight / measuredCount);
        }

        return Math.max(1, (int) (recyclerViewHeight * 0.18f));
    }

    /**
     * 修正当前句子，确保目标卡片最终位于 RecyclerView 垂直中心。
     */
    private void fineTuneCenterCurrentSentence(RecyclerView recyclerView,
                                               LinearLayoutManager layoutManager,
                                               int recyclerViewHeight,
                                               int targetIndex,
                                               int retryCount) {
        // Gives up after CENTER_ALIGNMENT_MAX_RETRY attempts, about 10 tries 16 ms apart, and
        // always clears the flag before returning.
        if (retryCount >= CENTER_ALIGNMENT_MAX_RETRY) {
            isProgrammaticScroll = false;
            return;
        }
        // Abandons the correction when the current sentence changed in the meantime, so an old
        // target is never scrolled back into view.
        if (targetIndex != currentIndex) {
            isProgrammaticScroll = false;
            return;
        }

        View targetChild = layoutManager.findViewByPosition(targetIndex);
        if (targetChild == null || targetChild.getHeight() <= 0) {
            // The target child may not exist yet right after scrollToPositionWithOffset. This
            // retries after roughly one frame (16 ms) with the retry count raised by one.
            recyclerView.postDelayed(() -> fineTuneCenterCurrentSentence(
                    recyclerView,
                    layoutManager,
                    recyclerViewHeight,
                    targetIndex,
                    retryCount + 1
            ), 16);
            return;
        }

        int alignedOffset = Math.max(0, (recyclerViewHeight - targetChild.getHeight()) / 2);
        // Uses the same centring rule and 2 px tolerance as the direct path in
        // scrollToCurrentSentence.
        if (Math.abs(targetChild.getTop() - alignedOffset) > CENTER_ALIGNMENT_TOLERANCE_PX) {
            layoutManager.scrollToPositionWithOffset(targetIndex, alignedOffset);
        }

        recyclerView.post(() -> isProgrammaticScroll = false);
    }

    private void updateProgress() {
        // Shows a 1-based position. For example, index 2 of 5 gives 3/5, so 0.6 and a bar value of
        // 60. With totalCount 0 the bar is 0.
        float progress = totalCount > 0 ? (float) (currentIndex + 1) / totalCount : 0;
        mBinding.progressBar.setProgress((int) (progress * 100));
        mBinding.tvProgress.setText(String.format(Locale.getDefault(), "%d/%d", currentIndex + 1, totalCount));
    }

    private void updateButtonStates() {
        // 更新上一句按钮
        mBinding.btnPrevious.setEnabled(currentIndex > 0);
        mBinding.btnPrevious.setAlpha(currentIndex > 0 ? 1.0f : 0.5f);

        // 更新下一句按钮文字
        if (currentIndex >= totalCount - 1) {
            mBinding.btnNext.setText("结束学习");
        } else {
            mBinding.btnNext.setText("下一句");
        }
    }

    /**
     * 根据句子的aid定位到对应的句子
     */
    private void focusOnSentenceWithInfoId(String targetAid) {
        // Finds the first sentence whose aid equals targetAid, makes it current, scrolls to it and
        // plays it once. An unmatched aid changes nothing.
        if (TextUtils.isEmpty(targetAid) || sentencesData == null || sentencesData.isEmpty()) {
            return;
        }

        int targetIndex = -1;
        for (int i = 0; i < sentencesData.size(); i++) {
            SentenceDetailBean sentence = sentencesData.get(i);
            // 根据aid匹配
            if (targetAid.equals(sentence.getAid())) {
                targetIndex = i;
                break;
            }
        }
        
        // Loading with scrolling centres the found sentence, and the one-time play also arranges a
        // study-record report when that audio finishes.
        if (targetIndex >= 0 && targetIndex < sentencesData.size()) {
            currentIndex = targetIndex;
            loadCurrentSentence(true, false); // 滚动到当前句子，居中显示
            
            // 自动播放定位到的句子（不循环）
            playCurrentSentenceOnce();
        }
    }

    /**
     * 切换翻译显示
     */
    private void toggleTranslation() {
        // Toggles the translation line in the adapter and switches the button icon between its two
        // images. The choice is not stored and resets to visible on the next launch.
        translationVisible = !translationVisible;
        if (translationVisible) {
            mBinding.btnTranslate.setImageResource(R.mipmap.ic_shuangyu);
        } else {
            mBinding.btnTranslate.setImageResource(R.mipmap.ic_shuangyu2);
        }
        if (sentencesAdapter != null) {
            sentencesAdapter.setShowTranslation(translationVisible);
        }
    }

    /**
     * SpTools keys for the three persisted settings. loadSettings reads them and applySettings
     * writes them; togglePronunciation also writes KEY_PRONUNCIATION_TYPE on its own.
     */
    private static final String KEY_PRONUNCIATION_TYPE = "pass_levels_pronunciation_type";
    private static final String KEY_PLAYBACK_SPEED = "pass_levels_playback_speed";
    private static final String KEY_FOLLOW_READ_PAUSE = "pass_levels_follow_read_pause";

    /**
     * The field starts at 1, but loadSettings overwrites it with a stored value whose default is
     * 0, so 0 is the effective value when nothing was saved.
     */
    private int followReadPauseMultiplier = 1;
    /**
     * Set to true both in loadSettings and when the settings dialog is confirmed, so it is never
     * false after start-up.
     */
    private boolean followReadChainEnabled = false;

    /** 当前会话是否处于「跟读」模式（连续播放→下一句） */
    private boolean followReadSessionActive = false;
    /**
     * Runs the delayed follow-read advance on the main thread. Each posted task checks the ticket,
     * not the handler, to decide whether it still applies.
     */
    private final Handler followReadHandler = new Handler(Looper.getMainLooper());
    /** 每次用户主动操作递增，使待执行的跟读跳句失效 */
    private int followReadAdvanceTicket = 0;

    /** 播放整句朗读的下一次音频播放结束后再向后端写入背诵学习记录（type=3） */
    private boolean shouldReportStudyRecordWhenSentenceAudioEnds = false;

    /**
     * 静默上报「学习记录」：type=3，sentence_id 为当前句子 aid。
     * 与评分按钮调用的语音评测接口（69b8eb35c29be）独立，避免互相影响。
     */
    private void reportStudyRecordForCurrentSentence() {
        // Posts a type 3 study record for the sentence that is current when the audio finishes. It
        // returns silently when there is no sentence or aid, or when the activity is going away.
        if (currentSentenceDetail == null || mPresenter == null || isFinishing() || isDestroyed()) {
            return;
        }
        String sentenceId = currentSentenceDetail.getAid();
        if (TextUtils.isEmpty(sentenceId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("sentence_id", sentenceId);
        // Both callbacks are empty: success needs no UI and failure is not reported.
        mPresenter.addPost2("6a29416526480", map, new ICallback<Object>(false) {
            @Override
            public void onSuccess(Object data) {
                // 背诵 type=3：本地无需展示
            }

            @Override
            public void onFail(String code, String msg) {
                // 背诵 type=3：失败时客户端不提示
            }
        });
    }

    /** 从 SP 读持久化的发音人/语速，并应用到播放器 */
    private void loadSettings() {
        // Speed defaults to 1 (1.0x) and accent to 0 (US).
        pronunciationType = SpTools.INSTANCE.getInt(this, KEY_PRONUNCIATION_TYPE, 0);
        playbackSpeed = SpTools.INSTANCE.getInt(this, KEY_PLAYBACK_SPEED, 1);
        followReadPauseMultiplier = SpTools.INSTANCE.getInt(this, KEY_FOLLOW_READ_PAUSE, 0);
        // Both chain flags are forced on at every launch, so follow-read chaining then depends
        // only on currentMode, which starts at 1 (recite).
        followReadChainEnabled = true;
        followReadSessionActive = true;
        // Applies the stored speed to the shared player before any audio plays, then refreshes the
        // speed icon and accent label.
        applyPlaybackSpeedToAudioPlayer();
        updateSpeedButtonIcon();
        updateFayinText();
    }

    /** 发音方式切换：美音↔英音，持久化并播放当前句 */
    private void togglePronunciation() {
        // Toggles between 0 and 1, stores the value at once, and replays the current sentence so
        // the user hears the new accent.
        if (pronunciationType == 0) {
            pronunciationType = 1;
            Toast.makeText(this, "已切换为英音", Toast.LENGTH_SHORT).show();
        } else {
            pronunciationType = 0;
            Toast.makeText(this, "已切换为美音", Toast.LENGTH_SHORT).show();
        }
        SpTools.INSTANCE.putInt(this, KEY_PRONUNCIATION_TYPE, pronunciationType);
        updateFayinText();
        // 使用新发音方式播放当前句子
        if (currentSentenceDetail != null) {
            playSentenceAudio(currentSentenceDetail);
        }
    }

    /** 发音文字：显示当前发音方式 */
    private void updateFayinText() {
        // Returns early when the binding has no such view.
        if (mBinding.tvFayin == null) return;
        mBinding.tvFayin.setText(pronunciationType == 0 ? "美音" : "英音");
    }

    /** 标记当前句子为难句 */
    private void markButtonClicked() {
        // Needs a current sentence with an aid, since the mark request is keyed by that aid.
        if (currentSentenceDetail == null || TextUtils.isEmpty(currentSentenceDetail.getAid())) {
            Toast.makeText(this, "当前没有句子数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // 当前无标记：标记为难句；当前已标记：仅提示
        if (!isMarked) {
            // This path only ever marks. Unmarking is not offered from this button; when already
            // marked it only shows a toast.
            markDifficultSentence(currentSentenceDetail.getAid(), true);
        } else {
            ToastUtils.showShort("当前句子已经标记为难句");
        }
    }

    /**
     * 调用标记难句接口
     * @param sentenceInfoId 句子id
     * @param difficult true 标记为难句，false 取消难句
     */
    private void markDifficultSentence(String sentenceInfoId, boolean difficult) {
        // On success it updates isMarked, the current sentence and the list item, then redraws
        // that row. A failure leaves every state unchanged and shows nothing.
        if (TextUtils.isEmpty(sentenceInfoId)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("sentencecourselistinfo_id", sentenceInfoId);
        mPresenter.addPost2("690dba0fac719", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                isMarked = difficult;
                // 同步更新当前句子和列表中的数据
                if (currentSentenceDetail != null) {
                    currentSentenceDetail.setIs_difficult(difficult ? "1" : "0");
                }
                if (sentencesData != null && currentIndex >= 0 && currentIndex < sentencesData.size()) {
                    // Usually the same object as currentSentenceDetail. It is updated through the
                    // list as well, so the adapter's row reflects the change even if the two have
                    // diverged.
                    sentencesData.get(currentIndex).setIs_difficult(difficult ? "1" : "0");
                }
                // 刷新列表
                if (sentencesAdapter != null && currentIndex >= 0 && sentencesData != null && currentIndex < sentencesData.size()) {
                    // Redraws only the changed row. That row comes from currentIndex at callback
                    // time, which can differ from the sentence marked if the user moved on.
                    sentencesAdapter.notifyItemChanged(currentIndex);
                }
                Toast.makeText(CollectionSentenceLearningActivity.this,
                        "已标记为难句", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 播放指定句子的音频；发音使用当前「发音方式」（美音/英音）。
     */
    private void playSentenceAudio(SentenceDetailBean sentence) {
        // Plays the reference audio of a sentence with the accent chosen in pronunciationType,
        // fetching the URLs first when the sentence has none. It is refused while recording.
        if (sentence == null || audioPlayerUtil == null) {
            Toast.makeText(this, "当前没有句子数据", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isRecording) {
            Toast.makeText(this, "正在录音", Toast.LENGTH_SHORT).show();
            return;
        }

        String usPlayUrl = sentence.getM_url();
        String ukPlayUrl = sentence.getY_url();
        // Prefers the selected accent and falls back to the other one. For example, with type 0,
        // an empty m_url and a set y_url, the y_url is played.
        String playUrl = pronunciationType == 0
                ? (TextUtils.isEmpty(usPlayUrl) ? ukPlayUrl : usPlayUrl)
                : (TextUtils.isEmpty(ukPlayUrl) ? usPlayUrl : ukPlayUrl);
        if (TextUtils.isEmpty(playUrl)) {
            if (TextUtils.isEmpty(sentence.getAid())) {
                Toast.makeText(this, "当前句子没有音频", Toast.LENGTH_SHORT).show();
                return;
            }
            // requestSentenceAudio writes the fetched URLs onto the sentence, so the recursive
            // call finds a URL. When both are still empty, the toast ends the recursion instead.
            requestSentenceAudio(sentence, () -> {
                String refreshedUs = sentence.getM_url();
                String refreshedUk = sentence.getY_url();
                String refreshedUrl = pronunciationType == 0
                        ? (TextUtils.isEmpty(refreshedUs) ? refreshedUk : refreshedUs)
                        : (TextUtils.isEmpty(refreshedUk) ? refreshedUs : refreshedUk);
                if (TextUtils.isEmpty(refreshedUrl)) {
                    ToastUtils.showShort("暂无音频");
                    return;
                }
                playSentenceAudio(sentence);
            });
            return;
        }

        // Recorded before playback starts, so toggleAudioPlayPause can match it against the
        // current sentence's URL.
        currentPlayingAudioUrl = playUrl;
        audioPlayerUtil.playAudio(playUrl, new AudioPlayerUtil.OnPlayListener() {
            @Override public void onStart() {
                isPlaying = true;
                updatePlayPauseButton(true);
            }
            @Override public void onComplete() {
                isPlaying = false;
                currentPlayingAudioUrl = null;
                updatePlayPauseButton(false);
                // The chain state is read when the clip completes, not when it started. A chain
                // stopped mid-clip neither reports nor advances, unless the one-time report flag
                // was set.
                boolean chain = isFollowReadChainRunning();
                if (chain || shouldReportStudyRecordWhenSentenceAudioEnds) {
                    reportStudyRecordForCurrentSentence();
                    // The flag is consumed here, so one playCurrentSentenceOnce gives at most one
                    // report.
                    shouldReportStudyRecordWhenSentenceAudioEnds = false;
                }
                if (chain) {
                    // The speed argument is fixed at 2f here; scheduleFollowReadAdvanceAfterAudio
                    // passes it on to compute the pause length.
                    scheduleFollowReadAdvanceAfterAudio(2f);
                }
            }
            @Override public void onError(String error) {
                isPlaying = false;
                currentPlayingAudioUrl = null;
                updatePlayPauseButton(false);
            }
            @Override public void onStop() {
                isPlaying = false;
                currentPlayingAudioUrl = null;
                updatePlayPauseButton(false);
            }
            @Override public void onPause() {
                isPlaying = false;
                updatePlayPauseButton(false);
            }
            @Override public void onResume() {
                isPlaying = true;
                updatePlayPauseButton(true);
            }
        });
    }

    /**
     * 切换模式：跟读，背诵
     */
    private void toggleRepeatMode() {
        // Leaving follow-read mode stops the chain and replays the sentence once in recite mode.
        // Entering it starts a new session, which also plays the sentence.
        if (currentMode == 0) {
            currentMode = 1;
            stopFollowReadChain();
            if (currentSentenceDetail != null) { playSentenceAudio(currentSentenceDetail); }
        } else {
            startFollowReadSession();
        }
    }

    /**
     * 切换播放/暂停：同一条音频(playUrl)暂停→再点继续，切换了音频→重新播放。
     */
    private void toggleAudioPlayPause() {
        // Pauses, resumes or starts the current sentence's reference audio. Any manual use ends a
        // running follow-read chain, so auto-advance stops once the user takes control.
        if (audioPlayerUtil == null) {
            return;
        }
        
        if (isRecording) {
            ToastUtils.showShort("正在录音中，请先停止录音");
            return;
        }
        
        if (currentSentenceDetail == null) {
            ToastUtils.showShort("当前没有句子数据");
            return;
        }
        
        // Stopping the chain bumps the ticket, which cancels an advance that is already scheduled.
        if (isFollowReadChainRunning()) {
            stopFollowReadChain();
        }

        String usPlayUrl = currentSentenceDetail.getM_url();
        String ukPlayUrl = currentSentenceDetail.getY_url();
        String playUrl = pronunciationType == 0
                ? (TextUtils.isEmpty(usPlayUrl) ? ukPlayUrl : usPlayUrl)
                : (TextUtils.isEmpty(ukPlayUrl) ? usPlayUrl : ukPlayUrl);
        if (TextUtils.isEmpty(playUrl)) {
            if (TextUtils.isEmpty(currentSentenceDetail.getAid())) {
                ToastUtils.showShort("当前句子没有音频");
                return;
            }
            requestSentenceAudio(currentSentenceDetail, () -> {
                String refreshedUs = currentSentenceDetail.getM_url();
                String refreshedUk = currentSentenceDetail.getY_url();
                String refreshedUrl = pronunciationType == 0
                        ? (TextUtils.isEmpty(refreshedUs) ? refreshedUk : refreshedUs)
                        : (TextUtils.isEmpty(refreshedUk) ? refreshedUs : refreshedUk);
                if (TextUtils.isEmpty(refreshedUrl)) {
                    ToastUtils.showShort("暂无音频");
                    return;
                }
                playSentenceAudio(currentSentenceDetail);
            });
            return;
        }

        if (isPlaying) {
            // 播放中 → 暂停
            shouldReportStudyRecordWhenSentenceAudioEnds = false;
            audioPlayerUtil.pause();
            isPlaying = false;
            updatePlayPauseButton(false);
        } else {
            // 暂停中或未播放
            shouldReportStudyRecordWhenSentenceAudioEnds = true;
            // The same URL as the last one played means this clip was paused. It is resumed, and
            // if isPlaying is still false 100 ms later the sentence is replayed from the start
            // instead.
            if (playUrl.equals(currentPlayingAudioUrl)) {
                // 同一条音频：暂停→继续；继续未生效时重新播放
                audioPlayerUtil.resume();
                String url = playUrl;
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (!isPlaying && url.equals(currentPlayingAudioUrl)) {
                        playSentenceAudio(currentSentenceDetail);
                    }
                }, 100);
            } else {
                // 切了新句/新音源：播放
                playSentenceAudio(currentSentenceDetail);
            }
        }
    }

    /** 更新播放/暂停按钮：播放中显示暂停图标+暂停文字，否则显示播放图标+播放文字 */
    private void updatePlayPauseButton(boolean playing) {
        // Returns early when the binding is not set.
        if (mBinding == null)
            return;
        if (playing) {
            mBinding.btnPlayPause.setImageResource(R.mipmap.ic_follow_play);  // 暂停
            mBinding.tvPlayPause.setText("暂停");
        } else {
            mBinding.btnPlayPause.setImageResource(R.mipmap.ic_follow_read_play);  // 播放
            mBinding.tvPlayPause.setText("播放");
        }
    }

    /**
     * 检查是否正在录音，如果正在录音则提示并返回true
     */
    private boolean checkRecordingStatus() {
        // Shared guard for the click handlers in onEvent: it shows a toast and returns true while
        // a recording is active.
        if (isRecording) {
            ToastUtils.showShort("正在录音中，请先停止录音");
            return true;
        }
        return false;
    }

    /**
     * 点击录音按钮
     */
    private void recordButtonClicked() {
        // Ends any follow-read chain, then checks the evaluation quota before showing the practice
        // dialog. The quota is checked again when a recording actually begins.
        stopFollowReadChain();
        FeatureAccessManager.checkEvaluationQuota(this, allowed -> {
            if (!allowed) {
                return;
            }
            showRecordPracticeDialog();
        });
    }

    /**
     * Lazily built host that lets the gate drive this activity's startRecording, stopRecording and
     * cancel logic, and read isRecording.
     */
    private RecordPracticeRecordingGate.Host getRecordPracticeHost() {
        if (recordPracticeHost == null) {
            recordPracticeHost = new RecordPracticeRecordingGate.Host() {
                @Override
                public void startRecording() {
                    CollectionSentenceLearningActivity.this.startRecording();
                }

                @Override
                public void stopRecording(boolean save) {
                    CollectionSentenceLearningActivity.this.stopRecording(save);
                }

                @Override
                public void cancelRecording() {
                    cancelRecordingPractice();
                }

                @Override
                public boolean isRecording() {
                    return isRecording;
                }
            };
        }
        return recordPracticeHost;
    }

    private void cancelRecordingPractice() {
        // The ignore flag is raised before stopping, so a final score the evaluator delivers later
        // for this take is dropped. stopRecording(false) also deletes both files.
        ignoreCurrentSoeFinalResult = true;
        if (isRecording) {
            stopRecording(false);
        }
    }

    /**
     * Order of steps: the gate has to be idle, or the call is ignored; the caller's runnable runs;
     * record permission is requested; the quota is checked; and only then does the gate start
     * recording. A refused permission or a denied quota both reset the gate through the dialog.
     */
    private void beginRecordPracticeSession(Runnable afterPrepareStartedRunnable) {
        if (!recordPracticeGate.beginPrepareIfIdle(getRecordPracticeHost())) {
            return;
        }
        if (afterPrepareStartedRunnable != null) {
            afterPrepareStartedRunnable.run();
        }
        PermissionTool.getInstance().requestRecordAudioPermission(
                this,
                new PermissionTool.OnPermissionListener() {
                    @Override
                    public void agreePermission() {
                        FeatureAccessManager.checkEvaluationQuota(
                                CollectionSentenceLearningActivity.this,
                                allowed -> {
                                    if (!allowed) {
                                        recordPracticeGate.resetAfterQuotaDenied(recordPracticeDialog);
                                        return;
                                    }
                                    recordPracticeGate.completePrepareAndStart(getRecordPracticeHost());
                                }
                        );
                    }

                    @Override
                    public void refusePermission() {
                        recordPracticeGate.resetAfterQuotaDenied(recordPracticeDialog);
                    }
                }
        );
    }

    /**
     * Busy covers both an active recording and the permission and quota wait before it, which is
     * why navigation is blocked during either.
     */
    private boolean isRecordPracticeBusy() {
        return isRecording || recordPracticeGate.isPreparingRecording();
    }

    /**
     * Builds the practice dialog once, wiring top-play, navigation, record, retry and finish
     * actions to this activity, then refreshes its content and shows it if it is not already
     * added.
     */
    private void showRecordPracticeDialog() {
        if (currentSentenceDetail == null) {
            ToastUtils.showShort("当前没有句子数据");
            return;
        }

        if (recordPracticeDialog == null) {
            recordPracticeDialog = new TranslateRecordPracticeDialog();
            recordPracticeDialog.setForceEnableTopPlay(true);
            // Returning false lets the dialog play the reference URL itself. Returning true means
            // this code has handled it, either with a toast or by fetching the audio and telling
            // the dialog to play once it arrives.
            recordPracticeDialog.setOnTopPlayClickInterceptor(() -> {
                if (currentSentenceDetail == null) {
                    return false;
                }
                String topRefUrl = getCurrentSentenceAudioUrl();
                if (!TextUtils.isEmpty(topRefUrl)) {
                    return false;
                }
                if (TextUtils.isEmpty(currentSentenceDetail.getAid())) {
                    ToastUtils.showShort("当前句子没有音频");
                    return true;
                }
                requestSentenceAudio(currentSentenceDetail, () -> {
                    String usPlayUrl = currentSentenceDetail.getM_url();
                    String ukPlayUrl = currentSentenceDetail.getY_url();
                    String playUrl = pronunciationType == 0
                            ? (TextUtils.isEmpty(usPlayUrl) ? ukPlayUrl : usPlayUrl)
                            : (TextUtils.isEmpty(ukPlayUrl) ? usPlayUrl : ukPlayUrl);
                    if (TextUtils.isEmpty(playUrl)) {
                        ToastUtils.showShort("暂无音频");
                        return;
                    }
                    if (recordPracticeDialog != null) {
                        // The fetched URL is pushed into the dialog before it is asked to play,
                        // because the content bound earlier held an empty URL.
                        recordPracticeDialog.updateCurrentAudioUrl(getCurrentSentenceAudioUrl());
                        recordPracticeDialog.playTopReferenceAudio();
                    }
                });
                return true;
            });
            recordPracticeDialog.setOnActionListener(new TranslateRecordPracticeDialog.OnActionListener() {
                @Override
                public void onPrev() {
                    // Navigation is refused while recording or preparing, so a take cannot be
                    // scored against the wrong sentence.
                    if (isRecordPracticeBusy()) {
                        ToastUtils.showShort("请先结束录音");
                        return;
                    }
                    previousButtonClicked();
                    // previousButtonClicked changes the current sentence, so the dialog is rebound
                    // with the new sentence, its record path and any stored result.
                    updateRecordPracticeDialogContent();
                }

                @Override
                public void onNext() {
                    if (isRecordPracticeBusy()) {
                        ToastUtils.showShort("请先结束录音");
                        return;
                    }
                    nextButtonClicked();
                    updateRecordPracticeDialogContent();
                }

                @Override
                public void onRecordBegan() {
                    beginRecordPracticeSession(
                            () -> {
                                // A new attempt clears the ignore flag so its final result will
                                // show, and the reference audio is paused before recording begins.
                                ignoreCurrentSoeFinalResult = false;
                                if (audioPlayerUtil != null && audioPlayerUtil.isPlaying()) {
                                    audioPlayerUtil.pause();
                                    isPlaying = false;
                                    updatePlayPauseButton(false);
                                }
                            }
                    );
                }

                @Override
                public void onRecordEnded() {
                    // The gate decides how to stop: through the host it may call
                    // stopRecording(true) to keep the take, or cancel.
                    recordPracticeGate.onRecordEnded(getRecordPracticeHost());
                }

                @Override
                public void onRecordCancelled() {
                    // Raised before the gate is notified, so a final result arriving during
                    // cancellation is dropped.
                    ignoreCurrentSoeFinalResult = true;
                    recordPracticeGate.onRecordCancelled(getRecordPracticeHost());
                }

                @Override
                public void onRetry() {
                    // Retry discards the current take, deleting its files, before a fresh session
                    // goes through the same permission and quota steps.
                    if (isRecording) {
                        stopRecording(false);
                    }
                    beginRecordPracticeSession(
                            () -> {
                                ignoreCurrentSoeFinalResult = false;
                                if (recordPracticeDialog != null) {
                                    recordPracticeDialog.startRecordingAnimation();
                                }
                            }
                    );
                }

                @Override
                public void onFinishStudying() {
                    // Finishing is refused while busy; otherwise the dialog closes first and
                    // goToResult flushes study time and leaves.
                    if (isRecordPracticeBusy()) {
                        ToastUtils.showShort("请先结束录音");
                        return;
                    }
                    if (recordPracticeDialog != null) {
                        recordPracticeDialog.dismissDialog();
                    }
                    goToResult();
                }
            });
        }

        updateRecordPracticeDialogContent();
        // isAdded prevents adding the same dialog fragment twice when the record button is tapped
        // again.
        if (!recordPracticeDialog.isAdded()) {
            recordPracticeDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Binds the current sentence's text, translation, reference URL and navigation availability to
     * the dialog, then shows either the idle state or the stored evaluation.
     */
    private void updateRecordPracticeDialogContent() {
        if (recordPracticeDialog == null || currentSentenceDetail == null) {
            return;
        }
        recordPracticeDialog.bindContent(
                currentSentenceDetail.getName(),
                currentSentenceDetail.getCn_name(),
                getCurrentSentenceAudioUrl(),
                currentIndex > 0,
                currentIndex < totalCount - 1
        );
        recordPracticeDialog.updatePlaybackFilePath(currentSentenceDetail.getRecordFilePath());

        SentenceVoiceEvaluationBean evaluationResult = currentSentenceDetail.getEvaluationResult();
        if (evaluationResult == null) {
            recordPracticeDialog.showRecordingIdleState();
            return;
        }

        // Sub-scores fall back to the overall score when empty or unparsable. For example, a
        // suggested score of "78.6" rounds to 79, and an empty accuracy then becomes 79.0.
        int overallScore = parseScore(evaluationResult.getSuggestedScore());
        float accuracyScore = parseFloat(evaluationResult.getPronAccuracy(), overallScore);
        float fluencyScore = parseFloat(evaluationResult.getPronFluency(), overallScore);
        float completeScore = parseFloat(evaluationResult.getPronCompletion(), overallScore);

        List<TranslateRecordPracticeDialog.WordScore> wordScores = new ArrayList<>();
        List<SentenceVoiceEvaluationBean.WordEvaluationBean> words = evaluationResult.getWords();
        if (words != null) {
            for (SentenceVoiceEvaluationBean.WordEvaluationBean wordBean : words) {
                if (wordBean == null || TextUtils.isEmpty(wordBean.getWord())) {
                    continue;
                }
                // Stored word results only keep the is_red flag, so they map to two fixed scores:
                // 50 for red words and 90 otherwise. This matches onFinal marking words under 60
                // as red.
                float score = "1".equals(wordBean.getIs_red()) ? 50f : 90f;
                wordScores.add(new TranslateRecordPracticeDialog.WordScore(wordBean.getWord(), score));
            }
        }

        TranslateRecordPracticeDialog.PracticeResult result =
                new TranslateRecordPracticeDialog.PracticeResult(
                        overallScore,
                        accuracyScore,
                        fluencyScore,
                        completeScore,
                        wordScores
                );

        recordPracticeDialog.showResult(result);
    }

    /**
     * Same accent rule as playSentenceAudio. It returns an empty string when there is no current
     * sentence, and it can return null when both URLs are null.
     */
    private String getCurrentSentenceAudioUrl() {
        if (currentSentenceDetail == null) {
            return "";
        }
        String usPlayUrl = currentSentenceDetail.getM_url();
        String ukPlayUrl = currentSentenceDetail.getY_url();
        if (pronunciationType == 0) {
            return TextUtils.isEmpty(usPlayUrl) ? ukPlayUrl : usPlayUrl;
        }
        return TextUtils.isEmpty(ukPlayUrl) ? usPlayUrl : ukPlayUrl;
    }

    /**
     * Linear search by aid, returning -1 for no data, an empty aid or no match.
     */
    private int findSentenceIndexByAid(String aid) {
        if (sentencesData == null || TextUtils.isEmpty(aid)) {
            return -1;
        }
        for (int i = 0; i < sentencesData.size(); i++) {
            if (aid.equals(sentencesData.get(i).getAid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Aid of the one audio request in flight. Only one is tracked, so a request for a different
     * aid replaces it.
     */
    private String pendingSentenceAudioAid;

    /**
     * 懒加载单句音频，同一句子的请求进行中时不重复请求。
     */
    private void requestSentenceAudio(SentenceDetailBean sentence, Runnable onSuccess) {
        // Fetches reference audio URLs for one sentence, stores them on the sentence, refreshes
        // its row and then runs onSuccess. A second request for the same aid while one is in
        // flight returns at once, and its onSuccess is not run.
        if (sentence == null || TextUtils.isEmpty(sentence.getAid())) {
            ToastUtils.showShort("句子缺少ID");
            return;
        }
        // Trimmed so the duplicate check and findSentenceIndexByAid compare the same value.
        String aid = sentence.getAid().trim();
        if (aid.equals(pendingSentenceAudioAid)) {
            return;
        }
        pendingSentenceAudioAid = aid;
        Map<String, Object> params = new HashMap<>();
        params.put("aid", aid);
        mPresenter.addPost2("69869886695ad", params, new ICallback<SentenceAudioBean>(false) {
            @Override
            protected boolean shouldSuppressBusinessErrorToast(String errorCode) {
                // -3 无音频
                return "-3".equals(errorCode);
            }

            @Override
            public void onSuccess(SentenceAudioBean data) {
                // Cleared before any other work, so a later tap can request again even if
                // onSuccess fails.
                pendingSentenceAudioAid = null;
                if (data != null) {
                    // Both URLs are overwritten even with null values, so an empty response leaves
                    // the sentence without audio and the caller's check shows its toast.
                    sentence.setM_url(data.getM_url());
                    sentence.setY_url(data.getY_url());
                }
                // The row is looked up by aid rather than currentIndex, because the user may have
                // moved on while the request ran.
                int index = findSentenceIndexByAid(aid);
                if (index >= 0 && sentencesAdapter != null) {
                    sentencesAdapter.notifyItemChanged(index);
                }
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                pendingSentenceAudioAid = null;
                // Paid-feature codes are handled by FeatureAccessManager; any other failure shows
                // the server message or a generic one.
                if (FeatureAccessManager.handlePaidFeatureError(CollectionSentenceLearningActivity.this, code)) {
                    return;
                }
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "获取音频失败" : msg);
            }
        });
    }

    /**
     * Rounds a decimal string to an int: "85.5" gives 86, and null, empty or unparsable input
     * gives 0.
     */
    private int parseScore(String score) {
        try {
            return Math.round(Float.parseFloat(TextUtils.isEmpty(score) ? "0" : score));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Parses a float, using fallback for empty text and for any parse failure.
     */
    private float parseFloat(String value, float fallback) {
        try {
            return Float.parseFloat(TextUtils.isEmpty(value) ? String.valueOf(fallback) : value);
        } catch (Exception e) {
            return fallback;
        }
    }

    // 评分按钮重置延时Handler和Runnable
    private Handler scoreButtonHandler;
    /**
     * Kept so that only the most recent reset task is pending; see resetScoreButtonAfterDelay.
     */
    private Runnable scoreButtonResetRunnable;

    /**
     * 延时3秒后重置评分按钮
     */
    private void resetScoreButtonAfterDelay() {
        // 清除之前的延时任务
        if (scoreButtonHandler != null && scoreButtonResetRunnable != null) {
            // A new result cancels the earlier reset, so the icon goes back to neutral 3 seconds
            // after the latest evaluation, not an earlier one.
            scoreButtonHandler.removeCallbacks(scoreButtonResetRunnable);
        }
        
        // 创建新的延时任务
        scoreButtonResetRunnable = () -> {
            if (mBinding != null && mBinding.btnScore != null) {
                mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
            }
        };
        
        // 延时3秒后执行
        if (scoreButtonHandler != null) {
            scoreButtonHandler.postDelayed(scoreButtonResetRunnable, 3000);
        }
    }
    
    /**
     * 更新评分按钮图标
     */
    private void updateScoreIcon() {
        // Shows a smiling face for is_qualified "1", a crying face for "0", and the neutral icon
        // for no result or any other value.
        if (currentSentenceDetail == null) {
            mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
            return;
        }
        
        SentenceVoiceEvaluationBean voiceEvaluationResult = currentSentenceDetail.getEvaluationResult();
        if (voiceEvaluationResult == null) {
            mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
            return;
        }
        
        String isQualified = voiceEvaluationResult.getIs_qualified();
        if ("1".equals(isQualified)) {
            // 达标，显示笑脸
            mBinding.btnScore.setImageResource(R.mipmap.ic_follow_read_face);
        } else if ("0".equals(isQualified)) {
            // 不达标，显示哭脸
            mBinding.btnScore.setImageResource(R.mipmap.ic_follow_read_cry);
        } else {
            // 未知状态，显示默认图标
            mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
        }
    }

    /**
     * 上一句按钮点击
     */
    private void previousButtonClicked() {
        // The ticket bump voids a pending auto-advance. In a running chain, loadCurrentSentence
        // replays the sentence after 300 ms; otherwise it is played once right away with a study
        // report.
        if (currentIndex > 0) {
            followReadAdvanceTicket++;
            currentIndex--;
            loadCurrentSentence(true, isFollowReadChainRunning());
            if (!isFollowReadChainRunning()) {
                playCurrentSentenceOnce();
            }
        }
    }

    /**
     * 下一句按钮点击
     */
    private void nextButtonClicked() {
        // Same pattern as previousButtonClicked. On the last sentence it ends learning instead of
        // moving forward.
        if (currentIndex < totalCount - 1) {
            followReadAdvanceTicket++;
            currentIndex++;
            loadCurrentSentence(true, isFollowReadChainRunning());
            if (!isFollowReadChainRunning()) {
                playCurrentSentenceOnce();
            }
        } else {
            completeLearning();
        }
    }

    /**
     * 完成学习
     */
    private void completeLearning() {
        // Flushes any remaining seconds and then opens the result page with the same record, entry
        // type and problem type. It differs from goToResult only in its completion toast.
        stopStudyTimeRecord();
        if (accumulatedStudyTime > 0) {
            this.addStudyTime(accumulatedStudyTime);
        }
        
        Toast.makeText(this, "完成学习", Toast.LENGTH_SHORT).show();
        CollectionSentenceLearningResultActivity.newInstanceForAiRecord(this, aiuserrecordId, bookTitle, learnEntryType, aiProblemType);
        finish();
    }

    /**
     * 结束学习并跳转到结果页面
     */
    private void goToResult() {
        // Used by the toolbar confirmation and the dialog's finish action. The timer is stopped
        // first so no tick runs after the final flush.
        stopStudyTimeRecord();
        if (accumulatedStudyTime > 0) {
            this.addStudyTime(accumulatedStudyTime);
        }
        
        // 使用AI记录 newInstance 方法
        CollectionSentenceLearningResultActivity.newInstanceForAiRecord(this, aiuserrecordId, bookTitle, learnEntryType, aiProblemType);
        finish();
    }

    /**
     * 开始记录学习时长
     */
    private void startStudyTimeRecord() {
        // Restarts timing from zero. Each tick recomputes the elapsed seconds, and at 30 or more
        // the seconds are flushed and the window restarts. For example, a tick at 30.4 s flushes
        // 30 and moves studyStartTime to that tick.
        stopStudyTimeRecord(); // 先停止之前的记录
        studyStartTime = System.currentTimeMillis();
        accumulatedStudyTime = 0;
        
        // 每秒更新一次累积时长
        studyTimeRunnable = new Runnable() {
            @Override
            public void run() {
                // Stops ticking, without reposting, once the activity is finishing or destroyed.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                
                long currentTime = System.currentTimeMillis();
                // Whole seconds from the wall clock, so time between ticks is not lost if the
                // handler runs late.
                long elapsedSeconds = (currentTime - studyStartTime) / 1000;
                accumulatedStudyTime = (int) elapsedSeconds;
                
                // 每达到上传间隔就上传一次
                if (accumulatedStudyTime >= STUDY_TIME_UPLOAD_INTERVAL) {
                    CollectionSentenceLearningActivity.this.addStudyTime(accumulatedStudyTime);
                    accumulatedStudyTime = 0;
                    studyStartTime = currentTime;
                }
                
                // 继续记录
                if (studyTimeHandler != null && !isFinishing() && !isDestroyed()) {
                    // Reposts itself every second while the activity is alive; stopStudyTimeRecord
                    // or onPause removes it.
                    studyTimeHandler.postDelayed(this, 1000);
                }
            }
        };
        
        if (studyTimeHandler != null) {
            studyTimeHandler.post(studyTimeRunnable);
        }
    }

    /**
     * 停止记录学习时长
     */
    private void stopStudyTimeRecord() {
        // Nulling the runnable marks timing as stopped, which onResume checks before restarting.
        if (studyTimeHandler != null && studyTimeRunnable != null) {
            studyTimeHandler.removeCallbacks(studyTimeRunnable);
            studyTimeRunnable = null;
        }
    }

    /**
     * 兼容旧学习埋点，不参与背诵学习记录（type=3）上报
     */
    private void addStudyTime(int studyDuration) {
        // Zero or negative durations, and calls made while the activity is going away, are
        // ignored.
        if (studyDuration <= 0) {
            return;
        }
        if (isFinishing() || isDestroyed() || mPresenter == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("duration", studyDuration);
    }

    /**
     *语音评测
     */
    private TencentSoeEvaluator getTencentSoeEvaluator() {
        // Created once from the build configuration and reused until cancelSoeRecordingForPageExit
        // drops it.
        if (tencentSoeEvaluator == null) {
            tencentSoeEvaluator = new TencentSoeOfficialEvaluator(TencentSoeConfig.fromBuildConfig());
        }
        return tencentSoeEvaluator;
    }

    /**
     * 开始录音
     */
    private void startRecording() {
        // 停止之前的录音任务
        if (recordHandler != null && recordRunnable != null) {
            // Removes any stale recording task before a new take starts.
            recordHandler.removeCallbacks(recordRunnable);
            recordRunnable = null;
        }

        try {
            // 评测音频同时落盘为 PCM 文件，停止录音后再转为 WAV
            pcmFilePath = getPcmFilePath();
            // getRecordFilePath also assigns recordFilePath itself; the assignment here stores the
            // same value.
            recordFilePath = getRecordFilePath();
            // Opened before the evaluator starts, so the first audio chunks the evaluator hands to
            // writeSoeAudioData are captured.
            openSoePcmOutputStream();
            
            // 开始实时语音评测
            isRecording = true;
            // isRecording is set before the evaluator starts, so checkRecordingStatus and
            // playSentenceAudio block playback from this point on.
            updateRecordButtonIcon();
            startTencentSoeRealtime();
        } catch (Exception e) {
            // Any failure here rolls back the flag and icon and closes the PCM stream.
            Toast.makeText(this, "录音启动失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            isRecording = false;
            updateRecordButtonIcon();
            closeSoePcmOutputStream();
        }
    }

    /**
     * 从 AudioRecord 读取音频数据并写入 PCM 文件
     */
    private void writeAudioDataToFile() {
        // Reads chunks of the minimum AudioRecord buffer size while isRecording holds, stops on an
        // invalid-operation or bad-value result, and writes only the bytes actually read.
        FileOutputStream fos = null;
        try {
            // 打开文件输出流
            File pcmFile = new File(pcmFilePath);
            if (pcmFile.getParentFile() != null && !pcmFile.getParentFile().exists()) {
                pcmFile.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(pcmFile);

            // 计算缓冲区大小
            int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
            byte[] buffer = new byte[bufferSize];

            // 循环读取音频数据并写入文件
            while (isRecording && audioRecord != null) {
                int bytesRead = audioRecord.read(buffer, 0, buffer.length);
                if (bytesRead == AudioRecord.ERROR_INVALID_OPERATION ||
                        bytesRead == AudioRecord.ERROR_BAD_VALUE) {
                    break;
                }
                if (bytesRead > 0) {
                    fos.write(buffer, 0, bytesRead);
                }
            }

            fos.flush();

        } catch (Exception e) {
            LogUtils.e("写入PCM数据失败: " + e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // 忽略关闭文件时的异常
                }
            }
        }
    }

    /**
     * 停止录音
     * @param saveFile true表示把录音转为WAV保存，false表示停止并删除录音文件
     */
    private void stopRecording(boolean saveFile) {
        // 停止定时器
        if (recordHandler != null && recordRunnable != null) {
            // Stops the evaluator, then flushes and closes the PCM stream, so the file is complete
            // before conversion. With saveFile true it converts the file to WAV and attaches it to
            // the current sentence; with false it deletes both files.
            recordHandler.removeCallbacks(recordRunnable);
            recordRunnable = null;
        }
        
        // Cleared first, so playback and navigation guards unblock even if a later step fails.
        isRecording = false;
        stopTencentSoeRealtime();
        updateRecordButtonIcon();
        closeSoePcmOutputStream();

        if (saveFile && currentSentenceDetail != null && !TextUtils.isEmpty(pcmFilePath) && !TextUtils.isEmpty(recordFilePath)) {
            File pcmFile;
            try {
                pcmFile = new File(pcmFilePath);
                // An empty PCM file means no audio reached disk, so nothing is converted or
                // attached and the PCM file is left in place.
                if (!pcmFile.exists() || pcmFile.length() <= 0) {
                    ToastUtils.showShort("录音数据为空，请重试");
                    return;
                }

                convertPcmToWav(pcmFilePath, recordFilePath);
                // A new take replaces the sentence's recording and resets the submitted flag, so
                // the score button can upload this take.
                currentSentenceDetail.setRecordFilePath(recordFilePath);
                currentSentenceDetail.setRecordSubmitted(false);
                // The dialog's playback path is updated on the UI thread, since stopRecording can
                // run from gate callbacks.
                runOnUiThread(() -> {
                    if (recordPracticeDialog != null) {
                        recordPracticeDialog.updatePlaybackFilePath(currentSentenceDetail.getRecordFilePath());
                    }
                });
            } catch (Exception e) {
                LogUtils.e("录音保存失败: " + e.getMessage());
                ToastUtils.showShort("录音保存失败，请重试");
                return;
            }

            try {
                // The PCM file is deleted only after a successful WAV conversion.
                pcmFile.delete();
            } catch (Exception e) {
                // 忽略
            }
        } else if (!saveFile) {
            // A discarded take removes both the PCM file and any WAV file at recordFilePath.
            try {
                if (!TextUtils.isEmpty(pcmFilePath)) {
                    new File(pcmFilePath).delete();
                }
                if (!TextUtils.isEmpty(recordFilePath)) {
                    new File(recordFilePath).delete();
                }
            } catch (Exception e) {
                // 忽略
            }
        }

    }

    private void updateRecordButtonIcon() {
        // The icon comes from LearningRecordButtonVisualPolicy, based on the current isRecording
        // value.
        mBinding.btnRecord.setImageResource(LearningRecordButtonVisualPolicy.iconFor(isRecording));
    }

    /**
     * Starts streaming evaluation against the current sentence's text. Partial word scores
     * recolour the dialog text, and the final result fills the dialog, is stored on the sentence
     * and is uploaded. Errors reset recording state. All three callbacks switch to the UI thread.
     */
    private void startTencentSoeRealtime() {
        if (currentSentenceDetail == null) {
            return;
        }
        String scoreText = currentSentenceDetail.getName();
        if (TextUtils.isEmpty(scoreText)) {
            return;
        }
        // Captured here so the final score is stored on the sentence that was read, even if
        // currentSentenceDetail changes before the result arrives.
        final SentenceDetailBean scoredSentence = currentSentenceDetail;

        TencentSoeEvaluator evaluator = getTencentSoeEvaluator();
        // The evaluator's audio listener feeds writeSoeAudioData, which is how the PCM file gets
        // written.
        evaluator.setAudioDataListener(this::writeSoeAudioData);
        evaluator.start(scoreText, new TencentSoeEvaluator.Callback() {
            @Override
            public void onPartial(List<TencentSoeEvaluator.WordScore> words) {
                // Words and phonemes with empty text are skipped. An empty result leaves the
                // dialog's colours unchanged.
                runOnUiThread(() -> {
                    if (recordPracticeDialog == null || words == null || words.isEmpty()) {
                        return;
                    }
                    List<TranslateRecordPracticeDialog.WordScore> uiWords = new ArrayList<>();
                    for (TencentSoeEvaluator.WordScore word : words) {
                        if (word == null || TextUtils.isEmpty(word.word)) {
                            continue;
                        }
                        List<TranslateRecordPracticeDialog.PhoneScore> phoneScores = new ArrayList<>();
                        if (word.phoneScores != null) {
                            for (TencentSoeEvaluator.PhoneScore phone : word.phoneScores) {
                                if (phone == null || TextUtils.isEmpty(phone.phone)) {
                                    continue;
                                }
                                phoneScores.add(new TranslateRecordPracticeDialog.PhoneScore(
                                        phone.phone,
                                        phone.score
                                ));
                            }
                        }
                        uiWords.add(new TranslateRecordPracticeDialog.WordScore(
                                word.word,
                                word.score,
                                word.matchTag,
                                phoneScores
                        ));
                    }
                    if (!uiWords.isEmpty()) {
                        recordPracticeDialog.updateEnglishWordColors(uiWords);
                    }
                });
            }

            @Override
            public void onFinal(TencentSoeEvaluator.SoeResult result, String rawJson) {
                runOnUiThread(() -> {
                    if (recordPracticeDialog == null || result == null) {
                        return;
                    }
                    // Set when the take was cancelled, retried or abandoned, so an old result
                    // never overwrites the dialog.
                    if (ignoreCurrentSoeFinalResult) {
                        return;
                    }
                    List<TranslateRecordPracticeDialog.WordScore> uiWords = new ArrayList<>();
                    List<SentenceVoiceEvaluationBean.WordEvaluationBean> legacyWords = new ArrayList<>();
                    if (result.words != null) {
                        for (TencentSoeEvaluator.WordScore word : result.words) {
                            if (word == null || TextUtils.isEmpty(word.word)) {
                                continue;
                            }
                            List<TranslateRecordPracticeDialog.PhoneScore> phoneScores = new ArrayList<>();
                            if (word.phoneScores != null) {
                                for (TencentSoeEvaluator.PhoneScore phone : word.phoneScores) {
                                    if (phone == null || TextUtils.isEmpty(phone.phone)) {
                                        continue;
                                    }
                                    phoneScores.add(new TranslateRecordPracticeDialog.PhoneScore(
                                            phone.phone,
                                            phone.score
                                    ));
                                }
                            }
                            uiWords.add(new TranslateRecordPracticeDialog.WordScore(
                                    word.word,
                                    word.score,
                                    word.matchTag,
                                    phoneScores
                            ));

                            SentenceVoiceEvaluationBean.WordEvaluationBean legacyWord =
                                    new SentenceVoiceEvaluationBean.WordEvaluationBean();
                            legacyWord.setWord(word.word);
                            // Converted to the stored is_red form with a cut-off of 60, which
                            // updateRecordPracticeDialogContent reads back as 50 or 90.
                            legacyWord.setIs_red(word.score < 60f ? "1" : "0");
                            legacyWords.add(legacyWord);
                        }
                    }
                    TranslateRecordPracticeDialog.PracticeResult practiceResult =
                            new TranslateRecordPracticeDialog.PracticeResult(
                                    result.suggestedScore,
                                    result.pronAccuracy,
                                    result.pronFluency,
                                    result.pronCompletion,
                                    uiWords
                            );
                    recordPracticeDialog.showResult(practiceResult);

                    SentenceVoiceEvaluationBean evaluationBean = new SentenceVoiceEvaluationBean();
                    evaluationBean.setSuggestedScore(String.valueOf(result.suggestedScore));
                    evaluationBean.setPronAccuracy(String.valueOf(result.pronAccuracy));
                    evaluationBean.setPronFluency(String.valueOf(result.pronFluency));
                    evaluationBean.setPronCompletion(String.valueOf(result.pronCompletion));
                    evaluationBean.setWords(legacyWords);
                    // Qualified means a suggested score of 60 or more. For example, 59 stores "0",
                    // and the score button shows the crying face.
                    evaluationBean.setIs_qualified(result.suggestedScore >= 60 ? "1" : "0");
                    scoredSentence.setEvaluationResult(evaluationBean);
                    // The icon reflects the current sentence, which may differ from scoredSentence
                    // if the user moved on.
                    updateScoreIcon();
                    soeScoredSentence = scoredSentence;
                    // The sentence is recorded in soeScoredSentence before the upload, because
                    // uploadStreamingVoiceEvaluationResult reads it for the aid.
                    uploadStreamingVoiceEvaluationResult(result, rawJson);
                });
            }

            @Override
            public void onError(String errorMsg) {
                runOnUiThread(() -> {
                    // Error recovery: the stream is closed, the gate reset and the dialog set
                    // idle. The toast is suppressed when the take had already been abandoned.
                    isRecording = false;
                    closeSoePcmOutputStream();
                    updateRecordButtonIcon();
                    recordPracticeGate.resetFlags();
                    if (recordPracticeDialog != null) {
                        recordPracticeDialog.showRecordingIdleState();
                    }
                    if (!ignoreCurrentSoeFinalResult) {
                        ToastUtils.showShort(TextUtils.isEmpty(errorMsg) ? "语音评测失败，请重试" : errorMsg);
                    }
                });
            }
        });
    }

    private void stopTencentSoeRealtime() {
        // Stops the evaluator, if one exists, without dropping it, so it can be reused for the
        // next take.
        if (tencentSoeEvaluator != null) {
            tencentSoeEvaluator.stop();
        }
    }

    private void uploadStreamingVoiceEvaluationResult(
            TencentSoeEvaluator.SoeResult result,
            String rawJson
    ) {
        // Posts the raw evaluator JSON, or a Gson serialisation of the result when the JSON is
        // empty, under the scored sentence's aid. Both outcomes are only logged.
        if (result == null || soeScoredSentence == null || TextUtils.isEmpty(soeScoredSentence.getAid())) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("aisentence_id", soeScoredSentence.getAid());
            map.put("audio_url", "Android-aaaaaaaaa");
            map.put("evaluation_results", TextUtils.isEmpty(rawJson) ? GsonUtils.toJson(result) : rawJson);
            mPresenter.addPost2("69cb9b83a89b0", map, new ICallback<VoicePingceBean>(false) {
                @Override
                public void onSuccess(VoicePingceBean data) {
                    LogUtils.d("收藏页流式评测上传成功[69cb9b83a89b0]");
                }

                @Override
                public void onFail(String code, String msg) {
                    LogUtils.e("收藏页流式评测上传失败[69cb9b83a89b0]: " + code + ", " + msg);
                }
            });
        } catch (Exception e) {
            LogUtils.e("收藏页流式评测组装失败[69cb9b83a89b0]: " + e.getMessage());
        }
    }

    /**
     * Any stream still open is closed first. Parent directories are created, and the file is
     * truncated for the new take.
     */
    private void openSoePcmOutputStream() throws IOException {
        closeSoePcmOutputStream();
        File pcmFile = new File(pcmFilePath);
        if (pcmFile.getParentFile() != null && !pcmFile.getParentFile().exists()) {
            pcmFile.getParentFile().mkdirs();
        }
        soePcmOutputStream = new FileOutputStream(pcmFile);
    }

    /**
     * Flush and close errors are swallowed; the field is nulled in either case so writes stop.
     */
    private void closeSoePcmOutputStream() {
        if (soePcmOutputStream != null) {
            try {
                soePcmOutputStream.flush();
                soePcmOutputStream.close();
            } catch (IOException ignored) {
                // ignore
            }
            soePcmOutputStream = null;
        }
    }

    /**
     * Converts 16-bit samples to little-endian bytes. For example, sample 0x1234 becomes 0x34,
     * 0x12, and len 3 gives 6 bytes. len is capped at data.length, and IO errors are only logged.
     */
    private void writeSoeAudioData(short[] data, int len) {
        if (soePcmOutputStream == null || data == null || len <= 0) {
            return;
        }
        int safeLen = Math.min(len, data.length);
        byte[] bytes = new byte[safeLen * 2];
        // 16 位采样按小端序写入
        for (int i = 0; i < safeLen; i++) {
            short sample = data[i];
            bytes[i * 2] = (byte) (sample & 0xFF);
            bytes[i * 2 + 1] = (byte) ((sample >> 8) & 0xFF);
        }
        try {
            soePcmOutputStream.write(bytes);
        } catch (IOException e) {
            LogUtils.e("SOE音频落盘失败: " + e.getMessage());
        }
    }

    /**
     * 将PCM文件转换为WAV文件
     */
    private void convertPcmToWav(String pcmPath, String wavPath) throws IOException {
        // Writes a 44-byte header sized from the PCM length, then copies the PCM bytes unchanged.
        // Both streams are closed before the first IOException is rethrown, so the caller's catch
        // still sees the failure.
        FileInputStream fis = null;
        FileOutputStream fos = null;
        IOException primaryException = null;

        try {
            File pcmFile = new File(pcmPath);
            if (!pcmFile.exists()) {
                throw new IOException("PCM文件不存在: " + pcmPath);
            }

            long pcmDataSize = pcmFile.length();
            File wavFile = new File(wavPath);
            if (wavFile.getParentFile() != null && !wavFile.getParentFile().exists()) {
                wavFile.getParentFile().mkdirs();
            }

            fis = new FileInputStream(pcmFile);
            fos = new FileOutputStream(wavFile);

            // 写入WAV文件头
            writeWavHeader(fos, pcmDataSize);

            // 写入PCM数据
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }

            fos.flush();

        } catch (IOException e) {
            primaryException = e;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
        }

        if (primaryException != null) {
            throw primaryException;
        }
    }

    /**
     * 写入WAV文件头
     */
    private void writeWavHeader(FileOutputStream fos, long pcmDataSize) throws IOException {
        // Header values for 16 kHz mono 16-bit: byteRate 16000 × 1 × 16 / 8 = 32000, blockAlign 2.
        // With 2 seconds of audio (64000 bytes), chunkSize is 36 + 64000 = 64036. Multi-byte
        // fields are written little-endian.
        int sampleRate = SAMPLE_RATE;
        int channels = 1; // 单声道
        int bitsPerSample = 16; // 16位
        long byteRate = sampleRate * channels * bitsPerSample / 8;
        long blockAlign = channels * bitsPerSample / 8;
        long subChunk2Size = pcmDataSize;
        long chunkSize = 36 + subChunk2Size;

        byte[] header = new byte[44];
        int offset = 0;

        // RIFF头
        System.arraycopy(new byte[]{'R', 'I', 'F', 'F'}, 0, header, offset, 4);
        offset += 4;

        // 文件总大小 (36 + subChunk2Size)
        header[offset++] = (byte) (chunkSize & 0xff);
        header[offset++] = (byte) ((chunkSize >> 8) & 0xff);
        header[offset++] = (byte) ((chunkSize >> 16) & 0xff);
        header[offset++] = (byte) ((chunkSize >> 24) & 0xff);

        // WAVE格式标识
        System.arraycopy(new byte[]{'W', 'A', 'V', 'E'}, 0, header, offset, 4);
        offset += 4;

        // fmt子块
        System.arraycopy(new byte[]{'f', 'm', 't', ' '}, 0, header, offset, 4);
        offset += 4;

        // fmt子块大小 (16)
        header[offset++] = 16;
        header[offset++] = 0;
        header[offset++] = 0;
        header[offset++] = 0;

        // 音频格式 (1 = PCM)
        header[offset++] = 1;
        header[offset++] = 0;

        // 通道数
        header[offset++] = (byte) channels;
        header[offset++] = 0;

        // 采样率
        header[offset++] = (byte) (sampleRate & 0xff);
        header[offset++] = (byte) ((sampleRate >> 8) & 0xff);
        header[offset++] = (byte) ((sampleRate >> 16) & 0xff);
        header[offset++] = (byte) ((sampleRate >> 24) & 0xff);

        // 字节率
        header[offset++] = (byte) (byteRate & 0xff);
        header[offset++] = (byte) ((byteRate >> 8) & 0xff);
        header[offset++] = (byte) ((byteRate >> 16) & 0xff);
        header[offset++] = (byte) ((byteRate >> 24) & 0xff);

        // 块对齐
        header[offset++] = (byte) blockAlign;
        header[offset++] = 0;

        // 位深度
        header[offset++] = (byte) bitsPerSample;
        header[offset++] = 0;

        // data子块
        System.arraycopy(new byte[]{'d', 'a', 't', 'a'}, 0, header, offset, 4);
        offset += 4;

        // data子块大小
        header[offset++] = (byte) (subChunk2Size & 0xff);
        header[offset++] = (byte) ((subChunk2Size >> 8) & 0xff);
        header[offset++] = (byte) ((subChunk2Size >> 16) & 0xff);
        header[offset++] = (byte) ((subChunk2Size >> 24) & 0xff);

        // The header has to be written before any sample data, because the PCM copy starts right
        // after it in the same stream.
        fos.write(header, 0, 44);
    }


    /**
     * 上传录音文件
     */
    private void ossUpload(String imgPath) {
        // 检查参数
        if (TextUtils.isEmpty(imgPath)) {
            // Checks the path and that the file exists before handing it to the upload presenter;
            // the result arrives in setUploadPaths.
            Toast.makeText(this, "录音文件路径为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // 检查文件是否存在
        File file = new File(imgPath);
        if (!file.exists()) {
            Toast.makeText(this, "录音文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        upLoadPresenter.uploadFile(imgPath);
    }

    /**
     * File names carry a timestamp to the second and are placed in the app's external music
     * directory.
     */
    private String getPcmFilePath() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String audioFileName = "AUDIO_" + timeStamp + ".pcm";
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        return new File(storageDir, audioFileName).getAbsolutePath();
    }

    private String getRecordFilePath() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String audioFileName = "AUDIO_" + timeStamp + ".wav";
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // Also stores the path in recordFilePath, which stopRecording reads for conversion or
        // deletion.
        recordFilePath = new File(storageDir, audioFileName).getAbsolutePath();
        return recordFilePath;
    }

    @Override
    public void setUploadPaths(List<String> paths) {
        // Only the first uploaded path is used. The evaluation is keyed to currentSentenceDetail
        // at callback time, not at upload time.
        final String audioUrl = paths != null && !paths.isEmpty() ? paths.get(0) : "";
        if (TextUtils.isEmpty(audioUrl) || currentSentenceDetail == null) {
            return;
        }
        //语音评测接口存进去
        callVoiceEvaluation(currentSentenceDetail.getAid(), audioUrl);
    }

    /**
     * 播放录音（如果有）
     */
    private void playCurrentSentenceRecord() {
        // Plays the local WAV with no listener, so isPlaying and the play/pause button do not
        // reflect this playback.
        if (currentSentenceDetail == null) {
            ToastUtils.showShort("当前句子数据异常");
            return;
        }

        String recordPath = currentSentenceDetail.getRecordFilePath();
        if (TextUtils.isEmpty(recordPath)) {
            ToastUtils.showShort("当前句子没有录音");
            return;
        }

        File file = new File(recordPath);
        if (!file.exists()) {
            ToastUtils.showShort("录音文件不存在");
            return;
        }

        if (audioPlayerUtil != null) {
            audioPlayerUtil.playAudio(recordPath, null);
        } else {
            ToastUtils.showShort("音频播放器未初始化");
        }
    }

    /**
     * 提交当前句子的录音
     */
    private void submitCurrentSentenceRecord() {
        // Checks run in order: a current sentence, a recorded path, not already submitted, and the
        // file on disk. The submitted flag blocks a second upload until stopRecording(true) resets
        // it.
        if (currentSentenceDetail == null) {
            ToastUtils.showShort("当前句子数据异常");
            return;
        }

        String recordPath = currentSentenceDetail.getRecordFilePath();
        if (TextUtils.isEmpty(recordPath)) {
            ToastUtils.showShort("当前句子没有录音，请先录音");
            return;
        }

        // 检查是否已经提交过
        if (currentSentenceDetail.isRecordSubmitted()) {
            ToastUtils.showShort("当前句子的录音已提交过");
            return;
        }

        // 先上传录音文件，上传回调里再请求语音评测
        // 检查文件是否存在
        File file = new File(recordPath);
        if (!file.exists()) {
            ToastUtils.showShort("录音文件不存在");
            return;
        }

        ossUpload(recordPath);
    }

    /**
     * 调用语音评测接口
     * @param aisentenceId 句子id
     * @param audioPath 上传后的录音地址
     */
    private void callVoiceEvaluation(String aisentenceId, String audioPath) {
        // Sends the sentence aid and uploaded audio URL. On success the sentence is marked as
        // studied and the result goes to handleEvaluationResult; a failure is silent.
        if (TextUtils.isEmpty(aisentenceId) || TextUtils.isEmpty(audioPath)) {
            Toast.makeText(this, "句子ID或录音文件路径不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("aisentence_id", aisentenceId);
        map.put("audio_url", audioPath);

        mPresenter.addPost2("69b8eb35c29be", map, new ICallback<SentenceVoiceEvaluationBean>("录音测评中...") {
            @Override
            public void onSuccess(SentenceVoiceEvaluationBean data) {
                if (currentSentenceDetail != null) {
                    currentSentenceDetail.setIs_study("1");
                }
                if (data != null) {
                    handleEvaluationResult(data);
                } else {
                    Toast.makeText(CollectionSentenceLearningActivity.this, "评测结果为空", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 处理语音评测结果
     */
    private void handleEvaluationResult(SentenceVoiceEvaluationBean result) {
        // Stores the result on currentSentenceDetail, marks it submitted, shows the face icon for
        // 3 seconds and toasts the score. For example, "72.4" is shown as 72, and anything under
        // 60 adds the keep-trying text.
        if (result == null) {
            return;
        }

        if (currentSentenceDetail != null) {
            currentSentenceDetail.setEvaluationResult(result);
            currentSentenceDetail.setRecordSubmitted(true);
        }

        String isQualified = result.getIs_qualified();
        if ("1".equals(isQualified)) {
            // 达标，显示笑脸
            mBinding.btnScore.setImageResource(R.mipmap.ic_follow_read_face);
        } else if ("0".equals(isQualified)) {
            // 不达标，显示哭脸
            mBinding.btnScore.setImageResource(R.mipmap.ic_follow_read_cry);
        } else {
            // 未知状态，显示默认图标
            mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
        }
        
        // 延时3秒后重置按钮图标
        resetScoreButtonAfterDelay();
        
        // 显示评测分数
        String suggestedScore = result.getSuggestedScore();
        if (!TextUtils.isEmpty(suggestedScore)) {
            try {
                double scoreValue = Double.parseDouble(suggestedScore);
                if (scoreValue >= 60) {
                    ToastUtils.showShort(String.format(Locale.getDefault(), "评测完成！综合评分：%.0f分", scoreValue));
                } else {
                    ToastUtils.showShort(String.format(Locale.getDefault(), "评测完成！综合评分：%.0f分，请继续努力", scoreValue));
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "评测完成！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "评测完成！", Toast.LENGTH_SHORT).show();
        }
        
        // Rebinds the practice dialog, if open, so it shows the stored scores.
        updateRecordPracticeDialogContent();
    }

    /**
     * Tolerance and retry limit shared by the two centring paths.
     */
    private static final int CENTER_ALIGNMENT_TOLERANCE_PX = 2;
    private static final int CENTER_ALIGNMENT_MAX_RETRY = 10;

    /**
     * 跟读：播放完成后等待后自动跳到下一句（latest-only，避免点上一句/下一句后旧定时器误触发）。
     * 跟读关闭或用户已切换（上一句/下一句/再次主动播放会递增 followReadAdvanceTicket）时不跳句。
     */
    private void scheduleFollowReadAdvanceAfterAudio(float playSpeed) {
        // No advance is scheduled from the last sentence, so the chain ends there.
        if (!isFollowReadChainRunning()) {
            return;
        }
        if (currentIndex >= totalCount - 1) {
            return;
        }
        // The pause length comes from PassLevelsSettingDialog.followReadPauseMs, using the speed
        // (2f when not positive) and the stored pause multiplier.
        long delayMs = PassLevelsSettingDialog.followReadPauseMs(playSpeed > 0f ? playSpeed : 2f, followReadPauseMultiplier);
        // The pre-incremented ticket is captured; any later bump from navigation, play or pause,
        // or mode changes makes this task return without advancing.
        final int ticket = ++followReadAdvanceTicket;
        followReadHandler.postDelayed(() -> {
            if (isFinishing() || isDestroyed() || followReadAdvanceTicket != ticket) {
                return;
            }
            if (!isFollowReadChainRunning()) {
                return;
            }
            if (currentIndex >= totalCount - 1) {
                return;
            }
            currentIndex++;
            // Loading with continueFollowRead replays after 300 ms. Its completion schedules the
            // next advance, which forms the chain loop.
            loadCurrentSentence(true, true);
        }, delayMs);
    }

    /** 弹出设置对话框 */
    private void showSettingDialog(boolean isFollowReadEntry, List<String> aiWordNumOptions, boolean showAiWordNum) {
        // The dialog starts from the current values. Confirming stores all three, turns chaining
        // on and applies them; cancelling changes nothing.
        PassLevelsSettingDialog dialog = new PassLevelsSettingDialog(this)
                .setTitle("句子设置")
                .setInitialValues(pronunciationType, playbackSpeed, followReadPauseMultiplier)
                .setOnConfirmListener((p, s, pause) -> {
                    pronunciationType = p;
                    playbackSpeed = s;
                    followReadPauseMultiplier = pause;
                    followReadChainEnabled = true;
                    applySettings(isFollowReadEntry);
                });
        // The word-count option is added only when requested, and the choice is saved through
        // AiWordPreference, separately from the other settings.
        if (showAiWordNum) {
            dialog.setAiWordNumOptions(
                    aiWordNumOptions,
                    AiWordPreference.getLabel(this),
                    label -> AiWordPreference.saveLabel(this, label)
            );
        }
        dialog.show();
    }

    private void showSettingDialog(boolean isFollowReadEntry) {
        // Whether the problem type shows AI word-count options decides between fetching them from
        // the server and opening the dialog straight away.
        if (AiWordNumSettings.showsInLearningSettings(aiProblemType)) {
            loadAiWordNumOptionsAndShowSetting(isFollowReadEntry);
        } else {
            showSettingDialog(isFollowReadEntry, AiWordNumSettings.DEFAULT_OPTIONS, false);
        }
    }

    private void showSettingDialog() {
        showSettingDialog(false);
    }

    private void loadAiWordNumOptionsAndShowSetting(boolean isFollowReadEntry) {
        // The dialog is shown whatever the outcome. A result with one option or fewer, or a failed
        // request, falls back to DEFAULT_OPTIONS.
        mPresenter.addPost2("6aa3d94d5571b", new HashMap<>(), new ICallback<List<AiWordNumOptionBean>>(false) {
            @Override
            public void onSuccess(List<AiWordNumOptionBean> data) {
                List<String> names = new ArrayList<>();
                if (data != null) {
                    for (AiWordNumOptionBean bean : data) {
                        if (bean != null) {
                            names.add(bean.getName());
                        }
                    }
                }
                List<String> options = AiWordNumSettings.toDisplayOptions(names);
                if (options.size() <= 1) {
                    options = AiWordNumSettings.DEFAULT_OPTIONS;
                }
                showSettingDialog(isFollowReadEntry, options, true);
            }

            @Override
            public void onFail(String code, String msg) {
                showSettingDialog(isFollowReadEntry, AiWordNumSettings.DEFAULT_OPTIONS, true);
            }
        });
    }

    /**
     * 将当前设置应用到播放器与 UI；followReadChainEnabled 在确定回调里已设置。
     */
    private void applySettings(boolean isFollowReadEntry) {
        // Persists the three settings, then applies speed and accent to the player and the UI.
        SpTools.INSTANCE.putInt(this, KEY_PRONUNCIATION_TYPE, pronunciationType);
        SpTools.INSTANCE.putInt(this, KEY_PLAYBACK_SPEED, playbackSpeed);
        SpTools.INSTANCE.putInt(this, KEY_FOLLOW_READ_PAUSE, followReadPauseMultiplier);
        applyPlaybackSpeedToAudioPlayer();
        updateSpeedButtonIcon();
        updateFayinText();
        // A follow-read entry switches to follow-read mode, bumps the ticket to void old advances
        // and replays after 300 ms; otherwise a running chain simply replays with the new
        // settings.
        if (isFollowReadEntry) {
            followReadSessionActive = true;
            currentMode = 0;
            followReadAdvanceTicket++;
            if (currentSentenceDetail != null) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    playSentenceAudio(currentSentenceDetail);
                }, 300);
            }
        } else if (isFollowReadChainRunning() && currentSentenceDetail != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                playSentenceAudio(currentSentenceDetail);
            }, 300);
        }
    }

    private void applyPlaybackSpeedToAudioPlayer() {
        if (audioPlayerUtil == null) {
            return;
        }
        // For example, index 0 gives 0.8f, index 2 gives 1.25f, and 1 or any other value gives
        // 1.0f.
        float speed = playbackSpeed == 0 ? 0.8f : (playbackSpeed == 2 ? 1.25f : 1.0f);
        audioPlayerUtil.setPlaybackSpeed(speed);
    }

    /**
     * 更新速度按钮图标：根据播放速度选择图标
     */
    private void updateSpeedButtonIcon() {
        // The 0 index uses the ic_beisu_06 image and index 2 uses ic_beisu_125; every other value
        // uses the default speed icon.
        if (mBinding.btnSpeed == null) {
            return;
        }
        
        if (playbackSpeed == 0) {
            mBinding.btnSpeed.setImageResource(R.mipmap.ic_beisu_06);
        } else if (playbackSpeed == 2) {
            mBinding.btnSpeed.setImageResource(R.mipmap.ic_beisu_125);
        } else {
            mBinding.btnSpeed.setImageResource(R.mipmap.ic_beisu);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page abandons any take and drops the evaluator, and the study ticker stops
        // without nulling the runnable, so onResume can restart it.
        cancelSoeRecordingForPageExit();
        if (studyTimeHandler != null && studyTimeRunnable != null) {
            studyTimeHandler.removeCallbacks(studyTimeRunnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (studyTimeHandler != null && studyTimeRunnable != null) {
            // Moves the start back by the seconds already counted. For example, 12 accumulated
            // seconds set the start to now minus 12000 ms, so time spent paused is not counted.
            studyStartTime = System.currentTimeMillis() - accumulatedStudyTime * 1000L;
            studyTimeHandler.removeCallbacks(studyTimeRunnable);
            studyTimeHandler.post(studyTimeRunnable);
        }
    }

    private void cancelSoeRecordingForPageExit() {
        // The ignore flag is raised before stopping, so no late result reaches the dialog. The
        // evaluator is cancelled and dropped, and the gate is reset to idle.
        if (isRecording) {
            ignoreCurrentSoeFinalResult = true;
            stopRecording(false);
        }
        if (tencentSoeEvaluator != null) {
            tencentSoeEvaluator.cancel();
            tencentSoeEvaluator = null;
        }
        recordPracticeGate.resetFlags();
    }

    @Override
    protected void onDestroy() {
        // Stops playback and timing, clears all three handlers, discards an unfinished take and
        // releases the recorder. The flush of remaining study time only runs while both
        // isFinishing and isDestroyed are false.
        super.onDestroy();
        // 停止音频播放
        if (audioPlayerUtil != null) {
            audioPlayerUtil.stop();
        }
        // 停止学习时长记录并上传剩余时长
        stopStudyTimeRecord();
        if (accumulatedStudyTime > 0 && mPresenter != null && !isFinishing() && !isDestroyed()) {
            addStudyTime(accumulatedStudyTime);
        }
        // 清理Handler
        if (studyTimeHandler != null) {
            studyTimeHandler.removeCallbacksAndMessages(null);
        }
        if (recordHandler != null) {
            recordHandler.removeCallbacksAndMessages(null);
        }
        if (scoreButtonHandler != null) {
            scoreButtonHandler.removeCallbacksAndMessages(null);
        }
        // 停止录音
        if (isRecording) {
            stopRecording(false);
        }
        // Stops the recorder only if it is still recording before releasing it; a failure is
        // logged and the field is nulled anyway.
        if (audioRecord != null) {
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
                audioRecord.release();
            } catch (Exception e) {
                LogUtils.e("释放AudioRecord失败: " + e.getMessage());
            }
            audioRecord = null;
        }
    }

    /**
     * Intentionally empty: the buttons are bound in onEvent and their states are set by
     * setupBottomButtons.
     */
    private void setupActionButtons() {
        // 底部控制按钮现在直接在底部控制区域，不需要单独设置
    }
}
