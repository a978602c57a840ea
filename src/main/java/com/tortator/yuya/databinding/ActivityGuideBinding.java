/*
 * Declares the typed view fields of the activity_guide layout and the static inflate and bind
 * entry points for it. The overloads without a component argument obtain DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass this layout's id to
 * inflateInternal or the base bind. A concrete subclass supplies the ViewPager, the LinearLayout
 * and the TextView through the protected constructor.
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

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager guideViewPager;

    @NonNull
    public final android.widget.LinearLayout indicatorLayout;

    @NonNull
    public final android.widget.TextView tvGuideCountdown;

    /**
     * The three views come after the count of observable fields and are stored in declaration
     * order.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager guideViewPager
        , android.widget.LinearLayout indicatorLayout
        , android.widget.TextView tvGuideCountdown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideViewPager = guideViewPager;
        this.indicatorLayout = indicatorLayout;
        this.tvGuideCountdown = tvGuideCountdown;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root. Otherwise root only informs
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the root view.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for this layout id on an inflated view and casts it to this type.
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}
