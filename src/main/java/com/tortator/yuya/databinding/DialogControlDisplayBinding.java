/*
 * Gives typed access to the rows, two CheckView toggles, and cancel and confirm texts of
 * dialog_control_display, together with static factories. inflate creates a new tree from the
 * layout, and bind attaches to a tree already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The constructor stores the six views a subclass has mapped.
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
 * Binding for dialog_control_display.
 */
public abstract class DialogControlDisplayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llShowAvatar;

    @NonNull
    public final android.widget.LinearLayout llShowData;

    @NonNull
    public final com.ixvera.base.image.CheckView switch1;

    @NonNull
    public final com.ixvera.base.image.CheckView switch2;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The order is fixed: llShowAvatar, llShowData, switch1, switch2, tvCancel, tvConfirm. A
     * subclass passing views in another order would fail the casts it makes or bind the wrong
     * views to these fields. The local field count goes to ViewDataBinding.
     */
    protected DialogControlDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llShowAvatar
        , android.widget.LinearLayout llShowData
        , com.ixvera.base.image.CheckView switch1
        , com.ixvera.base.image.CheckView switch2
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llShowAvatar = llShowAvatar;
        this.llShowData = llShowData;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogControlDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and attachToRoot decides whether the tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogControlDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes the tree to dialog_control_display whatever parent is given.
        return ViewDataBinding.<DialogControlDisplayBinding>inflateInternal(inflater, R.layout.dialog_control_display, root, attachToRoot, component);
    }
    @NonNull
    public static DialogControlDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogControlDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the returned root still has to be
        // placed by the caller.
        return ViewDataBinding.<DialogControlDisplayBinding>inflateInternal(inflater, R.layout.dialog_control_display, null, false, component);
    }
    @NonNull
    public static DialogControlDisplayBinding bind(@NonNull View view) {
        // Binds an existing view using the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogControlDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from dialog_control_display.
        return (DialogControlDisplayBinding)bind(component, view, R.layout.dialog_control_display);
    }
}
