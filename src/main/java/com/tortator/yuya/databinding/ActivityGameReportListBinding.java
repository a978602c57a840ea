/*
 * Declares the typed view fields of the activity_game_report_list layout and the static ways to
 * inflate or attach a binding for it. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's id to inflateInternal or the base bind. The protected constructor stores the four views
 * a concrete subclass supplies.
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

public abstract class ActivityGameReportListBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeTextView btnManage;

    @NonNull
    public final com.ixvera.base.widget.customrecyclerview.CustomRecyclerView rvReports;

    @NonNull
    public final com.ixvera.base.widget.StatusBarView status;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView toolbar;

    /**
     * Views arrive in field declaration order, after the count of observable fields the subclass
     * tracks.
     */
    protected ActivityGameReportListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeTextView btnManage
        , com.ixvera.base.widget.customrecyclerview.CustomRecyclerView rvReports
        , com.ixvera.base.widget.StatusBarView status
        , com.ixvera.base.widget.toolbar.ToolBarView toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnManage = btnManage;
        this.rvReports = rvReports;
        this.status = status;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGameReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or only uses root when
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameReportListBinding>inflateInternal(inflater, R.layout.activity_game_report_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGameReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root.
        return ViewDataBinding.<ActivityGameReportListBinding>inflateInternal(inflater, R.layout.activity_game_report_list, null, false, component);
    }
    @NonNull
    public static ActivityGameReportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameReportListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id on a view that is already inflated, and casts
        // the result to this type.
        return (ActivityGameReportListBinding)bind(component, view, R.layout.activity_game_report_list);
    }
}
