/*
 * Gives typed access to the views of the dialog_select_topic layout: a RecyclerView and two
 * TextViews. Every inflate and bind factory ends in ViewDataBinding with the dialog_select_topic
 * layout id. DialogSelectTopicBindingImpl then finds the three views in the inflated tree and
 * passes them to the protected constructor. That constructor is the only place the public final
 * fields are set.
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
 * Binding for dialog_select_topic.
 */
public abstract class DialogSelectTopicBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopics;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The three views arrive already cast. DialogSelectTopicBindingImpl passes 0 for
     * _localFieldCount, so ViewDataBinding watches no observable fields for this layout.
     */
    protected DialogSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTopics
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTopics = rvTopics;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
     * root. Otherwise root only supplies layout params and may be null.
     */
    @NonNull
    public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectTopicBinding>inflateInternal(inflater, R.layout.dialog_select_topic, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root view itself, for example as a dialog's content.
     */
    @NonNull
    public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectTopicBinding>inflateInternal(inflater, R.layout.dialog_select_topic, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_select_topic instead of inflating a new one. The
     * cast assumes the view really came from that layout.
     */
    @NonNull
    public static DialogSelectTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectTopicBinding)bind(component, view, R.layout.dialog_select_topic);
    }
}
