/*
 * Exposes the four views of the activity_vocabulary_notebook_main layout (status bar, toolbar,
 * search box and book list) as typed final fields. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_vocabulary_notebook_main, and the bind
 * overloads wrap a tree that already exists. ActivityVocabularyNotebookMainBindingImpl provides
 * the views through the protected constructor.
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

/**
 * Abstract so that DataBindingUtil can return the concrete class registered for this layout id.
 */
public abstract class ActivityVocabularyNotebookMainBinding extends ViewDataBinding {

  public final CustomRecyclerView crvBooks;

  public final SearchEditText etSearch;

  public final StatusBarView statusBar;

  public final ToolBarView toolbar;

  /**
   * The Impl passes 0 for _localFieldCount because there are no observable variables to track.
   */
  protected ActivityVocabularyNotebookMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView crvBooks, SearchEditText etSearch,
      StatusBarView statusBar, ToolBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvBooks = crvBooks;
    this.etSearch = etSearch;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  /**
   * Default-component form. With attachToRoot true, the tree is added to root, but the binding
   * still refers to the layout's own root.
   */
  public static ActivityVocabularyNotebookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVocabularyNotebookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVocabularyNotebookMainBinding>inflateInternal(inflater, R.layout.activity_vocabulary_notebook_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view to a container.
   */
  @NonNull
  public static ActivityVocabularyNotebookMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVocabularyNotebookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVocabularyNotebookMainBinding>inflateInternal(inflater, R.layout.activity_vocabulary_notebook_main, null, false, component);
  }

  /**
   * Binds a tree that is already inflated, for example by setContentView.
   */
  public static ActivityVocabularyNotebookMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityVocabularyNotebookMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only when view is the root of an activity_vocabulary_notebook_main tree, since the
    // lookup goes by that layout id.
    return (ActivityVocabularyNotebookMainBinding)bind(component, view, R.layout.activity_vocabulary_notebook_main);
  }
}
