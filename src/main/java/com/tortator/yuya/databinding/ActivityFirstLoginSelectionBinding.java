/*
 * Exposes fourteen typed views of the first-login selection layout as public final fields,
 * assigned once by the protected constructor, together with static inflate and bind factories for
 * R.layout.activity_first_login_selection. Factories that take no component look up
 * DataBindingUtil's default component and call their deprecated twins, which reach
 * ViewDataBinding's inflateInternal or bind. A subclass supplies the concrete views from the view
 * tree.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;

public abstract class ActivityFirstLoginSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final CustomRecyclerView crvView2;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ShapeLinearLayout llCentent;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvClearToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so view, view2 and view3 offer just View methods unless cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Fields are assigned by parameter position; crvView and crvView2 share a type, as do view,
   * view2 and view3, so swapped arguments compile but bind the wrong views.
   */
  protected ActivityFirstLoginSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView crvView, CustomRecyclerView crvView2,
      ImageButton ivBack, ImageView ivTop, LinearLayout llBack, ShapeLinearLayout llCentent,
      LinearLayout llView, StatusBarView statusBar, TextView tvClearToolbar, TextView tvContent,
      TextView tvTitle, View view, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.crvView2 = crvView2;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.llBack = llBack;
    this.llCentent = llCentent;
    this.llView = llView;
    this.statusBar = statusBar;
    this.tvClearToolbar = tvClearToolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityFirstLoginSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree under root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstLoginSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstLoginSelectionBinding>inflateInternal(inflater, R.layout.activity_first_login_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstLoginSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstLoginSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ActivityFirstLoginSelectionBinding>inflateInternal(inflater, R.layout.activity_first_login_selection, null, false, component);
  }

  public static ActivityFirstLoginSelectionBinding bind(@NonNull View view) {
    // Binds an already inflated tree, e.g. one set by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstLoginSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // An existing binding on view is returned; otherwise one is made for this layout id, and the
    // cast holds only when view is that layout's root.
    return (ActivityFirstLoginSelectionBinding)bind(component, view, R.layout.activity_first_login_selection);
  }
}
