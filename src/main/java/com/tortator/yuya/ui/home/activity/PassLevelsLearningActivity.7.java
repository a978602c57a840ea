package com.tortator.yuya.ui.home.activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsLearningBinding;
import com.tortator.yuya.ui.home.LearningFlowPolicy;
import com.tortator.yuya.ui.home.LessonPlaybackSession;
import com.tortator.yuya.ui.home.bean.PassLevelInfoBean;
import com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer;
import java.util.List;

/**
 * 过级学习页面
 */
public class PassLevelsLearningActivity extends BaseMVPActivity<ActivityPassLevelsLearningBinding> implements IUploadView {

    // 句子数据列表
    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;
    
    // 当前句子索引（用于播放控制，表示当前正在播放的句子）
    private int currentSentenceIndex = 0;

    // 手动跳转时的目标索引（用于左右按钮导航）
    private int manualSentenceIndex = 0;

    // 播放会话
    private final LessonPlaybackSession playbackSession = new LessonPlaybackSession();

    // 定时器
    private Handler videoProgressHandler;

    // 当前正在播放的句子索引（单句模式下准确记录）
    private int currentPlayingSentenceIndex = -1;

    // 单句段末检测任务
    private Runnable singleSentenceProgressRunnable;
    // 段末监控票据：用于在重新起播/切换段落时作废旧 runnable
    private int segmentEndMonitorTicket = 0;
    // 防重入：同一句到达末尾时可能连续触发，保证只处理一次
    private boolean segmentFinishInProgress = false;

    // 控制状态
    // 是否处于单句播放模式
    private boolean isSingleSentenceMode = false;
    // 上一次记录的视频播放状态
    private boolean lastVideoPlayingState = false;
    // 页面恢复时是否继续播放
    private boolean shouldResumePlaybackOnResume = false;
    // 句子视频播完时是否上报学习记录
    private boolean shouldReportStudyRecordWhenSentenceVideoEnds = false;
    // 是否显示评分结果
    private boolean showScoreResult = false;

    // VideoView
    private CustomMediaVideoPlayer videoPlayer;

