/*
 * Gives typed access to the activity_message_notification layout, whose two id-bearing views, a
 * LinearLayout and a TextView, become final fields set by the concrete subclass. The static
 * inflate overloads build the view tree, with or without a parent, and bind wraps one that already
 * exists. Each overload missing a component argument supplies DataBindingUtil's default component
 * and forwards to the deprecated form.
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.settings.R;

public abstract class ActivityMessageNotificationBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1, the view with id item_view.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * Filled from binding slot 2, the view with id tv_open_close_tag.
   */
  @NonNull
  public final TextView tvOpenCloseTag;

  /**
   * The local field count sets how many observables the base tracks; the subclass passes 0.
   */
  protected ActivityMessageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemView, TextView tvOpenCloseTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.tvOpenCloseTag = tvOpenCloseTag;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityMessageNotificationBinding>inflateInternal(inflater, R.layout.activity_message_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityMessageNotificationBinding>inflateInternal(inflater, R.layout.activity_message_notification, null, false, component);
  }

  public static ActivityMessageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for this layout's root view, since the result is cast to this binding type.
    return (ActivityMessageNotificationBinding)bind(component, view, R.layout.activity_message_notification);
  }
}
