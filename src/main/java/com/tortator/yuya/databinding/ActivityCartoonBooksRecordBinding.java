/*
 * Declares the cartoon-book record screen's views as public final fields, along with the entry
 * points that create the binding. The inflate overloads inflate
 * R.layout.activity_cartoon_books_record through ViewDataBinding, and the bind overloads wrap a
 * view that was already inflated from that layout. A subclass hands in the concrete views through
 * the protected constructor. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.StatusBarView;
import com.tortator.yuya.R;

public abstract class ActivityCartoonBooksRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabRead;

  @NonNull
  public final TextView tvTabReading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the same alphabetical order as the fields. A subclass must keep that sequence,
   * because swapping same-typed arguments, such as the four TextViews, still compiles.
   */
  protected ActivityCartoonBooksRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llEmpty, LinearLayout llTabs,
      RecyclerView rvContent, StatusBarView statusBar, TextView tvTabAll, TextView tvTabRead,
      TextView tvTabReading, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.llTabs = llTabs;
    this.rvContent = rvContent;
    this.statusBar = statusBar;
    this.tvTabAll = tvTabAll;
    this.tvTabRead = tvTabRead;
    this.tvTabReading = tvTabReading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCartoonBooksRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonBooksRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for the new
    // tree, cast to this type.
    return ViewDataBinding.<ActivityCartoonBooksRecordBinding>inflateInternal(inflater, R.layout.activity_cartoon_books_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonBooksRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonBooksRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityCartoonBooksRecordBinding>inflateInternal(inflater, R.layout.activity_cartoon_books_record, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_cartoon_books_record; no inflation happens
   * here.
   */
  public static ActivityCartoonBooksRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonBooksRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCartoonBooksRecordBinding)bind(component, view, R.layout.activity_cartoon_books_record);
  }
}
