/*
 * Holds typed handles to the eight views of the adapter_message_attention layout and the static
 * methods that create them. inflate passes R.layout.adapter_message_attention to
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. A
 * subclass such as AdapterMessageAttentionBindingImpl finds the views and passes them to the
 * protected constructor for storage in final fields.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AdapterMessageAttentionBinding extends ViewDataBinding {


    /**
     * cover and mutual are LinearLayouts here, unlike cover in AdapterMessageCollectionBinding,
     * which is a RoundedImageView.
     */
    public final LinearLayout cover;

    public final LinearLayout mutual;

    public final RoundedImageView rivHeader;

    public final TextView tvAttention;

    public final TextView tvName;

    public final TextView tvState;

    public final TextView tvStateName;

    public final TextView tvTime;

    /**
     * Views arrive in field order; four TextViews sit next to each other, so a wrong order would
     * swap tvName, tvState, tvStateName or tvTime with no error.
     */
    protected AdapterMessageAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout cover, LinearLayout mutual, RoundedImageView rivHeader, TextView tvAttention,
                                             TextView tvName, TextView tvState, TextView tvStateName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.mutual = mutual;
        this.rivHeader = rivHeader;
        this.tvAttention = tvAttention;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvStateName = tvStateName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static AdapterMessageAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Supplies the default component; with a parent and attachToRoot false the inflated view
        // gets the parent's layout parameters without being added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMessageAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // Every inflation that takes a parent ends here with this class's layout id.
        return ViewDataBinding.<AdapterMessageAttentionBinding>inflateInternal(inflater, R.layout.adapter_message_attention,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMessageAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMessageAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and has no parent layout parameters.
        return ViewDataBinding.<AdapterMessageAttentionBinding>inflateInternal(inflater, R.layout.adapter_message_attention,
                null, false, component);
    }

    public static AdapterMessageAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMessageAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, hence the cast.
        return (AdapterMessageAttentionBinding)bind(component, view, R.layout.adapter_message_attention);
    }
}
