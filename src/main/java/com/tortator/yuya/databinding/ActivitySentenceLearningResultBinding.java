/*
 * Exposes the views of the sentence learning result layout as typed final fields and provides
 * static ways to build the binding. The inflate overloads inflate
 * activity_sentence_learning_result through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the views through the protected
 * constructor.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivitySentenceLearningResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnBackHome;

  @NonNull
  public final ShapeTextView btnRetry;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomRecyclerView rvResult;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Only stores the views handed over by a subclass. The local field count goes to
   * ViewDataBinding, which uses it to size its change tracking.
   */
  protected ActivitySentenceLearningResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnBackHome, ShapeTextView btnRetry,
      LinearLayout rootLayout, CustomRecyclerView rvResult, ToolBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.btnRetry = btnRetry;
    this.rootLayout = rootLayout;
    this.rvResult = rvResult;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySentenceLearningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the same root and attachToRoot rules as LayoutInflater, here using the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentenceLearningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the returned binding type matches the inflated layout.
    return ViewDataBinding.<ActivitySentenceLearningResultBinding>inflateInternal(inflater, R.layout.activity_sentence_learning_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySentenceLearningResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentenceLearningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivitySentenceLearningResultBinding>inflateInternal(inflater, R.layout.activity_sentence_learning_result, null, false, component);
  }

  public static ActivitySentenceLearningResultBinding bind(@NonNull View view) {
    // Expects a view whose layout is activity_sentence_learning_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySentenceLearningResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields a binding of this type.
    return (ActivitySentenceLearningResultBinding)bind(component, view, R.layout.activity_sentence_learning_result);
  }
}
