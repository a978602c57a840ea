/*
 * Runs a level-learning screen: one scene video is split into timed sentences, and the learner can
 * step, loop or follow-read through them and record spoken attempts for pronunciation scoring.
 * getPassLevelInfo fills sentencesData, picks a resume sentence and sets the video URL. The
 * player's onPrepared callback then chooses a paused start, full-scene autoplay or a one-shot
 * resume sentence. Playing one sentence seeks to its start and arms a main-thread monitor that
 * polls until its end time, after which handleSegmentFinished pauses, loops or advances the
 * follow-read chain. Integer tickets void stale delayed tasks, VIP access gates every playback
 * path, and recorded PCM becomes a WAV on the current sentence when an attempt is kept.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.ixvera.base.widget.EqualizerDrawable;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsLearningBinding;
import com.tortator.yuya.dialog.TranslateRecordPracticeDialog;
import com.tortator.yuya.ui.home.CourseFavoriteControl;
import com.tortator.yuya.ui.home.LessonPlaybackSession;
import com.tortator.yuya.ui.home.bean.PassLevelInfoBean;
import com.tortator.yuya.ui.home.soe.TencentSoeConfig;
import com.tortator.yuya.ui.home.soe.TencentSoeEvaluator;
import com.tortator.yuya.ui.home.soe.TencentSoeOfficialEvaluator;
import com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.util.RecordPracticeRecordingGate;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.tortator.yuya.widget.VIPRedeemPromptOverlay;
import java.io.FileOutputStream;
import java.util.List;
import android.util.Log;
import android.view.View;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.tortator.yuya.ui.home.widget.listener.VideoPlayerCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import android.widget.Toast;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.tortator.yuya.ui.home.bean.VoicePingceBean;
import org.greenrobot.eventbus.EventBus;
import android.media.AudioFormat;
import com.blankj.utilcode.util.GsonUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import android.os.Environment;
import com.wsdz.tools.common.SpTools;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.tortator.yuya.ui.home.LearningFlowPolicy;
import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.wallet.VIPCenterActivity;
import com.tortator.yuya.ui.home.LearningPlaybackService;
import com.tortator.yuya.ui.home.dialog.PassLevelsSettingDialog;
import com.tortator.yuya.ui.home.bean.LessonCompletionBean;

/**
 * Implements IUploadView so it can act as the view of the UpLoadPresenter built in onInitView; the
 * binding type supplies every mBinding view read below.
 */
public class PassLevelsLearningActivity extends BaseMVPActivity<ActivityPassLevelsLearningBinding> implements IUploadView {

    /**
     * Main-thread handler plus the one pending task that returns the score icon to neutral;
     * resetScoreButtonAfterDelay replaces that task on each call, so only the latest reset runs.
     */
    private Handler scoreButtonHandler;
    private Runnable scoreButtonResetRunnable;

    private Handler recordHandler;
    private Runnable recordRunnable;
    /**
     * Paths for the current attempt: pcmFilePath receives raw samples while recording, and
     * recordFilePath is the WAV built from it when the attempt is kept.
     */
    private String recordFilePath;
    private String pcmFilePath;
    private CustomMediaVideoPlayer videoPlayer;
    /**
     * videoProgressHandler carries the 100 ms progress poll, the segment-end monitor, delayed
     * playback tasks and follow-read advances, so clearing its queue in onDestroy drops all of
     * them at once.
     */
    private Handler videoProgressHandler;
    private Runnable videoProgressRunnable;
    /**
     * Pending segment-end poll armed by armSegmentEndMonitor; null while no sentence end is being
     * watched.
     */
    private Runnable singleSentenceProgressRunnable;

    private TranslateRecordPracticeDialog recordPracticeDialog;
    private EqualizerDrawable equalizerDrawable;
    
    /**
     * Completion state from checkLessonCompletion: -1 unknown (also reset after each evaluation
     * upload), 0 no record, 1 has record. It sets the last-sentence button text and decides
     * whether a passive check sends a request.
     */
    private int lessonHasRecord = -1;
    /**
     * lessonCheckInFlight keeps at most one completion request open; lessonNavigationPending
     * records that a navigating check was asked for while a passive one was still running.
     */
    private boolean lessonCheckInFlight;
    private boolean lessonNavigationPending;
    private CourseFavoriteControl courseFavorite;
    private String currentVideoUrl; // 当前视频URL
    private AudioPlayerUtil audioPlayerUtil; // 音频播放工具类
    private TencentSoeEvaluator tencentSoeEvaluator;
    private UpLoadPresenter upLoadPresenter; // 文件上传Presenter
    private VIPRedeemPromptOverlay vipRedeemOverlay;
    private AudioRecord audioRecord;
    private Thread recordThread;
    /**
     * Receives PCM handed over by the evaluator's audio listener; it is open only between
     * openSoePcmOutputStream and closeSoePcmOutputStream, and writes are dropped while it is null.
     */
    private FileOutputStream soePcmOutputStream;

    
    /**
     * Bundle keys shared by newInstance and onInitView; both sides must use the same strings.
     */
    private static final String KEY_LEVEL_ID = "level_id";
    private static final String KEY_SENTENCE_ID = "sentence_id";
    private static final String KEY_COURSE_ID = "course_id";
    private static final String KEY_COURSE_IS_VIP = "course_is_vip";
    private static final int SAMPLE_RATE = 16000;
    private static final int AUDIO_FORMAT = 2;
    private static final int CHANNEL_CONFIG = 16;
    private static final int BUFFER_SIZE_MULTIPLIER = 2;
    /**
     * Values stored in currentMode; the mode methods compare against the literals 0 and 1, which
     * match these constants.
     */
    private static final int MODE_FOLLOW_READ = 0;
    private static final int MODE_RETELL = 1;
    private int currentMode = MODE_FOLLOW_READ;
    private String levelId;
    private String courseId;  // 课程ID（词书ID）
    private String targetSentenceId;
    
    // 学习记录上报相关
    private Handler studyTimeHandler;
    private Runnable studyTimeRunnable;
    /**
     * The study-time runnable tests against the literal 30, which matches this interval.
     */
    private static final int STUDY_TIME_UPLOAD_INTERVAL = 30; // 学习时长上报间隔
    
    // 数据相关
    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;
    /**
     * currentSentenceIndex follows the sentence shown for the video time and drives the N/M text;
     * manualSentenceIndex is the sentence the learner works on, and recording, scoring, dialogs
     * and the step buttons read it.
     */
    private int currentSentenceIndex = 0;
    private int manualSentenceIndex = 0;
    private PassLevelInfoBean levelInfoBean;
    /**
     * isVIP is the user flag, levelRequiresVIP says whether the course needs it, and
     * hasUnlockedAccess combines them in applyCourseVIPAccessState; levelRequiresVIP starts true,
     * so a course of unknown status stays locked.
     */
    private boolean isVIP = false; // VIP状态，默认非VIP
    private boolean levelRequiresVIP = true;
    private boolean hasUnlockedAccess = false;
    /**
     * Course VIP flag from the launch intent or the level response; empty means unknown and is
     * handled as requiring VIP.
     */
    private String courseIsVip = "";
    /**
     * pronunciationType chooses the video URL, playbackSpeed indexes 0.8x, 1.0x and 1.25x, and
     * followReadPauseMultiplier scales the pause between follow-read sentences; SpTools persists
     * all three.
     */
    private int pronunciationType = 0; // 发音类型
    private int playbackSpeed = 1; // 倍速索引
    private int followReadPauseMultiplier = 1; // 跟读暂停倍数索引
    private boolean autoPlayEnabled = true; // 自动播放开关，默认开启
    private boolean followReadChainEnabled = false; // 连播开关，默认关闭
    /**
     * Holds the loop and following flags; isFollowReadChainRunning combines its following state
     * with currentMode and followReadChainEnabled.
     */
    private final LessonPlaybackSession playbackSession =
            new LessonPlaybackSession();
    /**
     * Generation counters: each delayed follow-read advance or playback task captures the value
     * when posted and runs only if it is unchanged, so incrementing a counter cancels every
     * outstanding task of that kind without keeping the Runnables.
     */
    private int followReadAdvanceTicket = 0;
    private int playbackTaskTicket = 0;
    private long videoDuration = 0; // 视频总时长
    private boolean isSingleSentenceMode = false; // 是否为单句模式
    /**
     * segmentEndMonitorTicket voids segment-end polls and pending seek callbacks in the same way;
     * segmentFinishInProgress keeps handleSegmentFinished from re-entering while it is already
     * handling an end.
     */
    private int segmentEndMonitorTicket = 0;
    private boolean segmentFinishInProgress = false;
    /**
     * Sentence whose segment plays in single-sentence mode, or -1 during full-scene playback; the
     * seek callback and the end monitor drop their work if it changes under them.
     */
    private int currentPlayingSentenceIndex = -1; // 当前正在播放的句子索引
    private boolean needResumeAfterSeek = false; // 是否需要在seek完成后继续播放
    /**
     * Resume sentence that waits for the video to prepare or the VIP prompt to close; -1 when
     * nothing is waiting.
     */
    private int pendingTargetSentenceIndex = -1; // 待定的目标句子索引
    
    // 学习记录相关
    private String serverLastSentenceId = ""; // 服务器返回的 last_sentence_id
    private boolean hasServerLearningRecord = false; // 服务器是否有学习记录
    /**
     * Study-time bookkeeping: accumulatedStudyTime holds seconds not yet reported, and
     * studyStartTime is set so that now minus it equals those seconds.
     */
    private long studyStartTime = 0; // 学习开始时间
    private long accumulatedStudyTime = 0; // 累计学习时长
    private boolean isRecording = false; // 是否正在录音
    private long recordStartTime = 0; // 录音开始时间
    
    // 跟读/背诵完成后的状态保存
    private boolean lastVideoPlayingState = false; // 录音开始前视频是否在播放
    /**
     * Set by onPause when the video was playing so that onResume can continue it; any explicit
     * pause through pauseVideoPlayback clears it.
     */
    private boolean shouldResumePlaybackOnResume = false; // onResume时是否应该恢复播放
    
    // 录音播放状态管理
    private boolean shouldReportStudyRecordWhenSentenceVideoEnds = false; // 录音播放时是否应该在句子视频播完后上报学习记录
    
    // 评分记录相关 - 用于判断录音是否有评分结果
    private boolean showScoreResult = false; // 是否显示评分结果
    private boolean currentSentenceScoreResult = false; // 当前句子的评分结果（true:显示评分, false:隐藏评分）
    /**
     * Gate that orders preparing, starting, ending and cancelling a recording; recordPracticeHost
     * is the adapter it drives, built lazily.
     */
    private final RecordPracticeRecordingGate recordPracticeGate = new RecordPracticeRecordingGate();
    private RecordPracticeRecordingGate.Host recordPracticeHost;
    /**
     * While true, a final evaluation result or error toast that arrives later is discarded; it is
     * set on cancel or page exit and cleared when a new attempt begins.
     */
    private boolean ignoreCurrentSoeFinalResult = false;
    private static final String LOG_TAG = "PassLevelsLearning";
    /**
     * loadSettings and applySettings read and write the same key as a literal string.
     */
    private static final String PREF_KEY_PLAYBACK_SPEED = "pass_levels_playback_speed";



    /**
     * 打开学习页面（带目标句子ID）
     * @param context 上下文
     * @param levelId 关卡ID
     * @param sentenceId 目标句子ID（可选）
     * @param courseId 课程ID（词书ID）
     */
    public static void newInstance(Context context, String levelId, String sentenceId, String courseId) {
        // Passes no course VIP flag, so the flag later comes from the level response or counts as
        // requiring VIP.
        newInstance(context, levelId, sentenceId, courseId, null);
    }

