package com.tortator.yuya.ui.home.activity;
import android.media.AudioRecord;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.base.widget.EqualizerDrawable;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsLearningBinding;
import com.tortator.yuya.dialog.TranslateRecordPracticeDialog;
import com.tortator.yuya.ui.home.bean.PassLevelInfoBean;
import com.tortator.yuya.ui.home.bean.VoicePingceBean;
import com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.util.RecordPracticeRecordingGate;
import com.tortator.yuya.utils.AudioPlayerUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PassLevelsLearningActivity extends BaseMVPActivity<ActivityPassLevelsLearningBinding>
        implements IUploadView {

    private CustomMediaVideoPlayer videoPlayer;
    private TranslateRecordPracticeDialog recordPracticeDialog;
    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;
    private int currentSentenceIndex = 0;
    private int manualSentenceIndex = 0;
    private String courseId;
    private String levelId;
    private String courseIsVip = "";

    private AudioPlayerUtil audioPlayerUtil;  // 音频播放工具类
    private long videoDuration = 0; // 视频总时长（毫秒）
    private boolean isSingleSentenceMode = false;   //是否单句播放模式

    // 学习时长统计相关
    private Handler studyTimeHandler;
    private Runnable studyTimeRunnable;
    private long studyStartTime = 0; // 开始学习的时间戳（毫秒）
    private long accumulatedStudyTime = 0; // 累计学习时长（秒）
    
    // 录音相关
    private AudioRecord audioRecord;
    private Thread recordThread;
    private Handler recordHandler;
    private Runnable recordRunnable;
    private String pcmFilePath; // PCM文件路径
    private String recordFilePath; // 最终录音文件路径

    private boolean isRecording = false;
    private long recordStartTime = 0; // 录音开始时间戳（毫秒）

    private EqualizerDrawable equalizerDrawable;

    // 录音练习弹窗相关
    private RecordPracticeRecordingGate.Host recordPracticeHost;
    private final RecordPracticeRecordingGate recordPracticeGate = new RecordPracticeRecordingGate();
    private boolean ignoreCurrentSoeFinalResult = false;

    private void updateVideoSentence() {
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }

        // An out-of-range index is ignored without any change to the display.
        if (currentSentenceIndex < 0 || currentSentenceIndex >= sentencesData.size()) {
            return;
        }

        PassLevelInfoBean.LevelSentenceBean currentSentence = sentencesData.get(currentSentenceIndex);
        
        // 更新当前播放句子的索引
        if (!isSingleSentenceMode) {
            // Only continuous playback moves the manual index. In single-sentence mode the user's
            // chosen sentence stays selected.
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
        if (videoDuration > 0) {
            // Multiplying before dividing keeps the percentage exact in long arithmetic. For
            // example, 45000 ms of 180000 ms gives 25. The videoDuration check keeps a zero
            // duration from dividing.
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
        
        // 初始化学习时长记录变量
        studyStartTime = System.currentTimeMillis();
        accumulatedStudyTime = 0;
        
        // studyTimeHandler must already exist when this method runs, because the first post is not
        // null-checked. The earlier stop call keeps two runnables from ticking and reporting the
        // same time twice.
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
                    // The tick posts itself again every second. It ends only when the activity is
                    // finishing or destroyed, or when stopStudyTimeRecord removes it.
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
            // Clearing the runnable makes a second stop call a no-op.
            studyTimeRunnable = null;
        }
    }
    
    /**
     * 新增学习时长
     * duration: 学习时长(秒)
     */
    private void addStudyTime(int durationInSeconds) {
        // A zero or negative duration is not sent.
        if (durationInSeconds <= 0) {
            return;
        }
        
        if (isFinishing() || isDestroyed() || mPresenter == null) {
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("type", 3);
        params.put("duration", durationInSeconds); // 学习时长(秒)
        
        ((BaseMVPPresenter) mPresenter).addPost2("691c25032fadc", params, new ICallback<Object>(false) {
            // Both outcomes are ignored. The caller has already reset its counter, so a batch that
            // fails is not sent again.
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
        // This runs before the quota check, so follow-reading stops even when the dialog is then
        // refused.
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
     * The Host is created once and reused, so the gate always receives the same instance.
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

    private void cancelRecordingPractice() {
        // The flag is set before stopping, so the final evaluation result of this take is ignored.
        // false means the sentence is not finished.
        ignoreCurrentSoeFinalResult = true;
        if (isRecording) {
            stopRecording(false);
        }
    }

    private void beginRecordPracticeSession(Runnable onPrepare) {
        // The gate only admits a session when it is idle. A second tap while preparing or
        // recording returns before onPrepare runs.
        if (!recordPracticeGate.beginPrepareIfIdle(getRecordPracticeHost())) {
            return;
        }

        // onPrepare runs before the permission prompt, so playback is already paused even if
        // permission or quota is then refused.
        if (onPrepare != null) {
            onPrepare.run();
        }

        PermissionTool.getInstance().requestRecordAudioPermission(this, new PermissionTool.OnPermissionListener() {
            @Override
            public void agreePermission() {
                // Quota is checked again each time recording starts, not only when the dialog
                // opens. Permission refusal and quota refusal both go through
                // resetAfterQuotaDenied.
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

    private boolean isRecordPracticeBusy() {
        // Busy also covers the time between the tap and the actual start, while permission and
        // quota are still pending.
        return isRecording || recordPracticeGate.isPreparingRecording();
    }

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
            // This returns true in both branches. With an invalid index nothing plays.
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
                    // Changing sentence is refused while a take is being prepared or recorded, and
                    // so is finishing the level.
                    if (isRecordPracticeBusy()) {
                        ToastUtils.showShort("请先结束录音");
                        return;
                    }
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
                    beginRecordPracticeSession(() -> {
                        // The flag is cleared so the result of this new take is accepted.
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
                    // The flag is set before the gate call, so a final result that arrives during
                    // cancellation is dropped.
                    ignoreCurrentSoeFinalResult = true;
                    recordPracticeGate.onRecordCancelled(getRecordPracticeHost());
                }

                @Override
                public void onRetry() {
                    // Retry stops an active take without finishing the sentence, then starts again
                    // through the gate like a normal start.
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

                @Override
                public void onFinishStudying() {
                    if (isRecordPracticeBusy()) {
                        ToastUtils.showShort("请先结束录音");
                        return;
                    }
                    if (recordPracticeDialog != null) {
                        recordPracticeDialog.dismissDialog();
                    }

                    // When levelId is null, the dialog is dismissed but the activity stays open.
                    if (levelId != null) {
                        EventBus.getDefault().post(new EventMessage<>(30022));

                        PassLevelsResultActivity.newInstance(PassLevelsLearningActivity.this,
                                levelId, courseId, courseIsVip);

                        finish();
                    }
                }
            });
        }

        // Content is refreshed every time the dialog is shown, not only when it is created.
        updateRecordPracticeDialogContent();

        // The isAdded check keeps the same dialog fragment from being shown twice.
        if (!recordPracticeDialog.isAdded()) {
            recordPracticeDialog.showDialog(getSupportFragmentManager());
        }
    }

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
        // Prev is enabled from index 1, and next up to size - 2. For example, with 5 sentences,
        // index 4 has no next.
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
            // The sub-scores fall back to the rounded total when they are empty or not numeric.
            // For example, a suggested score of "86.6" gives 87, and an empty fluency then becomes
            // 87.0.
            int totalScore = parseScore(evaluation.getSuggestedScore());
            float accuracy = parseFloat(evaluation.getPronAccuracy(), totalScore);
            float fluency = parseFloat(evaluation.getPronFluency(), totalScore);
            float completeness = parseFloat(evaluation.getPronCompletion(), totalScore);

            List<TranslateRecordPracticeDialog.WordScore> wordScores = new ArrayList<>();
            if (evaluation.getWords() != null) {
                for (VoicePingceBean.WordEvaluationBean wordEvaluation : evaluation.getWords()) {
                    // Null entries and entries with empty word text are left out of the word list.
                    if (wordEvaluation == null || TextUtils.isEmpty(wordEvaluation.getWord())) {
                        continue;
                    }
                    // A word with a missing or unparseable accuracy counts as 0.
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
            // A sentence with no evaluation shows the idle state, not a result.
            recordPracticeDialog.showRecordingIdleState();
        }
    }

    private int parseScore(String scoreStr) {
        try {
            // Null or empty input gives 0, and so does unparseable text. Rounding is half-up, so
            // "72.5" gives 73.
            return Math.round(Float.parseFloat(TextUtils.isEmpty(scoreStr) ? "0" : scoreStr));
        } catch (Exception e) {
            return 0;
        }
    }

    private float parseFloat(String value, float fallback) {
        try {
            // An empty value goes through String.valueOf(fallback), so it returns the fallback
            // just as a parse failure does.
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
            // Stop and release sit in separate try blocks, so a failed stop still lets release
            // run. stop is only called while the recorder is actually recording.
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
                // interrupt only asks the thread to stop. It does not wait for it to end.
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
        
        // This is reset first, so a failure before the start leaves it at 0.
        recordStartTime = 0;
        
        try {
            // 生成PCM文件路径
            pcmFilePath = getPcmFilePath();
            // 生成最终录音文件路径
            recordFilePath = getRecordFilePath();
            
            // 打开PCM输出流并启动实时评测
            openSoePcmOutputStream();
            // The output stream is opened before isRecording is set, and real-time evaluation
            // starts last. A throw at any of these steps falls into the catch below, which clears
            // all of them.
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
            // The stream is closed in the failure path too, since it may already have been opened
            // before the exception.
            closeSoePcmOutputStream();
        }
    }

}
