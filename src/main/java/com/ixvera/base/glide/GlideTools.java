/*
 * Loads an image into an ImageView with Glide as a side effect of building. The Builder collects
 * the source, placeholder and error drawables, target size, memory-cache flag, circle or
 * rounded-corner transform and disk cache strategy. onCreate passes the builder to the
 * constructor, which checks it, turns it into RequestOptions and starts the load at once. String
 * sources go through getOssURL, which leaves absolute URLs and device storage paths alone and
 * prefixes anything else with a base taken from a system property. The created object keeps no
 * state, so each onCreate call starts a separate load.
 */
package com.ixvera.base.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideTools {

    /**
     * Fails fast with a RuntimeException when the context or target view is missing; the optional
     * fields carry sentinel defaults meaning "not set".
     */
    public GlideTools(final Builder builder) {
        if (builder.context == null) {
            throw new RuntimeException("未设置上下文");
        }
        if (builder.imageView == null) {
            throw new RuntimeException("未设置要展示的控件");
        }

        // An option is applied only when its field differs from its unset value: 0 for the
        // drawables, -1 for size and radius, null for the strategy.
        RequestOptions options = new RequestOptions();
        // 设置占位图
        if (builder.placeholderImage != 0) {
            options.placeholder(builder.placeholderImage);
        }
        // 错误图
        if (builder.errorImage != 0) {
            options.error(builder.errorImage);
        }
        // 设置想要加载的图片尺寸（不一定和原始图片的大小相同），接收两个参数（宽和高）
        if (builder.width != -1 && builder.height != -1) {
            // Override happens only when both sides are set; for example, width 200 with height
            // left at -1 leaves the size untouched.
            options.override(builder.width, builder.height);
        }
        // 图片缓存
        options.skipMemoryCache(builder.isCache);
        // 裁剪成圆形
        if (builder.isCircleCrop) {
            options.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }
        // 设置人为圆形之后，不能再调用 RoundedCorners
        if (builder.isCircleCrop && builder.radius != -1) {
            // Circle crop and a radius are mutually exclusive. The check runs before Glide is
            // called, so the throw leaves nothing loading.
            throw new RuntimeException("不能为圆形图片设置圆角");
        }
        // 添加圆角效果
        if (builder.radius != -1) {
            // Center-crops before rounding so the corners are cut from an image that already fills
            // the target.
            options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(builder.radius)));
        }
        // 设置缓存策略
        if (builder.strategy != null) {
            options.diskCacheStrategy(builder.strategy);
        }
        // String sources are resolved through getOssURL; resource IDs set with the int overload go
        // to Glide unchanged.
        Glide.with(builder.context)
                .load(builder.path instanceof String ? getOssURL(String.valueOf(builder.path)) : builder.path)
                .apply(options)
                .into(builder.imageView);
    }

    public static String getOssURL(String path) {
        if (path.contains("http://") || path.contains("https://")) {
            return path;
        }
        if (path.startsWith("/storage/emulated")) {
            return path;
        }
        return System.getProperty("yuya.backend", "https://media.oss.example/") + path;
    }

    public static final class Builder {
        private Context context;
        private Object path;
        private ImageView imageView;
        private int placeholderImage = 0;
        private int errorImage = 0;
        // 宽，默认-1
        private int width = -1;
        // 高，默认-1
        private int height = -1;
        // 设置允许从内存中读取图片：true：不允许，false：允许，默认为 : true
        private boolean isCache = true;
        // 是否是圆形图片
        private boolean isCircleCrop = false;
        // 圆角半径，默认-1
        private int radius = -1;
        // 缓存策略
        private DiskCacheStrategy strategy;

        /**
         * Only the context is taken up front; the view must also be set before onCreate or
         * construction throws.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImagePath(String path) {
            this.path = path;
            return this;
        }

        public Builder setImagePath(int resId) {
            this.path = resId;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setPlaceholderImage(int placeholderImage) {
            this.placeholderImage = placeholderImage;
            return this;
        }

        public Builder setErrorImage(int errorImage) {
            this.errorImage = errorImage;
            return this;
        }

        public Builder setImageWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setImageHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Stores the inverse because the field feeds skipMemoryCache directly: isCache(true)
         * stores false so Glide may read from memory, while the default true skips the memory
         * cache.
         */
        public Builder isCache(boolean cache) {
            this.isCache = !cache;
            return this;
        }

        public Builder isCircleCrop(boolean isCircle) {
            this.isCircleCrop = isCircle;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setDiskCacheStrategy(DiskCacheStrategy strategy) {
            this.strategy = strategy;
            return this;
        }

        /**
         * Starts the load immediately; the returned object has no members to call.
         */
        public GlideTools onCreate() {
            return new GlideTools(this);
        }

    }
}
