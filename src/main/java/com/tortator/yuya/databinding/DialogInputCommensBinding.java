/*
 * Exposes the comment input field, the name label and the send button of the dialog_input_commens
 * layout as final typed fields, and provides static inflate and bind factories for that layout.
 * The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component, and those hand the layout id to ViewDataBinding.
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
import com.ixvera.base.edittext.SearchEditText;
import com.tortator.yuya.R;

public abstract class DialogInputCommensBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText etSendComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * Each field is assigned once here from a view the subclass has already looked up by id.
   */
  protected DialogInputCommensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText etSendComment, TextView tvName, ShapeTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSendComment = etSendComment;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogInputCommensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCommensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputCommensBinding>inflateInternal(inflater, R.layout.dialog_input_commens, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputCommensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCommensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and must be added by the caller.
    return ViewDataBinding.<DialogInputCommensBinding>inflateInternal(inflater, R.layout.dialog_input_commens, null, false, component);
  }

  @NonNull
  public static DialogInputCommensBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCommensBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_input_commens.
    return (DialogInputCommensBinding)bind(component, view, R.layout.dialog_input_commens);
  }
}
