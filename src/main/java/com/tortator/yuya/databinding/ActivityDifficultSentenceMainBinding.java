/*
 * Holds the four typed views of the main difficult-sentence layout and the static ways to obtain
 * them: inflate creates a new tree from R.layout.activity_difficult_sentence_main, and bind
 * attaches to an existing one. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated versions, so both routes end in ViewDataBinding's
 * inflateInternal or bind.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityDifficultSentenceMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvBooks;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * ActivityDifficultSentenceMainBindingImpl calls this with a local field count of 0 and the
   * views cast from its slot array.
   */
  protected ActivityDifficultSentenceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView crvBooks, SearchEditText etSearch,
      StatusBarView statusBar, ToolBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvBooks = crvBooks;
    this.etSearch = etSearch;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDifficultSentenceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the inflated view to it; false uses the parent
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDifficultSentenceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDifficultSentenceMainBinding>inflateInternal(inflater, R.layout.activity_difficult_sentence_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDifficultSentenceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDifficultSentenceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityDifficultSentenceMainBinding>inflateInternal(inflater, R.layout.activity_difficult_sentence_main, null, false, component);
  }

  public static ActivityDifficultSentenceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDifficultSentenceMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns view's existing binding if present, otherwise creates one for this layout.
    return (ActivityDifficultSentenceMainBinding)bind(component, view, R.layout.activity_difficult_sentence_main);
  }
}
