package com.tortator.yuya.ui.home.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.wallet.VIPCenterActivity;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.databinding.ActivityPassLevelsLearningBinding;
import com.tortator.yuya.ui.home.LearningPlaybackService;
import com.tortator.yuya.ui.home.LessonPlaybackSession;
import com.tortator.yuya.ui.home.bean.PassLevelInfoBean;
import com.tortator.yuya.ui.home.dialog.PassLevelsSettingDialog;
import com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.widget.VIPRedeemPromptOverlay;
import com.wsdz.tools.common.SpTools;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 闯关视频学习页面
 */
public class PassLevelsLearningActivity extends BaseMVPActivity<ActivityPassLevelsLearningBinding> implements IUploadView {

    // 组件
    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;
    private PassLevelInfoBean levelInfoBean;
    private String targetSentenceId;

    private VIPRedeemPromptOverlay vipRedeemOverlay;

    private CustomMediaVideoPlayer videoPlayer;
    private Handler videoProgressHandler;

    // 模式
    private int lessonHasRecord = -1;
    private int currentMode = 0; // 0跟读

    // 当前状态
    private int currentSentenceIndex = 0;
    private int manualSentenceIndex = 0; // 手动切换时的句子索引

    private boolean levelRequiresVIP = true;
    private boolean hasUnlockedAccess = false; // 标记用户是否已解锁VIP功能


    // 音频切换设置（0: 美音, 1: 英音）
    private int pronunciationType = 0;
    // 倍速设置
    private int playbackSpeed = 1;
    // 跟读句间停顿倍数
    private int followReadPauseMultiplier = 1;
    // 进入时是否自动播放，默认 true
    private boolean autoPlayEnabled = true;
    // 跟读：播完一句是否自动跟读下一句
    private boolean followReadChainEnabled = false;


    private final LessonPlaybackSession playbackSession = new LessonPlaybackSession();
    /**
     * Counter that invalidates pending follow-read advances; see
     * scheduleFollowReadAdvanceAfterSentence.
     */
    private int followReadAdvanceTicket = 0;
    /**
     * Counter that invalidates tasks posted through runPlaybackTaskDelayed.
     */
    private int playbackTaskTicket = 0;


    // 是否正在播放单句模式（true=单句播放，false=连续播放全视频）
    private boolean isSingleSentenceMode = false;
    // 当前正在播放的句子索引（用于判断是否播放到当前句子末尾）
    private int currentPlayingSentenceIndex = -1;
    // 进入时的目标句子索引
    private int pendingTargetSentenceIndex = -1;
    // 服务端已学习到的最后句子id
    private String serverLastSentenceId = "";
    // 标记接口返回中是否有最后一句数据
    private boolean hasServerLearningRecord = false;

    // 录音相关变量
    private boolean isRecording = false;     // 记录当前是否正在录音（true/false）

    // UI 同步与首次播放标记
    private boolean lastVideoPlayingState = false; // 上次播放状态缓存，用于同步UI
    private boolean shouldResumePlaybackOnResume = false; // onResume时是否继续播放视频/标记

