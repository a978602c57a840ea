/*
 * Declares typed, non-null fields for nine views of a layout, including a CustomRecyclerView and a
 * ToolBarView from the base widget package. It also has static factories that inflate
 * R.layout.activity_recharge_selector or bind an existing view. Each overload reaches
 * ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass fills the final
 * fields once through the protected constructor.
 */
package com.ixvera.frame.wallet.databinding;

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

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.wallet.R;

/**
 * The protected constructor's parameter order is alphabetical by field name, and a subclass must
 * pass the views in that order.
 */
public abstract class ActivityRechargeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAgree;

  /**
   * The custom recycler type comes from a separate widget package, so the layout must declare
   * exactly that class for the subclass's cast to work.
   */
  @NonNull
  public final CustomRecyclerView recycleList;

  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCheerNum;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  protected ActivityRechargeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buy, ImageView ivAgree, LinearLayout llAgree,
      CustomRecyclerView recycleList, ToolBarView tbvBarTab, TextView tvAgree, TextView tvCheerNum,
      TextView tvDetail, TextView tvTime) {
    // ViewDataBinding gets the component, root and observed-field count before the nine views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.recycleList = recycleList;
    this.tbvBarTab = tbvBarTab;
    this.tvAgree = tvAgree;
    this.tvCheerNum = tvCheerNum;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityRechargeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRechargeSelectorBinding>inflateInternal(inflater, R.layout.activity_recharge_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller gets a detached view to add itself.
    return ViewDataBinding.<ActivityRechargeSelectorBinding>inflateInternal(inflater, R.layout.activity_recharge_selector, null, false, component);
  }

  public static ActivityRechargeSelectorBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_recharge_selector layout.
    return (ActivityRechargeSelectorBinding)bind(component, view, R.layout.activity_recharge_selector);
  }
}
