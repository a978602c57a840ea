/*
 * Declares the three typed views of the activity_ranking layout: a SlidingTabLayout, a text view
 * and a ViewPager. It also provides the static factories that produce a binding for this layout.
 * The inflate overloads create the tree from R.layout.activity_ranking. The bind overloads attach
 * to an existing tree. Overloads without a component argument delegate with DataBindingUtil's
 * default component, and the deprecated forms reach ViewDataBinding's inflateInternal or bind.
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
 * Binding for activity_ranking.
 */
public abstract class ActivityRankingBinding extends ViewDataBinding {

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout llTabLayout;

    @NonNull
    public final android.widget.TextView tvBackToolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpContent;

    /**
     * Takes the views in field declaration order and assigns each to the field of the same name; a
     * subclass must pass them in this order.
     */
    protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout llTabLayout
        , android.widget.TextView tvBackToolbar
        , androidx.viewpager.widget.ViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTabLayout = llTabLayout;
        this.tvBackToolbar = tvBackToolbar;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach choice through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root unattached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
    }
    @NonNull
    public static ActivityRankingBinding bind(@NonNull View view) {
        // Attaches to a tree already inflated from activity_ranking instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for this layout id to be of this type.
        return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
    }
}
