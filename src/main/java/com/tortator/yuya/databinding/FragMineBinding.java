/*
 * Holds typed references to 43 views of the frag_mine layout, mixing platform widgets with shape,
 * rounded-image and status-bar views from other libraries, so a screen can read and change them
 * directly. A binding comes from the inflate overloads, which build R.layout.frag_mine, or from
 * bind, which wraps a tree already built from it. Each of these routes through ViewDataBinding,
 * which builds the concrete subclass and supplies every view to the protected constructor. The
 * fields are final and assigned once there, so they reference the same view objects for as long as
 * the binding lives.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBalanceEntry;

  @NonNull
  public final ConstraintLayout clIntegralEntry;

  /**
   * Typed as a LinearLayout, unlike the two ConstraintLayout fields above it, so only LinearLayout
   * methods apply without a cast.
   */
  @NonNull
  public final LinearLayout clPerson;

  /**
   * Also a LinearLayout.
   */
  @NonNull
  public final LinearLayout flBalanceEntry;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBalanceIcon;

  /**
   * A ShapeTextView rather than an ImageView, so text and shape setters apply to it.
   */
  @NonNull
  public final ShapeTextView ivBuy;

  @NonNull
  public final ImageView ivIntegralIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ShapeLinearLayout llAchievements;

  @NonNull
  public final ShapeLinearLayout llCheckDays;

  @NonNull
  public final ShapeLinearLayout llMoreFunctions;

  @NonNull
  public final LinearLayout llProgressFreeTime;

  @NonNull
  public final ShapeLinearLayout llSentenceCount;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ShapeLinearLayout llWordCount;

  /**
   * The redeem widgets are an AppCompatButton, an AppCompatEditText and a plain TextView hint.
   * redeemSection, a ConstraintLayout, is declared separately below.
   */
  @NonNull
  public final AppCompatButton mineRedeemButton;

  @NonNull
  public final AppCompatEditText mineRedeemCode;

  @NonNull
  public final TextView mineRedeemHint;

  @NonNull
  public final ProgressBar progressFreeTime;

  @NonNull
  public final ConstraintLayout redeemSection;

  /**
   * A RoundedImageView from an external image library, not a platform ImageView.
   */
  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final RecyclerView rvAchievements;

  @NonNull
  public final RecyclerView rvMoreFunctions;

  @NonNull
  public final TextView title;

  /**
   * Typed as StatusBarView, while title just above is a plain TextView.
   */
  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCheckDays;

  @NonNull
  public final TextView tvCheckDays2;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvFreeTimeLabel;

  @NonNull
  public final TextView tvIntegralAmount;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSentenceCount;

  @NonNull
  public final TextView tvSentenceCount2;

  @NonNull
  public final TextView tvUserId;

  /**
   * Another ShapeTextView, like ivBuy.
   */
  @NonNull
  public final ShapeTextView tvVipStatus;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWordCount2;

  /**
   * Parameters are sorted by field name, and each is assigned to the field of the same name. A
   * subclass must pass every view in exactly this order, because the fields are final and cannot
   * be set later.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBalanceEntry, ConstraintLayout clIntegralEntry, LinearLayout clPerson,
      LinearLayout flBalanceEntry, ImageView ivArrow, ImageView ivBalanceIcon, ShapeTextView ivBuy,
      ImageView ivIntegralIcon, ImageView ivSetting, ShapeLinearLayout llAchievements,
      ShapeLinearLayout llCheckDays, ShapeLinearLayout llMoreFunctions,
      LinearLayout llProgressFreeTime, ShapeLinearLayout llSentenceCount,
      LinearLayout llStatistics, LinearLayout llVip, ShapeLinearLayout llWordCount,
      AppCompatButton mineRedeemButton, AppCompatEditText mineRedeemCode, TextView mineRedeemHint,
      ProgressBar progressFreeTime, ConstraintLayout redeemSection, RoundedImageView rivHeader,
      RecyclerView rvAchievements, RecyclerView rvMoreFunctions, TextView title,
      StatusBarView titleBar, TextView tvBalanceAmount, TextView tvBalanceTitle,
      TextView tvCheckDays, TextView tvCheckDays2, TextView tvFreeTime, TextView tvFreeTimeLabel,
      TextView tvIntegralAmount, TextView tvIntegralTitle, TextView tvName, TextView tvSentenceCount,
      TextView tvSentenceCount2, TextView tvUserId, ShapeTextView tvVipStatus, TextView tvVipTip,
      TextView tvWordCount, TextView tvWordCount2) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalanceEntry = clBalanceEntry;
    this.clIntegralEntry = clIntegralEntry;
    this.clPerson = clPerson;
    this.flBalanceEntry = flBalanceEntry;
    this.ivArrow = ivArrow;
    this.ivBalanceIcon = ivBalanceIcon;
    this.ivBuy = ivBuy;
    this.ivIntegralIcon = ivIntegralIcon;
    this.ivSetting = ivSetting;
    this.llAchievements = llAchievements;
    this.llCheckDays = llCheckDays;
    this.llMoreFunctions = llMoreFunctions;
    this.llProgressFreeTime = llProgressFreeTime;
    this.llSentenceCount = llSentenceCount;
    this.llStatistics = llStatistics;
    this.llVip = llVip;
    this.llWordCount = llWordCount;
    this.mineRedeemButton = mineRedeemButton;
    this.mineRedeemCode = mineRedeemCode;
    this.mineRedeemHint = mineRedeemHint;
    this.progressFreeTime = progressFreeTime;
    this.redeemSection = redeemSection;
    this.rivHeader = rivHeader;
    this.rvAchievements = rvAchievements;
    this.rvMoreFunctions = rvMoreFunctions;
    this.title = title;
    this.titleBar = titleBar;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCheckDays = tvCheckDays;
    this.tvCheckDays2 = tvCheckDays2;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeTimeLabel = tvFreeTimeLabel;
    this.tvIntegralAmount = tvIntegralAmount;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvName = tvName;
    this.tvSentenceCount = tvSentenceCount;
    this.tvSentenceCount2 = tvSentenceCount2;
    this.tvUserId = tvUserId;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTip = tvVipTip;
    this.tvWordCount = tvWordCount;
    this.tvWordCount2 = tvWordCount2;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered, and
    // delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated but still the method the three-argument overload calls. The component may
    // be null.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root has no container layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View view) {
    // Expects a view that is the root of a tree already inflated from frag_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // assumes that class is a FragMineBinding.
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}
