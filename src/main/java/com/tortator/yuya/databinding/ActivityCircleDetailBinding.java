/*
 * Exposes the circle detail screen's views as public final fields, together with the inflate and
 * bind entry points for R.layout.activity_circle_detail. A concrete subclass looks up the views
 * and passes them in through the protected constructor, whose argument order must match the field
 * order below. Inflate overloads without a component use DataBindingUtil.getDefaultComponent().
 * The bind overloads wrap a view that was already inflated from this layout instead of creating a
 * new tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CustomRecyclerView crvComments;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommentArrow;

  @NonNull
  public final RoundedImageView ivToolbarAvatar;

  @NonNull
  public final ShapeLinearLayout layoutBottomInput;

  @NonNull
  public final ShapeConstraintLayout layoutCircleCard;

  @NonNull
  public final LinearLayout layoutCustomToolbar;

  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvPostMeta;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Twenty-three views arrive in alphabetical field order. Several share a type (eight TextViews,
   * two ImageViews, three LinearLayouts), so a swapped argument compiles and leaves a field
   * pointing at the wrong view.
   */
  protected ActivityCircleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CustomRecyclerView crvComments, ImageView ivBack,
      ImageView ivCommentArrow, RoundedImageView ivToolbarAvatar,
      ShapeLinearLayout layoutBottomInput, ShapeConstraintLayout layoutCircleCard,
      LinearLayout layoutCustomToolbar, FlexboxLayout layoutTags, LinearLayout llComment,
      LinearLayout llCommentTitle, SmartRefreshLayout refresh, NestedScrollView scrollContent,
      StatusBarView status, TextView tvCircleDesc, TextView tvCircleTitle, TextView tvCollect,
      TextView tvComment, TextView tvCommentTitle, ShapeTextView tvDelete, TextView tvInputHint,
      TextView tvPostMeta, TextView tvToolbarTitle) {
    // The count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.crvComments = crvComments;
    this.ivBack = ivBack;
    this.ivCommentArrow = ivCommentArrow;
    this.ivToolbarAvatar = ivToolbarAvatar;
    this.layoutBottomInput = layoutBottomInput;
    this.layoutCircleCard = layoutCircleCard;
    this.layoutCustomToolbar = layoutCustomToolbar;
    this.layoutTags = layoutTags;
    this.llComment = llComment;
    this.llCommentTitle = llCommentTitle;
    this.refresh = refresh;
    this.scrollContent = scrollContent;
    this.status = status;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleTitle = tvCircleTitle;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDelete = tvDelete;
    this.tvInputHint = tvInputHint;
    this.tvPostMeta = tvPostMeta;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, attachToRoot true adds the inflated tree to it; false only borrows its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_circle_detail; it creates no new views.
   */
  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCircleDetailBinding)bind(component, view, R.layout.activity_circle_detail);
  }
}
