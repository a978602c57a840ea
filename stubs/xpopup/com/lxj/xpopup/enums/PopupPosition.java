package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's PopupPosition (not served by Maven Central): where an attached popup sits
 * beside its anchor. The app asks only for the right side.
 */
public enum PopupPosition {
    Right
}
