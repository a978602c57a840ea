/*
 * Gives typed access to the six id'd views of the frag_translate layout. These are the status bar
 * and toolbar views, the message list rvMessages, the input container layoutInput with its
 * SearchEditText, and a plain View named view. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing inflated root.
 * Both resolve the binding by the layout id, with DataBindingUtil.getDefaultComponent() supplied
 * when no component is given.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class FragTranslateBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText etSendComment;

  @NonNull
  public final ShapeLinearLayout layoutInput;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final ToolBarView tbvTabBar;

  @NonNull
  public final View view;

  /**
   * The subclass fills these parameters positionally, so their order must match the order of its
   * casts.
   */
  protected FragTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText etSendComment, ShapeLinearLayout layoutInput, RecyclerView rvMessages,
      StatusBarView status, ToolBarView tbvTabBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSendComment = etSendComment;
    this.layoutInput = layoutInput;
    this.rvMessages = rvMessages;
    this.status = status;
    this.tbvTabBar = tbvTabBar;
    this.view = view;
  }

  @NonNull
  public static FragTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; attachToRoot decides whether the inflated root is added to it.
    return ViewDataBinding.<FragTranslateBinding>inflateInternal(inflater, R.layout.frag_translate, root, attachToRoot, component);
  }

  @NonNull
  public static FragTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the root unattached.
    return ViewDataBinding.<FragTranslateBinding>inflateInternal(inflater, R.layout.frag_translate, null, false, component);
  }

  public static FragTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a frag_translate layout; the cast relies on the binding chosen for that
    // layout id.
    return (FragTranslateBinding)bind(component, view, R.layout.frag_translate);
  }
}
