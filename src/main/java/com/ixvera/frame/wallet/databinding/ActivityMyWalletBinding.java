/*
 * Exposes eleven views of the activity_my_wallet layout as public final fields and offers static
 * inflate and bind entry points for that layout. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to its deprecated Object-typed twin.
 * That twin calls ViewDataBinding.inflateInternal or bind with R.layout.activity_my_wallet. The
 * protected constructor is the only place the fields are assigned, so a subclass must hand over
 * every view, in parameter order, at construction.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.wallet.R;

public abstract class ActivityMyWalletBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBalanceCard;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivCardBg;

  @NonNull
  public final android.widget.TextView lookAll;

  @NonNull
  public final com.ixvera.base.widget.customrecyclerview.CustomRecyclerView recycleList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srf;

  @NonNull
  public final com.ixvera.base.widget.StatusBarView statusBar;

  @NonNull
  public final com.ixvera.base.widget.toolbar.ToolBarView tbvBarTab;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvRecharge;

  @NonNull
  public final android.widget.TextView tvRemainTitle;

  @NonNull
  public final android.widget.TextView tvWallet;

  /**
   * Parameters come in alphabetical field order, not layout order, and several share a type: two
   * ImageViews and three TextViews. A caller that swaps two views of the same type gets no type
   * error, but the fields end up pointing at the wrong views.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBalanceCard,
      android.widget.ImageView ivBg, android.widget.ImageView ivCardBg,
      android.widget.TextView lookAll, com.ixvera.base.widget.customrecyclerview.CustomRecyclerView recycleList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srf,
      com.ixvera.base.widget.StatusBarView statusBar,
      com.ixvera.base.widget.toolbar.ToolBarView tbvBarTab,
      com.allen.library.shape.ShapeTextView tvRecharge, android.widget.TextView tvRemainTitle,
      android.widget.TextView tvWallet) {
    // ViewDataBinding sizes its tracking of observable fields from _localFieldCount;
    // ActivityMyWalletBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalanceCard = clBalanceCard;
    this.ivBg = ivBg;
    this.ivCardBg = ivCardBg;
    this.lookAll = lookAll;
    this.recycleList = recycleList;
    this.srf = srf;
    this.statusBar = statusBar;
    this.tbvBarTab = tbvBarTab;
    this.tvRecharge = tvRecharge;
    this.tvRemainTitle = tvRemainTitle;
    this.tvWallet = tvWallet;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With attachToRoot false and a non-null
    // root, root only supplies layout parameters and the inflated view is not added to it.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // bind locates the binding for view by the activity_my_wallet layout id, and the result is
    // cast to this type.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
