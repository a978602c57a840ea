/*
 * Abstract Data Binding class for activity_account_safe that exposes the four account-setting rows
 * as public final fields. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_account_safe, and the bind overloads go through the protected bind with that
 * id. Both resolve to the concrete subclass, and overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.text.view.CustomMineTextView;
import com.ixvera.settings.R;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlModifyEmail;

  /**
   * Despite its rl prefix, this field is a CustomMineTextView, not a RelativeLayout.
   */
  @NonNull
  public final CustomMineTextView rlModifyPayPwd;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  /**
   * Invoked by the concrete subclass once the views have been found. _localFieldCount is the
   * number of observed fields, which that subclass passes as 0.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlModifyEmail, CustomMineTextView rlModifyPayPwd, RelativeLayout rlModifyPhone,
      RelativeLayout rlModifyPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlModifyEmail = rlModifyEmail;
    this.rlModifyPayPwd = rlModifyPayPwd;
    this.rlModifyPhone = rlModifyPhone;
    this.rlModifyPwd = rlModifyPwd;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_account_safe layout.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
