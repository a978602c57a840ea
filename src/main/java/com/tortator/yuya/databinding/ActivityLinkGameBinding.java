/*
 * Declares final fields for the three id views of activity_link_game, a CustomTabView, a toolbar
 * and a ViewPager, and the static factories that produce the binding. Each inflate overload
 * forwards to inflateInternal with that layout id, and the shorter ones fill in DataBindingUtil's
 * default component. bind wraps a view that was already inflated from the layout.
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
 * Binding for activity_link_game.
 */
public abstract class ActivityLinkGameBinding extends ViewDataBinding {

    @NonNull
    public final com.ixvera.base.widget.customtabview.CustomTabView customTabView;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The subclass passes customTabView, toolbar and viewPager in that order; the constructor only
     * stores them.
     */
    protected ActivityLinkGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.widget.customtabview.CustomTabView customTabView
        , com.ixvera.base.widget.toolbar.ToolBarView toolbar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabView = customTabView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityLinkGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLinkGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root, and the binding still refers to the
        // layout's own root view.
        return ViewDataBinding.<ActivityLinkGameBinding>inflateInternal(inflater, R.layout.activity_link_game, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLinkGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLinkGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the layout params on the XML root are not applied.
        return ViewDataBinding.<ActivityLinkGameBinding>inflateInternal(inflater, R.layout.activity_link_game, null, false, component);
    }
    @NonNull
    public static ActivityLinkGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLinkGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from activity_link_game.
        return (ActivityLinkGameBinding)bind(component, view, R.layout.activity_link_game);
    }
}
