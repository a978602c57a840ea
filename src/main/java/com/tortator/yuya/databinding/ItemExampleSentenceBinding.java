/*
 * Exposes the play ImageView and two TextViews of the item_example_sentence layout as final
 * fields. The inflate overloads create the tree with ViewDataBinding.inflateInternal, and bind
 * wraps a tree already inflated from this layout. In both cases the concrete subclass finds the
 * views and passes them to the constructor.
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
 * Binding for item_example_sentence.
 */
public abstract class ItemExampleSentenceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNameParaphrase;

    /**
     * tvName and tvNameParaphrase are both TextViews, so only their position tells them apart, and
     * the subclass must keep this order.
     */
    protected ItemExampleSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPlay
        , android.widget.TextView tvName
        , android.widget.TextView tvNameParaphrase
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.tvName = tvName;
        this.tvNameParaphrase = tvNameParaphrase;
    }

    @NonNull
    public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExampleSentenceBinding>inflateInternal(inflater, R.layout.item_example_sentence, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater drops the root's layout_
        // attributes.
        return ViewDataBinding.<ItemExampleSentenceBinding>inflateInternal(inflater, R.layout.item_example_sentence, null, false, component);
    }
    @NonNull
    public static ItemExampleSentenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExampleSentenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base-type binding found for this layout id.
        return (ItemExampleSentenceBinding)bind(component, view, R.layout.item_example_sentence);
    }
}
