/*
 * Exposes the six id'd views of the activity_feedback layout as final typed fields, filled once by
 * the protected constructor. The static inflate overloads all reach inflateInternal with
 * activity_feedback, either directly or through a default-component overload. The bind overloads
 * cast the result of ViewDataBinding.bind for an existing view. Several fields use the app's own
 * widget classes (BigInputEdittext, CustomSelectImageView, ToolBarView), so code using these
 * handles gets those types directly.
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.edittext.BigInputEdittext;
import com.ixvera.base.widget.selectimageview.CustomSelectImageView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.settings.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final BigInputEdittext edtContent;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass passes views from slots 5, 3, 4, 2, 1 and 6 in this order, so the parameter order
   * here must stay in step with its casts.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPhone, BigInputEdittext edtContent, CustomSelectImageView ivSelect,
      RecyclerView rlvType, ToolBarView tbvBarTab, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhone = edPhone;
    this.edtContent = edtContent;
    this.ivSelect = ivSelect;
    this.rlvType = rlvType;
    this.tbvBarTab = tbvBarTab;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
