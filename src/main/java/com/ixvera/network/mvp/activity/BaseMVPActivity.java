/*
 * Fixes the presenter type to BaseMVPPresenter, creating a fresh one on each setPresenter call,
 * and makes onEvent optional.
 */
package com.ixvera.network.mvp.activity;

import androidx.databinding.ViewDataBinding;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

/**
 * 使用通用 BaseMVPPresenter 的 Activity，子类只需给出布局与初始化。
 */
public abstract class BaseMVPActivity<B extends ViewDataBinding> extends BaseBindingActivity<BaseMVPPresenter, B> {

    @Override
    public BaseMVPPresenter setPresenter() {
        return new BaseMVPPresenter();
    }

    /**
     * Empty default, so subclasses override onEvent only when they need listeners.
     */
    @Override
    protected void onEvent() {
    }
}
