/*
 * Holds typed, non-null references to every id'd view of
 * R.layout.activity_search_word_info_detail, together with the static methods that create them.
 * The inflate overloads build a new hierarchy through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. Both paths end in a concrete subclass
 * whose constructor fills all final fields in one pass. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads, which are the
 * only three places that name the layout id, so those three must stay in step.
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

public abstract class ActivitySearchWordInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout btnPhonetic;

  @NonNull
  public final ShapeTextView btnReturn;

  @NonNull
  public final ShapeConstraintLayout cardImg;

  /**
   * Typed as plain View, like the other underline fields, so callers get only View methods without
   * a cast.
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
  public final LinearLayout llExamplesContainer;

  @NonNull
  public final LinearLayout llRootsContainer;

  @NonNull
  public final View meaningUnderline;

  /**
   * Root of the inflated hierarchy; the subclass takes it from slot 0 of the mapped view array
   * rather than from an id entry.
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
   * Assigns every field exactly once, so a binding always points at the views it was built with;
   * re-inflating needs a new binding. The subclass passes views by position, and many neighbours
   * share a declared type (the TextViews, the underline Views, the three ShapeConstraintLayouts),
   * so a misordered argument such as swapping tvMeaning and tvMeaningTitle still compiles and
   * silently binds the wrong view. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to track.
   */
  protected ActivitySearchWordInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout btnPhonetic, ShapeTextView btnReturn,
      ShapeConstraintLayout cardImg, View exampleUnderline, ImageButton ivBack, ImageView ivImg,
      ImageView ivPlay, LinearLayout llExamplesContainer, LinearLayout llRootsContainer,
      View meaningUnderline, ConstraintLayout rootLayout, View rootUnderline,
      ShapeConstraintLayout rvContainer, ScrollView scrollView, StatusBarView status,
      View synonymUnderline, RelativeLayout toolbar, TextView tvExampleTitle, TextView tvMeaning,
      TextView tvMeaningTitle, TextView tvPhonetic, TextView tvRootTitle, TextView tvSynonymTitle,
      TextView tvSynonyms, TextView tvTitle, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhonetic = btnPhonetic;
    this.btnReturn = btnReturn;
    this.cardImg = cardImg;
    this.exampleUnderline = exampleUnderline;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.llExamplesContainer = llExamplesContainer;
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

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, a non-null root only
   * supplies layout parameters, following LayoutInflater's usual rule.
   */
  @NonNull
  public static ActivitySearchWordInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchWordInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordInfoDetailBinding>inflateInternal(inflater, R.layout.activity_search_word_info_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot() into a
   * hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySearchWordInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchWordInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordInfoDetailBinding>inflateInternal(inflater, R.layout.activity_search_word_info_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * cast in the two-argument form relies on that.
   */
  public static ActivitySearchWordInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWordInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchWordInfoDetailBinding)bind(component, view, R.layout.activity_search_word_info_detail);
  }
}
