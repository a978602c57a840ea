/*
 * Gives typed access to the four id'd views of the activity_waithdraw_detail layout and routes
 * creation through static helpers. The inflate overloads end in ViewDataBinding.inflateInternal
 * and bind ends in the library's bind, both with this layout id. A subclass supplies the views
 * through the protected constructor. The overloads that omit the component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract, so an instance comes from inflate or bind, which let the library pick the concrete
 * class for the layout.
 */
public abstract class ActivityWaithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final CustomRecyclerView recycleList;

  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Parameters are ordered by field name, and a subclass must pass the views in exactly this
   * sequence.
   */
  protected ActivityWaithdrawDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSelectTime, CustomRecyclerView recycleList,
      ToolBarView tbvBarTab, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectTime = llSelectTime;
    this.recycleList = recycleList;
    this.tbvBarTab = tbvBarTab;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static ActivityWaithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need only an inflater and an optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWaithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ActivityWaithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_waithdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied until the caller attaches
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWaithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach matches the parentless overload above.
    return ViewDataBinding.<ActivityWaithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_waithdraw_detail, null, false, component);
  }

  @NonNull
  public static ActivityWaithdrawDetailBinding bind(@NonNull View view) {
    // Maps a view tree that is already inflated, instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityWaithdrawDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the concrete binding for this layout id, and the cast narrows it to the
    // abstract type.
    return (ActivityWaithdrawDetailBinding)bind(component, view, R.layout.activity_waithdraw_detail);
  }
}
