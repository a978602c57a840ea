/*
 * Holds final references to the two views of the one-horizontal item layout and offers the ways to
 * obtain them: inflate builds a new view tree, and bind wraps one already inflated. Every inflate
 * overload ends in inflateInternal with R.layout.item_yu_ya_emigrated_one_horizontal, and every
 * bind overload ends in the base bind with that id. The overloads without a component argument
 * pass DataBindingUtil's default one. The views arrive through the protected constructor, which a
 * concrete subclass calls after finding them.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

/**
 * Binding for item_yu_ya_emigrated_one_horizontal.
 */
public abstract class ItemYuYaEmigratedOneHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemTvName;

    @NonNull
    public final android.view.View view;

    protected ItemYuYaEmigratedOneHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemTvName
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTvName = itemTvName;
        this.view = view;
    }

    /**
     * When attachToRoot is false, the parent only lends its layout parameters and the caller must
     * add the returned root itself.
     */
    @NonNull
    public static ItemYuYaEmigratedOneHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYuYaEmigratedOneHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemYuYaEmigratedOneHorizontalBinding>inflateInternal(inflater, R.layout.item_yu_ya_emigrated_one_horizontal, root, attachToRoot, component);
    }
    /**
     * Passes no parent, so the new root gets no layout parameters from one and stays detached.
     */
    @NonNull
    public static ItemYuYaEmigratedOneHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYuYaEmigratedOneHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemYuYaEmigratedOneHorizontalBinding>inflateInternal(inflater, R.layout.item_yu_ya_emigrated_one_horizontal, null, false, component);
    }
    @NonNull
    public static ItemYuYaEmigratedOneHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYuYaEmigratedOneHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemYuYaEmigratedOneHorizontalBinding)bind(component, view, R.layout.item_yu_ya_emigrated_one_horizontal);
    }
}
