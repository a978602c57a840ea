package com.previewlibrary.enitity;

/**
 * Stand-in for the image previewer's item contract (not served by Maven Central): one image the
 * preview screen shows, by its URL or local path.
 */
public interface IThumbViewInfo {

    String getUrl();
}
