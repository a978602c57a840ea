/*
 * Exposes the views of the activity_vocabulary_notebook layout as typed final fields. The layout
 * has its own toolbar row of a back button, a title and an add action, and below it a search box,
 * a count row with a manage control, and a sentence list. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.activity_vocabulary_notebook, and the bind
 * overloads wrap a tree that already exists. ActivityVocabularyNotebookBindingImpl fills the
 * fields through the protected constructor.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;

/**
 * Abstract so that the factories can return the concrete class that DataBindingUtil resolves for
 * this layout id.
 */
public abstract class ActivityVocabularyNotebookBinding extends ViewDataBinding {

  /**
   * Typed as LinearLayout, so click handling attaches to the whole container rather than to a
   * button widget.
   */
  public final LinearLayout btnManage;

  public final CustomRecyclerView crvSentences;

  public final SearchEditText etSearch;

  public final LinearLayout llCount;

  public final RelativeLayout llToolbar;

  public final StatusBarView statusBar;

  public final TextView tvAdd;

  /**
   * tvBackToolbar is typed as ImageButton, not TextView, so code written against it must use image
   * APIs.
   */
  public final ImageButton tvBackToolbar;

  public final TextView tvCount;

  public final TextView tvTitleToolbar;

  /**
   * The Impl passes 0 for _localFieldCount because the layout declares no observable variables.
   */
  protected ActivityVocabularyNotebookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnManage, CustomRecyclerView crvSentences,
      SearchEditText etSearch, LinearLayout llCount, RelativeLayout llToolbar,
      StatusBarView statusBar, TextView tvAdd, ImageButton tvBackToolbar, TextView tvCount,
      TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManage = btnManage;
    this.crvSentences = crvSentences;
    this.etSearch = etSearch;
    this.llCount = llCount;
    this.llToolbar = llToolbar;
    this.statusBar = statusBar;
    this.tvAdd = tvAdd;
    this.tvBackToolbar = tvBackToolbar;
    this.tvCount = tvCount;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  /**
   * Uses the default component. If attachToRoot is true, the tree is added to root while the
   * binding keeps the layout's own root view.
   */
  public static ActivityVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVocabularyNotebookBinding>inflateInternal(inflater, R.layout.activity_vocabulary_notebook, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes stay unresolved until the caller
   * attaches the view.
   */
  @NonNull
  public static ActivityVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVocabularyNotebookBinding>inflateInternal(inflater, R.layout.activity_vocabulary_notebook, null, false, component);
  }

  /**
   * Wraps an already inflated tree, such as one set with setContentView, with the default
   * component.
   */
  public static ActivityVocabularyNotebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityVocabularyNotebookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by the activity_vocabulary_notebook id; view must
    // be that layout's root.
    return (ActivityVocabularyNotebookBinding)bind(component, view, R.layout.activity_vocabulary_notebook);
  }
}
