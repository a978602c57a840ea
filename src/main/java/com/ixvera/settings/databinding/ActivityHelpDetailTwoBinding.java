/*
 * Gives typed access to the activity_help_detail_two layout, exposing its three id-bearing views
 * as final fields that the concrete subclass sets once. The static inflate overloads create a new
 * view tree from the layout, while bind wraps a view tree that already exists. Each overload
 * without a component argument supplies DataBindingUtil's default component and then delegates to
 * its fuller form.
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.settings.R;

public abstract class ActivityHelpDetailTwoBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 3 by the subclass.
   */
  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TextView title;

  /**
   * Despite its name this is a LinearLayout, filled from slot 2.
   */
  @NonNull
  public final LinearLayout webView;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected ActivityHelpDetailTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFeedback, TextView title, LinearLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFeedback = llFeedback;
    this.title = title;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityHelpDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<ActivityHelpDetailTwoBinding>inflateInternal(inflater, R.layout.activity_help_detail_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpDetailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters.
    return ViewDataBinding.<ActivityHelpDetailTwoBinding>inflateInternal(inflater, R.layout.activity_help_detail_two, null, false, component);
  }

  public static ActivityHelpDetailTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDetailTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the cast only holds for a binding built for
    // it.
    return (ActivityHelpDetailTwoBinding)bind(component, view, R.layout.activity_help_detail_two);
  }
}
