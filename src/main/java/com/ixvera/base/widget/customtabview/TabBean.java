/*
 * Abstract model for one tab: holds selected and red-marker flags, and leaves text storage to
 * subclasses via the abstract content getter and setter.
 */
package com.ixvera.base.widget.customtabview;

public abstract class TabBean {

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    private boolean isSelector;

    public boolean isShowRed() {
        return isShowRed;
    }

    public void setShowRed(boolean showRed) {
        isShowRed = showRed;
    }

    private boolean isShowRed;

    public abstract String getContent();

    /**
     * The setter's parameter is named url, but it is the value returned by getContent.
     */
    public abstract void setContent(String url);
}
