/*
 * Wraps the frag_search_result_tab layout, whose one referenced view is the CustomRecyclerView in
 * crvView. Static inflate overloads create the layout through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view already inflated from that layout. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;

public abstract class FragSearchResultTabBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  /**
   * Called by the concrete subclass, with crvView already located in the inflated tree.
   */
  protected FragSearchResultTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
  }

  @NonNull
  public static FragSearchResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSearchResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout params; attachToRoot decides whether the inflated root is added
    // to it.
    return ViewDataBinding.<FragSearchResultTabBinding>inflateInternal(inflater, R.layout.frag_search_result_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragSearchResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSearchResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragSearchResultTabBinding>inflateInternal(inflater, R.layout.frag_search_result_tab, null, false, component);
  }

  public static FragSearchResultTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSearchResultTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a frag_search_result_tab layout; the cast matches the binding
    // found for that layout id.
    return (FragSearchResultTabBinding)bind(component, view, R.layout.frag_search_result_tab);
  }
}
