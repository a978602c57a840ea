/*
 * Declares the typed handle for the class-package level row, whose single exposed view is tvLevel,
 * along with static factories that either inflate item_class_package_level or attach to an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public abstract class ItemClassPackageLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLevel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected ItemClassPackageLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
  }

  @NonNull
  public static ItemClassPackageLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassPackageLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassPackageLevelBinding>inflateInternal(inflater, R.layout.item_class_package_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassPackageLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassPackageLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any ViewGroup.
    return ViewDataBinding.<ItemClassPackageLevelBinding>inflateInternal(inflater, R.layout.item_class_package_level, null, false, component);
  }

  public static ItemClassPackageLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassPackageLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding created for item_class_package_level.
    return (ItemClassPackageLevelBinding)bind(component, view, R.layout.item_class_package_level);
  }
}
