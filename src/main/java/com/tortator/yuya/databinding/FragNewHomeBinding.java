/*
 * Gives typed access to the views of the frag_new_home layout and offers static factories that
 * either inflate that layout or attach to a tree already inflated from it. Each factory ends in a
 * ViewDataBinding helper that picks the concrete subclass for the layout id. That subclass's
 * constructor then hands the views it found to the constructor here. The one-argument forms fetch
 * the default component from DataBindingUtil and pass it on to the deprecated forms that accept a
 * component. The view fields are final and are set only once, in the constructor.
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
 * Binding for frag_new_home.
 */
public abstract class FragNewHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMessage;

    @NonNull
    public final android.widget.ImageView ivScan;

    @NonNull
    public final android.view.View moduleAnimal;

    @NonNull
    public final android.view.View moduleBanner;

    @NonNull
    public final android.view.View moduleCheckIn;

    @NonNull
    public final android.view.View moduleDaily;

    @NonNull
    public final android.view.View moduleEntry;

    @NonNull
    public final android.view.View moduleLearned;

    @NonNull
    public final android.view.View modulePopular;

    /**
     * Typed as the SmartRefreshLayout class itself, not as a plain View, so callers can reach its
     * refresh methods without a cast.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    @NonNull
    public final android.widget.LinearLayout searchView;

    @NonNull
    public final android.widget.TextView tvRed;

    /**
     * Parameters come in alphabetical field order, not layout order. The subclass picks each
     * argument from its lookup array by slot number. The seven module views are all plain View, so
     * swapping two of those arguments still compiles but puts the wrong view in a field.
     */
    protected FragNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMessage
        , android.widget.ImageView ivScan
        , android.view.View moduleAnimal
        , android.view.View moduleBanner
        , android.view.View moduleCheckIn
        , android.view.View moduleDaily
        , android.view.View moduleEntry
        , android.view.View moduleLearned
        , android.view.View modulePopular
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , android.widget.LinearLayout searchView
        , android.widget.TextView tvRed
    ) {
        // _localFieldCount is how many observable objects the base class tracks for change
        // callbacks; the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessage = ivMessage;
        this.ivScan = ivScan;
        this.moduleAnimal = moduleAnimal;
        this.moduleBanner = moduleBanner;
        this.moduleCheckIn = moduleCheckIn;
        this.moduleDaily = moduleDaily;
        this.moduleEntry = moduleEntry;
        this.moduleLearned = moduleLearned;
        this.modulePopular = modulePopular;
        this.refresh = refresh;
        this.searchView = searchView;
        this.tvRed = tvRed;
    }

    @NonNull
    public static FragNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.frag_new_home against root. When attachToRoot is true, the inflated
        // tree is also added to root.
        return ViewDataBinding.<FragNewHomeBinding>inflateInternal(inflater, R.layout.frag_new_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned tree is detached, and the XML root's layout params are not
        // resolved against any parent.
        return ViewDataBinding.<FragNewHomeBinding>inflateInternal(inflater, R.layout.frag_new_home, null, false, component);
    }
    @NonNull
    public static FragNewHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from frag_new_home; the
        // base bind picks the subclass from that layout id.
        return (FragNewHomeBinding)bind(component, view, R.layout.frag_new_home);
    }
}
