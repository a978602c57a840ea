/*
 * Exposes the circle reply item's avatar, inner LinearLayout, and its name, author, time, collect
 * and content texts as final fields that the constructor sets once. The inflate and bind methods
 * pass R.layout.item_circle_reply to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default. Every path therefore produces a binding for the same layout.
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
 * Binding for item_circle_reply.
 */
public abstract class ItemCircleReplyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;

    /**
     * This is not the root: the subclass takes it from slot 1, while the outer LinearLayout in
     * slot 0 stays private.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;

    @NonNull
    public final android.widget.TextView tvAuthor;

    @NonNull
    public final android.widget.TextView tvCollect;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Parameters are in alphabetical field order, so ivAvatar comes from slot 2 and llRoot from
     * slot 1, even though the layout puts llRoot first.
     */
    protected ItemCircleReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.LinearLayout llRoot
        , android.widget.TextView tvAuthor
        , android.widget.TextView tvCollect
        , android.widget.TextView tvContent
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llRoot = llRoot;
        this.tvAuthor = tvAuthor;
        this.tvCollect = tvCollect;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemCircleReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCircleReplyBinding>inflateInternal(inflater, R.layout.item_circle_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCircleReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached view with no parent layout parameters.
        return ViewDataBinding.<ItemCircleReplyBinding>inflateInternal(inflater, R.layout.item_circle_reply, null, false, component);
    }
    @NonNull
    public static ItemCircleReplyBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleReplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCircleReplyBinding)bind(component, view, R.layout.item_circle_reply);
    }
}
