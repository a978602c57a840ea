/*
 * Gives typed access to the activity_modify_email layout, exposing four views as final fields: two
 * EditTexts, a CustomTimeDeadTextView and a TextView, all set by the concrete subclass. The static
 * inflate overloads build the view tree, with or without a parent, and bind wraps an existing
 * root. Overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated versions.
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.text.view.CustomTimeDeadTextView;
import com.ixvera.settings.R;

public abstract class ActivityModifyEmailBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtModifyCode;

  /**
   * Filled from binding slot 3 and typed as the custom text view class, not a plain TextView.
   */
  @NonNull
  public final CustomTimeDeadTextView tvModifyCode;

  @NonNull
  public final TextView tvModifyConfirm;

  /**
   * Views arrive in slot order 1 to 4; the local field count the subclass passes is 0.
   */
  protected ActivityModifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, EditText edtModifyCode, CustomTimeDeadTextView tvModifyCode,
      TextView tvModifyConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtModifyCode = edtModifyCode;
    this.tvModifyCode = tvModifyCode;
    this.tvModifyConfirm = tvModifyConfirm;
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout parameters and receives the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_modify_email and returns its binding cast to this type.
    return ViewDataBinding.<ActivityModifyEmailBinding>inflateInternal(inflater, R.layout.activity_modify_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated detached.
    return ViewDataBinding.<ActivityModifyEmailBinding>inflateInternal(inflater, R.layout.activity_modify_email, null, false, component);
  }

  public static ActivityModifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast to this binding type fails.
    return (ActivityModifyEmailBinding)bind(component, view, R.layout.activity_modify_email);
  }
}
