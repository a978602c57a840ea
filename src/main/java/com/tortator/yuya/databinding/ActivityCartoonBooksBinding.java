/*
 * Holds typed handles to the cartoon-books screen's views and offers static factories that inflate
 * or bind R.layout.activity_cartoon_books. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A subclass
 * locates the twelve views and passes them to the protected constructor, which stores each one in
 * a final field. Code then uses these fields instead of calling findViewById.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Instances come only from inflate or bind, which hand back the subclass that matches this layout
 * id.
 */
public abstract class ActivityCartoonBooksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottomEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMyBookshelf;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llReading;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The lower list, wrapped by srlBottomCards. flBottomEmpty and ivBottomEmpty sit alongside it in
   * the same layout.
   */
  @NonNull
  public final RecyclerView rvBottomCards;

  @NonNull
  public final RecyclerView rvTopTabs;

  /**
   * Uses the androidx SwipeRefreshLayout, so refresh callbacks and the spinner state belong to
   * that widget.
   */
  @NonNull
  public final SwipeRefreshLayout srlBottomCards;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Takes the views in field-name order; the subclass must pass them in exactly this order.
   * Because each field is final and set only here, a handle never points at a different view
   * later.
   */
  protected ActivityCartoonBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottomEmpty, ImageView ivBack, ImageView ivBottomEmpty, LinearLayout llContent,
      LinearLayout llMyBookshelf, LinearLayout llRead, LinearLayout llReading, LinearLayout llTop,
      RecyclerView rvBottomCards, RecyclerView rvTopTabs, SwipeRefreshLayout srlBottomCards,
      StatusBarView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomEmpty = flBottomEmpty;
    this.ivBack = ivBack;
    this.ivBottomEmpty = ivBottomEmpty;
    this.llContent = llContent;
    this.llMyBookshelf = llMyBookshelf;
    this.llRead = llRead;
    this.llReading = llReading;
    this.llTop = llTop;
    this.rvBottomCards = rvBottomCards;
    this.rvTopTabs = rvTopTabs;
    this.srlBottomCards = srlBottomCards;
    this.statusBar = statusBar;
  }

  @NonNull
  public static ActivityCartoonBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; that component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null, because the inflater attaches the new tree
    // to it.
    return ViewDataBinding.<ActivityCartoonBooksBinding>inflateInternal(inflater, R.layout.activity_cartoon_books, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCartoonBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so layout params from the root element are not resolved against a
    // container.
    return ViewDataBinding.<ActivityCartoonBooksBinding>inflateInternal(inflater, R.layout.activity_cartoon_books, null, false, bindingComponent);
  }

  public static ActivityCartoonBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonBooksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns whatever ViewDataBinding.bind finds or creates for the view, cast to this type. The
    // view must be the root of this layout.
    return (ActivityCartoonBooksBinding)bind(bindingComponent, view, R.layout.activity_cartoon_books);
  }
}
