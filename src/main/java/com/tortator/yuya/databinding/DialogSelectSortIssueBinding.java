/*
 * Holds the two RecyclerViews, the title and the cancel and confirm labels of the
 * dialog_select_sort_issue layout as final typed fields, with static inflate and bind factories
 * for that layout. Every factory ends in a ViewDataBinding call with
 * R.layout.dialog_select_sort_issue, and the non-deprecated forms add DataBindingUtil's default
 * component. The protected constructor, called from a concrete subclass, assigns each field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.yuya.R;

public abstract class DialogSelectSortIssueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final RecyclerView rvTopics2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both RecyclerViews and all three TextViews come in by position. Swapping rvTopics and
   * rvTopics2, or any two labels, would compile and silently put views in the wrong fields.
   */
  protected DialogSelectSortIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTopics, RecyclerView rvTopics2, TextView tvCancel, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopics = rvTopics;
    this.rvTopics2 = rvTopics2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectSortIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSortIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSortIssueBinding>inflateInternal(inflater, R.layout.dialog_select_sort_issue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSortIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSortIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the root detached for the caller to add.
    return ViewDataBinding.<DialogSelectSortIssueBinding>inflateInternal(inflater, R.layout.dialog_select_sort_issue, null, false, component);
  }

  @NonNull
  public static DialogSelectSortIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSortIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from dialog_select_sort_issue.
    return (DialogSelectSortIssueBinding)bind(component, view, R.layout.dialog_select_sort_issue);
  }
}
