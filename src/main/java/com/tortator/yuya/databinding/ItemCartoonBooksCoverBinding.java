/*
 * Gives typed access to the two ImageViews of item_cartoon_books_cover, a badge and a cover. Its
 * static factories inflate that layout or wrap a tree already inflated from it. Each factory goes
 * through a ViewDataBinding helper to a concrete subclass, which supplies both views to the
 * constructor here.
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
 * Binding for item_cartoon_books_cover.
 */
public abstract class ItemCartoonBooksCoverBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBadge;

    @NonNull
    public final android.widget.ImageView ivCover;

    /**
     * Both parameters are ImageView, so passing them in swapped order compiles but swaps the badge
     * and cover fields.
     */
    protected ItemCartoonBooksCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBadge
        , android.widget.ImageView ivCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivCover = ivCover;
    }

    @NonNull
    public static ItemCartoonBooksCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root only when attachToRoot is true.
        return ViewDataBinding.<ItemCartoonBooksCoverBinding>inflateInternal(inflater, R.layout.item_cartoon_books_cover, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCartoonBooksCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached and its layout params are not
        // resolved.
        return ViewDataBinding.<ItemCartoonBooksCoverBinding>inflateInternal(inflater, R.layout.item_cartoon_books_cover, null, false, component);
    }
    @NonNull
    public static ItemCartoonBooksCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root of a tree inflated from item_cartoon_books_cover.
        return (ItemCartoonBooksCoverBinding)bind(component, view, R.layout.item_cartoon_books_cover);
    }
}
