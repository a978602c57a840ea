/*
 * Holds typed references to each view with an id in the activity_pass_levels_result layout. These
 * are the accuracy, fluency and completeness value and title pairs, the total, good and poor
 * counts, a weakness list with its heading, and the retake and next-level buttons. Screen code
 * obtains the binding through the static inflate overloads, which build a new view tree, or
 * through bind, which wraps one already inflated. Each passes the layout id to ViewDataBinding,
 * which returns the subclass that finds the views and hands them to the protected constructor.
 */
package com.tortator.yuya.databinding;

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
import com.tortator.yuya.R;

/**
 * Abstract so the dirty-flag handling lives in the subclass. The fields are final and assigned
 * once, so view references never change after construction.
 */
public abstract class ActivityPassLevelsResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnNextLevel;

  @NonNull
  public final ShapeTextView btnRetake;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWeaknessIcon;

  @NonNull
  public final LinearLayout llWeakness;

  @NonNull
  public final ConstraintLayout navBar;

  /**
   * The layout's root view, taken from slot 0 of the subclass's binding array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A RecyclerView, so it shows no rows until the owning screen gives it an adapter.
   */
  @NonNull
  public final RecyclerView rvWeakness;

  @NonNull
  public final TextView tvAccuracyTitle;

  @NonNull
  public final TextView tvAccuracyValue;

  @NonNull
  public final TextView tvCompletenessTitle;

  @NonNull
  public final TextView tvCompletenessValue;

  @NonNull
  public final TextView tvFluencyTitle;

  @NonNull
  public final TextView tvFluencyValue;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvPerformanceTitle;

  @NonNull
  public final TextView tvPoorCount;

  @NonNull
  public final TextView tvPoorTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvWeaknessTitle;

  /**
   * Typed as a FrameLayout, not a plain View, despite its name.
   */
  @NonNull
  public final FrameLayout viewDashedLine;

  protected ActivityPassLevelsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnNextLevel, ShapeTextView btnRetake, ImageView ivBack,
      ImageView ivShare, ImageView ivWeaknessIcon, LinearLayout llWeakness, ConstraintLayout navBar,
      LinearLayout rootLayout, RecyclerView rvWeakness, TextView tvAccuracyTitle,
      TextView tvAccuracyValue, TextView tvCompletenessTitle, TextView tvCompletenessValue,
      TextView tvFluencyTitle, TextView tvFluencyValue, TextView tvGoodCount, TextView tvGoodTitle,
      TextView tvPerformanceTitle, TextView tvPoorCount, TextView tvPoorTitle, TextView tvTitle,
      TextView tvTotalCount, TextView tvTotalTitle, TextView tvWeaknessTitle,
      FrameLayout viewDashedLine) {
    // Hands the component, the root and the observable field count (0 from the subclass) to
    // ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextLevel = btnNextLevel;
    this.btnRetake = btnRetake;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivWeaknessIcon = ivWeaknessIcon;
    this.llWeakness = llWeakness;
    this.navBar = navBar;
    this.rootLayout = rootLayout;
    this.rvWeakness = rvWeakness;
    this.tvAccuracyTitle = tvAccuracyTitle;
    this.tvAccuracyValue = tvAccuracyValue;
    this.tvCompletenessTitle = tvCompletenessTitle;
    this.tvCompletenessValue = tvCompletenessValue;
    this.tvFluencyTitle = tvFluencyTitle;
    this.tvFluencyValue = tvFluencyValue;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodTitle = tvGoodTitle;
    this.tvPerformanceTitle = tvPerformanceTitle;
    this.tvPoorCount = tvPoorCount;
    this.tvPoorTitle = tvPoorTitle;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalTitle = tvTotalTitle;
    this.tvWeaknessTitle = tvWeaknessTitle;
    this.viewDashedLine = viewDashedLine;
  }

  @NonNull
  public static ActivityPassLevelsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a fresh, unattached tree with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassLevelsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root without parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ActivityPassLevelsResultBinding>inflateInternal(inflater, R.layout.activity_pass_levels_result, null, false, component);
  }

  @NonNull
  public static ActivityPassLevelsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassLevelsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassLevelsResultBinding>inflateInternal(inflater, R.layout.activity_pass_levels_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassLevelsResultBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassLevelsResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class ViewDataBinding builds. The cast assumes it is this
    // one, so the view must come from this layout.
    return (ActivityPassLevelsResultBinding)bind(component, view, R.layout.activity_pass_levels_result);
  }
}
