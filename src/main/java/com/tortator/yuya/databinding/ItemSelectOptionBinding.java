/*
 * Holds references to the five views of the item_select_option layout, plus factory methods that
 * either inflate R.layout.item_select_option or bind an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one explicitly. No bindable variables are declared.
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
 * Binding for item_select_option.
 */
public abstract class ItemSelectOptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivState;

    @NonNull
    public final android.widget.LinearLayout layoutContainer;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvIndex;

    @NonNull
    public final android.widget.TextView tvTranslate;

    /**
     * The concrete subclass passes the views in this fixed parameter order. _localFieldCount goes
     * straight to the base class as the number of observable fields to watch.
     */
    protected ItemSelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivState
        , android.widget.LinearLayout layoutContainer
        , android.widget.TextView tvContent
        , android.widget.TextView tvIndex
        , android.widget.TextView tvTranslate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
        this.layoutContainer = layoutContainer;
        this.tvContent = tvContent;
        this.tvIndex = tvIndex;
        this.tvTranslate = tvTranslate;
    }

    @NonNull
    public static ItemSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the option row is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and returns its registered binding. The type argument
        // assumes that binding is this class.
        return ViewDataBinding.<ItemSelectOptionBinding>inflateInternal(inflater, R.layout.item_select_option, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root wherever it is needed.
        return ViewDataBinding.<ItemSelectOptionBinding>inflateInternal(inflater, R.layout.item_select_option, null, false, component);
    }
    @NonNull
    public static ItemSelectOptionBinding bind(@NonNull View view) {
        // For a view already inflated from item_select_option. The default component is looked up
        // on every call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding for this layout. The cast assumes it is
        // of this type.
        return (ItemSelectOptionBinding)bind(component, view, R.layout.item_select_option);
    }
}
