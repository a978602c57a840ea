/*
 * Binds the activity_list layout and exposes its list and toolbar as fields typed to the project's
 * widgets. Each inflate overload without a component fills in DataBindingUtil's default component
 * and calls the overload that takes one. That overload passes the layout id to inflateInternal,
 * while bind wraps a view that is already inflated.
 */
package com.ixvera.frame.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.R;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recycleList;

  @NonNull
  public final ToolBarView tbvBarTab;

  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recycleList, ToolBarView tbvBarTab) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views arrive already found by the subclass and are final, so they are fixed for the
    // binding's life.
    this.recycleList = recycleList;
    this.tbvBarTab = tbvBarTab;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_list layout.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
