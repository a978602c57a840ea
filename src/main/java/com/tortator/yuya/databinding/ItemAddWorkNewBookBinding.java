/*
 * Gives typed access to the five id-bearing views of item_add_work_new_book: one image and four
 * text views. Its static factories either inflate that layout or wrap a tree already inflated from
 * it. Each factory resolves, through a ViewDataBinding helper, to the concrete subclass, which
 * passes the found views to the constructor here. The one-argument forms pass DataBindingUtil's
 * default component on to the deprecated forms.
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
 * Binding for item_add_work_new_book.
 */
public abstract class ItemAddWorkNewBookBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCardImage;

    @NonNull
    public final android.widget.TextView tvDetail;

    @NonNull
    public final android.widget.TextView tvLevelCount;

    @NonNull
    public final android.widget.TextView tvPracticeTitle;

    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Parameters follow alphabetical field order. The four TextViews share one type, so swapping
     * any two of them compiles but binds the wrong text view.
     */
    protected ItemAddWorkNewBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCardImage
        , android.widget.TextView tvDetail
        , android.widget.TextView tvLevelCount
        , android.widget.TextView tvPracticeTitle
        , android.widget.TextView tvType
    ) {
        // The subclass passes zero observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCardImage = ivCardImage;
        this.tvDetail = tvDetail;
        this.tvLevelCount = tvLevelCount;
        this.tvPracticeTitle = tvPracticeTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemAddWorkNewBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddWorkNewBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Given a parent with attachToRoot false, the inflater resolves the XML root's layout
        // params against that parent without adding the view to it.
        return ViewDataBinding.<ItemAddWorkNewBookBinding>inflateInternal(inflater, R.layout.item_add_work_new_book, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddWorkNewBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddWorkNewBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent here, so the returned tree is detached and has unresolved layout params.
        return ViewDataBinding.<ItemAddWorkNewBookBinding>inflateInternal(inflater, R.layout.item_add_work_new_book, null, false, component);
    }
    @NonNull
    public static ItemAddWorkNewBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddWorkNewBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root of a tree inflated from item_add_work_new_book, since the base
        // bind picks the subclass by that layout id.
        return (ItemAddWorkNewBookBinding)bind(component, view, R.layout.item_add_work_new_book);
    }
}
