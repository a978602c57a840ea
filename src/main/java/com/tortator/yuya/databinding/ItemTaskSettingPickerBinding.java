/*
 * Exposes the thirteen id-bearing views of the item_task_setting_picker layout: a header with
 * icon, title and settings image, a ratio row with title and value text, and a picker area. The
 * picker area holds a background view and three CustomPickerView instances, for new words, review
 * words and review days. Static inflate and bind helpers build or adopt the layout. The overloads
 * without a component argument resolve DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.item_task_setting_picker to ViewDataBinding. The
 * protected constructor assigns each final field exactly once from instances supplied by the
 * concrete subclass.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.home.widget.CustomPickerView;

public abstract class ItemTaskSettingPickerBinding extends ViewDataBinding {
  /**
   * Typed only as View, so no subclass-specific methods are available through this field.
   */
  @NonNull
  public final View gradientBackground;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ShapeConstraintLayout pickerContainer;

  @NonNull
  public final LinearLayout pickerLayout;

  /**
   * This field and the two that follow are separate CustomPickerView instances. They are ordered
   * here by name, so pickerReviewDays comes before pickerReviewWords.
   */
  @NonNull
  public final CustomPickerView pickerNewWords;

  @NonNull
  public final CustomPickerView pickerReviewDays;

  @NonNull
  public final CustomPickerView pickerReviewWords;

  @NonNull
  public final LinearLayout ratioContainer;

  @NonNull
  public final TextView tvRatioTitle;

  @NonNull
  public final TextView tvRatioValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen views follow in alphabetical field order. The root is not included; the subclass
   * keeps it in its own field.
   */
  protected ItemTaskSettingPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gradientBackground, LinearLayout headerContainer, ImageView ivIcon,
      ImageView ivSetting, ShapeConstraintLayout pickerContainer, LinearLayout pickerLayout,
      CustomPickerView pickerNewWords, CustomPickerView pickerReviewDays,
      CustomPickerView pickerReviewWords, LinearLayout ratioContainer, TextView tvRatioTitle,
      TextView tvRatioValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientBackground = gradientBackground;
    this.headerContainer = headerContainer;
    this.ivIcon = ivIcon;
    this.ivSetting = ivSetting;
    this.pickerContainer = pickerContainer;
    this.pickerLayout = pickerLayout;
    this.pickerNewWords = pickerNewWords;
    this.pickerReviewDays = pickerReviewDays;
    this.pickerReviewWords = pickerReviewWords;
    this.ratioContainer = ratioContainer;
    this.tvRatioTitle = tvRatioTitle;
    this.tvRatioValue = tvRatioValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTaskSettingPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSettingPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, and the root's XML layout parameters are not applied, because no
    // parent exists to build them.
    return ViewDataBinding.<ItemTaskSettingPickerBinding>inflateInternal(inflater, R.layout.item_task_setting_picker, null, false, component);
  }

  @NonNull
  public static ItemTaskSettingPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the root's layout parameters be created for that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSettingPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root at once, before the binding is
    // returned.
    return ViewDataBinding.<ItemTaskSettingPickerBinding>inflateInternal(inflater, R.layout.item_task_setting_picker, root, attachToRoot, component);
  }

  public static ItemTaskSettingPickerBinding bind(@NonNull View view) {
    // Adopts an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskSettingPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_task_setting_picker, since the result is cast to
    // this class.
    return (ItemTaskSettingPickerBinding)bind(component, view, R.layout.item_task_setting_picker);
  }
}
