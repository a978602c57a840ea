/*
 * Holds typed, final references to the views of the activity_pass_levels_setting layout: a header
 * with an icon and subtitle, a picker area with three CustomPickerView controls, a completion
 * button and a toolbar. The static inflate methods build the view tree from that layout, and bind
 * wraps a tree that already exists. Either way, the data binding library creates the concrete
 * subclass and passes the located views to the protected constructor, which assigns each field
 * once.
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
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.home.widget.CustomPickerView;

public abstract class ActivityPassLevelsSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnComplete;

  /**
   * Typed only as View, so it exposes no widget-specific methods unless it is cast.
   */
  @NonNull
  public final View gradientBackground;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeConstraintLayout pickerContainer;

  /**
   * The three pickers share one widget class and are told apart only by their ids.
   */
  @NonNull
  public final CustomPickerView pickerDaily;

  @NonNull
  public final CustomPickerView pickerDays;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final CustomPickerView pickerLevel;

  /**
   * This is the root LinearLayout of the layout, taken from the top of the tree instead of by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ToolBarView tbvBar;

  @NonNull
  public final TextView tvSubtitle;

  protected ActivityPassLevelsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnComplete, View gradientBackground, LinearLayout headerView,
      ImageView ivIcon, ShapeConstraintLayout pickerContainer, CustomPickerView pickerDaily,
      CustomPickerView pickerDays, LinearLayout pickerLayout, CustomPickerView pickerLevel,
      LinearLayout rootLayout, ToolBarView tbvBar, TextView tvSubtitle) {
    // The observed-field count sizes the base class's listener storage. The concrete subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.gradientBackground = gradientBackground;
    this.headerView = headerView;
    this.ivIcon = ivIcon;
    this.pickerContainer = pickerContainer;
    this.pickerDaily = pickerDaily;
    this.pickerDays = pickerDays;
    this.pickerLayout = pickerLayout;
    this.pickerLevel = pickerLevel;
    this.rootLayout = rootLayout;
    this.tbvBar = tbvBar;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ActivityPassLevelsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassLevelsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPassLevelsSettingBinding>inflateInternal(inflater, R.layout.activity_pass_levels_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassLevelsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassLevelsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached.
    return ViewDataBinding.<ActivityPassLevelsSettingBinding>inflateInternal(inflater, R.layout.activity_pass_levels_setting, null, false, component);
  }

  public static ActivityPassLevelsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassLevelsSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout. The cast narrows the base binding type the
    // library returns.
    return (ActivityPassLevelsSettingBinding)bind(component, view, R.layout.activity_pass_levels_setting);
  }
}
