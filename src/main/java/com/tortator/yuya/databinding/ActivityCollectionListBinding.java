/*
 * Gives typed, final access to the views of the collection list layout, along with the static ways
 * to obtain them. A caller either inflates R.layout.activity_collection_list through an inflate
 * overload or wraps an already inflated root with bind. Both routes end in ViewDataBinding, which
 * creates the concrete subclass and passes the matched views to the constructor below. Each field
 * is assigned once there, so it points at the same view for the binding's lifetime.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Abstract so that view lookup and the rebind cycle stay in a subclass; this type fixes only the
 * set of fields and the factories.
 */
public abstract class ActivityCollectionListBinding extends ViewDataBinding {
  /**
   * Each field carries the widget's concrete type, so callers use its own API without a cast; the
   * subclass casts once when it is built.
   */
  @NonNull
  public final ShapeTextView btnDelete;

  @NonNull
  public final CustomRecyclerView crvCollections;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final TextView imageTab;

  @NonNull
  public final CheckView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TextView sceneBooks;

  @NonNull
  public final LinearLayout segmentView;

  @NonNull
  public final TextView sentenceBooks;

  @NonNull
  public final TextView sentenceTab;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final LinearLayout textbookSubTabs;

  @NonNull
  public final TextView textbookTab;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvMyCollection;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView wordTab;

  /**
   * Views arrive by position, in alphabetical order of field name. Many share the type TextView or
   * LinearLayout, so swapping two arguments still compiles and fills the wrong fields.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnDelete, CustomRecyclerView crvCollections, SearchEditText etSearch,
      FrameLayout flTopBar, TextView imageTab, CheckView ivSelectAll, LinearLayout llBottom,
      LinearLayout llSelectAll, TextView sceneBooks, LinearLayout segmentView, TextView sentenceBooks,
      TextView sentenceTab, StatusBarView statusBar, LinearLayout textbookSubTabs, TextView textbookTab,
      ToolBarView toolbar, TextView tvMyCollection, TextView tvSelectAll, TextView wordTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.crvCollections = crvCollections;
    this.etSearch = etSearch;
    this.flTopBar = flTopBar;
    this.imageTab = imageTab;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.llSelectAll = llSelectAll;
    this.sceneBooks = sceneBooks;
    this.segmentView = segmentView;
    this.sentenceBooks = sentenceBooks;
    this.sentenceTab = sentenceTab;
    this.statusBar = statusBar;
    this.textbookSubTabs = textbookSubTabs;
    this.textbookTab = textbookTab;
    this.toolbar = toolbar;
    this.tvMyCollection = tvMyCollection;
    this.tvSelectAll = tvSelectAll;
    this.wordTab = wordTab;
  }

  /**
   * With attachToParent true, the root is added to parent; otherwise parent only supplies layout
   * params.
   */
  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout id and lets ViewDataBinding build the matching concrete class, passing the
   * given component through.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionListBinding>inflateInternal(inflater, R.layout.activity_collection_list, parent, attachToParent, component);
  }

  /**
   * Passes no parent and does not attach, so the root has no layout params until a container
   * adopts it.
   */
  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionListBinding>inflateInternal(inflater, R.layout.activity_collection_list, null, false, component);
  }

  public static ActivityCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, and the cast narrows it; the cast
    // holds only when the view was inflated from activity_collection_list.
    return (ActivityCollectionListBinding)bind(component, view, R.layout.activity_collection_list);
  }
}
