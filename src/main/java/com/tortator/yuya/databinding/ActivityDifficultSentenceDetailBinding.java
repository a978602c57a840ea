/*
 * Declares the typed view references for the difficult-sentence detail layout: eight public final
 * fields set once in the constructor, plus inflate and bind factories. The component-free
 * overloads fetch DataBindingUtil's default component and delegate to their deprecated
 * counterparts, which call inflateInternal or bind with
 * R.layout.activity_difficult_sentence_detail. ActivityDifficultSentenceDetailBindingImpl supplies
 * the cast views.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityDifficultSentenceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnPracticeAgain;

  @NonNull
  public final LinearLayout llFen;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvChineseTranslation;

  @NonNull
  public final TextView tvEnglishContent;

  @NonNull
  public final TextView tvPronunciationIssue;

  @NonNull
  public final TextView tvScore;

  /**
   * Arguments are stored by parameter position, and four of them share the TextView type, so a
   * caller passing them in another order would compile but bind the wrong text views.
   */
  protected ActivityDifficultSentenceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnPracticeAgain, LinearLayout llFen,
      StatusBarView statusBar, ToolBarView toolbar, TextView tvChineseTranslation,
      TextView tvEnglishContent, TextView tvPronunciationIssue, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPracticeAgain = btnPracticeAgain;
    this.llFen = llFen;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvChineseTranslation = tvChineseTranslation;
    this.tvEnglishContent = tvEnglishContent;
    this.tvPronunciationIssue = tvPronunciationIssue;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ActivityDifficultSentenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument version is deprecated, so callers use this one and get the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDifficultSentenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDifficultSentenceDetailBinding>inflateInternal(inflater, R.layout.activity_difficult_sentence_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDifficultSentenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDifficultSentenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without parent layout params and
    // leaves it unattached.
    return ViewDataBinding.<ActivityDifficultSentenceDetailBinding>inflateInternal(inflater, R.layout.activity_difficult_sentence_detail, null, false, component);
  }

  public static ActivityDifficultSentenceDetailBinding bind(@NonNull View view) {
    // Used when the view tree already exists, e.g. after setContentView inflated the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDifficultSentenceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If view already has a binding it is returned; the cast to this type holds only when view is
    // the root of activity_difficult_sentence_detail.
    return (ActivityDifficultSentenceDetailBinding)bind(component, view, R.layout.activity_difficult_sentence_detail);
  }
}
