package com.tortator.yuya.ui.home.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.databinding.ActivityPassLevelsLearningBinding;
import com.tortator.yuya.ui.home.CourseFavoriteControl;
import com.tortator.yuya.ui.home.LessonPlaybackSession;
import com.tortator.yuya.ui.home.bean.PassLevelInfoBean;
import com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer;
import com.tortator.yuya.ui.home.widget.listener.VideoPlayerCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 闯关学习界面
 */
public class PassLevelsLearningActivity extends BaseMVPActivity<ActivityPassLevelsLearningBinding> implements IUploadView {

    private String levelId, courseId, targetSentenceId;
    private CourseFavoriteControl courseFavorite;
    private CustomMediaVideoPlayer videoPlayer;
    private PassLevelInfoBean levelInfoBean;
    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;
    private int currentSentenceIndex = 0, manualSentenceIndex = 0, pronunciationType = 0;
    private boolean autoPlayEnabled = true;
    private final LessonPlaybackSession playbackSession = new LessonPlaybackSession();
    private Handler videoProgressHandler, studyTimeHandler;
    private long videoDuration = 0;
    private boolean isSingleSentenceMode = false;
    /**
     * -1 means no sentence is waiting to be positioned to when the video is prepared.
     */
    private int pendingTargetSentenceIndex = -1;
    /**
     * Last sentence id reported by the server, used with targetSentenceId to choose where learning
     * resumes.
     */
    private String serverLastSentenceId = "";
    private boolean hasServerLearningRecord = false;
    private boolean shouldResumePlaybackOnResume = false;

