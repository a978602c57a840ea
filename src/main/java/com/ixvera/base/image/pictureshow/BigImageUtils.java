/*
 * Opens a full-screen, swipeable preview of a list of images, starting at a chosen index with a
 * numeric indicator. Each entry becomes a bean whose URL is either a local path kept as it is or a
 * path resolved through ImageLoader.getOssURL.
 */
package com.ixvera.base.image.pictureshow;

import android.app.Activity;

import com.ixvera.base.image.bean.BigImageBean;
import com.ixvera.base.imageload.ImageLoader;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示大图
 */
public class BigImageUtils {

    public static void showBigImage(Activity activity, int currentShowIndex, List<String> showImages) {
        // Returns without opening anything when the list is null or the index is past its end.
        if (showImages == null || currentShowIndex >= showImages.size()){
            return;
        }
        List<BigImageBean> details = new ArrayList<>();
        for (int i = 0; i < showImages.size(); i++) {
            String url = showImages.get(i);
            // For example, "/storage/a.jpg" stays unchanged, while "pics/b.jpg" becomes the
            // resolved base plus "pics/b.jpg"; a null entry goes through getOssURL and stays null.
            if (url != null && (url.startsWith("file://") || url.startsWith("/storage/") || url.startsWith("/data/"))) {
                details.add(new BigImageBean(url));
            } else {
                details.add(new BigImageBean(ImageLoader.getOssURL(url)));
            }
        }
        GPreviewBuilder.from(activity)
                .setData(details)
                .setCurrentIndex(currentShowIndex)
                .setSingleFling(true)
                .setFullscreen(true)               //是否全屏
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnVideoPlayerListener(new VideoClickListener() {
                    @Override
                    public void onPlayerVideo(String url) {
                    }
                })
                .start();//启动
    }
}
