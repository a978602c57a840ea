/*
 * Holds the cartoon-book shelf screen's views as public final fields and offers inflate and bind
 * entry points for R.layout.activity_cartoon_books_shelf. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while a subclass passes in the looked-up views through
 * the protected constructor.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvera.base.widget.StatusBarView;
import com.tortator.yuya.R;

public abstract class ActivityCartoonBooksShelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvShelf;

  @NonNull
  public final SwipeRefreshLayout srlShelf;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Parameters follow the alphabetical field order. ivBack and ivEmpty share a type, so swapping
   * them would still compile.
   */
  protected ActivityCartoonBooksShelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivEmpty, LinearLayout llTitle,
      RecyclerView rvShelf, SwipeRefreshLayout srlShelf, StatusBarView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.llTitle = llTitle;
    this.rvShelf = rvShelf;
    this.srlShelf = srlShelf;
    this.statusBar = statusBar;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCartoonBooksShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonBooksShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for the new tree.
    return ViewDataBinding.<ActivityCartoonBooksShelfBinding>inflateInternal(inflater, R.layout.activity_cartoon_books_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonBooksShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonBooksShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from one and stays
    // detached.
    return ViewDataBinding.<ActivityCartoonBooksShelfBinding>inflateInternal(inflater, R.layout.activity_cartoon_books_shelf, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the shelf layout instead of inflating a new one.
   */
  public static ActivityCartoonBooksShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonBooksShelfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_cartoon_books_shelf.
    return (ActivityCartoonBooksShelfBinding)bind(component, view, R.layout.activity_cartoon_books_shelf);
  }
}
