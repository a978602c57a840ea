package com.tortator.yuya.ui.home.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsLearningBinding;
import com.tortator.yuya.ui.home.bean.PassLevelInfoBean;
import com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer;
import java.util.List;

/**
 * 闯关学习页面
 */
public class PassLevelsLearningActivity extends BaseMVPActivity<ActivityPassLevelsLearningBinding> implements IUploadView {
    
    // 当前播放的视频URL
    private String currentVideoUrl;
    
    // 视频播放进度更新Handler
    private Handler videoProgressHandler;
    private Runnable videoProgressRunnable;
    
    // 句子数据列表
    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;
    // 当前句子索引
    private int currentSentenceIndex = 0;
    
    // 标记是否为单句循环播放模式
    private boolean isSingleSentenceMode = false;

    // 句子循环播放监听器（句子结束时间点检测），使用统一的videoProgressHandler
    private Runnable singleSentenceProgressRunnable;

    // 当前单句播放目标索引，当前播放索引无效时使用
    private int manualSentenceIndex = 0;


    // 单句循环播放任务 token，用于防止旧任务延迟回调误判播放状态
    private int segmentEndMonitorTicket = 0;

    // 当前正在播放的句子索引（-1表示未在播放任何句子）
    private int currentPlayingSentenceIndex = -1;
    // 上一次记录的播放状态，用于检测状态变化并切换滚动控制
    private boolean lastVideoPlayingState = false;
    
    // 关卡视频播放器
    private CustomMediaVideoPlayer videoPlayer;

    /**
     * 设置视频URL（播放器已存在时立即生效）。
     */
    private void setupVideoUrl(String videoUrl) {
        // For an empty URL, the previous URL and the player are left untouched.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showLong("视频地址为空");
            return;
        }
        currentVideoUrl = videoUrl;
        // If the player does not exist yet, only the URL is stored.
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
        if (videoPlayer == null) return;
        
        // Each button is handled in its own try block, so a failure on one still lets the other be
        // hidden.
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
        Log.d("PassLevelsLearning", "startVideoProgressUpdate: 开始，isSingleSentenceMode=" + isSingleSentenceMode);
        // 停止之前的进度更新（只停止进度更新Runnable，不取消播放监听）
        stopVideoProgressUpdateOnly();

