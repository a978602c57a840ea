/*
 * Binding type for R.layout.dialog_add_label. Its static inflate and bind overloads fill in the
 * default binding component when none is given. They then pass the layout id to ViewDataBinding,
 * which returns the concrete binding for that layout.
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

public abstract class DialogAddLabelBinding extends ViewDataBinding {
  protected DialogAddLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the parent supply layout params for the
    // root view.
    return ViewDataBinding.<DialogAddLabelBinding>inflateInternal(inflater, R.layout.dialog_add_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<DialogAddLabelBinding>inflateInternal(inflater, R.layout.dialog_add_label, null, false, component);
  }

  public static DialogAddLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being bound as R.layout.dialog_add_label.
    return (DialogAddLabelBinding)bind(component, view, R.layout.dialog_add_label);
  }
}
