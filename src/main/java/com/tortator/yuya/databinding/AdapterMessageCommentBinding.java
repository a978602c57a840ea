/*
 * Exposes the header image and four text views of the adapter_message_comment layout as typed
 * fields, and offers static factories for the binding. The inflate overloads create a fresh view
 * tree from the layout, and the bind overloads attach to a tree inflated earlier. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which give ViewDataBinding the layout id. Subclasses locate the views and pass
 * them to the constructor.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for adapter_message_comment.
 */
public abstract class AdapterMessageCommentBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView rivHeader;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    /**
     * Parameters arrive in the order rivHeader, tvContent, tvName, tvState, tvTime, and a subclass
     * must supply them in that order. The local field count is passed through to ViewDataBinding
     * unchanged.
     */
    protected AdapterMessageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RoundedImageView rivHeader, TextView tvContent, TextView tvName,
                                           TextView tvState, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivHeader = rivHeader;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    @NonNull
    public static AdapterMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout parameters, and the new tree is attached to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the comment layout id for the item, so the inflated tree always comes from
        // adapter_message_comment.
        return ViewDataBinding.<AdapterMessageCommentBinding>inflateInternal(inflater, R.layout.adapter_message_comment, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller receives a detached root.
        return ViewDataBinding.<AdapterMessageCommentBinding>inflateInternal(inflater, R.layout.adapter_message_comment, null, false, component);
    }
    @NonNull
    public static AdapterMessageCommentBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMessageCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, which holds only when the view was inflated from
        // adapter_message_comment.
        return (AdapterMessageCommentBinding)bind(component, view, R.layout.adapter_message_comment);
    }
}