        // 清除单句播放监听（如果有，且现在是持续播放模式）
        // 注意：直接清除，不调用cancelSegmentEndMonitor()，避免递增ticket
        if (!isSingleSentenceMode && videoProgressHandler != null && singleSentenceProgressRunnable != null) {
            Log.d("PassLevelsLearning", "startVideoProgressUpdate: 持续播放模式，清除单句播放监听");
            // The ticket is left unchanged here on purpose. In single-sentence mode the monitor is
            // kept, and any pending check stays valid.
            videoProgressHandler.removeCallbacks(singleSentenceProgressRunnable);
            singleSentenceProgressRunnable = null;
        }
        Log.d("PassLevelsLearning", "startVideoProgressUpdate: 创建videoProgressRunnable，isSingleSentenceMode=" + isSingleSentenceMode);
        // A new Runnable is created on each start. The previous one was already removed by
        // stopVideoProgressUpdateOnly, so only one progress loop runs at a time.
        videoProgressRunnable = new Runnable() {
            @Override
            public void run() {
                // 检查Activity是否已经销毁
                if (isFinishing() || isDestroyed()) {
                    Log.d("PassLevelsLearning", "startVideoProgressUpdate: Activity已销毁，停止更新");
                    return;
                }

                // Returning without reposting ends the loop for good. Only another
                // startVideoProgressUpdate call restarts it.
                if (videoPlayer == null) {
                    Log.d("PassLevelsLearning", "startVideoProgressUpdate: videoPlayer为null，停止更新");
                    return;
                }

                // 获取当前播放位置（毫秒）
                long currentPosition = 0;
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
                    // Reposting this same instance keeps the loop alive. Removing
                    // videoProgressRunnable by reference is what stops it.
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
        if (videoProgressHandler != null && videoProgressRunnable != null) {
            videoProgressHandler.removeCallbacks(videoProgressRunnable);
            // The reference is cleared so that later stop calls do nothing.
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
        Log.d("PassLevelsLearning", "stopVideoProgressUpdate: 被调用，isSingleSentenceMode=" + isSingleSentenceMode);
        // 停止进度更新
        stopVideoProgressUpdateOnly();

        // 停止监听单句播放结束
        cancelSegmentEndMonitor();

        // 视频暂停时恢复整个页面滚动
        if (mBinding.llCenterContent != null) {
            mBinding.llCenterContent.setScrollEnabled(true);
            // The state is reset so that the next tick that sees playback will disable scrolling
            // again.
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
        // The ticket is bumped even when there is no handler, so stale tasks are rejected in both
        // cases.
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
        // Null or empty input returns -1, as does any parse failure. Callers treat every negative
        // result as "no time", so a string like "-5" is also skipped by them.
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
                    // Without a dot, the first two digits are whole seconds and the rest are the
                    // fraction. For example, "01:2350" gives 60 + 23 + 0.50 = 83.5.
                    String integerPart = secondPart.substring(0, 2);
                    String fractionPart = secondPart.substring(2);
                    float integerSeconds = Float.parseFloat(integerPart);
                    seconds = !TextUtils.isEmpty(fractionPart) ? integerSeconds + Float.parseFloat("0." + fractionPart) : integerSeconds;
                } else {
                    seconds = Float.parseFloat(secondPart);
                }
                // "1:02:03" gives 3600 + 120 + 3 = 3723. The seconds part is added at the return
                // line.
                wholeSeconds = hours * 3600 + minutes * 60;
            } else {
                // A single part is read as plain seconds ("12.5" gives 12.5). Four or more parts
                // also reach this line, fail to parse, and return -1 from the catch block.
                if (parts.length != 2) {
                    return Float.parseFloat(timeStr.trim());
                }
                int minutes = Integer.parseInt(parts[0].trim());
                String secondPart = parts[1].trim();
                if (secondPart.contains(".")) {
                    seconds = Float.parseFloat(secondPart);
                } else if (secondPart.length() > 2) {
                    // This is the same rule as in the three-part branch. For example, "2:075"
                    // gives 120 + 7 + 0.5 = 127.5.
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
            // The distance is measured to whichever edge of the sentence is closer. For example,
            // at 5 s a sentence spanning 6 to 9 s has distance 1.
            float distance = Math.min(Math.abs(currentTimeSec - startTimeSec), Math.abs(currentTimeSec - endTimeSec));
            // The first sentence whose range contains the time wins right away, even if later
            // sentences overlap it.
            if (currentTimeSec >= startTimeSec && currentTimeSec <= endTimeSec) {
                Log.d("PassLevelsLearning", "findAndPlayNearestSentence: 当前时间在句子" + i + "范围内，开始时间=" + startTimeSec + "秒，结束时间=" + endTimeSec + "秒");
                nearestIndex = i;
                break;
            }
            // A strict less-than keeps the earlier sentence when two distances are equal.
            if (distance < minDistance) {
                nearestIndex = i;
                minDistance = distance;
            }
        }
        // If no sentence has two parseable times, index 0 is played even though its own times may
        // be invalid.
        if (nearestIndex < 0 && !sentencesData.isEmpty()) {
            Log.d("PassLevelsLearning", "findAndPlayNearestSentence: 未找到匹配的句子，使用第一个句子");
        } else {
            targetIndex = nearestIndex;
        }
        if (targetIndex >= 0 && targetIndex < sentencesData.size()) {
            // When the loop breaks on a containing sentence, the logged distance is the best value
            // found before that sentence, or Float.MAX_VALUE.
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
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }
        // Single-sentence mode ignores the playback position. The sentence being looped decides
        // what is shown.
        if (isSingleSentenceMode) {
            // 单句模式：以当前播放的句子为准，未设置时使用手动选择的句子
            int playingIndex = currentPlayingSentenceIndex;
            // -1 means nothing is playing yet, so the manually chosen sentence is shown instead.
            if (playingIndex < 0) {
                playingIndex = manualSentenceIndex;
            }
            if (playingIndex >= 0 && playingIndex < sentencesData.size()) {
                // The index is unchanged, but the list may have been scrolled away. This branch
                // re-syncs the list without rebuilding the sentence view.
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
        int targetIndex = 0;
        String firstStartTimeStr;
        float firstStartTimeSec;
        // The assignments inside the condition happen only in short-circuit order.
        // firstStartTimeSec is set only when the first start time is non-empty, and it is read
        // only after it has been assigned.
        if (matchedIndex < 0 && !sentencesData.isEmpty()
                && !TextUtils.isEmpty(firstStartTimeStr = sentencesData.get(0).getStart_time())
                && (firstStartTimeSec = parseTimeToSeconds(firstStartTimeStr)) >= 0 && currentTimeSec < firstStartTimeSec) {
            // Before the first sentence starts, sentence 0 is shown. The same happens when the
            // position could not be read and defaults to 0.
            Log.d("PassLevelsLearning", "updateSentenceByVideoTime: 当前时间小于第一个句子开始时间，显示第一个句子");
        } else {
            // In a gap between sentences, or after the last one, this is -1. The current sentence
            // then stays on screen.
            targetIndex = matchedIndex;
        }
        if (targetIndex >= 0) {
            if (targetIndex != currentSentenceIndex) {
                Log.d("PassLevelsLearning", "updateSentenceByVideoTime: 更新句子显示，从索引" + currentSentenceIndex + "到" + targetIndex);
                currentSentenceIndex = targetIndex;
                updateVideoSentence();
                return;
            }
            // When the index is unchanged, only the list is re-synced, mirroring the
            // single-sentence branch.
            if (mBinding.llCenterContent != null && mBinding.llCenterContent.getCurrentIndex() != targetIndex) {
                Log.d("PassLevelsLearning", "updateSentenceByVideoTime: 索引相同但llCenterContent未同步，滚动到索引" + targetIndex);
                mBinding.llCenterContent.scrollToPosition(targetIndex);
                mBinding.llCenterContent.setCurrentIndex(targetIndex);
            }
            return;
        }
        Log.d("PassLevelsLearning", "updateSentenceByVideoTime: 未找到匹配的句子，当前索引=" + currentSentenceIndex);
    }

}
