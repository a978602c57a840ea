package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's popup options (not served by Maven Central), filled by XPopup.Builder.
 */
public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public boolean hasShadowBg = true;
    public int offsetX;
    public float borderRadius;
}
