/*
 * Declares the callbacks a video player reports to, each given the video's url; the resume and
 * start-icon callbacks return a boolean to the player.
 */
package com.tortator.yuya.ui.home.widget.listener;

public interface VideoPlayerCallback {
    void onPrepared(String url);

    void onAutoComplete(String url);

    void onClickStop(String url);

    void onClickStopFullscreen(String url);

    boolean onClickResume(String url);

    boolean onClickResumeFullscreen(String url);

    void onPlayError(String url);

    boolean onClickStartIcon(String url);

    void onSeekComplete(String url, long position);
}
