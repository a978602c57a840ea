/*
 * Gives typed access to the activity_help_two layout, whose two id-bearing views are a
 * CustomRecyclerView and a LinearLayout, stored as final fields by the concrete subclass. inflate
 * builds a new view tree from the layout, with or without a parent, and bind wraps an existing
 * one. The overloads that take no component argument pass DataBindingUtil's default component to
 * their deprecated counterparts.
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

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.settings.R;

public abstract class ActivityHelpTwoBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1.
   */
  @NonNull
  public final CustomRecyclerView crv;

  /**
   * Filled from binding slot 2.
   */
  @NonNull
  public final LinearLayout llFeedback;

  protected ActivityHelpTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crv, LinearLayout llFeedback) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.llFeedback = llFeedback;
  }

  @NonNull
  public static ActivityHelpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_help_two and returns its binding cast to this type.
    return ViewDataBinding.<ActivityHelpTwoBinding>inflateInternal(inflater, R.layout.activity_help_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays
    // unattached.
    return ViewDataBinding.<ActivityHelpTwoBinding>inflateInternal(inflater, R.layout.activity_help_two, null, false, component);
  }

  public static ActivityHelpTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; a binding for any other layout would fail the cast.
    return (ActivityHelpTwoBinding)bind(component, view, R.layout.activity_help_two);
  }
}
