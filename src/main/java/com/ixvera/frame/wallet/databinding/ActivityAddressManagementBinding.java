/*
 * Exposes the three views of activity_address_management as final fields: a toolbar, a
 * CustomRecyclerView and a TextView. It also provides the static methods that inflate or bind that
 * layout. Overloads without a component supply DataBindingUtil's default one and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or bind.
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

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.wallet.R;

public abstract class ActivityAddressManagementBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarView bar;

  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final TextView stvAddAddress;

  /**
   * Sets each field exactly once, so a subclass must resolve all three views before calling.
   */
  protected ActivityAddressManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolBarView bar, CustomRecyclerView crvView, TextView stvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.crvView = crvView;
    this.stvAddAddress = stvAddAddress;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root, which may be null, only for layout
   * parameters.
   */
  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that data binding creates for the inflated root, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityAddressManagementBinding>inflateInternal(inflater, R.layout.activity_address_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to passing a null root with attachToRoot false, so the result is not attached to
   * any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManagementBinding>inflateInternal(inflater, R.layout.activity_address_management, null, false, component);
  }

  /**
   * Binds an already inflated activity_address_management tree using the default component.
   */
  public static ActivityAddressManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_address_management.
    return (ActivityAddressManagementBinding)bind(component, view, R.layout.activity_address_management);
  }
}
