/*
 * Static helpers that start Glide loads into ImageView targets, each with different placeholder,
 * caching and transform choices. The net-image loaders pass their URL through getOssURL, which
 * puts a base in front of relative paths, while the round, circle and location loaders use the URL
 * as given. The optimized path first settles a target size, taken from the arguments or from twice
 * the view's measured size with a cap. It then builds options in loadNetImageOptimizedInternal
 * and, on a mark-invalidation decode failure, retries once at a smaller size from a posted
 * runnable.
 */
package com.ixvera.base.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {
    /**
     * 加载网络图片
     */
    public static void loadNetImage(Context activity, String url, ImageView iv) {
        // A null context returns without loading; the ImageView itself is not checked.
        if (activity == null) {
            return;
        }
        // RESOURCE caches only the decoded, fitCenter-transformed result, not the downloaded
        // bytes.
        Glide.with(activity).load(getOssURL(url)).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv);
    }

    /**
     * Same as the three-argument loader plus an error image, but without the null-context check.
     */
    public static void loadNetImage(Context activity, String url, int errorDefualtImg, ImageView iv) {
        Glide.with(activity).load(getOssURL(url)).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(errorDefualtImg).into(iv);
    }

    /**
     * 优化加载网络图片 - 默认带占位符
     *
     * @param activity         上下文
     * @param url              图片URL
     * @param errorDefualtImg  错误/占位图
     * @param iv               目标ImageView
     * @param targetWidth      目标宽度(px)
     * @param targetHeight     目标高度(px)
     */
    public static void loadNetImageOptimized(Context activity, String url, int errorDefualtImg, ImageView iv, int targetWidth, int targetHeight) {
        // Delegates with usePlaceholder true, so errorDefualtImg is shown while loading.
        loadNetImageOptimized(activity, url, errorDefualtImg, iv, targetWidth, targetHeight, true);
    }

    /**
     * 优化加载网络图片
     *
     * @param activity         上下文
     * @param url              图片URL
     * @param errorDefualtImg  错误/占位图
     * @param iv               目标ImageView
     * @param targetWidth      目标宽度(px)
     * @param targetHeight     目标高度(px)
     * @param usePlaceholder   是否使用占位图（true=占位图，false=保持当前内容）
     */
    public static void loadNetImageOptimized(Context activity, String url, int errorDefualtImg, ImageView iv, int targetWidth, int targetHeight, boolean usePlaceholder) {
        // Returns without loading when either the context or the view is null.
        if (activity == null || iv == null) {
            return;
        }
        
        // 如果未指定尺寸，尝试获取ImageView的实际大小
        if (targetWidth <= 0 && targetHeight <= 0) {
            // The view is measured only when neither size is positive; if one size is positive,
            // both sizes pass through unchanged.
            int viewWidth = iv.getWidth();
            int viewHeight = iv.getHeight();
            // For example, a 300x200 view asks for 600x400, and a view 1400px wide is capped at
            // 2560.
            if (viewWidth > 0 && viewHeight > 0) {
                // 限制最大尺寸，避免加载过大的图片（最大支持2560px）
                targetWidth = Math.min(viewWidth * 2, 2560);
                targetHeight = Math.min(viewHeight * 2, 2560);
            } else {
                // 如果无法获取尺寸，使用视图布局后的尺寸
                iv.post(new Runnable() {
                    @Override
                    public void run() {
                        // This runs later from the view's message queue; if the view still has no
                        // size then, 1920x1080 is requested.
                        int width = iv.getWidth();
                        int height = iv.getHeight();
                        if (width > 0 && height > 0) {
                            // 限制最大尺寸，避免加载过大的图片（最大支持2560px）
                            int finalWidth = Math.min(width * 2, 2560);
                            int finalHeight = Math.min(height * 2, 2560);
                            loadNetImageOptimizedInternal(activity, url, errorDefualtImg, iv, finalWidth, finalHeight, usePlaceholder);
                        } else {
                            // 如果仍然无法获取，使用默认值
                            loadNetImageOptimizedInternal(activity, url, errorDefualtImg, iv, 1920, 1080, usePlaceholder);
                        }
                    }
                });
                // In this case only the posted runnable starts the load, so nothing is requested
                // synchronously.
                return;
            }
        }
        
        loadNetImageOptimizedInternal(activity, url, errorDefualtImg, iv, targetWidth, targetHeight, usePlaceholder);
    }

    /**
     * 内部加载方法
     */
    private static void loadNetImageOptimizedInternal(Context activity, String url, int errorDefualtImg, ImageView iv, int targetWidth, int targetHeight, boolean usePlaceholder) {
        // The error image is always set, and the placeholder depends on usePlaceholder.
        RequestOptions options = new RequestOptions();
        // 设置错误占位图（总是显示）
        options.error(errorDefualtImg);
        // 根据参数决定是否使用占位图
        if (usePlaceholder) {
            options.placeholder(errorDefualtImg);
        } else {
            // 不使用占位图，保持ImageView当前的内容
            Drawable currentDrawable = copyDrawable(iv, iv.getDrawable());
            if (currentDrawable != null) {
                options.placeholder(currentDrawable);
            }
        }
        // DATA caches the source bytes, so requests for the same URL at different override sizes
        // can reuse one download.
        options.diskCacheStrategy(DiskCacheStrategy.DATA); // 缓存原始数据
        // 启用内存缓存
        options.skipMemoryCache(false);
        // 使用fitCenter保持图片完整显示
        options.fitCenter();
        // 设置目标尺寸，Glide会自动调整原始图片到指定尺寸
        options.override(targetWidth, targetHeight);
        
        // Copies used by the listener and by its retry below.
        final boolean finalUsePlaceholder = usePlaceholder;
        final ImageView finalIv = iv;
        final int finalTargetWidth = targetWidth;
        final int finalTargetHeight = targetHeight;
        
        Glide.with(activity)
                .load(getOssURL(url))
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Only failures whose message mentions a mark invalidation are retried,
                        // once, with options rebuilt like the original but at half the size.
                        if (e != null) {
                            String errorMsg = e.getMessage();
                            if (errorMsg != null && 
                                (errorMsg.contains("InvalidMarkException") || 
                                 errorMsg.contains("Mark has been invalidated"))) {
                                // 以较小的尺寸重新加载
                                RequestOptions fallbackOptions = new RequestOptions();
                                fallbackOptions.error(errorDefualtImg);
                                if (finalUsePlaceholder) {
                                    fallbackOptions.placeholder(errorDefualtImg);
                                } else {
                                    // Unlike the first request, the view's current drawable is
                                    // used directly here instead of being copied.
                                    Drawable currentDrawable = finalIv.getDrawable();
                                    if (currentDrawable != null) {
                                        fallbackOptions.placeholder(currentDrawable);
                                    }
                                }
                                fallbackOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                                fallbackOptions.fitCenter();
                                // For example, a 2560x2560 target retries at min(1280,1200)=1200
                                // by min(1280,800)=800, while 600x400 retries at 300x200.
                                int fallbackWidth = Math.min(finalTargetWidth / 2, 1200);
                                int fallbackHeight = Math.min(finalTargetHeight / 2, 800);
                                fallbackOptions.override(fallbackWidth, fallbackHeight);
                                
                                // The retry request has no listener, so a second failure shows the
                                // error image instead of retrying again.
                                finalIv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(activity)
                                                .load(getOssURL(url))
                                                .apply(fallbackOptions)
                                                .into(finalIv);
                                    }
                                });
                                // Returning true stops Glide from applying the error image to the
                                // target, which leaves the posted retry to fill it.
                                return true; // 已处理
                            }
                        }
                        // Any other failure returns false, so Glide shows the error image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false; // 让Glide继续处理显示
                    }
                })
                .into(iv);
    }

    /**
     * 根据ImageView尺寸自动优化加载网络图片
     * 适用于无法获取具体尺寸的场景，自动根据View尺寸加载
     */
    public static void loadNetImageAutoOptimized(Context activity, String url, int errorDefualtImg, ImageView iv) {
        if (activity == null || iv == null) {
            return;
        }
        
        int viewWidth = iv.getWidth();
        int viewHeight = iv.getHeight();
        
        // Unlike the measuring in loadNetImageOptimized, twice the view size is not capped here;
        // for example, a 300x200 view requests 600x400.
        if (viewWidth > 0 && viewHeight > 0) {
            // 使用实际显示尺寸的2倍（考虑高清屏）
            int targetWidth = viewWidth * 2;
            int targetHeight = viewHeight * 2;
            loadNetImageOptimized(activity, url, errorDefualtImg, iv, targetWidth, targetHeight);
        } else {
            // 如果View尺寸未知，使用视图布局完成后的尺寸
            iv.post(new Runnable() {
                @Override
                public void run() {
                    int width = iv.getWidth();
                    int height = iv.getHeight();
                    // If the view still has no size after the posted pass, 1600x1200 is requested.
                    if (width > 0 && height > 0) {
                        loadNetImageOptimized(activity, url, errorDefualtImg, iv, width * 2, height * 2);
                    } else {
                        // 仍然无法获取，使用默认尺寸
                        loadNetImageOptimized(activity, url, errorDefualtImg, iv, 800 * 2, 600 * 2);
                    }
                }
            });
        }
    }
    /**
     * Takes separate placeholder and error images; the context is not null-checked.
     */
    public static void loadNetImage(Context activity,String url,int palceholderDefualtImg,int errorDefualtImg,ImageView iv){
        Glide.with(activity).load(getOssURL(url)).placeholder(palceholderDefualtImg)
                .error(errorDefualtImg).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv);
    }

    public static void loadLocalImage(Context mContext, ImageView iv, int resId, int errorDefualtImg) {
        // A null view throws IllegalArgumentException here instead of returning quietly.
        if (iv == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions();
        options.error(errorDefualtImg);
        options.placeholder(errorDefualtImg);
        // 保存处理过的小图片
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE); //只缓存转换后的图片
        // 启用内存缓存
        options.skipMemoryCache(false);
        // Loads a resource ID directly, not through getOssURL; the listener returns false in both
        // callbacks, so Glide's own placeholder and error handling apply.
        Glide.with(mContext).
                load(resId).
                apply(options).
                listener(new RequestListener<Drawable>() {
                             @Override
                             public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                 return false;
                             }

                             @Override
                             public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                 return false;
                             }
                         }
                ).into(iv);
    }

    /**
     * Loads url as given, without getOssURL, rounded by GlideRoundTransform with the round
     * argument. thumbnail(0.3f) shows a 30%-size version first, and any exception thrown while
     * building the request is caught and ignored.
     */
    public static void displayRound(Context context, ImageView imageView,
                                    String url, int placeholderIageId, int round) {
        try {
            RequestOptions options = new RequestOptions();
            options.error(placeholderIageId);
            options.placeholder(placeholderIageId);
            options.transform(new GlideRoundTransform(round));
            options.diskCacheStrategy(DiskCacheStrategy.ALL);//保存所有图片
            // 启用内存缓存
            options.skipMemoryCache(false);
            // 加载图片
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f)
                    .into(imageView);

        } catch (Exception e) {
        }
    }
    /**
     * Same as the displayRound that takes a placeholder, but with no transform.
     */
    public static void location(Context context, ImageView imageView,
                                String url, int placeholderIageId) {

        try {
            RequestOptions options = new RequestOptions();
            options.error(placeholderIageId);
            options.placeholder(placeholderIageId);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);//保存所有图片
            // 启用内存缓存
            options.skipMemoryCache(false);
            // 加载图片
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f)
                    .into(imageView);

        } catch (Exception e) {
        }
    }
    /**
     * Rounded load with no placeholder or error image.
     */
    public static void displayRound(Context context, ImageView imageView,
                                    String url, int round) {
        try {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(round));
            options.diskCacheStrategy(DiskCacheStrategy.ALL);//保存所有图片
            // 启用内存缓存
            options.skipMemoryCache(false);
            // 加载图片
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f)
                    .into(imageView);

        } catch (Exception e) {
        }
    }
    /**
     * Rounded with a fixed radius argument of 5 and only an error image.
     */
    public static void displayRoundError(Context context, ImageView imageView,
                                    String url, int PicDefultImg) {
        try {
            RequestOptions options = new RequestOptions();
            options.error(PicDefultImg);
            options.transform(new GlideRoundTransform(5));
            options.diskCacheStrategy(DiskCacheStrategy.ALL);//保存所有图片
            // 启用内存缓存
            options.skipMemoryCache(false);
            // 加载图片
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f)
                    .into(imageView);

        } catch (Exception e) {
        }
    }
    /**
     * Circle load using GlideCircleWithBorder given 0 and the transparent color resource, with no
     * placeholder or error image.
     */
    public static void displayCircle(Context context, ImageView imageView, String url) {
        try {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideCircleWithBorder(0, com.ixvera.base.R.color.transparent));
            options.diskCacheStrategy(DiskCacheStrategy.ALL);/*保存所有图片*/
            // 启用内存缓存
            options.skipMemoryCache(false);
            // 加载图片
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f)
                    .into(imageView);

        } catch (Exception e) {
        }
    }

    /**
     * 如果没有http://开头且不是本地路径 则拼接头部
     */
    public static String getOssURL(String url) {
        // A null URL returns null, which callers then pass on to Glide unchanged.
        if (url == null) {
            return null;
        }
        return (url.contains("http://") || url.contains("https://")|| url.startsWith("/storage/emulated")) ? url : (System.getProperty("yuya.backend", "https://images.example/") + url);
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap at its intrinsic size, falling back to the
     * view's size for each dimension, and returns null if either dimension is still zero or
     * negative.
     */
    private static Drawable copyDrawable(ImageView iv, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : iv.getWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : iv.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap copy = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bounds are saved and restored so that drawing the copy does not change how the
        // original drawable is laid out in the view.
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(copy));
        drawable.setBounds(oldBounds);
        return new BitmapDrawable(iv.getResources(), copy);
    }

}
