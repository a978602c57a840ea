/*
 * Abstract data-binding class for a logistics list row: it exposes the row's four views plus two
 * bindable variables, an item of type LogisticsBean.DataBean and an isFirst flag. The setters are
 * abstract, so the concrete subclass decides how each change marks the binding dirty and schedules
 * a rebind, while the getters return the protected fields directly. Static inflate and bind
 * factories pass R.layout.adapter_logistics_item and, unless one is given, DataBindingUtil's
 * default component to ViewDataBinding.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.basic.bean.LogisticsBean;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.widget.DashedLineView;

public abstract class AdapterLogisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView viewDot;

  @NonNull
  public final DashedLineView viewLine;

  /**
   * Written only by the subclass setter; null until it is called.
   */
  @Bindable
  protected Boolean mIsFirst;

  /**
   * The subclass reads this when bindings execute to fill the row's texts; null until set.
   */
  @Bindable
  protected LogisticsBean.DataBean mItem;

  protected AdapterLogisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, ImageView viewDot, DashedLineView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewDot = viewDot;
    this.viewLine = viewLine;
  }

  /**
   * Calls through setVariable with BR.isFirst reach this same method in the subclass.
   */
  public abstract void setIsFirst(@Nullable Boolean IsFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  /**
   * Calls through setVariable with BR.item reach this same method in the subclass.
   */
  public abstract void setItem(@Nullable LogisticsBean.DataBean Item);

  @Nullable
  public LogisticsBean.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<AdapterLogisticsItemBinding>inflateInternal(inflater, R.layout.adapter_logistics_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<AdapterLogisticsItemBinding>inflateInternal(inflater, R.layout.adapter_logistics_item, null, false, component);
  }

  @NonNull
  public static AdapterLogisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLogisticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated adapter_logistics_item layout, since the result is cast
    // to this type.
    return (AdapterLogisticsItemBinding)bind(component, view, R.layout.adapter_logistics_item);
  }
}
