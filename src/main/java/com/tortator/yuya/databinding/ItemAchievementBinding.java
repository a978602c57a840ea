/*
 * Gives typed, final references to the image and text views of the item_achievement layout plus a
 * bindable AchievementBean slot. Static factories either inflate the layout or attach to an
 * existing view from it. The setter is left to the subclass and the getter returns the stored
 * field. The component-less factory overloads forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.bean.AchievementBean;

public abstract class ItemAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final TextView tvAchievementName;

  @Bindable
  protected AchievementBean mAchievement;

  protected ItemAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAchievement, TextView tvAchievementName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievement = ivAchievement;
    this.tvAchievementName = tvAchievementName;
  }

  /**
   * Each subclass decides whether storing the bean also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setAchievement(@Nullable AchievementBean achievement);

  @Nullable
  public AchievementBean getAchievement() {
    // Null until a bean is set.
    return mAchievement;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, null, false, component);
  }

  public static ItemAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from item_achievement for the cast to hold.
    return (ItemAchievementBinding)bind(component, view, R.layout.item_achievement);
  }
}
