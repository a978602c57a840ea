/*
 * Exposes the four views of R.layout.activity_my_video: a tab view, a status bar, a toolbar and a
 * ViewPager. The static inflate overloads create the tree via ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated. Overloads that lack a component argument pass
 * DataBindingUtil.getDefaultComponent on to the deprecated ones that accept it. The protected
 * constructor stores the views a subclass supplies in final fields, so they cannot change after
 * construction.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customtabview.CustomTabView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

/**
 * The class is abstract because ActivityMyVideoBindingImpl locates the views and passes them in.
 */
public abstract class ActivityMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabView customTabView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass must pass the views in this order: customTabView, statusBar, tbvTitleBar,
   * viewPager.
   */
  protected ActivityMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabView customTabView, StatusBarView statusBar, ToolBarView tbvTitleBar,
      ViewPager viewPager) {
    // _localFieldCount sets how many observable fields the base class watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabView = customTabView;
    this.statusBar = statusBar;
    this.tbvTitleBar = tbvTitleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only shapes the layout parameters and is not given the new
    // view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return the binding for R.layout.activity_my_video
    // typed as this class.
    return ViewDataBinding.<ActivityMyVideoBinding>inflateInternal(inflater, R.layout.activity_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVideoBinding>inflateInternal(inflater, R.layout.activity_my_video, null, false, component);
  }

  public static ActivityMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view was inflated from R.layout.activity_my_video.
    return (ActivityMyVideoBinding)bind(component, view, R.layout.activity_my_video);
  }
}
