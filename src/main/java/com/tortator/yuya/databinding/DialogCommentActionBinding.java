/*
 * Holds typed references to the two text views of dialog_comment_action, tvDelete and tvShareWx,
 * and provides static factories for the binding. The inflate variants create a new tree from the
 * layout, and the bind variants wrap an existing one. The non-deprecated variants pass
 * DataBindingUtil's default component to the deprecated variants, which pass the layout id to
 * ViewDataBinding.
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
 * Binding for dialog_comment_action.
 */
public abstract class DialogCommentActionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvShareWx;

    /**
     * tvDelete must come before tvShareWx in a subclass's call. The count of local fields goes to
     * ViewDataBinding unchanged.
     */
    protected DialogCommentActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDelete
        , android.widget.TextView tvShareWx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvShareWx = tvShareWx;
    }

    @NonNull
    public static DialogCommentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the new tree to the given parent. Passing false only
        // borrows its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCommentActionBinding>inflateInternal(inflater, R.layout.dialog_comment_action, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCommentActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and nothing is attached, so the caller places the returned root
        // itself.
        return ViewDataBinding.<DialogCommentActionBinding>inflateInternal(inflater, R.layout.dialog_comment_action, null, false, component);
    }
    @NonNull
    public static DialogCommentActionBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommentActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_comment_action.
        return (DialogCommentActionBinding)bind(component, view, R.layout.dialog_comment_action);
    }
}
