/*
 * Holds direct references to the audio-play image and the sentence and translation text views of
 * the item_sentence_item layout, and provides static factories that inflate that layout or attach
 * to a root that is already inflated. Every factory passes R.layout.item_sentence_item to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the runtime chooses the concrete
 * subclass, so callers hold only this abstract type. The view fields are final and assigned once
 * in the constructor, so callers read them directly instead of searching the tree.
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
 * Binding for item_sentence_item.
 */
public abstract class ItemSentenceItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAudioPlay;

    @NonNull
    public final android.widget.TextView tvSentence;

    @NonNull
    public final android.widget.TextView tvTranslate;

    /**
     * Subclasses pass in the views they have already found in the inflated tree. _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    protected ItemSentenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAudioPlay
        , android.widget.TextView tvSentence
        , android.widget.TextView tvTranslate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioPlay = ivAudioPlay;
        this.tvSentence = tvSentence;
        this.tvTranslate = tvTranslate;
    }

    @NonNull
    public static ItemSentenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot false, root only
        // supplies layout parameters and the returned tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSentenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout ID ties every inflate overload to item_sentence_item.
        return ViewDataBinding.<ItemSentenceItemBinding>inflateInternal(inflater, R.layout.item_sentence_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSentenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSentenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent without attaching, so the root gets no container layout parameters.
        return ViewDataBinding.<ItemSentenceItemBinding>inflateInternal(inflater, R.layout.item_sentence_item, null, false, component);
    }
    @NonNull
    public static ItemSentenceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSentenceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if the view is the root of an item_sentence_item inflation.
        return (ItemSentenceItemBinding)bind(component, view, R.layout.item_sentence_item);
    }
}
