/*
 * Exposes the eight views of the item_address_management layout as final fields: a CheckView,
 * three LinearLayouts and four TextViews. All static inflate and bind overloads resolve through
 * ViewDataBinding against R.layout.item_address_management. Instances come only from a subclass
 * that passes the located views to the protected constructor.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.image.CheckView;
import com.ixvera.frame.wallet.R;

public abstract class ItemAddressManagementBinding extends ViewDataBinding {
  @NonNull
  public final CheckView cvView;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLebal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Order matters most among the same-typed parameters. llCheck, llDelete and llEdit are all
   * LinearLayouts, and tvAddress, tvLebal, tvName and tvPhone are all TextViews, so swapping two
   * of a kind still compiles but sends clicks or text to the wrong view.
   */
  protected ItemAddressManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckView cvView, LinearLayout llCheck, LinearLayout llDelete, LinearLayout llEdit,
      TextView tvAddress, TextView tvLebal, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvView = cvView;
    this.llCheck = llCheck;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.tvAddress = tvAddress;
    this.tvLebal = tvLebal;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of this layout goes through here, so the layout id decides the tree that the
    // fields point into.
    return ViewDataBinding.<ItemAddressManagementBinding>inflateInternal(inflater, R.layout.item_address_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and non-attaching, with the component chosen by the caller.
    return ViewDataBinding.<ItemAddressManagementBinding>inflateInternal(inflater, R.layout.item_address_management, null, false, component);
  }

  public static ItemAddressManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for an already inflated view of this layout and casts the ViewDataBinding
    // result to this type.
    return (ItemAddressManagementBinding)bind(component, view, R.layout.item_address_management);
  }
}
