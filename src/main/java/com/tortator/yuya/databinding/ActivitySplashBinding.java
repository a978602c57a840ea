/*
 * Declares the binding type for activity_splash, giving typed access to a CheckView, four
 * LinearLayouts and two TextViews of that layout. Instances come either from the inflate
 * overloads, which inflate R.layout.activity_splash through ViewDataBinding.inflateInternal, or
 * from bind on views already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies the views to the protected
 * constructor.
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
 * Binding for activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * Each view field is public, final and non-null, and is set once in the constructor.
     */
    @NonNull
    public final com.ixvera.base.image.CheckView cbTreaty;

    @NonNull
    public final android.widget.LinearLayout llAgree;

    @NonNull
    public final android.widget.LinearLayout llPhone;

    @NonNull
    public final android.widget.LinearLayout llQQ;

    @NonNull
    public final android.widget.LinearLayout llWeixin;

    @NonNull
    public final android.widget.TextView tvLock;

    @NonNull
    public final android.widget.TextView tvLoginAgree;

    /**
     * The seven views arrive in alphabetical order of field name, so a subclass must map its slots
     * into this order, not its id table order.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.image.CheckView cbTreaty
        , android.widget.LinearLayout llAgree
        , android.widget.LinearLayout llPhone
        , android.widget.LinearLayout llQQ
        , android.widget.LinearLayout llWeixin
        , android.widget.TextView tvLock
        , android.widget.TextView tvLoginAgree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTreaty = cbTreaty;
        this.llAgree = llAgree;
        this.llPhone = llPhone;
        this.llQQ = llQQ;
        this.llWeixin = llWeixin;
        this.tvLock = tvLock;
        this.tvLoginAgree = tvLoginAgree;
    }

    /**
     * Uses the default component; when attachToRoot is true, the inflated views are added to root.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component as an Object and passes it straight to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached: null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view belongs to activity_splash.
     */
    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
