/*
 * Produces bindings for the dialog_common_input layout, either by inflating it or by binding a
 * view that already exists. The overloads without a component insert DataBindingUtil's default
 * component and forward. The component-taking forms pass R.layout.dialog_common_input to
 * ViewDataBinding, which chooses and builds the concrete binding.
 */
package com.ixvera.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.R;

public abstract class DialogCommonInputBinding extends ViewDataBinding {
  /**
   * Passes the component, root and number of observed local fields through to ViewDataBinding.
   */
  protected DialogCommonInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view receives the inflated tree only when attachToRoot is true; otherwise it just
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here determines which concrete binding is built.
    return ViewDataBinding.<DialogCommonInputBinding>inflateInternal(inflater, R.layout.dialog_common_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root has no parent layout parameters.
    return ViewDataBinding.<DialogCommonInputBinding>inflateInternal(inflater, R.layout.dialog_common_input, null, false, component);
  }

  public static DialogCommonInputBinding bind(@NonNull View view) {
    // Uses the default component so both bind forms end in the same call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the lookup is keyed on dialog_common_input, the layout this type
    // binds.
    return (DialogCommonInputBinding)bind(component, view, R.layout.dialog_common_input);
  }
}
