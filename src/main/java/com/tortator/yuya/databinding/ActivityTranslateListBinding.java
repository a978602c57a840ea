/*
 * Exposes the views of the activity_translate_list layout as typed final fields. These include a
 * search box, a sentence list, a select-all row and a delete button in a bottom bar. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_translate_list. The
 * bind overloads wrap an existing tree, and ActivityTranslateListBindingImpl supplies the concrete
 * views through the protected constructor.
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
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.image.CheckView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

/**
 * Abstract so that the factories can hand back the concrete binding that DataBindingUtil resolves
 * for this layout id.
 */
public abstract class ActivityTranslateListBinding extends ViewDataBinding {

  /**
   * Each view field is final and is set once when the binding is built, so callers can keep these
   * references for the binding's lifetime.
   */
  public final ShapeTextView btnDelete;

  public final CustomRecyclerView crvSentences;

  public final SearchEditText etSearch;

  /**
   * ivSelectAll and tvSelectAll sit inside llSelectAll in the slot order of the Impl (slots 6, 7
   * and 8), so a listener placed on llSelectAll covers both of them.
   */
  public final CheckView ivSelectAll;

  public final LinearLayout llBottom;

  public final LinearLayout llSelectAll;

  public final StatusBarView statusBar;

  public final ToolBarView toolbar;

  public final TextView tvSelectAll;

  /**
   * The base class receives the component and root first; the Impl passes 0 for _localFieldCount
   * because there is nothing to observe.
   */
  protected ActivityTranslateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnDelete, CustomRecyclerView crvSentences, SearchEditText etSearch,
      CheckView ivSelectAll, LinearLayout llBottom, LinearLayout llSelectAll,
      StatusBarView statusBar, ToolBarView toolbar, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.crvSentences = crvSentences;
    this.etSearch = etSearch;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.llSelectAll = llSelectAll;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Uses the default component. When attachToRoot is true, the tree joins root, but the binding's
   * root view is still the layout's own top view.
   */
  public static ActivityTranslateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTranslateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranslateListBinding>inflateInternal(inflater, R.layout.activity_translate_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root layout_ attributes are dropped
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityTranslateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTranslateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranslateListBinding>inflateInternal(inflater, R.layout.activity_translate_list, null, false, component);
  }

  /**
   * Binds a tree that is already on screen, for example after setContentView, with the default
   * component.
   */
  public static ActivityTranslateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityTranslateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because lookup goes by the activity_translate_list layout id; view must be
    // that layout's root.
    return (ActivityTranslateListBinding)bind(component, view, R.layout.activity_translate_list);
  }
}
