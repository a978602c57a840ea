/*
 * Gives typed access to the tab strip, toolbar and pager of the activity_wallet_detail layout and
 * provides static helpers to create that access. Every inflate path ends in
 * ViewDataBinding.inflateInternal and bind ends in the library's bind for the same layout id. A
 * subclass passes in the three views through the protected constructor. The component-free
 * overloads use DataBindingUtil.getDefaultComponent(); the others are deprecated.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.wallet.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Abstract, so an instance comes from inflate or bind, and the library picks the subclass that
 * matches the layout.
 */
public abstract class ActivityWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout llTabLayout;

  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Parameter order is llTabLayout, tbvBarTab, vpContent. A subclass must pass its cast views in
   * that sequence.
   */
  protected ActivityWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout llTabLayout, ToolBarView tbvBarTab, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabLayout = llTabLayout;
    this.tbvBarTab = tbvBarTab;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only shapes layout parameters and does not receive the
    // view.
    return ViewDataBinding.<ActivityWalletDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes stay unresolved until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach mirrors the parentless overload above.
    return ViewDataBinding.<ActivityWalletDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_detail, null, false, component);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the concrete binding for this layout id, and the cast narrows it.
    return (ActivityWalletDetailBinding)bind(component, view, R.layout.activity_wallet_detail);
  }
}
