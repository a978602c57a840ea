/*
 * Declares typed references to the two stacked cards of the shelf card layout, each with a cover,
 * a badge and a title, so callers reach those views without looking them up by id. The static
 * inflate and bind methods all end in ViewDataBinding with R.layout.item_cartoon_books_shelf_card.
 * The overloads without a component argument pass the default component from DataBindingUtil. The
 * library picks the concrete subclass from the layout id, and the constructor only stores the
 * views it is handed.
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
 * Binding for item_cartoon_books_shelf_card.
 */
public abstract class ItemCartoonBooksShelfCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout cardBottom;

    @NonNull
    public final android.widget.FrameLayout cardTop;

    @NonNull
    public final android.widget.ImageView ivBottomBadge;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivBottomCover;

    @NonNull
    public final android.widget.ImageView ivTopBadge;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivTopCover;

    @NonNull
    public final android.widget.TextView tvBottomTitle;

    @NonNull
    public final android.widget.TextView tvTopTitle;

    /**
     * Receives views the subclass has already resolved; the parameters follow the alphabetical
     * order of the field names, not layout order, so a subclass must pass them in exactly this
     * sequence.
     */
    protected ItemCartoonBooksShelfCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardBottom
        , android.widget.FrameLayout cardTop
        , android.widget.ImageView ivBottomBadge
        , com.makeramen.roundedimageview.RoundedImageView ivBottomCover
        , android.widget.ImageView ivTopBadge
        , com.makeramen.roundedimageview.RoundedImageView ivTopCover
        , android.widget.TextView tvBottomTitle
        , android.widget.TextView tvTopTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBottom = cardBottom;
        this.cardTop = cardTop;
        this.ivBottomBadge = ivBottomBadge;
        this.ivBottomCover = ivBottomCover;
        this.ivTopBadge = ivTopBadge;
        this.ivTopCover = ivTopCover;
        this.tvBottomTitle = tvBottomTitle;
        this.tvTopTitle = tvTopTitle;
    }

    @NonNull
    public static ItemCartoonBooksShelfCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the returned view is not added to root, which then only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksShelfCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCartoonBooksShelfCardBinding>inflateInternal(inflater, R.layout.item_cartoon_books_shelf_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCartoonBooksShelfCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksShelfCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<ItemCartoonBooksShelfCardBinding>inflateInternal(inflater, R.layout.item_cartoon_books_shelf_card, null, false, component);
    }
    @NonNull
    public static ItemCartoonBooksShelfCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksShelfCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists instead of inflating a new tree; the layout id tells
        // the library which binding class to build.
        return (ItemCartoonBooksShelfCardBinding)bind(component, view, R.layout.item_cartoon_books_shelf_card);
    }
}
