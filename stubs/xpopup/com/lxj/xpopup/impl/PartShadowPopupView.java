package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's PartShadowPopupView (not served by Maven Central): a popup that drops down
 * from under its anchor (XPopup.Builder.atView) across the window's width, dimming only the part
 * of the window below the anchor.
 */
public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getOverlayParams() {
        FrameLayout.LayoutParams params = super.getOverlayParams();
        Rect anchor = getAnchorRect();
        if (anchor != null) params.topMargin = anchor.bottom;
        return params;
    }

    @Override
    protected FrameLayout.LayoutParams getContentParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }
}
