/*
 * Exposes the five id'd views of the activity_help layout: a search field, a LinearLayout, a
 * SmartRefreshLayout and two CustomRecyclerView lists. The protected constructor takes them from
 * the concrete subclass and stores them in final fields. The static inflate overloads create the
 * view tree through inflateInternal with activity_help, and the bind overloads wrap a view already
 * inflated from it; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.settings.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final LinearLayout llFeedback;

  /**
   * recycleList and rvCategory share the type CustomRecyclerView, so only the name tells them
   * apart.
   */
  @NonNull
  public final CustomRecyclerView recycleList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final CustomRecyclerView rvCategory;

  /**
   * Because recycleList and rvCategory have the same type, swapping those two arguments would
   * still compile but attach each field to the other list.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText etSearch, LinearLayout llFeedback, CustomRecyclerView recycleList,
      SmartRefreshLayout refresh, CustomRecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llFeedback = llFeedback;
    this.recycleList = recycleList;
    this.refresh = refresh;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_help.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
