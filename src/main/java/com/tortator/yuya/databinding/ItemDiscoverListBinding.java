/*
 * Gives typed handles to the five views of the item_discover_list layout: an author avatar
 * ImageView, a RoundedImageView card image, and three TextViews for author name, like count and
 * practice title. Instances come from inflate, which builds the tree through
 * ViewDataBinding.inflateInternal, or from bind on an existing tree of this layout. The concrete
 * subclass supplies the views to the constructor.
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
 * Binding for item_discover_list.
 */
public abstract class ItemDiscoverListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAuthorAvatar;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCardImage;

    @NonNull
    public final android.widget.TextView tvAuthorName;

    @NonNull
    public final android.widget.TextView tvLikeCount;

    @NonNull
    public final android.widget.TextView tvPracticeTitle;

    /**
     * Parameters come in alphabetical field order. The three TextViews share a type, so a swapped
     * argument in the subclass would compile yet bind the wrong view.
     */
    protected ItemDiscoverListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAuthorAvatar
        , com.makeramen.roundedimageview.RoundedImageView ivCardImage
        , android.widget.TextView tvAuthorName
        , android.widget.TextView tvLikeCount
        , android.widget.TextView tvPracticeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAuthorAvatar = ivAuthorAvatar;
        this.ivCardImage = ivCardImage;
        this.tvAuthorName = tvAuthorName;
        this.tvLikeCount = tvLikeCount;
        this.tvPracticeTitle = tvPracticeTitle;
    }

    @NonNull
    public static ItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDiscoverListBinding>inflateInternal(inflater, R.layout.item_discover_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so LayoutInflater drops the root element's layout_ attributes.
        return ViewDataBinding.<ItemDiscoverListBinding>inflateInternal(inflater, R.layout.item_discover_list, null, false, component);
    }
    @NonNull
    public static ItemDiscoverListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscoverListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_discover_list tree, and the cast narrows the result
        // from the base type.
        return (ItemDiscoverListBinding)bind(component, view, R.layout.item_discover_list);
    }
}
