/*
 * Declares the binding type for activity_review_host, holding its single container view and
 * offering static factories that either inflate that layout or attach a binding to an existing
 * view. Every factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_review_host. The overloads without a component fill in DataBindingUtil's
 * default component.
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
 * Binding for activity_review_host.
 */
public abstract class ActivityReviewHostBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the concrete binding looks up; it is declared
     * non-null, so subclasses must supply a FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout flReviewContainer;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; it counts the observable fields the
     * subclass watches.
     */
    protected ActivityReviewHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flReviewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReviewContainer = flReviewContainer;
    }

    /**
     * Convenience form that uses the default component; attachToRoot follows LayoutInflater, so
     * with true the new views are added to root.
     */
    @NonNull
    public static ActivityReviewHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReviewHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReviewHostBinding>inflateInternal(inflater, R.layout.activity_review_host, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not added to any
     * ViewGroup.
     */
    @NonNull
    public static ActivityReviewHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReviewHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReviewHostBinding>inflateInternal(inflater, R.layout.activity_review_host, null, false, component);
    }
    @NonNull
    public static ActivityReviewHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_review_host.
     */
    @NonNull
    @Deprecated
    public static ActivityReviewHostBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReviewHostBinding)bind(component, view, R.layout.activity_review_host);
    }
}
