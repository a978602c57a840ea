/*
 * Holds final references to the eight id-bearing views of item_word_report_reason, among them a
 * RecyclerView, an EditText, two TextViews and three containers. It offers static inflate and bind
 * factories for that layout. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() on, and the component overloads call
 * ViewDataBinding.inflateInternal or the inherited bind lookup with
 * R.layout.item_word_report_reason. All fields are set once in the constructor. Nothing here
 * configures the views, so adapters, listeners and text must be set by callers through these
 * references.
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
 * Binding for item_word_report_reason.
 */
public abstract class ItemWordReportReasonBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout descriptionContainer;

    @NonNull
    public final android.widget.EditText etDescription;

    @NonNull
    public final android.widget.LinearLayout headerContainer;

    @NonNull
    public final android.widget.ImageView ivArrow;

    /**
     * Nothing in this class sets an adapter or layout manager on this list; callers must do so
     * before items appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReasonOptions;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final android.view.View separator;

    @NonNull
    public final android.widget.TextView tvPlaceholder;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters come in alphabetical order of field name, not the order of view ids. The
     * implementing class maps each array slot to its matching position.
     */
    protected ItemWordReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout descriptionContainer
        , android.widget.EditText etDescription
        , android.widget.LinearLayout headerContainer
        , android.widget.ImageView ivArrow
        , androidx.recyclerview.widget.RecyclerView rvReasonOptions
        , android.view.View separator
        , android.widget.TextView tvPlaceholder
        , android.widget.TextView tvTitle
    ) {
        // The parent must be initialized before the view fields are assigned, as Java requires the
        // super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionContainer = descriptionContainer;
        this.etDescription = etDescription;
        this.headerContainer = headerContainer;
        this.ivArrow = ivArrow;
        this.rvReasonOptions = rvReasonOptions;
        this.separator = separator;
        this.tvPlaceholder = tvPlaceholder;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemWordReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view joins root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemWordReportReasonBinding>inflateInternal(inflater, R.layout.item_word_report_reason, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWordReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unparented root that the caller must add to a container itself.
        return ViewDataBinding.<ItemWordReportReasonBinding>inflateInternal(inflater, R.layout.item_word_report_reason, null, false, component);
    }
    @NonNull
    public static ItemWordReportReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from this layout id; the result is cast to this type.
        return (ItemWordReportReasonBinding)bind(component, view, R.layout.item_word_report_reason);
    }
}
