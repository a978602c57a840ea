/*
 * Declares the typed view fields for the activity_collection layout, a toolbar and a custom
 * recycler view, and the static entry points that produce a binding. Every inflate overload ends
 * in inflateInternal with R.layout.activity_collection, and bind wraps a view that was already
 * inflated from that layout. The overloads without a component fill in DataBindingUtil's default,
 * and subclasses supply the views through the constructor.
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
 * Binding for activity_collection.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {

    @NonNull
    public final com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crv;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView tbvTabBar;

    /**
     * The views arrive already found and cast by the subclass; the count goes to the base so it
     * knows how many observable fields to track.
     */
    protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crv
        , com.ixvera.base.widget.toolbar.ToolBarView tbvTabBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crv = crv;
        this.tbvTabBar = tbvTabBar;
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout params on the XML root are not applied and the view
        // stays detached.
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
    }
    @NonNull
    public static ActivityCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from activity_collection; a view from another layout
        // yields a binding of another type and the cast throws.
        return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
    }
}
