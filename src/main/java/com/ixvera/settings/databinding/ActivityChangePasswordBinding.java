/*
 * Abstract Data Binding class for activity_change_password that exposes the toolbar, the
 * old-password row, and the phone and email text views as public final fields. Inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.activity_change_password, and bind overloads
 * call the protected bind with that id, so the library returns the concrete subclass. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.text.view.CustomMineTextView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.settings.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final TextView tvEmail;

  /**
   * Typed as CustomMineTextView, not a plain TextView like tvPhone and tvEmail.
   */
  @NonNull
  public final CustomMineTextView tvOldPassword;

  @NonNull
  public final TextView tvPhone;

  /**
   * The concrete subclass calls this with views already located. _localFieldCount is the number of
   * observed fields it tracks.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolBarView tbvBarTab, TextView tvEmail,
      CustomMineTextView tvOldPassword, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbvBarTab = tbvBarTab;
    this.tvEmail = tvEmail;
    this.tvOldPassword = tvOldPassword;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and receives no child.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_change_password layout.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
