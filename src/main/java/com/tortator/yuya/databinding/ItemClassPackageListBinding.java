/*
 * Typed handle for the class-package list row, exposing the ivThumb, tvBoughtTag, tvName,
 * tvIntroduction and tvAmount views. Static inflate and bind factories target
 * item_class_package_list. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and then reach ViewDataBinding.inflateInternal or bind.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemClassPackageListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBoughtTag;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive already cast and are kept in final fields, so they stay fixed for the binding's
   * life. The concrete subclass passes them in the order declared here, not in slot order.
   */
  protected ItemClassPackageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivThumb, TextView tvAmount, TextView tvBoughtTag,
      TextView tvIntroduction, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvAmount = tvAmount;
    this.tvBoughtTag = tvBoughtTag;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemClassPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassPackageListBinding>inflateInternal(inflater, R.layout.item_class_package_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached; the caller must add it
    // to a container.
    return ViewDataBinding.<ItemClassPackageListBinding>inflateInternal(inflater, R.layout.item_class_package_list, null, false, component);
  }

  public static ItemClassPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassPackageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding made for item_class_package_list.
    return (ItemClassPackageListBinding)bind(component, view, R.layout.item_class_package_list);
  }
}
