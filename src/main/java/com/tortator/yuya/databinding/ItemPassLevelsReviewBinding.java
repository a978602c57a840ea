/*
 * Gives typed access to the eight named views of the pass-levels review row: a practice button, a
 * book icon, a separator, a container, and category, date, English and Chinese texts. It declares
 * no bindable variables, so the row is reached only through these view fields. Static inflate
 * overloads create it from item_pass_levels_review, and bind overloads wrap an existing view. Both
 * use ViewDataBinding with the default component unless one is passed.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;

public abstract class ItemPassLevelsReviewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnPractice;

  @NonNull
  public final ShapeConstraintLayout containerView;

  @NonNull
  public final ImageView ivBookIcon;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnglish;

  /**
   * Arguments arrive in alphabetical order of field name, and a subclass must pass its views in
   * that order for each field to hold the right view.
   */
  protected ItemPassLevelsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnPractice, ShapeConstraintLayout containerView, ImageView ivBookIcon,
      View separatorLine, TextView tvCategory, TextView tvChinese, TextView tvDate,
      TextView tvEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPractice = btnPractice;
    this.containerView = containerView;
    this.ivBookIcon = ivBookIcon;
    this.separatorLine = separatorLine;
    this.tvCategory = tvCategory;
    this.tvChinese = tvChinese;
    this.tvDate = tvDate;
    this.tvEnglish = tvEnglish;
  }

  @NonNull
  public static ItemPassLevelsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassLevelsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPassLevelsReviewBinding>inflateInternal(inflater, R.layout.item_pass_levels_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassLevelsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassLevelsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned detached with no container layout
    // parameters.
    return ViewDataBinding.<ItemPassLevelsReviewBinding>inflateInternal(inflater, R.layout.item_pass_levels_review, null, false, component);
  }

  public static ItemPassLevelsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassLevelsReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for item_pass_levels_review, and the cast expects it to be this
    // class or a subclass.
    return (ItemPassLevelsReviewBinding)bind(component, view, R.layout.item_pass_levels_review);
  }
}
