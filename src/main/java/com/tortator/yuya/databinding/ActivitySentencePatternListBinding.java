/*
 * Exposes the views of the sentence pattern list layout as typed final fields and offers static
 * inflate and bind entry points. Inflation goes through ViewDataBinding.inflateInternal with
 * activity_sentence_pattern_list, and bind wraps a view that already exists. The overloads without
 * a component use DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes
 * all of them to the protected constructor, which only stores them.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.banner.RecycleBanner;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySentencePatternListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnRestartLearning;

  @NonNull
  public final ShapeTextView btnStartLearning;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * The three CustomRecyclerView fields are separate views with their own ids, filled from slots
   * 28, 29 and 30 respectively.
   */
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final CustomRecyclerView crvView2;

  @NonNull
  public final CustomRecyclerView crvView3;

  /**
   * Typed as the SearchEditText widget, so callers get its own API without casting.
   */
  @NonNull
  public final SearchEditText etSearchContent;

  @NonNull
  public final ShapeConstraintLayout innerWhiteCard;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivProgressIndicator;

  @NonNull
  public final LinearLayout llEmigrated;

  @NonNull
  public final LinearLayout llSentenceLibraryHeader;

  @NonNull
  public final LinearLayout llWorkdaysChecked;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressTextContainer;

  @NonNull
  public final RecycleBanner recycleBanner;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Filled from slot 0, the root view of the layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Each TextView in the tvEmigrated group and its "2" counterpart comes from its own id, so the
   * paired fields point at different views.
   */
  @NonNull
  public final TextView tvEmigratedDayNum;

  @NonNull
  public final TextView tvEmigratedDayNum2;

  @NonNull
  public final TextView tvEmigratedEverydayNum;

  @NonNull
  public final TextView tvEmigratedEverydayNum2;

  @NonNull
  public final TextView tvEmigratedNum;

  @NonNull
  public final TextView tvEmigratedNum2;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvWorkdaysCheckedNum;

  /**
   * A plain View field named after its id "view", filled from slot 15.
   */
  @NonNull
  public final View view;

  /**
   * Takes one argument per view, in field-name order. Subclasses must pass the views in exactly
   * this order, because adjacent parameters of the same type, such as the three
   * CustomRecyclerViews, would not fail a cast if they were swapped.
   */
  protected ActivitySentencePatternListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnRestartLearning, ShapeTextView btnStartLearning,
      LinearLayout buttonContainer, CustomRecyclerView crvView, CustomRecyclerView crvView2,
      CustomRecyclerView crvView3, SearchEditText etSearchContent,
      ShapeConstraintLayout innerWhiteCard, RoundedImageView ivImg, ImageView ivProgressIndicator,
      LinearLayout llEmigrated, LinearLayout llSentenceLibraryHeader,
      LinearLayout llWorkdaysChecked, ProgressBar progressBar, LinearLayout progressTextContainer,
      RecycleBanner recycleBanner, SmartRefreshLayout refresh, LinearLayout rootLayout,
      ToolBarView toolbar, TextView tvEmigratedDayNum, TextView tvEmigratedDayNum2,
      TextView tvEmigratedEverydayNum, TextView tvEmigratedEverydayNum2, TextView tvEmigratedNum,
      TextView tvEmigratedNum2, TextView tvGood, TextView tvHeaderTitle, TextView tvMore,
      TextView tvProgressText, TextView tvWorkdaysCheckedNum, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestartLearning = btnRestartLearning;
    this.btnStartLearning = btnStartLearning;
    this.buttonContainer = buttonContainer;
    this.crvView = crvView;
    this.crvView2 = crvView2;
    this.crvView3 = crvView3;
    this.etSearchContent = etSearchContent;
    this.innerWhiteCard = innerWhiteCard;
    this.ivImg = ivImg;
    this.ivProgressIndicator = ivProgressIndicator;
    this.llEmigrated = llEmigrated;
    this.llSentenceLibraryHeader = llSentenceLibraryHeader;
    this.llWorkdaysChecked = llWorkdaysChecked;
    this.progressBar = progressBar;
    this.progressTextContainer = progressTextContainer;
    this.recycleBanner = recycleBanner;
    this.refresh = refresh;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvEmigratedDayNum = tvEmigratedDayNum;
    this.tvEmigratedDayNum2 = tvEmigratedDayNum2;
    this.tvEmigratedEverydayNum = tvEmigratedEverydayNum;
    this.tvEmigratedEverydayNum2 = tvEmigratedEverydayNum2;
    this.tvEmigratedNum = tvEmigratedNum;
    this.tvEmigratedNum2 = tvEmigratedNum2;
    this.tvGood = tvGood;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMore = tvMore;
    this.tvProgressText = tvProgressText;
    this.tvWorkdaysCheckedNum = tvWorkdaysCheckedNum;
    this.view = view;
  }

  @NonNull
  public static ActivitySentencePatternListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's root and attachToRoot rules and uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentencePatternListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the returned binding type matches the inflated layout.
    return ViewDataBinding.<ActivitySentencePatternListBinding>inflateInternal(inflater, R.layout.activity_sentence_pattern_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySentencePatternListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentencePatternListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivitySentencePatternListBinding>inflateInternal(inflater, R.layout.activity_sentence_pattern_list, null, false, component);
  }

  public static ActivitySentencePatternListBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_sentence_pattern_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySentencePatternListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields a binding of this type.
    return (ActivitySentencePatternListBinding)bind(component, view, R.layout.activity_sentence_pattern_list);
  }
}
