/*
 * Gives typed access to the twelve views of item_cartoon_books_bottom_card. The views form three
 * groups, left, right top and right bottom. Each group has a FrameLayout card, a RoundedImageView
 * cover, a second ImageView and a title TextView. The static factories either inflate the layout
 * or wrap a tree already inflated from it. Both paths reach a ViewDataBinding helper that builds
 * the concrete subclass, which passes the views into the constructor here. The one-argument forms
 * supply DataBindingUtil's default component to the deprecated forms.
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
 * Binding for item_cartoon_books_bottom_card.
 */
public abstract class ItemCartoonBooksBottomCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout cardLeft;

    @NonNull
    public final android.widget.FrameLayout cardRightBottom;

    @NonNull
    public final android.widget.FrameLayout cardRightTop;

    /**
     * Typed as the RoundedImageView class so its own methods are reachable without a cast. The
     * same holds for the two other cover fields.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivLeftCover;

    @NonNull
    public final android.widget.ImageView ivLeftVip;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivRightBottomCover;

    @NonNull
    public final android.widget.ImageView ivRightBottomVip;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivRightTopCover;

    @NonNull
    public final android.widget.ImageView ivRightTopVip;

    @NonNull
    public final android.widget.TextView tvLeftTitle;

    @NonNull
    public final android.widget.TextView tvRightBottomTitle;

    @NonNull
    public final android.widget.TextView tvRightTopTitle;

    /**
     * Arguments follow alphabetical field order, which splits up the three groups. Each group
     * holds one view of each of four types, so two covers, two cards or two titles can be swapped
     * and still compile, leaving a field on the wrong group's view.
     */
    protected ItemCartoonBooksBottomCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardLeft
        , android.widget.FrameLayout cardRightBottom
        , android.widget.FrameLayout cardRightTop
        , com.makeramen.roundedimageview.RoundedImageView ivLeftCover
        , android.widget.ImageView ivLeftVip
        , com.makeramen.roundedimageview.RoundedImageView ivRightBottomCover
        , android.widget.ImageView ivRightBottomVip
        , com.makeramen.roundedimageview.RoundedImageView ivRightTopCover
        , android.widget.ImageView ivRightTopVip
        , android.widget.TextView tvLeftTitle
        , android.widget.TextView tvRightBottomTitle
        , android.widget.TextView tvRightTopTitle
    ) {
        // Zero is the local field count the subclass passes, so no objects are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLeft = cardLeft;
        this.cardRightBottom = cardRightBottom;
        this.cardRightTop = cardRightTop;
        this.ivLeftCover = ivLeftCover;
        this.ivLeftVip = ivLeftVip;
        this.ivRightBottomCover = ivRightBottomCover;
        this.ivRightBottomVip = ivRightBottomVip;
        this.ivRightTopCover = ivRightTopCover;
        this.ivRightTopVip = ivRightTopVip;
        this.tvLeftTitle = tvLeftTitle;
        this.tvRightBottomTitle = tvRightBottomTitle;
        this.tvRightTopTitle = tvRightTopTitle;
    }

    @NonNull
    public static ItemCartoonBooksBottomCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksBottomCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // resolves its layout params.
        return ViewDataBinding.<ItemCartoonBooksBottomCardBinding>inflateInternal(inflater, R.layout.item_cartoon_books_bottom_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCartoonBooksBottomCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksBottomCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is detached and its root layout params are not resolved.
        return ViewDataBinding.<ItemCartoonBooksBottomCardBinding>inflateInternal(inflater, R.layout.item_cartoon_books_bottom_card, null, false, component);
    }
    @NonNull
    public static ItemCartoonBooksBottomCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartoonBooksBottomCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from
        // item_cartoon_books_bottom_card.
        return (ItemCartoonBooksBottomCardBinding)bind(component, view, R.layout.item_cartoon_books_bottom_card);
    }
}
