/*
 * Gives typed access to the views of the circle comment item: avatar, name, author, time, collect
 * text, content, an expand-more label, a nested CustomRecyclerView and a plain View. The
 * constructor stores the views it is given. The static inflate and bind methods resolve
 * R.layout.item_circle_comment through ViewDataBinding, and those without a component argument
 * pass DataBindingUtil's default component.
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
 * Binding for item_circle_comment.
 */
public abstract class ItemCircleCommentBinding extends ViewDataBinding {

    /**
     * A CustomRecyclerView from the base widget package, which the subclass casts to that type;
     * the layout must declare that class for the cast to succeed.
     */
    @NonNull
    public final com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvView;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    /**
     * Unlike in the reply item, llRoot here is the layout's root view itself.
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
    public final android.widget.TextView tvExpandMore;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.view.View view;

    /**
     * Parameters are in alphabetical order of field name and must match the order in which the
     * subclass passes its casts.
     */
    protected ItemCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvView
        , android.widget.ImageView ivAvatar
        , android.widget.LinearLayout llRoot
        , android.widget.TextView tvAuthor
        , android.widget.TextView tvCollect
        , android.widget.TextView tvContent
        , android.widget.TextView tvExpandMore
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crvView = crvView;
        this.ivAvatar = ivAvatar;
        this.llRoot = llRoot;
        this.tvAuthor = tvAuthor;
        this.tvCollect = tvCollect;
        this.tvContent = tvContent;
        this.tvExpandMore = tvExpandMore;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.view = view;
    }

    @NonNull
    public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root for layout parameters and attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCircleCommentBinding>inflateInternal(inflater, R.layout.item_circle_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the result is a detached tree.
        return ViewDataBinding.<ItemCircleCommentBinding>inflateInternal(inflater, R.layout.item_circle_comment, null, false, component);
    }
    @NonNull
    public static ItemCircleCommentBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than making a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCircleCommentBinding)bind(component, view, R.layout.item_circle_comment);
    }
}
