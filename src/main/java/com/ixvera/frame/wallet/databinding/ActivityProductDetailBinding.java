/*
 * Declares typed, non-null fields for a layout's Banner and four TextViews, plus static factories
 * that make the binding. A factory either inflates R.layout.activity_product_detail or binds an
 * existing view. Each overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and a concrete subclass supplies the views through the protected constructor.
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
import com.youth.banner.Banner;

/**
 * The parameter order of the protected constructor is a contract: a subclass must pass its views
 * in exactly this order.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerProductImage;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvProductDetail;

  @NonNull
  public final TextView tvProductName;

  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerProductImage, TextView btnExchange, TextView tvIntegralPrice,
      TextView tvProductDetail, TextView tvProductName) {
    // The component, root and observed-field count go to ViewDataBinding first. Each final view
    // field is then assigned once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerProductImage = bannerProductImage;
    this.btnExchange = btnExchange;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvProductDetail = tvProductDetail;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is returned without being added to root. Root then
    // only provides layout parameters.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, rather than inflating a new one.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_product_detail layout.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
