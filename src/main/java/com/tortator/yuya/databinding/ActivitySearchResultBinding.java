/*
 * Declares the binding type for activity_search_result, exposing its search box, custom tab view
 * and ViewPager as public final fields. Code gets an instance either by inflating the layout
 * through one of the inflate overloads or by attaching to views already inflated from it through
 * bind. Each path passes R.layout.activity_search_result to ViewDataBinding, and the
 * component-free overloads supply DataBindingUtil's default component.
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
 * Binding for activity_search_result.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {

    /**
     * All three view fields are assigned only in the constructor, so they stay the same for the
     * life of the binding.
     */
    @NonNull
    public final com.ixvera.base.widget.customtabview.CustomTabView customTabView;

    @NonNull
    public final com.ixvera.base.edittext.SearchEditText etSearchContent;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The view arguments arrive in field order (tab view, search box, pager), which the concrete
     * subclass has to follow when unpacking its bindings array.
     */
    protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.widget.customtabview.CustomTabView customTabView
        , com.ixvera.base.edittext.SearchEditText etSearchContent
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabView = customTabView;
        this.etSearchContent = etSearchContent;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers that pass their own component; the Object is forwarded as is to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null as parent and false for attachToRoot, so the layout's root is returned
     * unattached.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
    }
    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from activity_search_result.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
    }
}
