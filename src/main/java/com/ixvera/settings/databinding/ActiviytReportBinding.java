/*
 * Exposes three id'd views of the activiyt_report layout as final fields of a ViewDataBinding: a
 * BigInputEdittext, a CustomSelectImageView and a TextView. Instances come from the inflate
 * overloads, which inflate R.layout.activiyt_report with or without a parent, or from bind, which
 * wraps an already inflated root of that layout. The overloads without a component argument
 * forward with DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.edittext.BigInputEdittext;
import com.ixvera.base.widget.selectimageview.CustomSelectImageView;
import com.ixvera.settings.R;

public abstract class ActiviytReportBinding extends ViewDataBinding {
  @NonNull
  public final BigInputEdittext content;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final TextView submit;

  /**
   * Each parameter has a distinct type, so the subclass cannot pass them in the wrong order
   * without a compile error.
   */
  protected ActiviytReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigInputEdittext content, CustomSelectImageView ivSelect, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivSelect = ivSelect;
    this.submit = submit;
  }

  @NonNull
  public static ActiviytReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActiviytReportBinding>inflateInternal(inflater, R.layout.activiyt_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActiviytReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached.
    return ViewDataBinding.<ActiviytReportBinding>inflateInternal(inflater, R.layout.activiyt_report, null, false, component);
  }

  public static ActiviytReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiviytReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; view must be the root of activiyt_report.
    return (ActiviytReportBinding)bind(component, view, R.layout.activiyt_report);
  }
}
