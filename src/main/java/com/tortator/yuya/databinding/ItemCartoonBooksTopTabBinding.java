/*
 * Holds the top tab item's recommend icon, tab container, name text and indicator view as final
 * fields, so callers reach them without id lookups. Inflation and binding go through
 * ViewDataBinding and DataBindingUtil with R.layout.item_cartoon_books_top_tab. The overloads
 * without a component use the default one.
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
 * Binding for item_cartoon_books_top_tab.
 */
public abstract class ItemCartoonBooksTopTabBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivRecommend;

    @NonNull
    public final android.widget.LinearLayout llTabContainer;

    @NonNull
    public final android.widget.TextView tvTabName;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View viewIndicator;

    /**
     * Arguments must arrive in alphabetical field order; the subclass fills them from slots 2, 1,
     * 3 and 4.
     */
    protected ItemCartoonBooksTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivRecommend
        , android.widget.LinearLayout llTabContainer
        , android.widget.TextView tvTabName
        , android.view.View viewIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecommend = ivRecommend;
        this.llTabContainer = llTabContainer;
        this.tvTabName = tvTabName;
        this.viewIndicator = viewIndicator;
    }

    @NonNull
    public static ItemCartoonBooksTopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksTopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCartoonBooksTopTabBinding>inflateInternal(inflater, R.layout.item_cartoon_books_top_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCartoonBooksTopTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksTopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemCartoonBooksTopTabBinding>inflateInternal(inflater, R.layout.item_cartoon_books_top_tab, null, false, component);
    }
    @NonNull
    public static ItemCartoonBooksTopTabBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksTopTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCartoonBooksTopTabBinding)bind(component, view, R.layout.item_cartoon_books_top_tab);
    }
}
