/*
 * Exposes twelve id'd views of the activity_setting layout, ten TextViews and two
 * CustomMineTextViews, as final fields of a ViewDataBinding. Instances come from two places: the
 * inflate overloads, which inflate R.layout.activity_setting with or without a parent, or bind,
 * which wraps a view that is already the root of that layout. The overloads without a component
 * argument forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). The
 * subclass resolves each view and passes them to the protected constructor in its parameter order.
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
import com.ixvera.settings.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOutLogin;

  /**
   * llClearCache and llUpdates are typed CustomMineTextView. The subclass casts its slots to that
   * class, so a different view class in the layout fails when the binding is built.
   */
  @NonNull
  public final CustomMineTextView llClearCache;

  @NonNull
  public final CustomMineTextView llUpdates;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegistration;

  /**
   * Parameters follow field-name order, not the order of views in the layout. Ten of them share
   * the TextView type, so a caller that swaps two of them still compiles; they must be matched by
   * name.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOutLogin, CustomMineTextView llClearCache, CustomMineTextView llUpdates,
      TextView tvAbout, TextView tvAccountSecurity, TextView tvBlock, TextView tvCancellation,
      TextView tvHelp, TextView tvNotice, TextView tvPermission, TextView tvPrivacyPolicy,
      TextView tvRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOutLogin = btOutLogin;
    this.llClearCache = llClearCache;
    this.llUpdates = llUpdates;
    this.tvAbout = tvAbout;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvBlock = tvBlock;
    this.tvCancellation = tvCancellation;
    this.tvHelp = tvHelp;
    this.tvNotice = tvNotice;
    this.tvPermission = tvPermission;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegistration = tvRegistration;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater takes layout params from root; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root keeps its own params unresolved and stays detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result. view must be the root of an activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
