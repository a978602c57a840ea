/*
 * Holds typed references to every view of the activity_vip_center layout, so callers read them as
 * final fields instead of looking views up by id. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_vip_center, and the bind overloads attach
 * a binding to a view tree that is already inflated. The constructor is protected and the class is
 * abstract, so only a subclass can build an instance, and it must pass in the views it has already
 * found.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.image.CheckView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.wallet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnBuy;

  @NonNull
  public final CheckView cbAgreement;

  @NonNull
  public final ConstraintLayout clNoPurchasedVip;

  @NonNull
  public final ConstraintLayout clPurchasedVip;

  @NonNull
  public final ImageView ivVipDiamond;

  @NonNull
  public final FrameLayout llPackageBenefits;

  @NonNull
  public final ConstraintLayout llPurchasedVipCard;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVipHint;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final RoundedImageView rivHeader2;

  @NonNull
  public final RecyclerView rvMemberBenefits;

  @NonNull
  public final RecyclerView rvMemberPackages;

  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNoVip;

  @NonNull
  public final ShapeTextView tvNotActivated;

  @NonNull
  public final TextView tvPackageCredit;

  @NonNull
  public final TextView tvPackageLook;

  @NonNull
  public final TextView tvPackageUnlock;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ShapeTextView tvVipStatus;

  @NonNull
  public final TextView tvVipValidTime;

  /**
   * Stores each view handed in by the subclass in the field of the same name. The argument order
   * is the contract a subclass must follow. Several parameters share a type, such as rivHeader and
   * rivHeader2 or tvName and tvName2, so swapping two of them still compiles but wires a field to
   * the wrong view. _localFieldCount goes to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnBuy, CheckView cbAgreement, ConstraintLayout clNoPurchasedVip,
      ConstraintLayout clPurchasedVip, ImageView ivVipDiamond, FrameLayout llPackageBenefits,
      ConstraintLayout llPurchasedVipCard, LinearLayout llUserInfo, LinearLayout llVipHint,
      RoundedImageView rivHeader, RoundedImageView rivHeader2, RecyclerView rvMemberBenefits,
      RecyclerView rvMemberPackages, ToolBarView tbvBarTab, TextView tvAgreement, TextView tvId,
      TextView tvName, TextView tvName2, TextView tvNoVip, ShapeTextView tvNotActivated,
      TextView tvPackageCredit, TextView tvPackageLook, TextView tvPackageUnlock,
      TextView tvPrivacy, ShapeTextView tvVipStatus, TextView tvVipValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.cbAgreement = cbAgreement;
    this.clNoPurchasedVip = clNoPurchasedVip;
    this.clPurchasedVip = clPurchasedVip;
    this.ivVipDiamond = ivVipDiamond;
    this.llPackageBenefits = llPackageBenefits;
    this.llPurchasedVipCard = llPurchasedVipCard;
    this.llUserInfo = llUserInfo;
    this.llVipHint = llVipHint;
    this.rivHeader = rivHeader;
    this.rivHeader2 = rivHeader2;
    this.rvMemberBenefits = rvMemberBenefits;
    this.rvMemberPackages = rvMemberPackages;
    this.tbvBarTab = tbvBarTab;
    this.tvAgreement = tvAgreement;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNoVip = tvNoVip;
    this.tvNotActivated = tvNotActivated;
    this.tvPackageCredit = tvPackageCredit;
    this.tvPackageLook = tvPackageLook;
    this.tvPackageUnlock = tvPackageUnlock;
    this.tvPrivacy = tvPrivacy;
    this.tvVipStatus = tvVipStatus;
    this.tvVipValidTime = tvVipValidTime;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, LayoutInflater adds the new
   * tree to root. With false, root only supplies layout parameters, and a null root gives none.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this layout ends here. The layout id chooses which tree is built, and
    // the result is typed as this binding.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * until something adds it to a container.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, but the caller
    // chooses the component.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  /**
   * For a view that already holds the activity_vip_center tree, for example one set as content
   * elsewhere; the default component is used.
   */
  public static ActivityVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding against R.layout.activity_vip_center, and the
    // result is cast down to this type.
    return (ActivityVipCenterBinding)bind(component, view, R.layout.activity_vip_center);
  }
}
