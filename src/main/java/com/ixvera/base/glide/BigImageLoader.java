/*
 * Image loader for the preview library: displayImage loads each path into its ImageView through
 * Glide, bound to the given context.
 */
package com.ixvera.base.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * 大图预览的图片加载（Glide）
 */
public class BigImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
