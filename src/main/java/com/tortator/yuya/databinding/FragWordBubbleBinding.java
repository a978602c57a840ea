/*
 * Declares typed, non-null references to the views of the frag_word_bubble layout and the static
 * entry points that produce an instance of it. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. That twin calls the
 * ViewDataBinding runtime with R.layout.frag_word_bubble, and the runtime creates the concrete
 * subclass, whose constructor fills these final fields once. Callers read the fields afterwards,
 * and nothing here reassigns them.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public abstract class FragWordBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final ShapeTextView btnPrev;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivEndGame;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final ShapeConstraintLayout llContent;

  @NonNull
  public final ShapeLinearLayout llDesc;

  @NonNull
  public final LinearLayout llQuestionContainer;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final ScrollView scrollQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Takes views in the order listed, which is alphabetical by field name, and the subclass must
   * pass each one in that order. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected FragWordBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnNext, ShapeTextView btnPrev, ImageView ivAudioPlay, ImageView ivEndGame,
      LinearLayout llBottomButtons, ShapeConstraintLayout llContent, ShapeLinearLayout llDesc,
      LinearLayout llQuestionContainer, LinearLayout llTopInfo, RecyclerView rvOptions,
      ScrollView scrollQuestion, TextView tvAnswer, TextView tvNum, TextView tvPage,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.ivAudioPlay = ivAudioPlay;
    this.ivEndGame = ivEndGame;
    this.llBottomButtons = llBottomButtons;
    this.llContent = llContent;
    this.llDesc = llDesc;
    this.llQuestionContainer = llQuestionContainer;
    this.llTopInfo = llTopInfo;
    this.rvOptions = rvOptions;
    this.scrollQuestion = scrollQuestion;
    this.tvAnswer = tvAnswer;
    this.tvNum = tvNum;
    this.tvPage = tvPage;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Inflates the layout against root. With attachToRoot false, root only supplies layout
   * parameters and the returned binding's root view is left unattached.
   */
  @NonNull
  public static FragWordBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragWordBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragWordBubbleBinding>inflateInternal(inflater, R.layout.frag_word_bubble, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static FragWordBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragWordBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragWordBubbleBinding>inflateInternal(inflater, R.layout.frag_word_bubble, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_word_bubble. The view must come from this layout,
   * because the runtime builds the binding by layout id and the result is cast to this type.
   */
  @NonNull
  public static FragWordBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragWordBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragWordBubbleBinding)bind(component, view, R.layout.frag_word_bubble);
  }
}
