/*
 * Wraps the single tvOption TextView of the item_filter_option layout and provides the entry
 * points that create or attach the binding. inflate builds a new tree through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing tree of this layout.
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
 * Binding for item_filter_option.
 */
public abstract class ItemFilterOptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvOption;

    /**
     * The subclass supplies tvOption after locating it and passes 0 as the field count.
     */
    protected ItemFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvOption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOption = tvOption;
    }

    @NonNull
    public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to DataBindingUtil's, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterOptionBinding>inflateInternal(inflater, R.layout.item_filter_option, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, LayoutInflater ignores the root element's layout_ attributes.
        return ViewDataBinding.<ItemFilterOptionBinding>inflateInternal(inflater, R.layout.item_filter_option, null, false, component);
    }
    @NonNull
    public static ItemFilterOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_filter_option tree, and the cast narrows the
        // base-type result.
        return (ItemFilterOptionBinding)bind(component, view, R.layout.item_filter_option);
    }
}
