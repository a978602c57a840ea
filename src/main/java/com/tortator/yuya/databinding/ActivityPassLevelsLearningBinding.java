/*
 * Gives a screen direct, typed access to each view with an id in the activity_pass_levels_learning
 * layout, from the navigation bar and video player to the row of action buttons and the previous,
 * play-pause and next controls. Callers never construct it themselves. The static inflate
 * overloads build a new view tree, and bind wraps one that is already inflated. Each passes the
 * layout id to ViewDataBinding, which returns the subclass that locates the views and hands them
 * to the protected constructor. All fields are final, so the view references stay fixed for the
 * binding's lifetime.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.tortator.yuya.R;
import com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer;
import com.tortator.yuya.ui.home.widget.PassLevelsCenterScrollView;

/**
 * Abstract so that view lookup and rebinding state live in the layout-specific subclass, while
 * code that drives the screen depends only on these fields and the static factory methods.
 */
public abstract class ActivityPassLevelsLearningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtonsView;

  @NonNull
  public final LinearLayout bottomButtonsView;

  @NonNull
  public final ImageView btnFaYin;

  @NonNull
  public final ImageView btnFollowRead;

  /**
   * The previous and next sentence buttons are ShapeTextView instances, not ImageView like most
   * other btn fields, so code that changes their content must use text APIs rather than image
   * APIs.
   */
  @NonNull
  public final ShapeTextView btnNextSentence;

  @NonNull
  public final ImageView btnPlayBack;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ShapeTextView btnPreviousSentence;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ImageView btnScore;

  @NonNull
  public final ImageView btnScreening;

  /**
   * Despite its btn prefix this is a TextView, not an ImageView.
   */
  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final ImageView btnSpeed;

  @NonNull
  public final ImageView btnSwitchMode;

  @NonNull
  public final ImageView btnTranslate;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView courseFavorite;

  @NonNull
  public final TextView courseFavoriteLabel;

  @NonNull
  public final FrameLayout flCenterContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the custom PassLevelsCenterScrollView, not the LinearLayout its ll prefix would
   * suggest.
   */
  @NonNull
  public final PassLevelsCenterScrollView llCenterContent;

  @NonNull
  public final LinearLayout llFaYin;

  @NonNull
  public final LinearLayout llFollowRead;

  @NonNull
  public final LinearLayout llGradientContainer;

  @NonNull
  public final LinearLayout llPlayBack;

  @NonNull
  public final LinearLayout llPlayPause;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final ShapeConstraintLayout mainContentContainer;

  @NonNull
  public final LinearLayout modeSwitcher;

  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The layout's root view, taken from slot 0 of the subclass's binding array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvFayin;

  @NonNull
  public final TextView tvFollowRead;

  @NonNull
  public final TextView tvPlayPause;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRetell;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomMediaVideoPlayer videoPlayer;

  @NonNull
  public final View viewGradientOverlay;

  @NonNull
  public final View viewGradientOverlay2;

  /**
   * Only stores the views the subclass passes in. The binding component and root go to
   * ViewDataBinding, and _localFieldCount is the number of observable fields to watch, which the
   * subclass passes as 0.
   */
  protected ActivityPassLevelsLearningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtonsView, LinearLayout bottomButtonsView,
      ImageView btnFaYin, ImageView btnFollowRead, ShapeTextView btnNextSentence,
      ImageView btnPlayBack, ImageView btnPlayPause, ShapeTextView btnPreviousSentence,
      ImageView btnRecord, ImageView btnRepeat, ImageView btnScore, ImageView btnScreening,
      TextView btnSetting, ImageView btnSpeed, ImageView btnSwitchMode, ImageView btnTranslate,
      ConstraintLayout contentContainer, ImageView courseFavorite, TextView courseFavoriteLabel,
      FrameLayout flCenterContainer, ImageView ivBack, PassLevelsCenterScrollView llCenterContent,
      LinearLayout llFaYin, LinearLayout llFollowRead, LinearLayout llGradientContainer,
      LinearLayout llPlayBack, LinearLayout llPlayPause, LinearLayout llProgress,
      LinearLayout llRecord, LinearLayout llRepeat, LinearLayout llScore, LinearLayout llSpeed,
      LinearLayout llTranslate, ShapeConstraintLayout mainContentContainer,
      LinearLayout modeSwitcher, ConstraintLayout navBar, ProgressBar progressBar,
      LinearLayout rootLayout, TextView tvFayin, TextView tvFollowRead, TextView tvPlayPause,
      TextView tvProgress, TextView tvRepeat, TextView tvRetell, TextView tvTitle,
      CustomMediaVideoPlayer videoPlayer, View viewGradientOverlay, View viewGradientOverlay2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonsView = actionButtonsView;
    this.bottomButtonsView = bottomButtonsView;
    this.btnFaYin = btnFaYin;
    this.btnFollowRead = btnFollowRead;
    this.btnNextSentence = btnNextSentence;
    this.btnPlayBack = btnPlayBack;
    this.btnPlayPause = btnPlayPause;
    this.btnPreviousSentence = btnPreviousSentence;
    this.btnRecord = btnRecord;
    this.btnRepeat = btnRepeat;
    this.btnScore = btnScore;
    this.btnScreening = btnScreening;
    this.btnSetting = btnSetting;
    this.btnSpeed = btnSpeed;
    this.btnSwitchMode = btnSwitchMode;
    this.btnTranslate = btnTranslate;
    this.contentContainer = contentContainer;
    this.courseFavorite = courseFavorite;
    this.courseFavoriteLabel = courseFavoriteLabel;
    this.flCenterContainer = flCenterContainer;
    this.ivBack = ivBack;
    this.llCenterContent = llCenterContent;
    this.llFaYin = llFaYin;
    this.llFollowRead = llFollowRead;
    this.llGradientContainer = llGradientContainer;
    this.llPlayBack = llPlayBack;
    this.llPlayPause = llPlayPause;
    this.llProgress = llProgress;
    this.llRecord = llRecord;
    this.llRepeat = llRepeat;
    this.llScore = llScore;
    this.llSpeed = llSpeed;
    this.llTranslate = llTranslate;
    this.mainContentContainer = mainContentContainer;
    this.modeSwitcher = modeSwitcher;
    this.navBar = navBar;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvFayin = tvFayin;
    this.tvFollowRead = tvFollowRead;
    this.tvPlayPause = tvPlayPause;
    this.tvProgress = tvProgress;
    this.tvRepeat = tvRepeat;
    this.tvRetell = tvRetell;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.viewGradientOverlay = viewGradientOverlay;
    this.viewGradientOverlay2 = viewGradientOverlay2;
  }

  @NonNull
  public static ActivityPassLevelsLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a fresh, unattached tree using the default DataBindingComponent registered with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassLevelsLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root gets no layout params from a parent and must be
    // attached by the caller, for example through setContentView.
    return ViewDataBinding.<ActivityPassLevelsLearningBinding>inflateInternal(inflater, R.layout.activity_pass_levels_learning, null, false, component);
  }

  @NonNull
  public static ActivityPassLevelsLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassLevelsLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassLevelsLearningBinding>inflateInternal(inflater, R.layout.activity_pass_levels_learning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassLevelsLearningBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, such as one set with setContentView, instead of
    // inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassLevelsLearningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The layout id tells ViewDataBinding which binding
    // class to build, and the cast assumes that class is this one.
    return (ActivityPassLevelsLearningBinding)bind(component, view, R.layout.activity_pass_levels_learning);
  }
}
