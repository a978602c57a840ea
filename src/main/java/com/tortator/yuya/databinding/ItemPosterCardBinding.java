/*
 * Declares typed references to the twelve views of the item_poster_card layout, plus the static
 * entry points that create or attach a binding for it. A concrete subclass supplies the views
 * through the protected constructor. The overloads that take no component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_poster_card. No bindable variables
 * are declared, so a binding of this type only exposes views.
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
 * Binding for item_poster_card.
 */
public abstract class ItemPosterCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgCode;

    @NonNull
    public final android.widget.ImageView ivPosterBg;

    @NonNull
    public final android.widget.ImageView ivUserAvatar;

    @NonNull
    public final android.widget.LinearLayout llStatistics;

    @NonNull
    public final android.widget.LinearLayout llUserInfo;

    @NonNull
    public final android.widget.TextView tvCheckDays;

    @NonNull
    public final android.widget.TextView tvCheckInDays;

    @NonNull
    public final android.widget.TextView tvDesc4;

    @NonNull
    public final android.widget.TextView tvSentenceCount;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvWordCount;

    @NonNull
    public final android.view.View viewUserDivider;

    /**
     * _localFieldCount tells the base class how many observable fields to watch. The twelve views
     * are stored as given and are final, so they cannot be swapped after construction.
     */
    protected ItemPosterCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCode
        , android.widget.ImageView ivPosterBg
        , android.widget.ImageView ivUserAvatar
        , android.widget.LinearLayout llStatistics
        , android.widget.LinearLayout llUserInfo
        , android.widget.TextView tvCheckDays
        , android.widget.TextView tvCheckInDays
        , android.widget.TextView tvDesc4
        , android.widget.TextView tvSentenceCount
        , android.widget.TextView tvUserName
        , android.widget.TextView tvWordCount
        , android.view.View viewUserDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCode = imgCode;
        this.ivPosterBg = ivPosterBg;
        this.ivUserAvatar = ivUserAvatar;
        this.llStatistics = llStatistics;
        this.llUserInfo = llUserInfo;
        this.tvCheckDays = tvCheckDays;
        this.tvCheckInDays = tvCheckInDays;
        this.tvDesc4 = tvDesc4;
        this.tvSentenceCount = tvSentenceCount;
        this.tvUserName = tvUserName;
        this.tvWordCount = tvWordCount;
        this.viewUserDivider = viewUserDivider;
    }

    @NonNull
    public static ItemPosterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPosterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates R.layout.item_poster_card and returns the binding registered for
        // that layout. The type argument assumes that binding is this class.
        return ViewDataBinding.<ItemPosterCardBinding>inflateInternal(inflater, R.layout.item_poster_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPosterCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPosterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root carries no container
        // layout parameters until it is added to a parent.
        return ViewDataBinding.<ItemPosterCardBinding>inflateInternal(inflater, R.layout.item_poster_card, null, false, component);
    }
    @NonNull
    public static ItemPosterCardBinding bind(@NonNull View view) {
        // Meant for a view already inflated from item_poster_card. The default component is
        // fetched on every call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPosterCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the library selects the binding for item_poster_card. The
        // cast assumes the result is of this type.
        return (ItemPosterCardBinding)bind(component, view, R.layout.item_poster_card);
    }
}
