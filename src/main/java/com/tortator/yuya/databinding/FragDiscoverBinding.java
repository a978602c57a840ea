/*
 * Holds typed references to eleven views of frag_discover, including refresh and search widgets
 * from outside libraries. It also supplies static factories that inflate the layout or bind an
 * existing view. Each factory reaches ViewDataBinding with R.layout.frag_discover, and the library
 * creates the concrete subclass. That subclass locates the views and passes them through the
 * protected constructor into final fields. The overloads without a component forward using
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final CustomRecyclerView crvView2;

  @NonNull
  public final SearchEditText etSearchContent;

  @NonNull
  public final ImageView ivEmigratedScreen;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageButton ivIssue;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverList;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final ToolBarView tbvTabBar;

  /**
   * Typed only as View, so callers needing a more specific API must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * Argument positions follow field names alphabetically. crvView and crvView2 share a type and
   * are told apart only by order, so swapping them would still compile.
   */
  protected FragDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView, CustomRecyclerView crvView2, SearchEditText etSearchContent,
      ImageView ivEmigratedScreen, ImageView ivEmpty, ImageButton ivIssue,
      SmartRefreshLayout refreshLayout, RecyclerView rvDiscoverList, StatusBarView status,
      ToolBarView tbvTabBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.crvView2 = crvView2;
    this.etSearchContent = etSearchContent;
    this.ivEmigratedScreen = ivEmigratedScreen;
    this.ivEmpty = ivEmpty;
    this.ivIssue = ivIssue;
    this.refreshLayout = refreshLayout;
    this.rvDiscoverList = rvDiscoverList;
    this.status = status;
    this.tbvTabBar = tbvTabBar;
    this.view = view;
  }

  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters for the returned view.
    return ViewDataBinding.<FragDiscoverBinding>inflateInternal(inflater, R.layout.frag_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached, so the
    // caller must add it to a container.
    return ViewDataBinding.<FragDiscoverBinding>inflateInternal(inflater, R.layout.frag_discover, null, false, component);
  }

  public static FragDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by frag_discover's layout id.
    return (FragDiscoverBinding)bind(component, view, R.layout.frag_discover);
  }
}
