/*
 * Supplies a new BaseMVPPresenter for each fragment; unlike BaseMVPActivity it gives no onEvent
 * default, so subclasses still implement it.
 */
package com.ixvera.network.mvp.fragment;

import androidx.databinding.ViewDataBinding;

import com.ixvera.network.base.ui.fragment.BaseBindingFragment;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

/**
 * 使用通用 BaseMVPPresenter 的 Fragment。
 */
public abstract class BaseMVPFragment<B extends ViewDataBinding> extends BaseBindingFragment<BaseMVPPresenter, B> {

    @Override
    protected BaseMVPPresenter setPresenter() {
        return new BaseMVPPresenter();
    }
}
