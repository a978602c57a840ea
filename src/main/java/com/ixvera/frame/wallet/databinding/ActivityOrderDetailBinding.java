/*
 * Declares the typed view references for the order-detail layout, together with the static ways to
 * obtain an instance. Each public final field is set once by the protected constructor, whose long
 * positional parameter list the implementing subclass fills from its mapped view slots. The
 * inflate overloads build the view tree from R.layout.activity_order_detail, and the bind
 * overloads wrap a tree that already exists. Both routes return whichever binding class the data
 * binding library maps to that layout id. orderItem is itself a binding for an included layout
 * rather than a plain view.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityOrderDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Status bar widget from the shared base module; the implementation fills it from slot 3.
     */
    @NonNull
    public final com.ixvera.base.widget.StatusBarView bar;

    /**
     * imgPic and ivHead are RoundedImageView instances from the makeramen library. That class
     * extends ImageView, so code that treats them as ImageView still works.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgPic;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivHead;

    @NonNull
    public final android.widget.ImageView ivStatus;

    @NonNull
    public final android.widget.ImageView ivStatusPic;

    @NonNull
    public final android.widget.LinearLayout llJifen;

    @NonNull
    public final android.widget.LinearLayout llNumPrice;

    @NonNull
    public final android.widget.LinearLayout llOrderInformation;

    @NonNull
    public final android.widget.LinearLayout llStatus;

    @NonNull
    public final android.widget.LinearLayout llTop;

    @NonNull
    public final android.widget.LinearLayout llYunfei;

    @NonNull
    public final android.widget.LinearLayout lyTime;

    /**
     * This is the binding of the included order-status layout, not a view, so its views are
     * reached through orderItem.getRoot() or orderItem's own fields. The implementation observes
     * it as local field 0 and passes invalidation, the lifecycle owner and pending-binding checks
     * on to it.
     */
    @NonNull
    public final com.ixvera.frame.wallet.databinding.IncludeOrderStatusLayoutBinding orderItem;

    @NonNull
    public final android.widget.LinearLayout rl1;

    /**
     * In the implementation this is slot 1, the view that hosts the include whose binding is
     * orderItem.
     */
    @NonNull
    public final android.widget.LinearLayout rlBottom;

    @NonNull
    public final android.widget.LinearLayout rlMiddle;

    @NonNull
    public final android.widget.RelativeLayout rlOrderRemark;

    @NonNull
    public final android.widget.RelativeLayout rlPayTime;

    @NonNull
    public final android.widget.RelativeLayout rlPaymentTime;

    @NonNull
    public final android.widget.RelativeLayout rlPrice;

    @NonNull
    public final android.widget.RelativeLayout rlTop;

    /**
     * Its name matches the RelativeLayout fields, but it is typed LinearLayout, as are rl1,
     * rlBottom and rlMiddle; casts and layout params must follow the declared type.
     */
    @NonNull
    public final android.widget.LinearLayout rlTotalPrice;

    /**
     * Toolbar widget from the base module, filled from slot 4, right after the status bar in slot
     * 3.
     */
    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView tbvTabBar;

    /**
     * Countdown widget typed by its own class, so its methods can be called without a cast.
     */
    @NonNull
    public final com.ixvera.base.widget.countdown.AuctionCountDownLL2 time;

    @NonNull
    public final android.widget.TextView tvActual;

    @NonNull
    public final android.widget.TextView tvActualPayment;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvBaoyou;

    @NonNull
    public final android.widget.TextView tvCopy;

    @NonNull
    public final android.widget.TextView tvCreateTime;

    @NonNull
    public final android.widget.TextView tvExplain;

    @NonNull
    public final android.widget.TextView tvGoodsTotalMoney;

    @NonNull
    public final android.widget.TextView tvGoodsname;

    @NonNull
    public final android.widget.TextView tvIntegral;

    @NonNull
    public final android.widget.TextView tvIntegralUnit;

    @NonNull
    public final android.widget.TextView tvJifen;

    @NonNull
    public final android.widget.TextView tvLine;

    @NonNull
    public final android.widget.TextView tvMoneyUnit;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvOrderNo;

    @NonNull
    public final android.widget.TextView tvOrderTime;

    @NonNull
    public final android.widget.TextView tvPaymentTime;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvPlayWay;

    @NonNull
    public final android.widget.TextView tvPosition;

    /**
     * tvPrcie and tvPrice are two separate views, slots 31 and 52 in the implementation. Using the
     * wrong one compiles without complaint.
     */
    @NonNull
    public final android.widget.TextView tvPrcie;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvShopNameNum;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvStatusDesc;

    @NonNull
    public final android.widget.TextView tvTag;

    @NonNull
    public final android.widget.TextView tvTotalPrice;

    @NonNull
    public final android.widget.TextView tvYunFei;

    /**
     * view, view1 and viewLine are typed as plain View, so only View methods are available without
     * a cast.
     */
    @NonNull
    public final android.view.View view;

    @NonNull
    public final android.view.View view1;

    @NonNull
    public final android.view.View viewLine;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.ixvera.base.widget.StatusBarView bar, com.makeramen.roundedimageview.RoundedImageView imgPic
    , android.widget.ImageView ivBack, com.makeramen.roundedimageview.RoundedImageView ivHead
    , android.widget.ImageView ivStatus, android.widget.ImageView ivStatusPic, android.widget.LinearLayout llJifen
    , android.widget.LinearLayout llNumPrice, android.widget.LinearLayout llOrderInformation, android.widget.LinearLayout llStatus
    , android.widget.LinearLayout llTop, android.widget.LinearLayout llYunfei, android.widget.LinearLayout lyTime
    , com.ixvera.frame.wallet.databinding.IncludeOrderStatusLayoutBinding orderItem, android.widget.LinearLayout rl1
    , android.widget.LinearLayout rlBottom, android.widget.LinearLayout rlMiddle, android.widget.RelativeLayout rlOrderRemark
    , android.widget.RelativeLayout rlPayTime, android.widget.RelativeLayout rlPaymentTime, android.widget.RelativeLayout rlPrice
    , android.widget.RelativeLayout rlTop, android.widget.LinearLayout rlTotalPrice, com.ixvera.base.widget.toolbar.ToolBarView tbvTabBar
    , com.ixvera.base.widget.countdown.AuctionCountDownLL2 time, android.widget.TextView tvActual, android.widget.TextView tvActualPayment
    , android.widget.TextView tvAddress, android.widget.TextView tvBaoyou, android.widget.TextView tvCopy
    , android.widget.TextView tvCreateTime, android.widget.TextView tvExplain, android.widget.TextView tvGoodsTotalMoney
    , android.widget.TextView tvGoodsname, android.widget.TextView tvIntegral, android.widget.TextView tvIntegralUnit
    , android.widget.TextView tvJifen, android.widget.TextView tvLine, android.widget.TextView tvMoneyUnit
    , android.widget.TextView tvName, android.widget.TextView tvOrderNo, android.widget.TextView tvOrderTime
    , android.widget.TextView tvPaymentTime, android.widget.TextView tvPhone, android.widget.TextView tvPlayWay
    , android.widget.TextView tvPosition, android.widget.TextView tvPrcie, android.widget.TextView tvPrice
    , android.widget.TextView tvShopNameNum, android.widget.TextView tvStatus, android.widget.TextView tvStatusDesc
    , android.widget.TextView tvTag, android.widget.TextView tvTotalPrice, android.widget.TextView tvYunFei
    , android.view.View view, android.view.View view1, android.view.View viewLine
  ) {
    // _localFieldCount tells the parent how many observed objects to track; the implementation
    // passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.imgPic = imgPic;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivStatus = ivStatus;
    this.ivStatusPic = ivStatusPic;
    this.llJifen = llJifen;
    this.llNumPrice = llNumPrice;
    this.llOrderInformation = llOrderInformation;
    this.llStatus = llStatus;
    this.llTop = llTop;
    this.llYunfei = llYunfei;
    this.lyTime = lyTime;
    this.orderItem = orderItem;
    this.rl1 = rl1;
    this.rlBottom = rlBottom;
    this.rlMiddle = rlMiddle;
    this.rlOrderRemark = rlOrderRemark;
    this.rlPayTime = rlPayTime;
    this.rlPaymentTime = rlPaymentTime;
    this.rlPrice = rlPrice;
    this.rlTop = rlTop;
    this.rlTotalPrice = rlTotalPrice;
    this.tbvTabBar = tbvTabBar;
    this.time = time;
    this.tvActual = tvActual;
    this.tvActualPayment = tvActualPayment;
    this.tvAddress = tvAddress;
    this.tvBaoyou = tvBaoyou;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvExplain = tvExplain;
    this.tvGoodsTotalMoney = tvGoodsTotalMoney;
    this.tvGoodsname = tvGoodsname;
    this.tvIntegral = tvIntegral;
    this.tvIntegralUnit = tvIntegralUnit;
    this.tvJifen = tvJifen;
    this.tvLine = tvLine;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPhone = tvPhone;
    this.tvPlayWay = tvPlayWay;
    this.tvPosition = tvPosition;
    this.tvPrcie = tvPrcie;
    this.tvPrice = tvPrice;
    this.tvShopNameNum = tvShopNameNum;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTag = tvTag;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYunFei = tvYunFei;
    this.view = view;
    this.view1 = view1;
    this.viewLine = viewLine;
  }





  /**
   * Uses the library's default component. When attachToRoot is false, root still supplies layout
   * parameters, but the inflated tree is not added to it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }





  /**
   * Takes the component as a plain Object and is marked deprecated; the non-deprecated overloads
   * pass the default component in through this path.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
    // Inflates activity_order_detail and lets the library choose the binding class mapped to that
    // id. The cast through the type argument assumes that class is this one or a subclass of it.
    return androidx.databinding.ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, com.ixvera.frame.wallet.R.layout.activity_order_detail, root, attachToRoot, component);
  }





  /**
   * No parent is given, so layout_* attributes on the layout's root element are not turned into
   * layout parameters until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }





  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
    // Same inflation as the overload with a parent, but with a null parent and attachToRoot fixed
    // to false.
    return androidx.databinding.ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, com.ixvera.frame.wallet.R.layout.activity_order_detail, null, false, component);
  }





  /**
   * Wraps a view tree that was already inflated from activity_order_detail, using the default
   * component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }





  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view. The cast assumes the
    // library returns this type for that id.
    return (ActivityOrderDetailBinding)bind(component, view, com.ixvera.frame.wallet.R.layout.activity_order_detail);
  }
}
