/*
 * Plays one audio clip at a time through a single MediaPlayer held by a lazily created shared
 * instance. playAudio turns a relative path into a full URL, replaces any earlier player, prepares
 * it asynchronously and starts it in onPrepared after applying the stored speed. The completion
 * and error callbacks release the player. The player, the current URL, the listener and the speed
 * are shared by all callers. Calling playAudio again with the URL that is playing works as a
 * toggle and stops it. The word and sentence helpers only choose between a preferred path and a
 * fallback path before calling playAudio.
 */
package com.tortator.yuya.utils;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.text.TextUtils;
import android.util.Log;

import com.ixvera.frame.base.app.BaseRequestApi;

import java.io.IOException;

/**
 * 音频播放工具
 */
public class AudioPlayerUtil {

    private static final String TAG = "AudioPlayerUtil";
    /**
     * Single shared instance, so starting any clip from anywhere stops whatever another caller was
     * playing.
     */
    private static AudioPlayerUtil instance;

    // 使用系统自带的MediaPlayer进行播放
    private MediaPlayer mediaPlayer;
    
    // 播放监听器
    private OnPlayListener onPlayListener;
    
    // 当前播放的音频URL，用于判断是否是重复点击
    private String currentAudioUrl;
    
    // 播放速度
    private float playbackSpeed = 1.0f;

    private AudioPlayerUtil() {
    }

    /**
     * Checks, locks, then checks again, so only the first caller to reach the lock creates the
     * instance.
     */
    public static AudioPlayerUtil getInstance() {
        if (instance == null) {
            synchronized (AudioPlayerUtil.class) {
                if (instance == null) {
                    instance = new AudioPlayerUtil();
                }
            }
        }
        return instance;
    }
    
