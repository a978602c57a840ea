/*
 * Declares the six typed views of the activity_my_word_book_list layout and the static factories
 * that produce a binding for it. The inflate overloads create the view tree from
 * R.layout.activity_my_word_book_list. The bind overloads attach to a tree that already exists.
 * Overloads without a component argument delegate with DataBindingUtil's default component, and
 * the deprecated forms reach ViewDataBinding's inflateInternal or bind. A subclass supplies the
 * actual views through the protected constructor.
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
 * Binding for activity_my_word_book_list.
 */
public abstract class ActivityMyWordBookListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnStartLearning;

    @NonNull
    public final com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvWordList;

    @NonNull
    public final com.ixvera.base.widget.customtabview.CustomTabView customTabView;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView toolbar;

    @NonNull
    public final android.widget.TextView tvFilterOption;

    @NonNull
    public final android.widget.TextView tvReviewCount;

    /**
     * Stores each view as passed; parameter position, not layout order, decides which field a view
     * lands in, so a subclass must pass them in exactly this order.
     */
    protected ActivityMyWordBookListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnStartLearning
        , com.ixvera.base.widget.customrecyclerview.CustomRecyclerView crvWordList
        , com.ixvera.base.widget.customtabview.CustomTabView customTabView
        , com.ixvera.base.widget.toolbar.ToolBarView toolbar
        , android.widget.TextView tvFilterOption
        , android.widget.TextView tvReviewCount
    ) {
        // The base class records the component, root and local field count before the view fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartLearning = btnStartLearning;
        this.crvWordList = crvWordList;
        this.customTabView = customTabView;
        this.toolbar = toolbar;
        this.tvFilterOption = tvFilterOption;
        this.tvReviewCount = tvReviewCount;
    }

    @NonNull
    public static ActivityMyWordBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice through unchanged, adding only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWordBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyWordBookListBinding>inflateInternal(inflater, R.layout.activity_my_word_book_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyWordBookListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and leaves the parent unset, so the view is inflated without
        // being attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWordBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater returns the root detached and
        // applies no parent layout parameters to it.
        return ViewDataBinding.<ActivityMyWordBookListBinding>inflateInternal(inflater, R.layout.activity_my_word_book_list, null, false, component);
    }
    @NonNull
    public static ActivityMyWordBookListBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWordBookListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for this layout id to be of this type.
        return (ActivityMyWordBookListBinding)bind(component, view, R.layout.activity_my_word_book_list);
    }
}
