package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's BubbleAttachPopupView (not served by Maven Central): a popup beside its
 * anchor (XPopup.Builder.atView): on its right with PopupPosition.Right, else below it; moved by
 * offsetX and kept inside the window.
 */
public abstract class BubbleAttachPopupView extends BasePopupView {

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        Rect anchor = getAnchorRect();
        if (anchor != null && popupInfo.popupPosition == PopupPosition.Right) {
            params.leftMargin = anchor.right + popupInfo.offsetX;
            params.topMargin = anchor.top;
        } else if (anchor != null) {
            params.leftMargin = anchor.left + popupInfo.offsetX;
            params.topMargin = anchor.bottom;
        }
        return params;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int overflow = contentContainer.getRight() - getWidth();
        if (overflow > 0) contentContainer.offsetLeftAndRight(-overflow);
    }
}
