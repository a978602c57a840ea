/*
 * Gives typed access to the ten named views of the pass-levels detail row, including a badge,
 * score texts, a study progress bar and a content area. It declares no bindable variables, so this
 * class gives access to the row only through these view fields. Static inflate overloads create
 * the row from item_pass_levels_detail, and bind overloads wrap an existing view. Both go through
 * ViewDataBinding with the default component unless one is passed.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;

public abstract class ItemPassLevelsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout containerView;

  @NonNull
  public final ShapeConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ShapeLinearLayout llProgressStudy;

  @NonNull
  public final ProgressBar progressStudy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvLevelBadge;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvScoreValue;

  /**
   * Arguments come in alphabetical order of field name, and the subclass must pass its casts in
   * this same order so each field holds the right view.
   */
  protected ItemPassLevelsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout containerView, ShapeConstraintLayout contentContainer,
      ImageView ivPlayIcon, ShapeLinearLayout llProgressStudy, ProgressBar progressStudy,
      TextView tvContent, ShapeTextView tvLevelBadge, TextView tvLevelTitle, TextView tvScoreLabel,
      TextView tvScoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.contentContainer = contentContainer;
    this.ivPlayIcon = ivPlayIcon;
    this.llProgressStudy = llProgressStudy;
    this.progressStudy = progressStudy;
    this.tvContent = tvContent;
    this.tvLevelBadge = tvLevelBadge;
    this.tvLevelTitle = tvLevelTitle;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreValue = tvScoreValue;
  }

  @NonNull
  public static ItemPassLevelsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form it
    // delegates to is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassLevelsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_pass_levels_detail into root according to attachToRoot and
    // returns the binding created for that layout.
    return ViewDataBinding.<ItemPassLevelsDetailBinding>inflateInternal(inflater, R.layout.item_pass_levels_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassLevelsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassLevelsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<ItemPassLevelsDetailBinding>inflateInternal(inflater, R.layout.item_pass_levels_detail, null, false, component);
  }

  public static ItemPassLevelsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassLevelsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for item_pass_levels_detail being this class or a
    // subclass.
    return (ItemPassLevelsDetailBinding)bind(component, view, R.layout.item_pass_levels_detail);
  }
}
