package com.ixvera.frame.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.base.R;

public abstract class ActivityBrowserPdf2LayoutBinding extends ViewDataBinding {
  protected ActivityBrowserPdf2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBrowserPdf2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserPdf2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserPdf2LayoutBinding>inflateInternal(inflater, R.layout.activity_browser_pdf2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserPdf2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserPdf2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserPdf2LayoutBinding>inflateInternal(inflater, R.layout.activity_browser_pdf2_layout, null, false, component);
  }

  public static ActivityBrowserPdf2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserPdf2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowserPdf2LayoutBinding)bind(component, view, R.layout.activity_browser_pdf2_layout);
  }
}
