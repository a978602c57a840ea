/*
 * Holds final references to the icon ImageView and title TextView of
 * item_word_report_reason_button, and provides static factories for that layout. Calls without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal for new views, or the inherited bind lookup
 * for a view already inflated from R.layout.item_word_report_reason_button. Both fields are fixed
 * at construction and keep pointing at the same view objects for the binding's lifetime.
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
 * Binding for item_word_report_reason_button.
 */
public abstract class ItemWordReportReasonButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the two views supplied by the implementing class after the parent has been set up
     * with the component, root and field count.
     */
    protected ItemWordReportReasonButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemWordReportReasonButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordReportReasonButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is attached to root only when attachToRoot is true; a null root gives
        // no parent layout parameters.
        return ViewDataBinding.<ItemWordReportReasonButtonBinding>inflateInternal(inflater, R.layout.item_word_report_reason_button, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWordReportReasonButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordReportReasonButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root must be attached by the caller.
        return ViewDataBinding.<ItemWordReportReasonButtonBinding>inflateInternal(inflater, R.layout.item_word_report_reason_button, null, false, component);
    }
    @NonNull
    public static ItemWordReportReasonButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordReportReasonButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup returns a binding made for this layout id.
        return (ItemWordReportReasonButtonBinding)bind(component, view, R.layout.item_word_report_reason_button);
    }
}
