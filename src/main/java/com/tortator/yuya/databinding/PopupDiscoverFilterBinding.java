/*
 * Declares the nine views of the discover filter popup layout as final fields: a ToolBarTwoView, a
 * ScrollView, four RecyclerViews, a LinearLayout and two TextViews. Static methods create the
 * binding. The inflate overloads pass R.layout.popup_discover_filter to inflateInternal, and the
 * bind overloads cast the base bind result for that id. Overloads without a component first fetch
 * DataBindingUtil's default one. A subclass supplies the views through the protected constructor,
 * whose parameters follow alphabetical field order.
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
 * Binding for popup_discover_filter.
 */
public abstract class PopupDiscoverFilterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout bottomButtonView;

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.TextView btnReset;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMore;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrimary;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSecondary;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStatus;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarTwoView tbvTabBar;

    /**
     * The subclass must pass views in exactly this parameter order; swapping two RecyclerViews
     * would compile and silently hand each field the other list.
     */
    protected PopupDiscoverFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomButtonView
        , android.widget.TextView btnConfirm
        , android.widget.TextView btnReset
        , androidx.recyclerview.widget.RecyclerView rvMore
        , androidx.recyclerview.widget.RecyclerView rvPrimary
        , androidx.recyclerview.widget.RecyclerView rvSecondary
        , androidx.recyclerview.widget.RecyclerView rvStatus
        , android.widget.ScrollView scrollView
        , com.ixvera.base.widget.toolbar.ToolBarTwoView tbvTabBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonView = bottomButtonView;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.rvMore = rvMore;
        this.rvPrimary = rvPrimary;
        this.rvSecondary = rvSecondary;
        this.rvStatus = rvStatus;
        this.scrollView = scrollView;
        this.tbvTabBar = tbvTabBar;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the popup content is
     * returned unattached.
     */
    @NonNull
    public static PopupDiscoverFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDiscoverFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupDiscoverFilterBinding>inflateInternal(inflater, R.layout.popup_discover_filter, root, attachToRoot, component);
    }
    /**
     * Passes null and false, so the content has neither a parent nor layout parameters derived
     * from one.
     */
    @NonNull
    public static PopupDiscoverFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDiscoverFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupDiscoverFilterBinding>inflateInternal(inflater, R.layout.popup_discover_filter, null, false, component);
    }
    /**
     * Wraps a tree already inflated from this layout without inflating again, using the default
     * component.
     */
    @NonNull
    public static PopupDiscoverFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDiscoverFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupDiscoverFilterBinding)bind(component, view, R.layout.popup_discover_filter);
    }
}
