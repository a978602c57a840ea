package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * Stand-in for Umeng U-Share (not served by any registry): one share. Sharing is not rebuilt:
 * share() answers as a phone without WeChat or QQ, through onStart and then onError (the app is
 * not installed). Nothing is ever shared.
 */
public class ShareAction {

    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, new Throwable(notInstalled(platform)));
    }

    static String notInstalled(SHARE_MEDIA platform) {
        return (platform == SHARE_MEDIA.QQ ? "QQ" : "微信") + "未安装";
    }
}
