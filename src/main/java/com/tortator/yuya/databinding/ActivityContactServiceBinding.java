/*
 * Holds final, typed references to the contact service layout's views, plus the static factories
 * that produce a binding for R.layout.activity_contact_service. Both inflating and binding go
 * through ViewDataBinding, which builds the concrete subclass and supplies the matched views to
 * the constructor. After that the fields stay fixed.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnCall;

  /**
   * ivCopyEmail and ivCopyWeChat share the type ImageView, as do the three TextViews below, so
   * only the field name tells them apart.
   */
  @NonNull
  public final ImageView ivCopyEmail;

  @NonNull
  public final ImageView ivCopyWeChat;

  @NonNull
  public final LinearLayout llContentCard;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvWeChatId;

  /**
   * Arguments follow alphabetical field order. Two ImageViews and three TextViews share a type, so
   * a swapped pair compiles and lands in the wrong fields.
   */
  protected ActivityContactServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnCall, ImageView ivCopyEmail, ImageView ivCopyWeChat,
      LinearLayout llContentCard, StatusBarView statusBar, ToolBarView toolbar, TextView tvEmail,
      TextView tvPhoneNumber, TextView tvWeChatId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.ivCopyEmail = ivCopyEmail;
    this.ivCopyWeChat = ivCopyWeChat;
    this.llContentCard = llContentCard;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWeChatId = tvWeChatId;
  }

  /**
   * Uses the default binding component. parent supplies layout params, and it also becomes the new
   * root's container when attachToParent is true.
   */
  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout id through ViewDataBinding, which picks the concrete class for it.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactServiceBinding>inflateInternal(inflater, R.layout.activity_contact_service, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactServiceBinding>inflateInternal(inflater, R.layout.activity_contact_service, null, false, component);
  }

  public static ActivityContactServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the base bind returns; the cast holds only for a view
    // inflated from activity_contact_service.
    return (ActivityContactServiceBinding)bind(component, view, R.layout.activity_contact_service);
  }
}
