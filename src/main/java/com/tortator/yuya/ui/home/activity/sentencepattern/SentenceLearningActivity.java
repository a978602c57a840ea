/*
 * Runs a sentence-pattern lesson screen. It loads the lesson's sentences into a scrolling list,
 * plays each sentence's audio, and lets the learner record and get pronunciation scores. Every
 * kind of navigation (buttons, taps, manual scrolling, timed follow-read steps, whole-lesson
 * looping) sets currentIndex and then calls loadCurrentSentence, which refreshes
 * currentSentenceDetail and the controls. When a sentence's audio ends, onComplete decides whether
 * to report a study record, schedule the next follow-read step or move the loop on. Recording
 * passes through RecordPracticeRecordingGate, a permission check, the evaluation quota and the
 * Tencent SOE evaluator, whose audio is saved as PCM and converted to WAV for replay. VIP gating,
 * lesson-completion checks and study-time counting run alongside and end in the result page or the
 * next lesson.
 */
package com.tortator.yuya.ui.home.activity.sentencepattern;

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

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.wallet.VIPCenterActivity;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySentenceLearningBinding;
import com.tortator.yuya.dialog.TranslateRecordPracticeDialog;
import com.tortator.yuya.ui.home.CourseFavoriteControl;
import com.tortator.yuya.ui.home.LearningFlowPolicy;
import com.tortator.yuya.ui.home.LearningPlaybackService;
import com.tortator.yuya.ui.home.LessonPlaybackSession;
import com.tortator.yuya.ui.home.adapter.SentenceItemAdapter;
import com.tortator.yuya.ui.home.bean.LessonCompletionBean;
import com.tortator.yuya.ui.home.bean.SentenceBean;
import com.tortator.yuya.ui.home.bean.SentenceDetailBean;
import com.tortator.yuya.ui.home.bean.SentenceVoiceEvaluationBean;
import com.tortator.yuya.ui.home.bean.VoicePingceBean;
import com.tortator.yuya.ui.home.dialog.PassLevelsSettingDialog;
import com.tortator.yuya.ui.home.soe.TencentSoeConfig;
import com.tortator.yuya.ui.home.soe.TencentSoeEvaluator;
import com.tortator.yuya.ui.home.soe.TencentSoeOfficialEvaluator;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.util.RecordPracticeRecordingGate;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.tortator.yuya.widget.VIPRedeemPromptOverlay;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 句型学习页面
 */
