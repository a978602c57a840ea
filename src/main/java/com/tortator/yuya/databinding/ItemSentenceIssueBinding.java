/*
 * Holds direct references to the icon and the two text views of the item_sentence_issue layout,
 * and offers static factories that either inflate that layout or attach to a root that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_sentence_issue, and the data binding runtime builds the concrete subclass, so
 * callers only ever hold this abstract type. The view fields are final and set once in the
 * constructor, so they can be read directly instead of being looked up with findViewById.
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
 * Binding for item_sentence_issue.
 */
public abstract class ItemSentenceIssueBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses pass in views they have already located in the inflated tree. _localFieldCount
     * tells the base class how many observable fields the subclass tracks.
     */
    protected ItemSentenceIssueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSentenceIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component so callers need not pass one. attachToRoot
        // decides whether the new tree is added to root, or whether root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSentenceIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID fixed here is what ties this type to item_sentence_issue, so every inflate
        // overload creates the same view tree.
        return ViewDataBinding.<ItemSentenceIssueBinding>inflateInternal(inflater, R.layout.item_sentence_issue, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSentenceIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSentenceIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the returned root gets no layout
        // parameters from a container.
        return ViewDataBinding.<ItemSentenceIssueBinding>inflateInternal(inflater, R.layout.item_sentence_issue, null, false, component);
    }
    @NonNull
    public static ItemSentenceIssueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSentenceIssueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an item_sentence_issue inflation.
        return (ItemSentenceIssueBinding)bind(component, view, R.layout.item_sentence_issue);
    }
}
