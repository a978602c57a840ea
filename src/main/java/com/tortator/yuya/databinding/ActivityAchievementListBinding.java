/*
 * Typed access to the activity_achievement_list layout through a single RecyclerView field, plus
 * static inflate and bind factories that all forward to ViewDataBinding with this layout id.
 * Overloads without a component argument supply DataBindingUtil's default component.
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
 * Binding for activity_achievement_list.
 */
public abstract class ActivityAchievementListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAchievements;

    /**
     * Stores the RecyclerView a subclass found in the layout; the field is final, so it cannot be
     * swapped after construction.
     */
    protected ActivityAchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAchievements
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAchievements = rvAchievements;
    }

    @NonNull
    public static ActivityAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component, which is null unless set
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, attachToRoot true adds the tree to root and false only borrows
        // root's layout params.
        return ViewDataBinding.<ActivityAchievementListBinding>inflateInternal(inflater, R.layout.activity_achievement_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAchievementListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: null parent, attachToRoot false.
        return ViewDataBinding.<ActivityAchievementListBinding>inflateInternal(inflater, R.layout.activity_achievement_list, null, false, component);
    }
    @NonNull
    public static ActivityAchievementListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAchievementListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of an activity_achievement_list layout; the result is
        // cast to this type.
        return (ActivityAchievementListBinding)bind(component, view, R.layout.activity_achievement_list);
    }
}