public class SentenceLearningActivity extends BaseMVPActivity<ActivitySentenceLearningBinding>
        implements IUploadView {
    // 整课完成状态（0=未完成，1=已完成）
    private int lessonHasRecord = -1;
    
    // 是否为VIP课程（1是，2否）
    private String courseIsVip = "2";
    
    // 当前课程列表ID
    private String sentencecourselist_id;
    
    // 目标句子info_id（用于定位到指定句子）
    private String targetSentenceInfoId;
    
    /** 最后学习的句子 sentencecourselistinfo_id（aid），与 targetSentenceInfoId 同语义 */
    private String last_id;
    
    // 课程标题
    private String bookTitle;

    // 英文标题
    private String englishTitle;
    
    // 适配器
    private SentenceItemAdapter sentencesAdapter;
    
    // 音频播放器
    private AudioPlayerUtil audioPlayerUtil;
    
    // 句子列表数据
    private List<SentenceDetailBean> sentencesData;
    
    // 当前句子索引（用于和adapter中的currentPlayingIndex比较）
    private int currentIndex = 0;
    
    // 总句子数
    private int totalCount = 0;
    
    // 当前句子是否已标记为难句
    private boolean isMarked = false;
    
    // 当前句子的完整信息（包含m_url、y_url等）
    private SentenceDetailBean currentSentenceDetail;
    
    // 当前显示的音频URL（用于判断是否可以暂停/恢复）
    private String currentPlayingAudioUrl;
    
    // 翻译显示状态：true=显示，false=隐藏
    private boolean translationVisible = true;
    
    // 程序化滚动标志（程序化滚动时不触发updateCurrentIndexFromScroll，避免打断句子流程）
    private boolean isProgrammaticScroll = false;
    
    // 学习模式：0=跟读模式, 1=复述模式（默认跟读模式）
    private int currentMode = 0;
    
    // 跟读会话与整课循环状态
    private final LessonPlaybackSession playbackSession = new LessonPlaybackSession();
    
    // 发音类型：0=美音(m_url), 1=英音(y_url)
    private int pronunciationType = 0;
    
    // 播放速度：0=慢速, 1=正常, 2=快速（默认正常）
    private int playbackSpeed = 1;
    
    // 跟读模式停顿倍数
    private int followReadPauseMultiplier = 1;

    /** 跟读链路：句子播放结束后按停顿间隔自动进入下一句；followReadAdvanceTicket 用于使旧的延时计划失效 */
    private boolean followReadChainEnabled = false;
    /**
     * Generation counter for delayed follow-read steps. Each posted runnable captures the value
     * and runs only if it is still the same. stopFollowReadChain and each new schedule increment
     * it. For example, a step captured at 4 is dropped once a next-button press raises the counter
     * to 5.
     */
    private int followReadAdvanceTicket = 0;
    /**
     * Main-thread handler for the follow-read delays. startFollowReadSession and onDestroy remove
     * all of its pending messages, which discards any scheduled advance or delayed replay.
     */
    private final Handler followReadHandler = new Handler(Looper.getMainLooper());
    /**
     * {@code true} 表示本次句子音频播放结束后上报学习记录。
     */
    private boolean shouldReportStudyRecordWhenSentenceAudioEnds = false;
    
    // 学习时长统计相关
    private long studyStartTime = 0;
    /**
     * Whole seconds counted since studyStartTime within the current upload window. The tick sets
     * it back to 0 after each submission, and goToResult, completeLearning and onDestroy read
     * whatever remains.
     */
    private int accumulatedStudyTime = 0;
    /**
     * Window length in seconds. Once the one-second tick measures this much elapsed time, it
     * submits the total and starts a new window.
     */
    private static final int STUDY_TIME_UPLOAD_INTERVAL = 30;
    /**
     * Main-thread handler for the one-second study-time tick. It is created in onInitView before
     * any sentence data can start the timer.
     */
    private Handler studyTimeHandler;
    /**
     * Tick runnable. It is null whenever timing is stopped, which is how stopStudyTimeRecord knows
     * there is nothing to remove.
     */
    private Runnable studyTimeRunnable;

    // 录音相关
    private boolean isRecording = false;
    /** 当前是否正在播放句子音频 */
    private boolean isPlaying = false;
    // 录音练习状态门控
    private final RecordPracticeRecordingGate recordPracticeGate = new RecordPracticeRecordingGate();
    /**
     * Adapter through which the gate starts, stops, cancels and queries recording on this
     * activity. getRecordPracticeHost creates it lazily and reuses it on each later call.
     */
    private RecordPracticeRecordingGate.Host recordPracticeHost;
    /**
     * Set when the running SOE session was cancelled (dialog cancel, page exit). A late onFinal
     * result is then dropped, and onError stays silent. It is cleared again when a new recording
     * begins or is retried.
     */
    private boolean ignoreCurrentSoeFinalResult = false;
    /**
     * Practice dialog, created on first use by showRecordPracticeDialog and dismissed and released
     * in onDestroy.
     */
    private TranslateRecordPracticeDialog recordPracticeDialog;
    /**
     * Platform recorder. startRecording and onDestroy release any leftover instance, but capture
     * itself is done by the SOE evaluator. stopRecording releases it only when
     * useTencentSoeSdkRecorder returns false.
     */
    private AudioRecord audioRecord;
    /**
     * Capture thread. startRecording interrupts and drops any leftover one; stopRecording joins it
     * only on the non-SOE path.
     */
    private Thread recordThread;
    /**
     * Timestamped .pcm file that writeSoeAudioData fills while recording. It is deleted after a
     * successful WAV conversion or when the recording is discarded.
     */
    private String pcmFilePath;  // PCM文件路径（临时文件）
    /**
     * Timestamped .wav file produced from the PCM. After a saved recording, its path is stored on
     * the sentence for replay.
     */
    private String recordFilePath;  // WAV文件路径（最终文件）
    /**
     * Created on first use by getTencentSoeEvaluator. onPause and onDestroy cancel it and set it
     * to null, so the next recording builds a fresh evaluator.
     */
    private TencentSoeEvaluator tencentSoeEvaluator;
    /** SOE 识别阶段同步落盘 PCM */
    private FileOutputStream soePcmOutputStream;
    
    // 录音计时器
    private Handler recordHandler;
    /**
     * Recording timer task. startRecording and stopRecording remove it from recordHandler before
     * changing the recording state.
     */
    private Runnable recordRunnable;
    /**
     * Upload presenter. onInitView binds it to this activity as its view and context.
     */
    private UpLoadPresenter upLoadPresenter;
    
    // 评分按钮状态管理
    private Handler scoreButtonHandler;
    /**
     * Pending task that restores the default score icon. resetScoreButtonAfterDelay replaces it on
     * each call, so only the latest result's three-second timer survives.
     */
    private Runnable scoreButtonResetRunnable;
    /**
     * Favourite toggle for the whole lesson. getSentenceDetail sets its selected state from the
     * server response.
     */
    private CourseFavoriteControl courseFavorite;
    
    // 录音参数
    private static final int SAMPLE_RATE = 16000;
    /**
     * Recording format: 16-bit mono at 16000 Hz, which is 32000 bytes per second. writeWavHeader
     * writes these same figures into the WAV header.
     */
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int BUFFER_SIZE_MULTIPLIER = 2;

    // 录制模式：0=跟读模式, 1=复述模式
    private static final int MODE_FOLLOW_READ = 0;
    /**
     * Value stored in currentMode for retell. isFollowReadChainRunning requires mode 0, so
     * switching here stops automatic advancing.
     */
    private static final int MODE_RETELL = 1;
    /**
     * A centred item may sit this many pixels off the exact centre without triggering another
     * scrollToPositionWithOffset.
     */
    private static final int SCROLL_CENTER_TOLERANCE_PX = 2;
    /**
     * Maximum fine-tune attempts, 16 ms apart, so centring gives up after about 160 ms if the
     * target view never lays out.
     */
    private static final int SCROLL_CENTER_MAX_RETRY = 10;

    /**
     * Convenience overload that marks the course as non-VIP by passing "2".
     */
    public static void newInstance(Context context, String sentencecourselist_id, String sentencecourselistinfo_id, String bookTitle, String englishTitle) {
        newInstance(context, sentencecourselist_id, sentencecourselistinfo_id, bookTitle, englishTitle, "2");
    }

    /**
     * Optional extras go into the bundle only when non-empty, so onInitView reads null for them.
     * An empty or null courseIsVip is stored as "". onInitView's default of "2" then does not
     * apply, because the key is present.
     */
    public static void newInstance(Context context, String sentencecourselist_id, String sentencecourselistinfo_id, String bookTitle, String englishTitle, String courseIsVip) {
        Intent intent = new Intent(context, SentenceLearningActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sentencecourselist_id", sentencecourselist_id);
        if (sentencecourselistinfo_id != null && !sentencecourselistinfo_id.isEmpty()) {
            bundle.putString("sentencecourselistinfo_id", sentencecourselistinfo_id);
        }
        if (bookTitle != null && !bookTitle.isEmpty()) {
            bundle.putString("bookTitle", bookTitle);
        }
        if (englishTitle != null && !englishTitle.isEmpty()) {
            bundle.putString("englishTitle", englishTitle);
        }
        bundle.putString("courseIsVip", TextUtils.isEmpty(courseIsVip) ? "" : courseIsVip);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Overload without an English title; it passes null, which leaves that extra out.
     */
    public static void newInstance(Context context, String sentencecourselist_id, String sentencecourselistinfo_id, String bookTitle) {
        newInstance(context, sentencecourselist_id, sentencecourselistinfo_id, bookTitle, null);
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
     * The order of steps matters here. Extras are read before CourseFavoriteControl, which needs
     * the lesson id. The handlers and the player exist before any data callback can post to them.
     * loadSettings runs before the buttons are drawn, and the adapter is attached before
     * getSentenceDetail fills it.
     */
    @Override
    protected void onInitView() {
        // 获取传递的参数
        Bundle bundle = getIntent().getExtras();
        // Without extras the fields keep their defaults. sentencecourselist_id stays null, so the
        // screen finishes at the end of this method.
        if (bundle != null) {
            sentencecourselist_id = bundle.getString("sentencecourselist_id");
            targetSentenceInfoId = bundle.getString("sentencecourselistinfo_id");
            bookTitle = bundle.getString("bookTitle");
            englishTitle = bundle.getString("englishTitle");
            courseIsVip = bundle.getString("courseIsVip", "2");
        }

        // 设置标题
        mBinding.toolbar.setTitleText("呱呱鸭英语");
        // The label is not its own toggle: a click on it forwards to the favourite view.
        courseFavorite = new CourseFavoriteControl(this, mBinding.courseFavorite, false, sentencecourselist_id);
        mBinding.courseFavoriteLabel.setOnClickListener(v -> mBinding.courseFavorite.performClick());
        updateCardTitle();
        
        // 显示标记按钮
        mBinding.btnMark.setVisibility(View.VISIBLE);
        
        // 初始化 UploadPresenter
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        
        // 初始化定时器
        studyTimeHandler = new Handler(Looper.getMainLooper());
        // 初始化录音定时器
        recordHandler = new Handler(Looper.getMainLooper());
        // 初始化评分按钮定时器
        scoreButtonHandler = new Handler(Looper.getMainLooper());

        // 初始化音频播放器
        audioPlayerUtil = AudioPlayerUtil.getInstance();
        
        // 加载用户设置
        loadSettings();
        
        // 设置渐变背景
        setupGradientBackground();
        
        // 设置进度条
        setupProgressBar();
        
        // 设置主内容卡片
        setupMainContentCard();
        
        // 设置操作按钮
        setupActionButtons();
        
        // 设置底部按钮
        setupBottomButtons();

        // The overlay is attached before updateVIPCoursePresentation, so a locked course can show
        // its redeem prompt at once, before the list arrives.
        initVipRedeemOverlay();
        updateVIPCoursePresentation();
        
        // 获取句子列表数据
        if (!TextUtils.isEmpty(sentencecourselist_id)) {
            getSentenceDetail();
        } else {
            // Without a lesson id nothing can be loaded, so the screen shows a short message and
            // closes.
            Toast.makeText(this, "缺少必要参数", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Most controls first call checkRecordingStatus, which only refuses while isRecording is set.
     * Record, mark, translate, previous/next and play/pause are wired without it; play/pause does
     * its own recording check.
     */
    @Override
    protected void onEvent() {
        // 标题栏结束学习
        mBinding.toolbar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                // 弹窗提示
                AppDialogUtils.showTwoBTDialog2("提示", "是否要结束学习？", "取消", "确定", R.drawable.shape_f6ad3c_22radius, new CommonDialog.OnClickListener() {

                    @Override
                    public void rightOnClick() {
                        // 跳转到学习结果页面
                        goToResult();
                    }
                });
            }
        });

        // 顶部难句标记按钮（点击标记为难句）
        click(mBinding.btnMark, v -> markButtonClicked());
        
        // 循环按钮：开启/关闭整课循环
        click(mBinding.llSpeed, v -> {
            if (checkRecordingStatus()) return;
            toggleLessonLoop();
        });
        
        // 切换跟读模式和复述模式
        click(mBinding.llRepeat, v -> {
            if (checkRecordingStatus()) return;
            toggleRepeatMode();
        });
        
        // 跟读按钮：开始跟读会话
        click(mBinding.llFollowRead, v -> {
            if (checkRecordingStatus()) return;
            startFollowReadSession();
        });
        
        // 录音按钮
        click(mBinding.llRecord, v -> recordButtonClicked());

        // 设置按钮（主区域右上角）
        click(mBinding.btnSetting, v -> {
            if (checkRecordingStatus()) return;
            showSettingDialog();
        });

        // 显示翻译按钮
        click(mBinding.llTranslate, v -> toggleTranslation());
        // 评分按钮
        click(mBinding.llScore, v -> {
            if (checkRecordingStatus()) return;
            submitCurrentSentenceRecord();
        });
        // 回放按钮
        click(mBinding.llPlayBack, v -> {
            if (checkRecordingStatus()) return;
            playCurrentSentenceRecord();
        });
        // 发音切换按钮
        click(mBinding.llFaYin, v -> {
            if (checkRecordingStatus()) return;
            togglePronunciation();
        });
        
        // 底部导航按钮
        click(mBinding.btnPrevious, v -> previousButtonClicked());
        click(mBinding.btnNext, v -> nextButtonClicked());
        
        // 播放/暂停按钮
        click(mBinding.llPlayPause, v -> toggleAudioPlayPause());
    }

    /**
     * 录音按钮：检查评测次数后显示录音练习对话框
     */
    private void recordButtonClicked() {
        // The follow-read chain is stopped before the quota check, so no scheduled advance changes
        // the sentence under the dialog. The dialog opens only when the quota callback allows it.
        stopFollowReadChain();
        FeatureAccessManager.checkEvaluationQuota(this, allowed -> {
            if (!allowed) return;
            showRecordPracticeDialog();
        });
    }

    /**
     * The gate calls back through this host. startRecording and stopRecording go straight to the
     * activity, and cancel goes through cancelRecordingPractice so the pending SOE result is
     * marked as ignored.
     */
    private RecordPracticeRecordingGate.Host getRecordPracticeHost() {
        if (recordPracticeHost == null) {
            recordPracticeHost = new RecordPracticeRecordingGate.Host() {
                @Override public void startRecording() { SentenceLearningActivity.this.startRecording(); }
                @Override public void stopRecording(boolean callback) { SentenceLearningActivity.this.stopRecording(callback); }
                @Override public void cancelRecording() { cancelRecordingPractice(); }
                @Override public boolean isRecording() { return SentenceLearningActivity.this.isRecording; }
            };
        }
        return recordPracticeHost;
    }

    /**
     * The ignore flag is set before stopping, so an onFinal that arrives during or after the stop
     * does not overwrite the dialog. stopRecording(false) also deletes the temporary PCM and WAV
     * files.
     */
    private void cancelRecordingPractice() {
        ignoreCurrentSoeFinalResult = true;
        if (isRecording) stopRecording(false);
    }

    /**
     * Sequence: the gate must be idle, then the start animation runs, then the record-audio
     * permission is asked, then the quota is checked, and only then does the gate start recording.
     * A refused permission or a denied quota resets the gate and the dialog. A second tap while a
     * preparation is pending is rejected by the first check.
     */
    private void beginRecordPracticeSession(Runnable startAnimation) {
        if (!recordPracticeGate.beginPrepareIfIdle(getRecordPracticeHost())) return;
        if (startAnimation != null) startAnimation.run();
        PermissionTool.getInstance().requestRecordAudioPermission(this,
                new PermissionTool.OnPermissionListener() {
                    @Override public void agreePermission() {
                        FeatureAccessManager.checkEvaluationQuota(SentenceLearningActivity.this, allowed -> {
                            if (!allowed) { recordPracticeGate.resetAfterQuotaDenied(recordPracticeDialog); return; }
                            recordPracticeGate.completePrepareAndStart(getRecordPracticeHost());
                        });
                    }
                    @Override public void refusePermission() { recordPracticeGate.resetAfterQuotaDenied(recordPracticeDialog); }
                });
    }

    /**
     * Counts as busy both while capturing and while the gate is still waiting on permission or
     * quota. Dialog navigation and finish are refused in either state.
     */
    private boolean isRecordPracticeBusy() { return isRecording || recordPracticeGate.isPreparingRecording(); }

    /**
     * 显示底部录音练习对话框
     */
    private void showRecordPracticeDialog() {
        if (currentSentenceDetail == null) {
            ToastUtils.showShort("当前没有句子数据");
            return;
        }
        if (recordPracticeDialog == null) {
            recordPracticeDialog = new TranslateRecordPracticeDialog();
            recordPracticeDialog.setOnActionListener(new TranslateRecordPracticeDialog.OnActionListener() {
                @Override
                public void onPrev() {
                    // After previousButtonClicked changes currentSentenceDetail, the dialog is
                    // rebound so it shows the new sentence and its saved result.
                    if (isRecordPracticeBusy()) {
                        ToastUtils.showShort("请先结束录音");
                        return;
                    }
                    previousButtonClicked();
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
                    // The runnable runs only if the gate accepted the start. It clears the ignore
                    // flag for the new session and pauses any sentence audio still playing before
                    // capture begins.
                    beginRecordPracticeSession(() -> {
                        ignoreCurrentSoeFinalResult = false;
                        if (audioPlayerUtil != null && audioPlayerUtil.isPlaying()) {
                            audioPlayerUtil.pause();
                            isPlaying = false;
                            updatePlayPauseButton(false);
                        }
                    });
                }

                @Override
                public void onRecordEnded() {
                    // The gate decides, from its own state, whether the recording is stopped and
                    // saved.
                    recordPracticeGate.onRecordEnded(getRecordPracticeHost());
                }

                @Override
                public void onRecordCancelled() {
                    // The flag is set before the gate cancels, so a final SOE result racing with
                    // the cancellation is discarded.
                    ignoreCurrentSoeFinalResult = true;
                    recordPracticeGate.onRecordCancelled(getRecordPracticeHost());
                }

                @Override
                public void onRetry() {
                    // A capture still running is stopped and its files are discarded, then a new
                    // session starts. Its runnable clears the ignore flag and restarts the
                    // dialog's recording animation.
                    if (isRecording) stopRecording(false);
                    beginRecordPracticeSession(() -> {
                        ignoreCurrentSoeFinalResult = false;
                        if (recordPracticeDialog != null) recordPracticeDialog.startRecordingAnimation();
                    });
                }

                @Override
                public void onFinishStudying() {
                    // Leaving is refused while recording or preparing; otherwise the dialog is
                    // closed before goToResult finishes the activity.
                    if (isRecordPracticeBusy()) {
                        ToastUtils.showShort("请先结束录音");
                        return;
                    }
                    if (recordPracticeDialog != null) recordPracticeDialog.dismissDialog();
                    goToResult();
                }
            });
        }

        // The content is refreshed before showing, so reopening the dialog after navigation
        // displays the current sentence.
        updateRecordPracticeDialogContent();
        if (!recordPracticeDialog.isAdded()) {
            recordPracticeDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * 根据当前句子更新录音练习对话框内容
     */
    private void updateRecordPracticeDialogContent() {
        if (recordPracticeDialog == null || currentSentenceDetail == null) {
            return;
        }

        String englishText = currentSentenceDetail.getName();
        String chineseTranslation = currentSentenceDetail.getCn_name();

        String audioUrl = getCurrentSentenceAudioUrl();
        boolean canGoPrev = currentIndex > 0;
        boolean canGoNext = currentIndex < totalCount - 1;
        recordPracticeDialog.bindContent(englishText, chineseTranslation, audioUrl, canGoPrev, canGoNext);
        recordPracticeDialog.updatePlaybackFilePath(currentSentenceDetail.getRecordFilePath());

        SentenceVoiceEvaluationBean evaluationResult = currentSentenceDetail.getEvaluationResult();
        if (evaluationResult != null) {
            // Sub-scores fall back to the overall score. For example, suggested "82.4" and an
            // empty accuracy give 82 and 82.0.
            int suggestedScore = parseScore(evaluationResult.getSuggestedScore());
            float pronAccuracy = parseFloat(evaluationResult.getPronAccuracy(), suggestedScore);
            float pronFluency = parseFloat(evaluationResult.getPronFluency(), suggestedScore);
            float pronCompletion = parseFloat(evaluationResult.getPronCompletion(), suggestedScore);
            List<TranslateRecordPracticeDialog.WordScore> wordScores = new ArrayList<>();
            List<SentenceVoiceEvaluationBean.WordEvaluationBean> words = evaluationResult.getWords();
            if (words != null) {
                for (SentenceVoiceEvaluationBean.WordEvaluationBean word : words) {
                    if (word == null || TextUtils.isEmpty(word.getWord())) {
                        continue;
                    }
                    // Stored results have no per-word numbers. A word flagged is_red "1" is drawn
                    // as 50 and any other word as 90, and null or blank words are skipped.
                    float score = "1".equals(word.getIs_red()) ? 50f : 90f;
                    wordScores.add(new TranslateRecordPracticeDialog.WordScore(word.getWord(), score));
                }
            }
            recordPracticeDialog.showResult(new TranslateRecordPracticeDialog.PracticeResult(
                    suggestedScore, pronAccuracy, pronFluency, pronCompletion, wordScores
            ));
        } else {
            recordPracticeDialog.showRecordingIdleState();
        }
    }

    /**
     * Picks the URL for the chosen accent (0 = m_url, 1 = y_url). If that one is empty it falls
     * back to the other one, which may itself be empty or null. With no current sentence it
     * returns "".
     */
    private String getCurrentSentenceAudioUrl() {
        if (currentSentenceDetail == null) {
            return "";
        }
        String mUrl = currentSentenceDetail.getM_url();
        String yUrl = currentSentenceDetail.getY_url();
        if (pronunciationType == 0) {
            return !TextUtils.isEmpty(mUrl) ? mUrl : yUrl;
        }
        return !TextUtils.isEmpty(yUrl) ? yUrl : mUrl;
    }

    /**
     * Rounds a numeric string to an int. "87.6" gives 88, while null, "" and unparsable text give
     * 0.
     */
    private int parseScore(String value) {
        try {
            return Math.round(Float.parseFloat(TextUtils.isEmpty(value) ? "0" : value));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Parses a float and otherwise returns fallback. An empty value goes through
     * String.valueOf(fallback), so "" with fallback 82 gives 82.0, and "abc" also gives 82.0.
     */
    private float parseFloat(String value, float fallback) {
        try {
            return Float.parseFloat(TextUtils.isEmpty(value) ? String.valueOf(fallback) : value);
        } catch (Exception e) {
            return fallback;
        }
    }
    
    /**
     * 显示评分结果（暂不使用）
     */
    private void showScoreResult() {
        if (currentSentenceDetail == null) {
            Toast.makeText(this, "当前没有句子数据", Toast.LENGTH_SHORT).show();
            return;
        }
        
        SentenceVoiceEvaluationBean evaluationResult = currentSentenceDetail.getEvaluationResult();
        if (evaluationResult == null) {
            Toast.makeText(this, "暂无评分结果", Toast.LENGTH_SHORT).show();
            return;
        }
        
        String isQualified = evaluationResult.getIs_qualified();
        if ("1".equals(isQualified)) {
            Toast.makeText(this, "评分合格", Toast.LENGTH_SHORT).show();
        } else if ("0".equals(isQualified)) {
            Toast.makeText(this, "评分不合格", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * 延迟重置评分按钮状态
     */
    private void resetScoreButtonAfterDelay() {
        // 取消之前的定时任务
        if (scoreButtonHandler != null && scoreButtonResetRunnable != null) {
            scoreButtonHandler.removeCallbacks(scoreButtonResetRunnable);
        }
        
        // 创建新的定时任务
        scoreButtonResetRunnable = new Runnable() {
            @Override
            public void run() {
                // 延迟结束后恢复为初始的 ic_pingfen
                if (mBinding != null && mBinding.btnScore != null) {
                    mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
                }
            }
        };
        
        // 延迟 3 秒执行
        if (scoreButtonHandler != null) {
            scoreButtonHandler.postDelayed(scoreButtonResetRunnable, 3000);
        }
    }
    
    /**
     * 根据评分结果更新评分图标
     */
    private void updateScoreIcon() {
        if (currentSentenceDetail == null) {
            mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
            return;
        }
        
        SentenceVoiceEvaluationBean evaluationResult = currentSentenceDetail.getEvaluationResult();
        if (evaluationResult == null) {
            mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
            return;
        }
        
        // 根据 is_qualified 设置图标
        String isQualified = evaluationResult.getIs_qualified();
        if ("1".equals(isQualified)) {
            // 评分合格，显示笑脸
            mBinding.btnScore.setImageResource(R.mipmap.ic_follow_read_face);
        } else if ("0".equals(isQualified)) {
            // 评分不合格，显示哭脸
            mBinding.btnScore.setImageResource(R.mipmap.ic_follow_read_cry);
        } else {
            // 未知状态，显示默认图标
            mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
        }
    }

    /**
     * 检查是否正在录音，如果正在录音则提示用户
     * @return true表示正在录音，false表示没有在录音
     */
    private boolean checkRecordingStatus() {
        if (isRecording) {
            ToastUtils.showShort("正在录音中，请先停止录音");
            return true;
        }
        return false;
    }

    // 录音由腾讯 SOE SDK 负责采集
    private boolean useTencentSoeSdkRecorder() {
        return true;
    }

    private void setupGradientBackground() {
        mBinding.rootLayout.setBackgroundResource(R.drawable.bg_pass_levels_setting_gradient);
    }

    private void setupProgressBar() {
        updateProgress();
    }

    private void setupMainContentCard() {
        // 设置句子列表RecyclerView
        setupSentencesRecyclerView();
    }

    /**
     * A tap on an item sets currentIndex, loads it without scrolling, scrolls explicitly and then
     * plays the tapped bean. The item animator is disabled so that notifyItemChanged from marking
     * does not animate.
     */
    private void setupSentencesRecyclerView() {
        sentencesAdapter = new SentenceItemAdapter();
        
        // 设置播放点击监听器
        sentencesAdapter.setOnPlayClickListener((position, sentenceBean) -> {
            // 更新当前索引并滚动到该句子
            if (sentencesData != null && position >= 0 && position < sentencesData.size()) {
                currentIndex = position;
                loadCurrentSentence(false, false);
                scrollToCurrentSentence(); // 滚动到选中的句子
            }
            
            // 点击即播原音
            playSentenceAudio(sentenceBean);
        });
        
        // 使用RecyclerView布局管理器
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = 
            new androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = mBinding.rvSentences.getRecyclerView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null); // 禁用默认动画
        mBinding.rvSentences.setNestedScrollingEnabled(true);
        
        // 监听滚动状态，滚动停止后同步更新 currentIndex
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                
                // 程序化滚动期间不调用 loadCurrentSentence，避免打断句子流程
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isProgrammaticScroll) {
                    // 滚动停止后，根据最终位置更新currentIndex
                    updateCurrentIndexFromScroll();
                }
            }
            
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        
        mBinding.rvSentences.setAdapter(sentencesAdapter);
        // 设置Adapter后，再次确保禁用默认动画
        recyclerView.setItemAnimator(null);
    }

    
    /**
     * 根据滚动位置更新当前索引（用于手动滚动时）
     * 直接根据 Item 视图的实际位置计算
     */
    private void updateCurrentIndexFromScroll() {
        RecyclerView recyclerView = mBinding.rvSentences.getRecyclerView();
        if (recyclerView == null || recyclerView.getLayoutManager() == null) return;
        if (sentencesData == null || sentencesData.isEmpty()) return;
        
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = 
            (androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager();
        
        int recyclerViewHeight = recyclerView.getHeight();
        if (recyclerViewHeight <= 0) return;
        
        // 计算 RecyclerView 的中心位置
        int centerY = recyclerViewHeight / 2;
        
        // 直接遍历可见的 Item，找到中心最近的 Item
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        
        int closestIndex = -1;
        int minDistance = Integer.MAX_VALUE;
        
        // 遍历所有可见的 Item
        for (int i = firstVisible; i <= lastVisible && i >= 0 && i < sentencesData.size(); i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView == null) continue;
            
            int itemTop = itemView.getTop();
            int itemBottom = itemView.getBottom();
            int itemCenterY = (itemTop + itemBottom) / 2;  // Item 视图的中心位置
            int distance = Math.abs(itemCenterY - centerY);  // 到 RecyclerView 中心的距离
            
            if (distance < minDistance) {
                minDistance = distance;
                closestIndex = i;
            }
        }
        
        // 如果找到了最近的 Item，更新 currentIndex
        if (closestIndex >= 0 && closestIndex < sentencesData.size() && closestIndex != currentIndex) {
            currentIndex = closestIndex;
            // 加载当前句子数据，但不滚动（因为已经在手动滚动过程中，不需要再滚动）
            loadCurrentSentence(false);
        }
    }
    
    /**
     * Called before any data arrives; updateButtonStates returns early while totalCount is still
     * 0.
     */
    private void setupBottomButtons() {
        // 初始化按钮状态
        updateButtonStates();
    }

    private void setupActionButtons() {
    }

    /** 获取腾讯 SOE 评估器实例（句型练习语音评测） */
    private TencentSoeEvaluator getTencentSoeEvaluator() {
        if (tencentSoeEvaluator == null) {
            tencentSoeEvaluator = new TencentSoeOfficialEvaluator(TencentSoeConfig.fromBuildConfig());
        }
        return tencentSoeEvaluator;
    }

    /**
     * Shows the lesson title, or the generic heading when none has been received yet.
     */
    private void updateCardTitle() {
        mBinding.tvTitle.setText(TextUtils.isEmpty(bookTitle) ? "句子学习" : bookTitle);
    }

    /**
     * 获取课程句子列表（包含 last_id、收藏状态等）
     */
    private void getSentenceDetail() {
        if (TextUtils.isEmpty(sentencecourselist_id)) {
            return;
        }
        
        Map<String, Object> param = new HashMap<>();
        param.put("sentencecourselist_id", sentencecourselist_id);
        
        mPresenter.addPost2("690dbaa189af5",param, new ICallback<SentenceBean>() {
            @Override
            public void onSuccess(SentenceBean data) {
                if (data == null) {
                    return;
                }
                courseFavorite.setSelected(data.getIs_collection());

                // 最后学习的句子 aid
                last_id = data.getLast_id();
                
                // 从接口返回数据中提取课程名称，如果有则更新
                if (data != null && !TextUtils.isEmpty(data.getTitle())) {
                    bookTitle = data.getTitle();
                    updateCardTitle();
                }
                // The list view is given the data before the emptiness check, so it also ends its
                // refresh state when the list is empty.
                mBinding.rvSentences.finishRefresh(data.getList());

                if (data != null && !data.getList().isEmpty()) {
                    // 获取句子列表
                    sentencesData = data.getList();
                    totalCount = sentencesData.size();
                    // Index 0 is the fallback start. A delayed focus on a target id may move it
                    // later.
                    currentIndex = 0; // 初始化为0
                    
                    // 设置句子列表数据到适配器
                    if (sentencesAdapter != null) {
                        sentencesAdapter.setList(sentencesData);
                    }
                    
                    String targetInfoId = null;
                    
                    //需要滚动到的句子ID:
                    //分支1：targetSentenceInfoId 不为空 → 定位到 targetSentenceInfoId
                    //分支2：targetSentenceInfoId 为空 → 定位到 last_id
                    //分支3：两个都为空 → 不定位，加载第一个句子

                    // 分支1：targetSentenceInfoId 不为空
                    if (LearningFlowPolicy.validId(targetSentenceInfoId)) {
                        targetInfoId = targetSentenceInfoId;
                        LogUtils.d("getSentenceDetail: targetSentenceInfoId不为空，将定位到targetSentenceInfoId对应的句子: " + targetSentenceInfoId);
                    }
                    // 分支2：targetSentenceInfoId 为空，但 last_id 不为空
                    else if (LearningFlowPolicy.validId(last_id)) {
                        targetInfoId = last_id;
                        LogUtils.d("getSentenceDetail: targetSentenceInfoId为空，last_id不为空，将定位到last_id对应的句子: " + last_id);
                    }
                    // 分支3：两个都为空
                    else {
                        targetInfoId = null;
                    }
                    
                    // 根据VIP 状态更新按钮交互
                    updateVIPCoursePresentation();
                    
                    boolean userIsVIP = FeatureAccessManager.isCurrentUserVip();
                    boolean courseRequiresVIP = FeatureAccessManager.wordCourseRequiresVip(courseIsVip);
                    // Same test as sentenceCourseRequiresVipAccess. When true, no audio plays and
                    // study time is not counted.
                    boolean shouldBlockAutoPlay = courseRequiresVIP && !userIsVIP;
                    
                    // 处理播放逻辑：如果有目标ID则定位，否则根据是否 VIP 决定是否自动播放第一个句子
                    if (shouldBlockAutoPlay) {
                        // VIP课程且非VIP用户：不执行任何播放，只处理定位（如果有目标ID）
                        if (targetInfoId != null && !targetInfoId.isEmpty()) {
                            final String finalTargetInfoId = targetInfoId;
                            // 延迟1.5秒后定位
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (!isFinishing() && !isDestroyed()) focusOnSentenceWithInfoId(finalTargetInfoId);
                            }, 1_500);
                        } else {
                            // 即使没有目标ID，也要确保currentSentenceDetail被设置
                            loadCurrentSentence(true, false);
                        }
                    } else {
                        // 非VIP课程或VIP用户：执行播放逻辑
                        if (targetInfoId != null && !targetInfoId.isEmpty()) {
                            // 有目标ID（targetSentenceInfoId 或 last_id），延迟定位并播放
                            final String finalTargetInfoId = targetInfoId;
                            // 延迟1.5秒后定位
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (!isFinishing() && !isDestroyed()) focusOnSentenceWithInfoId(finalTargetInfoId);
                            }, 1_500);
                        } else {
                            // 否则，播放第一个句子
                            loadCurrentSentence(true, false);
                            // playCurrentSentenceOnce sets the report flag, so the first sentence
                            // is reported when its audio finishes.
                            playCurrentSentenceOnce();
                        }
                    }

                    
                    // 加载句子后开始计时
                    if (!shouldBlockAutoPlay) {
                    // Timing starts only for an accessible course.
                    startStudyTimeRecord();
                    }
                } else {
                    Toast.makeText(SentenceLearningActivity.this, "暂无句子数据", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFail(String errorCode, String message) {
                finish();
            }
        });
    }

    /**
     * 加载当前句子数据（根据currentIndex从sentencesData中获取）
     * @param shouldScroll 是否滚动到当前句子
     * @param continueChain 加载完成后是否继续跟读链路播放当前句
     */
    private void loadCurrentSentence(boolean shouldScroll, boolean continueChain) {
        if (sentencesData == null || currentIndex < 0 || currentIndex >= sentencesData.size()) {
            return;
        }
        currentSentenceDetail = sentencesData.get(currentIndex);
        
        // 设置翻译显示状态到adapter
        if (sentencesAdapter != null) {
            sentencesAdapter.setShowTranslation(translationVisible);
        }
        
        // 更新难句标记状态（从当前句子数据获取）
        isMarked = currentSentenceDetail.isDifficult();
        
        // 更新adapter中的currentPlayingIndex，确保滚动逻辑正确
        if (sentencesAdapter != null) {
            sentencesAdapter.setCurrentSentenceIndex(currentIndex);
        }
        
        // 更新进度
        updateProgress();
        
        // 更新按钮状态
        updateButtonStates();
        
        // 更新评分图标
        mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
        // The icon is first forced to the default and then recomputed from this sentence's saved
        // result, so the previous sentence's face never carries over.
        updateScoreIcon();
        
        // 重置录音状态（仅停止录音，不清空评分）
        isRecording = false;
        resetRecordButtonIcon();
        
        // 如果正在播放，停止播放
        if (audioPlayerUtil != null && isPlaying) {
            audioPlayerUtil.stop();
            isPlaying = false;
        }
        // The button is reset even when nothing was playing, since isPlaying may already be false
        // after a completion.
        updatePlayPauseButton(false);
        
        // 根据参数决定是否滚动
        if (shouldScroll) {
            scrollToCurrentSentence();
        }

        // 跟读链路运行中：延迟后自动播放当前句
        if (continueChain && isFollowReadChainRunning() && currentSentenceDetail != null) {
            // When called from a follow-read step, playback of the new sentence is delayed 300 ms.
            // It is skipped if the ticket changed, the index moved, or the chain stopped in the
            // meantime, for example because the user pressed next during the wait.
            int ticket = followReadAdvanceTicket;
            int expectedIndex = currentIndex;
            followReadHandler.postDelayed(() -> {
                if (!isFinishing() && !isDestroyed()
                        && ticket == followReadAdvanceTicket
                        && expectedIndex == currentIndex
                        && isFollowReadChainRunning()) {
                    playSentenceAudio(currentSentenceDetail);
                }
            }, 300);
        }
    }
    
    /**
     * 加载当前句子数据（不继续跟读链路）
     */
    private void loadCurrentSentence(boolean shouldScroll) {
        loadCurrentSentence(shouldScroll, false);
    }

    /**
     * 加载当前句子数据（默认滚动）
     */
    private void loadCurrentSentence() {
        loadCurrentSentence(true, false);
    }

    /**
     * 播放当前句子一次，播放结束后上报学习记录
     */
    private void playCurrentSentenceOnce() {
        if (sentenceCourseRequiresVipAccess()) return;
        if (currentSentenceDetail != null) {
            shouldReportStudyRecordWhenSentenceAudioEnds = true;
            playSentenceAudio(currentSentenceDetail);
        }
    }

    /**
     * All three must hold: follow-read mode (0), the chain flag, and the session's following
     * state. stopFollowReadChain clears only the session state, which is enough to make this
     * false.
     */
    private boolean isFollowReadChainRunning() {
        return currentMode == 0 && followReadChainEnabled && playbackSession.isFollowing();
    }

    /**
     * Bumping the ticket invalidates every pending delayed step or replay. Audio that is already
     * playing is not stopped here.
     */
    private void stopFollowReadChain() {
        followReadAdvanceTicket++;
        playbackSession.stopFollowing();
    }

    /**
     * Starts a follow-read session in the playback session and stops LearningPlaybackService. The
     * button icon is then refreshed from the session's loop state.
     */
    private void enterFollowReadMode() {
        playbackSession.startFollowing();
        followReadChainEnabled = true;
        currentMode = MODE_FOLLOW_READ;
        LearningPlaybackService.stop(this, this);
        updateSpeedButtonIcon();
    }

    /** 开始跟读会话：播放当前句，并由停顿链路继续后续句子 */
    private void startFollowReadSession() {
        if (currentSentenceDetail == null || sentenceCourseRequiresVipAccess()) return;
        stopFollowReadChain();
        followReadHandler.removeCallbacksAndMessages(null);
        if (audioPlayerUtil != null) audioPlayerUtil.stop();
        enterFollowReadMode();
        playSentenceAudio(currentSentenceDetail);
    }
    
    /**
     * 滚动到当前句子（仅程序化调用，不触发 currentIndex 更新，避免打断句子流程）
     * 使用 scrollToPositionWithOffset 直接做一次布局计算居中，减少 fineTune 迭代
     */
    private void scrollToCurrentSentence() {
        RecyclerView recyclerView = mBinding.rvSentences.getRecyclerView();
        if (recyclerView == null || recyclerView.getLayoutManager() == null) return;
        if (currentIndex < 0) return;

        androidx.recyclerview.widget.LinearLayoutManager lm =
            (androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager();
        isProgrammaticScroll = true;
        final int targetIndex = currentIndex;
        recyclerView.stopScroll();

        recyclerView.post(() -> {
            // The layout manager has gone, so the flag is cleared here; otherwise manual scrolling
            // would stay ignored.
            if (recyclerView.getLayoutManager() == null) { isProgrammaticScroll = false; return; }
            int recyclerViewHeight = recyclerView.getHeight();
            if (recyclerViewHeight <= 0) {
                // The list has no height yet, so this retries in 50 ms. The retry re-reads
                // currentIndex, and the flag stays raised meanwhile.
                recyclerView.postDelayed(this::scrollToCurrentSentence, 50);
                return;
            }
            View itemView = lm.findViewByPosition(targetIndex);
            if (itemView != null && itemView.getHeight() > 0) {
                // For a list 1000 px high and an item 200 px high, the offset is 400. An item
                // whose top is already at 398 to 402 is left where it is.
                int offset = Math.max(0, (recyclerViewHeight - itemView.getHeight()) / 2);
                if (Math.abs(itemView.getTop() - offset) > SCROLL_CENTER_TOLERANCE_PX)
                    lm.scrollToPositionWithOffset(targetIndex, offset);
                // The flag is cleared one frame later, so the idle state from this scroll still
                // sees it raised.
                recyclerView.post(() -> isProgrammaticScroll = false);
                return;
            }
            // The target item is not laid out, so this jumps using an estimated height and then
            // corrects the position once the real view exists.
            int estimatedH = estimateSentenceItemHeight(lm, recyclerViewHeight);
            int immOffset = Math.max(0, (recyclerViewHeight - estimatedH) / 2);
            lm.scrollToPositionWithOffset(targetIndex, immOffset);
            recyclerView.post(() -> fineTuneCenterCurrentSentence(recyclerView, lm, recyclerViewHeight, targetIndex, 0));
        });
    }

    /**
     * Averages the heights of the visible items. For heights 180, 220 and 200 the result is 200.
     * With none visible it uses 18% of the list height (1000 gives 180), and never less than 1.
     */
    private int estimateSentenceItemHeight(androidx.recyclerview.widget.LinearLayoutManager lm, int recyclerViewHeight) {
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        int total = 0, count = 0;
        for (int i = first; i <= last && i >= 0; i++) {
            View v = lm.findViewByPosition(i);
            if (v != null && v.getHeight() > 0) { total += v.getHeight(); count++; }
        }
        return count > 0 ? Math.max(1, total / count) : Math.max(1, (int)(recyclerViewHeight * 0.18f));
    }
    
    /**
     * 微调滚动：在一次 scrollToPositionWithOffset 之后做少量迭代精确居中
     */
    private void fineTuneCenterCurrentSentence(RecyclerView recyclerView, androidx.recyclerview.widget.LinearLayoutManager lm,
                                               int recyclerViewHeight, int targetIndex, int attempt) {
        if (attempt >= SCROLL_CENTER_MAX_RETRY) { isProgrammaticScroll = false; return; }
        if (targetIndex != currentIndex) { isProgrammaticScroll = false; return; }
        View v = lm.findViewByPosition(targetIndex);
        if (v == null || v.getHeight() <= 0) {
            recyclerView.postDelayed(() -> fineTuneCenterCurrentSentence(recyclerView, lm, recyclerViewHeight, targetIndex, attempt + 1), 16);
            return;
        }
        int offset = Math.max(0, (recyclerViewHeight - v.getHeight()) / 2);
        if (Math.abs(v.getTop() - offset) > SCROLL_CENTER_TOLERANCE_PX) {
            lm.scrollToPositionWithOffset(targetIndex, offset);
        }
        recyclerView.post(() -> isProgrammaticScroll = false);
    }
    
    /**
     * 更新进度条
     */
    private void updateProgress() {
        float progress = (float) (currentIndex + 1) / totalCount;
        mBinding.progressBar.setProgress((int) (progress * 100));
        mBinding.tvProgress.setText(String.format("%d/%d", currentIndex + 1, totalCount));
    }
    
    /**
     * 更新底部按钮状态
     * 末尾时“上一句”→“再学一遍”，“下一句”→“结束学习”或“继续学习”
     */
    private void updateButtonStates() {
        if (totalCount <= 0) return;
        
        boolean isLastSentence = currentIndex >= totalCount - 1;
        boolean isFirstSentence = currentIndex <= 0;
        
        if (isLastSentence) {
            // 最后一句时
            mBinding.btnPrevious.setText("再学一遍");
            mBinding.btnPrevious.setEnabled(true);
            mBinding.btnPrevious.setAlpha(1.0f);
            
            // 下一句按钮文本：根据lessonHasRecord决定
            mBinding.btnNext.setText(lessonHasRecord == 0 ? "继续学习" : "结束学习");
            
            checkLessonCompletion(false);
        } else {
            // 非最后一句时：正常显示
            mBinding.btnPrevious.setText("上一句");
            mBinding.btnPrevious.setEnabled(!isFirstSentence);
            mBinding.btnPrevious.setAlpha(isFirstSentence ? 0.5f : 1.0f);
            
            mBinding.btnNext.setText("下一句");
        }
    }

    /**
     * 上一句按钮：末尾时为“再学一遍”，从第一句重新开始
     */
    private void previousButtonClicked() {
        if (totalCount <= 0) return;
        stopFollowReadChain();
        if (currentIndex >= totalCount - 1) {
            currentIndex = 0;
        } else if (currentIndex > 0) {
            currentIndex--;
        } else {
            return;
        }
        loadCurrentSentence(true, false);
        playCurrentSentenceOnce();
    }

    /**
     * 下一句按钮：末尾时为“继续学习/结束学习”，按整课完成状态跳转
     */
    private void nextButtonClicked() {
        if (totalCount <= 0) return;
        stopFollowReadChain();
        if (currentIndex < totalCount - 1) {
            currentIndex++;
            loadCurrentSentence(true, false);
            playCurrentSentenceOnce();
        } else {
            checkLessonCompletion(true);
        }
    }

    /**
     * 根据句子info_id找到对应的句子，滚动到该句子并加载播放
     * @param sentenceInfoId 句子的info_id (对应接口返回的ID字段)
     */
    private void focusOnSentenceWithInfoId(String sentenceInfoId) {
        if (TextUtils.isEmpty(sentenceInfoId) || sentencesData == null || sentencesData.isEmpty()) {
            return;
        }

        // 在列表中查找匹配的句子
        int targetIndex = -1;
        for (int i = 0; i < sentencesData.size(); i++) {
            SentenceDetailBean bean = sentencesData.get(i);
            if (sentenceInfoId.equals(bean.getAid())) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex < 0) {
            targetIndex = 0; // 未找到则定位到第一个句子
        }

        if (targetIndex >= 0 && targetIndex < sentencesData.size()) {
            currentIndex = targetIndex;
            loadCurrentSentence(true, false);
            if (!sentenceCourseRequiresVipAccess()) playCurrentSentenceOnce();
        }
    }
    
    /**
     * 显示/隐藏第二行翻译
     */
    private void toggleTranslation() {
        translationVisible = !translationVisible;
        if (!translationVisible) {
            mBinding.btnTranslate.setImageResource(R.mipmap.ic_shuangyu);
        } else {
            mBinding.btnTranslate.setImageResource(R.mipmap.ic_shuangyu2);
        }
        // 刷新适配器显示
        if (sentencesAdapter != null) {
            sentencesAdapter.setShowTranslation(translationVisible);
        }
    }
    
    /**
     * 切换发音类型（美音/英音）
     */
    private void togglePronunciation() {
        // 切换发音类型
        if (pronunciationType == 0) {
            pronunciationType = 1; // 切换为英音
            Toast.makeText(this, "已切换为英音", Toast.LENGTH_SHORT).show();
        } else {
            pronunciationType = 0; // 切换为美音
            Toast.makeText(this, "已切换为美音", Toast.LENGTH_SHORT).show();
        }
        
        // 保存发音类型到本地
        SpTools.INSTANCE.putInt(this, "pass_levels_pronunciation_type", pronunciationType);
        
        // 更新按钮文本
        updateFayinText();
        
        // 使用新的发音播放当前句子
        if (currentSentenceDetail != null) {
            playSentenceAudio(currentSentenceDetail);
        }
    }
    
    /**
     * 更新发音按钮文本
     */
    private void updateFayinText() {
        if (mBinding.tvFayin == null) return;
        
        if (pronunciationType == 0) {
            // 美音
            mBinding.tvFayin.setText("美音");
        } else {
            // 英音
            mBinding.tvFayin.setText("英音");
        }
    }
    
    /**
     * 标记按钮点击处理（点击标记为难句）
     */
    private void markButtonClicked() {
        if (currentSentenceDetail != null && !TextUtils.isEmpty(currentSentenceDetail.getAid())) {
            // 未标记时标记为难句
            if(!isMarked) {
                markDifficultSentence(currentSentenceDetail.getAid(), !isMarked);
            }
            else{
                ToastUtils.showShort("当前句子已经标记为难句");
            }
        } else {
            Toast.makeText(this, "当前没有句子数据", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * 标记/取消标记难句（使用 690dba0fac719 接口）
     * @param sentenceInfoId 句子info_id (对应接口返回的ID字段)
     * @param mark true=标记为难句，false=取消标记
     */
    private void markDifficultSentence(String sentenceInfoId, boolean mark) {
        if (TextUtils.isEmpty(sentenceInfoId)) {
            return;
        }
        
        Map<String, Object> param = new HashMap<>();
        param.put("sentencecourselistinfo_id", sentenceInfoId);
        
        final SentenceDetailBean markedSentence = currentSentenceDetail;
        final int markedIndex = currentIndex;
        mPresenter.addPost2("690dba0fac719",param, new ICallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // 标记成功
                if (markedSentence == currentSentenceDetail) isMarked = mark;
                
                // 更新被标记句子数据（同步难句标记到模型）
                if (markedSentence != null) {
                    markedSentence.setIs_difficult(mark ? "1" : "0");
                }
                
                // 更新列表中的数据
                if (sentencesData != null && markedIndex >= 0 && markedIndex < sentencesData.size()) {
                    SentenceDetailBean sentenceBean = sentencesData.get(markedIndex);
                    sentenceBean.setIs_difficult(mark ? "1" : "0");
                }
                
                // 刷新列表显示
                if (sentencesAdapter != null && sentencesData != null && markedIndex >= 0 && markedIndex < sentencesData.size()) {
                    sentencesAdapter.notifyItemChanged(markedIndex);
                }
                
                Toast.makeText(SentenceLearningActivity.this, mark ? "已标记为难句" : "取消标记", Toast.LENGTH_SHORT).show();
            }
            
            @Override
            public void onFail(String errorCode, String message) {
                // 请求失败，不做处理
            }
        });
    }
    
    /**
     * 播放句子音频
     * @param sentenceBean 包含m_url和y_url的句子bean
     */
    private void playSentenceAudio(SentenceDetailBean sentenceBean) {
        if (sentenceBean == null || audioPlayerUtil == null) {
            Toast.makeText(this, "当前没有句子数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (sentenceCourseRequiresVipAccess()) return;
        
        // 如果正在录音，不允许播放
        if (isRecording) {
            Toast.makeText(this, "正在录音", Toast.LENGTH_SHORT).show();
            return;
        }
        
        String mUrl = sentenceBean.getM_url();
        String yUrl = sentenceBean.getY_url();
        // 根据当前选择的发音类型获取音频URL：0=美音(m_url)，1=英音(y_url)
        String audioUrl = (pronunciationType == 0) ? mUrl : yUrl;
        // 如果当前发音类型的URL为空，则尝试使用另一个
        if (TextUtils.isEmpty(audioUrl)) {
            audioUrl = (pronunciationType == 0) ? yUrl : mUrl;
        }
        
        if (TextUtils.isEmpty(audioUrl)) {
            Toast.makeText(this, "当前句子没有音频", Toast.LENGTH_SHORT).show();
            return;
        }

        // 保存当前播放的音频URL
        currentPlayingAudioUrl = audioUrl;
        
        // 播放音频
        audioPlayerUtil.playAudio(audioUrl, new AudioPlayerUtil.OnPlayListener() {
            @Override
            public void onStart() {
                isPlaying = true;
                updatePlayPauseButton(true);
            }

            @Override
            public void onComplete() {
                isPlaying = false;
                currentPlayingAudioUrl = null;
                updatePlayPauseButton(false);

                // 跟读链路运行中或本次播放需要上报时，上报学习记录
                boolean canAutoAdvance = isFollowReadChainRunning();
                if (canAutoAdvance || shouldReportStudyRecordWhenSentenceAudioEnds) {
                    reportStudyRecordForCurrentSentence();
                    shouldReportStudyRecordWhenSentenceAudioEnds = false;
                }
                if (canAutoAdvance) {
                    // The completion callback carries no duration, so a nominal 2 seconds is
                    // passed to size the pause.
                    scheduleFollowReadAdvanceAfterAudio(2.0f);
                } else if (playbackSession.isLooping() && !isFinishing()) {
                    // A negative index from the loop policy means there is nowhere to go, and the
                    // loop stops advancing.
                    int nextIndex = LearningFlowPolicy.nextLoopIndex(true, currentIndex, totalCount);
                    if (nextIndex >= 0) {
                        currentIndex = nextIndex;
                        loadCurrentSentence(true, false);
                        playCurrentSentenceOnce();
                    }
                }
            }

            @Override
            public void onPause() {
                isPlaying = false;
                updatePlayPauseButton(false);
            }

            @Override
            public void onResume() {
                isPlaying = true;
                updatePlayPauseButton(true);
            }

            @Override
            public void onStop() {
                isPlaying = false;
                currentPlayingAudioUrl = null;
                updatePlayPauseButton(false);
            }

            @Override
            public void onError(String errorMessage) {
                isPlaying = false;
                currentPlayingAudioUrl = null;
                updatePlayPauseButton(false);
            }
        });

    }

    /** 跟读句子播放结束后延时，再进入下一句 */
    private void scheduleFollowReadAdvanceAfterAudio(float audioSeconds) {
        if (!isFollowReadChainRunning()) return;
        int nextIndex = playbackSession.nextFollowingIndex(currentIndex, totalCount);
        if (nextIndex < 0) {
            stopFollowReadChain();
            return;
        }
        long pauseMillis = PassLevelsSettingDialog.followReadPauseMs(audioSeconds > 0 ? audioSeconds : 2.0f, followReadPauseMultiplier);
        // Pre-increment: this step invalidates any older pending step, and only this runnable
        // matches the new value.
        int ticket = ++followReadAdvanceTicket;
        followReadHandler.postDelayed(() -> {
            if (!isFinishing() && !isDestroyed()
                    && ticket == followReadAdvanceTicket
                    && isFollowReadChainRunning()) {
                currentIndex = nextIndex;
                loadCurrentSentence(true, true);
            }
        }, pauseMillis);
    }
    
    /**
     * 切换跟读模式和复述模式
     */
    private void toggleRepeatMode() {
        // 切换模式
        if (currentMode == MODE_FOLLOW_READ) {
            currentMode = MODE_RETELL;
            stopFollowReadChain();
            if (currentSentenceDetail != null) {
                playSentenceAudio(currentSentenceDetail);
            }
        } else {
            startFollowReadSession();
        }
    }

    /**
     * Posts a study record of type 2 for the current sentence's aid. The callback is built with
     * false and ignores both success and failure. It is skipped when there is no sentence, no aid,
     * or the activity is closing.
     */
    private void reportStudyRecordForCurrentSentence() {
        if (currentSentenceDetail == null) return;
        if (mPresenter == null || isFinishing() || isDestroyed()) return;
        String sentenceId = currentSentenceDetail.getAid();
        if (TextUtils.isEmpty(sentenceId)) return;
        Map<String, Object> param = new HashMap<>();
        param.put("type", 2);
        param.put("sentence_id", sentenceId);
        mPresenter.addPost2("6a29416526480", param, new ICallback<Object>(false) {
            @Override
            public void onSuccess(Object response) {
            }

            @Override
            public void onFail(String errorCode, String msg) {
            }
        });
    }
    
    /**
     * 切换音频播放/暂停状态
     */
    private void toggleAudioPlayPause() {
        if (audioPlayerUtil == null) return;
        
        // 如果正在录音，不允许播放
        if (isRecording) {
            ToastUtils.showShort("正在录音中，请先停止录音");
            return;
        }
        
        // 如果没有当前句子数据，不进行任何操作
        if (currentSentenceDetail == null) {
            ToastUtils.showShort("当前没有句子数据");
            return;
        }
        
        // 播放相关的用户操作始终显式中断 follow-read 自动推进
        if (isFollowReadChainRunning()) {
            stopFollowReadChain();
        }
        
        // 获取当前句子的音频URL
        String mUrl = currentSentenceDetail.getM_url();
        String yUrl = currentSentenceDetail.getY_url();
        // 根据当前选择的发音类型获取音频URL：0=美音(m_url)，1=英音(y_url)
        String audioUrl = (pronunciationType == 0) ? mUrl : yUrl;
        // 如果当前发音类型的URL为空，则尝试使用另一个
        if (TextUtils.isEmpty(audioUrl)) {
            audioUrl = (pronunciationType == 0) ? yUrl : mUrl;
        }
        
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUtils.showShort("当前句子没有音频");
            return;
        }
        
        // 判断当前应该执行什么操作
        if (isPlaying) {
            // 正在播放：手动暂停，不记录学习记录
            shouldReportStudyRecordWhenSentenceAudioEnds = false;
            audioPlayerUtil.pause();
            isPlaying = false;
            updatePlayPauseButton(false);
        } else {
            // 没有播放：手动播放，播放结束后上报学习记录
            shouldReportStudyRecordWhenSentenceAudioEnds = true;
            // After an accent switch the URL differs from the paused one, so a fresh play starts
            // instead of a resume.
            if (audioUrl.equals(currentPlayingAudioUrl)) {
                audioPlayerUtil.resume();
                String urlToCheck = audioUrl;
                // 恢复失败时重新播放
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (!isPlaying && urlToCheck.equals(currentPlayingAudioUrl)) {
                        playSentenceAudio(currentSentenceDetail);
                    } 
                }, 100);
            } else {
                playSentenceAudio(currentSentenceDetail);
            }
        }
    }
    
    /**
     * 更新播放/暂停按钮状态
     */
    private void updatePlayPauseButton(boolean isPlaying) {
        // 检查Binding是否为空，防止在销毁后访问
        if (mBinding == null) {
            return;
        }
        if (isPlaying) {
            // 正在播放时，显示“暂停”
            mBinding.btnPlayPause.setImageResource(R.mipmap.ic_follow_play);
            mBinding.tvPlayPause.setText("暂停");
        } else {
            // 未播放时，显示“播放”
            mBinding.btnPlayPause.setImageResource(R.mipmap.ic_follow_read_play);
            mBinding.tvPlayPause.setText("播放");
        }
    }

    /**
     * 跳转到学习结果页面
     */
    private void goToResult() {
        // 停止学习时长统计并提交剩余时长
        stopStudyTimeRecord();
        if (accumulatedStudyTime > 0) {
            addStudyTime(accumulatedStudyTime);
        }
        
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LEARNING_COMPLETED));
        SentenceLearningResultActivity.newInstance(SentenceLearningActivity.this, sentencecourselist_id, bookTitle, courseIsVip);
        finish();
    }
    
    /**
     * 开始学习时长统计
     * 每30秒提交一次统计
     */
    private void startStudyTimeRecord() {
        // 如果已经在计时，先停止之前的计时
        stopStudyTimeRecord();
        
        studyStartTime = System.currentTimeMillis();
        accumulatedStudyTime = 0;
        
        // 创建定时器，每秒检查一次
        studyTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                long currentTime = System.currentTimeMillis();
                long elapsedSeconds = (currentTime - studyStartTime) / 1000;
                accumulatedStudyTime = (int) elapsedSeconds;
                
                // 每30秒提交一次
                if (accumulatedStudyTime >= STUDY_TIME_UPLOAD_INTERVAL) {
                    addStudyTime(accumulatedStudyTime);
                    // 重置计时器和累积时间
                    accumulatedStudyTime = 0;
                    studyStartTime = currentTime;
                }
                
                // 继续检查定时器
                if (studyTimeHandler != null && !isFinishing() && !isDestroyed()) {
                    studyTimeHandler.postDelayed(this, 1000); // 每秒检查一次
                }
            }
        };
        
        // 启动定时器
        if (studyTimeHandler != null) {
            studyTimeHandler.post(studyTimeRunnable);
        }
    }
    
    /**
     * 停止学习时长记录
     */
    private void stopStudyTimeRecord() {
        if (studyTimeHandler != null && studyTimeRunnable != null) {
            studyTimeHandler.removeCallbacks(studyTimeRunnable);
            studyTimeRunnable = null;
        }
    }
    
    /**
     * 组装学习时长参数（当前不发起请求）
     * @param duration 学习时长（秒）
     */
    private void addStudyTime(int duration) {
        if (duration <= 0) {
            return;
        }
        
        // 页面已销毁，不再提交学习时长
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (mPresenter == null) {
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("type", 2);
        param.put("duration", duration);
    }
    
    /**
     * 开始录音
     */
    private void startRecording() {
        // 确保之前的录音资源已清理
        if (audioRecord != null) {
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            } catch (Exception e) {
                LogUtils.d("AudioRecord停止失败: " + e.getMessage());
            }
            try {
                audioRecord.release();
            } catch (Exception e) {
                LogUtils.e("释放AudioRecord失败: " + e.getMessage());
            }
            audioRecord = null;
        }
        
        if (recordThread != null) {
            try {
                recordThread.interrupt();
            } catch (Exception e) {
                LogUtils.e("停止录音线程失败: " + e.getMessage());
            }
            recordThread = null;
        }
        
        // 清理旧的定时器
        if (recordHandler != null && recordRunnable != null) {
            recordHandler.removeCallbacks(recordRunnable);
            recordRunnable = null;
        }
        
        try {
            // 生成两个文件路径
            pcmFilePath = getPcmFilePath();  // PCM临时文件
            recordFilePath = getRecordFilePath();  // WAV最终文件
            openSoePcmOutputStream();
            
            // 设置录音状态
            isRecording = true;
            startTencentSoeRealtime();
            
            LogUtils.d("录音已启动（WAV格式），降噪功能已开启，采样率=" + SAMPLE_RATE + "Hz，单声道，16bit");
        } catch (Exception e) {
            Toast.makeText(this, "录音启动失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            LogUtils.e("录音启动失败: " + e.getMessage());
            e.printStackTrace();
            isRecording = false;
            resetRecordButtonIcon();
            if (audioRecord != null) {
                try {
                    audioRecord.release();
                } catch (Exception ex) {
                    LogUtils.e("释放AudioRecord失败: " + ex.getMessage());
                }
                audioRecord = null;
            }
            closeSoePcmOutputStream();
        }
    }
    
    /**
     * 写入音频数据到文件
     */
    private void writeAudioDataToFile() {
        FileOutputStream fos = null;
        try {
            File file = new File(pcmFilePath);
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            
            fos = new FileOutputStream(file);
            int bufferSize = AudioRecord.getMinBufferSize(
                    SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    AUDIO_FORMAT
            );
            byte[] buffer = new byte[bufferSize];
            
            while (isRecording && audioRecord != null) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read == AudioRecord.ERROR_INVALID_OPERATION || read == AudioRecord.ERROR_BAD_VALUE) {
                    LogUtils.e("读取音频数据失败: read=" + read);
                    break;
                } else if (read > 0) {
                    // 写入PCM数据
                    fos.write(buffer, 0, read);
                    getTencentSoeEvaluator().feedPcm(buffer, read);
                }
            }
            
            fos.flush();
            LogUtils.d("PCM录音完成，文件: " + pcmFilePath);
        } catch (Exception e) {
            LogUtils.e("写入PCM数据失败: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtils.e("关闭PCM文件流失败: " + e.getMessage());
                }
            }
        }
    }
    
    /**
     * 停止录音
     * @param callback 是否保存录音结果
     */
    private void stopRecording(boolean callback) {
        // 清理录音定时器
        if (recordHandler != null && recordRunnable != null) {
            recordHandler.removeCallbacks(recordRunnable);
            recordRunnable = null;
        }
        
        // 设置录音状态
        isRecording = false;
        stopTencentSoeRealtime();
        
        // 停止录音（仅在不使用 SOE SDK 录音时释放 AudioRecord）
        if (audioRecord != null && !useTencentSoeSdkRecorder()) {
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            } catch (Exception e) {
                LogUtils.d("停止录音失败（可能不在录音状态）: " + e.getMessage());
            }
            try {
                audioRecord.release();
            } catch (Exception e) {
                LogUtils.e("释放AudioRecord失败: " + e.getMessage());
            }
            audioRecord = null;
        }

        if (recordThread != null && !useTencentSoeSdkRecorder()) {
            try {
                recordThread.join(1000); // 等待最多1秒
            } catch (InterruptedException e) {
                LogUtils.e("等待录音线程结束失败: " + e.getMessage());
            }
            recordThread = null;
        }
        closeSoePcmOutputStream();
        
        if (callback && currentSentenceDetail != null && 
            !TextUtils.isEmpty(pcmFilePath) && !TextUtils.isEmpty(recordFilePath)) {
            try {
                // 1. 检查PCM文件
                File pcmFile = new File(pcmFilePath);
                if (!pcmFile.exists() || pcmFile.length() <= 0) {
                    ToastUtils.showShort("录音数据为空，请重试");
                    return;
                }
                
                // 2. 将PCM转换为WAV文件
                convertPcmToWav(pcmFilePath, recordFilePath);
                // 保存本地录音路径，供回放使用
                currentSentenceDetail.setRecordFilePath(recordFilePath);
                currentSentenceDetail.setRecordSubmitted(false);

                // The dialog is updated on the UI thread because the gate may call stopRecording
                // from elsewhere.
                runOnUiThread(() -> {
                    if (recordPracticeDialog != null) {
                        recordPracticeDialog.updatePlaybackFilePath(currentSentenceDetail.getRecordFilePath());
                    }
                });
                
                // 3. 清理临时PCM文件
                try {
                    pcmFile.delete();
                } catch (Exception e) {
                }
            } catch (Exception e) {
                LogUtils.e("录音保存失败: " + e.getMessage());
                ToastUtils.showShort("录音保存失败，请重试");
            }
        } else if (!callback) {
            // 不需要保存时，清理临时文件
            try {
                if (!TextUtils.isEmpty(pcmFilePath)) {
                    new File(pcmFilePath).delete();
                }
                if (!TextUtils.isEmpty(recordFilePath)) {
                    new File(recordFilePath).delete();
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Starts real-time SOE scoring against the sentence text; no text means nothing starts.
     * Captured audio goes to writeSoeAudioData. Each callback runs on the UI thread: partial word
     * scores recolour the text, the final result fills the dialog and is uploaded, and an error
     * resets the whole recording state.
     */
    private void startTencentSoeRealtime() {
        if (currentSentenceDetail == null) {
            return;
        }
        String text = currentSentenceDetail.getName();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        getTencentSoeEvaluator().setAudioDataListener((pcm, length) -> writeSoeAudioData(pcm, length));
        getTencentSoeEvaluator().start(text, new TencentSoeEvaluator.Callback() {
            @Override
            public void onPartial(List<TencentSoeEvaluator.WordScore> partialWords) {
                runOnUiThread(() -> {
                    if (recordPracticeDialog == null || partialWords == null || partialWords.isEmpty()) {
                        return;
                    }
                    List<TranslateRecordPracticeDialog.WordScore> wordScores = new ArrayList<>();
                    for (TencentSoeEvaluator.WordScore word : partialWords) {
                        if (word == null || TextUtils.isEmpty(word.word)) {
                            continue;
                        }
                        List<TranslateRecordPracticeDialog.PhoneScore> phones = new ArrayList<>();
                        if (word.phoneScores != null) {
                            for (TencentSoeEvaluator.PhoneScore phone : word.phoneScores) {
                                if (phone == null || TextUtils.isEmpty(phone.phone)) continue;
                                phones.add(new TranslateRecordPracticeDialog.PhoneScore(phone.phone, phone.score));
                            }
                        }
                        wordScores.add(new TranslateRecordPracticeDialog.WordScore(word.word, word.score, word.matchTag, phones));
                    }
                    if (!wordScores.isEmpty()) {
                        recordPracticeDialog.updateEnglishWordColors(wordScores);
                    }
                });
            }

            @Override
            public void onFinal(TencentSoeEvaluator.SoeResult result, String originalJson) {
                runOnUiThread(() -> {
                    if (recordPracticeDialog == null || result == null) {
                        return;
                    }
                    // 用户已关闭/重试/切句时，不覆盖当前句的对话框结果
                    if (ignoreCurrentSoeFinalResult) return;
                    List<TranslateRecordPracticeDialog.WordScore> wordScores = new ArrayList<>();
                    if (result.words != null) {
                        for (TencentSoeEvaluator.WordScore word : result.words) {
                            if (word == null || TextUtils.isEmpty(word.word)) {
                                continue;
                            }
                            List<TranslateRecordPracticeDialog.PhoneScore> phones = new ArrayList<>();
                            if (word.phoneScores != null) {
                                for (TencentSoeEvaluator.PhoneScore phone : word.phoneScores) {
                                    if (phone == null || TextUtils.isEmpty(phone.phone)) continue;
                                    phones.add(new TranslateRecordPracticeDialog.PhoneScore(phone.phone, phone.score));
                                }
                            }
                            wordScores.add(new TranslateRecordPracticeDialog.WordScore(word.word, word.score, word.matchTag, phones));
                        }
                    }
                    recordPracticeDialog.showResult(new TranslateRecordPracticeDialog.PracticeResult(
                            result.suggestedScore, result.pronAccuracy, result.pronFluency, result.pronCompletion, wordScores
                    ));
                    uploadStreamingVoiceEvaluationResult(result, originalJson);
                });
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> {
                    // Clearing the gate flags lets the user start a new attempt right away. The
                    // toast is suppressed for a session that was cancelled on purpose.
                    isRecording = false;
                    closeSoePcmOutputStream();
                    resetRecordButtonIcon();
                    recordPracticeGate.resetFlags();
                    if (recordPracticeDialog != null) recordPracticeDialog.showRecordingIdleState();
                    if (!ignoreCurrentSoeFinalResult) ToastUtils.showShort(TextUtils.isEmpty(message) ? "语音评测失败，请重试" : message);
                });
            }
        });
    }

    private void stopTencentSoeRealtime() {
        if (tencentSoeEvaluator != null) {
            tencentSoeEvaluator.stop();
        }
    }

    /**
     * Sends the final SOE result for the current sentence, preferring the raw JSON and otherwise
     * the Gson form of the parsed result. On success the cached completion status is reset to -1
     * and checked again, so the end-of-lesson button text can change.
     */
    private void uploadStreamingVoiceEvaluationResult(TencentSoeEvaluator.SoeResult result, String originalJson) {
        if (result == null || currentSentenceDetail == null || TextUtils.isEmpty(currentSentenceDetail.getAid())) {
            return;
        }
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("sentencecourselistinfo_id", currentSentenceDetail.getAid());
            param.put("audio_url", "Android-aaaaaaaaa");
            param.put("evaluation_results", TextUtils.isEmpty(originalJson) ? GsonUtils.toJson(result) : originalJson);
            mPresenter.addPost2("69cb2bc3c2854", param, new ICallback<VoicePingceBean>(false) {
                @Override
                public void onSuccess(VoicePingceBean data) {
                    lessonHasRecord = -1;
                    checkLessonCompletion(false);
                    LogUtils.d("句型页流式评测上传成功[69cb2bc3c2854]");
                }
                @Override
                public void onFail(String errorCode, String msg) {
                    LogUtils.e("句型页流式评测上传失败[69cb2bc3c2854]: " + errorCode + ", " + msg);
                }
            });
        } catch (Exception e) {
            LogUtils.e("句型页流式评测组装失败[69cb2bc3c2854]: " + e.getMessage());
        }
    }

    /**
     * Any previous stream is closed first and missing parent folders are created. An IOException
     * here reaches startRecording's catch block.
     */
    private void openSoePcmOutputStream() throws IOException {
        closeSoePcmOutputStream();
        File file = new File(pcmFilePath);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        soePcmOutputStream = new FileOutputStream(file);
    }

    /**
     * Flushes and closes the stream, ignoring close errors, and nulls the field so later audio
     * callbacks are ignored.
     */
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

    // 将 16bit 采样按小端序写入 PCM 文件
    private void writeSoeAudioData(short[] pcm, int length) {
        if (soePcmOutputStream == null || pcm == null || length <= 0) {
            return;
        }
        int safeLength = Math.min(length, pcm.length);
        byte[] wavData = new byte[safeLength * 2];
        for (int i = 0; i < safeLength; i++) {
            short value = pcm[i];
            int index = i * 2;
            wavData[index] = (byte) (value & 0xFF);
            wavData[index + 1] = (byte) ((value >> 8) & 0xFF);
        }
        try {
            soePcmOutputStream.write(wavData);
        } catch (IOException e) {
            LogUtils.e("SOE音频落盘失败: " + e.getMessage());
        }
    }
    
    /**
     * 将PCM文件转换为WAV文件
     * @param pcmPath PCM文件路径
     * @param wavPath WAV文件路径
     */
    private void convertPcmToWav(String pcmPath, String wavPath) throws IOException {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            File pcmFile = new File(pcmPath);
            if (!pcmFile.exists()) {
                throw new IOException("PCM文件不存在: " + pcmPath);
            }
            
            long fileSize = pcmFile.length();
            File wavFile = new File(wavPath);
            
            // 确保目录存在
            if (wavFile.getParentFile() != null && !wavFile.getParentFile().exists()) {
                wavFile.getParentFile().mkdirs();
            }
            
            in = new FileInputStream(pcmFile);
            out = new FileOutputStream(wavFile);
            
            // 写入WAV文件头
            writeWavHeader(out, fileSize);
            
            // 写入PCM数据
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            
            out.flush();
            LogUtils.d("PCM转WAV完成，PCM大小=" + fileSize + "字节，WAV文件=" + wavPath);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogUtils.e("关闭PCM文件流失败: " + e.getMessage());
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtils.e("关闭WAV文件流失败: " + e.getMessage());
                }
            }
        }
    }
    
    /**
     * 写入WAV文件头
     */
    private void writeWavHeader(FileOutputStream out, long pcmDataSize) throws IOException {
        long totalAudioLen = pcmDataSize;
        long totalDataLen = totalAudioLen + 36;
        long longSampleRate = SAMPLE_RATE;
        int channels = 1; // 单声道
        long byteRate = SAMPLE_RATE * channels * 16 / 8; // 字节率
        
        byte[] header = new byte[44];
        // RIFF chunk descriptor
        header[0] = 'R';  // RIFF
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        // RIFF chunk size
        header[4] = (byte) (totalDataLen & 0xff);
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);
        // Format
        header[8] = 'W';  // WAVE
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        // fmt subchunk
        header[12] = 'f';  // fmt
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        // fmt subchunk size (16 for PCM)
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        // Audio format (1 for PCM)
        header[20] = 1;
        header[21] = 0;
        // Number of channels
        header[22] = (byte) channels;
        header[23] = 0;
        // Sample rate
        header[24] = (byte) (longSampleRate & 0xff);
        header[25] = (byte) ((longSampleRate >> 8) & 0xff);
        header[26] = (byte) ((longSampleRate >> 16) & 0xff);
        header[27] = (byte) ((longSampleRate >> 24) & 0xff);
        // Byte rate
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        // Block align
        header[32] = (byte) (channels * 16 / 8);
        header[33] = 0;
        // Bits per sample
        header[34] = 16;
        header[35] = 0;
        // data subchunk
        header[36] = 'd';  // data
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        // data subchunk size
        header[40] = (byte) (totalAudioLen & 0xff);
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        
        out.write(header, 0, 44);
    }
    
    /**
     * OSS上传（已下线，仅记录日志）
     */
    private void ossUpload(String filePath) {
        LogUtils.d("旧OSS上传链路已下线，跳过上传: " + filePath);
    }
    
    /**
     * 获取PCM文件路径
     */
    private String getPcmFilePath() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String fileName = "AUDIO_" + timeStamp + ".pcm";
        File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        return new File(dir, fileName).getAbsolutePath();
    }
    
    /**
     * 获取WAV文件路径
     */
    private String getRecordFilePath() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String fileName = "AUDIO_" + timeStamp + ".wav";
        File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        return recordFilePath = new File(dir, fileName).getAbsolutePath();
    }
    
    /**
     * 重置录音按钮图标（恢复初始状态）
     */
    private void resetRecordButtonIcon() {
        // 检查Binding是否为空，防止在销毁后访问
        if (mBinding != null) {
            mBinding.btnRecord.setImageResource(R.mipmap.ic_luyin_green);
        }
    }

    @Override
    public void setUploadPaths(List<String> paths) {
        if (paths != null && paths.size() > 0) {
            String updatedUrl = paths.get(0);
        }
    }
    
    /**
     * 播放当前句子的录音
     */
    private void playCurrentSentenceRecord() {
        if (currentSentenceDetail == null) {
            ToastUtils.showShort("当前句子数据异常");
            return;
        }
        
        String recordPath = currentSentenceDetail.getRecordFilePath();
        if (TextUtils.isEmpty(recordPath)) {
            ToastUtils.showShort("当前句子没有录音");
            return;
        }
        
        // 检查文件是否存在
        File recordFile = new File(recordPath);
        if (!recordFile.exists()) {
            ToastUtils.showShort("录音文件不存在");
            return;
        }
        
        // 播放录音
        if (audioPlayerUtil != null) {
            audioPlayerUtil.playAudio(recordPath, new AudioPlayerUtil.OnPlayListener() {
                @Override
                public void onStart() {
                    LogUtils.d("开始播放录音");
                }

                @Override
                public void onComplete() {
                    LogUtils.d("录音播放完成");
                }

                @Override
                public void onError(String errorMessage) {
                    ToastUtils.showShort("播放录音失败：" + errorMessage);
                }

                @Override
                public void onStop() {
                    LogUtils.d("录音播放停止");
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onResume() {
                }
            });
        } else {
            ToastUtils.showShort("音频播放器未初始化");
        }
    }
    
    /**
     * 检查当前句子的录音（不上传）
     */
    private void submitCurrentSentenceRecord() {
        if (currentSentenceDetail == null) {
            ToastUtils.showShort("当前句子数据异常");
            return;
        }
        
        String recordPath = currentSentenceDetail.getRecordFilePath();
        if (TextUtils.isEmpty(recordPath)) {
            ToastUtils.showShort("当前句子没有录音，请先录音");
            return;
        }
        
        // 检查是否已提交过评分
        if (currentSentenceDetail.isRecordSubmitted()) {
            ToastUtils.showShort("当前句子的录音已提交过");
            return;
        }
        
        // 检查文件是否存在
        File recordFile = new File(recordPath);
        if (!recordFile.exists()) {
            ToastUtils.showShort("录音文件不存在");
            return;
        }
        
        LogUtils.d("跳过旧上传链路，等待新接口上传腾讯评测结果，文件路径: " + recordPath);
    }
    
    /**
     * 调用语音评测接口
     * @param sentencecourselistinfo_id 句子ID（info_id）
     * @param audio_url 录音文件URL或本地路径
     */
    private void callVoiceEvaluation(String sentencecourselistinfo_id, String audio_url) {
        if (TextUtils.isEmpty(sentencecourselistinfo_id) || TextUtils.isEmpty(audio_url)) {
            Toast.makeText(this, "句子ID或录音文件路径不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        
        Map<String, Object> param = new HashMap<>();
        param.put("sentencecourselistinfo_id", sentencecourselistinfo_id);
        param.put("audio_url", audio_url);
        
        mPresenter.addPost2("690eadbe0d58c",param, new ICallback<SentenceVoiceEvaluationBean>("录音测评中...") {
            @Override
            public void onSuccess(SentenceVoiceEvaluationBean data) {
                lessonHasRecord = -1;
                checkLessonCompletion(false);
                // 提交成功：将当前句子 is_study 置为 "1"
                currentSentenceDetail.setIs_study("1");
                if (data != null) {
                    // 处理评分结果
                    handleEvaluationResult(data);
                } else {
                    Toast.makeText(SentenceLearningActivity.this, "评测结果为空", Toast.LENGTH_SHORT).show();
                }
            }
            
            @Override
            public void onFail(String errorCode, String message) {
            }
        });
    }
    
    /**
     * 处理评测结果
     * @param result 评测结果实体类
     */
    private void handleEvaluationResult(SentenceVoiceEvaluationBean result) {
        if (result == null) {
            return;
        }
        
        // 保存评分结果到当前句子数据
        if (currentSentenceDetail != null) {
            currentSentenceDetail.setEvaluationResult(result);
            // 标记已提交
            currentSentenceDetail.setRecordSubmitted(true);
        }
        
        // 更新评分图标：根据 is_qualified 设置图标
        String isQualified = result.getIs_qualified();
        if ("1".equals(isQualified)) {
            // 评分合格，显示笑脸
            mBinding.btnScore.setImageResource(R.mipmap.ic_follow_read_face);
        } else if ("0".equals(isQualified)) {
            // 评分不合格，显示哭脸
            mBinding.btnScore.setImageResource(R.mipmap.ic_follow_read_cry);
        } else {
            // 未知状态，显示默认图标
            mBinding.btnScore.setImageResource(R.mipmap.ic_pingfen);
        }
        
        // 延迟 3 秒后恢复为初始的 ic_pingfen
        resetScoreButtonAfterDelay();
        
        // 显示评分结果
        String suggestedScore = result.getSuggestedScore();
        String pronAccuracy = result.getPronAccuracy();
        String pronFluency = result.getPronFluency();
        String pronCompletion = result.getPronCompletion();

        
        // 如果API返回了评分结果，使用Toast显示
        if (!TextUtils.isEmpty(suggestedScore)) {
            try {
                double score = Double.parseDouble(suggestedScore);
                if (score >= 60) {
                    ToastUtils.showShort(String.format("评测完成！综合评分：%.0f分", score));
                } else {
                    ToastUtils.showShort(String.format("评测完成！综合评分：%.0f分，请继续努力", score));
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "评测完成！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "评测完成！", Toast.LENGTH_SHORT).show();
        }

        updateRecordPracticeDialogContent();
    }

    // ============ 设置相关函数 ============

    /**
     * 显示设置对话框
     * @param forceRestart 是否强制重新开始跟读
     */
    private void showSettingDialog(boolean forceRestart) {
        new PassLevelsSettingDialog(this)
                .setTitle("句子设置")
                .setInitialValues(pronunciationType, playbackSpeed, followReadPauseMultiplier)
                .setOnConfirmListener((pronType, speed, pause) -> {
                    // 用户点击确认按钮，更新设置
                    pronunciationType = pronType;
                    playbackSpeed = speed;
                    followReadPauseMultiplier = pause;
                    followReadChainEnabled = true;
                    applySettings(forceRestart);
                })
                .show();
    }
    
    /**
     * 显示设置对话框（默认不强制重新启动）
     */
    private void showSettingDialog() {
        showSettingDialog(false);
    }
    
    /**
     * 加载用户设置
     */
    private void loadSettings() {
        // 从SharedPreferences加载设置
        pronunciationType = SpTools.INSTANCE.getInt(this, "pass_levels_pronunciation_type", 0);
        playbackSpeed = SpTools.INSTANCE.getInt(this, "pass_levels_playback_speed", 1);
        followReadPauseMultiplier = SpTools.INSTANCE.getInt(this, "pass_levels_follow_read_pause", 0);
        followReadChainEnabled = true;
        
        // 应用设置到AudioPlayer
        applyPlaybackSpeedToAudioPlayer();
        
        // 更新循环按钮状态
        updateSpeedButtonIcon();
        
        // 更新发音按钮文本
        updateFayinText();
    }
    
    /**
     * 保存并应用设置
     * @param forceRestart 是否强制重新开始跟读
     */
    private void applySettings(boolean forceRestart) {
        // 保存设置到SharedPreferences
        SpTools.INSTANCE.putInt(this, "pass_levels_pronunciation_type", pronunciationType);
        SpTools.INSTANCE.putInt(this, "pass_levels_playback_speed", playbackSpeed);
        SpTools.INSTANCE.putInt(this, "pass_levels_follow_read_pause", followReadPauseMultiplier);
        
        // 应用播放速度到AudioPlayer
        applyPlaybackSpeedToAudioPlayer();
        
        // 更新循环按钮状态
        updateSpeedButtonIcon();
        
        // 更新发音按钮文本
        updateFayinText();
        
        // 如果要求强制启动，或者当前正在跟读，则重新开始跟读会话
        if (forceRestart || isFollowReadChainRunning()) {
            startFollowReadSession();
            return;
        }
    }
    
    /**
     * 根据用户设置，应用播放速度到AudioPlayer
     */
    private void applyPlaybackSpeedToAudioPlayer() {
        if (audioPlayerUtil == null) {
            return;
        }
        
        // 将设置值转换为实际播放速度
        float actualSpeed;
        if (playbackSpeed == 0) {
            // 慢速：0.8x
            actualSpeed = 0.8f;
        } else if (playbackSpeed == 2) {
            // 快速：1.25x
            actualSpeed = 1.25f;
        } else {
            // 正常：1.0x
            actualSpeed = 1.0f;
        }

        audioPlayerUtil.setPlaybackSpeed(actualSpeed);
    }
    
    /**
     * 根据整课循环状态更新循环按钮
     */
    private void updateSpeedButtonIcon() {
        if (mBinding.btnSpeed == null) {
            return;
        }
        mBinding.btnSpeed.setImageResource(R.drawable.ic_learning_loop_ios);
        mBinding.llSpeed.setAlpha(playbackSession.isLooping() ? 1f : 0.85f);
        mBinding.llSpeed.setSelected(playbackSession.isLooping());
        mBinding.llSpeed.setContentDescription(playbackSession.isLooping() ? "关闭整课循环" : "开启整课循环");
    }

    private VIPRedeemPromptOverlay vipRedeemOverlay;

    /**
     * Activation opens the VIP center. A successful redeem re-applies gating and, if the course is
     * now open, reloads the current sentence without playing it.
     */
    private void initVipRedeemOverlay() {
        vipRedeemOverlay = VIPRedeemPromptOverlay.attach(mBinding.mainContentOverlayHost);
        vipRedeemOverlay.setListener(new VIPRedeemPromptOverlay.Listener() {
            @Override
            public void onActivateVip(VIPRedeemPromptOverlay overlay) {
                activateVIP();
            }

            @Override
            public void onRedeemSuccess(VIPRedeemPromptOverlay overlay) {
                updateVIPCoursePresentation();
                if (!sentenceCourseRequiresVipAccess()) loadCurrentSentence(true, false);
            }
        });
    }

    /**
     * True only for a VIP course opened by a non-VIP user; every playback entry point returns
     * early on it.
     */
    private boolean sentenceCourseRequiresVipAccess() {
        return FeatureAccessManager.wordCourseRequiresVip(courseIsVip)
                && !FeatureAccessManager.isCurrentUserVip();
    }

    /**
     * A locked course shows the prompt, disables the listed controls and stops all audio; an open
     * course hides the prompt and enables them.
     */
    private void updateVIPCoursePresentation() {
        if (sentenceCourseRequiresVipAccess()) {
            ensureVipRedeemPrompt();
            updateVIPCourseControlsEnabled(false);
            stopAudioPlayback();
        } else {
            dismissVipRedeemPrompt();
            updateVIPCourseControlsEnabled(true);
        }
    }

    /**
     * Posted so the card has been laid out before the prompt anchors 100 dp from its top; a
     * missing overlay is attached first.
     */
    private void ensureVipRedeemPrompt() {
        if (vipRedeemOverlay == null) initVipRedeemOverlay();
        mBinding.mainContentCard.post(() -> {
            if (vipRedeemOverlay != null) {
                vipRedeemOverlay.showAnchorTop(mBinding.mainContentCard, IxveRaTools.dip2px(100));
            }
        });
    }

    private void dismissVipRedeemPrompt() {
        if (vipRedeemOverlay != null) vipRedeemOverlay.hide(true);
    }

    private void updateVIPCourseControlsEnabled(boolean enabled) {
        VIPRedeemPromptOverlay.setControlsEnabled(enabled,
                mBinding.btnSetting, mBinding.btnRecord, mBinding.btnPlayPause,
                mBinding.btnFollowRead, mBinding.btnRepeat, mBinding.btnTranslate,
                mBinding.btnSpeed, mBinding.btnPlayBack, mBinding.btnScore,
                mBinding.btnFaYin, mBinding.btnMark, mBinding.btnPrevious,
                mBinding.btnNext);
    }

    /**
     * Stops the chain, the player and the play state together so no pending step restarts audio.
     */
    private void stopAudioPlayback() {
        stopFollowReadChain();
        if (audioPlayerUtil != null) audioPlayerUtil.stop();
        isPlaying = false;
        updatePlayPauseButton(false);
    }

    private void activateVIP() {
        stopAudioPlayback();
        openActivity(VIPCenterActivity.class);
    }

    /**
     * VIP status is refreshed on every return to the screen, for example after buying VIP in the
     * VIP center, and the gating is re-applied in the callback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        VIPRedeemPromptOverlay.refreshCurrentUserVipStatus(this,
                status -> updateVIPCoursePresentation());
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelSoeRecordingForPageExit();
    }

    /**
     * 页面进入后台时停止腾讯 SOE 录音并释放评估器
     */
    private void cancelSoeRecordingForPageExit() {
        if (isRecording) {
            // 忽略本次评测结果，直接本地取消
            ignoreCurrentSoeFinalResult = true;
            stopRecording(false);
        }
        if (tencentSoeEvaluator != null) {
            tencentSoeEvaluator.cancel();
            tencentSoeEvaluator = null;
        }
        // 重置状态门控，保证下次可以立即录音
        recordPracticeGate.resetFlags();
    }

    /**
     * The loop and follow-read session end first and their queued steps are dropped, then the
     * evaluator, dialog, player, timers and recorder are released.
     */
    @Override
    protected void onDestroy() {
        // 关闭页面即退出整课循环和跟读会话
        playbackSession.stop();
        followReadHandler.removeCallbacksAndMessages(null);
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
        
        // 停止音频播放
        if (audioPlayerUtil != null) {
            audioPlayerUtil.stop();
        }
        
        // 停止学习时长记录，页面未结束时提交剩余时长
        stopStudyTimeRecord();
        if (accumulatedStudyTime > 0 && mPresenter != null && !isFinishing() && !isDestroyed()) {
            addStudyTime(accumulatedStudyTime);
        }
        
        // 清理定时器和回调，避免内存泄漏
        if (studyTimeHandler != null) {
            studyTimeHandler.removeCallbacksAndMessages(null);
        }
        if (recordHandler != null) {
            recordHandler.removeCallbacksAndMessages(null);
        }
        if (scoreButtonHandler != null) {
            scoreButtonHandler.removeCallbacksAndMessages(null);
        }
        
        // 清理录音资源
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
                LogUtils.e("释放AudioRecord失败: " + e.getMessage());
            }
            audioRecord = null;
        }
    }

    /**
     * Asks the server whether the whole lesson is done. A call made while one is in flight only
     * records whether navigation was wanted. A passive call (triggerJump false) is skipped once
     * the status is cached. On success with triggerJump, a finished lesson goes to the result
     * page, while an unfinished one opens the next lesson (or shows a notice) and closes this
     * screen.
     */
    private void checkLessonCompletion(boolean triggerJump) {
        if (isFinishing() || isDestroyed()) return;
        if (lessonCheckInFlight) { lessonNavigationPending = lessonNavigationPending || triggerJump; return; }
        // A cached 0 or 1 is enough for labels; only an explicit next-at-end press forces a new
        // request.
        if (!triggerJump && lessonHasRecord >= 0) {
            return;
        }
        // 请求接口查询整课完成状态，需要时跳转到结果页或下一课
        lessonCheckInFlight = true;
        Map<String, Object> param = new HashMap<>();
        param.put("sentencecourselist_id", sentencecourselist_id);

        mPresenter.addPost2("2ffea19f1e9ff", param, new ICallback<LessonCompletionBean>(triggerJump) {
            @Override
            public void onSuccess(LessonCompletionBean data) {
                lessonCheckInFlight = false;
                if (isFinishing() || isDestroyed() || data == null) return;
                lessonHasRecord = data.has_record == 1 ? 1 : 0;
                if (totalCount > 0 && currentIndex >= totalCount - 1) {
                    mBinding.btnNext.setText(lessonHasRecord == 0 ? "继续学习" : "结束学习");
                }
                if (triggerJump) {
                    if (lessonHasRecord == 1) {
                        completeLearning();
                    } else {
                        String nextId = data.next_sentencecourselist_id;
                        if (LearningFlowPolicy.validId(nextId)) {
                            SentenceLearningActivity.newInstance(SentenceLearningActivity.this, nextId, null, null, null, courseIsVip);
                        } else {
                            toast("暂无下一课本");
                        }
                        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LEARNING_COMPLETED));
                        finish();
                    }
                } else if (lessonNavigationPending) {
                    lessonNavigationPending = false;
                    checkLessonCompletion(true);
                }
            }

            @Override
            public void onFail(String errorCode, String message) {
                // On failure the pending navigation is dropped too, so a later press starts a
                // fresh request.
                lessonCheckInFlight = false;
                lessonNavigationPending = false;
            }
        });
    }

    /**
     * Guards against overlapping completion requests; set in checkLessonCompletion and cleared in
     * both callbacks.
     */
    private boolean lessonCheckInFlight = false;
    /**
     * Remembers that a navigating check was asked for while another request was in flight.
     */
    private boolean lessonNavigationPending = false;
    /**
     * Stops timing and counts the remaining seconds, shows the completion notice, posts the
     * completion event, then opens the result page and closes this screen.
     */
    private void completeLearning() {
        stopStudyTimeRecord();
        if (accumulatedStudyTime > 0) addStudyTime(accumulatedStudyTime);
        Toast.makeText(this, "完成学习", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LEARNING_COMPLETED));
        SentenceLearningResultActivity.newInstance(this, sentencecourselist_id, bookTitle, courseIsVip);
        finish();
    }

    /**
     * Turning the loop on first stops the follow-read chain, then starts LearningPlaybackService
     * with play, pause and state hooks, and plays the current sentence once if the player is idle.
     * Turning it off stops the service. Loop advancing itself happens in playSentenceAudio's
     * onComplete.
     */
    private void toggleLessonLoop() {
        if (!playbackSession.isLooping()) stopFollowReadChain();
        playbackSession.toggleLoop();
        updateSpeedButtonIcon();
        if (playbackSession.isLooping()) {
            LearningPlaybackService.start(this, this, bookTitle, new LearningPlaybackService.Controls() {
                @Override public void play() { if (audioPlayerUtil != null && !audioPlayerUtil.isPlaying()) playCurrentSentenceOnce(); }
                @Override public void pause() { stopFollowReadChain(); if (audioPlayerUtil != null) audioPlayerUtil.pause(); }
                @Override public boolean isPlaying() { return audioPlayerUtil != null && audioPlayerUtil.isPlaying(); }
            });
            if (audioPlayerUtil != null && !audioPlayerUtil.isPlaying()) playCurrentSentenceOnce();
            toast("已开启整课循环");
        } else {
            LearningPlaybackService.stop(this, this);
            toast("已关闭循环");
        }
    }

}
