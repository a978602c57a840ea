/*
 * Holds direct, typed references to the views of the activity_word_learning layout, each set once
 * in the constructor and final afterwards, so callers reach views through fields instead of
 * findViewById. Instances come from the static inflate methods, which inflate that layout resource
 * through the data binding runtime, or from bind, which wraps a view tree already inflated from
 * it. Each entry point without a component argument fills in DataBindingUtil's default component
 * and delegates to the deprecated overload that takes one explicitly. A concrete subclass decides
 * which inflated view fills which field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.banner.RecycleBanner;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because it only declares the fields and the construction contract; a subclass maps the
 * inflated views onto the constructor arguments and implements ViewDataBinding's rebind methods.
 */
public abstract class ActivityWordLearningBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnAddWordLibrary;

  @NonNull
  public final ShapeTextView btnRestartLearning;

  @NonNull
  public final ShapeTextView btnStartLearning;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout cardCheckContainer;

  @NonNull
  public final ShapeTextView cardEmptyLearningBtnAddBook;

  @NonNull
  public final ShapeConstraintLayout cardEmptyLearningCheckInCard;

  @NonNull
  public final ConstraintLayout cardEmptyLearningContainer;

  @NonNull
  public final ShapeConstraintLayout cardEmptyLearningInner;

  @NonNull
  public final ImageView cardEmptyLearningIvDecoration;

  @NonNull
  public final ImageView cardEmptyLearningIvEmpty;

  @NonNull
  public final ImageView cardEmptyLearningIvIcon;

  @NonNull
  public final TextView cardEmptyLearningTvCardTitle;

  @NonNull
  public final TextView cardEmptyLearningTvDays;

  @NonNull
  public final TextView cardEmptyLearningTvTip;

  @NonNull
  public final TextView cardEmptyLearningTvTitle;

  @NonNull
  public final LinearLayout cardEmptyLibraryContainer;

  @NonNull
  public final TextView cardEmptyLibraryTvTip;

  @NonNull
  public final TextView cardEmptyLibraryTvTitle;

  @NonNull
  public final ShapeConstraintLayout checkInCard;

  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final CustomRecyclerView crvView2;

  @NonNull
  public final CustomRecyclerView crvView3;

  @NonNull
  public final ShapeConstraintLayout innerWhiteCard;

  @NonNull
  public final ImageView ivCheckInDecoration;

  @NonNull
  public final ImageView ivCheckInIcon;

  @NonNull
  public final ImageView ivTaskSetting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressTextContainer;

  @NonNull
  public final RecycleBanner recycleBanner;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; the subclass fills it from slot
   * 2 of its mapped views, right after the toolbar.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Root view of the layout: the subclass fills it from slot 0 of its mapped views array, the one
   * slot its id table never assigns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeConstraintLayout taskContainer;

  @NonNull
  public final LinearLayout taskHeaderContainer;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvCheckInDays;

  @NonNull
  public final TextView tvCheckInTitle;

  @NonNull
  public final TextView tvNewWords;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvReviewDays;

  @NonNull
  public final TextView tvReviewWords;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvWordLibraryTitle;

  /**
   * View parameters arrive in alphabetical field order, not layout order, and each is stored as
   * given; _localFieldCount goes straight to ViewDataBinding as the number of observable fields
   * this binding watches, which the subclass sets to 0.
   */
  protected ActivityWordLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnAddWordLibrary, ShapeTextView btnRestartLearning,
      ShapeTextView btnStartLearning, LinearLayout buttonContainer,
      ConstraintLayout cardCheckContainer, ShapeTextView cardEmptyLearningBtnAddBook,
      ShapeConstraintLayout cardEmptyLearningCheckInCard,
      ConstraintLayout cardEmptyLearningContainer,
      ShapeConstraintLayout cardEmptyLearningInner, ImageView cardEmptyLearningIvDecoration,
      ImageView cardEmptyLearningIvEmpty, ImageView cardEmptyLearningIvIcon,
      TextView cardEmptyLearningTvCardTitle, TextView cardEmptyLearningTvDays,
      TextView cardEmptyLearningTvTip, TextView cardEmptyLearningTvTitle,
      LinearLayout cardEmptyLibraryContainer, TextView cardEmptyLibraryTvTip,
      TextView cardEmptyLibraryTvTitle, ShapeConstraintLayout checkInCard,
      CustomRecyclerView crvView, CustomRecyclerView crvView2, CustomRecyclerView crvView3,
      ShapeConstraintLayout innerWhiteCard, ImageView ivCheckInDecoration, ImageView ivCheckInIcon,
      ImageView ivTaskSetting, ProgressBar progressBar, LinearLayout progressTextContainer,
      RecycleBanner recycleBanner, SmartRefreshLayout refresh, LinearLayout rootLayout,
      ShapeConstraintLayout taskContainer, LinearLayout taskHeaderContainer, ToolBarView toolbar,
      TextView tvCheckInDays, TextView tvCheckInTitle, TextView tvNewWords,
      TextView tvProgressText, TextView tvReviewDays, TextView tvReviewWords,
      TextView tvTaskTitle, TextView tvWordLibraryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddWordLibrary = btnAddWordLibrary;
    this.btnRestartLearning = btnRestartLearning;
    this.btnStartLearning = btnStartLearning;
    this.buttonContainer = buttonContainer;
    this.cardCheckContainer = cardCheckContainer;
    this.cardEmptyLearningBtnAddBook = cardEmptyLearningBtnAddBook;
    this.cardEmptyLearningCheckInCard = cardEmptyLearningCheckInCard;
    this.cardEmptyLearningContainer = cardEmptyLearningContainer;
    this.cardEmptyLearningInner = cardEmptyLearningInner;
    this.cardEmptyLearningIvDecoration = cardEmptyLearningIvDecoration;
    this.cardEmptyLearningIvEmpty = cardEmptyLearningIvEmpty;
    this.cardEmptyLearningIvIcon = cardEmptyLearningIvIcon;
    this.cardEmptyLearningTvCardTitle = cardEmptyLearningTvCardTitle;
    this.cardEmptyLearningTvDays = cardEmptyLearningTvDays;
    this.cardEmptyLearningTvTip = cardEmptyLearningTvTip;
    this.cardEmptyLearningTvTitle = cardEmptyLearningTvTitle;
    this.cardEmptyLibraryContainer = cardEmptyLibraryContainer;
    this.cardEmptyLibraryTvTip = cardEmptyLibraryTvTip;
    this.cardEmptyLibraryTvTitle = cardEmptyLibraryTvTitle;
    this.checkInCard = checkInCard;
    this.crvView = crvView;
    this.crvView2 = crvView2;
    this.crvView3 = crvView3;
    this.innerWhiteCard = innerWhiteCard;
    this.ivCheckInDecoration = ivCheckInDecoration;
    this.ivCheckInIcon = ivCheckInIcon;
    this.ivTaskSetting = ivTaskSetting;
    this.progressBar = progressBar;
    this.progressTextContainer = progressTextContainer;
    this.recycleBanner = recycleBanner;
    this.refresh = refresh;
    this.rootLayout = rootLayout;
    this.taskContainer = taskContainer;
    this.taskHeaderContainer = taskHeaderContainer;
    this.toolbar = toolbar;
    this.tvCheckInDays = tvCheckInDays;
    this.tvCheckInTitle = tvCheckInTitle;
    this.tvNewWords = tvNewWords;
    this.tvProgressText = tvProgressText;
    this.tvReviewDays = tvReviewDays;
    this.tvReviewWords = tvReviewWords;
    this.tvTaskTitle = tvTaskTitle;
    this.tvWordLibraryTitle = tvWordLibraryTitle;
  }

  /**
   * Covers the common case of no parent, no attach and the default component; with no parent,
   * LayoutInflater drops the root's XML layout_ attributes, so whoever adds the view (for example
   * setContentView) supplies them.
   */
  @NonNull
  public static ActivityWordLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, so the returned root has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityWordLearningBinding>inflateInternal(inflater, R.layout.activity_word_learning, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root still supplies
   * layout params for the returned view without adding it, which suits adapters and fragments.
   */
  @NonNull
  public static ActivityWordLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordLearningBinding>inflateInternal(inflater, R.layout.activity_word_learning, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from activity_word_learning instead of inflating a new one,
   * so the view passed must be the root of that layout.
   */
  @NonNull
  public static ActivityWordLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordLearningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the layout id through the app's binding mapper and returns a
    // plain ViewDataBinding, hence the cast to this type.
    return (ActivityWordLearningBinding)bind(component, view, R.layout.activity_word_learning);
  }
}
