/*
 * Fixed bottom menu with two share rows and a cancel row, all built in the constructor. Each share
 * row closes the dialog, then calls the matching ShareListener method if one is set. The listener
 * is read at tap time, so setShareListener can be called after construction.
 */
package com.ixvera.base.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

/**
 * 分享到微信好友 / 朋友圈
 */
public class ShareDialog2 extends BottomDialog {

    public interface ShareListener {
        void shareWx();

        void shareCircle();
    }

    private ShareListener shareListener;

    public ShareDialog2(@NonNull Context context) {
        super(context);
        addText("微信好友", 16, Color.parseColor("#333333"), v -> {
            dismiss();
            if (shareListener != null) shareListener.shareWx();
        });
        addText("朋友圈", 16, Color.parseColor("#333333"), v -> {
            dismiss();
            if (shareListener != null) shareListener.shareCircle();
        });
        // Cancel only dismisses; no listener method is called.
        addText("取消", 16, Color.parseColor("#999999"), v -> dismiss());
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
