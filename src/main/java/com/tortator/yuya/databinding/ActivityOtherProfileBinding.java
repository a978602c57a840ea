/*
 * Declares the twelve typed views of the activity_other_profile layout and the static factories
 * that produce a binding for it. Images, text views, a custom tab view and a ViewPager are all
 * exposed as final public fields set once by the protected constructor. The inflate overloads
 * create the tree from R.layout.activity_other_profile. The bind overloads attach to a tree that
 * already exists. Overloads without a component argument delegate with DataBindingUtil's default
 * component, and the deprecated forms reach ViewDataBinding's inflateInternal or bind.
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
 * Binding for activity_other_profile.
 */
public abstract class ActivityOtherProfileBinding extends ViewDataBinding {

    @NonNull
    public final com.ixvera.base.widget.customtabview.CustomTabView customTabView;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivRightIcon;

    @NonNull
    public final android.widget.ImageView ivTopBg;

    @NonNull
    public final android.widget.TextView tvPersistDays;

    @NonNull
    public final android.widget.TextView tvPerson;

    @NonNull
    public final android.widget.TextView tvStudyDuration;

    @NonNull
    public final android.widget.TextView tvUserDesc;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvVipTag;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Takes the twelve views in the same order as the fields are declared, and assigns each one to
     * the field of the same name; a subclass must keep that order or views land in the wrong
     * fields.
     */
    protected ActivityOtherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.widget.customtabview.CustomTabView customTabView
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivRightIcon
        , android.widget.ImageView ivTopBg
        , android.widget.TextView tvPersistDays
        , android.widget.TextView tvPerson
        , android.widget.TextView tvStudyDuration
        , android.widget.TextView tvUserDesc
        , android.widget.TextView tvUserName
        , android.widget.TextView tvVipTag
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The base class records component, root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabView = customTabView;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.ivTopBg = ivTopBg;
        this.tvPersistDays = tvPersistDays;
        this.tvPerson = tvPerson;
        this.tvStudyDuration = tvStudyDuration;
        this.tvUserDesc = tvUserDesc;
        this.tvUserName = tvUserName;
        this.tvVipTag = tvVipTag;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach choice through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned tree is not attached to any
        // view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means LayoutInflater applies no parent layout
        // parameters to the root.
        return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, null, false, component);
    }
    @NonNull
    public static ActivityOtherProfileBinding bind(@NonNull View view) {
        // Attaches to an existing view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for activity_other_profile to be of this type.
        return (ActivityOtherProfileBinding)bind(component, view, R.layout.activity_other_profile);
    }
}
