/*
 * Holds typed, non-null references to the views of the dialog_edit_text layout and offers static
 * factories that produce them. Every inflate or bind overload ends in a ViewDataBinding call keyed
 * by R.layout.dialog_edit_text, and the short overloads only add DataBindingUtil's default
 * component. A concrete subclass fills the final fields once through the protected constructor,
 * and they are never reassigned.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.tortator.yuya.R;

public abstract class DialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clDialog;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ShapeLinearLayout llEdit;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckInDays;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTodayData;

  /**
   * Receives views already found in the inflated tree. The argument order must match the field
   * list: four parameters share the TextView type, so swapping two of them would still compile but
   * put the wrong view in a field.
   */
  protected DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clDialog, EditText etText, ShapeLinearLayout llEdit,
      LinearLayout llTitleBar, TextView tvCancel, TextView tvCheckInDays, TextView tvConfirm,
      TextView tvTodayData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialog = clDialog;
    this.etText = etText;
    this.llEdit = llEdit;
    this.llTitleBar = llTitleBar;
    this.tvCancel = tvCancel;
    this.tvCheckInDays = tvCheckInDays;
    this.tvConfirm = tvConfirm;
    this.tvTodayData = tvTodayData;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root's XML layout params are not resolved
    // against any container, so the caller must attach the view.
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, null, false, component);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from dialog_edit_text.
    return (DialogEditTextBinding)bind(component, view, R.layout.dialog_edit_text);
  }
}
