/*
 * Gives typed access to two TextViews and an ImageView in the item_first_login_select_two layout.
 * Each inflate overload inflates the layout through ViewDataBinding.inflateInternal, and each bind
 * overload wraps a view that is already inflated. Both routes build the concrete subclass, which
 * passes the found views to the protected constructor. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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
 * Binding for item_first_login_select_two.
 */
public abstract class ItemFirstLoginSelectTwoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemTvFunction;

    @NonNull
    public final android.widget.TextView itemTvMark;

    @NonNull
    public final android.widget.ImageView ivImg;

    /**
     * Arguments arrive in field-name order (function, mark, image), so the subclass has to pass
     * its looked-up views in exactly this order or the fields receive the wrong views.
     */
    protected ItemFirstLoginSelectTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemTvFunction
        , android.widget.TextView itemTvMark
        , android.widget.ImageView ivImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTvFunction = itemTvFunction;
        this.itemTvMark = itemTvMark;
        this.ivImg = ivImg;
    }

    @NonNull
    public static ItemFirstLoginSelectTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is also
        // added as a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFirstLoginSelectTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFirstLoginSelectTwoBinding>inflateInternal(inflater, R.layout.item_first_login_select_two, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFirstLoginSelectTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFirstLoginSelectTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller has to attach the returned root view itself.
        return ViewDataBinding.<ItemFirstLoginSelectTwoBinding>inflateInternal(inflater, R.layout.item_first_login_select_two, null, false, component);
    }
    @NonNull
    public static ItemFirstLoginSelectTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFirstLoginSelectTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid when view is the root of item_first_login_select_two, since that
        // layout id chooses the binding class that is created.
        return (ItemFirstLoginSelectTwoBinding)bind(component, view, R.layout.item_first_login_select_two);
    }
}
