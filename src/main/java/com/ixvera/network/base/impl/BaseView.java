package com.ixvera.network.base.impl;

/**
 * 所有页面（Activity / Fragment）实现的视图接口，presenter 通过它回调页面。
 */
public interface BaseView {

    /**
     * 请求出错时回调，页面可覆盖后做自己的处理。
     */
    default void onError() {
    }

    /**
     * 页面销毁时释放资源。
     */
    void release();
}
