/*
 * Binds the dialog_wheelview layout without exposing any child views; the binding gives access
 * only to the root. Every factory goes through ViewDataBinding with that layout id, and
 * DialogWheelviewBindingImpl supplies the concrete instance.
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
 * Binding for dialog_wheelview.
 */
public abstract class DialogWheelviewBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because no child view of the layout is exposed as a field.
     * DialogWheelviewBindingImpl passes 0 for _localFieldCount.
     */
    protected DialogWheelviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only lends layout
     * params and may be null.
     */
    @NonNull
    public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null component chooses a custom DataBindingComponent. The non-deprecated overloads
     * pass the default component instead.
     */
    @NonNull
    @Deprecated
    public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWheelviewBinding>inflateInternal(inflater, R.layout.dialog_wheelview, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and without attaching, so the caller must place the returned
     * root view.
     */
    @NonNull
    public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogWheelviewBinding>inflateInternal(inflater, R.layout.dialog_wheelview, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_wheelview. The cast assumes that origin.
     */
    @NonNull
    public static DialogWheelviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWheelviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWheelviewBinding)bind(component, view, R.layout.dialog_wheelview);
    }
}
