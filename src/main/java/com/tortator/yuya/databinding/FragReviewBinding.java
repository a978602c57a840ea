/*
 * Gives typed access to the views of frag_review: three text buttons, two LinearLayout sections
 * and a list. Its static factories either inflate the layout or attach to a tree already inflated
 * from it. Each factory reaches a ViewDataBinding helper that chooses the concrete subclass by
 * layout id, and that subclass passes the found views into the constructor here. The one-argument
 * forms pass DataBindingUtil's default component along to the deprecated forms.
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
 * Binding for frag_review.
 */
public abstract class FragReviewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnEmigrated;

    @NonNull
    public final android.widget.TextView btnErrorRecord;

    @NonNull
    public final android.widget.TextView btnLookReport;

    @NonNull
    public final android.widget.LinearLayout emptyView;

    @NonNull
    public final android.widget.LinearLayout reviewView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReviewCards;

    /**
     * Arguments come in alphabetical field order. The three TextViews share one type, as do
     * emptyView and reviewView. Swapping two arguments of the same type still compiles but leaves
     * a field pointing at the wrong view.
     */
    protected FragReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnEmigrated
        , android.widget.TextView btnErrorRecord
        , android.widget.TextView btnLookReport
        , android.widget.LinearLayout emptyView
        , android.widget.LinearLayout reviewView
        , androidx.recyclerview.widget.RecyclerView rvReviewCards
    ) {
        // Passes the count of observed local fields to the base class; the subclass sends zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmigrated = btnEmigrated;
        this.btnErrorRecord = btnErrorRecord;
        this.btnLookReport = btnLookReport;
        this.emptyView = emptyView;
        this.reviewView = reviewView;
        this.rvReviewCards = rvReviewCards;
    }

    @NonNull
    public static FragReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated frag_review tree is added to root as well as
        // returned.
        return ViewDataBinding.<FragReviewBinding>inflateInternal(inflater, R.layout.frag_review, root, attachToRoot, component);
    }
    @NonNull
    public static FragReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree comes back detached and its root
        // layout params are not resolved.
        return ViewDataBinding.<FragReviewBinding>inflateInternal(inflater, R.layout.frag_review, null, false, component);
    }
    @NonNull
    public static FragReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from frag_review.
        return (FragReviewBinding)bind(component, view, R.layout.frag_review);
    }
}
