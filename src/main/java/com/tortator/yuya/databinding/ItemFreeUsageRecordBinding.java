/*
 * Gives typed access to the views of the item_free_usage_record layout: three TextViews and a
 * divider that is held as a plain View. Layouts are created through the inflate overloads or
 * wrapped through bind, and ViewDataBinding then builds the concrete subclass, which passes the
 * looked-up views to the protected constructor. Every overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() before delegating, so the deprecated overloads carry
 * the real work.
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
 * Binding for item_free_usage_record.
 */
public abstract class ItemFreeUsageRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView tvDateTime;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvTimeAmount;

    /**
     * The parameter order (divider, date time, description, time amount) follows the field names
     * rather than the layout's order, and the subclass has to match it exactly.
     */
    protected ItemFreeUsageRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView tvDateTime
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTimeAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvDateTime = tvDateTime;
        this.tvDescription = tvDescription;
        this.tvTimeAmount = tvTimeAmount;
    }

    @NonNull
    public static ItemFreeUsageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot true the inflated view also becomes a
        // child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeUsageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Layout id item_free_usage_record is fixed here, so this method always inflates that
        // layout whatever component is passed.
        return ViewDataBinding.<ItemFreeUsageRecordBinding>inflateInternal(inflater, R.layout.item_free_usage_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFreeUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeUsageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, leaving layout parameters unset until the
        // view is added to a container.
        return ViewDataBinding.<ItemFreeUsageRecordBinding>inflateInternal(inflater, R.layout.item_free_usage_record, null, false, component);
    }
    @NonNull
    public static ItemFreeUsageRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeUsageRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of item_free_usage_record; the layout id decides which binding
        // class is created and so whether this cast holds.
        return (ItemFreeUsageRecordBinding)bind(component, view, R.layout.item_free_usage_record);
    }
}
