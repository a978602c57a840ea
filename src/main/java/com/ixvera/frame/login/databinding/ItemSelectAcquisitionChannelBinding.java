/*
 * Typed access to the item_select_acquisition_channel layout, exposing one TextView and one
 * ImageView as final fields set by the constructor. The inflate overloads create the layout for a
 * parent or standalone, using the default DataBindingComponent unless one is passed. bind builds
 * the binding over a view already inflated from that layout.
 */
package com.ixvera.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.login.R;

public abstract class ItemSelectAcquisitionChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTvFunction;

  @NonNull
  public final ImageView ivImg;

  /**
   * Both views must come from the same inflated layout; the subclass supplies them after mapping
   * the tree.
   */
  protected ItemSelectAcquisitionChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemTvFunction, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvFunction = itemTvFunction;
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemSelectAcquisitionChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the layout its parameters without adding it
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAcquisitionChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAcquisitionChannelBinding>inflateInternal(inflater, R.layout.item_select_acquisition_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAcquisitionChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAcquisitionChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout standalone, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<ItemSelectAcquisitionChannelBinding>inflateInternal(inflater, R.layout.item_select_acquisition_channel, null, false, component);
  }

  public static ItemSelectAcquisitionChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAcquisitionChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectAcquisitionChannelBinding)bind(component, view, R.layout.item_select_acquisition_channel);
  }
}
