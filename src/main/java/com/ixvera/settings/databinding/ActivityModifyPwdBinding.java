/*
 * Gives typed access to six views of the activity_modify_pwd layout, among them a ToolBarView, an
 * EditText and a CustomTimeDeadTextView. Its static inflate and bind overloads build the binding
 * either by inflating the layout or by wrapping a view tree made from it. Each path ends in a
 * ViewDataBinding helper keyed by the activity_modify_pwd resource id.
 * ActivityModifyPwdBindingImpl, further down, looks up the six views and passes them in.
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
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.settings.R;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final CustomTimeDeadTextView tvChangePasswordCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * The six view parameters are in alphabetical field order; the subclass picks each one from its
   * array slot to fit this order.
   */
  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, EditText etText, ToolBarView tbvBarTab, TextView tvAlarm,
      CustomTimeDeadTextView tvChangePasswordCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etText = etText;
    this.tbvBarTab = tbvBarTab;
    this.tvAlarm = tvAlarm;
    this.tvChangePasswordCode = tvChangePasswordCode;
    this.tvPhone = tvPhone;
  }

  /**
   * Fills in the default binding component. With attachToRoot true the result is added to root;
   * otherwise root only lends layout parameters.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, through the overload that passes a null root and false.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  /**
   * Expects a view built from activity_modify_pwd; the helper's result is cast to this type.
   */
  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}
