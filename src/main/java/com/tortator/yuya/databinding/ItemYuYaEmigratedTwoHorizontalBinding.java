/*
 * Exposes the item name text view and the lllabel LinearLayout of the two-horizontal item layout
 * as final fields that stay fixed for the binding's life. Creation goes through the static
 * methods. The inflate overloads funnel into inflateInternal with
 * R.layout.item_yu_ya_emigrated_two_horizontal, and the bind overloads cast the base bind result
 * for the same id. The shorter signatures fill in DataBindingUtil's default component before
 * delegating. A subclass passes in the views it located, in the constructor's parameter order.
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
 * Binding for item_yu_ya_emigrated_two_horizontal.
 */
public abstract class ItemYuYaEmigratedTwoHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemTvName;

    @NonNull
    public final android.widget.LinearLayout lllabel;

    /**
     * Parameters arrive name first, then lllabel, whatever slots the subclass found them in;
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ItemYuYaEmigratedTwoHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemTvName
        , android.widget.LinearLayout lllabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTvName = itemTvName;
        this.lllabel = lllabel;
    }

    /**
     * With attachToRoot false, root supplies only layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ItemYuYaEmigratedTwoHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYuYaEmigratedTwoHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemYuYaEmigratedTwoHorizontalBinding>inflateInternal(inflater, R.layout.item_yu_ya_emigrated_two_horizontal, root, attachToRoot, component);
    }
    @NonNull
    public static ItemYuYaEmigratedTwoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYuYaEmigratedTwoHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemYuYaEmigratedTwoHorizontalBinding>inflateInternal(inflater, R.layout.item_yu_ya_emigrated_two_horizontal, null, false, component);
    }
    @NonNull
    public static ItemYuYaEmigratedTwoHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYuYaEmigratedTwoHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemYuYaEmigratedTwoHorizontalBinding)bind(component, view, R.layout.item_yu_ya_emigrated_two_horizontal);
    }
}
