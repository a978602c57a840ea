/*
 * Abstract binding type for the activity_logistics layout, exposing eleven views as public final
 * fields. These include an express logo RoundedImageView, order and tracking TextViews, a
 * RecyclerView, the StatusBarView and ToolBarView, two LinearLayout sections and two plain View
 * bars. The protected constructor receives these views from the concrete implementation that
 * ViewDataBinding creates for R.layout.activity_logistics. The inflate and bind overloads without
 * a component argument add DataBindingUtil's default component and delegate to the deprecated
 * overloads that do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.wallet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivExpressLogo;

  @NonNull
  public final LinearLayout llLogisticsDetail;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTrackingNumber;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressGreen;

  /**
   * Parameters follow alphabetical field order, and the implementation's casts must match that
   * order.
   */
  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivExpressLogo, LinearLayout llLogisticsDetail, LinearLayout llOrderInfo,
      RecyclerView rvLogistics, StatusBarView statusBar, ToolBarView toolbar,
      TextView tvExpressName, TextView tvOrderNo, TextView tvTrackingNumber, View viewProgress,
      View viewProgressGreen) {
    // _localFieldCount sizes the superclass table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpressLogo = ivExpressLogo;
    this.llLogisticsDetail = llLogisticsDetail;
    this.llOrderInfo = llOrderInfo;
    this.rvLogistics = rvLogistics;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvExpressName = tvExpressName;
    this.tvOrderNo = tvOrderNo;
    this.tvTrackingNumber = tvTrackingNumber;
    this.viewProgress = viewProgress;
    this.viewProgressGreen = viewProgressGreen;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so registered binding adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, which uses the layout id to choose the implementation
    // class. When attachToRoot is true, the result is added to root.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  public static ActivityLogisticsBinding bind(@NonNull View view) {
    // Creates a binding over a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view came from activity_logistics.
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
