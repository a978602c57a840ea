/*
 * Declares the typed fields of the activity_game_report_detail layout and the static inflate and
 * bind entry points for it. One field holds the binding of an included layout rather than a view.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal, or the base bind, with this layout's id. A
 * concrete subclass fills the final fields through the protected constructor.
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

public abstract class ActivityGameReportDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeTextView btnConfirm;

    @NonNull
    public final android.widget.ImageView ivWeaknessIcon;

    /**
     * Holds the nested LayoutGameReportOverviewBinding for the included overview layout. The
     * subclass forwards invalidation, pending checks and lifecycle changes to it.
     */
    @NonNull
    public final LayoutGameReportOverviewBinding layoutOverview;

    @NonNull
    public final com.ixvera.base.widget.customrecyclerview.CustomRecyclerView rvQuestions;

    @NonNull
    public final com.ixvera.base.widget.StatusBarView status;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView toolbar;

    @NonNull
    public final android.widget.TextView tvSectionTitle;

    /**
     * The subclass passes 1 for _localFieldCount because it observes the included binding. The
     * other arguments are views in field declaration order.
     */
    protected ActivityGameReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeTextView btnConfirm
        , android.widget.ImageView ivWeaknessIcon
        , LayoutGameReportOverviewBinding layoutOverview
        , com.ixvera.base.widget.customrecyclerview.CustomRecyclerView rvQuestions
        , com.ixvera.base.widget.StatusBarView status
        , com.ixvera.base.widget.toolbar.ToolBarView toolbar
        , android.widget.TextView tvSectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivWeaknessIcon = ivWeaknessIcon;
        this.layoutOverview = layoutOverview;
        this.rvQuestions = rvQuestions;
        this.status = status;
        this.toolbar = toolbar;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    public static ActivityGameReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root, and false only uses root when
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameReportDetailBinding>inflateInternal(inflater, R.layout.activity_game_report_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGameReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return ViewDataBinding.<ActivityGameReportDetailBinding>inflateInternal(inflater, R.layout.activity_game_report_detail, null, false, component);
    }
    @NonNull
    public static ActivityGameReportDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an existing view, and the cast narrows it to
        // this type.
        return (ActivityGameReportDetailBinding)bind(component, view, R.layout.activity_game_report_detail);
    }
}
