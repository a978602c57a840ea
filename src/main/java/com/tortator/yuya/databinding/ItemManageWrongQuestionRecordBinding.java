/*
 * Typed access to the item_manage_wrong_question_record layout: a selection check view, two audio
 * play icons inside an audio container, a question image, question index and content texts, an
 * answer area with option label and content, and a number text. One bindable variable holds a
 * WrongQuestionRecordBean, supplied through the abstract setRecord and read back with getRecord.
 * The static inflate and bind factories look up the layout by id through ViewDataBinding and
 * return this binding type, whose constructor receives the resolved views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixvera.base.image.CheckView;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.review.bean.WrongQuestionRecordBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemManageWrongQuestionRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPlay2;

  @NonNull
  public final RoundedImageView ivQuestionImage;

  @NonNull
  public final CheckView ivSelect;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final ShapeLinearLayout llAudioContainer;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvOptionLabel;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionIndex;

  /**
   * Current record; a concrete binding reads it when rebinding, so assigning the field directly
   * bypasses whatever change tracking setRecord performs.
   */
  @Bindable
  protected WrongQuestionRecordBean mRecord;

  /**
   * Stores the eleven views resolved from the layout in the order given; the record stays null
   * until setRecord is called.
   */
  protected ItemManageWrongQuestionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAudioPlay, ImageView ivAudioPlay2,
      RoundedImageView ivQuestionImage, CheckView ivSelect, LinearLayout layoutAnswer,
      ShapeLinearLayout llAudioContainer, TextView tvNum, TextView tvOptionContent,
      TextView tvOptionLabel, TextView tvQuestionContent, TextView tvQuestionIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPlay2 = ivAudioPlay2;
    this.ivQuestionImage = ivQuestionImage;
    this.ivSelect = ivSelect;
    this.layoutAnswer = layoutAnswer;
    this.llAudioContainer = llAudioContainer;
    this.tvNum = tvNum;
    this.tvOptionContent = tvOptionContent;
    this.tvOptionLabel = tvOptionLabel;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionIndex = tvQuestionIndex;
  }

  /**
   * Subclasses implement storing the record and refreshing the views that depend on it; null is
   * accepted by the signature.
   */
  public abstract void setRecord(@Nullable WrongQuestionRecordBean record);

  /**
   * Returns the last record stored in mRecord, or null if none was set.
   */
  @Nullable
  public WrongQuestionRecordBean getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemManageWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemManageWrongQuestionRecordBinding>inflateInternal(inflater, R.layout.item_manage_wrong_question_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManageWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<ItemManageWrongQuestionRecordBinding>inflateInternal(inflater, R.layout.item_manage_wrong_question_record, null, false, component);
  }

  public static ItemManageWrongQuestionRecordBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageWrongQuestionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects this binding type,
    // which makes the cast valid.
    return (ItemManageWrongQuestionRecordBinding)bind(component, view, R.layout.item_manage_wrong_question_record);
  }
}
