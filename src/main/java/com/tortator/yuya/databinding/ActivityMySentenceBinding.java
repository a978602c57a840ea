/*
 * Holds typed references to the four views of R.layout.activity_my_sentence: a CustomTabView, a
 * StatusBarView, a ToolBarView and a ViewPager. Static inflate methods create the view tree
 * through ViewDataBinding.inflateInternal, and bind methods wrap a view inflated earlier. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent to the
 * deprecated overloads that accept one. The protected constructor only assigns the views a
 * subclass found, so each field is set exactly once.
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
 * The class is abstract; ActivityMySentenceBindingImpl performs the lookup and supplies the views
 * to the constructor.
 */
public abstract class ActivityMySentenceBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabView customTabView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order is customTabView, statusBar, tbvTitleBar, viewPager, and the subclass must
   * match it.
   */
  protected ActivityMySentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabView customTabView, StatusBarView statusBar, ToolBarView tbvTitleBar,
      ViewPager viewPager) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabView = customTabView;
    this.statusBar = statusBar;
    this.tbvTitleBar = tbvTitleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMySentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters and does not receive the
    // new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_sentence and returns its binding, typed by the
    // type argument.
    return ViewDataBinding.<ActivityMySentenceBinding>inflateInternal(inflater, R.layout.activity_my_sentence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent container and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySentenceBinding>inflateInternal(inflater, R.layout.activity_my_sentence, null, false, component);
  }

  public static ActivityMySentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySentenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_my_sentence.
    return (ActivityMySentenceBinding)bind(component, view, R.layout.activity_my_sentence);
  }
}
