/*
 * Holds the views of the item_blacklist layout as typed fields: six public final fields for the
 * avatar, nickname, user id, content block and delete controls. A concrete subclass fills them
 * once through the constructor. Callers get an instance either by inflating the layout with one of
 * the static inflate overloads or by attaching to an already inflated view with bind. The short
 * overloads forward to the longer ones, passing the default binding component.
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.settings.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llDelelte;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserId;

  /**
   * Only subclasses call this, and they pass views already found in the inflated tree, so each
   * field stays non-null for the life of the binding.
   */
  protected ItemBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, ConstraintLayout clContent, RoundedImageView ivAvatar,
      LinearLayout llDelelte, TextView tvNickname, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.llDelelte = llDelelte;
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, which may be
    // null, only supplies layout parameters for the new views.
    return ViewDataBinding.<ItemBlacklistBinding>inflateInternal(inflater, R.layout.item_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view gets no parent-derived layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemBlacklistBinding>inflateInternal(inflater, R.layout.item_blacklist, null, false, component);
  }

  public static ItemBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_blacklist, since the base bind
    // chooses the binding by that layout id.
    return (ItemBlacklistBinding)bind(component, view, R.layout.item_blacklist);
  }
}
