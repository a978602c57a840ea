/*
 * Declares the binding type for activity_search_result_two, exposing a search box, a LinearLayout,
 * a RecyclerView and a ViewPager from that layout. Instances come from the inflate overloads,
 * which inflate R.layout.activity_search_result_two, or from bind on an existing view of that
 * layout. Overloads without a component pass DataBindingUtil's default one, and every path reaches
 * ViewDataBinding's static helpers.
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
 * Binding for activity_search_result_two.
 */
public abstract class ActivitySearchResultTwoBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once from the constructor argument of the same name.
     */
    @NonNull
    public final com.ixvera.base.edittext.SearchEditText etSearchContent;

    @NonNull
    public final android.widget.LinearLayout llSearchEmptyDefault;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchTabs;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameters are ordered alphabetically by field name; a subclass must pass its array slots in
     * exactly this order, whatever order its id table uses.
     */
    protected ActivitySearchResultTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.edittext.SearchEditText etSearchContent
        , android.widget.LinearLayout llSearchEmptyDefault
        , androidx.recyclerview.widget.RecyclerView rvSearchTabs
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContent = etSearchContent;
        this.llSearchEmptyDefault = llSearchEmptyDefault;
        this.rvSearchTabs = rvSearchTabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySearchResultTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is an untyped Object here and is forwarded untouched to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchResultTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchResultTwoBinding>inflateInternal(inflater, R.layout.activity_search_result_two, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchResultTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent and attachToRoot false, the root view is created detached and returned
     * through the binding.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchResultTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchResultTwoBinding>inflateInternal(inflater, R.layout.activity_search_result_two, null, false, component);
    }
    /**
     * Finds or builds the binding for a view of this layout, using the default component.
     */
    @NonNull
    public static ActivitySearchResultTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the generic result, so the view must come from activity_search_result_two.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchResultTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchResultTwoBinding)bind(component, view, R.layout.activity_search_result_two);
    }
}
