/*
 * Holds typed references to the nineteen views of activity_manage_vocabulary_notebook and offers
 * static inflate and bind entry points for that layout. The views include a count LinearLayout and
 * TextView, a filter LinearLayout, four numbered filter LinearLayouts and TextViews, the rvWords
 * RecyclerView, and a bottom bar with select-all and delete controls. A subclass maps the views
 * and calls the protected constructor, which assigns every final field exactly once. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call inflateInternal or bind with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.image.CheckView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityManageVocabularyNotebookBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnDelete;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final CheckView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilter1;

  @NonNull
  public final LinearLayout llFilter2;

  @NonNull
  public final LinearLayout llFilter3;

  @NonNull
  public final LinearLayout llFilter4;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position. Two neighbouring LinearLayout or TextView arguments can be
   * swapped without any compile error, for example llFilter1 and llFilter2.
   */
  protected ActivityManageVocabularyNotebookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnDelete, TextView btnSelectAll, CheckView ivSelectAll,
      LinearLayout llBottom, LinearLayout llCount, LinearLayout llFilter, LinearLayout llFilter1,
      LinearLayout llFilter2, LinearLayout llFilter3, LinearLayout llFilter4,
      LinearLayout llSelectAll, RecyclerView rvWords, StatusBarView statusBar, ToolBarView toolbar,
      TextView tvCount, TextView tvFilter1, TextView tvFilter2, TextView tvFilter3,
      TextView tvFilter4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.llCount = llCount;
    this.llFilter = llFilter;
    this.llFilter1 = llFilter1;
    this.llFilter2 = llFilter2;
    this.llFilter3 = llFilter3;
    this.llFilter4 = llFilter4;
    this.llSelectAll = llSelectAll;
    this.rvWords = rvWords;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    // After this assignment every field is set; none can be reassigned because all are final.
    this.tvFilter4 = tvFilter4;
  }

  @NonNull
  public static ActivityManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot true adds the new view to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that inflates this layout reaches inflateInternal here with the notebook layout
    // id.
    return ViewDataBinding.<ActivityManageVocabularyNotebookBinding>inflateInternal(inflater, R.layout.activity_manage_vocabulary_notebook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and adds the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and its root
    // layout attributes are not resolved against a container.
    return ViewDataBinding.<ActivityManageVocabularyNotebookBinding>inflateInternal(inflater, R.layout.activity_manage_vocabulary_notebook, null, false, component);
  }

  public static ActivityManageVocabularyNotebookBinding bind(@NonNull View view) {
    // Wraps a root of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageVocabularyNotebookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view, then casts it to this layout's binding type.
    return (ActivityManageVocabularyNotebookBinding)bind(component, view, R.layout.activity_manage_vocabulary_notebook);
  }
}
