/*
 * Gives typed access to the TextView and ImageView of the item_first_login_select_one layout.
 * Callers either inflate the layout with one of the inflate overloads or wrap a view that is
 * already inflated with bind. Both paths end in ViewDataBinding, which builds the concrete
 * subclass and hands the two views to the protected constructor. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), so most callers never pass one.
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
 * Binding for item_first_login_select_one.
 */
public abstract class ItemFirstLoginSelectOneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemTvFunction;

    @NonNull
    public final android.widget.ImageView ivImg;

    /**
     * Receives views the subclass has already found in the tree, so each final field is assigned
     * once here and never looked up again.
     */
    protected ItemFirstLoginSelectOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemTvFunction
        , android.widget.ImageView ivImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTvFunction = itemTvFunction;
        this.ivImg = ivImg;
    }

    @NonNull
    public static ItemFirstLoginSelectOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFirstLoginSelectOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters for the new view but does
        // not receive it as a child; with true, the view is added to root.
        return ViewDataBinding.<ItemFirstLoginSelectOneBinding>inflateInternal(inflater, R.layout.item_first_login_select_one, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFirstLoginSelectOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFirstLoginSelectOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // container until the caller adds it somewhere.
        return ViewDataBinding.<ItemFirstLoginSelectOneBinding>inflateInternal(inflater, R.layout.item_first_login_select_one, null, false, component);
    }
    @NonNull
    public static ItemFirstLoginSelectOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFirstLoginSelectOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of item_first_login_select_one, because the layout id passed
        // here decides which binding class is built for it.
        return (ItemFirstLoginSelectOneBinding)bind(component, view, R.layout.item_first_login_select_one);
    }
}
