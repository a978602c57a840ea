/*
 * Exposes the three id views of activity_invitation, a Banner, a toolbar and a TextView, as final
 * fields, and offers static ways to obtain the binding. Every inflate overload ends in
 * inflateInternal with that layout id; the overloads differ only in parent, attach flag and
 * component. bind wraps a view that is already inflated and casts the result.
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
 * Binding for activity_invitation.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView tbvTitleBar;

    @NonNull
    public final android.widget.TextView tvConfirmShare;

    /**
     * Subclasses must pass the views in the order banner, tbvTitleBar, tvConfirmShare; the
     * constructor only stores them.
     */
    protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , com.ixvera.base.widget.toolbar.ToolBarView tbvTitleBar
        , android.widget.TextView tvConfirmShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tbvTitleBar = tbvTitleBar;
        this.tvConfirmShare = tvConfirmShare;
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the view is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the layout params on the XML root are not applied.
        return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
    }
    @NonNull
    public static ActivityInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from activity_invitation.
        return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
    }
}
