/*
 * Exposes the cover image, badge image and title text of the single shelf item layout as final
 * fields that the constructor sets once. Every inflate and bind method passes
 * R.layout.item_cartoon_books_shelf_single to ViewDataBinding. The forms without a component
 * argument supply DataBindingUtil's default component and otherwise behave the same.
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
 * Binding for item_cartoon_books_shelf_single.
 */
public abstract class ItemCartoonBooksShelfSingleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBadge;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow alphabetical field order, ivBadge before ivCover, which differs from the
     * slots the subclass assigns: ivCover is 1 and ivBadge is 2.
     */
    protected ItemCartoonBooksShelfSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBadge
        , android.widget.ImageView ivCover
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCartoonBooksShelfSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a new tree for this layout; root supplies layout parameters and receives the
        // view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksShelfSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCartoonBooksShelfSingleBinding>inflateInternal(inflater, R.layout.item_cartoon_books_shelf_single, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCartoonBooksShelfSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksShelfSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<ItemCartoonBooksShelfSingleBinding>inflateInternal(inflater, R.layout.item_cartoon_books_shelf_single, null, false, component);
    }
    @NonNull
    public static ItemCartoonBooksShelfSingleBinding bind(@NonNull View view) {
        // Builds the binding around an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksShelfSingleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCartoonBooksShelfSingleBinding)bind(component, view, R.layout.item_cartoon_books_shelf_single);
    }
}
