/*
 * Exposes the three identified views of the course-package list layout and offers the same static
 * inflate and bind factories as the other bindings. Every factory passes
 * R.layout.activity_class_package_list to the library and casts the result to this type, using
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

/**
 * 课程包列表页面 DataBinding
 * 对应布局: activity_class_package_list
 * 
 * 使用方式: binding.crvList 获取 CustomRecyclerView 组件
 */
public abstract class ActivityClassPackageListBinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerView crvList;
    @NonNull
    public final RecyclerView rvCate;
    @NonNull
    public final ToolBarView toolbar;

    /**
     * The arguments are stored as given, so a subclass must pass crvList, rvCate and toolbar in
     * this order.
     */
    protected ActivityClassPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomRecyclerView crvList, RecyclerView rvCate, ToolBarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crvList = crvList;
        this.rvCate = rvCate;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root or only takes layout
     * parameters from it.
     */
    @NonNull
    public static ActivityClassPackageListBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClassPackageListBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityClassPackageListBinding>inflateInternal(inflater, R.layout.activity_class_package_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClassPackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClassPackageListBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityClassPackageListBinding>inflateInternal(inflater, R.layout.activity_class_package_list, null, false, bindingComponent);
    }

    public static ActivityClassPackageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClassPackageListBinding bind(@NonNull View view, 
            @Nullable Object bindingComponent) {
        // This resolves to ViewDataBinding's static bind(Object, View, int), not to this class's
        // overloads.
        return (ActivityClassPackageListBinding)bind(bindingComponent, view, R.layout.activity_class_package_list);
    }
}
