/*
 * Gives typed access to the three id-bearing views of frag_other_profile: an image, a refresh
 * container and a list. Its static factories either inflate that layout or attach to a tree
 * already inflated from it. Every path ends in a ViewDataBinding helper that builds the concrete
 * subclass, which supplies the views to the constructor here. The one-argument forms pass
 * DataBindingUtil's default component to the deprecated forms.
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
 * Binding for frag_other_profile.
 */
public abstract class FragOtherProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivEmpty;

    /**
     * Kept as the SmartRefreshLayout type so its refresh API is reachable without a cast.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDiscoverList;

    /**
     * Parameters follow alphabetical field order. The three types all differ, so a misordered call
     * fails to compile instead of mixing up views.
     */
    protected FragOtherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEmpty
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvDiscoverList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.refreshLayout = refreshLayout;
        this.rvDiscoverList = rvDiscoverList;
    }

    @NonNull
    public static FragOtherProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragOtherProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated frag_other_profile tree is added to root as well
        // as returned.
        return ViewDataBinding.<FragOtherProfileBinding>inflateInternal(inflater, R.layout.frag_other_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragOtherProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached and the XML root's layout params are
        // not resolved.
        return ViewDataBinding.<FragOtherProfileBinding>inflateInternal(inflater, R.layout.frag_other_profile, null, false, component);
    }
    @NonNull
    public static FragOtherProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragOtherProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from frag_other_profile, or the cast to this
        // type does not hold.
        return (FragOtherProfileBinding)bind(component, view, R.layout.frag_other_profile);
    }
}
