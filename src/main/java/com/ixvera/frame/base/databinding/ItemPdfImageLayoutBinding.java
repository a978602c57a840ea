/*
 * Binds item_pdf_image_layout, whose single exposed view is the image view ivPdfImage. The
 * component-less inflate and bind overloads pass DataBindingUtil's default component on to the
 * deprecated overloads, which supply the layout id.
 */
package com.ixvera.frame.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.base.R;

public abstract class ItemPdfImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPdfImage;

  protected ItemPdfImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPdfImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view is found by the subclass and stored once as a final field.
    this.ivPdfImage = ivPdfImage;
  }

  @NonNull
  public static ItemPdfImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfImageLayoutBinding>inflateInternal(inflater, R.layout.item_pdf_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdfImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPdfImageLayoutBinding>inflateInternal(inflater, R.layout.item_pdf_image_layout, null, false, component);
  }

  public static ItemPdfImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_pdf_image_layout.
    return (ItemPdfImageLayoutBinding)bind(component, view, R.layout.item_pdf_image_layout);
  }
}
