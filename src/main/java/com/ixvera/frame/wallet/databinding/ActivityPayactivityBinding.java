/*
 * Exposes the five views of activity_payactivity: three SuperTextView fields and two TextView
 * fields. It also provides the static methods that inflate the layout or bind an existing tree.
 * Component-less overloads use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.activity_payactivity to ViewDataBinding.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.ixvera.frame.wallet.R;

public abstract class ActivityPayactivityBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvSelectWx;

  @NonNull
  public final SuperTextView stvSelectYE;

  @NonNull
  public final SuperTextView stvSelectZfb;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Assigns every field once, so all five views must be resolved by the subclass before the call.
   */
  protected ActivityPayactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvSelectWx, SuperTextView stvSelectYE, SuperTextView stvSelectZfb,
      TextView tvMoney, TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvSelectWx = stvSelectWx;
    this.stvSelectYE = stvSelectYE;
    this.stvSelectZfb = stvSelectZfb;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root, possibly null, only lends
   * layout parameters.
   */
  @NonNull
  public static ActivityPayactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayactivityBinding>inflateInternal(inflater, R.layout.activity_payactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, giving the same result as a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityPayactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayactivityBinding>inflateInternal(inflater, R.layout.activity_payactivity, null, false, component);
  }

  /**
   * Uses the default component for a tree already inflated from this layout.
   */
  public static ActivityPayactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_payactivity.
    return (ActivityPayactivityBinding)bind(component, view, R.layout.activity_payactivity);
  }
}
