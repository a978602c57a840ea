/*
 * Holds final references to the three id-bearing views of item_word_learning_example, an ImageView
 * and two TextViews, and offers static factories that inflate that layout or wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. That overload calls ViewDataBinding.inflateInternal or the
 * inherited bind lookup with R.layout.item_word_learning_example. The fields are set once in the
 * constructor, so they keep pointing at the views found when the binding was built.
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
 * Binding for item_word_learning_example.
 */
public abstract class ItemWordLearningExampleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final android.widget.TextView tvChinese;

    @NonNull
    public final android.widget.TextView tvEnglish;

    /**
     * Subclasses pass in views already found in the inflated hierarchy. This constructor only
     * stores them and forwards the component, root and local field count to ViewDataBinding.
     */
    protected ItemWordLearningExampleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPlay
        , android.widget.TextView tvChinese
        , android.widget.TextView tvEnglish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.tvChinese = tvChinese;
        this.tvEnglish = tvEnglish;
    }

    @NonNull
    public static ItemWordLearningExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordLearningExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater uses root for layout parameters, and adds the new view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemWordLearningExampleBinding>inflateInternal(inflater, R.layout.item_word_learning_example, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWordLearningExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordLearningExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root has no parent yet, and the caller
        // must add it to a container.
        return ViewDataBinding.<ItemWordLearningExampleBinding>inflateInternal(inflater, R.layout.item_word_learning_example, null, false, component);
    }
    @NonNull
    public static ItemWordLearningExampleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWordLearningExampleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the lookup for this layout id returns a binding of this type.
        return (ItemWordLearningExampleBinding)bind(component, view, R.layout.item_word_learning_example);
    }
}
