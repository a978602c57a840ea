/*
 * Static helpers around PictureSelector: open the camera, open the gallery with Glide thumbnails,
 * and turn each resulting LocalMedia into one usable path. The two openers return immediately and
 * deliver their result through the given listener. The path helpers are then applied to that
 * result list.
 */
package com.ixvera.base.picture;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片/视频选择（PictureSelector，Glide 加载）
 */
public class PictureSelectorTools {

    /**
     * 拍照/录像
     */
    public static void goTakePhotosActivity(Activity activity, int mimeType, OnResultCallbackListener<LocalMedia> listener) {
        // Camera capture uses the library's defaults; mimeType is passed straight to openCamera.
        PictureSelector.create(activity)
                .openCamera(mimeType)
                .forResult(listener);
    }

    /**
     * 相册选择
     * @param isCrop 是否裁剪（未接入裁剪库，选择结果不裁剪）
     */
    public static void goAlbumActivity(Activity activity, int max, int mimeType, boolean isCrop, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(max > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(max)
                .isDisplayCamera(false)
                .forResult(listener);
    }

    /**
     * 选择结果的可用路径：压缩 > 裁剪 > 沙盒 > 真实路径 > 原路径
     */
    public static String getPictureStrList(LocalMedia media) {
        // Null media yields null, which the list version below drops.
        if (media == null) return null;
        // The compressed and cropped paths are used only when their flag is set and the path is
        // non-empty. Otherwise the next source is tried, ending with getPath().
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        if (!TextUtils.isEmpty(media.getSandboxPath())) return media.getSandboxPath();
        if (!TextUtils.isEmpty(media.getRealPath())) return media.getRealPath();
        return media.getPath();
    }

    public static List<String> getPictureStrList(List<LocalMedia> result) {
        List<String> list = new ArrayList<>();
        if (result == null) return list;
        for (LocalMedia media : result) {
            String path = getPictureStrList(media);
            // Null or empty paths are skipped, so the output can be shorter than the input.
            if (!TextUtils.isEmpty(path)) list.add(path);
        }
        return list;
    }

    /**
     * Glide-backed image engine shared through one instance. Every call goes through
     * Glide.with(context), so requests follow that context's lifecycle.
     */
    private static class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override() asks Glide to decode at the given width and height instead of the view's
            // size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Paused requests stay queued until resumeRequests is called for the same context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
