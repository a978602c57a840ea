/*
 * Typed access to the views of the item_link_game_cell layout: a shaped background container, an
 * audio play icon and a title text. Each inflate overload and each bind overload ends in a
 * ViewDataBinding call keyed by the layout id and returns this binding type. Views reach the final
 * fields through the protected constructor, called by the concrete binding once the layout's views
 * are resolved. No bindable variables are declared, so callers update the views themselves.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.tortator.yuya.R;

public abstract class ItemLinkGameCellBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout bgView;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views resolved from the layout; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ItemLinkGameCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout bgView, ImageView ivAudioPlay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.ivAudioPlay = ivAudioPlay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLinkGameCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkGameCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root supplies layout params and is the parent only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemLinkGameCellBinding>inflateInternal(inflater, R.layout.item_link_game_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkGameCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkGameCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view carries no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemLinkGameCellBinding>inflateInternal(inflater, R.layout.item_link_game_cell, null, false, component);
  }

  public static ItemLinkGameCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkGameCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the layout id
    // guarantees the cast.
    return (ItemLinkGameCellBinding)bind(component, view, R.layout.item_link_game_cell);
  }
}
