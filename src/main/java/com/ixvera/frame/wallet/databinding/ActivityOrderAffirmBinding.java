/*
 * Exposes forty-one views of the activity_order_affirm layout as public final fields and provides
 * static inflate and bind entry points for that layout. Overloads without a component argument
 * take DataBindingUtil's default component and forward to their deprecated Object-typed
 * counterparts. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_order_affirm. The class is abstract and its protected constructor is the only
 * place the fields are set, so a subclass must deliver every view once, in parameter order, when
 * the binding is built.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.wallet.R;

public abstract class ActivityOrderAffirmBinding extends androidx.databinding.ViewDataBinding {
  /**
   * imgPic and ivLocation are RoundedImageView, while ivAgree and ivBack are plain ImageView. Only
   * the first two can be used where RoundedImageView methods are needed.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgPic;

  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivLocation;

  @NonNull
  public final android.widget.LinearLayout llAgree;

  @NonNull
  public final android.widget.LinearLayout llJifen;

  @NonNull
  public final android.widget.LinearLayout llNumPrice;

  @NonNull
  public final android.widget.LinearLayout llYunfei;

  @NonNull
  public final android.widget.LinearLayout llZongjia;

  /**
   * rl1, rlBottom and rlMiddle are LinearLayout despite the rl prefix, and only rlTop is a
   * RelativeLayout. Code that casts or builds layout parameters must use the type declared here.
   */
  @NonNull
  public final android.widget.LinearLayout rl1;

  @NonNull
  public final android.widget.LinearLayout rlBottom;

  @NonNull
  public final android.widget.LinearLayout rlMiddle;

  @NonNull
  public final android.widget.RelativeLayout rlTop;

  @NonNull
  public final com.ixvera.base.widget.StatusBarView statusBar;

  @NonNull
  public final com.ixvera.base.widget.toolbar.ToolBarView tbvTabBar;

  @NonNull
  public final android.widget.TextView tvActual;

  @NonNull
  public final android.widget.TextView tvActualPayment;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvAgreeXieyi;

  @NonNull
  public final android.widget.TextView tvBaoyou;

  @NonNull
  public final android.widget.TextView tvDue;

  @NonNull
  public final android.widget.TextView tvGoodsname;

  @NonNull
  public final android.widget.TextView tvIntegral;

  @NonNull
  public final android.widget.TextView tvIntegralUnit;

  @NonNull
  public final android.widget.TextView tvJifen;

  @NonNull
  public final android.widget.TextView tvJifenTitle;

  @NonNull
  public final android.widget.TextView tvLebal;

  @NonNull
  public final android.widget.TextView tvLocationName;

  @NonNull
  public final android.widget.TextView tvLocationPhone;

  @NonNull
  public final android.widget.TextView tvMoneyUnit;

  @NonNull
  public final android.widget.TextView tvNotAddress;

  @NonNull
  public final android.widget.TextView tvOrderAffirm;

  @NonNull
  public final android.widget.TextView tvPrcie;

  @NonNull
  public final android.widget.TextView tvShopName;

  @NonNull
  public final android.widget.TextView tvShopNameNum;

  @NonNull
  public final android.widget.TextView tvYunFei;

  @NonNull
  public final android.widget.TextView tvZongjia;

  /**
   * view, view2 and viewLine are typed only as View, so callers get no widget-specific methods on
   * them without a cast.
   */
  @NonNull
  public final android.view.View view;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Parameters follow the alphabetical field order, and twenty-three of the forty-one are
   * TextView. A subclass that passes two TextViews in the wrong positions still compiles and runs,
   * but leaves those fields pointing at the wrong views.
   */
  protected ActivityOrderAffirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView imgPic, android.widget.ImageView ivAgree,
      android.widget.ImageView ivBack, com.makeramen.roundedimageview.RoundedImageView ivLocation,
      android.widget.LinearLayout llAgree, android.widget.LinearLayout llJifen,
      android.widget.LinearLayout llNumPrice, android.widget.LinearLayout llYunfei,
      android.widget.LinearLayout llZongjia, android.widget.LinearLayout rl1,
      android.widget.LinearLayout rlBottom, android.widget.LinearLayout rlMiddle,
      android.widget.RelativeLayout rlTop, com.ixvera.base.widget.StatusBarView statusBar,
      com.ixvera.base.widget.toolbar.ToolBarView tbvTabBar, android.widget.TextView tvActual,
      android.widget.TextView tvActualPayment, android.widget.TextView tvAddress,
      android.widget.TextView tvAgree, android.widget.TextView tvAgreeXieyi,
      android.widget.TextView tvBaoyou, android.widget.TextView tvDue,
      android.widget.TextView tvGoodsname, android.widget.TextView tvIntegral,
      android.widget.TextView tvIntegralUnit, android.widget.TextView tvJifen,
      android.widget.TextView tvJifenTitle, android.widget.TextView tvLebal,
      android.widget.TextView tvLocationName, android.widget.TextView tvLocationPhone,
      android.widget.TextView tvMoneyUnit, android.widget.TextView tvNotAddress,
      android.widget.TextView tvOrderAffirm, android.widget.TextView tvPrcie,
      android.widget.TextView tvShopName, android.widget.TextView tvShopNameNum,
      android.widget.TextView tvYunFei, android.widget.TextView tvZongjia, android.view.View view,
      android.view.View view2, android.view.View viewLine) {
    // ViewDataBinding sizes its tracking of observable fields from _localFieldCount; the views
    // below are only stored here, never observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.llAgree = llAgree;
    this.llJifen = llJifen;
    this.llNumPrice = llNumPrice;
    this.llYunfei = llYunfei;
    this.llZongjia = llZongjia;
    this.rl1 = rl1;
    this.rlBottom = rlBottom;
    this.rlMiddle = rlMiddle;
    this.rlTop = rlTop;
    this.statusBar = statusBar;
    this.tbvTabBar = tbvTabBar;
    this.tvActual = tvActual;
    this.tvActualPayment = tvActualPayment;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvAgreeXieyi = tvAgreeXieyi;
    this.tvBaoyou = tvBaoyou;
    this.tvDue = tvDue;
    this.tvGoodsname = tvGoodsname;
    this.tvIntegral = tvIntegral;
    this.tvIntegralUnit = tvIntegralUnit;
    this.tvJifen = tvJifen;
    this.tvJifenTitle = tvJifenTitle;
    this.tvLebal = tvLebal;
    this.tvLocationName = tvLocationName;
    this.tvLocationPhone = tvLocationPhone;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvNotAddress = tvNotAddress;
    this.tvOrderAffirm = tvOrderAffirm;
    this.tvPrcie = tvPrcie;
    this.tvShopName = tvShopName;
    this.tvShopNameNum = tvShopNameNum;
    this.tvYunFei = tvYunFei;
    this.tvZongjia = tvZongjia;
    this.view = view;
    this.view2 = view2;
    this.viewLine = viewLine;
  }

  /**
   * This overload and the other component-less ones fetch the default component on every call. A
   * change to DataBindingUtil's default therefore takes effect on the next inflation.
   */
  @NonNull
  public static ActivityOrderAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityOrderAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot true the inflated layout is
    // added to root; with false, root only supplies layout parameters; with a null root, no
    // attachment happens.
    return ViewDataBinding.<ActivityOrderAffirmBinding>inflateInternal(inflater, R.layout.activity_order_affirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityOrderAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is never attached and its root gets no layout
    // parameters from a parent. The caller must add it to a container or set it as content itself.
    return ViewDataBinding.<ActivityOrderAffirmBinding>inflateInternal(inflater, R.layout.activity_order_affirm, null, false, component);
  }

  @NonNull
  public static ActivityOrderAffirmBinding bind(@NonNull View view) {
    // Used for a view tree that already exists rather than inflating a new one; the default
    // component is fetched as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityOrderAffirmBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for view under R.layout.activity_order_affirm, and the cast
    // narrows the returned ViewDataBinding to this type.
    return (ActivityOrderAffirmBinding)bind(component, view, R.layout.activity_order_affirm);
  }
}
