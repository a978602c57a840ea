/*
 * Exposes the PasswordView and five TextViews of the activity_modify_pwd_pay layout as typed final
 * fields. Its static factories create the binding either by inflating that layout or by attaching
 * to a tree already inflated from it. Every inflate and bind overload reaches a ViewDataBinding
 * helper with the activity_modify_pwd_pay resource id. The views themselves arrive through the
 * protected constructor from ActivityModifyPwdPayBindingImpl.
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

import com.ixvera.base.widget.PasswordView;
import com.ixvera.settings.R;

public abstract class ActivityModifyPwdPayBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView etText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameters go in alphabetical field order (etText, tvHint, tvOne, tvState, tvThree, tvTwo);
   * the subclass orders its array reads to match.
   */
  protected ActivityModifyPwdPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView etText, TextView tvHint, TextView tvOne, TextView tvState, TextView tvThree,
      TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.tvHint = tvHint;
    this.tvOne = tvOne;
    this.tvState = tvState;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Uses the default binding component; attachToRoot chooses between adding the view to root and
   * using root only for layout parameters.
   */
  @NonNull
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdPayBinding>inflateInternal(inflater, R.layout.activity_modify_pwd_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root comes back unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdPayBinding>inflateInternal(inflater, R.layout.activity_modify_pwd_pay, null, false, component);
  }

  /**
   * The view must come from activity_modify_pwd_pay; the helper's result is cast to this type.
   */
  public static ActivityModifyPwdPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPwdPayBinding)bind(component, view, R.layout.activity_modify_pwd_pay);
  }
}
