/*
 * Holds typed references to the nineteen id'd views of the frag_select_option layout. These
 * include the option list rvOptions; the question, answer, translation, number and page text
 * views; the question image and audio containers; and the previous, next and end-game controls.
 * Instances come from the static inflate overloads, which inflate that layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from it. All
 * fields are final and set once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragSelectOptionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final ShapeTextView btnPrev;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPlay2;

  @NonNull
  public final ImageView ivEndGame;

  @NonNull
  public final RoundedImageView ivQuestionImage;

  @NonNull
  public final ShapeLinearLayout llAudioContainer;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final ShapeConstraintLayout llContent;

  @NonNull
  public final ShapeLinearLayout llDesc;

  @NonNull
  public final ShapeLinearLayout llImageContainer;

  @NonNull
  public final LinearLayout llQuestionContainer;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerTranslation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The subclass passes views positionally in this order. Reordering parameters without changing
   * that call would put views of the same type in the wrong fields, for example swapping btnNext
   * and btnPrev, or ivAudioPlay and ivAudioPlay2.
   */
  protected FragSelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnNext, ShapeTextView btnPrev, ImageView ivAudioPlay, ImageView ivAudioPlay2,
      ImageView ivEndGame, RoundedImageView ivQuestionImage, ShapeLinearLayout llAudioContainer,
      LinearLayout llBottomButtons, ShapeConstraintLayout llContent, ShapeLinearLayout llDesc,
      ShapeLinearLayout llImageContainer, LinearLayout llQuestionContainer, LinearLayout llTopInfo,
      RecyclerView rvOptions, TextView tvAnswer, TextView tvAnswerTranslation, TextView tvNum,
      TextView tvPage, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPlay2 = ivAudioPlay2;
    this.ivEndGame = ivEndGame;
    this.ivQuestionImage = ivQuestionImage;
    this.llAudioContainer = llAudioContainer;
    this.llBottomButtons = llBottomButtons;
    this.llContent = llContent;
    this.llDesc = llDesc;
    this.llImageContainer = llImageContainer;
    this.llQuestionContainer = llQuestionContainer;
    this.llTopInfo = llTopInfo;
    this.rvOptions = rvOptions;
    this.tvAnswer = tvAnswer;
    this.tvAnswerTranslation = tvAnswerTranslation;
    this.tvNum = tvNum;
    this.tvPage = tvPage;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static FragSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params and the caller attaches the view later.
    return ViewDataBinding.<FragSelectOptionBinding>inflateInternal(inflater, R.layout.frag_select_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the root that need a parent are not applied
    // until the caller adds it to a container.
    return ViewDataBinding.<FragSelectOptionBinding>inflateInternal(inflater, R.layout.frag_select_option, null, false, component);
  }

  public static FragSelectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSelectOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to come from frag_select_option, and bind looks up the binding by that
    // layout id, so the cast matches.
    return (FragSelectOptionBinding)bind(component, view, R.layout.frag_select_option);
  }
}
