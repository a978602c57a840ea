/*
 * Holds typed references to the views of the learning report share screen and provides inflate and
 * bind entry points for R.layout.activity_share_learning_report. Creation always goes through
 * ViewDataBinding, which returns the concrete subclass. That subclass finds each view and calls
 * the protected constructor, which stores them in public final fields that are never reassigned.
 * The views include a share card with the user's avatar, name and message, four statistic rows
 * each with a value TextView, a LineChartView with its description row, a QR code image, a close
 * button and five share-target rows.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.StatusBarView;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.learningreport.view.DashedLineView;
import com.tortator.yuya.ui.mine.learningreport.view.LineChartView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityShareLearningReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clShareCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final RoundedImageView ivShareUserAvatar;

  /**
   * Typed as the app's own LineChartView rather than a plain View, so callers can call that
   * class's methods without casting.
   */
  @NonNull
  public final LineChartView lineChartShare;

  @NonNull
  public final LinearLayout llCheckInDays;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final LinearLayout llSentenceCount;

  @NonNull
  public final LinearLayout llTotalTime;

  @NonNull
  public final LinearLayout llWeChatFriend;

  @NonNull
  public final LinearLayout llWeChatMoments;

  @NonNull
  public final LinearLayout llWordCount;

  @NonNull
  public final LinearLayout llXiaohongshu;

  @NonNull
  public final LinearLayout lllineChartDesc;

  @NonNull
  public final ConstraintLayout rlData;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final TextView tvShareCheckInDaysValue;

  @NonNull
  public final TextView tvShareMessage;

  @NonNull
  public final TextView tvShareSentenceCountValue;

  @NonNull
  public final TextView tvShareTotalTimeValue;

  @NonNull
  public final TextView tvShareUserName;

  @NonNull
  public final TextView tvShareWordCountValue;

  /**
   * Both dividers are DashedLineView, typed so that their own methods are reachable without a
   * cast.
   */
  @NonNull
  public final DashedLineView vDividerHorizontal;

  @NonNull
  public final DashedLineView vDividerVertical;

  /**
   * The parameters are in alphabetical order of field name, and the subclass must pass views in
   * exactly this order. Adding a view therefore means changing this list, the field list and the
   * subclass's argument list together.
   */
  protected ActivityShareLearningReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clShareCard, ImageView ivClose, ImageView ivQRCode,
      RoundedImageView ivShareUserAvatar, LineChartView lineChartShare,
      LinearLayout llCheckInDays, LinearLayout llDiscover, LinearLayout llDouyin,
      LinearLayout llSentenceCount, LinearLayout llTotalTime, LinearLayout llWeChatFriend,
      LinearLayout llWeChatMoments, LinearLayout llWordCount, LinearLayout llXiaohongshu,
      LinearLayout lllineChartDesc, ConstraintLayout rlData, StatusBarView status,
      TextView tvShareCheckInDaysValue, TextView tvShareMessage, TextView tvShareSentenceCountValue,
      TextView tvShareTotalTimeValue, TextView tvShareUserName, TextView tvShareWordCountValue,
      DashedLineView vDividerHorizontal, DashedLineView vDividerVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShareCard = clShareCard;
    this.ivClose = ivClose;
    this.ivQRCode = ivQRCode;
    this.ivShareUserAvatar = ivShareUserAvatar;
    this.lineChartShare = lineChartShare;
    this.llCheckInDays = llCheckInDays;
    this.llDiscover = llDiscover;
    this.llDouyin = llDouyin;
    this.llSentenceCount = llSentenceCount;
    this.llTotalTime = llTotalTime;
    this.llWeChatFriend = llWeChatFriend;
    this.llWeChatMoments = llWeChatMoments;
    this.llWordCount = llWordCount;
    this.llXiaohongshu = llXiaohongshu;
    this.lllineChartDesc = lllineChartDesc;
    this.rlData = rlData;
    this.status = status;
    this.tvShareCheckInDaysValue = tvShareCheckInDaysValue;
    this.tvShareMessage = tvShareMessage;
    this.tvShareSentenceCountValue = tvShareSentenceCountValue;
    this.tvShareTotalTimeValue = tvShareTotalTimeValue;
    this.tvShareUserName = tvShareUserName;
    this.tvShareWordCountValue = tvShareWordCountValue;
    this.vDividerHorizontal = vDividerHorizontal;
    this.vDividerVertical = vDividerVertical;
  }

  @NonNull
  public static ActivityShareLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The returned binding still
    // refers to the inflated layout's views, not to root.
    return ViewDataBinding.<ActivityShareLearningReportBinding>inflateInternal(inflater, R.layout.activity_share_learning_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityShareLearningReportBinding>inflateInternal(inflater, R.layout.activity_share_learning_report, null, false, component);
  }

  public static ActivityShareLearningReportBinding bind(@NonNull View view) {
    // Same path as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareLearningReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class from this layout id, so the view must come from
    // activity_share_learning_report for the cast to hold.
    return (ActivityShareLearningReportBinding)bind(component, view, R.layout.activity_share_learning_report);
  }
}
