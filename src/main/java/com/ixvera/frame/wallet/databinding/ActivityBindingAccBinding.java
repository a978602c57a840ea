/*
 * Abstract binding type for the activity_binding_acc layout, exposing its toolbar and three text
 * views as public final fields so callers avoid findViewById. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.activity_binding_acc to ViewDataBinding, which uses
 * the id to create the concrete implementation. That implementation locates the views and fills
 * these fields through the protected constructor.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.text.view.CustomMineTextView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.wallet.R;

public abstract class ActivityBindingAccBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final CustomMineTextView tvAli;

  @NonNull
  public final CustomMineTextView tvBank;

  @NonNull
  public final CustomMineTextView tvWx;

  /**
   * _localFieldCount sizes the superclass table of observed fields. ActivityBindingAccBindingImpl
   * passes 0.
   */
  protected ActivityBindingAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarView tbvBarTab, CustomMineTextView tvAli, CustomMineTextView tvBank,
      CustomMineTextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbvBarTab = tbvBarTab;
    this.tvAli = tvAli;
    this.tvBank = tvBank;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityBindingAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so any adapters registered through DataBindingUtil
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityBindingAccBinding>inflateInternal(inflater, R.layout.activity_binding_acc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself, for
    // example with setContentView.
    return ViewDataBinding.<ActivityBindingAccBinding>inflateInternal(inflater, R.layout.activity_binding_acc, null, false, component);
  }

  public static ActivityBindingAccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingAccBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one. The cast relies on the view
    // having come from activity_binding_acc.
    return (ActivityBindingAccBinding)bind(component, view, R.layout.activity_binding_acc);
  }
}