    // 是否应在当前句播放完成后上报学习记录
    private boolean shouldReportStudyRecordWhenSentenceVideoEnds = false;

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
                // Only lessonHasRecord == 0 shows "继续学习". The initial -1 and every other value
                // show "结束学习".
                mBinding.btnNextSentence.setText(lessonHasRecord == 0 ? "继续学习" : "结束学习");
                // This runs on every button refresh while the last sentence is selected, not only
                // once.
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
        if (sentencesData == null || sentencesData.isEmpty()) {
            mBinding.tvProgress.setText("0/0");
            return;
        }
        // The index is zero-based and the display is one-based. Index 2 of 5 sentences shows
        // "3/5".
        int current = currentSentenceIndex + 1;
        int total = sentencesData.size();
        mBinding.tvProgress.setText(current + "/" + total);

    }

    private void setupVIPPrompt() {
        showVIPPrompt();
    }

    private void showVIPPrompt() {
        if (vipRedeemOverlay == null) {
            initVipRedeemOverlay();
        }
        // Deferred through the view's message queue so the overlay is placed below llProgress
        // after the current UI work. The null check is repeated because the overlay may be gone by
        // then.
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

    private boolean checkRecordingStatus() {
        if (isRecording) {
            ToastUtils.showShort("请先结束录音");
            // true means the caller must stop, because a recording is still running.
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
        // The resume is scheduled only when nothing is playing. The 300 ms callback checks the
        // playing state and canPlayVideo() again, because either may change before it runs.
        if (videoPlayer != null && !videoPlayer.isInPlayingState()) {
            // 根据VIP要求判断是否已解锁
            hasUnlockedAccess = !levelRequiresVIP || FeatureAccessManager.isCurrentUserVip();
            videoPlayer.postDelayed(() -> {
                if (videoPlayer != null && !isFinishing() && !isDestroyed()) {
                    if (!videoPlayer.isInPlayingState() && canPlayVideo()) {
                        updateVIPControlsState();
                        // 跟读进行中：优先播放待定的目标句子
                        if (isFollowReadChainRunning()) {
                            // A pending target outside the sentence range falls back to the
                            // current index. It is reset to -1 so it is used only once.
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
        if (videoPlayer == null || !canPlayVideo()) {
            return;
        }
        // Full-scene playback leaves single-sentence mode and clears the report flag, so no
        // per-sentence record is sent for it.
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

    private boolean isFollowReadChainRunning() {
        // All three must hold: read-along mode, the chain enabled, and the session marked as
        // following.
        return currentMode == 0 && followReadChainEnabled && playbackSession.isFollowing();
    }

    private void stopFollowReadChain() {
        followReadAdvanceTicket++;
        playbackSession.stopFollowing();
    }

    private void cancelPendingPlaybackTasks() {
        playbackTaskTicket++;
    }

    private void runPlaybackTaskDelayed(long delayMs, Runnable task) {
        if (videoProgressHandler == null) {
            videoProgressHandler = new Handler(Looper.getMainLooper());
        }
        // Each call takes a fresh ticket, so only the most recently scheduled task can run. An
        // earlier task still waiting on the handler finds the counter has moved on and does
        // nothing.
        final int ticket = ++playbackTaskTicket;
        videoProgressHandler.postDelayed(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Any later schedule or cancelPendingPlaybackTasks() bumps the counter, so a stale
            // task is dropped here instead of running against changed state.
            if (ticket != playbackTaskTicket) {
                return;
            }
            task.run();
        }, delayMs);
    }

    /** 当前句段索引（播放/暂停按钮共用） */
    private int getCurrentSentencePlayIndex() {
        if (sentencesData == null || sentencesData.isEmpty()) {
            return 0;
        }
        // manualSentenceIndex wins whenever it is non-negative. An out-of-range value resets to 0;
        // with 5 sentences, index 7 gives 0.
        int index = manualSentenceIndex >= 0 ? manualSentenceIndex : currentSentenceIndex;
        if (index < 0 || index >= sentencesData.size()) {
            return 0;
        }
        return index;
    }

    private void pauseVideoPlayback() {
        // Pausing also clears the onResume resume flag and invalidates every queued advance, task
        // and segment monitor. A pause therefore stops any automatic continuation.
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
        // The button reflects the player's real playing state, not the intended one, so it stays
        // correct even if the pause or start did not take effect.
        boolean isPlaying = videoPlayer != null && videoPlayer.isMediaPlaying();
        updatePlayPauseButton(isPlaying);
        lastVideoPlayingState = isPlaying;
    }

    private void followReadButtonClicked() {
        startFollowReadSession();
    }

    private void enterFollowReadMode() {
        playbackSession.startFollowing();
        followReadChainEnabled = true;
        currentMode = 0;
        LearningPlaybackService.stop(this, this);
        updateSpeedButtonIcon();
    }

    private void startFollowReadSession() {
        if (!canPlayVideo() || videoPlayer == null) {
            return;
        }
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }
        final int targetIndex = getCurrentSentencePlayIndex();
        // Pausing first cancels queued tasks and queued advances. Stopping the old chain before
        // enterFollowReadMode() means a leftover advance from an earlier session cannot fire.
        pauseVideoPlayback();
        stopFollowReadChain();
        enterFollowReadMode();
        updateModeUI();
        playSentenceVideo(targetIndex);
    }

    private void playCurrentSentenceVideoOnce() {
        playCurrentSentenceVideoOnce(getCurrentSentencePlayIndex());
    }

    private void playCurrentSentenceVideoOnce(int sentenceIndex) {
        if (sentencesData == null || sentencesData.isEmpty()
                || sentenceIndex < 0 || sentenceIndex >= sentencesData.size()) {
            return;
        }
        if (!canPlayVideo() || videoPlayer == null) {
            return;
        }
        manualSentenceIndex = sentenceIndex;
        // Must be set before playback starts so the segment-end handler sees it and reports this
        // sentence.
        shouldReportStudyRecordWhenSentenceVideoEnds = true;
        playSentenceVideo(sentenceIndex);
    }

    /**
     * 单句片段播放结束：按需上报学习记录，并安排跟读下一句
     */
    private void onSingleSentenceSegmentFinished(int playedIndex, float sliceStartSeconds, float sliceEndSeconds) {
        // A sentence is reported while the follow-read chain runs, or once after
        // playCurrentSentenceVideoOnce. The flag is cleared so that one-shot play reports a single
        // time.
        if (isFollowReadChainRunning() || shouldReportStudyRecordWhenSentenceVideoEnds) {
            reportStudyRecordForSentenceAtIndex(playedIndex);
            shouldReportStudyRecordWhenSentenceVideoEnds = false;
        }
        scheduleFollowReadAdvanceAfterSentence(playedIndex, sliceStartSeconds, sliceEndSeconds);
    }

    /** 播完本句后上报学习记录（type=1） */
    private void reportStudyRecordForSentenceAtIndex(int playedIndex) {
        // The report is skipped without notice when there is no presenter, the activity is
        // closing, the index is out of range, the sentence is null or its id is empty.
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
        ((BaseMVPPresenter) mPresenter).addPost2("6a29416526480", params, new ICallback<Object>(false) {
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
        if (!isFollowReadChainRunning() || !canPlayVideo()) {
            return;
        }
        // The chain stops after the last sentence, because there is no next index to advance to.
        // With 5 sentences, playing index 4 schedules nothing.
        if (sentencesData == null || playedIndex < 0 || playedIndex + 1 >= sentencesData.size()) {
            return;
        }
        float durationSec = sliceEndSeconds - sliceStartSeconds;
        // If the slice bounds give zero or a negative length, 2 seconds is used so the pause
        // calculation still gets a positive duration.
        if (durationSec <= 0f) {
            durationSec = 2.0f;
        }
        final int nextIndex = playedIndex + 1;
        long delayMs = PassLevelsSettingDialog.followReadPauseMs(durationSec, followReadPauseMultiplier);
        // Same ticket scheme as the playback tasks. pauseVideoPlayback() and stopFollowReadChain()
        // bump this counter, which cancels an advance that is already queued.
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
            // Ticket matching is not enough on its own. The chain may have been ended by a mode or
            // session change without the ticket moving, so this is checked again.
            if (!isFollowReadChainRunning()) {
                return;
            }
            manualSentenceIndex = nextIndex;
            playSentenceVideo(nextIndex);
        }, delayMs);
    }

    /** 显示闯关设置弹窗 */
    private void showSettingDialog(boolean enableAutoPlay) {
        PassLevelsSettingDialog dialog = new PassLevelsSettingDialog(this);
        dialog.setTitle("闯关设置");
        dialog.setInitialValues(pronunciationType, playbackSpeed, followReadPauseMultiplier);

        dialog.setOnConfirmListener((newPronunciationType, newSpeed, newPauseTime) -> {
            pronunciationType = newPronunciationType;
            playbackSpeed = newSpeed;
            followReadPauseMultiplier = newPauseTime;
            // Confirming the dialog always turns the chain back on, whatever it was before.
            followReadChainEnabled = true;
            applySettings(enableAutoPlay);
        });

        dialog.show();
    }

    private void showSettingDialog() {
        showSettingDialog(false);
    }

    private void loadSettings() {
        pronunciationType = SpTools.INSTANCE.getInt(this, "pass_levels_pronunciation_type", 0);
        playbackSpeed = SpTools.INSTANCE.getInt(this, "pass_levels_playback_speed", 1);
        // Before this runs the field holds 1. After loading, a missing key gives 0.
        followReadPauseMultiplier = SpTools.INSTANCE.getInt(this, "pass_levels_follow_read_pause", 0);
        autoPlayEnabled = SpTools.INSTANCE.getBoolean(this, "pass_levels_auto_play", true);
        // The chain is enabled but the session is stopped. isFollowReadChainRunning() stays false
        // until enterFollowReadMode() starts the session.
        followReadChainEnabled = true;
        playbackSession.stopFollowing();
        updateSpeedButtonIcon();
        updateFayinText();
    }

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
            // Without a resume id, playback is the continuous full video with no pending target.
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

}
