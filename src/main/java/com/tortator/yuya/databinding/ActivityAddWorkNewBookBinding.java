/*
 * Declares the typed view handles of the add-work-new-book layout and the static entry points that
 * inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_add_work_new_book, and every bind overload ends in ViewDataBinding.bind with
 * that same id. The shorter overloads only add DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one
 * once in a final field.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: callers get an instance through inflate or bind, which return the subclass that
 * ViewDataBinding produces for this layout id.
 */
public abstract class ActivityAddWorkNewBookBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final CustomRecyclerView crvView2;

  @NonNull
  public final CustomRecyclerView crvView3;

  @NonNull
  public final SearchEditText etSearchContent;

  @NonNull
  public final ImageView ivEmigratedScreen;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final ToolBarView tbvTabBar;

  /**
   * A plain View handle for the element with id view. Code using it can rely on no narrower type.
   */
  @NonNull
  public final View view;

  /**
   * The subclass passes 0 for _localFieldCount, because there are no observable fields to track.
   * Each view is assigned once here and never reassigned.
   */
  protected ActivityAddWorkNewBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView, CustomRecyclerView crvView2, CustomRecyclerView crvView3,
      SearchEditText etSearchContent, ImageView ivEmigratedScreen, SmartRefreshLayout refresh,
      StatusBarView status, ToolBarView tbvTabBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.crvView2 = crvView2;
    this.crvView3 = crvView3;
    this.etSearchContent = etSearchContent;
    this.ivEmigratedScreen = ivEmigratedScreen;
    this.refresh = refresh;
    this.status = status;
    this.tbvTabBar = tbvTabBar;
    this.view = view;
  }

  @NonNull
  public static ActivityAddWorkNewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWorkNewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddWorkNewBookBinding>inflateInternal(inflater, R.layout.activity_add_work_new_book, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddWorkNewBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWorkNewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and the caller must attach
    // it.
    return ViewDataBinding.<ActivityAddWorkNewBookBinding>inflateInternal(inflater, R.layout.activity_add_work_new_book, null, false, bindingComponent);
  }

  public static ActivityAddWorkNewBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWorkNewBookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view came from this layout, because ViewDataBinding.bind picks
    // the binding class by the layout id given.
    return (ActivityAddWorkNewBookBinding)bind(bindingComponent, view, R.layout.activity_add_work_new_book);
  }
}
