/*
 * Exposes the label container and its text view from the item_address_label layout as final
 * fields. It offers static inflate and bind paths resolved through ViewDataBinding against
 * R.layout.item_address_label, with a protected constructor that a subclass fills with the located
 * views.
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

import com.ixvera.frame.wallet.R;

public abstract class ItemAddressLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final LinearLayout lllabel;

  /**
   * Takes itemTvName before lllabel. The two parameters have different types, so a swapped call
   * would not compile.
   */
  protected ItemAddressLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTvName, LinearLayout lllabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvName = itemTvName;
    this.lllabel = lllabel;
  }

  @NonNull
  public static ItemAddressLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component. root and attachToRoot follow LayoutInflater's rules, which
    // matters when this item is inflated inside a list container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressLabelBinding>inflateInternal(inflater, R.layout.item_address_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemAddressLabelBinding>inflateInternal(inflater, R.layout.item_address_label, null, false, component);
  }

  public static ItemAddressLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already carries this layout, cast from ViewDataBinding's
    // result.
    return (ItemAddressLabelBinding)bind(component, view, R.layout.item_address_label);
  }
}
