/*
 * Exposes the three views of the activity_my_order layout as public final fields and provides
 * static ways to get a binding for that layout. The inflate and bind overloads without a component
 * take DataBindingUtil's default component and forward to the Object-typed variants. Those
 * variants pass R.layout.activity_my_order to ViewDataBinding.inflateInternal or bind. The class
 * is abstract with a protected constructor, so a subclass must supply all three views once, at
 * construction.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.customtabview.CustomTabView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.wallet.R;

public abstract class ActivityMyOrderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager mviewpaget;

  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final CustomTabView xTabCourse2;

  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager mviewpaget, ToolBarView tbvBarTab,
      CustomTabView xTabCourse2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mviewpaget = mviewpaget;
    this.tbvBarTab = tbvBarTab;
    this.xTabCourse2 = xTabCourse2;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With attachToRoot false and a non-null
    // root, root only supplies layout parameters and the inflated view is not added to it.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the inflated root gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for view by R.layout.activity_my_order, and the returned
    // ViewDataBinding is cast to this type.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
