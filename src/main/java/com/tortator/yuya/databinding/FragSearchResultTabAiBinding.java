/*
 * Exposes the views of the frag_search_result_tab_ai layout as typed final fields: the recycler
 * list crvView, userImage and the userQuestion text. It offers static ways to get an instance,
 * either by inflating that layout or by binding a view already inflated from it. Every inflate and
 * bind path hands the layout id to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;

public abstract class FragSearchResultTabAiBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userQuestion;

  /**
   * Only a subclass calls this, with the views already found in the inflated tree;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragSearchResultTabAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView, ImageView userImage, TextView userQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.userImage = userImage;
    this.userQuestion = userQuestion;
  }

  @NonNull
  public static FragSearchResultTabAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSearchResultTabAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the inflated root is also added to
    // it.
    return ViewDataBinding.<FragSearchResultTabAiBinding>inflateInternal(inflater, R.layout.frag_search_result_tab_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragSearchResultTabAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSearchResultTabAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root comes back unattached, and the caller must add it to
    // a container.
    return ViewDataBinding.<FragSearchResultTabAiBinding>inflateInternal(inflater, R.layout.frag_search_result_tab_ai, null, false, component);
  }

  public static FragSearchResultTabAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSearchResultTabAiBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a frag_search_result_tab_ai layout, since the cast relies
    // on the binding looked up for that layout id.
    return (FragSearchResultTabAiBinding)bind(component, view, R.layout.frag_search_result_tab_ai);
  }
}
