/*
 * Gives typed access to the two id views of activity_home_unified_search, a FrameLayout container
 * and a toolbar, plus static factories for the binding. The inflate overloads differ only in
 * whether a parent and attach flag are given. Each one forwards to inflateInternal with that
 * layout id, while bind adopts a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default.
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
 * Binding for activity_home_unified_search.
 */
public abstract class ActivityHomeUnifiedSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout searchContainer;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView searchTitleBar;

    /**
     * The fields are final and set once here, from views the subclass has already found.
     */
    protected ActivityHomeUnifiedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout searchContainer
        , com.ixvera.base.widget.toolbar.ToolBarView searchTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchContainer = searchContainer;
        this.searchTitleBar = searchTitleBar;
    }

    @NonNull
    public static ActivityHomeUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, and the binding still refers
        // to the layout's own root view.
        return ViewDataBinding.<ActivityHomeUnifiedSearchBinding>inflateInternal(inflater, R.layout.activity_home_unified_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached from any parent.
        return ViewDataBinding.<ActivityHomeUnifiedSearchBinding>inflateInternal(inflater, R.layout.activity_home_unified_search, null, false, component);
    }
    @NonNull
    public static ActivityHomeUnifiedSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeUnifiedSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeUnifiedSearchBinding)bind(component, view, R.layout.activity_home_unified_search);
    }
}
