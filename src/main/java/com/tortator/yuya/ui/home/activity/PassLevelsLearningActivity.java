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

/**
 * Learning screen for one level. Most controls are blocked while a recording is in progress, and
 * playback is gated by the level's VIP requirement.
 */
public class PassLevelsLearningActivity extends BaseMVPActivity<ActivityPassLevelsLearningBinding> implements IUploadView {

    private Handler scoreButtonHandler;
    private Runnable scoreButtonResetRunnable;

    private Handler recordHandler;
    private Runnable recordRunnable;
    private String recordFilePath;
    private String pcmFilePath;
    private CustomMediaVideoPlayer videoPlayer;
    private Handler videoProgressHandler;
    private Runnable videoProgressRunnable;
    private Runnable singleSentenceProgressRunnable;

    private TranslateRecordPracticeDialog recordPracticeDialog;
    private EqualizerDrawable equalizerDrawable;
    
    private int lessonHasRecord = -1;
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
    private FileOutputStream soePcmOutputStream;

    
    private static final String KEY_LEVEL_ID = "level_id";
    private static final String KEY_SENTENCE_ID = "sentence_id";
    private static final String KEY_COURSE_ID = "course_id";
    private static final String KEY_COURSE_IS_VIP = "course_is_vip";
    /**
     * 16000 Hz mono 16-bit PCM (2 and 16 are AudioFormat.ENCODING_PCM_16BIT and CHANNEL_IN_MONO),
     * so one second of audio is 16000 × 2 = 32000 bytes.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int AUDIO_FORMAT = 2;
    private static final int CHANNEL_CONFIG = 16;
    private static final int BUFFER_SIZE_MULTIPLIER = 2;
    private static final int MODE_FOLLOW_READ = 0;
    private static final int MODE_RETELL = 1;
    private int currentMode = MODE_FOLLOW_READ;
    private String levelId;
    private String courseId;  // 课程ID（词书ID）
    private String targetSentenceId;
    
    // 学习记录上报相关
    private Handler studyTimeHandler;
    private Runnable studyTimeRunnable;
    private static final int STUDY_TIME_UPLOAD_INTERVAL = 30; // 学习时长上报间隔
    
    // 数据相关
    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;
    private int currentSentenceIndex = 0;
    private int manualSentenceIndex = 0;
    private PassLevelInfoBean levelInfoBean;
    private boolean isVIP = false; // VIP状态，默认非VIP
    private boolean levelRequiresVIP = true;
    private boolean hasUnlockedAccess = false;
    private String courseIsVip = "";
    private int pronunciationType = 0; // 发音类型
    private int playbackSpeed = 1; // 倍速索引
    private int followReadPauseMultiplier = 1; // 跟读暂停倍数索引
    private boolean autoPlayEnabled = true; // 自动播放开关，默认开启
    private boolean followReadChainEnabled = false; // 连播开关，默认关闭
    private final LessonPlaybackSession playbackSession =
            new LessonPlaybackSession();
    private int followReadAdvanceTicket = 0;
    private int playbackTaskTicket = 0;
    private long videoDuration = 0; // 视频总时长
    private boolean isSingleSentenceMode = false; // 是否为单句模式
    private int segmentEndMonitorTicket = 0;
    private boolean segmentFinishInProgress = false;
    private int currentPlayingSentenceIndex = -1; // 当前正在播放的句子索引
    private boolean needResumeAfterSeek = false; // 是否需要在seek完成后继续播放
    private int pendingTargetSentenceIndex = -1; // 待定的目标句子索引
    
    // 学习记录相关
    private String serverLastSentenceId = ""; // 服务器返回的 last_sentence_id
    private boolean hasServerLearningRecord = false; // 服务器是否有学习记录
    private long studyStartTime = 0; // 学习开始时间
    private long accumulatedStudyTime = 0; // 累计学习时长
    private boolean isRecording = false; // 是否正在录音
    private long recordStartTime = 0; // 录音开始时间
    
    // 跟读/背诵完成后的状态保存
    private boolean lastVideoPlayingState = false; // 录音开始前视频是否在播放
    private boolean shouldResumePlaybackOnResume = false; // onResume时是否应该恢复播放
    
    // 录音播放状态管理
    private boolean shouldReportStudyRecordWhenSentenceVideoEnds = false; // 录音播放时是否应该在句子视频播完后上报学习记录
    
    // 评分记录相关 - 用于判断录音是否有评分结果
    private boolean showScoreResult = false; // 是否显示评分结果
    private boolean currentSentenceScoreResult = false; // 当前句子的评分结果（true:显示评分, false:隐藏评分）
    private final RecordPracticeRecordingGate recordPracticeGate = new RecordPracticeRecordingGate();
    private RecordPracticeRecordingGate.Host recordPracticeHost;
    private boolean ignoreCurrentSoeFinalResult = false;



    /**
     * 打开学习页面（带目标句子ID）
     * @param context 上下文
     * @param levelId 关卡ID
     * @param sentenceId 目标句子ID（可选）
     * @param courseId 课程ID（词书ID）
     */
    public static void newInstance(Context context, String levelId, String sentenceId, String courseId) {
        newInstance(context, levelId, sentenceId, courseId, null);
    }

