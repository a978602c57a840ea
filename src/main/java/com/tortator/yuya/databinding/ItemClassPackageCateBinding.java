/*
 * Holds typed references to the TextView and plain View of the item_class_package_cate layout, and
 * offers the ways to obtain them. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, while bind attaches to a tree already inflated from this
 * layout. Either way, the concrete subclass locates the views and passes them to the protected
 * constructor.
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
 * Binding for item_class_package_cate.
 */
public abstract class ItemClassPackageCateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.view.View viewIndicator;

    /**
     * The subclass hands over views it has already found, and _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected ItemClassPackageCateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.view.View viewIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.viewIndicator = viewIndicator;
    }

    @NonNull
    public static ItemClassPackageCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which stays null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassPackageCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClassPackageCateBinding>inflateInternal(inflater, R.layout.item_class_package_cate, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClassPackageCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassPackageCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the layout's root layout_ attributes with
        // no parent to resolve against, so they are not applied.
        return ViewDataBinding.<ItemClassPackageCateBinding>inflateInternal(inflater, R.layout.item_class_package_cate, null, false, component);
    }
    @NonNull
    public static ItemClassPackageCateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassPackageCateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type returned for this layout id.
        return (ItemClassPackageCateBinding)bind(component, view, R.layout.item_class_package_cate);
    }
}
