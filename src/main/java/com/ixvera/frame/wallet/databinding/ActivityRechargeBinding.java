/*
 * Declares typed, non-null fields for a layout's two ImageViews, three LinearLayouts, a
 * RecyclerView and two TextViews. It also provides static factories that inflate
 * R.layout.activity_recharge or bind an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. A concrete subclass supplies
 * the views through the protected constructor, which fixes the order they must be passed in.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.wallet.R;

/**
 * The constructor parameter order is alphabetical by field name, and any subclass must follow it.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAliCheck;

  @NonNull
  public final ImageView ivWxCheck;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTip;

  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAliCheck, ImageView ivWxCheck, LinearLayout llAli, LinearLayout llTip,
      LinearLayout llWx, RecyclerView rlvList, TextView tvRecharge, TextView tvTip) {
    // Sets up the base binding with the component, root view and observed-field count before
    // storing the eight views. Each view is stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAliCheck = ivAliCheck;
    this.ivWxCheck = ivWxCheck;
    this.llAli = llAli;
    this.llTip = llTip;
    this.llWx = llWx;
    this.rlvList = rlvList;
    this.tvRecharge = tvRecharge;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil's default, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only if attachToRoot is true. Otherwise root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned view.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_recharge layout.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
