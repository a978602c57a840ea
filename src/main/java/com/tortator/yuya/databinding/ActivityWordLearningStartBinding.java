/*
 * Gives typed, final references to the views of the activity_word_learning_start layout, set once
 * in the constructor so callers skip findViewById. Callers get an instance from the inflate
 * methods, which inflate that layout resource through the data binding runtime, or from bind,
 * which wraps a view tree that has already been inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads that
 * take one. A subclass supplies the concrete views and the rebind behaviour.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarTwoView;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Abstract: it only fixes which views exist and their types, while a subclass maps the inflated
 * views onto the constructor's arguments and implements ViewDataBinding's rebind methods.
 */
public abstract class ActivityWordLearningStartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final ShapeConstraintLayout btnAddToVocabulary;

  @NonNull
  public final TextView btnLeftBottom;

  @NonNull
  public final ShapeConstraintLayout btnMarkAsEasy;

  @NonNull
  public final TextView btnRightBottom;

  @NonNull
  public final ShapeConstraintLayout cardScoreCard;

  @NonNull
  public final ShapeConstraintLayout cardVideoPlayer;

  @NonNull
  public final ConstraintLayout cardWordContent;

  /**
   * A RoundedImageView from the makeramen library, which clips its image to rounded corners.
   */
  @NonNull
  public final RoundedImageView ivHindImg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWordPlay;

  @NonNull
  public final LinearLayout llExamples;

  @NonNull
  public final LinearLayout metricsContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final ToolBarTwoView toolbar;

  @NonNull
  public final TextView tvAddVocabulary;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvMarkEasy;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvNewValue;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvReviewValue;

  @NonNull
  public final TextView tvSelectionHint;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTotalNewValue;

  @NonNull
  public final TextView tvTotalReviewValue;

  @NonNull
  public final TextView tvTotalTimeValue;

  @NonNull
  public final TextView tvWord;

  /**
   * A StandardGSYVideoPlayer from the GSYVideoPlayer library; the binding only holds the
   * reference, so setting up and releasing playback is up to the code that owns this binding.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ShapeConstraintLayout wordContainer;

  /**
   * View arguments come in alphabetical field order rather than layout order and are stored
   * unchanged; _localFieldCount passes through to ViewDataBinding as the number of observable
   * fields this binding will watch.
   */
  protected ActivityWordLearningStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtonContainer, LinearLayout bottomButtonContainer,
      ShapeConstraintLayout btnAddToVocabulary, TextView btnLeftBottom,
      ShapeConstraintLayout btnMarkAsEasy, TextView btnRightBottom,
      ShapeConstraintLayout cardScoreCard, ShapeConstraintLayout cardVideoPlayer,
      ConstraintLayout cardWordContent, RoundedImageView ivHindImg, ImageView ivSetting,
      ImageView ivWordPlay, LinearLayout llExamples, LinearLayout metricsContainer,
      ConstraintLayout rootLayout, NestedScrollView scrollView, StatusBarView status,
      ToolBarTwoView toolbar, TextView tvAddVocabulary, TextView tvExampleTitle,
      TextView tvMarkEasy, TextView tvNewTitle, TextView tvNewValue, TextView tvPhonetic,
      TextView tvReviewTitle, TextView tvReviewValue, TextView tvSelectionHint,
      TextView tvTimeTitle, TextView tvTimeValue, TextView tvTotalNewValue,
      TextView tvTotalReviewValue, TextView tvTotalTimeValue, TextView tvWord,
      StandardGSYVideoPlayer videoPlayer, ShapeConstraintLayout wordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonContainer = actionButtonContainer;
    this.bottomButtonContainer = bottomButtonContainer;
    this.btnAddToVocabulary = btnAddToVocabulary;
    this.btnLeftBottom = btnLeftBottom;
    this.btnMarkAsEasy = btnMarkAsEasy;
    this.btnRightBottom = btnRightBottom;
    this.cardScoreCard = cardScoreCard;
    this.cardVideoPlayer = cardVideoPlayer;
    this.cardWordContent = cardWordContent;
    this.ivHindImg = ivHindImg;
    this.ivSetting = ivSetting;
    this.ivWordPlay = ivWordPlay;
    this.llExamples = llExamples;
    this.metricsContainer = metricsContainer;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.status = status;
    this.toolbar = toolbar;
    this.tvAddVocabulary = tvAddVocabulary;
    this.tvExampleTitle = tvExampleTitle;
    this.tvMarkEasy = tvMarkEasy;
    this.tvNewTitle = tvNewTitle;
    this.tvNewValue = tvNewValue;
    this.tvPhonetic = tvPhonetic;
    this.tvReviewTitle = tvReviewTitle;
    this.tvReviewValue = tvReviewValue;
    this.tvSelectionHint = tvSelectionHint;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.tvTotalNewValue = tvTotalNewValue;
    this.tvTotalReviewValue = tvTotalReviewValue;
    this.tvTotalTimeValue = tvTotalTimeValue;
    this.tvWord = tvWord;
    this.videoPlayer = videoPlayer;
    this.wordContainer = wordContainer;
  }

  /**
   * Shortest form: no parent, no attach and the default component, so the root's XML layout_
   * attributes are ignored until the caller adds the view somewhere, as setContentView does.
   */
  @NonNull
  public static ActivityWordLearningStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordLearningStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the returned root detached; the caller must add it to
    // a hierarchy before it is shown.
    return ViewDataBinding.<ActivityWordLearningStartBinding>inflateInternal(inflater, R.layout.activity_word_learning_start, null, false, component);
  }

  /**
   * Passing a parent lets LayoutInflater build proper layout params for the root; attachToRoot
   * true also adds the tree to that parent, which a fragment or adapter item must leave false.
   */
  @NonNull
  public static ActivityWordLearningStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordLearningStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordLearningStartBinding>inflateInternal(inflater, R.layout.activity_word_learning_start, root, attachToRoot, component);
  }

  /**
   * Use when the layout was inflated elsewhere; the view must be the root of an
   * activity_word_learning_start tree, not one of its children.
   */
  @NonNull
  public static ActivityWordLearningStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordLearningStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the layout id through the app's binding mapper and returns a
    // ViewDataBinding, so the result is cast to this type.
    return (ActivityWordLearningStartBinding)bind(component, view, R.layout.activity_word_learning_start);
  }
}
