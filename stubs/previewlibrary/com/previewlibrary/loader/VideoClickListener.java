package com.previewlibrary.loader;

/**
 * Stand-in for the image previewer's video tap callback (not served by Maven Central).
 */
public interface VideoClickListener {

    void onPlayerVideo(String url);
}
