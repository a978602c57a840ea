/*
 * Holds typed, final references to the views of the activity_pass_levels_review layout and
 * provides static factories that return them. The inflate methods build the view tree from that
 * layout, and bind wraps a tree that already exists. Both paths go through the data binding
 * library, which creates the concrete subclass and passes the views it finds to the protected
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

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityPassLevelsReviewBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText etSearchContent;

  /**
   * This is the root of the layout, taken from the top of the inflated tree rather than looked up
   * by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomRecyclerView rvReview;

  @NonNull
  public final ToolBarView tbvBar;

  protected ActivityPassLevelsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText etSearchContent, LinearLayout rootLayout, CustomRecyclerView rvReview,
      ToolBarView tbvBar) {
    // The count of observed fields is passed up so the base class can size its listener storage.
    // The concrete subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.rootLayout = rootLayout;
    this.rvReview = rvReview;
    this.tbvBar = tbvBar;
  }

  @NonNull
  public static ActivityPassLevelsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set as the library default, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassLevelsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassLevelsReviewBinding>inflateInternal(inflater, R.layout.activity_pass_levels_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassLevelsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassLevelsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityPassLevelsReviewBinding>inflateInternal(inflater, R.layout.activity_pass_levels_review, null, false, component);
  }

  public static ActivityPassLevelsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassLevelsReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout. The cast is needed because the library returns
    // the base binding type.
    return (ActivityPassLevelsReviewBinding)bind(component, view, R.layout.activity_pass_levels_review);
  }
}
