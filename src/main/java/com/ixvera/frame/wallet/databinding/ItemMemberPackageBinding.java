/*
 * Typed handle for the member-package item layout. It exposes two images, two containers and two
 * price TextViews as final fields, plus one bindable VIPRuleBean. The concrete subclass implements
 * setPackageBean, so a new bean is written into the layout on the next rebind. Every static
 * inflate and bind overload resolves to R.layout.item_member_package. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.VIPRuleBean;

public abstract class ItemMemberPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnualBackground;

  @NonNull
  public final ImageView ivAnnualBadge;

  @NonNull
  public final LinearLayout llBestValue;

  @NonNull
  public final LinearLayout llPackageContainer;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Holds the last bean passed to setPackageBean. It is null until set, and null is also accepted.
   */
  @Bindable
  protected VIPRuleBean mPackageBean;

  /**
   * Each view argument goes into a final field, so these references stay fixed for the binding's
   * lifetime. The int is the number of observed local fields.
   */
  protected ItemMemberPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnnualBackground, ImageView ivAnnualBadge, LinearLayout llBestValue,
      LinearLayout llPackageContainer, TextView tvMonthPrice, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnualBackground = ivAnnualBackground;
    this.ivAnnualBadge = ivAnnualBadge;
    this.llBestValue = llBestValue;
    this.llPackageContainer = llPackageContainer;
    this.tvMonthPrice = tvMonthPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  public abstract void setPackageBean(@Nullable VIPRuleBean PackageBean);

  @Nullable
  public VIPRuleBean getPackageBean() {
    return mPackageBean;
  }

  @NonNull
  public static ItemMemberPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ItemMemberPackageBinding>inflateInternal(inflater, R.layout.item_member_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container here.
    return ViewDataBinding.<ItemMemberPackageBinding>inflateInternal(inflater, R.layout.item_member_package, null, false, component);
  }

  public static ItemMemberPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ItemMemberPackageBinding)bind(component, view, R.layout.item_member_package);
  }
}
