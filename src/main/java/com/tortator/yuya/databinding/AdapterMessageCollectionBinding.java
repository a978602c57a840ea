/*
 * Holds typed handles to the seven views of the adapter_message_collection layout and the static
 * methods that create them. inflate passes R.layout.adapter_message_collection to
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. A
 * subclass locates the views and passes them to the protected constructor, which stores each one
 * in a final field.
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

public abstract class AdapterMessageCollectionBinding extends ViewDataBinding {


    /**
     * Here cover is a RoundedImageView, so it shares a type with rivHeader, and code moved over
     * from the attention layout must not treat it as a LinearLayout.
     */
    public final RoundedImageView cover;

    public final RoundedImageView rivHeader;

    public final TextView tvFans;

    public final TextView tvName;

    public final TextView tvState;

    public final TextView tvStateName;

    public final TextView tvTime;

    /**
     * Views arrive in field order; cover and rivHeader share a type, as do the five TextViews, so
     * a wrong order would swap them with no error.
     */
    protected AdapterMessageCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RoundedImageView cover, RoundedImageView rivHeader, TextView tvFans, TextView tvName,
                                              TextView tvState, TextView tvStateName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.rivHeader = rivHeader;
        this.tvFans = tvFans;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvStateName = tvStateName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static AdapterMessageCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMessageCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // Every inflation that takes a parent ends here with this class's layout id.
        return ViewDataBinding.<AdapterMessageCollectionBinding>inflateInternal(inflater, R.layout.adapter_message_collection,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMessageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMessageCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root with no parent layout
        // parameters.
        return ViewDataBinding.<AdapterMessageCollectionBinding>inflateInternal(inflater, R.layout.adapter_message_collection,
                null, false, component);
    }

    public static AdapterMessageCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMessageCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, hence the cast to this class.
        return (AdapterMessageCollectionBinding)bind(component, view, R.layout.adapter_message_collection);
    }
}
