/*
 * Gives typed access to the nine views of the review card layout and offers three ways to get that
 * access: inflate the layout under a parent, inflate it detached, or wrap a view that is already
 * inflated. Each overload without a component forwards to its deprecated sibling with
 * DataBindingUtil's default component, so every path ends in one of two ViewDataBinding calls. The
 * class is abstract, and a subclass constructor supplies every view. No binding variables are
 * declared, so the fields are plain references and no data is pushed into them automatically.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public abstract class ItemReviewCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLearnedPercent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordList;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it must track. The
   * view arguments are stored as given and must match the layout's views one for one.
   */
  protected ItemReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivIcon, LinearLayout llTitleContainer,
      ProgressBar progressBar, TextView tvDesc, TextView tvLearnedPercent, TextView tvProgress,
      TextView tvTitle, TextView tvWordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llTitleContainer = llTitleContainer;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvLearnedPercent = tvLearnedPercent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvWordList = tvWordList;
  }

  /**
   * The default component is whatever was registered globally and may be null, which the
   * four-argument overload accepts.
   */
  @NonNull
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_review_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_review_card and returns its binding. With attachToRoot true,
    // the new view is added to root.
    return ViewDataBinding.<ItemReviewCardBinding>inflateInternal(inflater, R.layout.item_review_card, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent means the root element's layout_ attributes have no parent to resolve
   * against, so its layout params are not built during inflation.
   */
  @NonNull
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_review_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewCardBinding>inflateInternal(inflater, R.layout.item_review_card, null, false, component);
  }

  /**
   * Use this for a view that is already inflated, for example a list item's view.
   */
  public static ItemReviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemReviewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the layout id, so the cast holds only when the view really came
    // from item_review_card.
    return (ItemReviewCardBinding)bind(component, view, R.layout.item_review_card);
  }
}
