/*
 * Builds a video view in code from a SurfaceView, a centred play button and a bottom bar holding
 * elapsed time, a seek bar and total time, and drives an Android MediaPlayer behind it. setUp
 * creates a fresh player and prepares it asynchronously, and onPrepared always leaves it paused,
 * so playback begins only through startPlayLogic, startAfterPrepared, onVideoResume or a tap;
 * while the hold flag is set, all of these refuse to start. The listeners, the click handler and a
 * 100 ms progress tick posted on a main-thread Handler share currentState and isPrepared. A
 * VideoPlayerCallback is told about clicks, preparation, completion, errors and seeks, and may
 * veto a start or resume. Detaching the view from its window releases the player.
 */
package com.tortator.yuya.ui.home.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixvera.base.IxveRaTools;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.home.widget.listener.VideoPlayerCallback;

import java.io.IOException;
import java.util.Locale;

/**
 * 自定义MediaPlayer视频播放器
 * 使用Android原生MediaPlayer API + SurfaceView
 * 支持基本的播放控制和状态管理
 */
public class CustomMediaVideoPlayer extends FrameLayout {
    private static final String TAG = "CustomMediaVideoPlayer";
    
    // 播放状态常量
    public static final int CURRENT_STATE_NORMAL = 0;
    /**
     * Each check that means "playing" tests PLAYING and PLAYING_BUFFERING_START together: button
     * visibility, progress rescheduling, the click handler and isInPlayingState.
     */
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    
    /**
     * Replaced by a new instance on every setUp and set to null by release, so every method
     * null-checks it before use.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private ImageButton btnPlayPause;
    private SeekBar seekBar;
    private TextView tvCurrentTime;
    private TextView tvTotalTime;
    private LinearLayout bottomBar;
    
    /**
     * Bound to the main looper, so progress ticks and seek-done runnables always run on the UI
     * thread, whichever thread posts them.
     */
    private Handler mainHandler;
    /**
     * Holds the single pending tick; stopProgressUpdate removes exactly this instance, which keeps
     * more than one tick chain from running.
     */
    private Runnable progressUpdateRunnable;
    private String currentUrl;
    /**
     * Written by the listeners, the start, pause and resume methods and release; read by the click
     * handler, the button visibility and the tick.
     */
    private int currentState = CURRENT_STATE_NORMAL;
    /**
     * True only from onPrepared until the next setUp or release; most MediaPlayer calls here are
     * gated on it because a player that is not prepared rejects them.
     */
    private boolean isPrepared = false;
    private VideoPlayerCallback callback;
    /**
     * Kept even before preparation so onPrepared can apply a speed that was set early.
     */
    private float playbackSpeed = 1.0f;
    /**
     * True while a finger is on the seek bar; the tick then skips its update so it does not pull
     * the thumb back during a drag.
     */
    private boolean isUserSeeking = false;

    /**
     * While true, start and resume requests return early and the volume is forced to zero.
     */
    private boolean holdPausedUntilExplicitStart = false;
    /**
     * The volume applyHoldMuteState restores when the hold flag is off.
     */
    private float userVolume = 1.0f;
    
    /**
     * All three constructors run init, so the view is built the same way from code or from XML.
     */
    public CustomMediaVideoPlayer(Context context) {
        super(context);
        init();
    }
    
