/*
 * Abstract data-binding class for an order list row, giving direct references to its eighteen
 * views: eight TextViews, six ShapeTextViews, a RoundedImageView, two LinearLayouts and an
 * AuctionCountDownLL2 countdown view. It declares no bindable variables, so callers fill, show and
 * hide the views themselves. The static inflate and bind methods give R.layout.adapter_order to
 * ViewDataBinding, using DataBindingUtil's default component when none is passed. A concrete
 * subclass sets every field once through the protected constructor from the views it maps out of
 * the inflated layout.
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

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.countdown.AuctionCountDownLL2;
import com.ixvera.frame.wallet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AdapterOrderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgPic;

  /**
   * The subclass fills this from slot 0 of its bindings array, the root view of the layout.
   */
  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final AuctionCountDownLL2 time;

  @NonNull
  public final TextView tvBaoyou;

  @NonNull
  public final ShapeTextView tvCancle;

  @NonNull
  public final ShapeTextView tvConfirmReceipt;

  @NonNull
  public final ShapeTextView tvDeleteOrder;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final ShapeTextView tvGoPlay;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final ShapeTextView tvLookLogistics;

  @NonNull
  public final ShapeTextView tvRemindShipments;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagNum;

  /**
   * The view parameters are sorted by field name, and the subclass passes its array slots
   * positionally in the same order, so reordering here means reordering the casts there.
   */
  protected AdapterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgPic, LinearLayout lyInfo, LinearLayout lyTime,
      AuctionCountDownLL2 time, TextView tvBaoyou, ShapeTextView tvCancle,
      ShapeTextView tvConfirmReceipt, ShapeTextView tvDeleteOrder, TextView tvExplain,
      ShapeTextView tvGoPlay, TextView tvGoodsname, TextView tvIntegral,
      ShapeTextView tvLookLogistics, ShapeTextView tvRemindShipments, TextView tvStatus,
      TextView tvStoreName, TextView tvTag, TextView tvTagNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.lyInfo = lyInfo;
    this.lyTime = lyTime;
    this.time = time;
    this.tvBaoyou = tvBaoyou;
    this.tvCancle = tvCancle;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvExplain = tvExplain;
    this.tvGoPlay = tvGoPlay;
    this.tvGoodsname = tvGoodsname;
    this.tvIntegral = tvIntegral;
    this.tvLookLogistics = tvLookLogistics;
    this.tvRemindShipments = tvRemindShipments;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTag = tvTag;
    this.tvTagNum = tvTagNum;
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the row and becomes its parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderBinding>inflateInternal(inflater, R.layout.adapter_order, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<AdapterOrderBinding>inflateInternal(inflater, R.layout.adapter_order, null, false, component);
  }

  @NonNull
  public static AdapterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated adapter_order layout, since the result is cast to this
    // type.
    return (AdapterOrderBinding)bind(component, view, R.layout.adapter_order);
  }
}
