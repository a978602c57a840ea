/*
 * Gives typed access to tvOption in the item_filter_option_two layout. The inflate overloads build
 * the tree through ViewDataBinding.inflateInternal, and the bind overloads attach to a tree
 * already inflated from this layout.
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
 * Binding for item_filter_option_two.
 */
public abstract class ItemFilterOptionTwoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvOption;

    /**
     * Receives tvOption from the concrete subclass once mapBindings has found it, and
     * _localFieldCount sizes the base class's observed-field table.
     */
    protected ItemFilterOptionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvOption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOption = tvOption;
    }

    @NonNull
    public static ItemFilterOptionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterOptionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterOptionTwoBinding>inflateInternal(inflater, R.layout.item_filter_option_two, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterOptionTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterOptionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so LayoutInflater discards the root element's layout_ attributes.
        return ViewDataBinding.<ItemFilterOptionTwoBinding>inflateInternal(inflater, R.layout.item_filter_option_two, null, false, component);
    }
    @NonNull
    public static ItemFilterOptionTwoBinding bind(@NonNull View view) {
        // Shorthand for the deprecated overload, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterOptionTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_filter_option_two tree, and the cast narrows the
        // base type returned.
        return (ItemFilterOptionTwoBinding)bind(component, view, R.layout.item_filter_option_two);
    }
}
