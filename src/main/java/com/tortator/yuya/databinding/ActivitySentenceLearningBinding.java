/*
 * Holds non-null references to every id'd view of R.layout.activity_sentence_learning, along with
 * the static factory methods that create the binding. The fields cover a ToolBarView, a
 * CustomRecyclerView (rvSentences), a ProgressBar with a progress TextView, and previous and next
 * ShapeTextViews. They also cover a set of action controls exposed as LinearLayout, ImageView and
 * TextView fields. All inflate and bind overloads reduce to three calls that name the layout id,
 * with DataBindingUtil.getDefaultComponent() supplied when no component is given. A concrete
 * subclass fills the 37 fields once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivitySentenceLearningBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout, so callers can use LinearLayout methods without casting.
   */
  @NonNull
  public final LinearLayout actionButtonsView;

  @NonNull
  public final ImageView btnFaYin;

  @NonNull
  public final ImageView btnFollowRead;

  /**
   * Declared as a TextView, like btnSetting, unlike the ImageView buttons around it, so it offers
   * text methods but no ImageView ones.
   */
  @NonNull
  public final TextView btnMark;

  /**
   * ShapeTextView from the com.allen.library.shape package, the same type as btnPrevious.
   */
  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final ImageView btnPlayBack;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ShapeTextView btnPrevious;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ImageView btnScore;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final ImageView btnSpeed;

  @NonNull
  public final ImageView btnTranslate;

  @NonNull
  public final ImageView courseFavorite;

  @NonNull
  public final TextView courseFavoriteLabel;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llFaYin;

  @NonNull
  public final LinearLayout llFollowRead;

  @NonNull
  public final LinearLayout llPlayBack;

  @NonNull
  public final LinearLayout llPlayPause;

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

  /**
   * ShapeLinearLayout from com.allen.library.shape, distinct from the plain LinearLayout fields.
   */
  @NonNull
  public final ShapeLinearLayout mainContentCard;

  /**
   * Declared as a FrameLayout, so callers can use FrameLayout methods without casting.
   */
  @NonNull
  public final FrameLayout mainContentOverlayHost;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * CustomRecyclerView from com.ixvera.base.widget.customrecyclerview, not the plain RecyclerView
   * type.
   */
  @NonNull
  public final CustomRecyclerView rvSentences;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvFayin;

  @NonNull
  public final TextView tvPlayPause;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each of the 37 fields once from a parameter in the same order. Many neighbours share a
   * declared type: 10 ImageViews, 11 LinearLayouts and 8 TextViews. A subclass that passes two of
   * them in the wrong order, such as btnPlayBack and btnPlayPause, still compiles and binds the
   * wrong view. _localFieldCount goes to ViewDataBinding as the number of observable fields to
   * track.
   */
  protected ActivitySentenceLearningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtonsView, ImageView btnFaYin,
      ImageView btnFollowRead, TextView btnMark, ShapeTextView btnNext, ImageView btnPlayBack,
      ImageView btnPlayPause, ShapeTextView btnPrevious, ImageView btnRecord, ImageView btnRepeat,
      ImageView btnScore, TextView btnSetting, ImageView btnSpeed, ImageView btnTranslate,
      ImageView courseFavorite, TextView courseFavoriteLabel, View divider, LinearLayout llFaYin,
      LinearLayout llFollowRead, LinearLayout llPlayBack, LinearLayout llPlayPause,
      LinearLayout llRecord, LinearLayout llRepeat, LinearLayout llScore, LinearLayout llSpeed,
      LinearLayout llTranslate, ShapeLinearLayout mainContentCard,
      FrameLayout mainContentOverlayHost, ProgressBar progressBar, LinearLayout rootLayout,
      CustomRecyclerView rvSentences, ToolBarView toolbar, TextView tvFayin, TextView tvPlayPause,
      TextView tvProgress, TextView tvRepeat, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonsView = actionButtonsView;
    this.btnFaYin = btnFaYin;
    this.btnFollowRead = btnFollowRead;
    this.btnMark = btnMark;
    this.btnNext = btnNext;
    this.btnPlayBack = btnPlayBack;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.btnRecord = btnRecord;
    this.btnRepeat = btnRepeat;
    this.btnScore = btnScore;
    this.btnSetting = btnSetting;
    this.btnSpeed = btnSpeed;
    this.btnTranslate = btnTranslate;
    this.courseFavorite = courseFavorite;
    this.courseFavoriteLabel = courseFavoriteLabel;
    this.divider = divider;
    this.llFaYin = llFaYin;
    this.llFollowRead = llFollowRead;
    this.llPlayBack = llPlayBack;
    this.llPlayPause = llPlayPause;
    this.llRecord = llRecord;
    this.llRepeat = llRepeat;
    this.llScore = llScore;
    this.llSpeed = llSpeed;
    this.llTranslate = llTranslate;
    this.mainContentCard = mainContentCard;
    this.mainContentOverlayHost = mainContentOverlayHost;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.rvSentences = rvSentences;
    this.toolbar = toolbar;
    this.tvFayin = tvFayin;
    this.tvPlayPause = tvPlayPause;
    this.tvProgress = tvProgress;
    this.tvRepeat = tvRepeat;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; with false, a non-null root only
   * supplies layout parameters, following LayoutInflater's usual rule.
   */
  @NonNull
  public static ActivitySentenceLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySentenceLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySentenceLearningBinding>inflateInternal(inflater, R.layout.activity_sentence_learning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must put getRoot() into a hierarchy
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySentenceLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySentenceLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySentenceLearningBinding>inflateInternal(inflater, R.layout.activity_sentence_learning, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_sentence_learning instead of inflating a new one;
   * the cast in the two-argument form relies on that layout id.
   */
  public static ActivitySentenceLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySentenceLearningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySentenceLearningBinding)bind(component, view, R.layout.activity_sentence_learning);
  }
}
