/*
 * Declares the typed view handles of the cartoon-book learning screen: its playback, recording,
 * translation, speed and pronunciation controls, the English and Chinese text views, the cover
 * images, and the surrounding containers. A subclass finds all thirty-four views and passes them
 * to the protected constructor, which stores them in final fields. The static inflate and bind
 * overloads all target R.layout.activity_cartoon_books_learning. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.tortator.yuya.R;

/**
 * Abstract: callers obtain the concrete instance through inflate or bind, keyed by this layout id.
 */
public abstract class ActivityCartoonBooksLearningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCartoonbooksSetting;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final ImageView btnFollowRead;

  @NonNull
  public final ImageView btnMore;

  /**
   * btnNext and btnPrev are ShapeFrameLayout containers rather than ImageView like the other btn
   * fields. Code that treats them as images will not compile.
   */
  @NonNull
  public final ShapeFrameLayout btnNext;

  @NonNull
  public final ImageView btnPlayback;

  @NonNull
  public final ShapeFrameLayout btnPrev;

  @NonNull
  public final ImageView btnPronunciation;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView btnSpeed;

  @NonNull
  public final ImageView btnTranslate;

  @NonNull
  public final ImageView ivBackHome;

  /**
   * ivCover and ivCoverBuffer are separate ImageView handles, so code can load one while the other
   * stays on screen.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBuffer;

  /**
   * llBottomBar is a ConstraintLayout despite the ll prefix. The same goes for rootLayout.
   */
  @NonNull
  public final ConstraintLayout llBottomBar;

  @NonNull
  public final LinearLayout llBottomCenter;

  @NonNull
  public final LinearLayout llCenterText;

  @NonNull
  public final LinearLayout llFollowRead;

  @NonNull
  public final LinearLayout llPlayback;

  @NonNull
  public final LinearLayout llPronunciation;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * tvChinese and tvEnglish are plain TextViews, while tvLogin, tvMode and tvTryVip are
   * ShapeTextView. Their types differ even though the prefix is the same.
   */
  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final ShapeTextView tvMode;

  @NonNull
  public final TextView tvPronunciation;

  /**
   * Shown next to btnSpeed inside llSpeed, going by the names alone; its text is set by caller
   * code, since this class writes no view properties.
   */
  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ShapeTextView tvTryVip;

  /**
   * Thirty-four views arrive in field-name order. A subclass that swaps two arguments of the same
   * type, such as two ImageViews, compiles but crosses the handles. Each assignment happens once,
   * since every field is final.
   */
  protected ActivityCartoonBooksLearningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCartoonbooksSetting, ImageView btnCollect,
      ImageView btnFinish, ImageView btnFollowRead, ImageView btnMore, ShapeFrameLayout btnNext,
      ImageView btnPlayback, ShapeFrameLayout btnPrev, ImageView btnPronunciation,
      ImageView btnRecord, ImageView btnSpeed, ImageView btnTranslate, ImageView ivBackHome,
      ImageView ivCover, ImageView ivCoverBuffer, ConstraintLayout llBottomBar,
      LinearLayout llBottomCenter, LinearLayout llCenterText, LinearLayout llFollowRead,
      LinearLayout llPlayback, LinearLayout llPronunciation, LinearLayout llRecord,
      LinearLayout llSpeed, LinearLayout llTopLeft, LinearLayout llTranslate,
      ConstraintLayout rootLayout, StatusBarView statusBar, TextView tvChinese, TextView tvEnglish,
      ShapeTextView tvLogin, ShapeTextView tvMode, TextView tvPronunciation, TextView tvSpeed,
      ShapeTextView tvTryVip) {
    // Registers the component, the root and the observable-field count with ViewDataBinding before
    // any handle is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCartoonbooksSetting = btnCartoonbooksSetting;
    this.btnCollect = btnCollect;
    this.btnFinish = btnFinish;
    this.btnFollowRead = btnFollowRead;
    this.btnMore = btnMore;
    this.btnNext = btnNext;
    this.btnPlayback = btnPlayback;
    this.btnPrev = btnPrev;
    this.btnPronunciation = btnPronunciation;
    this.btnRecord = btnRecord;
    this.btnSpeed = btnSpeed;
    this.btnTranslate = btnTranslate;
    this.ivBackHome = ivBackHome;
    this.ivCover = ivCover;
    this.ivCoverBuffer = ivCoverBuffer;
    this.llBottomBar = llBottomBar;
    this.llBottomCenter = llBottomCenter;
    this.llCenterText = llCenterText;
    this.llFollowRead = llFollowRead;
    this.llPlayback = llPlayback;
    this.llPronunciation = llPronunciation;
    this.llRecord = llRecord;
    this.llSpeed = llSpeed;
    this.llTopLeft = llTopLeft;
    this.llTranslate = llTranslate;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvLogin = tvLogin;
    this.tvMode = tvMode;
    this.tvPronunciation = tvPronunciation;
    this.tvSpeed = tvSpeed;
    this.tvTryVip = tvTryVip;
  }

  @NonNull
  public static ActivityCartoonBooksLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonBooksLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the new tree is added to root, and root must then be non-null.
    return ViewDataBinding.<ActivityCartoonBooksLearningBinding>inflateInternal(inflater, R.layout.activity_cartoon_books_learning, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCartoonBooksLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonBooksLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the caller owns attaching the returned root.
    return ViewDataBinding.<ActivityCartoonBooksLearningBinding>inflateInternal(inflater, R.layout.activity_cartoon_books_learning, null, false, bindingComponent);
  }

  public static ActivityCartoonBooksLearningBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonBooksLearningBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind chooses the binding by this layout id. The cast fails if the view was
    // inflated from a different layout.
    return (ActivityCartoonBooksLearningBinding)bind(bindingComponent, view, R.layout.activity_cartoon_books_learning);
  }
}
