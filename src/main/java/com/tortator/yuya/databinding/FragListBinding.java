/*
 * Binding for the frag_list layout, exposing its single CustomRecyclerView as crv. Instances come
 * from the static inflate methods, which build R.layout.frag_list, or from bind, which wraps a
 * tree already inflated from it. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which call into ViewDataBinding.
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
import com.tortator.yuya.R;

public abstract class FragListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crv;

  protected FragListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crv) {
    // The superclass keeps the root view and the component. crv is fixed here and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
  }

  @NonNull
  public static FragListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but every other inflate path reaches either this method or the two-argument form
    // below.
    return ViewDataBinding.<FragListBinding>inflateInternal(inflater, R.layout.frag_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets its layout
    // parameters later from whatever container adds it.
    return ViewDataBinding.<FragListBinding>inflateInternal(inflater, R.layout.frag_list, null, false, component);
  }

  @NonNull
  public static FragListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for a frag_list root is a FragListBinding.
    return (FragListBinding)bind(component, view, R.layout.frag_list);
  }
}
