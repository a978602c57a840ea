/*
 * Declares the typed handle for the member-benefit item layout: one ImageView field and one
 * bindable MemberBenefitBean. The concrete subclass supplies the bean's setter, so assigning a
 * benefit schedules a rebind. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_member_benefit. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.MemberBenefitBean;

public abstract class ItemMemberBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBenefitIcon;

  /**
   * Set through setBenefit in the concrete subclass. getBenefit returns the last value set, which
   * may be null.
   */
  @Bindable
  protected MemberBenefitBean mBenefit;

  protected ItemMemberBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBenefitIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBenefitIcon = ivBenefitIcon;
  }

  public abstract void setBenefit(@Nullable MemberBenefitBean Benefit);

  @Nullable
  public MemberBenefitBean getBenefit() {
    return mBenefit;
  }

  @NonNull
  public static ItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view. With true,
    // the view is also added to root.
    return ViewDataBinding.<ItemMemberBenefitBinding>inflateInternal(inflater, R.layout.item_member_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it.
    return ViewDataBinding.<ItemMemberBenefitBinding>inflateInternal(inflater, R.layout.item_member_benefit, null, false, component);
  }

  public static ItemMemberBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ItemMemberBenefitBinding)bind(component, view, R.layout.item_member_benefit);
  }
}
