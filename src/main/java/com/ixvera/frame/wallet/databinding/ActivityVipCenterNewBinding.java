/*
 * Holds typed, non-null references to the views of the activity_vip_center_new layout and provides
 * the static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in the library's bind for the
 * same id. A concrete subclass fills the fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(); the ones that take a
 * component are deprecated.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.wallet.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because the view lookup lives in a subclass, so callers get instances through inflate
 * or bind rather than new.
 */
public abstract class ActivityVipCenterNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnBuy;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivVipDiamond;

  @NonNull
  public final ImageView ivVipDiamondLarge;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ShapeLinearLayout llVipCard;

  @NonNull
  public final LinearLayout llVipValidTime;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final RecyclerView rvMemberBenefits;

  @NonNull
  public final RecyclerView rvMemberPackages;

  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoVip;

  @NonNull
  public final ShapeTextView tvNotActivated;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipValidTime;

  /**
   * Each field is final and assigned once, here. This parameter order is the contract that a
   * subclass's casts must follow, one view per parameter in exactly this sequence.
   */
  protected ActivityVipCenterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnBuy, CheckBox cbAgreement, ImageView ivVipDiamond,
      ImageView ivVipDiamondLarge, LinearLayout llUserInfo, ShapeLinearLayout llVipCard,
      LinearLayout llVipValidTime, RoundedImageView rivHeader, RecyclerView rvMemberBenefits,
      RecyclerView rvMemberPackages, ToolBarView tbvBarTab, TextView tvAgreement, TextView tvName,
      TextView tvNoVip, ShapeTextView tvNotActivated, TextView tvPrivacy, TextView tvUserId,
      TextView tvVipStatus, TextView tvVipValidTime) {
    // _localFieldCount sizes the slots the library keeps for observed fields; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.cbAgreement = cbAgreement;
    this.ivVipDiamond = ivVipDiamond;
    this.ivVipDiamondLarge = ivVipDiamondLarge;
    this.llUserInfo = llUserInfo;
    this.llVipCard = llVipCard;
    this.llVipValidTime = llVipValidTime;
    this.rivHeader = rivHeader;
    this.rvMemberBenefits = rvMemberBenefits;
    this.rvMemberPackages = rvMemberPackages;
    this.tbvBarTab = tbvBarTab;
    this.tvAgreement = tvAgreement;
    this.tvName = tvName;
    this.tvNoVip = tvNoVip;
    this.tvNotActivated = tvNotActivated;
    this.tvPrivacy = tvPrivacy;
    this.tvUserId = tvUserId;
    this.tvVipStatus = tvVipStatus;
    this.tvVipValidTime = tvVipValidTime;
  }

  @NonNull
  public static ActivityVipCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never have to handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityVipCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches it. With
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityVipCenterNewBinding>inflateInternal(inflater, R.layout.activity_vip_center_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container, and the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVipCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach keeps this in line with the parentless overload above.
    return ViewDataBinding.<ActivityVipCenterNewBinding>inflateInternal(inflater, R.layout.activity_vip_center_new, null, false, component);
  }

  @NonNull
  public static ActivityVipCenterNewBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityVipCenterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the concrete subclass for the layout id, and the cast narrows its result
    // to this abstract type.
    return (ActivityVipCenterNewBinding)bind(component, view, R.layout.activity_vip_center_new);
  }
}
