/*
 * Abstract Data Binding class for activity_clear_account that exposes a single text view,
 * tvStartWriteClear, as a public final field. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_clear_account, and bind overloads call
 * the protected bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.ixvera.settings.R;

public abstract class ActivityClearAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStartWriteClear;

  /**
   * Called only by the concrete subclass once the text view is found. _localFieldCount is the
   * number of observed fields.
   */
  protected ActivityClearAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStartWriteClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStartWriteClear = tvStartWriteClear;
  }

  @NonNull
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityClearAccountBinding>inflateInternal(inflater, R.layout.activity_clear_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityClearAccountBinding>inflateInternal(inflater, R.layout.activity_clear_account, null, false, component);
  }

  public static ActivityClearAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_clear_account layout.
    return (ActivityClearAccountBinding)bind(component, view, R.layout.activity_clear_account);
  }
}
