/*
 * Exposes nine views of frag_cartoon_books as final typed fields and provides static factories
 * that inflate the layout or bind an existing view. All factories funnel into ViewDataBinding with
 * R.layout.frag_cartoon_books, which creates the matching subclass. That subclass finds the views
 * and hands them to the protected constructor. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvera.base.widget.StatusBarView;
import com.tortator.yuya.R;

public abstract class FragCartoonBooksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llMyBookshelf;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llReading;

  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final RecyclerView rvTopTabs;

  @NonNull
  public final SwipeRefreshLayout srlBooks;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Parameters follow alphabetical field names, so the four LinearLayout arguments are told apart
   * only by position. A subclass must pass llMyBookshelf, llRead, llReading and llTopMenu in
   * exactly this order.
   */
  protected FragCartoonBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty, LinearLayout llMyBookshelf, LinearLayout llRead, LinearLayout llReading,
      LinearLayout llTopMenu, RecyclerView rvBooks, RecyclerView rvTopTabs,
      SwipeRefreshLayout srlBooks, StatusBarView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.llMyBookshelf = llMyBookshelf;
    this.llRead = llRead;
    this.llReading = llReading;
    this.llTopMenu = llTopMenu;
    this.rvBooks = rvBooks;
    this.rvTopTabs = rvTopTabs;
    this.srlBooks = srlBooks;
    this.statusBar = statusBar;
  }

  @NonNull
  public static FragCartoonBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCartoonBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the new root to root when attachToRoot is true; otherwise root only
    // supplies the layout parameters of the returned view.
    return ViewDataBinding.<FragCartoonBooksBinding>inflateInternal(inflater, R.layout.frag_cartoon_books, root, attachToRoot, component);
  }

  @NonNull
  public static FragCartoonBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCartoonBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCartoonBooksBinding>inflateInternal(inflater, R.layout.frag_cartoon_books, null, false, component);
  }

  public static FragCartoonBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCartoonBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from frag_cartoon_books, and the cast matches because the
    // lookup is keyed by this layout id.
    return (FragCartoonBooksBinding)bind(component, view, R.layout.frag_cartoon_books);
  }
}
