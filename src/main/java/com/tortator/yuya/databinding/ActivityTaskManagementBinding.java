/*
 * Gives callers typed access to the single CustomRecyclerView in activity_task_management, plus
 * static ways to obtain that access. The inflate overloads build a new view tree from the layout,
 * while bind wraps a tree that already exists. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. The constructor only stores the view a subclass hands it.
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
 * Binding for activity_task_management.
 */
public abstract class ActivityTaskManagementBinding extends ViewDataBinding {

    @NonNull
    public final com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvTasks;

    /**
     * The local field count goes straight to ViewDataBinding. The recycler view comes from the
     * subclass's mapped view array.
     */
    protected ActivityTaskManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvTasks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crvTasks = crvTasks;
    }

    @NonNull
    public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the new tree
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskManagementBinding>inflateInternal(inflater, R.layout.activity_task_management, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ActivityTaskManagementBinding>inflateInternal(inflater, R.layout.activity_task_management, null, false, component);
    }
    @NonNull
    public static ActivityTaskManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout. The cast assumes the
        // view came from activity_task_management.
        return (ActivityTaskManagementBinding)bind(component, view, R.layout.activity_task_management);
    }
}
