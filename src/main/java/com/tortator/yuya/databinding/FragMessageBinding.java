/*
 * Binding for frag_message, exposing a ToolBarView as toolbar and a CustomRecyclerView as crv. It
 * is created either by inflating R.layout.frag_message through an inflate overload or by wrapping
 * an existing view tree with bind. Every path ends in ViewDataBinding, which builds the concrete
 * subclass. Both views are fixed in final fields when that subclass's constructor passes them in.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class FragMessageBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crv;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * The parameters list crv before toolbar, so a subclass must pass them in that order whatever
   * their order in the layout.
   */
  protected FragMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crv, ToolBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the three-argument overload delegates here. A null component is
    // allowed.
    return ViewDataBinding.<FragMessageBinding>inflateInternal(inflater, R.layout.frag_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<FragMessageBinding>inflateInternal(inflater, R.layout.frag_message, null, false, component);
  }

  @NonNull
  public static FragMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that is the root of frag_message, since the layout id decides which binding
    // is built.
    return (FragMessageBinding)bind(component, view, R.layout.frag_message);
  }
}
