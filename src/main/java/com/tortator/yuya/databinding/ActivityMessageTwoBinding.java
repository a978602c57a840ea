/*
 * Exposes the CustomRecyclerView crv and the ToolBarView toolbar of the activity_message_two
 * layout as public final fields, assigned once in the constructor. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_message_two, and bind wraps a tree
 * already inflated from that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the work.
 * ActivityMessageTwoBindingImpl supplies the views.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMessageTwoBinding extends ViewDataBinding {


    @NonNull
    public final CustomRecyclerView crv;
    @NonNull
    public final ToolBarView toolbar;


    /**
     * This constructor is used by the binding components to allocate the class.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param root The view tree root.
     * @param localFieldCount The number of fields visible to the local variable optimization.
     */
    protected ActivityMessageTwoBinding(Object bindingComponent, View root, int localFieldCount
        , CustomRecyclerView crv, ToolBarView toolbar) {
        // localFieldCount is passed through unchanged; ActivityMessageTwoBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount
            );
        this.crv = crv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMessageTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; root and attachToRoot reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMessageTwoBinding>inflateInternal(inflater, R.layout.activity_message_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The tree comes back without a parent, because the parent is null and attachToRoot is
        // false.
        return ViewDataBinding.<ActivityMessageTwoBinding>inflateInternal(inflater, R.layout.activity_message_two, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMessageTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (ActivityMessageTwoBinding)bind(bindingComponent, view, R.layout.activity_message_two);
    }
}
