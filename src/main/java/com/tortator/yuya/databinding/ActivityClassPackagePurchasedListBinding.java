/*
 * Typed access to the activity_class_package_purchased_list layout: a CustomRecyclerView, a
 * RecyclerView and a ToolBarView in public final fields, plus static inflate and bind factories.
 * Overloads lacking a component argument add DataBindingUtil's default component and forward to
 * the @Deprecated forms, which call ViewDataBinding with this layout id.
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
 * Binding for activity_class_package_purchased_list.
 */
public abstract class ActivityClassPackagePurchasedListBinding extends ViewDataBinding {

    /**
     * crvList has the custom list widget type, distinct from the plain RecyclerView held in
     * rvCate.
     */
    @NonNull
    public final com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCate;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView toolbar;

    /**
     * Parameters follow name order (crvList, rvCate, toolbar); each is stored by position in its
     * final field, so callers must keep that order.
     */
    protected ActivityClassPackagePurchasedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvList
        , androidx.recyclerview.widget.RecyclerView rvCate
        , com.ixvera.base.widget.toolbar.ToolBarView toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crvList = crvList;
        this.rvCate = rvCate;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityClassPackagePurchasedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassPackagePurchasedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, attachToRoot true adds the tree to root and false only applies
        // root's layout params.
        return ViewDataBinding.<ActivityClassPackagePurchasedListBinding>inflateInternal(inflater, R.layout.activity_class_package_purchased_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassPackagePurchasedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassPackagePurchasedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the tree returns unattached.
        return ViewDataBinding.<ActivityClassPackagePurchasedListBinding>inflateInternal(inflater, R.layout.activity_class_package_purchased_list, null, false, component);
    }
    @NonNull
    public static ActivityClassPackagePurchasedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassPackagePurchasedListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_class_package_purchased_list layout;
        // ViewDataBinding.bind's result is cast to this type.
        return (ActivityClassPackagePurchasedListBinding)bind(component, view, R.layout.activity_class_package_purchased_list);
    }
}
