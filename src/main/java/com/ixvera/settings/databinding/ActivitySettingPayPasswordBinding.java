/*
 * Binds the activity_setting_pay_password layout, which has no id'd views, so the type has no
 * fields and only factory methods. The inflate overloads inflate
 * R.layout.activity_setting_pay_password with or without a parent, and bind wraps a view already
 * inflated from that layout. The overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.settings.R;

public abstract class ActivitySettingPayPasswordBinding extends ViewDataBinding {
  protected ActivitySettingPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, root and observed-field count go to the base; there are no views to
    // store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingPayPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root params are not
    // resolved.
    return ViewDataBinding.<ActivitySettingPayPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_pay_password, null, false, component);
  }

  public static ActivitySettingPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; view must be the root of this layout.
    return (ActivitySettingPayPasswordBinding)bind(component, view, R.layout.activity_setting_pay_password);
  }
}
