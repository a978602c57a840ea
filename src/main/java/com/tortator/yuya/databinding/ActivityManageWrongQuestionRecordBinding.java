/*
 * Declares typed references to the eight views of activity_manage_wrong_question_record, including
 * the rvRecords list and a bottom bar with select-all and delete controls. The static inflate
 * overloads create the view tree through inflateInternal with that layout id, and bind attaches a
 * binding to a root that already exists. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Each returned instance
 * has all fields set once by the protected constructor.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.image.CheckView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityManageWrongQuestionRecordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnDelete;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final CheckView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final CustomRecyclerView rvRecords;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * A subclass passes its already-cast views in this exact alphabetical order; same-typed
   * neighbours such as llBottom and llSelectAll can be swapped without a compile error.
   */
  protected ActivityManageWrongQuestionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnDelete, TextView btnSelectAll, CheckView ivSelectAll,
      LinearLayout llBottom, LinearLayout llSelectAll, CustomRecyclerView rvRecords,
      StatusBarView statusBar, ToolBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.llSelectAll = llSelectAll;
    this.rvRecords = rvRecords;
    this.statusBar = statusBar;
    // All eight fields are final, so they are fixed for the life of the binding.
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityManageWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root gives layout parameters, and the view is attached to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageWrongQuestionRecordBinding>inflateInternal(inflater, R.layout.activity_manage_wrong_question_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view that the caller must add to a container.
    return ViewDataBinding.<ActivityManageWrongQuestionRecordBinding>inflateInternal(inflater, R.layout.activity_manage_wrong_question_record, null, false, component);
  }

  public static ActivityManageWrongQuestionRecordBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageWrongQuestionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view and casts it to this layout's type.
    return (ActivityManageWrongQuestionRecordBinding)bind(component, view, R.layout.activity_manage_wrong_question_record);
  }
}
