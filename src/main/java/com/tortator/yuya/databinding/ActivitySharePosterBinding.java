/*
 * Exposes the views of the share poster layout as typed final fields and provides static inflate
 * and bind entry points for R.layout.activity_share_poster. Inflating and binding both go through
 * ViewDataBinding, which builds the concrete subclass for this layout id. That subclass finds each
 * view and passes it to the protected constructor, so each field is set exactly once. The poster
 * holds a background image, the user's avatar and name, three statistic blocks, description texts
 * and a QR code, alongside a close button and five share-target rows.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivitySharePosterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clPoster;

  @NonNull
  public final ImageView ivClose;

  /**
   * The poster background and the avatar are RoundedImageView, while ivClose and ivQRCode are
   * plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivPosterBg;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  /**
   * The three statistic blocks llCheckDays, llSentenceCount and llWordCount are ShapeLinearLayout
   * rather than LinearLayout, so code that restyles them must use that type.
   */
  @NonNull
  public final ShapeLinearLayout llCheckDays;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final LinearLayout llNumberWorkdaysChecked;

  @NonNull
  public final ShapeLinearLayout llSentenceCount;

  @NonNull
  public final LinearLayout llShareOption;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llWeChatFriend;

  @NonNull
  public final LinearLayout llWeChatMoments;

  @NonNull
  public final ShapeLinearLayout llWordCount;

  @NonNull
  public final LinearLayout llXiaohongshu;

  @NonNull
  public final TextView tvCheckDays;

  @NonNull
  public final TextView tvCheckDays2;

  @NonNull
  public final TextView tvCheckInDays;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvSentenceCount;

  @NonNull
  public final TextView tvSentenceCount2;

  @NonNull
  public final TextView tvTopTextRight;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWordCount;

  /**
   * The parameters follow alphabetical field order, from clPoster to tvWordCount, and the subclass
   * must pass views in that order. A new view means editing this list, the fields and the
   * subclass's arguments together.
   */
  protected ActivitySharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clPoster, ImageView ivClose, RoundedImageView ivPosterBg, ImageView ivQRCode,
      RoundedImageView ivUserAvatar, ShapeLinearLayout llCheckDays, LinearLayout llDesc,
      LinearLayout llDiscover, LinearLayout llDouyin, LinearLayout llNumberWorkdaysChecked,
      ShapeLinearLayout llSentenceCount, LinearLayout llShareOption, LinearLayout llStatistics,
      LinearLayout llUserInfo, LinearLayout llWeChatFriend, LinearLayout llWeChatMoments,
      ShapeLinearLayout llWordCount, LinearLayout llXiaohongshu, TextView tvCheckDays,
      TextView tvCheckDays2, TextView tvCheckInDays, TextView tvDesc1, TextView tvDesc2,
      TextView tvDesc3, TextView tvDesc4, TextView tvSentenceCount, TextView tvSentenceCount2,
      TextView tvTopTextRight, TextView tvUserName, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPoster = clPoster;
    this.ivClose = ivClose;
    this.ivPosterBg = ivPosterBg;
    this.ivQRCode = ivQRCode;
    this.ivUserAvatar = ivUserAvatar;
    this.llCheckDays = llCheckDays;
    this.llDesc = llDesc;
    this.llDiscover = llDiscover;
    this.llDouyin = llDouyin;
    this.llNumberWorkdaysChecked = llNumberWorkdaysChecked;
    this.llSentenceCount = llSentenceCount;
    this.llShareOption = llShareOption;
    this.llStatistics = llStatistics;
    this.llUserInfo = llUserInfo;
    this.llWeChatFriend = llWeChatFriend;
    this.llWeChatMoments = llWeChatMoments;
    this.llWordCount = llWordCount;
    this.llXiaohongshu = llXiaohongshu;
    this.tvCheckDays = tvCheckDays;
    this.tvCheckDays2 = tvCheckDays2;
    this.tvCheckInDays = tvCheckInDays;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvSentenceCount = tvSentenceCount;
    this.tvSentenceCount2 = tvSentenceCount2;
    this.tvTopTextRight = tvTopTextRight;
    this.tvUserName = tvUserName;
    this.tvWordCount = tvWordCount;
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. With false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no container layout params, and the caller must attach it
    // itself.
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
  }

  public static ActivitySharePosterBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the class from activity_share_poster, so the view must come from that
    // layout for the cast to succeed.
    return (ActivitySharePosterBinding)bind(component, view, R.layout.activity_share_poster);
  }
}
