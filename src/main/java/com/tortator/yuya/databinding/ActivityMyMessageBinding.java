/*
 * Declares typed references to the views of R.layout.activity_my_message, plus static factories
 * that produce a binding. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that already exists. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent and delegate to
 * the deprecated overloads that take one. A concrete subclass finds the views and passes them to
 * the protected constructor, which stores each one in a final field, so every reference is fixed
 * once construction ends.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The class is abstract because view lookup and dirty tracking live in
 * ActivityMyMessageBindingImpl; callers obtain instances only through inflate or bind.
 */
public abstract class ActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton butTitleRightIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final RoundedImageView header;

  @NonNull
  public final RoundedImageView header2;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  /**
   * llSystem and llSystem2 are ConstraintLayouts despite their prefix. The same unsuffixed/2
   * pairing runs through header, name, content, tvTime and tvSystemRed.
   */
  @NonNull
  public final ConstraintLayout llSystem;

  @NonNull
  public final ConstraintLayout llSystem2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ImageButton tvBackToolbar;

  @NonNull
  public final TextView tvCollectionRed;

  @NonNull
  public final TextView tvCommentRed;

  @NonNull
  public final TextView tvSystemRed;

  @NonNull
  public final TextView tvSystemRed2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Arguments are positional, and eleven of them are TextViews, so two swapped views still
   * compile. The subclass must pass them in exactly this order; for instance, butTitleRightIcon
   * first and tvTitleToolbar last.
   */
  protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton butTitleRightIcon, TextView content, TextView content2, RoundedImageView header,
      RoundedImageView header2, ImageView ivComment, ImageView ivLike, LinearLayout llComment,
      LinearLayout llLike, ConstraintLayout llSystem, ConstraintLayout llSystem2, TextView name,
      TextView name2, ImageButton tvBackToolbar, TextView tvCollectionRed, TextView tvCommentRed,
      TextView tvSystemRed, TextView tvSystemRed2, TextView tvTime, TextView tvTime2,
      TextView tvTitleToolbar) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityMyMessageBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.butTitleRightIcon = butTitleRightIcon;
    this.content = content;
    this.content2 = content2;
    this.header = header;
    this.header2 = header2;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llSystem = llSystem;
    this.llSystem2 = llSystem2;
    this.name = name;
    this.name2 = name2;
    this.tvBackToolbar = tvBackToolbar;
    this.tvCollectionRed = tvCollectionRed;
    this.tvCommentRed = tvCommentRed;
    this.tvSystemRed = tvSystemRed;
    this.tvSystemRed2 = tvSystemRed2;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return the binding for R.layout.activity_my_message
    // already typed as this class.
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root view receives no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  public static ActivityMyMessageBinding bind(@NonNull View view) {
    // This wraps a view that was already inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_my_message.
    return (ActivityMyMessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}
