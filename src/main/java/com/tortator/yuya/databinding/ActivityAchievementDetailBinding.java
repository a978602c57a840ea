/*
 * Typed access to the activity_achievement_detail layout: one public final field per id'd view (an
 * ImageView, a ToolBarView and three TextViews), plus static factories. Each factory without a
 * component argument adds DataBindingUtil's default component and forwards to its @Deprecated
 * overload. Inflating therefore ends in inflateInternal and binding ends in ViewDataBinding.bind,
 * both with this layout id.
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
 * Binding for activity_achievement_detail.
 */
public abstract class ActivityAchievementDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAchievement;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView toolbar;

    @NonNull
    public final android.widget.TextView tvAchievementName;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvObtainDate;

    /**
     * Subclasses pass the views already found in the layout; the parameters are in name order and
     * each is stored unchanged in its final field.
     */
    protected ActivityAchievementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAchievement
        , com.ixvera.base.widget.toolbar.ToolBarView toolbar
        , android.widget.TextView tvAchievementName
        , android.widget.TextView tvDescription
        , android.widget.TextView tvObtainDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAchievement = ivAchievement;
        this.toolbar = toolbar;
        this.tvAchievementName = tvAchievementName;
        this.tvDescription = tvDescription;
        this.tvObtainDate = tvObtainDate;
    }

    @NonNull
    public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with a non-null root and attachToRoot true the tree is
        // added to root, and with false root only supplies layout params.
        return ViewDataBinding.<ActivityAchievementDetailBinding>inflateInternal(inflater, R.layout.activity_achievement_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the returned tree is detached and gets no parent
        // layout params.
        return ViewDataBinding.<ActivityAchievementDetailBinding>inflateInternal(inflater, R.layout.activity_achievement_detail, null, false, component);
    }
    @NonNull
    public static ActivityAchievementDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAchievementDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, which expects the view to be the root of an
        // activity_achievement_detail layout.
        return (ActivityAchievementDetailBinding)bind(component, view, R.layout.activity_achievement_detail);
    }
}
