package com.ixvera.network.base.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * 让 presenter 跟随页面的生命周期（getLifecycle().addObserver）。
 */
public interface ViewLifecycle extends DefaultLifecycleObserver {
}
