/*
 * Exposes the six text views of the include_order_status_layout layout as final fields. All static
 * inflate and bind paths resolve through ViewDataBinding against
 * R.layout.include_order_status_layout, and a subclass supplies the views through the protected
 * constructor.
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

import com.ixvera.frame.wallet.R;

public abstract class IncludeOrderStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvGoPlay;

  @NonNull
  public final TextView tvLookLogistics;

  @NonNull
  public final TextView tvRemindShipments;

  /**
   * Every view parameter is a TextView, so order is the only thing that ties a view to its field.
   * The required sequence is tvCancle, tvConfirmReceipt, tvDeleteOrder, tvGoPlay, tvLookLogistics,
   * then tvRemindShipments. Swapping two of them compiles silently.
   */
  protected IncludeOrderStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancle, TextView tvConfirmReceipt, TextView tvDeleteOrder,
      TextView tvGoPlay, TextView tvLookLogistics, TextView tvRemindShipments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvGoPlay = tvGoPlay;
    this.tvLookLogistics = tvLookLogistics;
    this.tvRemindShipments = tvRemindShipments;
  }

  @NonNull
  public static IncludeOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether root receives the
    // inflated tree or only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderStatusLayoutBinding>inflateInternal(inflater, R.layout.include_order_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, non-attaching inflation with a caller-chosen component. The two-argument public
    // overload routes here.
    return ViewDataBinding.<IncludeOrderStatusLayoutBinding>inflateInternal(inflater, R.layout.include_order_status_layout, null, false, component);
  }

  public static IncludeOrderStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout in a binding and casts the ViewDataBinding
    // result to this type.
    return (IncludeOrderStatusLayoutBinding)bind(component, view, R.layout.include_order_status_layout);
  }
}
