/*
 * Provides typed handles to the comment list, close icon, and bottom input row of
 * dialog_all_comments, plus static factories. inflate builds a new tree from the layout, and bind
 * attaches to a tree already built. Overloads lacking a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with the layout id. The
 * constructor stores the three views it receives.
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
 * Binding for dialog_all_comments.
 */
public abstract class DialogAllCommentsBinding extends ViewDataBinding {

    @NonNull
    public final com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvComments;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.LinearLayout layoutBottomInput;

    /**
     * A subclass must pass the recycler view, image view, and linear layout in that order. The
     * local field count goes to ViewDataBinding unchanged.
     */
    protected DialogAllCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvComments
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout layoutBottomInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crvComments = crvComments;
        this.ivClose = ivClose;
        this.layoutBottomInput = layoutBottomInput;
    }

    @NonNull
    public static DialogAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to the given parent or only measured
        // against its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAllCommentsBinding>inflateInternal(inflater, R.layout.dialog_all_comments, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller gets a root that has
        // not been attached.
        return ViewDataBinding.<DialogAllCommentsBinding>inflateInternal(inflater, R.layout.dialog_all_comments, null, false, component);
    }
    @NonNull
    public static DialogAllCommentsBinding bind(@NonNull View view) {
        // Binds an existing view through the default component rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAllCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_all_comments.
        return (DialogAllCommentsBinding)bind(component, view, R.layout.dialog_all_comments);
    }
}
