/*
 * Exposes the four text views of the dialog_credits_exchange layout as final fields. It gives
 * static inflate and bind entry points that all resolve through ViewDataBinding against
 * R.layout.dialog_credits_exchange. Instances come only from a subclass, which locates the views
 * and passes them to the protected constructor.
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

public abstract class DialogCreditsExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemainingPoints;

  /**
   * All four parameters are TextViews, so the compiler cannot catch a wrong order. A subclass must
   * pass tvCancle, tvConfirmReceipt, tvMessage, then tvRemainingPoints, or the fields point at the
   * wrong views.
   */
  protected DialogCreditsExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancle, TextView tvConfirmReceipt, TextView tvMessage,
      TextView tvRemainingPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvMessage = tvMessage;
    this.tvRemainingPoints = tvRemainingPoints;
  }

  @NonNull
  public static DialogCreditsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated dialog content
    // and does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreditsExchangeBinding>inflateInternal(inflater, R.layout.dialog_credits_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreditsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the tree is built with no container and no layout parameters, using
    // DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreditsExchangeBinding>inflateInternal(inflater, R.layout.dialog_credits_exchange, null, false, component);
  }

  public static DialogCreditsExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreditsExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that already holds this layout, then casts the ViewDataBinding
    // result to this type.
    return (DialogCreditsExchangeBinding)bind(component, view, R.layout.dialog_credits_exchange);
  }
}
