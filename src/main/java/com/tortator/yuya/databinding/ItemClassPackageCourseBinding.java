/*
 * Exposes the nine views of the item_class_package_course layout as final fields, among them
 * ShapeConstraintLayout, ShapeLinearLayout and ShapeTextView widgets, a ProgressBar and an
 * ImageView. Callers get an instance from inflate, which builds the tree through
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from this layout. The
 * concrete subclass then resolves each view and passes it in.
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
 * Binding for item_class_package_course.
 */
public abstract class ItemClassPackageCourseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnStart;

    /**
     * containerView and contentContainer share a type, so only the argument order in the
     * constructor tells them apart.
     */
    @NonNull
    public final com.allen.library.shape.ShapeConstraintLayout containerView;

    @NonNull
    public final com.allen.library.shape.ShapeConstraintLayout contentContainer;

    @NonNull
    public final android.widget.ImageView ivPlayIcon;

    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout llProgressStudy;

    @NonNull
    public final android.widget.ProgressBar progressStudy;

    @NonNull
    public final com.allen.library.shape.ShapeTextView tvIndex;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow the alphabetical order of the fields, and the subclass must pass views in
     * that same order. Swapping two views of the same type, such as tvSubtitle and tvTitle, would
     * still compile but bind the wrong view.
     */
    protected ItemClassPackageCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnStart
        , com.allen.library.shape.ShapeConstraintLayout containerView
        , com.allen.library.shape.ShapeConstraintLayout contentContainer
        , android.widget.ImageView ivPlayIcon
        , com.allen.library.shape.ShapeLinearLayout llProgressStudy
        , android.widget.ProgressBar progressStudy
        , com.allen.library.shape.ShapeTextView tvIndex
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.containerView = containerView;
        this.contentContainer = contentContainer;
        this.ivPlayIcon = ivPlayIcon;
        this.llProgressStudy = llProgressStudy;
        this.progressStudy = progressStudy;
        this.tvIndex = tvIndex;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemClassPackageCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassPackageCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClassPackageCourseBinding>inflateInternal(inflater, R.layout.item_class_package_course, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClassPackageCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassPackageCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so LayoutInflater drops the root element's layout_ attributes.
        return ViewDataBinding.<ItemClassPackageCourseBinding>inflateInternal(inflater, R.layout.item_class_package_course, null, false, component);
    }
    @NonNull
    public static ItemClassPackageCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassPackageCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, and the cast narrows the base-type result.
        return (ItemClassPackageCourseBinding)bind(component, view, R.layout.item_class_package_course);
    }
}
