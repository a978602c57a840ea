/*
 * Holds non-null references to the five id'd views of R.layout.activity_select_option, with a
 * LinearLayout as root, plus the static methods that create the binding. The five views are a
 * StatusBarView, a ToolBarView, a CustomTabView, a ViewPager and that root. Every inflate and bind
 * overload funnels into one of three calls that name the layout id.
 * DataBindingUtil.getDefaultComponent() is supplied when the caller gives no component. A concrete
 * subclass then fills the fields through the protected constructor.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customtabview.CustomTabView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivitySelectOptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabView customTabView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The fields are final and set once, so a
   * binding always refers to the views it was built with.
   */
  protected ActivitySelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabView customTabView, LinearLayout rootLayout, StatusBarView status,
      ToolBarView toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabView = customTabView;
    this.rootLayout = rootLayout;
    this.status = status;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOptionBinding>inflateInternal(inflater, R.layout.activity_select_option, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOptionBinding>inflateInternal(inflater, R.layout.activity_select_option, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_select_option rather than inflating a new one.
   */
  public static ActivitySelectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectOptionBinding)bind(component, view, R.layout.activity_select_option);
  }
}