    public static void newInstance(
            Context context,
            String levelId,
            String sentenceId,
            String courseId,
            String courseIsVip
    ) {
        // Empty optional arguments stay out of the bundle, so onInitView reads them as null, and
        // courseIsVip falls back to an empty string.
        Intent intent = new Intent(context, PassLevelsLearningActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LEVEL_ID, levelId);
        if (!TextUtils.isEmpty(sentenceId)) {
            bundle.putString(KEY_SENTENCE_ID, sentenceId);
        }
        if (!TextUtils.isEmpty(courseId)) {
            bundle.putString(KEY_COURSE_ID, courseId);
        }
        if (!TextUtils.isEmpty(courseIsVip)) {
            bundle.putString(KEY_COURSE_IS_VIP, courseIsVip);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Reads the launch arguments, builds the views and controls, then requests level data.
     * setupVideoPlayer must run before getPassLevelInfo, because the success callback passes the
     * URL to the player and binds the sentence list. Settings are loaded before the player is set
     * up, because applyPlaybackSpeed reads them.
     */
    @Override
    protected void onInitView() {
        // 获取传递的参数
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            levelId = bundle.getString(KEY_LEVEL_ID);
            targetSentenceId = bundle.getString(KEY_SENTENCE_ID);
            courseId = bundle.getString(KEY_COURSE_ID);
            courseIsVip = bundle.getString(KEY_COURSE_IS_VIP, "");
        }
        
        // 验证关卡ID
        if (TextUtils.isEmpty(levelId)) {
            // Without a level id nothing can be requested, so the screen closes at once.
            ToastUtils.showLong("关卡ID不能为空");
            finish();
            return;
        }

        // 检查VIP状态
        applyCourseVIPAccessState();
        loadSettings(); // 加载设置
        
        setupGradientBackground();
        setupNavigationBar();
        setupProgressBar();
        setupVideoPlayer();
        setupMainContent();
        setupActionButtons();
        setupSecondaryContent();
        setupBottomButtons();

        initVipRedeemOverlay();
        recordHandler = new Handler(android.os.Looper.getMainLooper());
        scoreButtonHandler = new Handler(android.os.Looper.getMainLooper());
        
        // 初始化音频播放工具类
        audioPlayerUtil = AudioPlayerUtil.getInstance();
        
        // 初始化文件上传Presenter
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        
        // 获取学习详情数据
        getPassLevelInfo();
        // A course whose flag is still unknown stays locked here; the level response can unlock it
        // later through applyVipFlagsFromLevelInfo.
        if (!hasUnlockedAccess) {
            setupVIPPrompt();
        }
    }

    /**
     * Attaches the VIP overlay to the content container and routes its actions. Activation opens
     * the VIP centre unless a recording is running. A successful redeem re-evaluates access and
     * hides the prompt only when access is now unlocked; otherwise it just refreshes the controls.
     */
    private void initVipRedeemOverlay() {
        vipRedeemOverlay = VIPRedeemPromptOverlay.attach(mBinding.contentContainer);
        vipRedeemOverlay.setListener(new VIPRedeemPromptOverlay.Listener() {
            @Override
            public void onActivateVip(VIPRedeemPromptOverlay overlay) {
                if (checkRecordingStatus()) {
                    return;
                }
                activateVIP();
            }

            @Override
            public void onRedeemSuccess(VIPRedeemPromptOverlay overlay) {
                applyCourseVIPAccessState();
                if (hasUnlockedAccess) {
                    dismissVIPPrompt();
                } else {
                    updateVIPControlsState();
                }
            }
        });
    }

    /**
     * 检查VIP状态
     */
    private void checkVIPStatus() {
        // Reads only the global VIP state and replaces any flag taken from the level response.
        isVIP = FeatureAccessManager.isCurrentUserVip();
    }

    /**
     * isVIP can only turn on here, because it ORs the global flag with its current value. Example:
     * with courseIsVip empty, levelRequiresVIP is true and a non-VIP user gets hasUnlockedAccess
     * false and the prompt; with a flag the policy maps to free, access is open whatever isVIP
     * holds.
     */
    private void applyCourseVIPAccessState() {
        isVIP = FeatureAccessManager.isCurrentUserVip() || isVIP;
        if (!TextUtils.isEmpty(courseIsVip)) {
            levelRequiresVIP = FeatureAccessManager.wordCourseRequiresVip(courseIsVip);
        } else {
            levelRequiresVIP = true;
        }
        hasUnlockedAccess = !levelRequiresVIP || isVIP;
        // Every branch reaches updateVIPControlsState, directly or through dismissVIPPrompt, so
        // control enablement always follows the new access value.
        if (hasUnlockedAccess) {
            if (isVIPPromptVisible()) {
                dismissVIPPrompt();
            } else {
                updateVIPControlsState();
            }
        } else if (!isVIPPromptVisible()) {
            setupVIPPrompt();
        } else {
            updateVIPControlsState();
        }
    }

    /**
     * Merges the response flags into courseIsVip and isVIP, then reapplies access. When the
     * response carries a user flag, that flag decides, with the global state as a fallback.
     * Otherwise the response's course flag is adopted only if the intent gave none and the flag is
     * 1 or 2.
     */
    private void applyVipFlagsFromLevelInfo(PassLevelInfoBean levelInfo) {
        if (levelInfo == null) {
            return;
        }
        String courseVipFlag = levelInfo.getIs_vip();
        String userVipFlag = levelInfo.getUser_is_vip();
        if (!TextUtils.isEmpty(userVipFlag)) {
            if (!TextUtils.isEmpty(courseVipFlag)) {
                courseIsVip = courseVipFlag;
            }
            isVIP = "1".equals(userVipFlag) || FeatureAccessManager.isCurrentUserVip();
        } else {
            // Example: the intent gave no flag, and the response has is_vip 2 and no user flag;
            // courseIsVip becomes 2, and isVIP then comes from the global state alone.
            if (TextUtils.isEmpty(courseIsVip) && ("1".equals(courseVipFlag) || "2".equals(courseVipFlag))) {
                courseIsVip = courseVipFlag;
            }
            if (!TextUtils.isEmpty(courseIsVip)) {
                isVIP = FeatureAccessManager.isCurrentUserVip();
            } else {
                isVIP = "1".equals(courseVipFlag) || FeatureAccessManager.isCurrentUserVip();
            }
        }
        applyCourseVIPAccessState();
    }

    /**
     * hasPlayPermission ignores the overlay; canPlayVideo also requires the prompt to be hidden,
     * and canPlayVideo is what the playback paths test.
     */
    private boolean hasPlayPermission() {
        return isVIP || hasUnlockedAccess;
    }

    private boolean canPlayVideo() {
        return hasPlayPermission() && !isVIPPromptVisible();
    }

    /**
     * Wires the toolbar and bottom controls. Most handlers first call checkRecordingStatus, which
     * toasts and blocks while a recording runs. Back, record, translate and play/pause skip that
     * guard here; toggleVideoPlayPause applies it itself.
     */
    @Override
    protected void onEvent() {
        // 返回按钮点击事件
        click(mBinding.ivBack, v -> finish());
        
        // Switch Mode按钮点击事件 - 切换模式
        click(mBinding.btnSwitchMode, v -> {
            if (checkRecordingStatus()) return;
            switchMode();
        });
        
        // Screening按钮点击事件 - 打开设置面板
        click(mBinding.btnScreening, v -> {
            if (checkRecordingStatus()) return;
            showSettingDialog();
        });
        
        // Setting按钮点击事件 - 打开设置面板
        click(mBinding.btnSetting, v -> {
            if (checkRecordingStatus()) return;
            showSettingDialog();
        });
        
        // Follow Read按钮点击事件 - 跟读当前句子
        click(mBinding.llFollowRead, v -> {
            if (checkRecordingStatus()) return;
            followReadButtonClicked();
        });
        
        // Speed按钮点击事件 - 处理整节课循环播放
        click(mBinding.llSpeed, v -> {
            if (checkRecordingStatus()) return;
            toggleLessonLoop();
        });
        
        // Repeat按钮点击事件 - 重复播放当前句子
        click(mBinding.llRepeat, v -> {
            if (checkRecordingStatus()) return;
            toggleRepeatMode();
        });
        
        // Record按钮点击事件 - 录音按钮
        click(mBinding.llRecord, v -> {
            recordButtonClicked();
        });

        // Translate按钮点击事件 - 翻译
        click(mBinding.llTranslate, v -> {
            toggleTranslation();
        });
        
        // Score按钮点击事件 - 评分
        click(mBinding.llScore, v -> {
            if (checkRecordingStatus()) return;
            submitCurrentSentenceRecord();
        });
        
        // Play Back按钮点击事件 - 回放录音
        click(mBinding.llPlayBack, v -> {
            if (checkRecordingStatus()) return;
            playCurrentSentenceRecord();
        });
        
        // 上一句按钮点击事件 - 切换到前一句
        click(mBinding.btnPreviousSentence, v -> {
            if (checkRecordingStatus()) return;
            previousSentence();
        });
        
        // 下一句按钮点击事件 - 切换到下一句
        click(mBinding.btnNextSentence, v -> {
            if (checkRecordingStatus()) return;
            
            // 检查是否是最后一句
            if (sentencesData != null && manualSentenceIndex == sentencesData.size() - 1) {
                // 如果是最后一句，点击后执行课程完成检查
                if (levelId != null) {
                    // On the last sentence the next button becomes the completion action: a
                    // navigating check opens either the result page or the next level and then
                    // finishes this screen.
                    checkLessonCompletion(true);
                }
                return;
            }
            
            nextSentence();
        });
        
        // 播放控制按钮点击事件 - 播放/暂停
        click(mBinding.llPlayPause, v -> {
            toggleVideoPlayPause();
        });
        
        // Fa Yin按钮点击事件 - 发音
        click(mBinding.llFaYin, v -> {
            if (checkRecordingStatus()) return;
            togglePronunciation();
        });
    }

    /**
     * Built lazily and set back to null on page exit and destroy, so the next recording gets a
     * fresh evaluator.
     */
    private TencentSoeEvaluator getTencentSoeEvaluator() {
        if (tencentSoeEvaluator == null) {
            tencentSoeEvaluator = new TencentSoeOfficialEvaluator(TencentSoeConfig.fromBuildConfig());
        }
        return tencentSoeEvaluator;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 设置渐变背景
     */
    private void setupGradientBackground() {
        mBinding.rootLayout.setBackgroundResource(R.drawable.bg_pass_levels_detail_gradient);
    }

    /**
     * 设置导航栏
     */
    private void setupNavigationBar() {
        // 初始化模式UI
        updateModeUI();
    }

    /**
     * 设置进度条
     */
    private void setupProgressBar() {
        // 初始化进度显示
        updateProgress();
    }

    /**
     * Wires the player callbacks that turn player events into sentence-level behaviour; the
     * handlers created here also serve the progress poll, the segment monitor and the study timer.
     */
    private void setupVideoPlayer() {
        videoPlayer = mBinding.videoPlayer;
        applyPlaybackSpeed(); // 已保存的倍速
        videoProgressHandler = new Handler(Looper.getMainLooper());
        studyTimeHandler = new Handler(Looper.getMainLooper());
        setVideoPlayerCornerRadius();
        videoPlayer.setVideoPlayerCallback(new VideoPlayerCallback() {

            // Runs after every setUp, including pronunciation switches. It first aligns the shown
            // sentence with the player position. In single-sentence mode with a pending resume
            // index, it then aligns to that sentence's start. Finally it pauses, autoplays the
            // full scene or plays the resume sentence once.
            @Override
            public void onPrepared(String videoUrl) {
                videoDuration = videoPlayer.getDuration();
                if (videoPlayer != null) {
                    videoPlayer.setVisibility(View.VISIBLE);
                    setVideoPlayerCornerRadius();
                    hideVideoPlayerButtons();
                    try {
                        long currentPositionMs = videoPlayer.getCurrentPositionWhenPlaying();
                        Log.d("PassLevelsLearning", "onPrepared: getCurrentPositionWhenPlaying=" + currentPositionMs + "ms");
                        // Setting -1 first makes updateSentenceByVideoTime treat the first match
                        // as a change, so the list and the progress text refresh for the new
                        // source.
                        currentSentenceIndex = -1;
                        updateSentenceByVideoTime(currentPositionMs);
                    } catch (Exception e) {
                        Log.e("PassLevelsLearning", "onPrepared: 获取视频时间失败", e);
                        currentSentenceIndex = -1;
                        updateSentenceByVideoTime(0);
                    }
                }
                int fullSceneStartIndex = -1;
                // Example: pending index 4 with start_time "0:12.5" parses to 12.5 s, aligns the
                // display to 12500 ms and makes sentence 4 the manual selection.
                if (isSingleSentenceMode && pendingTargetSentenceIndex >= 0 && pendingTargetSentenceIndex < sentencesData.size()) {
                    fullSceneStartIndex = pendingTargetSentenceIndex;
                    Log.d("PassLevelsLearning", "onPrepared: 单句播放模式，需要从指定句子开始播放，索引=" + fullSceneStartIndex);
                    PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(fullSceneStartIndex);
                    if (sentence != null) {
                        String startTimeStr = sentence.getStart_time();
                        if (!TextUtils.isEmpty(startTimeStr)) {
                            float startTimeInSeconds = parseTimeToSeconds(startTimeStr);
                            if (startTimeInSeconds >= 0) {
                                long startTimeMs = Math.round(startTimeInSeconds * 1000);
                                currentSentenceIndex = -1;
                                updateSentenceByVideoTime(startTimeMs);
                                manualSentenceIndex = fullSceneStartIndex;
                                if (mBinding.llCenterContent != null) {
                                    mBinding.llCenterContent.setCurrentIndex(fullSceneStartIndex);
                                    mBinding.llCenterContent.scrollToPosition(fullSceneStartIndex);
                                }
                            }
                        }
                    }
                }
                // Access is tested before any autoplay, so a locked level never starts; clearing
                // the resume flag keeps onResume from starting it either.
                if (!hasPlayPermission()) {
                    Log.d("PassLevelsLearning", "onPrepared: 用户没有播放权限，暂停视频并显示VIP提示");
                    shouldResumePlaybackOnResume = false;
                    pauseVideoPlayback();
                    if (!isVIPPromptVisible()) showVIPPrompt();
                } else if (isVIPPromptVisible()) {
                    Log.d("PassLevelsLearning", "onPrepared: VIP提示可见，不播放视频");
                    pauseVideoPlayback();
                } else {
                    shouldResumePlaybackOnResume = false;
                    Log.d("PassLevelsLearning", "onPrepared: 自动播放条件 access=" + canPlayVideo() + ", enabled=" + autoPlayEnabled + ", hasServerRecord=" + hasServerLearningRecord + ", targetSentenceId=" + targetSentenceId);
                    if (shouldAutoPlayFullScene()) {
                        pendingTargetSentenceIndex = -1;
                        Log.d("PassLevelsLearning", "onPrepared: 首次学习，从头自动播放整段场景视频");
                        // Autoplay and the resume play wait 200 ms in runPlaybackTaskDelayed, so a
                        // pause or any newer playback task before then cancels them.
                        runPlaybackTaskDelayed(200, () -> startFullScenePlaybackFromBeginning());
                    } else if (shouldPlayResumeSentenceOnce()) {
                        int playIndex = fullSceneStartIndex >= 0 ? fullSceneStartIndex : getCurrentSentencePlayIndex();
                        pendingTargetSentenceIndex = -1;
                        Log.d("PassLevelsLearning", "onPrepared: 播放恢复句一次，索引=" + playIndex);
                        runPlaybackTaskDelayed(200, () -> playCurrentSentenceVideoOnce(playIndex));
                    } else {
                        pendingTargetSentenceIndex = -1;
                        Log.d("PassLevelsLearning", "onPrepared: 已有进度/自动播放关闭，保持定位并暂停");
                        pauseVideoPlayback();
                    }
                }
            }

            // The whole video reached its end. With the loop on, playback restarts at sentence 0:
            // as a single segment in sentence or chain mode, or as a full-scene seek to 0. Without
            // the loop, the chain stops and the player pauses.
            @Override
            public void onAutoComplete(String videoUrl) {
                if (playbackSession.isLooping() && !isFinishing()) {
                    if (isSingleSentenceMode || isFollowReadChainRunning()) {
                        manualSentenceIndex = 0;
                        playCurrentSentenceVideoOnce(0);
                    } else {
                        manualSentenceIndex = 0;
                        videoPlayer.seekTo(0);
                        videoPlayer.startPlayLogic();
                        startVideoProgressUpdate();
                    }
                } else {
                    stopFollowReadChain();
                    pauseVideoPlayback();
                }
            }

            @Override
            public void onPlayError(String exceptionMessage) {
                ToastUtils.showLong("视频播放失败");
                stopVideoProgressUpdate();
            }

            // The player's own start, resume and fullscreen-resume taps all replay the current
            // sentence from its start 50 ms later instead of continuing from the raw position; a
            // recording or a visible VIP prompt blocks them.
            @Override
            public boolean onClickStartIcon(String videoUrl) {
                Log.d("PassLevelsLearning", "onClickStartIcon: 被调用，isSingleSentenceMode=" + isSingleSentenceMode);
                if (checkRecordingStatus()) {
                    Log.d("PassLevelsLearning", "onClickStartIcon: 正在录音，不处理");
                    return false;
                }
                if (isVIPPromptVisible()) {
                    Log.d("PassLevelsLearning", "onClickStartIcon: VIP提示显示，不处理");
                    return false;
                }
                if (videoPlayer != null) {
                    int sentenceIndex = getCurrentSentencePlayIndex();
                    Log.d("PassLevelsLearning", "onClickStartIcon: 单句播放，索引=" + sentenceIndex);
                    runPlaybackTaskDelayed(50, () -> playCurrentSentenceVideoOnce(sentenceIndex));
                }
                return true;
            }

            @Override
            public void onClickStop(String videoUrl) {
                Log.d("PassLevelsLearning", "onClickStop: 被调用，isSingleSentenceMode=" + isSingleSentenceMode);
                if (checkRecordingStatus()) {
                    Log.d("PassLevelsLearning", "onClickStop: 正在录音，不处理");
                    return;
                }
                if (isVIPPromptVisible()) {
                    Log.d("PassLevelsLearning", "onClickStop: VIP提示显示，不处理");
                    return;
                }
                Log.d("PassLevelsLearning", "onClickStop: 统一暂停");
                pauseVideoPlayback();
            }

            @Override
            public boolean onClickResume(String videoUrl) {
                Log.d("PassLevelsLearning", "onClickResume: 被调用，isSingleSentenceMode=" + isSingleSentenceMode);
                if (checkRecordingStatus()) {
                    Log.d("PassLevelsLearning", "onClickResume: 正在录音，不处理");
                    return false;
                }
                if (isVIPPromptVisible()) {
                    Log.d("PassLevelsLearning", "onClickResume: VIP提示显示，不处理");
                    return false;
                }
                if (videoPlayer != null) {
                    int sentenceIndex = getCurrentSentencePlayIndex();
                    runPlaybackTaskDelayed(50, () -> playCurrentSentenceVideoOnce(sentenceIndex));
                }
                return true;
            }

            @Override
            public void onClickStopFullscreen(String videoUrl) {
                if (checkRecordingStatus() || isVIPPromptVisible()) return;
                pauseVideoPlayback();
            }

            @Override
            public boolean onClickResumeFullscreen(String videoUrl) {
                if (checkRecordingStatus() || isVIPPromptVisible()) return false;
                if (videoPlayer != null) runPlaybackTaskDelayed(50, () -> playCurrentSentenceVideoOnce(getCurrentSentencePlayIndex()));
                return true;
            }

            // A drag can land anywhere in the video, so the sentence that contains the drop point,
            // or the nearest one, is replayed from its own start.
            @Override
            public void onSeekComplete(String videoUrl, long currentPositionMs) {
                Log.d("PassLevelsLearning", "onSeekComplete: 拖拽结束，位置=" + currentPositionMs + "ms");
                findAndPlayNearestSentence(currentPositionMs);
            }

        });
    }

    /**
     * Requests the level by id. On success it builds the favourite control, applies the VIP flags,
     * sets the title and sentences, sets the video URL and positions on the resume sentence. A
     * failure is silent; a null body only toasts and leaves sentencesData null, so later sentence
     * code returns early.
     */
    private void getPassLevelInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("scenecourselistlevel_id", levelId);
        mPresenter.addPost2("6911b2b283c4a", params, new ICallback<PassLevelInfoBean>() {

            @Override
            public void onSuccess(PassLevelInfoBean data) {
                if (data != null) {
                    levelInfoBean = data;
                    // Built only when data arrives, because it needs the level's collection state;
                    // the label forwards taps to the favourite view.
                    courseFavorite = new CourseFavoriteControl(PassLevelsLearningActivity.this, mBinding.courseFavorite, true, courseId);
                    mBinding.courseFavoriteLabel.setOnClickListener(v -> mBinding.courseFavorite.performClick());
                    if (data.getIs_collection() != null) {
                        courseFavorite.setSelected(data.getIs_collection());
                    } else {
                        courseFavorite.refreshState();
                    }
                    applyVipFlagsFromLevelInfo(data);
                    // name is preferred for the title; cn_name is used only when name is empty.
                    String levelTitle = !TextUtils.isEmpty(data.getName()) ? data.getName() : data.getCn_name();
                    if (!TextUtils.isEmpty(levelTitle)) mBinding.tvTitle.setText(levelTitle);
                    sentencesData = data.getLevel_sentence();
                    if (sentencesData == null) sentencesData = new ArrayList<>();
                    serverLastSentenceId = data.getLast_id();
                    hasServerLearningRecord = data.getIs_study() == 1;
                    // The URL is set before the list is positioned; onPrepared later aligns
                    // playback with pendingTargetSentenceIndex.
                    String videoUrl = getVideoUrlByPronunciationType(data);
                    setupVideoUrl(videoUrl);
                    if (!sentencesData.isEmpty()) {
                        currentSentenceIndex = 0;
                        // resolveResumeSentenceId chooses between the server's last sentence and
                        // the launch target; any non-empty result turns on single-sentence mode.
                        String resumeSentenceId = PassLevelsAutoPlayPolicy.resolveResumeSentenceId(hasServerLearningRecord, serverLastSentenceId, targetSentenceId);
                        isSingleSentenceMode = !TextUtils.isEmpty(resumeSentenceId);
                        LogUtils.d("getPassLevelInfo: targetSentenceId=" + targetSentenceId + "，isStudy=" + data.getIs_study() + "，serverLastId=" + serverLastSentenceId + "，isSingleSentenceMode=" + isSingleSentenceMode);
                        if (!TextUtils.isEmpty(resumeSentenceId)) {
                            int targetIndex = findSentenceIndexById(resumeSentenceId);
                            if (targetIndex >= 0) {
                                manualSentenceIndex = targetIndex;
                                LogUtils.d("getPassLevelInfo: 找到目标句子索引=" + targetIndex + "，targetId=" + resumeSentenceId);
                            } else {
                                // An id that matches no sentence still leaves single-sentence mode
                                // on, starting from index 0.
                                manualSentenceIndex = 0;
                                LogUtils.w("getPassLevelInfo: 未找到目标句子，targetId=" + resumeSentenceId + "，使用索引0");
                            }
                        } else {
                            manualSentenceIndex = 0;
                            LogUtils.d("getPassLevelInfo: 没有目标ID，使用索引0");
                        }
                        loadCurrentSentence();
                        // The index waits in pendingTargetSentenceIndex until onPrepared or
                        // dismissVIPPrompt can act on it.
                        if (isSingleSentenceMode && !TextUtils.isEmpty(resumeSentenceId)) {
                            pendingTargetSentenceIndex = manualSentenceIndex;
                            LogUtils.d("getPassLevelInfo: 保存待定位句子索引=" + pendingTargetSentenceIndex);
                        } else {
                            pendingTargetSentenceIndex = -1;
                        }
                    }
                } else {
                    ToastUtils.showLong("获取关卡详情失败");
                }
            }

            @Override
            public void onFail(String code, final String errMsg) {
            }

        });
    }

    /**
     * Type 0 reads the m_ URL and type 1 the y_ URL. An empty result, or any other type, falls
     * back to video_url, which may itself be empty.
     */
    private String getVideoUrlByPronunciationType(PassLevelInfoBean data) {
        if (data == null) return null;
        String videoUrl = null;
        if (pronunciationType == 0) {
            videoUrl = data.getM_video_url();
        } else if (pronunciationType == 1)  {
            videoUrl = data.getY_video_url();
        }
        if (TextUtils.isEmpty(videoUrl)) {
            videoUrl = data.getVideo_url();
        }
        return videoUrl;
    }

    /**
     * 设置视频URL（播放器已存在时立即生效）。
     */
    private void setupVideoUrl(String videoUrl) {
        // Replaces the player's source: the poll and segment monitor stop and the old media is
        // released before setUp, and onPrepared fires again for the new URL. An empty URL only
        // toasts and changes nothing.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showLong("视频地址为空");
            return;
        }
        currentVideoUrl = videoUrl;
        if (videoPlayer != null) {
            // 停止进度更新，避免释放播放器时出现状态异常
            stopVideoProgressUpdate();
            // 释放之前的视频资源
            try {
                videoPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoPlayer.setUp(videoUrl, false, "");
            // 隐藏返回键和全屏按钮
            videoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideVideoPlayerButtons();
                }
            }, 100);
        }
    }
    
    /**
     * 设置视频播放器圆角
     */
    private void setVideoPlayerCornerRadius() {
        if (videoPlayer == null) return;
        
        final float cornerRadius = getResources().getDimension(R.dimen.dp_12); // 12dp圆角半径
        
        // 设置视频播放器圆角
        videoPlayer.post(new Runnable() {
            @Override
            public void run() {
                if (videoPlayer != null) {
                    videoPlayer.setCornerRadius(cornerRadius);
                }
            }
        });
    }
    
    /**
     * 隐藏视频播放器的返回键和全屏按钮
     */
    private void hideVideoPlayerButtons() {
        // Each button is hidden in its own try block, so a failure on one still lets the other be
        // hidden.
        if (videoPlayer == null) return;
        
        try {
            View backButton = videoPlayer.getBackButton();
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        try {
            View fullscreenButton = videoPlayer.getFullscreenButton();
            if (fullscreenButton != null) {
                fullscreenButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 开始视频进度更新，根据视频时间自动切换句子
     */
    private void startVideoProgressUpdate() {
        // Starts a 100 ms main-thread poll. Each tick reads the player position, syncs the play
        // button and the list scroll lock, moves the highlighted sentence and updates the progress
        // bar. It also restarts the study timer; calling it again replaces the earlier poll.
        Log.d("PassLevelsLearning", "startVideoProgressUpdate: 开始，isSingleSentenceMode=" + isSingleSentenceMode);
        // 停止之前的进度更新（只停止进度更新Runnable，不取消播放监听）
        stopVideoProgressUpdateOnly();

        // 清除单句播放监听（如果有，且现在是持续播放模式）
        // 注意：直接清除，不调用cancelSegmentEndMonitor()，避免递增ticket
        if (!isSingleSentenceMode && videoProgressHandler != null && singleSentenceProgressRunnable != null) {
            // Bumping the ticket here would also void a seek callback still waiting in
            // playSentenceVideo, so only the Runnable is removed.
            Log.d("PassLevelsLearning", "startVideoProgressUpdate: 持续播放模式，清除单句播放监听");
            videoProgressHandler.removeCallbacks(singleSentenceProgressRunnable);
            singleSentenceProgressRunnable = null;
        }
        Log.d("PassLevelsLearning", "startVideoProgressUpdate: 创建videoProgressRunnable，isSingleSentenceMode=" + isSingleSentenceMode);
        videoProgressRunnable = new Runnable() {
            @Override
            public void run() {
                // 检查Activity是否已经销毁
                if (isFinishing() || isDestroyed()) {
                    Log.d("PassLevelsLearning", "startVideoProgressUpdate: Activity已销毁，停止更新");
                    return;
                }

                if (videoPlayer == null) {
                    Log.d("PassLevelsLearning", "startVideoProgressUpdate: videoPlayer为null，停止更新");
                    return;
                }

                // 获取当前播放位置（毫秒）
                long currentPosition = 0;
                // If reading the position throws, the underlying MediaPlayer is tried instead; if
                // both fail the position stays 0 and the sentence sync runs against 0.
                try {
                    Log.d("PassLevelsLearning", "startVideoProgressUpdate: isPlaying=" + videoPlayer.isMediaPlaying());
                    try {
                        // 直接使用播放器本身的方法获取播放时间（视频播放中）
                        currentPosition = videoPlayer.getCurrentPositionWhenPlaying();
                        Log.d("PassLevelsLearning", "startVideoProgressUpdate: getCurrentPositionWhenPlaying=" + currentPosition + "ms");
                    } catch (Exception e) {
                        Log.e("PassLevelsLearning", "startVideoProgressUpdate: getCurrentPositionWhenPlaying异常", e);
                        // 如果失败，尝试通过MediaPlayerWrapper获取播放时间
                        if (videoPlayer.getCurrentPlayer() != null) {
                            try {
                                CustomMediaVideoPlayer.MediaPlayerWrapper mediaPlayer =
                                    videoPlayer.getCurrentPlayer();
                                if (mediaPlayer != null && mediaPlayer.getMediaPlayer() != null) {
                                    currentPosition = mediaPlayer.getMediaPlayer().getCurrentPosition();
                                    Log.d("PassLevelsLearning", "startVideoProgressUpdate: 通过MediaPlayer获取时间=" + currentPosition + "ms");
                                }
                            } catch (Exception e2) {
                                Log.e("PassLevelsLearning", "startVideoProgressUpdate: 通过MediaPlayer获取时间失败", e2);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("PassLevelsLearning", "startVideoProgressUpdate: 获取视频状态异常", e);
                }

                // 检查播放状态，更新按钮显示
                boolean isPlaying = false;
                try {
                    isPlaying = videoPlayer.isMediaPlaying();
                    updatePlayPauseButton(isPlaying);

                    // 检测视频播放状态变化，控制整个页面滚动
                    if (isPlaying != lastVideoPlayingState) {
                        // Scrolling is touched only when the play state changes, so the poll does
                        // not re-lock or re-unlock the list on every tick.
                        lastVideoPlayingState = isPlaying;
                        // 播放时禁用整个页面滚动，停止时恢复
                        if (mBinding.llCenterContent != null) {
                            mBinding.llCenterContent.setScrollEnabled(!isPlaying);
                            Log.d("PassLevelsLearning", "startVideoProgressUpdate: 视频播放状态改变，isPlaying=" + isPlaying + ", 设置滚动=" + !isPlaying);
                        }
                    }
                } catch (Exception e) {
                    Log.e("PassLevelsLearning", "startVideoProgressUpdate: 更新按钮状态异常", e);
                }

                // 根据播放时间更新句子内容
                updateSentenceByVideoTime(currentPosition);

                // 更新进度条（ProgressBar）
                if (videoPlayer != null && videoPlayer.getDuration() > 0) {
                    updateProgressByVideoTime(currentPosition);
                }

                // 每100ms更新一次进度，确保Handler不为空且Activity未销毁
                if (videoProgressHandler != null && !isFinishing() && !isDestroyed()) {
                    // The poll reschedules itself until the activity finishes;
                    // stopVideoProgressUpdateOnly removes it by reference.
                    videoProgressHandler.postDelayed(this, 100);
                } else {
                    Log.d("PassLevelsLearning", "startVideoProgressUpdate: 停止更新，handler=" + (videoProgressHandler != null) + ", isFinishing=" + isFinishing() + ", isDestroyed=" + isDestroyed());
                }
            }
        };
        // 启动进度更新
        if (videoProgressHandler != null) {
            videoProgressHandler.post(videoProgressRunnable);
            Log.d("PassLevelsLearning", "startVideoProgressUpdate: 已提交Runnable");
        } else {
            Log.e("PassLevelsLearning", "startVideoProgressUpdate: videoProgressHandler为null");
        }

        // 启动学习时长记录
        startStudyTimeRecord();
    }
    
    /**
     * 停止视频进度更新（仅停止进度更新Runnable，不停止播放监听）
     */
    private void stopVideoProgressUpdateOnly() {
        // Also stops the study timer, so study time is counted only while the progress poll runs.
        if (videoProgressHandler != null && videoProgressRunnable != null) {
            videoProgressHandler.removeCallbacks(videoProgressRunnable);
            videoProgressRunnable = null;
        }

        // 停止学习时长记录
        stopStudyTimeRecord();
    }

    /**
     * 停止视频进度更新（停止所有进度相关的Runnable，包括进度更新和播放监听）
     * 注意：如果只需要停止进度更新而不停止播放监听，请使用stopVideoProgressUpdateOnly()
     */
    private void stopVideoProgressUpdate() {
        // Unlike the Only variant, this also bumps the segment ticket, which voids any seek
        // callback still pending in playSentenceVideo, and it unlocks list scrolling.
        Log.d("PassLevelsLearning", "stopVideoProgressUpdate: 被调用，isSingleSentenceMode=" + isSingleSentenceMode);
        // 停止进度更新
        stopVideoProgressUpdateOnly();

        // 停止监听单句播放结束
        cancelSegmentEndMonitor();

        // 视频暂停时恢复整个页面滚动
        if (mBinding.llCenterContent != null) {
            mBinding.llCenterContent.setScrollEnabled(true);
            lastVideoPlayingState = false;
            Log.d("PassLevelsLearning", "stopVideoProgressUpdate: 视频暂停，恢复滚动");
        }
    }

    /**
     * 取消单句循环播放的监听任务
     */
    private void cancelSegmentEndMonitor() {
        // 递增ticket使旧任务失效，并清理handler中的Runnable
        segmentEndMonitorTicket++;
        // The ticket above is bumped even when no Runnable is stored, so callbacks that captured
        // the old value stop at their next check.
        if (videoProgressHandler != null) {
            if (singleSentenceProgressRunnable != null) {
                videoProgressHandler.removeCallbacks(singleSentenceProgressRunnable);
                singleSentenceProgressRunnable = null;
            }
        } else {
            singleSentenceProgressRunnable = null;
        }
    }

    /**
     * 将时间字符串解析为秒数，支持 时:分:秒、分:秒 和 秒 三种格式；
     * 秒部分没有小数点且超过两位时，前两位为整数秒，其余数字作为小数部分。
     * @return 解析失败或为空时返回 -1
     */
    private float parseTimeToSeconds(String timeStr) {
        // Examples: "1:02:05.5" gives 3600 + 120 + 5.5 = 3725.5. "01:0350" has no dot and four
        // digits, so "03" and "0.50" give 60 + 3.5 = 63.5. "7.25" with no colon parses directly to
        // 7.25. Three or more colons reach the plain float parse, fail and return -1.
        if (TextUtils.isEmpty(timeStr)) {
            return -1f;
        }
        try {
            String[] parts = timeStr.split(":");
            float seconds;
            int wholeSeconds;
            if (parts.length == 3) {
                int hours = Integer.parseInt(parts[0].trim());
                int minutes = Integer.parseInt(parts[1].trim());
                String secondPart = parts[2].trim();
                if (secondPart.contains(".")) {
                    seconds = Float.parseFloat(secondPart);
                } else if (secondPart.length() > 2) {
                    String integerPart = secondPart.substring(0, 2);
                    String fractionPart = secondPart.substring(2);
                    float integerSeconds = Float.parseFloat(integerPart);
                    seconds = !TextUtils.isEmpty(fractionPart) ? integerSeconds + Float.parseFloat("0." + fractionPart) : integerSeconds;
                } else {
                    seconds = Float.parseFloat(secondPart);
                }
                wholeSeconds = hours * 3600 + minutes * 60;
            } else {
                // Any part count other than two or three is read as plain seconds.
                if (parts.length != 2) {
                    return Float.parseFloat(timeStr.trim());
                }
                int minutes = Integer.parseInt(parts[0].trim());
                String secondPart = parts[1].trim();
                if (secondPart.contains(".")) {
                    seconds = Float.parseFloat(secondPart);
                } else if (secondPart.length() > 2) {
                    String integerPart = secondPart.substring(0, 2);
                    String fractionPart = secondPart.substring(2);
                    float integerSeconds = Float.parseFloat(integerPart);
                    seconds = !TextUtils.isEmpty(fractionPart) ? integerSeconds + Float.parseFloat("0." + fractionPart) : integerSeconds;
                } else {
                    seconds = Float.parseFloat(secondPart);
                }
                wholeSeconds = minutes * 60;
            }
            return wholeSeconds + seconds;
        } catch (Exception e) {
            Log.e("PassLevelsLearning", "parseTimeToSeconds: 解析失败 " + timeStr, e);
            return -1f;
        }
    }

    /**
     * 查找与给定时间最近的句子并播放；时间落在句子范围内时直接使用该句子
     * @param positionMs 视频时间（毫秒）
     */
    private void findAndPlayNearestSentence(long positionMs) {
        // Sentences with missing or unparsable times are skipped. Example: with ranges 1–3 s and
        // 5–8 s, a drop at 4.2 s gives distances 1.2 and 0.8, so the second sentence plays; a drop
        // at 6 s stops the loop on the second as a direct hit.
        if (sentencesData == null || sentencesData.isEmpty()) {
            Log.w("PassLevelsLearning", "findAndPlayNearestSentence: sentencesData为空");
            return;
        }
        float currentTimeSec = positionMs / 1000.0f;
        Log.d("PassLevelsLearning", "findAndPlayNearestSentence: 查找最近的句子，时间=" + currentTimeSec + "秒");
        int targetIndex = 0;
        int nearestIndex = -1;
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < sentencesData.size(); i++) {
            PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(i);
            String startTimeStr = sentence.getStart_time();
            String endTimeStr = sentence.getEnd_time();
            if (TextUtils.isEmpty(startTimeStr) || TextUtils.isEmpty(endTimeStr)) {
                continue;
            }
            float startTimeSec = parseTimeToSeconds(startTimeStr);
            float endTimeSec = parseTimeToSeconds(endTimeStr);
            if (startTimeSec < 0 || endTimeSec < 0) {
                continue;
            }
            // Distance is to the closer edge of the sentence, so a drop just past an end is
            // matched to that sentence.
            float distance = Math.min(Math.abs(currentTimeSec - startTimeSec), Math.abs(currentTimeSec - endTimeSec));
            if (currentTimeSec >= startTimeSec && currentTimeSec <= endTimeSec) {
                Log.d("PassLevelsLearning", "findAndPlayNearestSentence: 当前时间在句子" + i + "范围内，开始时间=" + startTimeSec + "秒，结束时间=" + endTimeSec + "秒");
                nearestIndex = i;
                break;
            }
            if (distance < minDistance) {
                nearestIndex = i;
                minDistance = distance;
            }
        }
        // nearestIndex is -1 only when every sentence was skipped; targetIndex then keeps its
        // initial 0.
        if (nearestIndex < 0 && !sentencesData.isEmpty()) {
            Log.d("PassLevelsLearning", "findAndPlayNearestSentence: 未找到匹配的句子，使用第一个句子");
        } else {
            targetIndex = nearestIndex;
        }
        if (targetIndex >= 0 && targetIndex < sentencesData.size()) {
            Log.d("PassLevelsLearning", "findAndPlayNearestSentence: 找到最近的句子，索引=" + targetIndex + "，距离=" + minDistance + "秒");
            playSentenceVideo(targetIndex);
        } else {
            Log.w("PassLevelsLearning", "findAndPlayNearestSentence: 未找到有效的句子索引");
        }
    }

    /**
     * 根据视频播放时间更新当前显示的句子
     * @param positionMs 当前播放位置（毫秒）
     */
    private void updateSentenceByVideoTime(long positionMs) {
        // In single-sentence mode the video time is ignored and the playing sentence, or failing
        // that the manual one, is shown. Otherwise the first range containing the time wins. A
        // time before the first start shows sentence 0. A time in a gap keeps the current
        // sentence: with ranges 2–5 s and 6–9 s, 5.5 s changes nothing.
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }
        if (isSingleSentenceMode) {
            // 单句模式：以当前播放的句子为准，未设置时使用手动选择的句子
            int playingIndex = currentPlayingSentenceIndex;
            if (playingIndex < 0) {
                playingIndex = manualSentenceIndex;
            }
            if (playingIndex >= 0 && playingIndex < sentencesData.size()) {
                // A new index goes through updateVideoSentence; an unchanged index only resyncs
                // the list if its highlight drifted.
                if (playingIndex != currentSentenceIndex) {
                    currentSentenceIndex = playingIndex;
                    updateVideoSentence();
                } else if (mBinding.llCenterContent != null
                        && mBinding.llCenterContent.getCurrentIndex() != playingIndex) {
                    mBinding.llCenterContent.scrollToPosition(playingIndex);
                    mBinding.llCenterContent.setCurrentIndex(playingIndex);
                }
            }
            return;
        }
        float currentTimeSec = positionMs / 1000.0f;
        Log.d("PassLevelsLearning", "updateSentenceByVideoTime: 当前视频时间=" + currentTimeSec + "秒");
        // 查找当前时间所在的句子
        int matchedIndex = -1;
        for (int i = 0; i < sentencesData.size(); i++) {
            PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(i);
            String startTimeStr = sentence.getStart_time();
            String endTimeStr = sentence.getEnd_time();
            if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr)) {
                float startTimeSec = parseTimeToSeconds(startTimeStr);
                float endTimeSec = parseTimeToSeconds(endTimeStr);
                if (startTimeSec >= 0 && endTimeSec >= 0 && currentTimeSec >= startTimeSec && currentTimeSec <= endTimeSec) {
                    matchedIndex = i;
                    break;
                }
            }
        }
        // targetIndex keeps 0 only in the before-first-sentence case; otherwise it takes
        // matchedIndex, and -1 skips the update below.
        int targetIndex = 0;
        String firstStartTimeStr;
        float firstStartTimeSec;
        if (matchedIndex < 0 && !sentencesData.isEmpty()
                && !TextUtils.isEmpty(firstStartTimeStr = sentencesData.get(0).getStart_time())
                && (firstStartTimeSec = parseTimeToSeconds(firstStartTimeStr)) >= 0 && currentTimeSec < firstStartTimeSec) {
            Log.d("PassLevelsLearning", "updateSentenceByVideoTime: 当前时间小于第一个句子开始时间，显示第一个句子");
        } else {
            targetIndex = matchedIndex;
        }
        if (targetIndex >= 0) {
            if (targetIndex != currentSentenceIndex) {
                Log.d("PassLevelsLearning", "updateSentenceByVideoTime: 更新句子显示，从索引" + currentSentenceIndex + "到" + targetIndex);
                currentSentenceIndex = targetIndex;
                updateVideoSentence();
                return;
            }
            if (mBinding.llCenterContent != null && mBinding.llCenterContent.getCurrentIndex() != targetIndex) {
                Log.d("PassLevelsLearning", "updateSentenceByVideoTime: 索引相同但llCenterContent未同步，滚动到索引" + targetIndex);
                mBinding.llCenterContent.scrollToPosition(targetIndex);
                mBinding.llCenterContent.setCurrentIndex(targetIndex);
            }
            return;
        }
        Log.d("PassLevelsLearning", "updateSentenceByVideoTime: 未找到匹配的句子，当前索引=" + currentSentenceIndex);
    }

    /**
     * Applies currentSentenceIndex to the UI. Outside single-sentence mode it also copies the
     * index into manualSentenceIndex, so during full-scene playback the sentence being heard
     * becomes the one that recording, scoring and the step buttons act on.
     */
    private void updateVideoSentence() {
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }

        if (currentSentenceIndex < 0 || currentSentenceIndex >= sentencesData.size()) {
            return;
        }

        PassLevelInfoBean.LevelSentenceBean currentSentence = sentencesData.get(currentSentenceIndex);
        
        // 更新当前播放句子的索引
        if (!isSingleSentenceMode) {
            manualSentenceIndex = currentSentenceIndex;
            updateLevelButtonsState();
        }

        updateProgress();

        // 更新句子列表状态
        if (mBinding.llCenterContent != null && currentSentenceIndex != mBinding.llCenterContent.getCurrentIndex()) {
            mBinding.llCenterContent.scrollToPosition(currentSentenceIndex);
            mBinding.llCenterContent.setCurrentIndex(currentSentenceIndex);
        }

        Log.d("PassLevelsLearning", "updateVideoSentence: 更新句子显示，索引=" + currentSentenceIndex + ", 进度=" + (currentSentenceIndex + 1) + "/" + sentencesData.size());
    }

    /**
     * 按视频播放位置更新进度条
     */
    private void updateProgressByVideoTime(long currentPosition) {
        // Percent of the whole video: 45000 ms into 90000 ms gives 50. The product is computed in
        // long before the division.
        if (videoDuration > 0) {
            int progress = (int) (currentPosition * 100 / videoDuration);
            mBinding.progressBar.setProgress(progress);
        }
    }

    /**
     * 开始学习时长记录定时器
     * 每1秒检查一次，每30秒时间上报一次
     */
    private void startStudyTimeRecord() {
        // 停止之前的定时器（如果有）
        stopStudyTimeRecord();
        
        // 初始化学习时长记录变量（保留上次未上报的时长）
        studyStartTime = System.currentTimeMillis() - accumulatedStudyTime * 1000;
        
        // studyStartTime is backdated by the unreported seconds so that elapsed continues from
        // them. Example: with 12 s pending, a tick while playing reads 12, and 30 is reached 18 s
        // of wall time later. Only ticks taken while the player is in its playing state update the
        // value; at 30 it is uploaded and both values reset.
        studyTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                
                // 只计算播放状态下的时长
                if (videoPlayer != null && videoPlayer.isInPlayingState()) {
                    long currentTime = System.currentTimeMillis();
                    long elapsed = (currentTime - studyStartTime) / 1000; // 转换为秒
                    accumulatedStudyTime = elapsed;
                    
                    // 每30秒上报一次
                    if (accumulatedStudyTime >= 30) {
                        addStudyTime((int) accumulatedStudyTime);
                        accumulatedStudyTime = 0;
                        studyStartTime = currentTime; // 重置开始时间
                    }
                }
                
                // 继续下一次检查（每1秒检查一次）
                if (studyTimeHandler != null && !isFinishing() && !isDestroyed()) {
                    studyTimeHandler.postDelayed(this, 1000);
                }
            }
        };
        
        // 启动定时器
        studyTimeHandler.post(studyTimeRunnable);
    }
    
    /**
     * 停止学习时长记录定时器
     */
    private void stopStudyTimeRecord() {
        if (studyTimeHandler != null && studyTimeRunnable != null) {
            studyTimeHandler.removeCallbacks(studyTimeRunnable);
            studyTimeRunnable = null;
        }
    }
    
    /**
     * 新增学习时长
     * duration: 学习时长(秒)
     */
    private void addStudyTime(int durationInSeconds) {
        // Posts the duration with type 3 and no UI; zero or negative durations are dropped. If
        // mPresenter is null, a new BaseMVPPresenter sends this one request.
        if (durationInSeconds <= 0) {
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("type", 3);
        params.put("duration", durationInSeconds); // 学习时长(秒)
        
        (mPresenter != null ? mPresenter : new BaseMVPPresenter()).addPost2("691c25032fadc", params, new ICallback<Object>(false) {
            @Override
            public void onSuccess(Object data) {
            }
            
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
    
    /**
     * 录音按钮点击
     */
    private void recordButtonClicked() {
        // Stopping the chain first keeps a delayed advance from moving the sentence under the
        // dialog; the quota check then decides whether the dialog opens at all.
        stopFollowReadChain();

        // 评测次数不足时不打开录音弹窗
        FeatureAccessManager.checkEvaluationQuota(this, allowed -> {
            if (!allowed) {
                return;
            }
            showRecordPracticeDialog();
        });
    }

    /**
     * The adapter exposes this activity's start, stop, cancel and recording flag to the gate.
     * stopRecording's boolean is passed on as submitAnalysis, so true keeps the attempt as a WAV
     * and false deletes it.
     */
    private RecordPracticeRecordingGate.Host getRecordPracticeHost() {
        if (recordPracticeHost == null) {
            recordPracticeHost = new RecordPracticeRecordingGate.Host() {
                @Override
                public void startRecording() {
                    PassLevelsLearningActivity.this.startRecording();
                }

                @Override
                public void stopRecording(boolean finishSentence) {
                    PassLevelsLearningActivity.this.stopRecording(finishSentence);
                }

                @Override
                public void cancelRecording() {
                    PassLevelsLearningActivity.this.cancelRecordingPractice();
                }

                @Override
                public boolean isRecording() {
                    return isRecording;
                }
            };
        }
        return recordPracticeHost;
    }

    /**
     * The ignore flag is raised before stopping, so a final result that arrives after the stop is
     * neither shown nor uploaded.
     */
    private void cancelRecordingPractice() {
        ignoreCurrentSoeFinalResult = true;
        if (isRecording) {
            stopRecording(false);
        }
    }

    /**
     * Returns at once unless the gate is idle, so a double tap cannot start two sessions.
     * onPrepare runs only after the gate accepts. The permission request and a second quota check
     * follow, and a refusal or a denied quota resets the gate through the dialog.
     */
    private void beginRecordPracticeSession(Runnable onPrepare) {
        if (!recordPracticeGate.beginPrepareIfIdle(getRecordPracticeHost())) {
            return;
        }

        if (onPrepare != null) {
            onPrepare.run();
        }

        PermissionTool.getInstance().requestRecordAudioPermission(this, new PermissionTool.OnPermissionListener() {
            @Override
            public void agreePermission() {
                FeatureAccessManager.checkEvaluationQuota(PassLevelsLearningActivity.this, allowed -> {
                    if (!allowed) {
                        recordPracticeGate.resetAfterQuotaDenied(recordPracticeDialog);
                        return;
                    }
                    recordPracticeGate.completePrepareAndStart(getRecordPracticeHost());
                });
            }

            @Override
            public void refusePermission() {
                recordPracticeGate.resetAfterQuotaDenied(recordPracticeDialog);
            }
        });
    }

    /**
     * Busy covers the permission and quota preparation as well as capture, so changing sentence or
     * finishing is blocked during either.
     */
    private boolean isRecordPracticeBusy() {
        return isRecording || recordPracticeGate.isPreparingRecording();
    }

    /**
     * The dialog and its listeners are built once and reused; each call rebinds the dialog to
     * manualSentenceIndex and shows it only if it is not already added.
     */
    private void showRecordPracticeDialog() {
        if (sentencesData == null
                || manualSentenceIndex < 0
                || manualSentenceIndex >= sentencesData.size()) {
            ToastUtils.showShort("当前句子数据异常");
            return;
        }

        if (recordPracticeDialog == null) {
            recordPracticeDialog = new TranslateRecordPracticeDialog();
            recordPracticeDialog.setForceEnableTopPlay(true);
            // The top play button replays the current sentence's video segment; the interceptor
            // returns true whether or not the index is valid.
            recordPracticeDialog.setOnTopPlayClickInterceptor(() -> {
                if (sentencesData != null
                        && manualSentenceIndex >= 0
                        && manualSentenceIndex < sentencesData.size()) {
                    playSentenceVideo(manualSentenceIndex);
                    return true;
                }
                return true;
            });
            recordPracticeDialog.setOnActionListener(new TranslateRecordPracticeDialog.OnActionListener() {
                @Override
                public void onPrev() {
                    if (isRecordPracticeBusy()) {
                        ToastUtils.showShort("请先结束录音");
                        return;
                    }
                    // previousSentence and nextSentence move manualSentenceIndex and start
                    // playback; the dialog is then rebound to the new sentence.
                    previousSentence();
                    updateRecordPracticeDialogContent();
                }

                @Override
                public void onNext() {
                    if (isRecordPracticeBusy()) {
                        ToastUtils.showShort("请先结束录音");
                        return;
                    }
                    nextSentence();
                    updateRecordPracticeDialogContent();
                }

                @Override
                public void onRecordBegan() {
                    // Clears the ignore flag so this attempt's result is shown, and pauses the
                    // video and any playing recording before capture starts.
                    beginRecordPracticeSession(() -> {
                        ignoreCurrentSoeFinalResult = false;
                        pauseVideoPlayback();
                        if (audioPlayerUtil != null && audioPlayerUtil.isPlaying()) {
                            audioPlayerUtil.pause();
                        }
                    });
                }

                @Override
                public void onRecordEnded() {
                    recordPracticeGate.onRecordEnded(getRecordPracticeHost());
                }

                @Override
                public void onRecordCancelled() {
                    ignoreCurrentSoeFinalResult = true;
                    recordPracticeGate.onRecordCancelled(getRecordPracticeHost());
                }

                // A retry first stops any running capture without keeping it, then begins a new
                // session that restarts the dialog's recording animation.
                @Override
                public void onRetry() {
                    if (isRecording) {
                        stopRecording(false);
                    }
                    beginRecordPracticeSession(() -> {
                        ignoreCurrentSoeFinalResult = false;
                        if (recordPracticeDialog != null) {
                            recordPracticeDialog.startRecordingAnimation();
                        }
                    });
                }

                // Finishing from the dialog skips the completion check: it broadcasts the
                // completed event, opens the result page and closes this screen.
                @Override
                public void onFinishStudying() {
                    if (isRecordPracticeBusy()) {
                        ToastUtils.showShort("请先结束录音");
                        return;
                    }
                    if (recordPracticeDialog != null) {
                        recordPracticeDialog.dismissDialog();
                    }

                    if (levelId != null) {
                        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LEARNING_COMPLETED));

                        PassLevelsResultActivity.newInstance(PassLevelsLearningActivity.this,
                                levelId, courseId, courseIsVip);

                        finish();
                    }
                }
            });
        }

        updateRecordPracticeDialogContent();

        if (!recordPracticeDialog.isAdded()) {
            recordPracticeDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Rebinds the dialog's text, recording path and prev/next availability; a stored evaluation is
     * shown as a result, otherwise the dialog shows its idle state.
     */
    private void updateRecordPracticeDialogContent() {
        if (recordPracticeDialog == null
                || sentencesData == null
                || manualSentenceIndex < 0
                || manualSentenceIndex >= sentencesData.size()) {
            return;
        }

        PassLevelInfoBean.LevelSentenceBean bean = sentencesData.get(manualSentenceIndex);
        if (bean == null) {
            return;
        }

        String recordPlayUrl = bean.getRecordFilePath();
        recordPracticeDialog.bindContent(
                bean.getName(),
                bean.getCn_name(),
                recordPlayUrl,
                manualSentenceIndex > 0,
                manualSentenceIndex < sentencesData.size() - 1
        );

        // 语音地址在弹窗内维护，切句后补一次当前播放地址。
        recordPracticeDialog.updateCurrentAudioUrl(recordPlayUrl);
        recordPracticeDialog.updatePlaybackFilePath(recordPlayUrl);

        VoicePingceBean evaluation = bean.getEvaluationResult();
        if (evaluation != null) {
            // Missing sub-scores fall back to the total: suggestedScore "87.6" rounds to 88, and
            // an empty accuracy becomes 88.0. Word accuracies fall back to 0.
            int totalScore = parseScore(evaluation.getSuggestedScore());
            float accuracy = parseFloat(evaluation.getPronAccuracy(), totalScore);
            float fluency = parseFloat(evaluation.getPronFluency(), totalScore);
            float completeness = parseFloat(evaluation.getPronCompletion(), totalScore);

            List<TranslateRecordPracticeDialog.WordScore> wordScores = new ArrayList<>();
            if (evaluation.getWords() != null) {
                for (VoicePingceBean.WordEvaluationBean wordEvaluation : evaluation.getWords()) {
                    if (wordEvaluation == null || TextUtils.isEmpty(wordEvaluation.getWord())) {
                        continue;
                    }
                    float wordAccuracy = parseFloat(wordEvaluation.getPronAccuracy(), 0f);
                    wordScores.add(new TranslateRecordPracticeDialog.WordScore(wordEvaluation.getWord(), wordAccuracy));
                }
            }

            TranslateRecordPracticeDialog.PracticeResult practiceResult = new TranslateRecordPracticeDialog.PracticeResult(
                    totalScore,
                    accuracy,
                    fluency,
                    completeness,
                    wordScores
            );
            recordPracticeDialog.showResult(practiceResult);
        } else {
            recordPracticeDialog.showRecordingIdleState();
        }
    }

    /**
     * Rounds to the nearest int, so "72.5" gives 73; empty or non-numeric input gives 0.
     */
    private int parseScore(String scoreStr) {
        try {
            return Math.round(Float.parseFloat(TextUtils.isEmpty(scoreStr) ? "0" : scoreStr));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Empty input returns the fallback through its string form; unparsable input returns the
     * fallback directly.
     */
    private float parseFloat(String value, float fallback) {
        try {
            return Float.parseFloat(TextUtils.isEmpty(value) ? String.valueOf(fallback) : value);
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * 开始录音
     */
    private void startRecording() {
        // 确保之前的录音资源已完全释放
        if (audioRecord != null) {
            try {
                // 先尝试停止录音
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            } catch (Exception e) {
                Log.d("PassLevelsLearning", "AudioRecord停止失败: " + e.getMessage());
            }
            try {
                audioRecord.release();
            } catch (Exception e) {
                Log.e("PassLevelsLearning", "释放AudioRecord失败: " + e.getMessage());
            }
            audioRecord = null;
        }
        
        // 确保之前的录音线程已停止
        if (recordThread != null) {
            try {
                recordThread.interrupt();
            } catch (Exception e) {
                Log.e("PassLevelsLearning", "停止录音线程失败: " + e.getMessage());
            }
            recordThread = null;
        }
        
        // 确保之前的Handler和Runnable已移除
        if (recordHandler != null && recordRunnable != null) {
            recordHandler.removeCallbacks(recordRunnable);
            recordRunnable = null;
        }
        
        recordStartTime = 0;
        
        // Fresh paths are made for each attempt. The PCM stream opens before isRecording is set
        // and the evaluator starts, so the first samples have somewhere to go. Both names use a
        // seconds timestamp, so two attempts in the same second reuse the same files, and a new
        // FileOutputStream truncates the older PCM. Any exception rolls back the flag, animation,
        // icon and stream.
        try {
            // 生成PCM文件路径
            pcmFilePath = getPcmFilePath();
            // 生成最终录音文件路径
            recordFilePath = getRecordFilePath();
            
            // 打开PCM输出流并启动实时评测
            openSoePcmOutputStream();
            recordStartTime = System.currentTimeMillis();
            isRecording = true;
            if (equalizerDrawable == null) {
                equalizerDrawable = new EqualizerDrawable();
            } else {
                // 重置并开始动画
                equalizerDrawable.restartAnimation();
            }
            startTencentSoeRealtime();

            Log.d("PassLevelsLearning", "录音已启动（WAV格式），降噪功能已开启，采样率=16000Hz，单声道，16bit");
        } catch (Exception e) {
            Toast.makeText(this, "录音启动失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("PassLevelsLearning", "录音启动失败: " + e.getMessage());
            e.printStackTrace();
            isRecording = false;
            if (equalizerDrawable != null) {
                equalizerDrawable.stopAnimation();
            }
            mBinding.btnRecord.setImageResource(R.mipmap.ic_luyin_green);
            if (audioRecord != null) {
                try {
                    audioRecord.release();
                } catch (Exception ex) {
                    Log.e("PassLevelsLearning", "释放AudioRecord失败: " + ex.getMessage());
                }
                audioRecord = null;
            }
            recordStartTime = 0;
            closeSoePcmOutputStream();
        }
    }

    /**
     * 将PCM数据写入临时文件，并同时送入SOE评测
     */
    private void writeAudioDataToFile() {
        // Reads from audioRecord in a loop while isRecording holds, writing each chunk to the PCM
        // file and feeding it to the evaluator. The loop ends when the flag drops, the recorder is
        // nulled or a read returns an error code; a zero-byte read simply tries again.
        FileOutputStream fos = null;
        try {
            File pcmFile = new File(pcmFilePath);
            // 确保父目录存在
            if (pcmFile.getParentFile() != null && !pcmFile.getParentFile().exists()) {
                pcmFile.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(pcmFile);
            // 16kHz、单声道、16位PCM
            int bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            byte[] buffer = new byte[bufferSize];
            while (isRecording) {
                // The field is copied to a local on each pass, so a concurrent stopRecording that
                // nulls it ends the loop instead of throwing.
                AudioRecord recorder = audioRecord;
                if (recorder == null) {
                    break;
                }
                int bytesRead = recorder.read(buffer, 0, bufferSize);
                
                if (bytesRead == AudioRecord.ERROR_INVALID_OPERATION || 
                    bytesRead == AudioRecord.ERROR_BAD_VALUE) {
                    Log.e("PassLevelsLearning", "读取音频数据失败: read=" + bytesRead);
                    break;
                }
                
                if (bytesRead > 0) {
                    // 写入文件
                    fos.write(buffer, 0, bytesRead);
                    getTencentSoeEvaluator().feedPcm(buffer, bytesRead);
                }
            }
            fos.flush();
            Log.d("PassLevelsLearning", "PCM录音完成，文件: " + pcmFilePath);
        } catch (Exception e) {
            Log.e("PassLevelsLearning", "写入PCM数据失败: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("PassLevelsLearning", "关闭PCM文件流失败: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Stops capture and the evaluator, closes the PCM stream, then keeps or discards the attempt.
     * With submitAnalysis true, a non-empty PCM becomes a WAV that is stored on the current
     * sentence as unsubmitted, and the PCM is deleted; an empty PCM only toasts. With false, both
     * files are deleted.
     */
    private void stopRecording(boolean submitAnalysis) {
        if (recordHandler != null && recordRunnable != null) {
            recordHandler.removeCallbacks(recordRunnable);
            recordRunnable = null;
        }
        // The flag drops before the evaluator stops, so checkRecordingStatus stops blocking the UI
        // straight away.
        isRecording = false;
        stopTencentSoeRealtime();
        if (equalizerDrawable != null) {
            equalizerDrawable.stopAnimation();
        }
        mBinding.btnRecord.setImageResource(R.mipmap.ic_luyin_green);
        // 停止录音
        if (audioRecord != null && !useTencentSoeSdkRecorder()) {
            // useTencentSoeSdkRecorder returns true, so this block and the thread join below run
            // only if that changes; as it stands, the evaluator and the PCM stream are all that
            // get shut down.
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            } catch (Exception e) {
                Log.d("PassLevelsLearning", "停止录音失败（可能不在录音状态）: " + e.getMessage());
            }
            try {
                audioRecord.release();
            } catch (Exception e) {
                Log.e("PassLevelsLearning", "释放AudioRecord失败: " + e.getMessage());
            }
            audioRecord = null;
        }
        // 等待录音线程结束
        if (recordThread != null && !useTencentSoeSdkRecorder()) {
            try {
                recordThread.join(1000); // 最多等待1秒
            } catch (InterruptedException e) {
                Log.e("PassLevelsLearning", "等待录音线程结束失败: " + e.getMessage());
            }
            recordThread = null;
        }
        // Closed before the file's length is read, so buffered bytes are on disk when the
        // empty-file test runs.
        closeSoePcmOutputStream();
        recordStartTime = 0;
        if (sentencesData != null && manualSentenceIndex >= 0 && manualSentenceIndex < sentencesData.size()) {
            PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);
            if (submitAnalysis && sentence != null && !TextUtils.isEmpty(pcmFilePath) && !TextUtils.isEmpty(recordFilePath)) {
                File pcmTempFile;
                try {
                    pcmTempFile = new File(pcmFilePath);
                    if (!pcmTempFile.exists() || pcmTempFile.length() <= 0) {
                        ToastUtils.showShort("录音数据为空，请重试");
                        return;
                    }
                    // 直接把 PCM 转成 WAV，避免对长录音做不必要的内存整块加载
                    convertPcmToWav(pcmFilePath, recordFilePath);
                    // The sentence keeps the WAV path for playback and is marked unsubmitted; the
                    // dialog's playback path is then refreshed on the UI thread.
                    sentence.setRecordFilePath(recordFilePath);
                    sentence.setRecordSubmitted(false);
                    // 刷新回放路径（留给重试/查看时播放）
                    runOnUiThread(() -> {
                        if (recordPracticeDialog != null) {
                            recordPracticeDialog.updatePlaybackFilePath(sentence.getRecordFilePath());
                        }
                    });
                } catch (Exception e) {
                    Log.e("PassLevelsLearning", "录音保存失败: " + e.getMessage());
                    ToastUtils.showShort("录音保存失败，请重试");
                    return;
                }
                // 转换成功后删除PCM临时文件
                try {
                    pcmTempFile.delete();
                } catch (Exception ignored) {
                }
            } else if (!submitAnalysis) {
                // 取消时清理临时文件以及可能已生成的 wav 文件
                try {
                    if (!TextUtils.isEmpty(pcmFilePath)) {
                        new File(pcmFilePath).delete();
                    }
                    if (!TextUtils.isEmpty(recordFilePath)) {
                        new File(recordFilePath).delete();
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Starts evaluation against the current sentence's text and routes the evaluator's PCM to
     * writeSoeAudioData; nothing starts if there is no current sentence or its text is empty.
     */
    private void startTencentSoeRealtime() {
        if (sentencesData == null || manualSentenceIndex < 0 || manualSentenceIndex >= sentencesData.size()) {
            return;
        }
        PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);
        if (sentence == null || TextUtils.isEmpty(sentence.getName())) {
            return;
        }
        getTencentSoeEvaluator().setAudioDataListener(this::writeSoeAudioData);
        getTencentSoeEvaluator().start(sentence.getName(), new TencentSoeEvaluator.Callback() {
            // Partial word and phone scores recolour the sentence in the dialog while the learner
            // speaks; each callback is moved to the UI thread.
            @Override
            public void onPartial(List<TencentSoeEvaluator.WordScore> words) {
                runOnUiThread(() -> {
                    if (recordPracticeDialog == null || words == null || words.isEmpty()) {
                        return;
                    }
                    List<TranslateRecordPracticeDialog.WordScore> uiWords = new ArrayList<>();
                    for (TencentSoeEvaluator.WordScore word : words) {
                        if (word == null || TextUtils.isEmpty(word.word)) {
                            continue;
                        }
                        List<TranslateRecordPracticeDialog.PhoneScore> phones = new ArrayList<>();
                        if (word.phoneScores != null) {
                            for (TencentSoeEvaluator.PhoneScore phone : word.phoneScores) {
                                if (phone != null && !TextUtils.isEmpty(phone.phone)) {
                                    phones.add(new TranslateRecordPracticeDialog.PhoneScore(phone.phone, phone.score));
                                }
                            }
                        }
                        uiWords.add(new TranslateRecordPracticeDialog.WordScore(word.word, word.score, word.matchTag, phones));
                    }
                    if (!uiWords.isEmpty()) {
                        recordPracticeDialog.updateEnglishWordColors(uiWords);
                    }
                });
            }

            // The final result is dropped for a cancelled attempt; otherwise the dialog shows it
            // with word and phone scores and the result is uploaded.
            @Override
            public void onFinal(TencentSoeEvaluator.SoeResult result, String rawJson) {
                runOnUiThread(() -> {
                    if (recordPracticeDialog == null || result == null) {
                        return;
                    }
                    if (ignoreCurrentSoeFinalResult) {
                        return;
                    }
                    List<TranslateRecordPracticeDialog.WordScore> dialogWordScores = new ArrayList<>();
                    if (result.words != null) {
                        for (TencentSoeEvaluator.WordScore word : result.words) {
                            if (word == null || TextUtils.isEmpty(word.word)) {
                                continue;
                            }
                            List<TranslateRecordPracticeDialog.PhoneScore> phones = new ArrayList<>();
                            if (word.phoneScores != null) {
                                for (TencentSoeEvaluator.PhoneScore phone : word.phoneScores) {
                                    if (phone != null && !TextUtils.isEmpty(phone.phone)) {
                                        phones.add(new TranslateRecordPracticeDialog.PhoneScore(phone.phone, phone.score));
                                    }
                                }
                            }
                            dialogWordScores.add(new TranslateRecordPracticeDialog.WordScore(word.word, word.score, word.matchTag, phones));
                        }
                    }
                    recordPracticeDialog.showResult(new TranslateRecordPracticeDialog.PracticeResult(
                            result.suggestedScore,
                            result.pronAccuracy,
                            result.pronFluency,
                            result.pronCompletion,
                            dialogWordScores
                    ));
                    uploadStreamingVoiceEvaluationResult(result, rawJson);
                });
            }

            // An error ends the attempt: the recording flag, stream and gate are reset and the
            // dialog returns to idle; cancelled attempts get no toast.
            @Override
            public void onError(String message) {
                runOnUiThread(() -> {
                    isRecording = false;
                    closeSoePcmOutputStream();
                    recordPracticeGate.resetFlags();
                    if (recordPracticeDialog != null) {
                        recordPracticeDialog.showRecordingIdleState();
                    }
                    if (!ignoreCurrentSoeFinalResult) {
                        ToastUtils.showShort(TextUtils.isEmpty(message) ? "语音评测失败，请重试" : message);
                    }
                });
            }
        });
    }

    private void stopTencentSoeRealtime() {
        if (tencentSoeEvaluator != null) {
            tencentSoeEvaluator.stop();
        }
    }

    /** 闯关页将流式语音评测结果上传到69cb9af8efcb5（scenecourselistlevelsentence_id=sentence.aid） */
    private void uploadStreamingVoiceEvaluationResult(TencentSoeEvaluator.SoeResult result, String rawJson) {
        // Uploads the evaluation for the current sentence's aid; rawJson is sent as is, or the
        // result serialized with Gson when rawJson is empty. Success resets lessonHasRecord to -1,
        // so the passive check that follows asks the server again.
        if (result == null) {
            return;
        }
        if (sentencesData == null || manualSentenceIndex < 0 || manualSentenceIndex >= sentencesData.size()) {
            return;
        }
        PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);
        if (sentence == null || TextUtils.isEmpty(sentence.getAid())) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("scenecourselistlevelsentence_id", sentence.getAid());
            map.put("audio_url", "Android-aaaaaaaaa");
            // rawJson 为空时回退为结果对象的 JSON
            String evaluationResults = TextUtils.isEmpty(rawJson) ? GsonUtils.toJson(result) : rawJson;
            map.put("evaluation_results", evaluationResults);
            mPresenter.addPost2("69cb9af8efcb5", map, new ICallback<VoicePingceBean>(false) {
                @Override
                public void onSuccess(VoicePingceBean o) {
                    // 上传成功后强制重新检查闯关完成状态
                    lessonHasRecord = -1;
                    checkLessonCompletion(false);
                    Log.d("PassLevelsLearning", "闯关页流式评测上传成功[69cb9af8efcb5]");
                }

                @Override
                public void onFail(String code, String msg) {
                    Log.e("PassLevelsLearning", "闯关页流式评测上传失败[69cb9af8efcb5]: " + code + ", " + msg);
                }
            });
        } catch (Exception e) {
            Log.e("PassLevelsLearning", "闯关页流式评测组装失败[69cb9af8efcb5]: " + e.getMessage());
        }
    }

    /**
     * Any earlier stream is closed first so only one is open, and missing parent folders are
     * created.
     */
    private void openSoePcmOutputStream() throws IOException {
        closeSoePcmOutputStream();
        File pcmFile = new File(pcmFilePath);
        if (pcmFile.getParentFile() != null && !pcmFile.getParentFile().exists()) {
            pcmFile.getParentFile().mkdirs();
        }
        soePcmOutputStream = new FileOutputStream(pcmFile);
    }

    private void closeSoePcmOutputStream() {
        if (soePcmOutputStream != null) {
            try {
                soePcmOutputStream.flush();
                soePcmOutputStream.close();
            } catch (IOException ignored) {
            }
            soePcmOutputStream = null;
        }
    }

    /**
     * Turns 16-bit samples into little-endian bytes: sample 0x1234 becomes 0x34 then 0x12, and -2
     * becomes 0xFE then 0xFF. length is clamped to the array size; a failed write is logged and
     * that block is lost.
     */
    private void writeSoeAudioData(short[] pcm, int length) {
        if (soePcmOutputStream == null || pcm == null || length <= 0) {
            return;
        }
        // Clamping keeps a length larger than the array from reading past its end.
        int safeLength = Math.min(length, pcm.length);
        byte[] buffer = new byte[safeLength * 2];
        for (int i = 0; i < safeLength; i++) {
            short value = pcm[i];
            buffer[i * 2] = (byte) (value & 0xFF);
            buffer[i * 2 + 1] = (byte) ((value >> 8) & 0xFF);
        }
        try {
            soePcmOutputStream.write(buffer);
        } catch (IOException e) {
            Log.e("PassLevelsLearning", "SOE音频落盘失败: " + e.getMessage());
        }
    }

    /**
     * 将PCM文件转换为WAV格式文件（流式写入，避免长录音占用大量内存）
     *
     * @param pcmFilePath PCM文件路径
     * @param wavFilePath 输出的WAV文件路径
     */
    private void convertPcmToWav(String pcmFilePath, String wavFilePath) throws IOException {
        // Copies the samples in 4 KB blocks after a header sized from the PCM length, so memory
        // use does not grow with recording length; a missing PCM file throws, and stopRecording
        // reports that as a save failure.
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            File pcmFile = new File(pcmFilePath);
            if (!pcmFile.exists()) {
                throw new IOException("PCM文件不存在: " + pcmFilePath);
            }

            long pcmDataSize = pcmFile.length();

            File wavFile = new File(wavFilePath);
            if (wavFile.getParentFile() != null && !wavFile.getParentFile().exists()) {
                wavFile.getParentFile().mkdirs();
            }

            fis = new FileInputStream(pcmFile);
            fos = new FileOutputStream(wavFile);
            writeWavHeader(fos, pcmDataSize);

            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
            fos.flush();
            Log.d("PassLevelsLearning", "PCM转WAV完成，PCM大小=" + pcmDataSize + "字节，WAV文件=" + wavFilePath);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Log.e("PassLevelsLearning", "关闭PCM文件流失败: " + e.getMessage());
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("PassLevelsLearning", "关闭WAV文件流失败: " + e.getMessage());
                }
            }
        }
    }

    /**
     * 写入WAV文件头
     *
     * @param fos         输出流
     * @param dataSize    PCM数据大小（字节）
     */
    private void writeWavHeader(FileOutputStream fos, long dataSize) throws IOException {
        // WAV文件头结构（44字节）
        // RIFF头 (12字节) + fmt chunk (24字节) + data chunk头 (8字节) = 44字节

        long totalDataLen = dataSize + 36; // 总文件大小 - 8 = dataSize + 36
        // 16000 × 1 × 16 / 8 = 32000 bytes per second. One second of audio is 32000 data bytes, so
        // the RIFF size field holds 32036 and the finished file is 32044 bytes.
        long byteRate = (long) 16000 * 1 * 16 / 8; // 采样率 * 声道数 * 位深度 / 8
        
        byte[] header = new byte[44];
        
        // RIFF chunk
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        
        // 文件大小 - 8 (4字节，小端序)
        header[4] = (byte) (totalDataLen & 0xff);
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);
        
        // WAVE
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        
        // fmt chunk
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        
        // fmt chunk大小 (16字节)
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        
        // 音频格式 (1 = PCM)
        header[20] = 1;
        header[21] = 0;
        
        // 声道数 (1 = 单声道)
        header[22] = 1;
        header[23] = 0;
        
        // 采样率 (16000)
        header[24] = (byte) (16000 & 0xff);
        header[25] = (byte) ((16000 >> 8) & 0xff);
        header[26] = (byte) ((16000 >> 16) & 0xff);
        header[27] = (byte) ((16000 >> 24) & 0xff);
        
        // 字节率
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        
        // 块对齐 (channels * bits_per_sample / 8 = 1 * 16 / 8 = 2)
        header[32] = 2;
        header[33] = 0;
        
        // 位深度 (16)
        header[34] = 16;
        header[35] = 0;
        
        // data chunk
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        
        // data chunk大小 (4字节，小端序)
        header[40] = (byte) (dataSize & 0xff);
        header[41] = (byte) ((dataSize >> 8) & 0xff);
        header[42] = (byte) ((dataSize >> 16) & 0xff);
        header[43] = (byte) ((dataSize >> 24) & 0xff);
        
        fos.write(header, 0, 44);
    }

    /**
     * Names are AUDIO_ plus a yyyyMMdd_HHmmss stamp in the app's external Music folder.
     */
    private String getPcmFilePath() {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String pcmFileName = "AUDIO_" + time + ".pcm";
        File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        return new File(dir, pcmFileName).getAbsolutePath();
    }

    /**
     * Also stores the path in recordFilePath; the caller assigns the same value again.
     */
    private String getRecordFilePath() {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String wavFileName = "AUDIO_" + time + ".wav";

        File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        recordFilePath = new File(dir, wavFileName).getAbsolutePath();
        return recordFilePath;
    }

    private void ossUpload(String filePath) {
        Log.d(LOG_TAG, "旧OSS上传链路已下线，跳过上传: " + filePath);
    }

    @Override
    public void setUploadPaths(List<String> list) {
        if (list != null && list.size() > 0) {
            String url = list.get(0);

        }
    }

    /**
     * Requests a server evaluation of a recording. On success the completion state is refreshed
     * and the score toasted. A score above 60 gives the smile icon, so 60 shows cry and 60.5
     * smile. The current sentence is marked studied and submitted, with the evaluation stored for
     * the dialog.
     */
    private void voicePingce(String recordId, String filePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("scenecourselistlevelsentence_id", recordId);
        map.put("audio_url", filePath);

        mPresenter.addPost2("6911b5775ec15", map, new ICallback<VoicePingceBean>("录音测评中...") {

            @Override
            public void onSuccess(VoicePingceBean data) {
                lessonHasRecord = -1;
                checkLessonCompletion(false);
                if (data != null && !TextUtils.isEmpty(data.getSuggestedScore())) {
                    try {
                        float score = Float.parseFloat(data.getSuggestedScore());

                        ToastUtils.showShort("得分：" + score);

                        currentSentenceScoreResult = score > 60;
                        showScoreResult = true;
                        updateScoreButtonIcon();

                        // The second call removes the Runnable posted by the first, so a single
                        // reset runs 3 s later.
                        resetScoreButtonAfterDelay();
                        resetScoreButtonAfterDelay();


                        if (sentencesData != null && manualSentenceIndex >= 0 &&
                                manualSentenceIndex < sentencesData.size()) {
                            PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);
                            if (sentence != null) {
                                sentence.setIs_study(1);
                                sentence.setRecordSubmitted(true);
                                sentence.setEvaluationResult(data);
                            }
                        }

                        updateRecordPracticeDialogContent();
                    } catch (NumberFormatException e) {
                        ToastUtils.showLong("分数解析失败");
                    }
                } else {
                    ToastUtils.showLong("评测结果为空");
                }
            }

            @Override
            public void onFail(String code, String msg) {
                FeatureAccessManager.handleQuotaExhaustedResponse(PassLevelsLearningActivity.this, msg);
            }
        });
    }

    /**
     * Plays the current sentence's kept WAV through the shared AudioPlayerUtil; a missing path or
     * file only toasts.
     */
    private void playCurrentSentenceRecord() {
        if (sentencesData == null || manualSentenceIndex < 0 || manualSentenceIndex >= sentencesData.size()) {
            ToastUtils.showShort("当前句子数据异常");
            return;
        }
        PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);
        if (sentence != null) {
            String recordPath = sentence.getRecordFilePath();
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
                audioPlayerUtil.playAudio(recordPath, new AudioPlayerUtil.OnPlayListener() {
                    @Override
                    public void onStart() {
                        Log.d(LOG_TAG, "开始播放录音");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(LOG_TAG, "录音播放完成");
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort("播放录音失败：" + error);
                    }

                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onResume() {
                    }

                    @Override
                    public void onStop() {
                        Log.d(LOG_TAG, "录音播放停止");
                    }
                });
            } else {
                ToastUtils.showShort("音频播放器未初始化");
            }
        } else {
            ToastUtils.showShort("当前句子数据异常");
        }
    }

    /**
     * Checks that the current sentence has an unsubmitted recording on disk and then only logs;
     * evaluation results reach the server through the onFinal upload instead.
     */
    private void submitCurrentSentenceRecord() {
        if (sentencesData == null || manualSentenceIndex < 0 || manualSentenceIndex >= sentencesData.size()) {
            ToastUtils.showShort("当前句子数据异常");
            return;
        }
        PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);
        if (sentence != null) {
            String recordPath = sentence.getRecordFilePath();
            if (TextUtils.isEmpty(recordPath)) {
                ToastUtils.showShort("当前句子没有录音，请先录音");
                return;
            }
            if (sentence.isRecordSubmitted()) {
                ToastUtils.showShort("当前句子的录音已提交过");
                return;
            }

            File file = new File(recordPath);
            if (!file.exists()) {
                ToastUtils.showShort("录音文件不存在");
                return;
            }

            Log.d(LOG_TAG, "跳过旧上传链路，等待新接口上传腾讯评测结果，文件路径: " + recordPath);
        } else {
            ToastUtils.showShort("当前句子数据异常");
        }
    }

    /**
     * Pushes the sentence list into the list view and binds its callbacks. The play button and a
     * finished swipe both make their index current and play it as a single segment; a plain
     * sentence tap does nothing beyond the recording check.
     */
    private void loadCurrentSentence() {
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }

        updateVideoSentence();


        if (mBinding.llCenterContent != null && sentencesData != null && !sentencesData.isEmpty()) {
            mBinding.llCenterContent.setSentencesData(sentencesData);
            mBinding.llCenterContent.setCurrentIndex(manualSentenceIndex);
            mBinding.llCenterContent.setOnSentenceClickListener((index, sentence) -> {
                if (checkRecordingStatus()) {
                    return;
                }
            });
            mBinding.llCenterContent.setOnPlayButtonClickListener((index, sentence) -> {

                if (checkRecordingStatus()) {
                    return;
                }
                manualSentenceIndex = index;
                if (mBinding.llCenterContent != null) {
                    mBinding.llCenterContent.setCurrentIndex(index);
                    mBinding.llCenterContent.scrollToPosition(index);
                }
                playSentenceVideo(index);
                updateLevelButtonsState();
            });


            // A finished swipe while paused both selects the sentence under the cursor and plays
            // it.
            mBinding.llCenterContent.setOnScrollEndListener(currentIndex -> {
                Log.d(LOG_TAG, "setOnScrollEndListener: 滑动结束，currentIndex=" + currentIndex +
                        ", 当前isSingleSentenceMode=" + isSingleSentenceMode);


                if (currentIndex >= 0 && currentIndex < sentencesData.size()) {
                    manualSentenceIndex = currentIndex;
                    Log.d(LOG_TAG, "setOnScrollEndListener: 更新manualSentenceIndex=" + manualSentenceIndex);
                    updateLevelButtonsState();
                    Log.d(LOG_TAG, "setOnScrollEndListener: 调用playSentenceVideo，currentIndex=" + currentIndex);
                    playSentenceVideo(currentIndex);
                }

            });

            mBinding.llCenterContent.setOnScrollDisabledListener(() -> {
                ToastUtils.showShort("视频播放中，请先暂停视频");
            });
        }

        updateScoreButtonIcon();
        updateLevelButtonsState();
        updateProgress();
    }

    /**
     * Matches on aid and returns the first hit; an empty list, an empty id or no match returns -1.
     */
    private int findSentenceIndexById(String scenecourselistlevelsentenceId) {
        if (sentencesData == null || sentencesData.isEmpty() || TextUtils.isEmpty(scenecourselistlevelsentenceId)) {
            return -1;
        }

        for (int i = 0; i < sentencesData.size(); i++) {
            PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(i);
            if (sentence != null && scenecourselistlevelsentenceId.equals(sentence.getAid())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Only flips the mode and its labels; playback and the chain are left as they are.
     */
    private void switchMode() {
        if (currentMode == 0) {
            // 从跟读切换到复述
            currentMode = 1;
        } else {
            // 从复述切换到跟读
            currentMode = 0;
        }
        updateModeUI();
    }

    /**
     * Both labels keep size 18 and only their colours swap; the switch icon is set only in
     * follow-read mode.
     */
    private void updateModeUI() {
        if (currentMode == 0) {
            // 跟读模式：高亮“跟读”文字，按钮图标使用icon_switch
            mBinding.tvFollowRead.setTextColor(getResources().getColor(R.color.main_color));
            mBinding.tvFollowRead.setTextSize(18);
            mBinding.tvRetell.setTextColor(getResources().getColor(R.color.color_333333));
            mBinding.tvRetell.setTextSize(18);
            mBinding.btnSwitchMode.setImageResource(R.mipmap.icon_switch);
        } else {
            // 复述模式：高亮“复述”文字
            mBinding.tvFollowRead.setTextColor(getResources().getColor(R.color.color_333333));
            mBinding.tvFollowRead.setTextSize(18);
            mBinding.tvRetell.setTextColor(getResources().getColor(R.color.main_color));
            mBinding.tvRetell.setTextSize(18);
        }
    }

    /**
     * Cycles the index 0 → 1 → 2 → 0, persists it and applies 0.8x, 1.0x or 1.25x.
     */
    private void togglePlaybackSpeed() {
        if (playbackSpeed == 0) {
            playbackSpeed = 1;
        } else if (playbackSpeed == 1) {
            playbackSpeed = 2;
        } else {
            playbackSpeed = 0;
        }
        SpTools.INSTANCE.putInt(this, PREF_KEY_PLAYBACK_SPEED, playbackSpeed);
        applyPlaybackSpeed();
        updateSpeedButtonText();
    }

    /**
     * Any index other than 0 or 2 plays at 1.0x.
     */
    private void applyPlaybackSpeed() {
        if (videoPlayer == null) {
            return;
        }
        float speed = 1.0f;
        if (playbackSpeed == 0) {
            speed = 0.8f;
        } else if (playbackSpeed == 2) {
            speed = 1.25f;
        }
        try {
            videoPlayer.setSpeed(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From follow-read it switches to retell, stops the chain and replays the current sentence
     * once; from retell it returns to follow-read and starts a new session at the current
     * sentence.
     */
    private void toggleRepeatMode() {
        if (currentMode == 0) {
            currentMode = 1;
            stopFollowReadChain();
            updateModeUI();
            pauseVideoPlayback();
            playCurrentSentenceVideoOnce();

        } else {
            currentMode = 0;
            updateModeUI();
            startFollowReadSession();
        }
    }

    /**
     * The state is read back after being set, and the icon is chosen from that value.
     */
    private void toggleTranslation() {
        if (mBinding.llCenterContent != null) {
            boolean showTranslation = mBinding.llCenterContent.isShowTranslation();
            mBinding.llCenterContent.setShowTranslation(!showTranslation);

            if (mBinding.llCenterContent.isShowTranslation()) {
                mBinding.btnTranslate.setImageResource(R.mipmap.ic_shuangyu);
            } else {
                mBinding.btnTranslate.setImageResource(R.mipmap.ic_shuangyu2);
            }
        }
    }

    /**
     * Toggles the score icon between neutral and the last result; no per-sentence score is looked
     * up.
     */
    private void showCurrentSentenceScore() {

        if (showScoreResult) {
            showScoreResult = false;
            updateScoreButtonIcon();
            return;
        }

        if (sentencesData == null || manualSentenceIndex < 0 || manualSentenceIndex >= sentencesData.size()) {
            return;
        }

        PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);

        showScoreResult = true;
        updateScoreButtonIcon();
    }

    private void updateScoreButtonIcon() {
        if (mBinding.btnScore == null) {
            return;
        }

        if (showScoreResult) {
            // 显示评分结果
            if (currentSentenceScoreResult) {
                mBinding.btnScore.setImageResource(R.mipmap.ic_follow_read_face); // 笑脸图标
            } else {
                mBinding.btnScore.setImageResource(R.mipmap.ic_follow_read_cry); // 哭脸图标
            }
        } else {
            mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
        }
    }

    /**
     * Replaces any pending reset, then returns the icon to neutral after 3000 ms.
     */
    private void resetScoreButtonAfterDelay() {
        if (scoreButtonHandler != null && scoreButtonResetRunnable != null) {
            scoreButtonHandler.removeCallbacks(scoreButtonResetRunnable);
        }

        scoreButtonResetRunnable = new Runnable() {
            @Override
            public void run() {
                showScoreResult = false;
                updateScoreButtonIcon();
            }
        };

        if (scoreButtonHandler != null) {
            scoreButtonHandler.postDelayed(scoreButtonResetRunnable, 3000);
        }
    }

    /**
     * On the last sentence the button reads as restart, so it restarts from sentence 0; at
     * sentence 0 nothing happens; otherwise it steps back one and plays that sentence once.
     */
    private void previousSentence() {
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }

        if (isFollowReadChainRunning()) {
            stopFollowReadChain();
        }

        if (manualSentenceIndex >= sentencesData.size() - 1) {
            restartLearningFromFirstSentence();
            return;
        }

        if (manualSentenceIndex > 0) {
            manualSentenceIndex--;

            isSingleSentenceMode = true;
            Log.d(LOG_TAG, "previousSentence: 上一句，manualSentenceIndex=" + manualSentenceIndex + ", 切换到单句播放模式");

            if (mBinding.llCenterContent != null) {

                mBinding.llCenterContent.scrollToPosition(manualSentenceIndex);
                mBinding.llCenterContent.setCurrentIndex(manualSentenceIndex);
            }

            playCurrentSentenceVideoOnce(manualSentenceIndex);
            updateLevelButtonsState();
        }
    }

    /**
     * Resets both indices to 0, hides the score result and plays sentence 0 once in
     * single-sentence mode.
     */
    private void restartLearningFromFirstSentence() {
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }

        stopFollowReadChain();

        manualSentenceIndex = 0;
        currentSentenceIndex = 0;
        isSingleSentenceMode = true;
        showScoreResult = false;
        updateScoreButtonIcon();

        if (mBinding.llCenterContent != null) {
            mBinding.llCenterContent.scrollToPosition(0);
            mBinding.llCenterContent.setCurrentIndex(0);
        }

        playCurrentSentenceVideoOnce(0);
        updateLevelButtonsState();
        updateProgress();
    }

    /**
     * 下一句（手动导航）
     */
    private void nextSentence() {
        // Steps forward and plays the new sentence once. On the last sentence nothing happens
        // here, since the click handler sends that case to the completion check.
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }
        
        // 如果正在跟读链中，手动操作应该停止跟读链，避免状态混乱
        if (isFollowReadChainRunning()) {
            stopFollowReadChain();
        }
        
        // 如果不是最后一句，切换到下一句
        if (manualSentenceIndex < sentencesData.size() - 1) {
            PassLevelInfoBean.LevelSentenceBean preSentence = sentencesData.get(manualSentenceIndex);
            
            // 更新手动跳转的目标索引
            manualSentenceIndex++;
            
            // 切换到单句播放模式
            isSingleSentenceMode = true;
            Log.d("PassLevelsLearning", "nextSentence: 下一句，manualSentenceIndex=" + manualSentenceIndex + ", 切换到单句播放模式");
            
            // 切换句子时，重置评分结果状态（不显示评分结果）
            showScoreResult = false;
            updateScoreButtonIcon();
            
            // RecyclerView 滚动到目标位置
            if (mBinding.llCenterContent != null) {
                mBinding.llCenterContent.scrollToPosition(manualSentenceIndex);
                // 设置当前索引为手动跳转的索引
                mBinding.llCenterContent.setCurrentIndex(manualSentenceIndex);
            }
            
            // 播放 manualSentenceIndex 对应的句子（视频只播放这一句）
            playCurrentSentenceVideoOnce(manualSentenceIndex);
            
            // 更新按钮状态
            updateLevelButtonsState();
        }
    }

    /**
     * 播放指定索引句子的视频片段（单句模式）
     * 视频只播放当前句子的这一句
     */
    private void playSentenceVideo(int sentenceIndex) {
        // Plays one sentence's segment. It checks access, index, player and times, switches to
        // single-sentence mode, pauses, then seeks asynchronously to the start. When the seek
        // completes it starts playback and arms the end monitor. Example: start "0:04.2" and end
        // "0:07" seek to 4200 ms and stop near 7000 ms. A start not before its end returns without
        // pausing.
        Log.d("PassLevelsLearning", "playSentenceVideo: 被调用，sentenceIndex=" + sentenceIndex + ", 当前isSingleSentenceMode=" + isSingleSentenceMode);

        if (!canPlayVideo()) {
            Log.d("PassLevelsLearning", "playSentenceVideo: 无播放权限或 VIP 提示可见，暂停");
            pauseVideoPlayback();
            return;
        }

        if (sentencesData == null || sentenceIndex < 0 || sentenceIndex >= sentencesData.size()) {
            Log.e("PassLevelsLearning", "playSentenceVideo: 参数无效，sentenceIndex=" + sentenceIndex);
            return;
        }
        if (videoPlayer == null || videoPlayer.getCurrentPlayer() == null) {
            Log.e("PassLevelsLearning", "playSentenceVideo: videoPlayer为null");
            return;
        }

        PassLevelInfoBean.LevelSentenceBean sentenceInfo = sentencesData.get(sentenceIndex);
        if (sentenceInfo == null) return;

        String startTimeStr = sentenceInfo.getStart_time();
        String endTimeStr = sentenceInfo.getEnd_time();

        if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr)) {
            // 计算播放时间（秒）
            float startSec = parseTimeToSeconds(startTimeStr);
            float endSec = parseTimeToSeconds(endTimeStr);

            // 验证时间数据的合理性
            if (startSec < 0 || endSec < 0 || startSec >= endSec) {
                return;
            }

            Log.d("PassLevelsLearning", "playSentenceVideo: 切换到单句播放模式，sentenceIndex=" + sentenceIndex);
            
            // 切换到单句播放模式
            isSingleSentenceMode = true;
            currentPlayingSentenceIndex = sentenceIndex;
            manualSentenceIndex = sentenceIndex;
            
            // 确保 RecyclerView 显示的是当前播放的句子
            if (mBinding.llCenterContent != null) {
                mBinding.llCenterContent.setCurrentIndex(sentenceIndex);
                mBinding.llCenterContent.scrollToPosition(sentenceIndex);
            }
            
            // 更新句子高亮
            updateLevelButtonsState();
            updateProgress();
            
            long seekMs = Math.round(startSec * 1000.0F);

            // 立即停止段末检测，并记录当前票据
            cancelSegmentEndMonitor();
            // Captured after the cancel: with the ticket at 4, the cancel makes it 5 and 5 is
            // kept, and any later cancel or re-arm moves it on so this seek's callback gives up.
            final int ticket = segmentEndMonitorTicket;
            
            // 暂停视频（使用 forcePausePlayback 确保完全暂停）
            videoPlayer.forcePausePlayback();
            
            // 停止进度更新定时器
            stopVideoProgressUpdateOnly();
            
            // 同步播放状态
            syncPlaybackUiState();

            // 等待 seek 完成后再播放
            Log.d("PassLevelsLearning", "playSentenceVideo: 等待seek完成，目标时间=" + seekMs + "ms (" + startTimeStr + "=" + startSec + "秒)");
            // The callback starts playback only if nothing changed meanwhile: same ticket, still
            // single mode on the same sentence, player present and access granted.
            videoPlayer.seekToAsync(seekMs, () -> {
                // 检查是否仍然需要播放（可能在seek过程中用户又点击了其他地方）
                if (!isFinishing() && !isDestroyed()
                        && segmentEndMonitorTicket == ticket
                        && isSingleSentenceMode
                        && currentPlayingSentenceIndex == sentenceIndex
                        && videoPlayer != null
                        && canPlayVideo()) {
                    // 确保播放（使用 startAfterPrepared 确保播放）
                    Log.d("PassLevelsLearning", "playSentenceVideo: seek完成，开始播放句子=" + sentenceIndex);
                    // Starting the poll also restarts the study timer; the monitor is armed last
                    // so it watches from the new position.
                    videoPlayer.startAfterPrepared();
                    startVideoProgressUpdate();
                    syncPlaybackUiState();
                    
                    // 播放时锁定 RecyclerView
                    if (mBinding.llCenterContent != null && videoPlayer.isMediaPlaying()) {
                        mBinding.llCenterContent.setScrollEnabled(false);
                    }
                    // 启动段末检测
                    armSegmentEndMonitor(sentenceIndex, startSec, endSec);
                }
            });
        }
    }

    /**
     * 处理段落结束：循环时播放下一句，跟读链中继续推进，否则停在段末
     */
    private void handleSegmentFinished(int finishedSentenceIndex, float startSec, float endSec) {
        // Called by the end monitor when the position reaches a sentence end. With the loop on and
        // no chain, it plays the policy's next index. A chain action other than PAUSE keeps the
        // video running into the next sentence. Otherwise the video stops at the segment end, the
        // report and advance are handled, and a chain on its last sentence stops.
        if (segmentFinishInProgress) {
            return;
        }
        // 只有单句模式下，且正在播放的句子就是刚播放完的句子，才处理结束
        boolean isCurrentlyPlaying = isSingleSentenceMode && (currentPlayingSentenceIndex == finishedSentenceIndex);
        // A monitor left over from a sentence that is no longer playing is ignored.
        if (!isCurrentlyPlaying) {
            return;
        }
        
        segmentFinishInProgress = true;
        cancelSegmentEndMonitor();

        // 循环播放时：播完一句自动切到下一句并继续播放
        if (playbackSession.isLooping() && !isFollowReadChainRunning()) {
            onSingleSentenceSegmentFinished(finishedSentenceIndex, startSec, endSec);
            // nextLoopIndex decides the wrap; a negative result plays nothing further.
            int nextIdx = LearningFlowPolicy.nextLoopIndex(true, finishedSentenceIndex, sentencesData.size());
            segmentFinishInProgress = false;
            if (nextIdx >= 0) {
                manualSentenceIndex = nextIdx;
                playCurrentSentenceVideoOnce(nextIdx);
                updateLevelButtonsState();
            }
            return;
        }

        boolean isChaining = isFollowReadChainRunning();
        PassLevelsFollowReadPolicy.SegmentEndAction action = PassLevelsFollowReadPolicy.segmentEndAction(
                isChaining,
                finishedSentenceIndex,
                sentencesData == null ? 0 : sentencesData.size());
        if (action != PassLevelsFollowReadPolicy.SegmentEndAction.PAUSE) {
            // 跟读链阶段：不暂停视频，直接推进到下一句
            continueFollowReadWithoutPausing(finishedSentenceIndex, action);
            segmentFinishInProgress = false;
            return;
        }

        // 1) 暂停视频（停在当前段末）；此时允许滑动界面
        pauseVideoAtSegmentEnd(endSec);

        // 2) 通知单句片段播放结束
        onSingleSentenceSegmentFinished(finishedSentenceIndex, startSec, endSec);

        // 播完单句保持暂停（等待用户再次点击开始）
        if (isFollowReadChainRunning() && finishedSentenceIndex >= sentencesData.size() - 1) {
            // 到最后一句播完：停止跟读链
            stopFollowReadChain();
        }
        segmentFinishInProgress = false;
    }

    /**
     * 到达段末（跟读链还在推进）：
     * - 不暂停视频
     * - 上报当前句学习
     * - 立即推进到下一句并启动下一段监控
     */
    private void continueFollowReadWithoutPausing(int finishedSentenceIndex, PassLevelsFollowReadPolicy.SegmentEndAction action) {
        // 报告当前句学习（不暂停）
        reportStudyRecordForSentenceAtIndex(finishedSentenceIndex);
        shouldReportStudyRecordWhenSentenceVideoEnds = false;

        // Reports the finished sentence, moves all three indices to the next sentence and arms its
        // end monitor without seeking, so the video runs straight on from where it is. A missing
        // or invalid next sentence returns with no monitor armed.
        int nextIndex = finishedSentenceIndex + 1;
        if (sentencesData == null || nextIndex < 0 || nextIndex >= sentencesData.size()) {
            return;
        }

        PassLevelInfoBean.LevelSentenceBean nextSentence = sentencesData.get(nextIndex);
        if (nextSentence == null || TextUtils.isEmpty(nextSentence.getStart_time()) || TextUtils.isEmpty(nextSentence.getEnd_time())) {
            return;
        }
        float s = parseTimeToSeconds(nextSentence.getStart_time());
        float e = parseTimeToSeconds(nextSentence.getEnd_time());
        if (s < 0 || e <= s) {
            return;
        }

        // 更新句索引到下一句
        currentPlayingSentenceIndex = nextIndex;
        currentSentenceIndex = nextIndex;
        manualSentenceIndex = nextIndex;

        if (mBinding.llCenterContent != null) {
            mBinding.llCenterContent.setCurrentIndex(nextIndex);
            mBinding.llCenterContent.scrollToPosition(nextIndex);
        }
        updateLevelButtonsState();
        updateProgress();

        // 段末不暂停时，直接启动下一段末尾检测（视频连续播放）
        armSegmentEndMonitor(nextIndex, s, e);
    }

    /**
     * 段末暂停：seek 到段落末尾并暂停，允许滑动
     */
    private void pauseVideoAtSegmentEnd(float endSec) {
        // Seeking to the end before the force pause leaves the frame on the sentence's last
        // moment, whatever position the poll actually saw.
        shouldResumePlaybackOnResume = false;
        if (videoPlayer != null) {
            try {
                videoPlayer.seekTo(Math.round(endSec * 1000));
                videoPlayer.forcePausePlayback();
            } catch (Exception e) {
                Log.w("PassLevelsLearning", "pauseVideoAtSegmentEnd: 暂停失败", e);
            }
        }
        stopVideoProgressUpdateOnly();
        syncPlaybackUiState();
        if (mBinding.llCenterContent != null) {
            mBinding.llCenterContent.setScrollEnabled(true);
        }
    }

    /**
     * 启动“段末检测”
     * - 100ms 后开始检测，之后每 20ms 检测一次播放进度
     */
    private void armSegmentEndMonitor(int sentenceIndex, float startSec, float endSec) {
        // Each arm cancels the previous monitor and takes a new ticket, so only the latest polls.
        // Example: ticket 7, the cancel makes 8, this monitor keeps 9. The Runnable first runs
        // after 100 ms, stops if the ticket, the mode or the playing sentence changes, and calls
        // handleSegmentFinished once hasReachedSegmentEnd accepts the position.
        cancelSegmentEndMonitor();
        if (videoProgressHandler == null) {
            videoProgressHandler = new Handler(Looper.getMainLooper());
        }
        final int ticket = ++segmentEndMonitorTicket;
        final int targetIndex = sentenceIndex;
        final float finalStartSec = startSec;
        final float finalEndSec = endSec;

        singleSentenceProgressRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) return;
                if (segmentEndMonitorTicket != ticket) return;
                if (!isSingleSentenceMode || currentPlayingSentenceIndex != targetIndex) return;
                if (videoPlayer == null) return;

                long posMs;
                try {
                    posMs = videoPlayer.getCurrentPositionWhenPlaying();
                } catch (Exception ex) {
                    return;
                }

                long endMs = Math.round(finalEndSec * 1000);
                boolean reached = PassLevelsAutoPlayPolicy.hasReachedSegmentEnd(posMs, endMs);
                if (reached) {
                    handleSegmentFinished(targetIndex, finalStartSec, finalEndSec);
                } else if (videoProgressHandler != null) {
                    videoProgressHandler.postDelayed(this, 20);
                }
            }
        };
        videoProgressHandler.postDelayed(singleSentenceProgressRunnable, 100);
        Log.d("PassLevelsLearning", "armSegmentEndMonitor: 句子=" + sentenceIndex + ", end=" + endSec + "s，等待实际播放进度到达句末");
    }

    /**
     * 确保当前句子的段落结束监控一定存在。
     */
    private void ensureSegmentEndMonitorForCurrentSentence() {
        // Used when playback resumes outside the seek path, from onResume or the background
        // controls, so a single-sentence play still stops at its end.
        if (!isSingleSentenceMode) return;
        if (sentencesData == null) return;
        if (currentPlayingSentenceIndex < 0 || currentPlayingSentenceIndex >= sentencesData.size()) return;

        PassLevelInfoBean.LevelSentenceBean s = sentencesData.get(currentPlayingSentenceIndex);
        if (s == null) return;

        String st = s.getStart_time();
        String et = s.getEnd_time();
        if (TextUtils.isEmpty(st) || TextUtils.isEmpty(et)) return;

        float sec = parseTimeToSeconds(st);
        float eec = parseTimeToSeconds(et);
        if (sec < 0 || eec < 0 || sec >= eec) return;

        armSegmentEndMonitor(currentPlayingSentenceIndex, sec, eec);
    }
    
    /**
     * 切换视频播放/暂停状态
     * 单句模式交由 toggleVideoPlayPauseInSingleSentenceMode 处理
     */
    private void toggleVideoPlayPause() {
        // In full-scene mode the raw player state picks the action. Playing pauses. Paused
        // resumes, falling back to a fresh start. States 0, 1 and 6 start through startPlayLogic,
        // and any other state resumes. Each start path restarts the progress poll; single-sentence
        // mode is handed off first.
        if (videoPlayer == null) {
            return;
        }
        
        // 检查录音状态，如果正在录音，拒绝操作
        if (checkRecordingStatus()) {
            return;
        }
        
        // 检查 VIP 提示是否可见，如果可见，拒绝操作
        if (isVIPPromptVisible()) {
            return;
        }
        
        // 单句模式：只播放/暂停当前句子
        if (isSingleSentenceMode) {
            toggleVideoPlayPauseInSingleSentenceMode();
            return;
        }
        
        try {
            // 检查视频是否正在播放
            if (videoPlayer.isMediaPlaying()) {
                pauseVideoPlayback();
                return;
            }
            
            // 获取当前播放器状态
            int currentState = -1;
            if (videoPlayer.getCurrentPlayer() != null) {
                currentState = videoPlayer.getCurrentPlayer().getCurrentState();
            }
            
            // 状态5=已暂停，状态6=播放完成，状态1=准备中，状态0=初始状态
            if (currentState == 5) {
                // 已暂停：尝试从当前位置恢复播放
                try {
                    videoPlayer.onVideoResume(false);
                    startVideoProgressUpdate();
                    
                    // 确保 RecyclerView 滚动被禁用
                    if (mBinding.llCenterContent != null) {
                        mBinding.llCenterContent.setScrollEnabled(false);
                        lastVideoPlayingState = true;
                    }
                    updatePlayPauseButton(true);
                    return;
                } catch (Exception ex) {
                    Log.w("PassLevelsLearning", "onVideoResume失败，尝试startPlayLogic", ex);
                    // 降级方案：重新开始播放
                    videoPlayer.startPlayLogic();
                    startVideoProgressUpdate();
                    
                    // 确保 RecyclerView 滚动被禁用
                    if (mBinding.llCenterContent != null) {
                        mBinding.llCenterContent.setScrollEnabled(false);
                        lastVideoPlayingState = true;
                    }
                    updatePlayPauseButton(true);
                    return;
                }
            }
            
            // 如果是准备中或初始状态，使用startPlayLogic
            if (currentState == 1 || currentState == 0) {
                videoPlayer.startPlayLogic();
                startVideoProgressUpdate();
                
                // 确保 RecyclerView 滚动被禁用
                if (mBinding.llCenterContent != null) {
                    mBinding.llCenterContent.setScrollEnabled(false);
                    lastVideoPlayingState = true;
                }
                updatePlayPauseButton(true);
                return;
            }
            
            // 播放完成：重新开始播放
            if (currentState == 6) {
                videoPlayer.startPlayLogic();
                startVideoProgressUpdate();
                
                // 确保 RecyclerView 滚动被禁用
                if (mBinding.llCenterContent != null) {
                    mBinding.llCenterContent.setScrollEnabled(false);
                    lastVideoPlayingState = true;
                }
                updatePlayPauseButton(true);
                return;
            }
            
            // 其他状态：尝试从当前位置恢复播放
            try {
                videoPlayer.onVideoResume(false);
                startVideoProgressUpdate();
                updatePlayPauseButton(true);
            } catch (Exception ex) {
                Log.w("PassLevelsLearning", "onVideoResume失败，尝试startPlayLogic", ex);
                // 降级方案：重新开始播放
                videoPlayer.startPlayLogic();
                startVideoProgressUpdate();
                updatePlayPauseButton(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 在异常时也尝试基本的播放/暂停
            try {
                if (videoPlayer.isMediaPlaying()) {
                    // 如果正在播放，暂停
                    pauseVideoPlayback();
                } else {
                    // 如果已暂停，重新播放
                    videoPlayer.startPlayLogic();
                    startVideoProgressUpdate();
                    syncPlaybackUiState();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * 在单句播放模式下切换播放/暂停状态
     * 播放时只播放当前句子
     */
    private void toggleVideoPlayPauseInSingleSentenceMode() {
        // If playing, it pauses and drops the pending study report. If paused, it stops any chain
        // and replays the target sentence from its start, so a resume never continues from the
        // middle of a segment.
        Log.d("PassLevelsLearning", "toggleVideoPlayPauseInSingleSentenceMode: 单句播放模式，currentPlayingSentenceIndex=" + currentPlayingSentenceIndex);

        try {
            // 检查视频是否正在播放
            if (videoPlayer.isMediaPlaying()) {
                // 暂停视频
                Log.d("PassLevelsLearning", "toggleVideoPlayPauseInSingleSentenceMode: 正在播放，暂停");
                shouldReportStudyRecordWhenSentenceVideoEnds = false;
                pauseVideoPlayback();
            } else {
                // 播放视频：先停止跟读链
                if (isFollowReadChainRunning()) {
                    stopFollowReadChain();
                }

                int targetIndex = currentPlayingSentenceIndex >= 0 ? currentPlayingSentenceIndex : manualSentenceIndex;
                if (targetIndex >= 0 && targetIndex < sentencesData.size()) {
                    playCurrentSentenceVideoOnce(targetIndex);
                }
            }
        } catch (Exception e) {
            Log.e("PassLevelsLearning", "toggleVideoPlayPauseInSingleSentenceMode: 异常", e);
            // 在异常时也尝试基本的播放/暂停
            try {
                if (videoPlayer.isMediaPlaying()) {
                    pauseVideoPlayback();
                } else {
                    // 如果已暂停，重新播放当前句子
                    int sentenceToPlay = currentPlayingSentenceIndex >= 0 ? currentPlayingSentenceIndex : getCurrentSentencePlayIndex();
                    playCurrentSentenceVideoOnce(sentenceToPlay);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * 更新播放/暂停按钮显示状态
     */
    private void updatePlayPauseButton(boolean isPlaying) {
        if (mBinding == null) {
            return;
        }
        
        if (isPlaying) {
            // 播放中 - 显示暂停按钮
            mBinding.btnPlayPause.setImageResource(R.mipmap.ic_follow_play);
            mBinding.tvPlayPause.setText("暂停");
        } else {
            // 暂停中 - 显示播放按钮
            mBinding.btnPlayPause.setImageResource(R.mipmap.ic_follow_read_play);
            mBinding.tvPlayPause.setText("播放");
        }
    }

    /**
     * Relabels and enables the step buttons for manualSentenceIndex. On the last sentence the
     * previous button becomes restart and always works. The next button reads continue when
     * lessonHasRecord is 0 and finish for -1 or 1, and a passive completion check starts, which
     * sends a request only while the state is unknown.
     */
    private void updateLevelButtonsState() {


        if (sentencesData == null) {
            return;
        }

        // 更新上一句/再学一遍按钮状态
        if (mBinding.btnPreviousSentence != null) {
            // 如果是最后一个句子，显示"再学一遍"，始终可用
            boolean isLastSentence = manualSentenceIndex == sentencesData.size() - 1;
            // 如果不是最后一个句子且是第一个句子，显示"上一句"，禁用
            boolean isFirstSentence = manualSentenceIndex <= 0;

            if (isLastSentence) {
                // 最后一个句子，显示"再学一遍"，始终可用
                mBinding.btnPreviousSentence.setText("再学一遍");
                mBinding.btnPreviousSentence.setEnabled(true);
                mBinding.btnPreviousSentence.setAlpha(1.0f);
            } else {
                // 不是最后一个句子，显示"上一句"
                mBinding.btnPreviousSentence.setText("上一句");
                mBinding.btnPreviousSentence.setEnabled(!isFirstSentence);
                mBinding.btnPreviousSentence.setAlpha(isFirstSentence ? 0.3f : 1.0f);
            }
        }

        // 更新下一句/结束学习按钮状态
        if (mBinding.btnNextSentence != null) {
            // 如果是最后一个句子，显示"继续学习"或"结束学习"，否则显示"下一句"
            boolean isLastSentence = manualSentenceIndex == sentencesData.size() - 1;
            if (isLastSentence) {
                mBinding.btnNextSentence.setText(lessonHasRecord == 0 ? "继续学习" : "结束学习");
                checkLessonCompletion(false);
                mBinding.btnNextSentence.setEnabled(true);
                mBinding.btnNextSentence.setAlpha(1.0f);
            } else {
                mBinding.btnNextSentence.setText("下一句");
                mBinding.btnNextSentence.setEnabled(true);
                mBinding.btnNextSentence.setAlpha(1.0f);
            }
        }
    }

    /**
     * 更新进度显示
     */
    private void updateProgress() {
        // Shows currentSentenceIndex + 1 over the count, so index 2 of 10 sentences reads 3/10.
        if (sentencesData == null || sentencesData.isEmpty()) {
            mBinding.tvProgress.setText("0/0");
            return;
        }
        int current = currentSentenceIndex + 1;
        int total = sentencesData.size();
        mBinding.tvProgress.setText(current + "/" + total);

    }

    private void setupVIPPrompt() {
        showVIPPrompt();
    }

    /**
     * Creates the overlay if needed and shows it below the progress row after the current UI
     * message. It also locks the player, list scrolling and controls, and pauses playback.
     */
    private void showVIPPrompt() {
        if (vipRedeemOverlay == null) {
            initVipRedeemOverlay();
        }
        mBinding.videoPlayer.post(() -> {
            if (vipRedeemOverlay != null) {
                vipRedeemOverlay.showBelow(mBinding.llProgress, IxveRaTools.dip2px(100));
            }
        });
        // 显示组件时，也要禁用视频播放器的交互（防止用户绕过组件直接点击视频）
        disableVideoPlayerInteraction();
        // 禁用中间内容滚动，防止在VIP组件显示时用户可以滑动
        if (mBinding.llCenterContent != null) {
            mBinding.llCenterContent.setScrollEnabled(false);
        }
        updateVIPControlsState();
        pauseVideoPlayback();
    }

    /** VIP组件是否正在展示 */
    private boolean isVIPPromptVisible() {
        return vipRedeemOverlay != null && vipRedeemOverlay.isVisible();
    }

    /**
     * Returns true and toasts while recording; callers drop the action on true.
     */
    private boolean checkRecordingStatus() {
        if (isRecording) {
            ToastUtils.showShort("请先结束录音");
            return true;
        }
        return false;
    }

    /**
     * 禁用视频播放器的交互（防止用户直接点击视频绕过VIP组件）
     */
    private void disableVideoPlayerInteraction() {
        if (videoPlayer != null) {
            videoPlayer.setClickable(false);
            videoPlayer.setEnabled(false);
            try {
                videoPlayer.getCurrentPlayer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 启用视频播放器的交互
     */
    private void enableVideoPlayerInteraction() {
        if (videoPlayer != null) {
            videoPlayer.setClickable(true);
            videoPlayer.setEnabled(true);
        }
    }

    /**
     * Hides the overlay and re-enables controls, with scrolling set from the current play state.
     * If the video is idle, a task 300 ms later checks access again and then plays the chain's
     * pending or current sentence, a one-shot resume sentence or the full scene, or else pauses.
     */
    private void dismissVIPPrompt() {
        if (vipRedeemOverlay != null) {
            vipRedeemOverlay.hide(true);
        }
        enableVideoPlayerInteraction();
        updateVIPControlsState();
        // 恢复中间内容滚动，根据视频播放状态决定是否可以滑动
        if (mBinding.llCenterContent != null) {
            boolean isPlaying;
            if (videoPlayer != null) {
                try {
                    isPlaying = videoPlayer.isInPlayingState();
                } catch (Exception e) {
                    e.printStackTrace();
                    isPlaying = false;
                }
            } else {
                isPlaying = false;
            }
            // 只有在视频未播放时才允许滑动
            mBinding.llCenterContent.setScrollEnabled(!isPlaying);
        }
        if (videoPlayer != null && !videoPlayer.isInPlayingState()) {
            // 根据VIP要求判断是否已解锁
            hasUnlockedAccess = !levelRequiresVIP || FeatureAccessManager.isCurrentUserVip();
            // Access was just recomputed from the global VIP state alone, so a user flag taken
            // only from the level response does not unlock it here.
            videoPlayer.postDelayed(() -> {
                if (videoPlayer != null && !isFinishing() && !isDestroyed()) {
                    if (!videoPlayer.isInPlayingState() && canPlayVideo()) {
                        updateVIPControlsState();
                        // 跟读进行中：优先播放待定的目标句子
                        if (isFollowReadChainRunning()) {
                            int followIdx = pendingTargetSentenceIndex >= 0 && pendingTargetSentenceIndex < sentencesData.size()
                                    ? pendingTargetSentenceIndex
                                    : getCurrentSentencePlayIndex();
                            pendingTargetSentenceIndex = -1;
                            playSentenceVideo(followIdx);
                        } else if (shouldPlayResumeSentenceOnce()) {
                            int pendingIdx = pendingTargetSentenceIndex >= 0 && pendingTargetSentenceIndex < sentencesData.size()
                                    ? pendingTargetSentenceIndex
                                    : getCurrentSentencePlayIndex();
                            pendingTargetSentenceIndex = -1;
                            playCurrentSentenceVideoOnce(pendingIdx);
                        } else if (shouldAutoPlayFullScene()) {
                            startFullScenePlaybackFromBeginning();
                        } else {
                            pendingTargetSentenceIndex = -1;
                            pauseVideoPlayback();
                        }
                    }
                }
            }, 300);
        }
    }

    /** 是否从头自动播放整段视频 */
    private boolean shouldAutoPlayFullScene() {
        return PassLevelsAutoPlayPolicy.shouldAutoPlayFullScene(
                canPlayVideo(), autoPlayEnabled, hasServerLearningRecord, targetSentenceId);
    }

    /** 是否只播放一次续学句子 */
    private boolean shouldPlayResumeSentenceOnce() {
        return PassLevelsAutoPlayPolicy.shouldPlayResumeSentenceOnce(
                canPlayVideo(), hasServerLearningRecord, serverLastSentenceId, targetSentenceId);
    }

    /** 从开头完整播放 */
    private void startFullScenePlaybackFromBeginning() {
        // Switches to full-scene mode, clears the playing sentence and the pending study report,
        // restarts from 0 and locks scrolling; the progress poll then moves the highlighted
        // sentence by time.
        if (videoPlayer == null || !canPlayVideo()) {
            return;
        }
        isSingleSentenceMode = false;
        currentPlayingSentenceIndex = -1;
        manualSentenceIndex = 0;
        shouldReportStudyRecordWhenSentenceVideoEnds = false;
        videoPlayer.seekTo(0);
        videoPlayer.startAfterPrepared();
        startVideoProgressUpdate();
        syncPlaybackUiState();
        if (mBinding.llCenterContent != null) {
            mBinding.llCenterContent.setScrollEnabled(false);
        }
    }

    private void activateVIP() {
        pauseVideoPlayback();
        openActivity(VIPCenterActivity.class);
    }

    /**
     * All three must hold, so switching to retell mode alone stops the chain from counting as
     * running.
     */
    private boolean isFollowReadChainRunning() {
        return currentMode == 0 && followReadChainEnabled && playbackSession.isFollowing();
    }

    /**
     * Bumping the ticket drops a scheduled next-sentence play; the segment already playing keeps
     * going.
     */
    private void stopFollowReadChain() {
        followReadAdvanceTicket++;
        playbackSession.stopFollowing();
    }

    private void cancelPendingPlaybackTasks() {
        playbackTaskTicket++;
    }

    /**
     * Only the most recent task can run: each post takes a new ticket, and an older task finds a
     * mismatch and returns; pauseVideoPlayback bumps the ticket to cancel them all.
     */
    private void runPlaybackTaskDelayed(long delayMs, Runnable task) {
        if (videoProgressHandler == null) {
            videoProgressHandler = new Handler(Looper.getMainLooper());
        }
        // Pre-increment makes this task's ticket the current value, so any later post or cancel
        // outdates it.
        final int ticket = ++playbackTaskTicket;
        videoProgressHandler.postDelayed(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (ticket != playbackTaskTicket) {
                return;
            }
            task.run();
        }, delayMs);
    }

    /** 当前句段索引（播放/暂停按钮共用） */
    private int getCurrentSentencePlayIndex() {
        // Prefers manualSentenceIndex and falls back to currentSentenceIndex; an empty list or an
        // out-of-range value gives 0, so callers always get an index that exists when there are
        // sentences.
        if (sentencesData == null || sentencesData.isEmpty()) {
            return 0;
        }
        int index = manualSentenceIndex >= 0 ? manualSentenceIndex : currentSentenceIndex;
        if (index < 0 || index >= sentencesData.size()) {
            return 0;
        }
        return index;
    }

    /**
     * The central pause: it clears the resume flag and cancels the follow-read advance, delayed
     * playback tasks and the segment monitor before pausing the player, then stops the poll and
     * study timer and unlocks the list. Pausing here leaves no delayed task that could restart the
     * video.
     */
    private void pauseVideoPlayback() {
        shouldResumePlaybackOnResume = false;
        followReadAdvanceTicket++;
        cancelPendingPlaybackTasks();
        cancelSegmentEndMonitor();
        if (videoPlayer != null) {
            try {
                videoPlayer.forcePausePlayback();
            } catch (Exception e) {
                Log.w("PassLevelsLearning", "pauseVideoPlayback: forcePause失败", e);
            }
        }
        stopVideoProgressUpdateOnly();
        syncPlaybackUiState();
        if (mBinding.llCenterContent != null) {
            mBinding.llCenterContent.setScrollEnabled(true);
        }
    }

    /** 播放按钮UI：根据播放器实际状态同步 */
    private void syncPlaybackUiState() {
        // Reads the player instead of trusting flags, and updates lastVideoPlayingState so the
        // poll sees no false change.
        boolean isPlaying = videoPlayer != null && videoPlayer.isMediaPlaying();
        updatePlayPauseButton(isPlaying);
        lastVideoPlayingState = isPlaying;
    }

    private void followReadButtonClicked() {
        startFollowReadSession();
    }

    /**
     * Starts following in the session, enables the chain, selects follow-read mode and stops the
     * background playback service.
     */
    private void enterFollowReadMode() {
        playbackSession.startFollowing();
        followReadChainEnabled = true;
        currentMode = 0;
        LearningPlaybackService.stop(this, this);
        updateSpeedButtonIcon();
    }

    /**
     * The target index is read before pausing; the chain is then reset and restarted and playback
     * begins at that sentence. Access, a player and sentences are required.
     */
    private void startFollowReadSession() {
        if (!canPlayVideo() || videoPlayer == null) {
            return;
        }
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }
        final int targetIndex = getCurrentSentencePlayIndex();
        pauseVideoPlayback();
        stopFollowReadChain();
        enterFollowReadMode();
        updateModeUI();
        playSentenceVideo(targetIndex);
    }

    private void playCurrentSentenceVideoOnce() {
        playCurrentSentenceVideoOnce(getCurrentSentencePlayIndex());
    }

    /**
     * Marks the sentence for a study report at its end before delegating; an invalid index, no
     * access or no player does nothing.
     */
    private void playCurrentSentenceVideoOnce(int sentenceIndex) {
        if (sentencesData == null || sentencesData.isEmpty()
                || sentenceIndex < 0 || sentenceIndex >= sentencesData.size()) {
            return;
        }
        if (!canPlayVideo() || videoPlayer == null) {
            return;
        }
        manualSentenceIndex = sentenceIndex;
        shouldReportStudyRecordWhenSentenceVideoEnds = true;
        playSentenceVideo(sentenceIndex);
    }

    /**
     * 单句片段播放结束：按需上报学习记录，并安排跟读下一句
     */
    private void onSingleSentenceSegmentFinished(int playedIndex, float sliceStartSeconds, float sliceEndSeconds) {
        // Reports the sentence when a chain runs or a one-shot play asked for it, then lets the
        // scheduler decide whether the chain moves on.
        if (isFollowReadChainRunning() || shouldReportStudyRecordWhenSentenceVideoEnds) {
            reportStudyRecordForSentenceAtIndex(playedIndex);
            shouldReportStudyRecordWhenSentenceVideoEnds = false;
        }
        scheduleFollowReadAdvanceAfterSentence(playedIndex, sliceStartSeconds, sliceEndSeconds);
    }

    /** 播完本句后上报学习记录（type=1） */
    private void reportStudyRecordForSentenceAtIndex(int playedIndex) {
        // Sends a type 1 record for the sentence's aid without UI; an invalid index, a missing aid
        // or a finishing activity skips it.
        if (mPresenter == null || isFinishing() || isDestroyed()) {
            return;
        }
        if (sentencesData == null || playedIndex < 0 || playedIndex >= sentencesData.size()) {
            return;
        }
        PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(playedIndex);
        if (sentence == null) {
            return;
        }
        String sentenceId = sentence.getAid();
        if (TextUtils.isEmpty(sentenceId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("sentence_id", sentenceId);
        mPresenter.addPost2("6a29416526480", params, new ICallback<Object>(false) {
            @Override
            public void onSuccess(Object data) {
                // 上报成功，不提示用户
            }

            @Override
            public void onFail(String code, String msg) {
                // 学习记录上报失败，静默处理
            }
        });
    }

    /** 跟读：当前句段播完后停顿，再播下一句 */
    private void scheduleFollowReadAdvanceAfterSentence(int playedIndex, float sliceStartSeconds, float sliceEndSeconds) {
        // After the pause computed by followReadPauseMs, the next sentence plays if the chain
        // still runs and the ticket is unchanged. A segment length of zero or less counts as 2 s,
        // and the last sentence schedules nothing.
        if (!isFollowReadChainRunning() || !canPlayVideo()) {
            return;
        }
        if (sentencesData == null || playedIndex < 0 || playedIndex + 1 >= sentencesData.size()) {
            return;
        }
        float durationSec = sliceEndSeconds - sliceStartSeconds;
        if (durationSec <= 0f) {
            durationSec = 2.0f;
        }
        final int nextIndex = playedIndex + 1;
        long delayMs = PassLevelsSettingDialog.followReadPauseMs(durationSec, followReadPauseMultiplier);
        // A new ticket per schedule means only the latest advance can fire, and
        // stopFollowReadChain or pauseVideoPlayback void it.
        final int ticket = ++followReadAdvanceTicket;
        if (videoProgressHandler == null) {
            videoProgressHandler = new Handler(Looper.getMainLooper());
        }
        videoProgressHandler.postDelayed(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (ticket != followReadAdvanceTicket) {
                return;
            }
            if (!isFollowReadChainRunning()) {
                return;
            }
            manualSentenceIndex = nextIndex;
            playSentenceVideo(nextIndex);
        }, delayMs);
    }

    /** 显示闯关设置弹窗 */
    private void showSettingDialog(boolean enableAutoPlay) {
        // Seeds the dialog with the current values; confirming stores them, enables the chain and
        // applies them, and enableAutoPlay decides whether follow-read restarts.
        PassLevelsSettingDialog dialog = new PassLevelsSettingDialog(this);
        dialog.setTitle("闯关设置");
        dialog.setInitialValues(pronunciationType, playbackSpeed, followReadPauseMultiplier);

        dialog.setOnConfirmListener((newPronunciationType, newSpeed, newPauseTime) -> {
            pronunciationType = newPronunciationType;
            playbackSpeed = newSpeed;
            followReadPauseMultiplier = newPauseTime;
            followReadChainEnabled = true;
            applySettings(enableAutoPlay);
        });

        dialog.show();
    }

    private void showSettingDialog() {
        showSettingDialog(false);
    }

    /**
     * Restores persisted settings. The chain flag is on but the session is not following, so no
     * chain runs until the learner starts follow-read.
     */
    private void loadSettings() {
        pronunciationType = SpTools.INSTANCE.getInt(this, "pass_levels_pronunciation_type", 0);
        playbackSpeed = SpTools.INSTANCE.getInt(this, "pass_levels_playback_speed", 1);
        followReadPauseMultiplier = SpTools.INSTANCE.getInt(this, "pass_levels_follow_read_pause", 0);
        autoPlayEnabled = SpTools.INSTANCE.getBoolean(this, "pass_levels_auto_play", true);
        followReadChainEnabled = true;
        playbackSession.stopFollowing();
        updateSpeedButtonIcon();
        updateFayinText();
    }

    /**
     * Flips between the two types, persists the choice, resolves the resume sentence again and
     * reloads the video for the new type; onPrepared repositions once the new source is ready.
     */
    private void togglePronunciation() {
        // 切换音频类型
        if (pronunciationType == 0) {
            pronunciationType = 1; // 美音 → 英音
            Toast.makeText(this, "已切换为英音", Toast.LENGTH_SHORT).show();
        } else {
            pronunciationType = 0; // 英音 → 美音
            Toast.makeText(this, "已切换为美音", Toast.LENGTH_SHORT).show();
        }
        // 保存设置
        SpTools.INSTANCE.putInt(this, "pass_levels_pronunciation_type", pronunciationType);
        // 更新发音显示
        updateFayinText();
        // 根据音频类型切换视频
        setupPlaybackModeByTargetSentenceId();
        if (levelInfoBean != null) {
            String videoUrl = getVideoUrlByPronunciationType(levelInfoBean);
            if (!TextUtils.isEmpty(videoUrl)) {
                setupVideoUrl(videoUrl);
            }
        }
    }

    /**
     * Repeats the resume choice made at load: a matched id sets single-sentence mode on that
     * index, an unmatched id on index 0, and no id sets full-scene mode at 0; the list is rebound
     * afterwards.
     */
    private void setupPlaybackModeByTargetSentenceId() {
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }
        String resumeSentenceId =
                PassLevelsAutoPlayPolicy.resolveResumeSentenceId(hasServerLearningRecord, serverLastSentenceId, targetSentenceId);

        if (!TextUtils.isEmpty(resumeSentenceId)) {
            int resumeIndex = findSentenceIndexById(resumeSentenceId);
            if (resumeIndex >= 0) {
                isSingleSentenceMode = true;
                manualSentenceIndex = resumeIndex;
                pendingTargetSentenceIndex = resumeIndex;
            } else {
                isSingleSentenceMode = true;
                pendingTargetSentenceIndex = 0;
                manualSentenceIndex = 0;
            }
        } else {
            isSingleSentenceMode = false;
            pendingTargetSentenceIndex = -1;
            manualSentenceIndex = 0;
        }

        loadCurrentSentence();
    }

    private void updateFayinText() {
        if (mBinding.tvFayin == null) return;
        if (pronunciationType == 0) {
            mBinding.tvFayin.setText("美音");
        } else {
            mBinding.tvFayin.setText("英音");
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_pass_levels_learning;
    }

    /**
     * Back is ignored while recording, so the recording has to end first.
     */
    @Override
    public void onBackPressed() {
        if (checkRecordingStatus()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 保存设置并应用到播放器
     */
    private void applySettings(boolean resetToFollowRead) {
        // Persists the three settings and applies the speed. If the new pronunciation gives a
        // different URL, the video reloads and the rest is left to onPrepared. Otherwise, once the
        // player is ready, it replays the current sentence 200 ms later while a chain runs, or
        // pauses.
        SpTools.INSTANCE.putInt(this, "pass_levels_pronunciation_type", pronunciationType);
        SpTools.INSTANCE.putInt(this, "pass_levels_playback_speed", playbackSpeed);
        SpTools.INSTANCE.putInt(this, "pass_levels_follow_read_pause", followReadPauseMultiplier);
        if (videoPlayer != null) {
            float speed = playbackSpeed == 0 ? 0.8f : playbackSpeed == 2 ? 1.25f : 1.0f;
            try {
                videoPlayer.setSpeed(speed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        updateSpeedButtonIcon();
        updateFayinText();
        // 发音类型变化导致视频地址变化时，重新加载视频
        if (levelInfoBean != null) {
            String newVideoUrl = getVideoUrlByPronunciationType(levelInfoBean);
            if (!TextUtils.isEmpty(newVideoUrl)
                    && (currentVideoUrl == null || !newVideoUrl.equals(currentVideoUrl))) {
                setupPlaybackModeByTargetSentenceId();
                setupVideoUrl(newVideoUrl);
                return;
            }
        }
        if (videoPlayer == null) {
            return;
        }
        boolean videoReady = false;
        try {
            if (videoPlayer.getCurrentPlayer() != null) {
                int state = videoPlayer.getCurrentPlayer().getCurrentState();
                // States 2, 3, 5 and 6 count as ready; in any other state the method returns and
                // onPrepared decides playback.
                videoReady = state == 2 || state == 5 || state == 6 || state == 3;
            }
        } catch (Exception e) {
            Log.w("PassLevelsLearning", "applySettings: 检查视频状态失败", e);
        }
        if (!videoReady) {
            Log.d("PassLevelsLearning", "applySettings: 视频还没准备好，等待onPrepared回调处理");
            return;
        }
        if (!canPlayVideo()) {
            Log.d("PassLevelsLearning", "applySettings: 没有播放权限或VIP提示可见，不播放");
            pauseVideoPlayback();
            return;
        }
        if (resetToFollowRead) {
            enterFollowReadMode();
            currentMode = 0;
            updateModeUI();
            followReadAdvanceTicket++;
        }
        if (isFollowReadChainRunning()) {
            int sentenceIndex = getCurrentSentencePlayIndex();
            Log.d("PassLevelsLearning", "applySettings: 跟读链，播放当前句，索引=" + sentenceIndex);
            runPlaybackTaskDelayed(200L, () -> playSentenceVideo(sentenceIndex));
            return;
        }
        Log.d("PassLevelsLearning", "applySettings: 跟读未开启，暂停视频");
        pauseVideoPlayback();
    }

    /**
     * 更新整课循环按钮的图标与状态
     */
    private void updateSpeedButtonIcon() {
        // Follows the loop flag: fully opaque and selected while looping, 0.85 alpha otherwise.
        if (mBinding.btnSpeed != null) {
            mBinding.btnSpeed.setImageResource(R.drawable.ic_learning_loop_ios);
            mBinding.llSpeed.setAlpha(playbackSession.isLooping() ? 1.0f : 0.85f);
            mBinding.llSpeed.setSelected(playbackSession.isLooping());
            mBinding.llSpeed.setContentDescription(playbackSession.isLooping() ? "关闭整课循环" : "开启整课循环");
        }
    }

    /**
     * Asks the server whether the level has a record. A passive call (checkNext false) sends
     * nothing once the state is known and only updates the button. A navigating call always goes
     * out; on success it opens the result page for has_record 1 or the next level for 0, then
     * finishes.
     */
    private void checkLessonCompletion(boolean checkNext) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // 请求进行中时只记录是否需要跳转
        if (lessonCheckInFlight) {
            // Example: a passive request is in flight when the learner taps finish; the wish is
            // stored, and the passive success sends the check again with navigation.
            lessonNavigationPending = lessonNavigationPending || checkNext;
            return;
        }
        if (!checkNext && lessonHasRecord >= 0) {
            return;
        }
        lessonCheckInFlight = true;
        Map<String, Object> params = new HashMap<>();
        params.put("scenecourselistlevel_id", levelId);
        mPresenter.addPost2("b3da04ec9002f", params, new ICallback<LessonCompletionBean>(checkNext) {
            @Override
            public void onSuccess(LessonCompletionBean data) {
                lessonCheckInFlight = false;
                if (isFinishing() || isDestroyed() || data == null) {
                    return;
                }
                // Any has_record value other than 1 counts as 0.
                lessonHasRecord = data.has_record == 1 ? 1 : 0;
                if (sentencesData != null && !sentencesData.isEmpty() && manualSentenceIndex >= sentencesData.size() - 1) {
                    mBinding.btnNextSentence.setText(lessonHasRecord == 0 ? "继续学习" : "结束学习");
                }
                if (!checkNext) {
                    if (lessonNavigationPending) {
                        lessonNavigationPending = false;
                        checkLessonCompletion(true);
                    }
                    return;
                }
                // has_record=1：发通知→跳结果页→关闭当前页
                if (lessonHasRecord == 1) {
                    EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LEARNING_COMPLETED));
                    PassLevelsResultActivity.newInstance(PassLevelsLearningActivity.this, levelId, courseId, courseIsVip);
                    finish();
                    return;
                }
                // has_record=0：跳下一关，发通知并关闭当前页
                String nextLevelId = data.next_scenecourselistlevel_id;
                if (LearningFlowPolicy.validId(nextLevelId)) {
                    String nextCourseId = LearningFlowPolicy.validId(data.next_scenecourselist_id)
                            ? data.next_scenecourselist_id : courseId;
                    PassLevelsLearningActivity.newInstance(PassLevelsLearningActivity.this, nextLevelId, null, nextCourseId, courseIsVip);
                } else {
                    toast("暂无下一关");
                }
                EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LEARNING_COMPLETED));
                finish();
            }

            // A failure clears both flags, so a finish tap made during a failed request has to be
            // repeated.
            @Override
            public void onFail(String code, String msg) {
                lessonCheckInFlight = false;
                lessonNavigationPending = false;
            }
        });
    }

    /**
     * 开启/关闭整课循环
     */
    private void toggleLessonLoop() {
        // Turning the loop on stops the chain, starts the background service with controls bound
        // to this player and starts playback if idle. Turning it off stops the service. Without
        // access nothing changes.
        if (!canPlayVideo()) {
            return;
        }
        if (!playbackSession.isLooping()) {
            stopFollowReadChain();
        }
        playbackSession.toggleLoop();
        updateSpeedButtonIcon();
        if (playbackSession.isLooping()) {
            LearningPlaybackService.start(this, this, mBinding.tvTitle.getText().toString(),
                    new LearningPlaybackService.Controls() {
                        @Override
                        public void play() {
                            // Background play resumes from the raw position and re-arms the
                            // segment monitor in single mode, so the sentence still ends at its
                            // end time.
                            if (videoPlayer != null && !videoPlayer.isMediaPlaying()) {
                                videoPlayer.onVideoResume(false);
                                startVideoProgressUpdate();
                                if (isSingleSentenceMode) {
                                    ensureSegmentEndMonitorForCurrentSentence();
                                }
                            }
                        }

                        @Override
                        public void pause() {
                            stopFollowReadChain();
                            pauseVideoPlayback();
                        }

                        @Override
                        public boolean isPlaying() {
                            return videoPlayer != null && videoPlayer.isMediaPlaying();
                        }
                    });
            if (videoPlayer != null && !videoPlayer.isMediaPlaying()) {
                if (isSingleSentenceMode) {
                    playCurrentSentenceVideoOnce(getCurrentSentencePlayIndex());
                } else {
                    videoPlayer.startPlayLogic();
                    startVideoProgressUpdate();
                }
            }
            toast("已开启整课循环");
        } else {
            LearningPlaybackService.stop(this, this);
            toast("已关闭循环");
        }
    }

    /**
     * Any recording is cancelled first and its result discarded. With the loop on, the video keeps
     * playing in the background. Otherwise the play state is saved for onResume, the player is
     * force-paused and all progress monitoring stops.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 页面离开时先退出录音/SOE
        cancelSoeRecordingForPageExit();
        // 整课循环开启时页面切后台不停止播放
        if (playbackSession.isLooping() && !isFinishing()) {
            return;
        }
        // 记录进入后台前是否正在播放，回到页面后按同一状态恢复
        if (videoPlayer != null) {
            try {
                shouldResumePlaybackOnResume = videoPlayer.isMediaPlaying();
            } catch (Exception e) {
                shouldResumePlaybackOnResume = false;
            }
            // 使用 forcePausePlayback 方法强制暂停，确保视频一定会被暂停
            videoPlayer.forcePausePlayback();
        }
        // 离开页面时取消进度监听
        stopVideoProgressUpdate();

    }

    /**
     * The evaluator is cancelled and dropped, so the next attempt builds a new one; the gate is
     * reset even when nothing was recording.
     */
    private void cancelSoeRecordingForPageExit() {
        // 返回、切后台或退出页面时停止录音，并丢弃当前评分结果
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

    private void applyVipAccessState() {
        applyCourseVIPAccessState();
    }

    /**
     * Enables the thirteen listed controls only while access is unlocked and the prompt is hidden.
     */
    private void updateVIPControlsState() {
        ArrayList<View> controlViews = new ArrayList<>();
        controlViews.add(mBinding.btnScreening);
        controlViews.add(mBinding.llPlayPause);
        controlViews.add(mBinding.llRecord);
        controlViews.add(mBinding.llTranslate);
        controlViews.add(mBinding.llScore);
        controlViews.add(mBinding.llPlayBack);
        controlViews.add(mBinding.llFollowRead);
        controlViews.add(mBinding.llSpeed);
        controlViews.add(mBinding.llRepeat);
        controlViews.add(mBinding.btnPreviousSentence);
        controlViews.add(mBinding.btnNextSentence);
        controlViews.add(mBinding.btnSwitchMode);
        controlViews.add(mBinding.llFaYin);
        VIPRedeemPromptOverlay.setControlsEnabled(
                hasUnlockedAccess && !isVIPPromptVisible(),
                controlViews.toArray(new View[0])
        );
    }


    /**
     * Refreshes the VIP status asynchronously. Playback resumes only if it was playing at onPause
     * and access allows, and the player buttons are hidden again. If the video is actually
     * playing, the progress poll and segment monitor restart; without access it pauses instead.
     */
    @Override
    protected void onResume() {
        super.onResume();

        VIPRedeemPromptOverlay.refreshCurrentUserVipStatus(this, isVip -> applyVipAccessState());

        // 回到页面时恢复视频画面
        if (videoPlayer != null) {
            if (shouldResumePlaybackOnResume && canPlayVideo()) {
                // 只有已解锁且本来就在播放时，才恢复播放
                videoPlayer.onVideoResume(false);
            } else if (!canPlayVideo()) {
                // 没有播放权限或VIP提示可见时，确保视频暂停
                pauseVideoPlayback();
            }
            videoPlayer.setVisibility(View.VISIBLE);
            hideVideoPlayerButtons();
            if (videoPlayer.getCurrentPlayer() != null) {
                int state = videoPlayer.getCurrentPlayer().getCurrentState();
                // 2-播放中，5-暂停
                if (state == 2 || state == 5) {
                    videoPlayer.post(new Runnable() {
                        @Override
                        public void run() {
                            if (videoPlayer != null && !isFinishing()) {
                                hideVideoPlayerButtons();
                            }
                        }
                    });
                }
            }
        }
        // 回到页面时同步恢复视频播放状态和UI
        if (videoPlayer != null && videoPlayer.isMediaPlaying()) {
            // 只有在有播放权限时才恢复视频播放状态
            if (canPlayVideo()) {
                startVideoProgressUpdate();
                if (isSingleSentenceMode) {
                    ensureSegmentEndMonitorForCurrentSentence();
                }
                // 同步UI状态（播放/暂停按钮显示）
                syncPlaybackUiState();
            } else {
                // 没有播放权限时，确保视频暂停
                pauseVideoPlayback();
            }
        }
    }

    private void setupActionButtons() {

    }

    private void updateSpeedButtonText() {
    }


    private void setupMainContent() {

    }

    private void setupSecondaryContent() {

    }

    private void setupBottomButtons() {

    }

    /**
     * 是否使用腾讯 SOE SDK 录音
     */
    private boolean useTencentSoeSdkRecorder() {
        // Always true, so stopRecording leaves audioRecord and recordThread alone and the
        // evaluator owns capture.
        return true;
    }

    /**
     * Tears down in order: playback session and service, evaluator, dialog, study timer and audio
     * player. Any running recording is then discarded and a leftover AudioRecord released. Finally
     * unsent study seconds are reported, the player is released and every handler queue cleared.
     */
    @Override
    protected void onDestroy() {
        // 停止播放会话和后台播放服务
        playbackSession.stop();
        LearningPlaybackService.stop(this, this);
        super.onDestroy();
        if (tencentSoeEvaluator != null) {
            tencentSoeEvaluator.cancel();
            tencentSoeEvaluator = null;
        }
        if (recordPracticeDialog != null) {
            recordPracticeDialog.dismissDialog();
            recordPracticeDialog = null;
        }
        stopStudyTimeRecord();

        if (audioPlayerUtil != null) {
            audioPlayerUtil.stop();
        }

        // 释放AudioRecord
        if (isRecording) {
            stopRecording(false);
        }

        if (audioRecord != null) {
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
                audioRecord.release();
            } catch (Exception e) {
                Log.e("PassLevelsLearning", "释放AudioRecord失败: " + e.getMessage());
            }
            audioRecord = null;
        }

        if (recordHandler != null) {
            recordHandler.removeCallbacksAndMessages(null);
        }

        // 退出页面时提交剩余的学习时长
        if (accumulatedStudyTime > 0) {
            int remainingTime = (int) accumulatedStudyTime;
            addStudyTime(remainingTime);
        }

        // 释放GSYVideoPlayer资源
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        
        // 移除视频进度更新回调
        stopVideoProgressUpdate();
        if (videoProgressHandler != null) {
            videoProgressHandler.removeCallbacksAndMessages(null);
        }
        
        // 清理Handler，防止内存泄漏
        if (studyTimeHandler != null) {
            studyTimeHandler.removeCallbacksAndMessages(null);
        }
        if (scoreButtonHandler != null) {
            scoreButtonHandler.removeCallbacksAndMessages(null);
        }

        // 清理动画
        if (equalizerDrawable != null) {
            equalizerDrawable.stopAnimation();
            equalizerDrawable = null;
        }


    }
}