    private void setupVideoPlayer() {
        videoPlayer = mBinding.videoPlayer;
        videoProgressHandler = new Handler(Looper.getMainLooper());
        studyTimeHandler = new Handler(Looper.getMainLooper());
        setVideoPlayerCornerRadius();
        videoPlayer.setVideoPlayerCallback(new VideoPlayerCallback() {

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
                        // Reset to -1 so the lookup below resolves the sentence from the current
                        // position instead of keeping an index from before preparation.
                        currentSentenceIndex = -1;
                        updateSentenceByVideoTime(currentPositionMs);
                    } catch (Exception e) {
                        Log.e("PassLevelsLearning", "onPrepared: 获取视频时间失败", e);
                        currentSentenceIndex = -1;
                        updateSentenceByVideoTime(0);
                    }
                }
                int fullSceneStartIndex = -1;
                // The index is used only if it lies within the sentence list; -1 or a stale value
                // leaves playback at the position found above.
                if (isSingleSentenceMode && pendingTargetSentenceIndex >= 0 && pendingTargetSentenceIndex < sentencesData.size()) {
                    fullSceneStartIndex = pendingTargetSentenceIndex;
                    Log.d("PassLevelsLearning", "onPrepared: 单句播放模式，需要从指定句子开始播放，索引=" + fullSceneStartIndex);
                    PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(fullSceneStartIndex);
                    if (sentence != null) {
                        String startTimeStr = sentence.getStart_time();
                        if (!TextUtils.isEmpty(startTimeStr)) {
                            float startTimeInSeconds = parseTimeToSeconds(startTimeStr);
                            if (startTimeInSeconds >= 0) {
                                // Converts seconds to milliseconds: a parsed start of 12.345 s
                                // seeks the sentence lookup to 12345 ms. A negative parse result
                                // skips the jump entirely.
                                long startTimeMs = Math.round(startTimeInSeconds * 1000);
                                currentSentenceIndex = -1;
                                updateSentenceByVideoTime(startTimeMs);
                                // Keeps the manual index on the resume sentence so later
                                // play-index lookups start from it rather than from the
                                // time-derived sentence.
                                manualSentenceIndex = fullSceneStartIndex;
                                if (mBinding.llCenterContent != null) {
                                    mBinding.llCenterContent.setCurrentIndex(fullSceneStartIndex);
                                    mBinding.llCenterContent.scrollToPosition(fullSceneStartIndex);
                                }
                            }
                        }
                    }
                }
                // Permission is checked before any autoplay decision, so a user without access is
                // always paused, and the VIP prompt is shown only once.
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
                        // The pending target is cleared in every branch that makes a playback
                        // decision, so it is applied on one prepare only.
                        pendingTargetSentenceIndex = -1;
                        Log.d("PassLevelsLearning", "onPrepared: 首次学习，从头自动播放整段场景视频");
                        runPlaybackTaskDelayed(200, () -> startFullScenePlaybackFromBeginning());
                    } else if (shouldPlayResumeSentenceOnce()) {
                        // Captured before the delayed task, so the task plays the index chosen now
                        // even if the indices change during the 200 ms wait.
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

            @Override
            public void onAutoComplete(String videoUrl) {
                // When looping, single-sentence and follow-read playback restart at sentence 0 and
                // play it once; full-scene playback rewinds the whole video. Otherwise any
                // follow-read chain ends and playback pauses.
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

            @Override
            public boolean onClickStartIcon(String videoUrl) {
                Log.d("PassLevelsLearning", "onClickStartIcon: 被调用，isSingleSentenceMode=" + isSingleSentenceMode);
                // Taps are ignored while recording or while the VIP prompt is shown; returning
                // false reports the tap as not handled.
                if (checkRecordingStatus()) {
                    Log.d("PassLevelsLearning", "onClickStartIcon: 正在录音，不处理");
                    return false;
                }
                if (isVIPPromptVisible()) {
                    Log.d("PassLevelsLearning", "onClickStartIcon: VIP提示显示，不处理");
                    return false;
                }
                if (videoPlayer != null) {
                    // Start and resume both replay only the current sentence once, 50 ms later,
                    // rather than continuing the video from where it stopped.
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

            @Override
            public void onSeekComplete(String videoUrl, long currentPositionMs) {
                Log.d("PassLevelsLearning", "onSeekComplete: 拖拽结束，位置=" + currentPositionMs + "ms");
                // After a drag the position is snapped to the nearest sentence instead of playing
                // from the exact dragged time.
                findAndPlayNearestSentence(currentPositionMs);
            }

        });
    }

    private void getPassLevelInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("scenecourselistlevel_id", levelId);
        ((BaseMVPPresenter) mPresenter).addPost2("6911b2b283c4a", params, new ICallback<PassLevelInfoBean>() {

            @Override
            public void onSuccess(PassLevelInfoBean data) {
                if (data != null) {
                    levelInfoBean = data;
                    // A new favorite control is built on every successful response, bound to
                    // courseId rather than to the level.
                    courseFavorite = new CourseFavoriteControl(PassLevelsLearningActivity.this, mBinding.courseFavorite, true, courseId);
                    mBinding.courseFavoriteLabel.setOnClickListener(v -> mBinding.courseFavorite.performClick());
                    if (data.getIs_collection() != null) {
                        courseFavorite.setSelected(data.getIs_collection());
                    } else {
                        courseFavorite.refreshState();
                    }
                    applyVipFlagsFromLevelInfo(data);
                    // Uses name when present and otherwise cn_name; if both are empty the existing
                    // title is kept.
                    String levelTitle = !TextUtils.isEmpty(data.getName()) ? data.getName() : data.getCn_name();
                    if (!TextUtils.isEmpty(levelTitle)) mBinding.tvTitle.setText(levelTitle);
                    sentencesData = data.getLevel_sentence();
                    // A missing sentence list becomes empty, so later size and isEmpty checks
                    // never see null.
                    if (sentencesData == null) sentencesData = new ArrayList<>();
                    serverLastSentenceId = data.getLast_id();
                    // Only is_study equal to 1 counts as an existing server record; any other
                    // value is treated as first-time study.
                    hasServerLearningRecord = data.getIs_study() == 1;
                    String videoUrl = getVideoUrlByPronunciationType(data);
                    setupVideoUrl(videoUrl);
                    // With no sentences, indices, single-sentence mode and the pending target keep
                    // their previous values.
                    if (!sentencesData.isEmpty()) {
                        currentSentenceIndex = 0;
                        String resumeSentenceId = PassLevelsAutoPlayPolicy.resolveResumeSentenceId(hasServerLearningRecord, serverLastSentenceId, targetSentenceId);
                        // Single-sentence mode is turned on whenever a resume id resolves, even if
                        // no sentence with that id is found below.
                        isSingleSentenceMode = !TextUtils.isEmpty(resumeSentenceId);
                        LogUtils.d("getPassLevelInfo: targetSentenceId=" + targetSentenceId + "，isStudy=" + data.getIs_study() + "，serverLastId=" + serverLastSentenceId + "，isSingleSentenceMode=" + isSingleSentenceMode);
                        if (!TextUtils.isEmpty(resumeSentenceId)) {
                            int targetIndex = findSentenceIndexById(resumeSentenceId);
                            if (targetIndex >= 0) {
                                manualSentenceIndex = targetIndex;
                                LogUtils.d("getPassLevelInfo: 找到目标句子索引=" + targetIndex + "，targetId=" + resumeSentenceId);
                            } else {
                                // An unknown resume id falls back to the first sentence instead of
                                // failing.
                                manualSentenceIndex = 0;
                                LogUtils.w("getPassLevelInfo: 未找到目标句子，targetId=" + resumeSentenceId + "，使用索引0");
                            }
                        } else {
                            manualSentenceIndex = 0;
                            LogUtils.d("getPassLevelInfo: 没有目标ID，使用索引0");
                        }
                        loadCurrentSentence();
                        if (isSingleSentenceMode && !TextUtils.isEmpty(resumeSentenceId)) {
                            // Set after loadCurrentSentence; onPrepared reads this index to seek
                            // to the resume sentence. When the id was not found it is 0.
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
     * Picks the video for the pronunciation type: 0 uses the m_ URL, 1 uses the y_ URL. Any other
     * type, or an empty choice, falls back to the generic video_url. Null data gives null.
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

}
