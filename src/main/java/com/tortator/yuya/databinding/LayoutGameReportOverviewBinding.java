/*
 * Declares the four views of the game report overview layout, an AccuracyArcView and three count
 * text views, as final fields, plus static factories that inflate the layout or bind an existing
 * tree. Each inflate overload reaches inflateInternal with R.layout.layout_game_report_overview,
 * and each bind overload casts the base bind result for that id. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The fields are set only in the protected constructor,
 * which a subclass invokes with the views it found.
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
 * Binding for layout_game_report_overview.
 */
public abstract class LayoutGameReportOverviewBinding extends ViewDataBinding {

    /**
     * Typed as the app's own arc view class, so the layout element must be that class or a
     * subclass for the subclass's cast to succeed.
     */
    @NonNull
    public final com.tortator.yuya.ui.review.widget.AccuracyArcView accuracyArcView;

    @NonNull
    public final android.widget.TextView tvCorrectCount;

    @NonNull
    public final android.widget.TextView tvTotalCount;

    @NonNull
    public final android.widget.TextView tvWrongCount;

    protected LayoutGameReportOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tortator.yuya.ui.review.widget.AccuracyArcView accuracyArcView
        , android.widget.TextView tvCorrectCount
        , android.widget.TextView tvTotalCount
        , android.widget.TextView tvWrongCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracyArcView = accuracyArcView;
        this.tvCorrectCount = tvCorrectCount;
        this.tvTotalCount = tvTotalCount;
        this.tvWrongCount = tvWrongCount;
    }

    /**
     * attachToRoot true adds the new tree under root, while false leaves adding it to the caller.
     */
    @NonNull
    public static LayoutGameReportOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGameReportOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutGameReportOverviewBinding>inflateInternal(inflater, R.layout.layout_game_report_overview, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is detached and carries no layout parameters from a
     * parent.
     */
    @NonNull
    public static LayoutGameReportOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGameReportOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutGameReportOverviewBinding>inflateInternal(inflater, R.layout.layout_game_report_overview, null, false, component);
    }
    @NonNull
    public static LayoutGameReportOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGameReportOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGameReportOverviewBinding)bind(component, view, R.layout.layout_game_report_overview);
    }
}
