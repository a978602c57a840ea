/*
 * Typed handle for a collection-list row. It exposes the card, barrier, icon, image, selection
 * check, subtitle and title views and holds two bindable values: the CollectionProblemBean item
 * and an edit-mode flag. The abstract setters are where a subclass records the value and schedules
 * a rebind, while the getters only return the stored field. Static factories inflate or bind
 * item_collection_list, with the no-component overloads supplying DataBindingUtil's default
 * component.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixvera.base.image.CheckView;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.collection.bean.CollectionProblemBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout cardRoot;

  @NonNull
  public final Barrier contentStartBarrier;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final CheckView ivSelect;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setItem in the subclass; the setter's annotation allows null.
   */
  @Bindable
  protected CollectionProblemBean mItem;

  /**
   * Defaults to false until setIsEditMode runs.
   */
  @Bindable
  protected boolean mIsEditMode;

  protected ItemCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout cardRoot, Barrier contentStartBarrier, ImageView ivIcon,
      RoundedImageView ivImage, CheckView ivSelect, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.contentStartBarrier = contentStartBarrier;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value and request a rebind; writing mItem alone would not
   * refresh the views.
   */
  public abstract void setItem(@Nullable CollectionProblemBean item);

  @Nullable
  public CollectionProblemBean getItem() {
    // Returns the stored reference, not anything read back from the views.
    return mItem;
  }

  public abstract void setIsEditMode(boolean isEditMode);

  public boolean getIsEditMode() {
    // Returns the stored flag, not the check view's current visibility.
    return mIsEditMode;
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-parent variant with the same layout id.
    return ViewDataBinding.<ItemCollectionListBinding>inflateInternal(inflater, R.layout.item_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached.
    return ViewDataBinding.<ItemCollectionListBinding>inflateInternal(inflater, R.layout.item_collection_list, null, false, component);
  }

  public static ItemCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding created for item_collection_list.
    return (ItemCollectionListBinding)bind(component, view, R.layout.item_collection_list);
  }
}
