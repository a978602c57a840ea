/*
 * Exposes the 29 named views of the activity_word_info_detail layout as public final fields and
 * offers static entry points that inflate that layout or attach to a view already inflated from
 * it. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings pass R.layout.activity_word_info_detail to
 * the ViewDataBinding base, which resolves it to a binding instance whose constructor fills every
 * field. Screen code then sets text, images and listeners on these fields directly, because the
 * layout binds no expressions of its own.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.tortator.yuya.R;

public abstract class ActivityWordInfoDetailBinding extends ViewDataBinding {
  /**
   * A ShapeTextView from the com.allen.library shape widgets; btnPhonetic, cardImg and rvContainer
   * come from the same library as ShapeConstraintLayout.
   */
  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final ShapeConstraintLayout btnPhonetic;

  @NonNull
  public final ShapeConstraintLayout cardImg;

  /**
   * Typed as plain View because only a View is needed here; meaningUnderline, rootUnderline and
   * synonymUnderline share this type.
   */
  @NonNull
  public final View exampleUnderline;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageButton ivSearch;

  @NonNull
  public final ImageButton ivSetting;

  /**
   * llExamplesContainer and llRootsContainer are LinearLayouts; nothing here adds children to
   * them.
   */
  @NonNull
  public final LinearLayout llExamplesContainer;

  @NonNull
  public final LinearLayout llRightButtons;

  @NonNull
  public final LinearLayout llRootsContainer;

  @NonNull
  public final View meaningUnderline;

  /**
   * The root of this layout, so getRoot() returns the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View rootUnderline;

  @NonNull
  public final ShapeConstraintLayout rvContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final View synonymUnderline;

  /**
   * A RelativeLayout, not ToolBarView as in the word bubble and word detail bindings, so toolbar
   * calls from those screens do not apply to it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvMeaningTitle;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvRootTitle;

  @NonNull
  public final TextView tvSynonymTitle;

  @NonNull
  public final TextView tvSynonyms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  /**
   * Takes the views in alphabetical order of field name. Many share a type (nine TextView, four
   * View, three ShapeConstraintLayout, three ImageButton), so a subclass that swapped two of them
   * would still compile but wire the wrong view. _localFieldCount goes to the base unchanged and
   * is 0 here.
   */
  protected ActivityWordInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnNext, ShapeConstraintLayout btnPhonetic,
      ShapeConstraintLayout cardImg, View exampleUnderline, ImageButton ivBack, ImageView ivImg,
      ImageView ivPlay, ImageButton ivSearch, ImageButton ivSetting,
      LinearLayout llExamplesContainer, LinearLayout llRightButtons, LinearLayout llRootsContainer,
      View meaningUnderline, ConstraintLayout rootLayout, View rootUnderline,
      ShapeConstraintLayout rvContainer, ScrollView scrollView, StatusBarView status,
      View synonymUnderline, RelativeLayout toolbar, TextView tvExampleTitle, TextView tvMeaning,
      TextView tvMeaningTitle, TextView tvPhonetic, TextView tvRootTitle, TextView tvSynonymTitle,
      TextView tvSynonyms, TextView tvTitle, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPhonetic = btnPhonetic;
    this.cardImg = cardImg;
    this.exampleUnderline = exampleUnderline;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.llExamplesContainer = llExamplesContainer;
    this.llRightButtons = llRightButtons;
    this.llRootsContainer = llRootsContainer;
    this.meaningUnderline = meaningUnderline;
    this.rootLayout = rootLayout;
    this.rootUnderline = rootUnderline;
    this.rvContainer = rvContainer;
    this.scrollView = scrollView;
    this.status = status;
    this.synonymUnderline = synonymUnderline;
    this.toolbar = toolbar;
    this.tvExampleTitle = tvExampleTitle;
    this.tvMeaning = tvMeaning;
    this.tvMeaningTitle = tvMeaningTitle;
    this.tvPhonetic = tvPhonetic;
    this.tvRootTitle = tvRootTitle;
    this.tvSynonymTitle = tvSynonymTitle;
    this.tvSynonyms = tvSynonyms;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
  }

  @NonNull
  public static ActivityWordInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_word_info_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWordInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordInfoDetailBinding>inflateInternal(inflater, R.layout.activity_word_info_detail, null, false, component);
  }

  @NonNull
  public static ActivityWordInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to that parent at once; with
    // false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_word_info_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWordInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordInfoDetailBinding>inflateInternal(inflater, R.layout.activity_word_info_detail, root, attachToRoot, component);
  }

  public static ActivityWordInfoDetailBinding bind(@NonNull View view) {
    // The view should be the root of an activity_word_info_detail tree; the layout id passed on
    // below decides which binding is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWordInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base resolves this layout id to a subclass of this type.
    return (ActivityWordInfoDetailBinding)bind(component, view, R.layout.activity_word_info_detail);
  }
}
