/*
 * Presents the dialog_report_block layout's title, its cancel label and two ShapeTextView actions
 * as final typed fields, and offers static inflate and bind factories for that layout. Each
 * factory chain ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_report_block, and the short forms supply DataBindingUtil's default component.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;

public abstract class DialogReportBlockBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShapeTextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvBlock and tvReport share a type, as do tvCancel and tvTitle, so only the parameter order
   * keeps each view in its own field.
   */
  protected DialogReportBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvBlock, TextView tvCancel, ShapeTextView tvReport, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogReportBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportBlockBinding>inflateInternal(inflater, R.layout.dialog_report_block, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not applied against any container, and
    // the caller must attach the view.
    return ViewDataBinding.<DialogReportBlockBinding>inflateInternal(inflater, R.layout.dialog_report_block, null, false, component);
  }

  @NonNull
  public static DialogReportBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_report_block.
    return (DialogReportBlockBinding)bind(component, view, R.layout.dialog_report_block);
  }
}
