/*
 * Gives typed access to an ImageView and three TextViews in the item_game_report_list layout. The
 * inflate overloads create the layout and the bind overloads wrap an existing root view; both go
 * through ViewDataBinding, which builds the concrete subclass and passes the found views to the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take one.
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
 * Binding for item_game_report_list.
 */
public abstract class ItemGameReportListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvAccuracy;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow field-name order (icon, accuracy, time, title), which differs from the
     * layout's order, so the subclass has to pass its views in this sequence.
     */
    protected ItemGameReportListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvAccuracy
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvAccuracy = tvAccuracy;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemGameReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true also adds the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this always inflates item_game_report_list.
        return ViewDataBinding.<ItemGameReportListBinding>inflateInternal(inflater, R.layout.item_game_report_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGameReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no layout parameters until a
        // container adopts it.
        return ViewDataBinding.<ItemGameReportListBinding>inflateInternal(inflater, R.layout.item_game_report_list, null, false, component);
    }
    @NonNull
    public static ItemGameReportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameReportListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of item_game_report_list, since the layout
        // id selects the binding class that gets built.
        return (ItemGameReportListBinding)bind(component, view, R.layout.item_game_report_list);
    }
}
