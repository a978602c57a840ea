/*
 * Gives typed access to the three TextViews of this pass levels item layout, for analysis, content
 * and score. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a root view that already exists; ViewDataBinding builds the concrete
 * subclass in both cases. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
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
 * Binding for item_pass_levels_weakness.
 */
public abstract class ItemPassLevelsWeaknessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvAnalysis;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvScore;

    /**
     * All three parameters are TextViews, so passing them out of field-name order would compile
     * and run but put the wrong view in each field.
     */
    protected ItemPassLevelsWeaknessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAnalysis
        , android.widget.TextView tvContent
        , android.widget.TextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnalysis = tvAnalysis;
        this.tvContent = tvContent;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ItemPassLevelsWeaknessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPassLevelsWeaknessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this method always inflates the same item layout.
        return ViewDataBinding.<ItemPassLevelsWeaknessBinding>inflateInternal(inflater, R.layout.item_pass_levels_weakness, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPassLevelsWeaknessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPassLevelsWeaknessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, leaving the root without container layout parameters until
        // it is attached.
        return ViewDataBinding.<ItemPassLevelsWeaknessBinding>inflateInternal(inflater, R.layout.item_pass_levels_weakness, null, false, component);
    }
    @NonNull
    public static ItemPassLevelsWeaknessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPassLevelsWeaknessBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of this layout, because the layout id decides which binding
        // class is built and so whether the cast succeeds.
        return (ItemPassLevelsWeaknessBinding)bind(component, view, R.layout.item_pass_levels_weakness);
    }
}
