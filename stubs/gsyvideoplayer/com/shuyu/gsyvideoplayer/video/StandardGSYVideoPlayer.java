package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Stand-in for GSYVideoPlayer (not served by any registry): a plain player view on the
 * platform's VideoView. A tap plays or pauses; the callback hears prepared, completion, errors
 * and taps on start. No full screen, so it has no back or full-screen button.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private MediaPlayer mediaPlayer;
    private GSYSampleCallBack callBack;
    private String url;
    private long seekOnStart;
    private float speed = 1f;
    private boolean playing;
    private boolean pausedByPage;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            applySpeed();
            if (seekOnStart > 0) {
                mp.seekTo((int) seekOnStart);
            }
            if (callBack != null) {
                callBack.onPrepared(url);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            playing = false;
            if (callBack != null) {
                callBack.onAutoComplete(url);
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            playing = false;
            if (callBack != null) {
                callBack.onPlayError(url);
            }
            return true;
        });
        setOnClickListener(v -> {
            if (playing) {
                videoView.pause();
                playing = false;
            } else {
                if (callBack != null) {
                    callBack.onClickStartIcon(url);
                }
                startPlayLogic();
            }
        });
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    /** Sets the address to play; nothing is cached. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // Always returns true, whatever the address.
        this.url = url;
        return true;
    }

    /** The cover stays where the page put it; the page hides it once the video is prepared. */
    public void setThumbImageView(View view) {
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        GSYVideoManager.register(this);
        if (mediaPlayer == null) {
            videoView.setVideoURI(Uri.parse(url));
        }
        videoView.start();
        playing = true;
        pausedByPage = false;
    }

    public void onVideoPause() {
        if (playing) {
            videoView.pause();
            playing = false;
            pausedByPage = true;
        }
    }

    public void onVideoResume() {
        if (pausedByPage) {
            pausedByPage = false;
            videoView.start();
            playing = true;
        }
    }

    public void release() {
        videoView.stopPlayback();
        mediaPlayer = null;
        playing = false;
        pausedByPage = false;
        GSYVideoManager.unregister(this);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    private void applySpeed() {
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }

    public boolean isInPlayingState() {
        return playing;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * Returns null here, as getFullscreenButton below also does. GSYVideoPlayer's standard player
     * returns the view from its layout, so a caller here must check for null before using either
     * button.
     */
    public View getBackButton() {
        return null;
    }

    public View getFullscreenButton() {
        return null;
    }

    public boolean isIfCurrentIsFullscreen() {
        return false;
    }

    public void onBackFullscreen() {
    }
}
