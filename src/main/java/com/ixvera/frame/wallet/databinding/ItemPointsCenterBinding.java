/*
 * Typed handle for the points-center item layout, with no binding variables. It exposes the image,
 * integral and name views as final fields for callers to fill by hand. Every static inflate and
 * bind overload uses R.layout.item_points_center, and those lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.wallet.R;

public abstract class ItemPointsCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  /**
   * The view arguments come in alphabetical order of their ids, and the subclass must match that
   * order when casting its slots.
   */
  protected ItemPointsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvIntegral, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPointsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False only takes root's layout params.
    return ViewDataBinding.<ItemPointsCenterBinding>inflateInternal(inflater, R.layout.item_points_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root view itself.
    return ViewDataBinding.<ItemPointsCenterBinding>inflateInternal(inflater, R.layout.item_points_center, null, false, component);
  }

  public static ItemPointsCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view before the cast.
    return (ItemPointsCenterBinding)bind(component, view, R.layout.item_points_center);
  }
}
