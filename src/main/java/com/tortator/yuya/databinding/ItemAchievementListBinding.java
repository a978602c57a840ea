/*
 * Gives typed, final references to the image, the shape-styled name text and the date text of the
 * item_achievement_list layout, plus a bindable AchievementBean slot. The subclass implements the
 * setter and writes the bean's name into the name view; the getter returns the stored field.
 * Static factories inflate the layout or attach to an existing view. Component-less overloads
 * forward to their deprecated twins using DataBindingUtil.getDefaultComponent().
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

import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.bean.AchievementBean;

public abstract class ItemAchievementListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAchievement;

  /**
   * A ShapeTextView rather than a plain TextView; it is the one view filled from the bean.
   */
  @NonNull
  public final ShapeTextView tvAchievementName;

  @NonNull
  public final TextView tvObtainDate;

  /**
   * Written by the subclass's setAchievement and read there during each binding pass.
   */
  @Bindable
  protected AchievementBean mAchievement;

  protected ItemAchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAchievement, ShapeTextView tvAchievementName, TextView tvObtainDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievement = ivAchievement;
    this.tvAchievementName = tvAchievementName;
    this.tvObtainDate = tvObtainDate;
  }

  /**
   * Accepts null, which makes the next binding pass clear the name text.
   */
  public abstract void setAchievement(@Nullable AchievementBean achievement);

  @Nullable
  public AchievementBean getAchievement() {
    return mAchievement;
  }

  @NonNull
  public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAchievementListBinding>inflateInternal(inflater, R.layout.item_achievement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementListBinding>inflateInternal(inflater, R.layout.item_achievement_list, null, false, component);
  }

  public static ItemAchievementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from item_achievement_list for the cast to hold.
    return (ItemAchievementListBinding)bind(component, view, R.layout.item_achievement_list);
  }
}
