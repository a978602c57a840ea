/*
 * Binds the item_task layout, exposing its three text views and one bindable TaskBean. The
 * concrete subclass implements setTask to store the bean and trigger a rebind, and getTask reads
 * the same protected field back. The static inflate and bind overloads mirror each other: the
 * short forms add DataBindingUtil's default component and call the deprecated forms, which hand
 * R.layout.item_task to ViewDataBinding.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.task.bean.TaskBean;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Written by the subclass's setTask, which also marks the binding dirty. It stays null until a
   * task is set.
   */
  @Bindable
  protected TaskBean mTask;

  /**
   * Views arrive in alphabetical order: btnAction, tvPoints, tvTaskTitle.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, TextView tvPoints, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tvPoints = tvPoints;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * Implementations store the task and schedule a rebind. Null is accepted and leaves the bound
   * text views showing the defaults computed for a missing task.
   */
  public abstract void setTask(@Nullable TaskBean task);

  @Nullable
  public TaskBean getTask() {
    // Returns whatever setTask last stored, or null if it was never called.
    return mTask;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller places getRoot() itself.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and is also the container when attachToRoot is true.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_task layout.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
