/*
 * Exposes five id'd views of activity_submit_account as final fields of a ViewDataBinding: an
 * ImageView, three TextViews and a ToolBarTwoView. The inflate overloads inflate
 * R.layout.activity_submit_account with or without a parent, and bind wraps a view already
 * inflated from that layout. Overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent(). The subclass supplies the resolved views through the
 * protected constructor.
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.toolbar.ToolBarTwoView;
import com.ixvera.settings.R;

public abstract class ActivitySubmitAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView sure;

  @NonNull
  public final ToolBarTwoView tbvBarTab;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters are in field-name order. sure, tvDescribe and tvStatus share the TextView type, so
   * callers must match them by name; swapping two of them would still compile.
   */
  protected ActivitySubmitAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView sure, ToolBarTwoView tbvBarTab, TextView tvDescribe,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.sure = sure;
    this.tbvBarTab = tbvBarTab;
    this.tvDescribe = tvDescribe;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root; attachment to root happens only when attachToRoot is true.
    return ViewDataBinding.<ActivitySubmitAccountBinding>inflateInternal(inflater, R.layout.activity_submit_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its root params are not resolved.
    return ViewDataBinding.<ActivitySubmitAccountBinding>inflateInternal(inflater, R.layout.activity_submit_account, null, false, component);
  }

  public static ActivitySubmitAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; view must be the root of activity_submit_account.
    return (ActivitySubmitAccountBinding)bind(component, view, R.layout.activity_submit_account);
  }
}
