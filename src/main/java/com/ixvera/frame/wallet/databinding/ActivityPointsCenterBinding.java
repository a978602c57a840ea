/*
 * Exposes the five views of activity_points_center as final fields: a CustomRecyclerView, a
 * toolbar and three TextView fields. It also provides the static methods that inflate or bind that
 * layout. Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal or bind.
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

/**
 * Abstract, so instances come from a subclass that resolves the views and passes them to the
 * constructor.
 */
public abstract class ActivityPointsCenterBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvExchangeShop;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvExchangeRecord;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegrationDetails;

  /**
   * Sets each field once in parameter order. _localFieldCount tells the superclass how many
   * observable local fields it will track.
   */
  protected ActivityPointsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvExchangeShop, ToolBarView toolbar, TextView tvExchangeRecord,
      TextView tvIntegral, TextView tvIntegrationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvExchangeShop = crvExchangeShop;
    this.toolbar = toolbar;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvIntegral = tvIntegral;
    this.tvIntegrationDetails = tvIntegrationDetails;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root, which may be null, only for layout
   * parameters.
   */
  @NonNull
  public static ActivityPointsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_points_center and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityPointsCenterBinding>inflateInternal(inflater, R.layout.activity_points_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityPointsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsCenterBinding>inflateInternal(inflater, R.layout.activity_points_center, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_points_center using the default component.
   */
  public static ActivityPointsCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Data binding returns the binding for this root, creating one if needed. The cast assumes the
    // layout matches.
    return (ActivityPointsCenterBinding)bind(component, view, R.layout.activity_points_center);
  }
}
