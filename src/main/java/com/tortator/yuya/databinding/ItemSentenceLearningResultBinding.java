/*
 * Holds typed references to the nine views of the item_sentence_learning_result layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload hands the layout
 * id to ViewDataBinding, so every path resolves the same resource. The view fields are set once by
 * the protected constructor, and a concrete subclass supplies the actual view instances.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;

public abstract class ItemSentenceLearningResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnRetry;

  @NonNull
  public final ShapeConstraintLayout containerView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llIssues;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The nine views must arrive in this
   * parameter order, which is alphabetical by field name, not the order the views appear in the
   * layout.
   */
  protected ItemSentenceLearningResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnRetry, ShapeConstraintLayout containerView,
      ImageView ivIcon, LinearLayout llBottom, LinearLayout llIssues, TextView tvContent,
      TextView tvScore, TextView tvSentence, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.containerView = containerView;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.llIssues = llIssues;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvSentence = tvSentence;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSentenceLearningResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) apart from how the component is passed: there is no
    // parent, and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentenceLearningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater attaches the new tree nowhere and
    // ignores the root element's layout parameters, since there is no parent to create them.
    return ViewDataBinding.<ItemSentenceLearningResultBinding>inflateInternal(inflater, R.layout.item_sentence_learning_result, null, false, component);
  }

  @NonNull
  public static ItemSentenceLearningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentenceLearningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only provides
    // layout parameters for the top view.
    return ViewDataBinding.<ItemSentenceLearningResultBinding>inflateInternal(inflater, R.layout.item_sentence_learning_result, root, attachToRoot, component);
  }

  public static ItemSentenceLearningResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentenceLearningResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of
    // item_sentence_learning_result.
    return (ItemSentenceLearningResultBinding)bind(component, view, R.layout.item_sentence_learning_result);
  }
}
