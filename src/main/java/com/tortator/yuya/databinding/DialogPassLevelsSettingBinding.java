/*
 * Gathers the views of the dialog_pass_levels_setting layout into final public fields: containers
 * (a ConstraintLayout, a NestedScrollView, a LinearLayout and a GridLayout), nine ShapeTextView
 * buttons, an ImageButton and four TextViews. Callers get an instance through the inflate or bind
 * factories. All of them resolve to ViewDataBinding calls keyed by
 * R.layout.dialog_pass_levels_setting, and the shorter forms fill in DataBindingUtil's default
 * component. The protected constructor sets each field once to whatever view the concrete subclass
 * passes in.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;

public abstract class DialogPassLevelsSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aiWordNumContainer;

  @NonNull
  public final GridLayout aiWordNumGrid;

  @NonNull
  public final ImageButton btnAddFeedback;

  @NonNull
  public final ShapeTextView btnAmerican;

  @NonNull
  public final ShapeTextView btnBritish;

  @NonNull
  public final ShapeTextView btnFast;

  @NonNull
  public final ShapeTextView btnNormal;

  @NonNull
  public final ShapeTextView btnPause05;

  @NonNull
  public final ShapeTextView btnPause1;

  @NonNull
  public final ShapeTextView btnPause2;

  @NonNull
  public final ShapeTextView btnPause3;

  @NonNull
  public final TextView btnReportError;

  @NonNull
  public final ShapeTextView btnSlow;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final NestedScrollView settingsScroll;

  @NonNull
  public final TextView tvAiWordNumTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eighteen views arrive by position. Nine of them share the ShapeTextView type and four share
   * TextView, so this order must match the subclass's argument list exactly, or buttons end up in
   * the wrong fields.
   */
  protected DialogPassLevelsSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout aiWordNumContainer, GridLayout aiWordNumGrid,
      ImageButton btnAddFeedback, ShapeTextView btnAmerican, ShapeTextView btnBritish,
      ShapeTextView btnFast, ShapeTextView btnNormal, ShapeTextView btnPause05,
      ShapeTextView btnPause1, ShapeTextView btnPause2, ShapeTextView btnPause3,
      TextView btnReportError, ShapeTextView btnSlow, ConstraintLayout headerView,
      NestedScrollView settingsScroll, TextView tvAiWordNumTitle, TextView tvConfirm,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiWordNumContainer = aiWordNumContainer;
    this.aiWordNumGrid = aiWordNumGrid;
    this.btnAddFeedback = btnAddFeedback;
    this.btnAmerican = btnAmerican;
    this.btnBritish = btnBritish;
    this.btnFast = btnFast;
    this.btnNormal = btnNormal;
    this.btnPause05 = btnPause05;
    this.btnPause1 = btnPause1;
    this.btnPause2 = btnPause2;
    this.btnPause3 = btnPause3;
    this.btnReportError = btnReportError;
    this.btnSlow = btnSlow;
    this.headerView = headerView;
    this.settingsScroll = settingsScroll;
    this.tvAiWordNumTitle = tvAiWordNumTitle;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPassLevelsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPassLevelsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPassLevelsSettingBinding>inflateInternal(inflater, R.layout.dialog_pass_levels_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPassLevelsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPassLevelsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the returned root is left to the caller.
    return ViewDataBinding.<DialogPassLevelsSettingBinding>inflateInternal(inflater, R.layout.dialog_pass_levels_setting, null, false, component);
  }

  @NonNull
  public static DialogPassLevelsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPassLevelsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only for views inflated from dialog_pass_levels_setting.
    return (DialogPassLevelsSettingBinding)bind(component, view, R.layout.dialog_pass_levels_setting);
  }
}
