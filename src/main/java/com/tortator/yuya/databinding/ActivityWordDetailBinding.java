/*
 * Exposes the seven named views of the activity_word_detail layout as public final fields and
 * offers static entry points that inflate that layout or attach to a view already inflated from
 * it. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings pass R.layout.activity_word_detail to the
 * ViewDataBinding base, which resolves it to a binding instance. The root layout has no field
 * here, so callers reach it only through getRoot().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ToolBarView tbvTabBar;

  @NonNull
  public final TextView tvExampleSentence;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameParaphrase;

  @NonNull
  public final TextView tvNameSoundmark;

  /**
   * Receives the views already looked up and cast by the subclass. Four of them are TextView, so
   * the subclass has to keep this exact order: a swapped pair would still compile but give the
   * wrong text view. _localFieldCount goes to the base unchanged and is 0 for this layout.
   */
  protected ActivityWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView, ImageView ivPlay, ToolBarView tbvTabBar,
      TextView tvExampleSentence, TextView tvName, TextView tvNameParaphrase,
      TextView tvNameSoundmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.ivPlay = ivPlay;
    this.tbvTabBar = tbvTabBar;
    this.tvExampleSentence = tvExampleSentence;
    this.tvName = tvName;
    this.tvNameParaphrase = tvNameParaphrase;
    this.tvNameSoundmark = tvNameSoundmark;
  }

  @NonNull
  public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_word_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordDetailBinding>inflateInternal(inflater, R.layout.activity_word_detail, null, false, component);
  }

  @NonNull
  public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree joins that parent immediately; with
    // false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_word_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordDetailBinding>inflateInternal(inflater, R.layout.activity_word_detail, root, attachToRoot, component);
  }

  public static ActivityWordDetailBinding bind(@NonNull View view) {
    // The view should be the root of an activity_word_detail tree; the layout id passed on below
    // decides which binding is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base resolves this layout id to a subclass of this type.
    return (ActivityWordDetailBinding)bind(component, view, R.layout.activity_word_detail);
  }
}
