/*
 * Holds direct references to the meaning, root and type text views of the
 * item_word_info_detail_root_item layout, and provides static factories that inflate that layout
 * or attach to a root that is already inflated. Every factory hands
 * R.layout.item_word_info_detail_root_item to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the runtime builds the concrete subclass, so callers only see this
 * abstract type. The final view fields are assigned once in the constructor and are read directly
 * instead of being found by ID.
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
 * Binding for item_word_info_detail_root_item.
 */
public abstract class ItemWordInfoDetailRootItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvMeaning;

    @NonNull
    public final android.widget.TextView tvRoot;

    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Subclasses pass in the three views they have located in the inflated tree. _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    protected ItemWordInfoDetailRootItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMeaning
        , android.widget.TextView tvRoot
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMeaning = tvMeaning;
        this.tvRoot = tvRoot;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemWordInfoDetailRootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. With attachToRoot false, root only supplies layout
        // parameters and the tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordInfoDetailRootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout ID ties every inflate overload to item_word_info_detail_root_item.
        return ViewDataBinding.<ItemWordInfoDetailRootItemBinding>inflateInternal(inflater, R.layout.item_word_info_detail_root_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWordInfoDetailRootItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordInfoDetailRootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no container layout
        // parameters.
        return ViewDataBinding.<ItemWordInfoDetailRootItemBinding>inflateInternal(inflater, R.layout.item_word_info_detail_root_item, null, false, component);
    }
    @NonNull
    public static ItemWordInfoDetailRootItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordInfoDetailRootItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view is the root of an item_word_info_detail_root_item
        // inflation.
        return (ItemWordInfoDetailRootItemBinding)bind(component, view, R.layout.item_word_info_detail_root_item);
    }
}
