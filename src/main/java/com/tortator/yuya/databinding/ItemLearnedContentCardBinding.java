/*
 * Typed access to the views of the item_learned_content_card layout: the card container, an inner
 * frame, a rounded thumbnail and a title text. Each static inflate and bind factory ends in a
 * ViewDataBinding call that inflates or looks up the layout by its resource id and returns the
 * matching binding. The concrete binding passes the resolved views to the protected constructor,
 * which stores them in final fields. The class declares no bindable variables, so callers fill the
 * views directly.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLearnedContentCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout cardRoot;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already resolved from the layout; _localFieldCount is how many observable
   * fields the base class must track for this layout.
   */
  protected ItemLearnedContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout cardRoot, FrameLayout itemContainer, RoundedImageView ivThumb,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.itemContainer = itemContainer;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLearnedContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this is the usual entry point when no custom
    // component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnedContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding; as with LayoutInflater, root gives layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<ItemLearnedContentCardBinding>inflateInternal(inflater, R.layout.item_learned_content_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnedContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnedContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the view is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemLearnedContentCardBinding>inflateInternal(inflater, R.layout.item_learned_content_card, null, false, component);
  }

  public static ItemLearnedContentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnedContentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the layout id selects the binding
    // type, which is why the cast holds.
    return (ItemLearnedContentCardBinding)bind(component, view, R.layout.item_learned_content_card);
  }
}
