package com.tortator.yuya.ui.home.activity;
import android.media.AudioRecord;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.ixvera.base.widget.EqualizerDrawable;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsLearningBinding;
import com.tortator.yuya.dialog.TranslateRecordPracticeDialog;
import com.tortator.yuya.ui.home.LearningFlowPolicy;
import com.tortator.yuya.ui.home.LearningPlaybackService;
import com.tortator.yuya.ui.home.LessonPlaybackSession;
import com.tortator.yuya.ui.home.bean.LessonCompletionBean;
import com.tortator.yuya.ui.home.bean.PassLevelInfoBean;
import com.tortator.yuya.ui.home.soe.TencentSoeEvaluator;
import com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer;
import com.tortator.yuya.util.RecordPracticeRecordingGate;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.tortator.yuya.widget.VIPRedeemPromptOverlay;
import com.wsdz.tools.common.SpTools;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PassLevelsLearningActivity extends BaseMVPActivity<ActivityPassLevelsLearningBinding> implements IUploadView {
    // 腾讯 SOE 评分
    private TencentSoeEvaluator tencentSoeEvaluator;

    private String levelId;
    private String courseId;
    
    // 学习时长记录相关
    private long accumulatedStudyTime = 0;
    
    // 模式：0-视频跟读模式
    private int currentMode = 0;
    
    // 跟读/测评文本数据
    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;
    private int manualSentenceIndex = 0; // 手动控制的句子索引（用于上一句/下一句）
    
    
    // VIP解锁状态
    private boolean hasUnlockedAccess = false;

    private String courseIsVip = "";

    // 发音类型，默认0
    private int pronunciationType = 0;
    // 获取本课的全部数据
    private PassLevelInfoBean levelInfoBean;

    // 视频播放器
    private CustomMediaVideoPlayer videoPlayer;
    private String currentVideoUrl;
    
    // 学习时长记录
    private Handler studyTimeHandler;

    // 推荐录音面板
    private TranslateRecordPracticeDialog recordPracticeDialog;

    // 录音相关变量
    private AudioRecord audioRecord;
    private Handler recordHandler;

    // 音频播放工具类
    private AudioPlayerUtil audioPlayerUtil;
    
    // 分数按钮动画Handler
    private Handler scoreButtonHandler;
    private EqualizerDrawable equalizerDrawable;
    
    // 视频进度更新Handler
    private Handler videoProgressHandler;
    
    // 倍速设置（跟读模式使用）：0-0.8x, 1-1x, 2-1.25x
    private int playbackSpeed = 1; // 默认1x
    
    // 跟读暂停倍数设置
    private int followReadPauseMultiplier = 1; // 默认1x

    // 学习播放状态
    private final LessonPlaybackSession playbackSession = new LessonPlaybackSession();

    // 跟读自动推进票据：重置时作废旧票据
    private int followReadAdvanceTicket = 0;

    // 是否为单句播放模式，默认是连播
    private boolean isSingleSentenceMode = false;

    // 录音状态标志
    private boolean isRecording = false;
    private boolean shouldResumePlaybackOnResume = false;
    // 录音练习门禁
    private final RecordPracticeRecordingGate recordPracticeGate = new RecordPracticeRecordingGate();
    // 页面退出后丢弃当前 SOE 最终回调
    private boolean ignoreCurrentSoeFinalResult = false;

    // 本关是否已有学习记录：-1-未知，0-无，1-有
    private int lessonHasRecord = -1;
    // 完成状态请求是否进行中
    private boolean lessonCheckInFlight;
    // 请求进行中时是否还需要跳转
    private boolean lessonNavigationPending;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_pass_levels_learning;
    }

    @Override
    public void onBackPressed() {
        // When the recording check returns true, the back press is consumed and the page stays
        // open.
        if (checkRecordingStatus()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 保存设置并应用到播放器
     */
    private void applySettings(boolean resetToFollowRead) {
        SpTools.INSTANCE.putInt(this, "pass_levels_pronunciation_type", pronunciationType);
        SpTools.INSTANCE.putInt(this, "pass_levels_playback_speed", playbackSpeed);
        SpTools.INSTANCE.putInt(this, "pass_levels_follow_read_pause", followReadPauseMultiplier);
        if (videoPlayer != null) {
            // Speed index mapping: 0 gives 0.8x, 2 gives 1.25x, and any other value gives 1.0x.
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
        // Only player states 2, 3, 5 and 6 count as ready here. For any other state this method
        // stops and leaves playback to the prepare callback.
        boolean videoReady = false;
        try {
            if (videoPlayer.getCurrentPlayer() != null) {
                int state = videoPlayer.getCurrentPlayer().getCurrentState();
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
        // The mode switch happens before the ticket is bumped, so any follow-read auto-advance
        // scheduled earlier finds a stale ticket and does nothing.
        if (resetToFollowRead) {
            enterFollowReadMode();
            currentMode = 0;
            updateModeUI();
            followReadAdvanceTicket++;
        }
        if (isFollowReadChainRunning()) {
            int sentenceIndex = getCurrentSentencePlayIndex();
            Log.d("PassLevelsLearning", "applySettings: 跟读链，播放当前句，索引=" + sentenceIndex);
            // The 200 ms delay lets the speed change take effect before the current sentence is
            // replayed.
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
        if (mBinding.btnSpeed != null) {
            mBinding.btnSpeed.setImageResource(R.drawable.ic_learning_loop_ios);
            mBinding.llSpeed.setAlpha(playbackSession.isLooping() ? 1.0f : 0.85f);
            mBinding.llSpeed.setSelected(playbackSession.isLooping());
            mBinding.llSpeed.setContentDescription(playbackSession.isLooping() ? "关闭整课循环" : "开启整课循环");
        }
    }

    private void checkLessonCompletion(boolean checkNext) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // 请求进行中时只记录是否需要跳转
        if (lessonCheckInFlight) {
            // A request is already running, so only remember whether navigation was asked for.
            // Once set, the flag stays true until the running request finishes, so a later call
            // without navigation cannot cancel an earlier one.
            lessonNavigationPending = lessonNavigationPending || checkNext;
            return;
        }
        // A status-only check is skipped once the record flag is known (0 or 1). A navigation
        // check always sends a new request.
        if (!checkNext && lessonHasRecord >= 0) {
            return;
        }
        // The in-flight flag is set before posting, so repeated taps produce one request. Both
        // callbacks must clear it, or every later check would be swallowed.
        lessonCheckInFlight = true;
        Map<String, Object> params = new HashMap<>();
        params.put("scenecourselistlevel_id", levelId);
        ((BaseMVPPresenter) mPresenter).addPost2("b3da04ec9002f", params, new ICallback<LessonCompletionBean>(checkNext) {
            @Override
            public void onSuccess(LessonCompletionBean data) {
                lessonCheckInFlight = false;
                if (isFinishing() || isDestroyed() || data == null) {
                    return;
                }
                // Any has_record value other than 1 counts as no record.
                lessonHasRecord = data.has_record == 1 ? 1 : 0;
                // Only the last sentence's button label depends on the record flag.
                if (sentencesData != null && !sentencesData.isEmpty() && manualSentenceIndex >= sentencesData.size() - 1) {
                    mBinding.btnNextSentence.setText(lessonHasRecord == 0 ? "继续学习" : "结束学习");
                }
                // A status check that finished while a navigation was queued starts that
                // navigation now as a fresh request, because the in-flight flag is already
                // cleared.
                if (!checkNext) {
                    if (lessonNavigationPending) {
                        lessonNavigationPending = false;
                        checkLessonCompletion(true);
                    }
                    return;
                }
                // has_record=1：发通知→跳结果页→关闭当前页
                if (lessonHasRecord == 1) {
                    EventBus.getDefault().post(new EventMessage<>(30022));
                    PassLevelsResultActivity.newInstance(PassLevelsLearningActivity.this, levelId, courseId, courseIsVip);
                    finish();
                    return;
                }
                // has_record=0：跳下一关，发通知并关闭当前页
                String nextLevelId = data.next_scenecourselistlevel_id;
                // Without a valid next level, the page still posts the event and closes, after
                // telling the user there is no next level.
                if (LearningFlowPolicy.validId(nextLevelId)) {
                    // If the next course id is invalid, the current course id is kept.
                    String nextCourseId = LearningFlowPolicy.validId(data.next_scenecourselist_id)
                            ? data.next_scenecourselist_id : courseId;
                    PassLevelsLearningActivity.newInstance(PassLevelsLearningActivity.this, nextLevelId, null, nextCourseId, courseIsVip);
                } else {
                    toast("暂无下一关");
                }
                EventBus.getDefault().post(new EventMessage<>(30022));
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure, a queued navigation is dropped rather than retried.
                lessonCheckInFlight = false;
                lessonNavigationPending = false;
            }
        });
    }

    /**
     * 开启/关闭整课循环
     */
    private void toggleLessonLoop() {
        if (!canPlayVideo()) {
            return;
        }
        // Checked before toggling: when looping is about to turn on, the follow-read chain is
        // stopped so the two do not drive the player at the same time.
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
                            // A pause from the background service also stops the follow-read
                            // chain. Otherwise the chain could restart playback.
                            stopFollowReadChain();
                            pauseVideoPlayback();
                        }

                        @Override
                        public boolean isPlaying() {
                            return videoPlayer != null && videoPlayer.isMediaPlaying();
                        }
                    });
            // In single-sentence mode only the current sentence is played; otherwise the whole
            // video starts from the play logic.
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
                // If the player state cannot be read, playback is not resumed on return.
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

    private void cancelSoeRecordingForPageExit() {
        // 返回、切后台或退出页面时停止录音，并丢弃当前评分结果
        if (isRecording) {
            // The flag is set before stopping the recording so that the final SOE callback
            // arriving afterwards is discarded.
            ignoreCurrentSoeFinalResult = true;
            stopRecording(false);
        }
        if (tencentSoeEvaluator != null) {
            // The evaluator is cancelled and dropped; a new one is needed for the next recording.
            tencentSoeEvaluator.cancel();
            tencentSoeEvaluator = null;
        }
        recordPracticeGate.resetFlags();
    }

    private void applyVipAccessState() {
        applyCourseVIPAccessState();
    }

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
        // Controls are enabled only when access is unlocked and the VIP prompt is hidden. The same
        // rule applies to every view in the list.
        VIPRedeemPromptOverlay.setControlsEnabled(
                hasUnlockedAccess && !isVIPPromptVisible(),
                controlViews.toArray(new View[0])
        );
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The VIP status refresh reports back through a callback, so access is reapplied when that
        // callback runs, possibly after the checks below.
        VIPRedeemPromptOverlay.refreshCurrentUserVipStatus(this, isVip -> applyVipAccessState());

        // 回到页面时恢复视频画面
        if (videoPlayer != null) {
            // Playback resumes only if it was playing before the pause and playing is currently
            // allowed. If allowed but not playing before, the player is left as is.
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
                    // The buttons are hidden again after the current layout pass, since the player
                    // may show them again while in the playing or paused state.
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
                // In single-sentence mode the segment-end monitor is restored so playback still
                // stops at the sentence boundary.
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
        return true;
    }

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
                // stop() is called only while recording; release() runs in every case, and a
                // failure is only logged.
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
        if (accumulatedStudyTime > 0 && mPresenter != null && !isFinishing() && !isDestroyed()) {
            int remainingTime = (int) accumulatedStudyTime;
            addStudyTime(remainingTime);
        }

        // 释放GSYVideoPlayer资源
        if (videoPlayer != null) {
            // The player is released before its progress callbacks are removed; later handlers are
            // cleared with a null token, which removes all their pending tasks.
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
