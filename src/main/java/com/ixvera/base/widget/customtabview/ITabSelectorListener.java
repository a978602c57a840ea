package com.ixvera.base.widget.customtabview;

/**
 * 选中某个 tab 的回调
 */
public interface ITabSelectorListener {
    void selector(int position);
}
