package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer (not served by any registry): the player's events; a page
 * overrides the ones it needs.
 */
public class GSYSampleCallBack {

    /** The video is ready and starts playing. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The video played to its end. */
    public void onAutoComplete(String url, Object... objects) {
    }

    /** The video cannot be played. */
    public void onPlayError(String url, Object... objects) {
    }

    /** The user tapped the player to start it. */
    public void onClickStartIcon(String url, Object... objects) {
    }
}