    /**
     * 下一句（手动导航）
     */
    private void nextSentence() {
        // Null or empty data makes this a no-op.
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
            // The score result is hidden before the switch so the new sentence doesn't show the
            // previous score.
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
        Log.d("PassLevelsLearning", "playSentenceVideo: 被调用，sentenceIndex=" + sentenceIndex + ", 当前isSingleSentenceMode=" + isSingleSentenceMode);

        // Checked before the index is validated, so the video is paused whenever playback isn't
        // allowed, even for a bad index.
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
            
            // Seconds are converted to whole milliseconds, rounded. For example, a start of
            // 12.3456s seeks to 12346ms.
            long seekMs = Math.round(startSec * 1000.0F);

            // 立即停止段末检测，并记录当前票据
            cancelSegmentEndMonitor();
            // Captured after cancelling and before the async seek. Any armSegmentEndMonitor call
            // during the seek pre-increments the ticket, so this pending callback sees a mismatch
            // and does nothing.
            final int ticket = segmentEndMonitorTicket;
            
            // 暂停视频（使用 forcePausePlayback 确保完全暂停）
            videoPlayer.forcePausePlayback();
            
            // 停止进度更新定时器
            stopVideoProgressUpdateOnly();
            
            // 同步播放状态
            syncPlaybackUiState();

            // 等待 seek 完成后再播放
            Log.d("PassLevelsLearning", "playSentenceVideo: 等待seek完成，目标时间=" + seekMs + "ms (" + startTimeStr + "=" + startSec + "秒)");
            // The seek completes later. Every condition is checked again because the page may
            // close, permission may change, or another sentence may be chosen before the callback
            // runs.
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
                    videoPlayer.startAfterPrepared();
                    startVideoProgressUpdate();
                    syncPlaybackUiState();
                    
                    // 播放时锁定 RecyclerView
                    if (mBinding.llCenterContent != null && videoPlayer.isMediaPlaying()) {
                        // Scrolling is locked only if the player actually reports that it is
                        // playing.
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
        // The monitor and the follow-read path can both report the same sentence end. This flag
        // makes sure a finish is handled only once.
        if (segmentFinishInProgress) {
            return;
        }
        // 只有单句模式下，且正在播放的句子就是刚播放完的句子，才处理结束
        boolean isCurrentlyPlaying = isSingleSentenceMode && (currentPlayingSentenceIndex == finishedSentenceIndex);
        if (!isCurrentlyPlaying) {
            return;
        }
        
        // The flag is set before any work and cleared on every return path below. If one path
        // leaves it set, every later segment end is ignored.
        segmentFinishInProgress = true;
        cancelSegmentEndMonitor();

        // 循环播放时：播完一句自动切到下一句并继续播放
        if (playbackSession.isLooping() && !isFollowReadChainRunning()) {
            onSingleSentenceSegmentFinished(finishedSentenceIndex, startSec, endSec);
            int nextIdx = LearningFlowPolicy.nextLoopIndex(true, finishedSentenceIndex, sentencesData.size());
            // Cleared before starting the next sentence so that sentence's own finish can be
            // handled.
            segmentFinishInProgress = false;
            // A negative index from nextLoopIndex means there is nothing to play next, so playback
            // stays where it is.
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
        // Any action other than PAUSE keeps the video running and moves on to the next sentence.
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
        // The sentence is reported here directly. Clearing the flag stops the video-end path from
        // reporting it a second time.
        shouldReportStudyRecordWhenSentenceVideoEnds = false;

        int nextIndex = finishedSentenceIndex + 1;
        // When there is no valid next sentence, the method returns without arming a monitor. The
        // video then keeps playing with no segment-end detection.
        if (sentencesData == null || nextIndex < 0 || nextIndex >= sentencesData.size()) {
            return;
        }

        PassLevelInfoBean.LevelSentenceBean nextSentence = sentencesData.get(nextIndex);
        if (nextSentence == null || TextUtils.isEmpty(nextSentence.getStart_time()) || TextUtils.isEmpty(nextSentence.getEnd_time())) {
            return;
        }
        float s = parseTimeToSeconds(nextSentence.getStart_time());
        float e = parseTimeToSeconds(nextSentence.getEnd_time());
        // Same rule as playSentenceVideo: the start must be non-negative and the end must be
        // strictly after it.
        if (s < 0 || e <= s) {
            return;
        }

        // 更新句索引到下一句
        currentPlayingSentenceIndex = nextIndex;
        // All three indices move together so manual navigation, highlighting and the monitor's
        // index check agree.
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
        // A pause at the segment end is final, so returning to the page must not restart playback.
        shouldResumePlaybackOnResume = false;
        if (videoPlayer != null) {
            try {
                // The monitor polls every 20ms, so it can fire slightly after the end. Seeking
                // first pins the paused frame to the exact sentence end. For example, an end of
                // 4.2s seeks to 4200ms.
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
        // Cancelling first means at most one runnable from this activity is polling at a time.
        cancelSegmentEndMonitor();
        if (videoProgressHandler == null) {
            videoProgressHandler = new Handler(Looper.getMainLooper());
        }
        // Pre-increment gives every arm a new ticket. Runnables and seek callbacks holding an
        // older ticket stop at their ticket check, so only the newest segment is monitored.
        final int ticket = ++segmentEndMonitorTicket;
        final int targetIndex = sentenceIndex;
        final float finalStartSec = startSec;
        final float finalEndSec = endSec;

        singleSentenceProgressRunnable = new Runnable() {
            @Override
            public void run() {
                // Each of these early returns skips the repost, so the polling loop ends for good.
                if (isFinishing() || isDestroyed()) return;
                if (segmentEndMonitorTicket != ticket) return;
                if (!isSingleSentenceMode || currentPlayingSentenceIndex != targetIndex) return;
                if (videoPlayer == null) return;

                long posMs;
                try {
                    posMs = videoPlayer.getCurrentPositionWhenPlaying();
                } catch (Exception ex) {
                    // If the position can't be read, polling stops without handling the finish.
                    // ensureSegmentEndMonitorForCurrentSentence can re-arm it.
                    return;
                }

                // For example, an end of 3.5s gives 3500ms.
                long endMs = Math.round(finalEndSec * 1000);
                boolean reached = PassLevelsAutoPlayPolicy.hasReachedSegmentEnd(posMs, endMs);
                if (reached) {
                    handleSegmentFinished(targetIndex, finalStartSec, finalEndSec);
                } else if (videoProgressHandler != null) {
                    // The next check is 20ms later. This bounds how far past the segment end the
                    // detection can be.
                    videoProgressHandler.postDelayed(this, 20);
                }
            }
        };
        // The first check is delayed 100ms so the player has time to start moving from the seek
        // position.
        videoProgressHandler.postDelayed(singleSentenceProgressRunnable, 100);
        Log.d("PassLevelsLearning", "armSegmentEndMonitor: 句子=" + sentenceIndex + ", end=" + endSec + "s，等待实际播放进度到达句末");
    }

    /**
     * 确保当前句子的段落结束监控一定存在。
     */
    private void ensureSegmentEndMonitorForCurrentSentence() {
        // Re-arms only when a sentence is playing in single mode with valid times. Otherwise it
        // does nothing.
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
        Log.d("PassLevelsLearning", "toggleVideoPlayPauseInSingleSentenceMode: 单句播放模式，currentPlayingSentenceIndex=" + currentPlayingSentenceIndex);

        try {
            // 检查视频是否正在播放
            if (videoPlayer.isMediaPlaying()) {
                // 暂停视频
                Log.d("PassLevelsLearning", "toggleVideoPlayPauseInSingleSentenceMode: 正在播放，暂停");
                // A manual pause cancels the pending study-record report for this sentence.
                shouldReportStudyRecordWhenSentenceVideoEnds = false;
                pauseVideoPlayback();
            } else {
                // 播放视频：先停止跟读链
                if (isFollowReadChainRunning()) {
                    stopFollowReadChain();
                }

                // Before any sentence has played, currentPlayingSentenceIndex is -1, so the
                // manually selected index is used instead.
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
        
        // true means playback is running, so the button offers pause. false means it is paused, so
        // the button offers play.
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
}