    /**
     * 播放音频文件（用户录音、音频URL等）
     * @param url 音频URL
     * @param listener 播放监听器
     */
    public void playAudio(String url, OnPlayListener listener) {
        // An empty URL is reported to the listener passed in, not to the stored one, and current
        // playback is left running.
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onError("音频地址为空");
            }
            return;
        }
        
        // 检查是否是同一个音频在播放中，如果是则停止播放
        if (mediaPlayer != null && mediaPlayer.isPlaying() && url.equals(currentAudioUrl)) {
            stop();
            return;
        }
        
        // 停止当前播放
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
        }
        
        // 保存监听器和URL
        this.onPlayListener = listener;
        this.currentAudioUrl = url;

        // 构建完整的URL
        String fullUrl = getFullAudioUrl(url);
        
        // releaseMediaPlayer disposes of a player left paused or still preparing, which the
        // isPlaying() checks above skip.
        try {
            // 释放之前的MediaPlayer
            releaseMediaPlayer();
            
            // 创建新的MediaPlayer
            mediaPlayer = new MediaPlayer();
            // setDataSource can throw IOException, handled by the catch below. prepareAsync
            // returns at once, and playback begins only in onPrepared.
            mediaPlayer.setDataSource(fullUrl);
            mediaPlayer.prepareAsync();
            
            // 设置准备完成监听器
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 在开始播放前设置播放速度
                    // Speed is applied before start(). If setting it fails, the error is
                    // logged and the clip still plays at the player's own speed.
                    applyPlaybackSpeed(mp);
                    
                    // 开始播放
                    mp.start();
                    // onStart is reported only once start() has actually been called, not when
                    // playAudio returns.
                    if (onPlayListener != null) {
                        onPlayListener.onStart();
                    }
                }
            });
            
            // 设置播放完成监听器
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                // Releasing here nulls mediaPlayer, so isPlaying() becomes false and a later
                // playAudio with the same URL plays it again instead of treating it as a toggle.
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 在释放前保存监听器引用
                    OnPlayListener listener = onPlayListener;
                    
                    // 先释放资源，再调用回调
                    releaseMediaPlayer();
                    
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            });
            
            // 设置错误监听器
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and onComplete is not reported after onError.
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // 根据错误类型提供更具体的错误信息
                    String errorMessage = "播放失败";
                    // Only two codes get specific text. For example, what ==
                    // MEDIA_ERROR_SERVER_DIED gives "服务器错误", while any other code keeps the
                    // generic "播放失败". The extra code is not consulted.
                    switch (what) {
                        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                            errorMessage = "服务器错误";
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                            errorMessage = "不支持的音频格式";
                            break;
                    }
                    // 先调用回调，再释放资源
                    if (onPlayListener != null) {
                        onPlayListener.onError(errorMessage);
                    }
                    
                    releaseMediaPlayer();
                    
                    // 返回true表示已处理错误
                    return true;
                }
            });
            
        } catch (IOException e) {
            // The half-built player is released after the listener is told, so the next call
            // starts from a null player.
            Log.e(TAG, "播放音频失败", e);
            if (onPlayListener != null) {
                onPlayListener.onError("播放失败：" + e.getMessage());
            }
            releaseMediaPlayer();
        }
    }
    
    /**
     * 播放单词音频
     * @param wordAudioSystem 首选的单词音频路径
     * @param wordAudio 备用的单词音频路径
     * @param listener 播放监听器
     */
    public void playWordAudio(String wordAudioSystem, String wordAudio, OnPlayListener listener) {
        // 优先播放首选音频，为空时播放备用音频
        String audioUrl = TextUtils.isEmpty(wordAudioSystem) ? wordAudio : wordAudioSystem;
        // Example: ("", "a.mp3") plays a.mp3. If both paths are empty, playAudio reports the
        // empty-address error.
        playAudio(audioUrl, listener);
    }

    /**
     * 播放单词音频（无监听器）
     * @param wordAudioSystem 首选的单词音频路径
     * @param wordAudio 备用的单词音频路径
     */
    public void playWordAudio(String wordAudioSystem, String wordAudio) {
        // With a null listener, the stored listener is replaced by null, so an earlier caller gets
        // no callbacks for this clip.
        playWordAudio(wordAudioSystem, wordAudio, null);
    }

    /**
     * 播放例句音频
     * @param sentenceAudioSystem 首选的例句音频路径
     * @param sentenceAudio 备用的例句音频路径
     * @param listener 播放监听器
     */
    public void playSentenceAudio(String sentenceAudioSystem, String sentenceAudio, OnPlayListener listener) {
        // 优先播放首选音频，为空时播放备用音频
        String audioUrl = TextUtils.isEmpty(sentenceAudioSystem) ? sentenceAudio : sentenceAudioSystem;
        // Same preferred-then-fallback rule as playWordAudio.
        playAudio(audioUrl, listener);
    }

    /**
     * 播放例句音频（无监听器）
     * @param sentenceAudioSystem 首选的例句音频路径
     * @param sentenceAudio 备用的例句音频路径
     */
    public void playSentenceAudio(String sentenceAudioSystem, String sentenceAudio) {
        playSentenceAudio(sentenceAudioSystem, sentenceAudio, null);
    }

    /**
     * 停止播放
     */
    public void stop() {
        // Also works when nothing is playing. A paused or preparing player is still released, and
        // onStop is still reported.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        releaseMediaPlayer();
        if (onPlayListener != null) {
            onPlayListener.onStop();
        }
    }

    /**
     * 暂停播放（暂停的是系统MediaPlayer）
     */
    public void pause() {
        // Does nothing, and reports nothing, unless a clip is actually playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (onPlayListener != null) {
                onPlayListener.onPause();
            }
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        // The speed is reapplied because setPlaybackSpeed only reaches a playing player, so a
        // speed changed while paused takes effect here. An IllegalStateException from start() is
        // only logged, and onResume is not reported.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            try {
                applyPlaybackSpeed(mediaPlayer);
                mediaPlayer.start();
                if (onPlayListener != null) {
                    onPlayListener.onResume();
                }
            } catch (IllegalStateException e) {
                Log.e(TAG, "恢复播放失败", e);
            }
        }
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // False while a clip is preparing or paused, not only when nothing is loaded.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 获取完整的音频URL
     * @param url 相对路径URL
     * @return 完整的音频URL
     */
    private String getFullAudioUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // 如果已经是完整的URL，直接返回
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("/") || url.startsWith("file://")) {
            return url;
        }

        // 否则拼接base URL
        return BaseRequestApi.getImageUrl(url);
    }

    /**
     * 释放MediaPlayer资源
     */
    private void releaseMediaPlayer() {
        // reset then release. Any exception is logged, and the finally block always clears both
        // fields so no state points at a released player.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset(); // 重置状态
                mediaPlayer.release();
            } catch (Exception e) {
                Log.e(TAG, "释放MediaPlayer失败", e);
            } finally {
                mediaPlayer = null;
                currentAudioUrl = null;
            }
        }
    }
    
    /**
     * 设置播放速度
     * @param speed 播放速度
     */
    public void setPlaybackSpeed(float speed) {
        // The stored speed outlives the current clip and is applied in every onPrepared and
        // resume. When nothing is playing, the value is only stored.
        playbackSpeed = speed;
        
        // 如果当前正在播放，立即应用新的播放速度
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            applyPlaybackSpeed(mediaPlayer);
        }
    }

    /** Sets the stored speed on the player; a failure is only logged. */
    private void applyPlaybackSpeed(MediaPlayer player) {
        // Any exception from reading or writing the params, for example an unsupported rate, is
        // logged and playback continues at the player's current speed.
        try {
            PlaybackParams params = player.getPlaybackParams();
            params.setSpeed(playbackSpeed);
            player.setPlaybackParams(params);
        } catch (Exception e) {
            Log.e(TAG, "设置播放速度失败", e);
        }
    }
    
    /**
     * 获取当前播放速度
     * @return 当前播放速度
     */
    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    /**
     * 释放所有资源
     */
    public void release() {
        // stop() runs first, so the listener still receives onStop before it is dropped.
        stop();
        onPlayListener = null;
        // 重置播放速度为默认值
        playbackSpeed = 1.0f;
    }

    /**
     * 播放监听器
     */
    public interface OnPlayListener {
        /**
         * 播放开始
         */
        void onStart();

        /**
         * 播放完成
         */
        void onComplete();

        /**
         * 播放失败
         */
        void onError(String error);

        /**
         * 播放停止
         */
        void onStop();
        
        /**
         * 播放暂停
         */
        void onPause();
        
        /**
         * 播放恢复
         */
        void onResume();
    }
}
