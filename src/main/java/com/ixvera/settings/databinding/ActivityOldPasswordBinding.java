/*
 * Holds typed references to the three PasswordEditText inputs and the submit TextView of the
 * activity_old_password layout. Its static inflate and bind overloads produce the binding, either
 * by inflating that layout or from a view tree built from it. All of them pass the
 * activity_old_password resource id to a ViewDataBinding helper. ActivityOldPasswordBindingImpl,
 * below, supplies the concrete views.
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

import com.ixvera.frame.base.edittext.PasswordEditText;
import com.ixvera.settings.R;

public abstract class ActivityOldPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditText edtModifyNewPassword;

  @NonNull
  public final PasswordEditText edtModifyOldPassword;

  @NonNull
  public final PasswordEditText edtModifyPassword;

  @NonNull
  public final TextView tvModifyPasswordSubmit;

  /**
   * The three password views arrive in field-name order; the subclass maps its layout-ordered
   * slots onto this order.
   */
  protected ActivityOldPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordEditText edtModifyNewPassword, PasswordEditText edtModifyOldPassword,
      PasswordEditText edtModifyPassword, TextView tvModifyPasswordSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtModifyNewPassword = edtModifyNewPassword;
    this.edtModifyOldPassword = edtModifyOldPassword;
    this.edtModifyPassword = edtModifyPassword;
    this.tvModifyPasswordSubmit = tvModifyPasswordSubmit;
  }

  /**
   * Supplies the default binding component. attachToRoot decides whether the view is added to root
   * or only sized by root's layout parameters.
   */
  @NonNull
  public static ActivityOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOldPasswordBinding>inflateInternal(inflater, R.layout.activity_old_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOldPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so no parent-derived layout parameters apply.
   */
  @NonNull
  @Deprecated
  public static ActivityOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOldPasswordBinding>inflateInternal(inflater, R.layout.activity_old_password, null, false, component);
  }

  /**
   * Only valid for a view inflated from activity_old_password; the helper's result is cast to this
   * type.
   */
  public static ActivityOldPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOldPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOldPasswordBinding)bind(component, view, R.layout.activity_old_password);
  }
}