    public CustomMediaVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public CustomMediaVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    /**
     * 初始化
     */
    private void init() {
        mainHandler = new Handler(Looper.getMainLooper());
        
        // 创建SurfaceView
        surfaceView = new SurfaceView(getContext());
        
        // The surface fills the frame and is added first; a FrameLayout draws children in the
        // order they were added, so the button and bar added later sit on top of the video.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        surfaceView.setLayoutParams(params);
        addView(surfaceView);
        
        // 设置SurfaceHolder回调
        surfaceHolder = surfaceView.getHolder();
        // The surface can appear before or after setUp. setUp attaches it when it is already
        // valid, and surfaceCreated attaches it when it arrives later, so both orders end with the
        // player rendering.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d(TAG, "surfaceCreated: Surface已创建");
                // Surface创建后，如果MediaPlayer已创建，设置display
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.d(TAG, "surfaceChanged: Surface尺寸改变, width=" + width + ", height=" + height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.d(TAG, "surfaceDestroyed: Surface已销毁");
                // Detaching the display stops the player from drawing to a surface that is going
                // away; an IllegalStateException here is ignored so surface teardown never throws.
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.setDisplay(null);
                    } catch (IllegalStateException e) {
                        // 忽略
                    }
                }
            }
        });
        
        // 创建播放按钮（居中显示）
        btnPlayPause = new ImageButton(getContext());
        // The button is a 60 dp square converted with display density; at density 3.0 that is 180
        // by 180 px.
        LayoutParams btnParams = new LayoutParams(
                (int) (getResources().getDisplayMetrics().density * 60),
                (int) (getResources().getDisplayMetrics().density * 60),
                Gravity.CENTER
        );
        btnPlayPause.setLayoutParams(btnParams);
        btnPlayPause.setBackgroundResource(android.R.color.transparent);
        btnPlayPause.setImageResource(R.mipmap.ic_video_play_icon);
        btnPlayPause.setScaleType(ImageView.ScaleType.FIT_CENTER);
        btnPlayPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePlayPauseClick();
            }
        });
        addView(btnPlayPause);
        
        // 创建底部控制栏
        bottomBar = new LinearLayout(getContext());
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams bottomParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        bottomParams.gravity = Gravity.BOTTOM;
        // Side margins are 4 dp and the bottom margin 10 dp, converted the same way as the button
        // size.
        bottomParams.leftMargin = bottomParams.rightMargin = (int) (getResources().getDisplayMetrics().density * 4);
        bottomParams.bottomMargin = (int) (getResources().getDisplayMetrics().density * 10);

        bottomBar.setLayoutParams(bottomParams);
        
        // 当前时间
        tvCurrentTime = new TextView(getContext());
        tvCurrentTime.setText("00:00");
        tvCurrentTime.setTextColor(Color.WHITE);
        tvCurrentTime.setTextSize(12);
        tvCurrentTime.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        bottomBar.addView(tvCurrentTime, timeParams);
        
        // 进度条
        seekBar = new SeekBar(getContext());
        // Zero width with weight 1 lets the seek bar take all the space left between the two time
        // labels.
        LinearLayout.LayoutParams seekParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
        );
        seekBar.setLayoutParams(seekParams);
        // A max of 1000 gives per-mille resolution; every conversion uses progress / 1000 ×
        // duration and its inverse.
        seekBar.setMax(1000);
        seekBar.setProgress(0);
        

        seekBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
        seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(IxveRaTools.getColor(R.color.cc_white)));
        // 设置滑块颜色
        seekBar.setThumbTintList(ColorStateList.valueOf(Color.WHITE));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; the tick's own setProgress calls arrive with
                // fromUser false, so they never feed back into a seek. Example: progress 250 with
                // a duration of 120000 ms seeks to 30000 ms and shows 00:30.
                if (fromUser && mediaPlayer != null && isPrepared) {
                    long duration = mediaPlayer.getDuration();
                    if (duration > 0) {
                        // progress范围0-1000，转换为时间（毫秒）
                        long seekTime = (long) ((progress / 1000.0) * duration);
                        mediaPlayer.seekTo((int) seekTime);
                        updateTimeDisplay(seekTime, duration);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The flag and the stopped tick keep the timed updates from fighting the finger
                // during the drag.
                isUserSeeking = true;
                stopProgressUpdate();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Once the drag ends, the callback gets the final position and ticking restarts.
                // When paused, the restarted tick updates once and does not repost, because it
                // reschedules only in a playing state.
                isUserSeeking = false;
                if (mediaPlayer != null && isPrepared) {
                    long duration = mediaPlayer.getDuration();
                    if (duration > 0) {
                        long seekTime = (long) ((seekBar.getProgress() / 1000.0) * duration);
                        if (callback != null) {
                            callback.onSeekComplete(currentUrl, seekTime);
                        }
                    }
                }
                startProgressUpdate();
            }
        });
        bottomBar.addView(seekBar);
        
        // 总时长
        tvTotalTime = new TextView(getContext());
        tvTotalTime.setText("00:00");
        tvTotalTime.setTextColor(Color.WHITE);
        tvTotalTime.setTextSize(12);
        tvTotalTime.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams totalTimeParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        bottomBar.addView(tvTotalTime, totalTimeParams);
        
        addView(bottomBar);
        
        // 点击视频区域也可以暂停/播放
        surfaceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePlayPauseClick();
            }
        });
        
        // 初始化播放/暂停按钮状态
        updatePlayPauseButton();
    }
    
    /**
     * 处理播放/暂停按钮点击
     */
    private void handlePlayPauseClick() {
        // Playing states pause, and the callback is told first but cannot cancel. PAUSE resumes
        // and NORMAL or AUTO_COMPLETE start, and the callback can cancel either by returning
        // false. PREPAREING and ERROR ignore the tap.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (callback != null) {
                callback.onClickStop(currentUrl);
            }
            onVideoPause();
        } else if (currentState == CURRENT_STATE_PAUSE) {
            if (callback != null && !callback.onClickResume(currentUrl)) {
                return;
            }
            // Resuming still goes through the hold check inside onVideoResume, so a tap does
            // nothing while the hold flag is set.
            onVideoResume(false);
        } else if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (callback != null && !callback.onClickStartIcon(currentUrl)) {
                return;
            }
            // When the player is not prepared yet, startPlayLogic only logs, so a tap during
            // preparation starts nothing.
            startPlayLogic();
        }
    }

    /**
     * 更新播放/暂停按钮状态
     */
    private void updatePlayPauseButton() {
        if (btnPlayPause == null) {
            return;
        }

        // The button is hidden only in playing states, so it reappears after pause, completion,
        // error or release-driven resets that call this method.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            // 播放中，隐藏按钮
            btnPlayPause.setVisibility(GONE);
        } else {
            // 暂停或其他状态，显示播放按钮
            btnPlayPause.setVisibility(VISIBLE);
            btnPlayPause.setImageResource(R.mipmap.ic_video_play_icon);
        }
    }

    /**
     * 格式化时间显示（毫秒转 MM:SS）
     */
    private String formatTime(long milliseconds) {
        // Integer division truncates, for example 125400 ms gives 125 s and 02:05. Minutes are not
        // capped, so 3725000 ms shows 62:05, and -1 becomes 00:00.
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
    
    /**
     * 更新时间显示
     */
    private void updateTimeDisplay(long currentTime, long totalTime) {
        if (tvCurrentTime != null) {
            tvCurrentTime.setText(formatTime(currentTime));
        }
        if (tvTotalTime != null) {
            tvTotalTime.setText(formatTime(totalTime));
        }
    }
    
    /**
     * 启动进度更新定时器
     */
    private void startProgressUpdate() {
        // Clearing any earlier tick first ensures only one chain is ever scheduled.
        stopProgressUpdate();
        progressUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && isPrepared && !isUserSeeking) {
                    try {
                        long currentPosition = mediaPlayer.getCurrentPosition();
                        long duration = mediaPlayer.getDuration();
                        
                        if (duration > 0) {
                            // 更新进度条
                            int progress = (int) ((currentPosition * 1000) / duration);
                            if (seekBar != null) {
                                seekBar.setProgress(progress);
                            }
                            // 更新时间显示
                            updateTimeDisplay(currentPosition, duration);
                        }
                        
                        // 如果仍在播放，继续更新
                        if (mainHandler != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
                            mainHandler.postDelayed(this, 100);
                        }
                    } catch (Exception e) {
                        // An exception ends the chain, since the repost above is skipped.
                        Log.e(TAG, "progressUpdateRunnable: 更新进度失败", e);
                    }
                }
            }
        };
        if (mainHandler != null) {
            // The first tick is posted without delay, so the bar and labels update at once when
            // playback starts or a drag ends.
            mainHandler.post(progressUpdateRunnable);
        }
    }
    
    /**
     * 停止进度更新定时器
     */
    private void stopProgressUpdate() {
        if (progressUpdateRunnable != null) {
            if (mainHandler != null) {
                mainHandler.removeCallbacks(progressUpdateRunnable);
                progressUpdateRunnable = null;
            }
        }
    }
    
    /**
     * 设置视频数据源
     * 
     * @param url 视频URL
     * @param state 未使用
     * @param title 未使用
     */
    public void setUp(String url, boolean state, String title) {
        // An empty or null URL returns before anything changes, so the previous player, state and
        // URL stay as they were.
        if (url == null || url.isEmpty()) {
            Log.e(TAG, "setUp: URL为空");
            return;
        }
        
        // State and URL are reset before the try so an error callback reports the new URL and the
        // gated methods stop using the old player.
        currentUrl = url;
        currentState = CURRENT_STATE_PREPAREING;
        isPrepared = false;
        
        try {
            // 释放之前的MediaPlayer
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            
            // 创建新的MediaPlayer
            mediaPlayer = new MediaPlayer();
            
            // 设置数据源（支持Uri和本地路径）
            Uri videoUri = Uri.parse(url);
            mediaPlayer.setDataSource(getContext(), videoUri);
            
            // 设置Surface（如果已经创建）
            if (surfaceHolder != null && surfaceHolder.getSurface().isValid()) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            
            // 设置准备监听器
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Marking the player prepared with state PAUSE makes it wait for an explicit
                    // start; the pause calls are a guard in case the player is already running.
                    isPrepared = true;
                    currentState = CURRENT_STATE_PAUSE;
                    
                    // 立即暂停，防止自动播放
                    try {
                        if (mp.isPlaying()) {
                            mp.pause();
                        }
                        // 如果设置了holdPausedUntilExplicitStart，确保静音
                        if (holdPausedUntilExplicitStart) {
                            // Muting here covers the gap before applyHoldMuteState runs below.
                            mp.setVolume(0.0f, 0.0f);
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "onPrepared: 预暂停失败", e);
                    }
                    
                    // 设置播放速度
                    try {
                        // A failure to set the speed is only logged and does not stop the rest of
                        // the preparation.
                        PlaybackParams params = mp.getPlaybackParams();
                        params.setSpeed(playbackSpeed);
                        mp.setPlaybackParams(params);
                        Log.d(TAG, "onPrepared: 设置播放速度=" + playbackSpeed);
                    } catch (Exception e) {
                        Log.e(TAG, "onPrepared: 设置播放速度失败", e);
                    }
                    
                    // 准备完成 → pause() → 暂停计时器 → 更新按钮状态
                    enforcePausedStateAfterPrepare(mp);
                    // Now that isPrepared is true, this applies zero volume or userVolume
                    // according to the hold flag.
                    applyHoldMuteState();
                    
                    // 更新时间显示
                    long duration = mp.getDuration();
                    // Elapsed time starts at 00:00 with the real total shown next to it.
                    updateTimeDisplay(0, duration);
                    
                    Log.d(TAG, "onPrepared: 视频准备完成");
                    updatePlayPauseButton();
                    
                    // The callback runs last, after state and UI are settled, so it can call
                    // startAfterPrepared from inside onPrepared.
                    if (callback != null) {
                        callback.onPrepared(currentUrl);
                    }
                }
            });
            
            // 设置播放完成监听器
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // AUTO_COMPLETE lets a tap reach startPlayLogic, whose start() on a completed
                    // MediaPlayer plays again from the beginning.
                    currentState = CURRENT_STATE_AUTO_COMPLETE;
                    stopProgressUpdate();
                    updatePlayPauseButton();
                    Log.d(TAG, "onCompletion: 视频播放完成");
                    if (callback != null) {
                        callback.onAutoComplete(currentUrl);
                    }
                }
            });
            
            // 设置错误监听器
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    currentState = CURRENT_STATE_ERROR;
                    stopProgressUpdate();
                    updatePlayPauseButton();
                    Log.e(TAG, "onError: 视频播放错误, what=" + what + ", extra=" + extra);
                    if (callback != null) {
                        callback.onPlayError(currentUrl);
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also
                    // invoke the completion listener.
                    return true;
                }
            });
            
            // 异步准备
            mediaPlayer.prepareAsync();
            // prepareAsync returns at once; the outcome arrives later in onPrepared or onError.
            Log.d(TAG, "setUp: 设置视频URL=" + url + ", 开始准备");
            
        } catch (IOException e) {
            // Both catch branches do the same work: the state becomes ERROR and the callback hears
            // of it. The player is left unprepared, so the gated methods ignore it.
            Log.e(TAG, "setUp: 设置视频URL失败", e);
            currentState = CURRENT_STATE_ERROR;
            if (callback != null) {
                callback.onPlayError(currentUrl);
            }
        } catch (Exception e) {
            Log.e(TAG, "setUp: 设置视频URL失败", e);
            currentState = CURRENT_STATE_ERROR;
            if (callback != null) {
                callback.onPlayError(currentUrl);
            }
        }
    }
    
    /**
     * 获取视频时长（毫秒）
     */
    public long getDuration() {
        // Returns 0 before preparation or on failure, so callers must treat 0 as unknown.
        if (mediaPlayer != null && isPrepared) {
            try {
                return mediaPlayer.getDuration();
            } catch (Exception e) {
                Log.e(TAG, "getDuration: 获取时长失败", e);
            }
        }
        return 0;
    }
    
    /**
     * 获取当前播放位置（毫秒）
     */
    public long getCurrentPositionWhenPlaying() {
        if (mediaPlayer != null && isPrepared) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                Log.e(TAG, "getCurrentPositionWhenPlaying: 获取位置失败", e);
            }
        }
        return 0;
    }
    
    /**
     * 设置是否保持暂停直到显式启动
     */
    public void setHoldPausedUntilExplicitStart(boolean hold) {
        // The mute takes effect at once. Turning the hold on also pauses, but turning it off only
        // restores the volume and does not start playback.
        this.holdPausedUntilExplicitStart = hold;
        applyHoldMuteState();
        if (hold) {
            forcePausePlayback();
        }
    }
    
    /**
     * 应用holdPaused静音状态
     */
    private void applyHoldMuteState() {
        if (mediaPlayer != null && isPrepared) {
            try {
                // With the hold on, the target is 0.0f on both channels; otherwise it is
                // userVolume.
                float targetVolume = holdPausedUntilExplicitStart ? 0.0f : userVolume;
                mediaPlayer.setVolume(targetVolume, targetVolume);
            } catch (Exception e) {
                Log.w(TAG, "applyHoldMuteState: 设置音量失败", e);
            }
        }
    }
    
    /**
     * 获取holdPaused状态
     */
    public boolean isHoldPausedUntilExplicitStart() {
        return holdPausedUntilExplicitStart;
    }
    
    /**
     * 在prepared后强制暂停
     */
    private void enforcePausedStateAfterPrepare(MediaPlayer mp) {
        // Besides pausing, this stops any tick and shows the button, so the UI matches a paused
        // player after preparation.
        try {
            if (mp.isPlaying()) {
                mp.pause();
            }
        } catch (Exception e) {
            Log.w(TAG, "enforcePausedStateAfterPrepare: 暂停失败", e);
        }
        currentState = CURRENT_STATE_PAUSE;
        stopProgressUpdate();
        updatePlayPauseButton();
    }
    
    /**
     * 检查是否应该阻止启动
     */
    private boolean shouldBlockStart() {
        return holdPausedUntilExplicitStart;
    }
    
    /**
     * 跳转到指定位置（毫秒）
     */
    public void seekTo(long milliseconds) {
        if (mediaPlayer != null && isPrepared) {
            try {
                // SEEK_CLOSEST, available from API 26, seeks to the exact requested frame; the
                // older int overload may land on a nearby sync frame, and it takes the position
                // cast to int.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android 8.0+ 使用精确跳转
                    mediaPlayer.seekTo(milliseconds, MediaPlayer.SEEK_CLOSEST);
                } else {
                    // Android 7.1 及以下
                    mediaPlayer.seekTo((int) milliseconds);
                }
                Log.d(TAG, "seekTo: 跳转到位置=" + milliseconds + "ms");
            } catch (Exception e) {
                Log.e(TAG, "seekTo: 跳转失败", e);
            }
        }
    }
    
    /**
     * 异步 seek 到指定位置（毫秒）
     * 
     * @param milliseconds 目标位置（毫秒）
     * @param onSeekDone seek 完成后的回调
     */
    public void seekToAsync(long milliseconds, Runnable onSeekDone) {
        // In every path onSeekDone is posted to the main handler: after the seek completes, after
        // a failure, or at once when nothing is prepared.
        if (mediaPlayer != null && isPrepared) {
            try {
                // 设置 seek 完成监听器
                mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        // The listener removes itself on first use, so later seeks from seekTo or
                        // the seek bar do not run onSeekDone again.
                        mp.setOnSeekCompleteListener(null);
                        if (onSeekDone != null) {
                            mainHandler.post(onSeekDone);
                        }
                    }
                });
                
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android 8.0+ 使用精确跳转
                    mediaPlayer.seekTo(milliseconds, MediaPlayer.SEEK_CLOSEST);
                } else {
                    // Android 7.1 及以下
                    mediaPlayer.seekTo((int) milliseconds);
                }
                Log.d(TAG, "seekToAsync: 跳转到位置=" + milliseconds + "ms");
            } catch (Exception e) {
                Log.e(TAG, "seekToAsync: 跳转失败", e);
                mediaPlayer.setOnSeekCompleteListener(null);
                if (onSeekDone != null) {
                    mainHandler.post(onSeekDone);
                }
            }
        } else {
            if (onSeekDone != null) {
                mainHandler.post(onSeekDone);
            }
        }
    }
    
    /**
     * 暂停视频
     */
    public void onVideoPause() {
        forcePausePlayback();
    }
    
    /**
     * 强制暂停播放
     */
    public void forcePausePlayback() {
        // Does nothing before preparation; onPrepared pauses on its own in that case.
        if (mediaPlayer != null && isPrepared) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                currentState = CURRENT_STATE_PAUSE;
                stopProgressUpdate();
                updatePlayPauseButton();
                Log.d(TAG, "forcePausePlayback: 已暂停");
            } catch (Exception e) {
                Log.e(TAG, "forcePausePlayback: 暂停失败", e);
            }
        }
    }
    
    /**
     * 检查MediaPlayer是否正在播放
     */
    public boolean isMediaPlaying() {
        // Asks MediaPlayer directly, unlike isInPlayingState, which reads only currentState.
        if (mediaPlayer != null && isPrepared) {
            try {
                return mediaPlayer.isPlaying();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 恢复播放
     * 
     * @param fromUser 是否用户触发
     */
    public void onVideoResume(boolean fromUser) {
        // 如果设置了holdPausedUntilExplicitStart，忽略恢复请求
        if (shouldBlockStart()) {
            Log.d(TAG, "onVideoResume: holdPaused，忽略");
            return;
        }
        
        // Resumes only from PAUSE; NORMAL and AUTO_COMPLETE are left unchanged here and need
        // startPlayLogic instead.
        if (mediaPlayer != null && isPrepared) {
            try {
                // The hold is off at this point, so this restores userVolume before the sound
                // starts.
                applyHoldMuteState();
                if (currentState == CURRENT_STATE_PAUSE) {
                    mediaPlayer.start();
                    currentState = CURRENT_STATE_PLAYING;
                    startProgressUpdate();

                    updatePlayPauseButton();
                    Log.d(TAG, "onVideoResume: 恢复播放");
                }
            } catch (Exception e) {
                Log.e(TAG, "onVideoResume: 恢复播放失败", e);
            }
        }
    }
    
    /**
     * 开始播放逻辑
     */
    public void startPlayLogic() {
        // Starts from any state once prepared. When the player is not prepared, no start is
        // queued; the caller has to call startAfterPrepared from the onPrepared callback.
        if (shouldBlockStart()) {
            Log.d(TAG, "startPlayLogic: holdPaused，忽略");
            return;
        }
        
        if (mediaPlayer != null) {
            if (isPrepared) {
                // 已准备，直接播放
                try {
                    applyHoldMuteState();
                    mediaPlayer.start();
                    currentState = CURRENT_STATE_PLAYING;
                    startProgressUpdate();

                    updatePlayPauseButton();
                    Log.d(TAG, "startPlayLogic: 开始播放");
                } catch (Exception e) {
                    Log.e(TAG, "startPlayLogic: 开始播放失败", e);
                    // A failed start sets ERROR and shows the button, so a tap can no longer retry
                    // through this path.
                    currentState = CURRENT_STATE_ERROR;
                    updatePlayPauseButton();
                }
            } else {
                // 未准备，仅记录日志
                Log.d(TAG, "startPlayLogic: 视频未准备完成，等待onPrepared");
            }
        }
    }
    
    /**
     * 在准备完成后开始播放
     */
    public void startAfterPrepared() {
        if (shouldBlockStart()) {
            Log.d(TAG, "startAfterPrepared: holdPaused，忽略");
            return;
        }

        // Same start sequence as the prepared branch of startPlayLogic; it does nothing when
        // called before preparation.
        if (mediaPlayer != null && isPrepared) {
            try {
                applyHoldMuteState();
                mediaPlayer.start();
                currentState = CURRENT_STATE_PLAYING;
                startProgressUpdate();

                updatePlayPauseButton();
                Log.d(TAG, "startAfterPrepared: 开始播放");
            } catch (Exception e) {
                Log.e(TAG, "startAfterPrepared: 开始播放失败", e);
                currentState = CURRENT_STATE_ERROR;
                updatePlayPauseButton();
            }
        }
    }
    
    /**
     * 检查是否在播放状态
     */
    public boolean isInPlayingState() {
        return currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PLAYING_BUFFERING_START;
    }
    
    /**
     * 获取当前状态
     */
    public int getCurrentState() {
        return currentState;
    }
    
    /**
     * 获取当前播放器（返回包装类）
     */
    public MediaPlayerWrapper getCurrentPlayer() {
        // The wrapper takes a snapshot: its state does not follow later changes, and its player
        // reference may be released later by setUp or release.
        return new MediaPlayerWrapper(this, mediaPlayer, currentState);
    }
    
    /**
     * MediaPlayer包装类，兼容常用接口
     */
    public static class MediaPlayerWrapper {
        private CustomMediaVideoPlayer player;
        private MediaPlayer mediaPlayer;
        private int currentState;
        
        public MediaPlayerWrapper(CustomMediaVideoPlayer player, MediaPlayer mediaPlayer, int currentState) {
            this.player = player;
            this.mediaPlayer = mediaPlayer;
            this.currentState = currentState;
        }
        
        public int getCurrentState() {
            return currentState;
        }
        
        public MediaPlayer getMediaPlayer() {
            return mediaPlayer;
        }
        
        /**
         * Delegates to the view, so the isPrepared gate applies, whereas getCurrentPosition below
         * calls the held player directly and maps any exception to 0.
         */
        public long getCurrentPositionWhenPlaying() {
            return player != null ? player.getCurrentPositionWhenPlaying() : 0;
        }
        
        public int getCurrentPosition() {
            if (mediaPlayer != null) {
                try {
                    return mediaPlayer.getCurrentPosition();
                } catch (Exception e) {
                    return 0;
                }
            }
            return 0;
        }
        
        public void setNeedShowWifiTip(boolean need) {
            // 空实现
        }
    }
    
    /**
     * 设置回调
     */
    public void setVideoPlayerCallback(VideoPlayerCallback callback) {
        this.callback = callback;
    }
    
    /**
     * 设置播放速度
     */
    public void setSpeed(float speed) {
        // The speed is stored even when the player is not prepared, and onPrepared applies it
        // then.
        playbackSpeed = speed;
        if (mediaPlayer != null && isPrepared) {
            try {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(playbackSpeed);
                mediaPlayer.setPlaybackParams(params);
                Log.d(TAG, "setSpeed: 设置播放速度=" + playbackSpeed);
                
                // After the speed is applied, these branches pause again if the player is running
                // while the hold is on or while the state is not a playing one.
                if (holdPausedUntilExplicitStart) {
                    forcePausePlayback();
                    applyHoldMuteState();
                } else if (!isInPlayingState() && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            } catch (Exception e) {
                Log.e(TAG, "setSpeed: 设置播放速度失败", e);
            }
        }
    }
    
    /**
     * 获取播放速度
     */
    public float getSpeed() {
        return playbackSpeed;
    }
    
    /**
     * 释放资源
     */
    public void release() {
        try {
            stopProgressUpdate();
            // Stopping before releasing ends playback first; the views and surface stay, so setUp
            // can be called again on the same view.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Resetting to NORMAL and unprepared makes the gated methods inert until the next
            // setUp.
            currentState = CURRENT_STATE_NORMAL;
            isPrepared = false;
            Log.d(TAG, "release: 释放资源");
        } catch (Exception e) {
            Log.e(TAG, "release: 释放资源失败", e);
        }
    }
    
    /**
     * 设置圆角（通过ViewOutlineProvider裁剪实现）
     */
    public void setCornerRadius(final float radius) {
        // 使用ViewOutlineProvider实现圆角裁剪
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline uses the view's current size each time it is computed, so the
                // rounded corners follow resizes; the radius is in pixels.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Clipping to the outline is what makes the rounded corners cut the video and the
        // controls.
        setClipToOutline(true);
    }
    
    /**
     * 获取返回按钮（无返回按钮，返回null）
     */
    public View getBackButton() {
        return null;
    }
    
    /**
     * 获取全屏按钮（无全屏按钮，返回null）
     */
    public View getFullscreenButton() {
        return null;
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching always releases the player, so a view that is attached again needs a new setUp
        // before a tap or start can play anything.
        release();
    }
}
