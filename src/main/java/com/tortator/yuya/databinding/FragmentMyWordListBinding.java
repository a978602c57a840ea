/*
 * Gives typed, final references to the four id-bearing views of the fragment_my_word_list layout.
 * Its static factories produce a binding either by inflating that layout or by attaching to a view
 * already inflated from it. Overloads without a component argument forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent(), and those twins pass the layout id to
 * ViewDataBinding, which returns the concrete subclass.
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

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;

public abstract class FragmentMyWordListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvWordList;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvReviewWordCount;

  /**
   * Subclasses pass the views in alphabetical field order. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected FragmentMyWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvWordList, LinearLayout llTopBar, TextView tvFilterAll,
      TextView tvReviewWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvWordList = crvWordList;
    this.llTopBar = llTopBar;
    this.tvFilterAll = tvFilterAll;
    this.tvReviewWordCount = tvReviewWordCount;
  }

  @NonNull
  public static FragmentMyWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWordListBinding>inflateInternal(inflater, R.layout.fragment_my_word_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMyWordListBinding>inflateInternal(inflater, R.layout.fragment_my_word_list, null, false, component);
  }

  public static FragmentMyWordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWordListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_my_word_list for the cast to hold.
    return (FragmentMyWordListBinding)bind(component, view, R.layout.fragment_my_word_list);
  }
}
