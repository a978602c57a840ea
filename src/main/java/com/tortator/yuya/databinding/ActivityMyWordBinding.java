/*
 * Gives typed access to the four views of R.layout.activity_my_word: a CustomTabView, a
 * StatusBarView, a ToolBarView and a ViewPager. The static inflate methods create the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view inflated earlier. The overloads without a
 * component argument call DataBindingUtil.getDefaultComponent and forward to the deprecated
 * overloads. A subclass supplies the views through the protected constructor, which assigns each
 * to a final field once.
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
 * The class is abstract; a subclass does the view lookup, and callers obtain instances only via
 * inflate or bind.
 */
public abstract class ActivityMyWordBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabView customTabView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are positional: customTabView, statusBar, tbvTitleBar, then viewPager.
   */
  protected ActivityMyWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabView customTabView, StatusBarView statusBar, ToolBarView tbvTitleBar,
      ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabView = customTabView;
    this.statusBar = statusBar;
    this.tbvTitleBar = tbvTitleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root provides layout parameters only and is not given the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_word and returns the binding typed through the
    // type argument.
    return ViewDataBinding.<ActivityMyWordBinding>inflateInternal(inflater, R.layout.activity_my_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWordBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent container or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWordBinding>inflateInternal(inflater, R.layout.activity_my_word, null, false, component);
  }

  public static ActivityMyWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.activity_my_word.
    return (ActivityMyWordBinding)bind(component, view, R.layout.activity_my_word);
  }
}