    /**
     * Empty optional arguments are left out of the bundle. The screen then reads null for sentence
     * and course, and "" for courseIsVip.
     */
    public static void newInstance(
            Context context,
            String levelId,
            String sentenceId,
            String courseId,
            String courseIsVip
    ) {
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

    @Override
    protected void onInitView() {
        // 获取传递的参数
        Bundle bundle = getIntent().getExtras();
        // Without extras, levelId stays null and the screen closes below.
        if (bundle != null) {
            levelId = bundle.getString(KEY_LEVEL_ID);
            targetSentenceId = bundle.getString(KEY_SENTENCE_ID);
            courseId = bundle.getString(KEY_COURSE_ID);
            courseIsVip = bundle.getString(KEY_COURSE_IS_VIP, "");
        }
        
        // 验证关卡ID
        if (TextUtils.isEmpty(levelId)) {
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
        // Both handlers use the main looper, so their runnables may touch views directly.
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
        if (!hasUnlockedAccess) {
            setupVIPPrompt();
        }
    }

    private void initVipRedeemOverlay() {
        vipRedeemOverlay = VIPRedeemPromptOverlay.attach(mBinding.contentContainer);
        vipRedeemOverlay.setListener(new VIPRedeemPromptOverlay.Listener() {
            @Override
            public void onActivateVip(VIPRedeemPromptOverlay overlay) {
                // Activation is refused during recording, like most toolbar actions.
                if (checkRecordingStatus()) {
                    return;
                }
                activateVIP();
            }

            @Override
            public void onRedeemSuccess(VIPRedeemPromptOverlay overlay) {
                // Access is recomputed after a redemption. The prompt closes only when the level
                // is actually unlocked; otherwise only the controls are refreshed.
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
        // Overwrites isVIP. applyCourseVIPAccessState, by contrast, never turns an earlier true
        // back to false.
        isVIP = FeatureAccessManager.isCurrentUserVip();
    }

    private void applyCourseVIPAccessState() {
        // OR-ing keeps a VIP flag already set from the level info, even if the local check says
        // no.
        isVIP = FeatureAccessManager.isCurrentUserVip() || isVIP;
        // With no course flag known, the level is treated as VIP-only.
        if (!TextUtils.isEmpty(courseIsVip)) {
            levelRequiresVIP = FeatureAccessManager.wordCourseRequiresVip(courseIsVip);
        } else {
            levelRequiresVIP = true;
        }
        hasUnlockedAccess = !levelRequiresVIP || isVIP;
        // The prompt is shown at most once. When it is already in the required state, only the
        // controls are updated.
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
     * A server-side user flag takes precedence. Without it, the course flag is adopted only when
     * none was passed in and its value is "1" or "2". Always ends by recomputing access.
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
            // A courseIsVip passed by the caller is not overwritten on this branch.
            if (TextUtils.isEmpty(courseIsVip) && ("1".equals(courseVipFlag) || "2".equals(courseVipFlag))) {
                courseIsVip = courseVipFlag;
            }
            if (!TextUtils.isEmpty(courseIsVip)) {
                isVIP = FeatureAccessManager.isCurrentUserVip();
            } else {
                // With no course flag at all, a course flag of "1" also sets isVIP.
                isVIP = "1".equals(courseVipFlag) || FeatureAccessManager.isCurrentUserVip();
            }
        }
        applyCourseVIPAccessState();
    }

    private boolean hasPlayPermission() {
        return isVIP || hasUnlockedAccess;
    }

    /**
     * Even with permission, playback waits while the VIP prompt is on screen.
     */
    private boolean canPlayVideo() {
        return hasPlayPermission() && !isVIPPromptVisible();
    }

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

    private TencentSoeEvaluator getTencentSoeEvaluator() {
        // Created on first use so that the evaluator config is only read when scoring is needed.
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

}
