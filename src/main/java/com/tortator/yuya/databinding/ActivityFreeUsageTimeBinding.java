/*
 * Declares the typed view fields of the activity_free_usage_time layout and the static entry
 * points that create or attach a binding for it. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call inflateInternal, or the base bind, with this layout's id. A
 * concrete subclass passes the found views through the protected constructor, which stores each
 * one in a final field.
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

public abstract class ActivityFreeUsageTimeBinding extends ViewDataBinding {

    @NonNull
    public final com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvRecords;

    @NonNull
    public final android.widget.LinearLayout llRecordsHeader;

    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout llRemainingTime;

    @NonNull
    public final android.widget.ProgressBar progressFreeTime;

    @NonNull
    public final com.ixvera.base.widget.StatusBarView titleBar;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView toolbar;

    @NonNull
    public final android.widget.TextView tvFreeTime;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments arrive in field declaration order, and the annotations on the fields expect
     * none of them to be null.
     */
    protected ActivityFreeUsageTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvRecords
        , android.widget.LinearLayout llRecordsHeader
        , com.allen.library.shape.ShapeLinearLayout llRemainingTime
        , android.widget.ProgressBar progressFreeTime
        , com.ixvera.base.widget.StatusBarView titleBar
        , com.ixvera.base.widget.toolbar.ToolBarView toolbar
        , android.widget.TextView tvFreeTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crvRecords = crvRecords;
        this.llRecordsHeader = llRecordsHeader;
        this.llRemainingTime = llRemainingTime;
        this.progressFreeTime = progressFreeTime;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.tvFreeTime = tvFreeTime;
    }

    @NonNull
    public static ActivityFreeUsageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root. With a null root, the view is
        // inflated without a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFreeUsageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFreeUsageTimeBinding>inflateInternal(inflater, R.layout.activity_free_usage_time, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFreeUsageTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFreeUsageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityFreeUsageTimeBinding>inflateInternal(inflater, R.layout.activity_free_usage_time, null, false, component);
    }
    @NonNull
    public static ActivityFreeUsageTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFreeUsageTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id on an already inflated view, and
        // the cast narrows the result to this type.
        return (ActivityFreeUsageTimeBinding)bind(component, view, R.layout.activity_free_usage_time);
    }
}
