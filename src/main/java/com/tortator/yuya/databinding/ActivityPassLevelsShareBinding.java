/*
 * Holds typed, final references to the views of the activity_pass_levels_share layout. The layout
 * has a share card (background, avatar, nickname, description, content image, QR code and two
 * tips) and an options panel with a close control, a title and five share buttons. Static inflate
 * methods build the tree from the layout, and bind wraps an existing one. The data binding library
 * then creates the concrete subclass, which hands the located views to the protected constructor.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityPassLevelsShareBinding extends ViewDataBinding {
  /**
   * The five share buttons are plain LinearLayouts, told apart only by their ids.
   */
  @NonNull
  public final LinearLayout btnDiscover;

  @NonNull
  public final LinearLayout btnDouyin;

  @NonNull
  public final LinearLayout btnFriendCircle;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout btnXiaohongshu;

  /**
   * The avatar, content and QR images use RoundedImageView, while the card background and close
   * icon are plain ImageViews.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivContent;

  @NonNull
  public final RoundedImageView ivQrCode;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The root is a FrameLayout here, unlike the LinearLayout roots of the review and setting
   * layouts.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout shareCardView;

  @NonNull
  public final ShapeConstraintLayout shareOptionsView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQrTip1;

  @NonNull
  public final TextView tvQrTip2;

  @NonNull
  public final TextView tvShareTitle;

  protected ActivityPassLevelsShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnDiscover, LinearLayout btnDouyin,
      LinearLayout btnFriendCircle, LinearLayout btnWechat, LinearLayout btnXiaohongshu,
      RoundedImageView ivAvatar, ImageView ivCardBg, ImageView ivClose, RoundedImageView ivContent,
      RoundedImageView ivQrCode, LinearLayout llClose, FrameLayout rootLayout,
      ConstraintLayout shareCardView, ShapeConstraintLayout shareOptionsView, TextView tvDesc,
      TextView tvNickname, TextView tvQrTip1, TextView tvQrTip2, TextView tvShareTitle) {
    // The observed-field count sizes the base class's listener storage. The concrete subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscover = btnDiscover;
    this.btnDouyin = btnDouyin;
    this.btnFriendCircle = btnFriendCircle;
    this.btnWechat = btnWechat;
    this.btnXiaohongshu = btnXiaohongshu;
    this.ivAvatar = ivAvatar;
    this.ivCardBg = ivCardBg;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivQrCode = ivQrCode;
    this.llClose = llClose;
    this.rootLayout = rootLayout;
    this.shareCardView = shareCardView;
    this.shareOptionsView = shareOptionsView;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvQrTip1 = tvQrTip1;
    this.tvQrTip2 = tvQrTip2;
    this.tvShareTitle = tvShareTitle;
  }

  @NonNull
  public static ActivityPassLevelsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassLevelsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPassLevelsShareBinding>inflateInternal(inflater, R.layout.activity_pass_levels_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassLevelsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassLevelsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached.
    return ViewDataBinding.<ActivityPassLevelsShareBinding>inflateInternal(inflater, R.layout.activity_pass_levels_share, null, false, component);
  }

  public static ActivityPassLevelsShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassLevelsShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout. The cast narrows the base binding type the
    // library returns.
    return (ActivityPassLevelsShareBinding)bind(component, view, R.layout.activity_pass_levels_share);
  }
}
