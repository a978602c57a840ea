/*
 * Declares final fields for the eleven id views of activity_learning_report: three ImageViews,
 * seven TextViews and a LineChartView from the app's own view package. A subclass finds and casts
 * these views and passes them to the protected constructor, which only stores them. The static
 * inflate overloads all route to inflateInternal with that layout id; they differ only in parent,
 * attach flag and component. bind wraps an already inflated view and casts the binding it gets
 * back.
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
 * Binding for activity_learning_report.
 */
public abstract class ActivityLearningReportBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivShare;

    @NonNull
    public final android.widget.ImageView ivUserAvatar;

    /**
     * This is a custom view class, so the view declared under this id in the layout must have this
     * type or the subclass's cast throws.
     */
    @NonNull
    public final com.tortator.yuya.ui.mine.learningreport.view.LineChartView lineChart;

    @NonNull
    public final android.widget.TextView tvCheckInDays;

    @NonNull
    public final android.widget.TextView tvMonth;

    @NonNull
    public final android.widget.TextView tvSentenceCount;

    @NonNull
    public final android.widget.TextView tvTotalTime;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvWeek;

    @NonNull
    public final android.widget.TextView tvWordCount;

    /**
     * Parameters run in alphabetical field-name order, not slot order, so each view must go to its
     * own parameter. Seven of them share the TextView type, so a swap would hand a field the wrong
     * view without any error.
     */
    protected ActivityLearningReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivUserAvatar
        , com.tortator.yuya.ui.mine.learningreport.view.LineChartView lineChart
        , android.widget.TextView tvCheckInDays
        , android.widget.TextView tvMonth
        , android.widget.TextView tvSentenceCount
        , android.widget.TextView tvTotalTime
        , android.widget.TextView tvUserName
        , android.widget.TextView tvWeek
        , android.widget.TextView tvWordCount
    ) {
        // The local field count tells the base how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivUserAvatar = ivUserAvatar;
        this.lineChart = lineChart;
        this.tvCheckInDays = tvCheckInDays;
        this.tvMonth = tvMonth;
        this.tvSentenceCount = tvSentenceCount;
        this.tvTotalTime = tvTotalTime;
        this.tvUserName = tvUserName;
        this.tvWeek = tvWeek;
        this.tvWordCount = tvWordCount;
    }

    @NonNull
    public static ActivityLearningReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLearningReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLearningReportBinding>inflateInternal(inflater, R.layout.activity_learning_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLearningReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityLearningReportBinding>inflateInternal(inflater, R.layout.activity_learning_report, null, false, component);
    }
    @NonNull
    public static ActivityLearningReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLearningReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLearningReportBinding)bind(component, view, R.layout.activity_learning_report);
    }
}
