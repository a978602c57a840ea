package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the image previewer's loader contract (not served by Maven Central): the app's
 * image loader, handed to ZoomMediaLoader, draws one image into the preview's ImageView.
 */
public interface IZoomMediaLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
