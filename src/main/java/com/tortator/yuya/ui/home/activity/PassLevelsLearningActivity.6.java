package com.tortator.yuya.ui.home.activity;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsLearningBinding;
import com.tortator.yuya.ui.home.bean.PassLevelInfoBean;
import com.tortator.yuya.ui.home.bean.VoicePingceBean;
import com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.wsdz.tools.common.SpTools;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @description 通过关卡学习
 */
public class PassLevelsLearningActivity extends BaseMVPActivity<ActivityPassLevelsLearningBinding>
        implements IUploadView {

    private static final String LOG_TAG = "PassLevelsLearning";

    private static final String PREF_KEY_PLAYBACK_SPEED = "pass_levels_playback_speed";

    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;  // 句子数据列表
    private String recordFilePath; // 录音文件路径

    private AudioPlayerUtil audioPlayerUtil; // 音频播放工具


    private int lessonHasRecord = -1; // 课程录音状态，评测成功后重置为 -1

    private CustomMediaVideoPlayer videoPlayer; // 视频播放器


    private int currentMode = 0; // 当前模式：0-跟读，1-复述
    private int currentSentenceIndex = 0; // 当前句子索引
    private int manualSentenceIndex = 0;
    /**
     * This is a speed step from 0 to 2, not a multiplier. applyPlaybackSpeed maps 0 to 0.6x, 1 to
     * 1.0x and 2 to 1.25x.
     */
    private int playbackSpeed = 1;

    private boolean isSingleSentenceMode = false;
    private boolean showScoreResult = false; // 是否显示评分结果（笑脸/哭脸）
    private boolean currentSentenceScoreResult = false; // 当前句子评分结果（true=笑脸，false=哭脸）
    private Handler scoreButtonHandler; // 用于延迟重置评分按钮
    private Runnable scoreButtonResetRunnable; // 重置评分按钮的Runnable

    /**
     * Names use one-second resolution, so two calls within the same second return the same path.
     */
    private String getPcmFilePath() {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String pcmFileName = "AUDIO_" + time + ".pcm";
        File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        return new File(dir, pcmFileName).getAbsolutePath();
    }

    /**
     * Besides returning the path, this also stores it in recordFilePath.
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

    private void voicePingce(String recordId, String filePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("scenecourselistlevelsentence_id", recordId);
        map.put("audio_url", filePath);

        ((BaseMVPPresenter) mPresenter).addPost2("6911b5775ec15", map, new ICallback<VoicePingceBean>("录音测评中...") {

            @Override
            public void onSuccess(VoicePingceBean data) {
                // These two steps run before the score is checked, so they happen even when the
                // score is empty or cannot be parsed.
                lessonHasRecord = -1;
                checkLessonCompletion(false);
                if (data != null && !TextUtils.isEmpty(data.getSuggestedScore())) {
                    try {
                        float score = Float.parseFloat(data.getSuggestedScore());

                        ToastUtils.showShort("得分：" + score);

                        // The comparison is strict: a score of 60 shows the crying face and 60.5
                        // shows the smiling face.
                        currentSentenceScoreResult = score > 60;
                        showScoreResult = true;
                        updateScoreButtonIcon();

                        resetScoreButtonAfterDelay();
                        resetScoreButtonAfterDelay();


                        // The result is stored on the sentence selected when the response arrives
                        // (manualSentenceIndex at that moment), not looked up by recordId.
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

            // The stored path can outlive the file, so existence is checked before playback.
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
            // Checks run in order: a path exists, the recording has not been submitted yet, and
            // the file is on disk. Each failed check shows a toast and stops.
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

    private void loadCurrentSentence() {
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }

        updateVideoSentence();


        if (mBinding.llCenterContent != null && sentencesData != null && !sentencesData.isEmpty()) {
            mBinding.llCenterContent.setSentencesData(sentencesData);
            mBinding.llCenterContent.setCurrentIndex(manualSentenceIndex);
            // A tap on a sentence row only checks the recording status. It does not change the
            // selection.
            mBinding.llCenterContent.setOnSentenceClickListener((index, sentence) -> {
                if (checkRecordingStatus()) {
                    return;
                }
            });
            mBinding.llCenterContent.setOnPlayButtonClickListener((index, sentence) -> {

                if (checkRecordingStatus()) {
                    return;
                }
                // The index is set before the video plays and the buttons refresh, so both use the
                // tapped sentence.
                manualSentenceIndex = index;
                if (mBinding.llCenterContent != null) {
                    mBinding.llCenterContent.setCurrentIndex(index);
                    mBinding.llCenterContent.scrollToPosition(index);
                }
                playSentenceVideo(index);
                updateLevelButtonsState();
            });


            mBinding.llCenterContent.setOnScrollEndListener(currentIndex -> {
                Log.d(LOG_TAG, "setOnScrollEndListener: 滑动结束，currentIndex=" + currentIndex +
                        ", 当前isSingleSentenceMode=" + isSingleSentenceMode);


                // Out-of-range indices from the list view are ignored and leave the selection
                // unchanged.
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
     * Returns -1 for a missing list, an empty id or no match. If several sentences share an aid,
     * the first one wins.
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
     * Only the mode flag and its labels change here. Playback and the follow-read chain are left
     * untouched, unlike toggleRepeatMode.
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

    private void updateModeUI() {
        if (currentMode == 0) {
            // 跟读模式：高亮“跟读”文字，按钮图标使用icon_switch
            mBinding.tvFollowRead.setTextColor(getResources().getColor(R.color.main_color));
            mBinding.tvFollowRead.setTextSize(18);
            mBinding.tvRetell.setTextColor(getResources().getColor(R.color.color_333333));
            mBinding.tvRetell.setTextSize(18);
            // The switch icon is set only in follow-read mode, so retell mode keeps whatever icon
            // was shown before.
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
     * Cycles through 0, 1, 2 and back to 0. Any other stored value goes to 0. The new step is
     * saved before it is applied, so it is kept even if the player is null or setSpeed throws.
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

    private void applyPlaybackSpeed() {
        if (videoPlayer == null) {
            return;
        }
        // Any step other than 0 or 2 plays at normal speed.
        float speed = 1.0f;
        if (playbackSpeed == 0) {
            speed = 0.6f;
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
     * Entering retell mode ends the follow-read chain, pauses the video and plays the current
     * sentence once. Leaving it starts a new follow-read session.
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

    private void toggleTranslation() {
        if (mBinding.llCenterContent != null) {
            boolean showTranslation = mBinding.llCenterContent.isShowTranslation();
            mBinding.llCenterContent.setShowTranslation(!showTranslation);

            // The flag is read back after setting it, so the icon follows the view's actual state.
            if (mBinding.llCenterContent.isShowTranslation()) {
                mBinding.btnTranslate.setImageResource(R.mipmap.ic_shuangyu);
            } else {
                mBinding.btnTranslate.setImageResource(R.mipmap.ic_shuangyu2);
            }
        }
    }

    private void showCurrentSentenceScore() {

        // A tap while a result is shown hides it, so the score button toggles.
        if (showScoreResult) {
            showScoreResult = false;
            updateScoreButtonIcon();
            return;
        }

        if (sentencesData == null || manualSentenceIndex < 0 || manualSentenceIndex >= sentencesData.size()) {
            return;
        }

        PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);

        // The face shown is currentSentenceScoreResult from the last evaluation, whichever
        // sentence it belonged to.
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
     * Any pending reset is cancelled first, so only the latest 3000 ms timer clears the face icon.
     * If scoreButtonHandler is null, nothing is posted and the face stays until the score button
     * is tapped.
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

    private void previousSentence() {
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }

        // The running chain is stopped before the index changes, so it does not continue on the
        // old sentence.
        if (isFollowReadChainRunning()) {
            stopFollowReadChain();
        }

        // When the last sentence is selected, "previous" restarts from the first sentence instead
        // of stepping back. With a single sentence, index 0 is also the last, so this branch
        // always runs.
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
     * Both indices and the score display are reset before scrolling, so the list, the buttons and
     * the progress all start from sentence 0.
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

}
