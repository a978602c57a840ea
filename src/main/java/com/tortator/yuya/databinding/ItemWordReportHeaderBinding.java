/*
 * Binding type for item_word_report_header with no view fields; callers reach its views only
 * through the root that ViewDataBinding exposes. The inflate overloads fill in the default
 * component when none is given and end in ViewDataBinding.inflateInternal with
 * R.layout.item_word_report_header. The bind overloads wrap an already inflated view through the
 * inherited lookup and cast the result.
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
 * Binding for item_word_report_header.
 */
public abstract class ItemWordReportHeaderBinding extends ViewDataBinding {

    /**
     * No views are stored, so the constructor only forwards the component, root and local field
     * count.
     */
    protected ItemWordReportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemWordReportHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordReportHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is attached to root only when attachToRoot is true; a null root leaves it
        // unparented.
        return ViewDataBinding.<ItemWordReportHeaderBinding>inflateInternal(inflater, R.layout.item_word_report_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWordReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordReportHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root in a container.
        return ViewDataBinding.<ItemWordReportHeaderBinding>inflateInternal(inflater, R.layout.item_word_report_header, null, false, component);
    }
    @NonNull
    public static ItemWordReportHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordReportHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs the lookup to yield a binding created for this layout id.
        return (ItemWordReportHeaderBinding)bind(component, view, R.layout.item_word_report_header);
    }
}
