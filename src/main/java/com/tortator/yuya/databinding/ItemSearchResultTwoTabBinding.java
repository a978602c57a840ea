/*
 * Gives typed access to the two views of a search result tab item, an icon and a title. It offers
 * static factories that inflate item_search_result_two_tab under a parent, inflate it detached, or
 * wrap an already-inflated view. The overloads without a component forward to deprecated ones with
 * DataBindingUtil's default component. No variables are declared, so nothing is written to the
 * views by binding.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public abstract class ItemSearchResultTwoTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final TextView tvTabTitle;

  protected ItemSearchResultTwoTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAiIcon, TextView tvTabTitle) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
    // icon and title are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static ItemSearchResultTwoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_result_two_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultTwoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tab layout and returns its binding. With attachToRoot true, the
    // new view is added to root.
    return ViewDataBinding.<ItemSearchResultTwoTabBinding>inflateInternal(inflater, R.layout.item_search_result_two_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultTwoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root element's layout_ attributes are not turned into
    // layout params during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_result_two_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultTwoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultTwoTabBinding>inflateInternal(inflater, R.layout.item_search_result_two_tab, null, false, component);
  }

  public static ItemSearchResultTwoTabBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as a custom tab view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSearchResultTwoTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding by layout id, so the cast holds only for views inflated from
    // item_search_result_two_tab.
    return (ItemSearchResultTwoTabBinding)bind(component, view, R.layout.item_search_result_two_tab);
  }
}
