/*
 * Exposes the single CustomRecyclerView of the frag_my_order layout as a final field. It offers
 * static inflate and bind entry points that all resolve through ViewDataBinding against
 * R.layout.frag_my_order, and a protected constructor that a subclass fills with the located view.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.frame.wallet.R;

public abstract class FragMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  /**
   * Stores the recycler view located by the subclass. _localFieldCount is passed up so
   * ViewDataBinding can size its observed-field table.
   */
  protected FragMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
  }

  @NonNull
  public static FragMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. root and attachToRoot behave as they do
    // for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMyOrderBinding>inflateInternal(inflater, R.layout.frag_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container later.
    return ViewDataBinding.<FragMyOrderBinding>inflateInternal(inflater, R.layout.frag_my_order, null, false, component);
  }

  public static FragMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view tree of this layout and casts the ViewDataBinding
    // result down.
    return (FragMyOrderBinding)bind(component, view, R.layout.frag_my_order);
  }
}
