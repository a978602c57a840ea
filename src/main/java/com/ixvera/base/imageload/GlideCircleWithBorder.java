/*
 * Glide transformation that circle-crops the image to the requested size. When borderWidth is
 * positive, it also strokes a ring of borderColor along the inside edge. equals, hashCode and
 * updateDiskCacheKey all depend on the width and color. This lets Glide's memory and disk caches
 * tell transforms with different borders apart.
 */
package com.ixvera.base.imageload;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆形裁剪，外圈描边（宽度为 0 时不描边）
 */
public class GlideCircleWithBorder extends BitmapTransformation {

    private static final String ID = "com.ixvera.base.imageload.GlideCircleWithBorder";
    private final int borderWidth;
    private final int borderColor;

    public GlideCircleWithBorder(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The border is drawn directly onto the circle-cropped result, and that same bitmap is
        // returned.
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderWidth > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            float r = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
            // A stroke is centered on its path, so the radius is reduced by half the width to keep
            // the ring inside the bitmap. For example, a 100px circle (r=50) with width 4 strokes
            // at r=48, covering radii 46 to 50.
            new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, r - borderWidth / 2f, paint);
        }
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleWithBorder && ((GlideCircleWithBorder) o).borderWidth == borderWidth
                && ((GlideCircleWithBorder) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Mixes in width and color, so equal transforms always share a hash, as Glide's cache keys
        // require.
        return ID.hashCode() + borderWidth * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by the width digits and then the color digits, encoded as
        // UTF-8.
        messageDigest.update((ID + borderWidth + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
