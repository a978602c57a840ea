/*
 * Declares the nine typed views of the activity_pass_levels_detail layout and the static factories
 * that produce a binding for it. Unlike bindings that keep their root private, this one exposes
 * the root LinearLayout as the rootLayout field beside the cover image, title texts, level list
 * and start button. The inflate overloads create the tree from
 * R.layout.activity_pass_levels_detail. The bind overloads attach to an existing tree. Overloads
 * without a component argument delegate with DataBindingUtil's default component, and the
 * deprecated forms reach ViewDataBinding's inflateInternal or bind.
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
 * Binding for activity_pass_levels_detail.
 */
public abstract class ActivityPassLevelsDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnStartLearning;

    @NonNull
    public final android.widget.ImageView courseFavorite;

    @NonNull
    public final android.widget.ImageView ivBookCover;

    /**
     * Holds the same view as the binding's root, so code can reach the root LinearLayout through
     * this typed field.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLevels;

    @NonNull
    public final android.widget.TextView tvBookDescription;

    @NonNull
    public final android.widget.TextView tvBookSubtitle;

    @NonNull
    public final android.widget.TextView tvBookTitle;

    @NonNull
    public final android.widget.TextView tvLevelCount;

    /**
     * Takes the nine views in field declaration order and assigns each to the field of the same
     * name; a subclass must keep this order.
     */
    protected ActivityPassLevelsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnStartLearning
        , android.widget.ImageView courseFavorite
        , android.widget.ImageView ivBookCover
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView rvLevels
        , android.widget.TextView tvBookDescription
        , android.widget.TextView tvBookSubtitle
        , android.widget.TextView tvBookTitle
        , android.widget.TextView tvLevelCount
    ) {
        // The base class records component, root and local field count before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartLearning = btnStartLearning;
        this.courseFavorite = courseFavorite;
        this.ivBookCover = ivBookCover;
        this.rootLayout = rootLayout;
        this.rvLevels = rvLevels;
        this.tvBookDescription = tvBookDescription;
        this.tvBookSubtitle = tvBookSubtitle;
        this.tvBookTitle = tvBookTitle;
        this.tvLevelCount = tvLevelCount;
    }

    @NonNull
    public static ActivityPassLevelsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach choice through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassLevelsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPassLevelsDetailBinding>inflateInternal(inflater, R.layout.activity_pass_levels_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPassLevelsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the inflated tree is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassLevelsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater gives the root no parent
        // layout parameters.
        return ViewDataBinding.<ActivityPassLevelsDetailBinding>inflateInternal(inflater, R.layout.activity_pass_levels_detail, null, false, component);
    }
    @NonNull
    public static ActivityPassLevelsDetailBinding bind(@NonNull View view) {
        // Attaches to a tree already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassLevelsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for this layout id to be of this type.
        return (ActivityPassLevelsDetailBinding)bind(component, view, R.layout.activity_pass_levels_detail);
    }
}
