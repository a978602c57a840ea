/*
 * Declares the binding type for fragment_my_video_list, with typed references to its
 * CustomRecyclerView, LinearLayout and two TextViews, and static factories for it. Overloads
 * lacking a component forward DataBindingUtil's default component to their deprecated twins. Those
 * have the ViewDataBinding runtime inflate or bind by R.layout.fragment_my_video_list and return
 * the concrete subclass, whose constructor sets these final fields once.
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

public abstract class FragmentMyVideoListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvVideoList;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvReviewVideoCount;

  /**
   * Parameters follow alphabetical field order, so a subclass passes the recycler view first
   * whatever slot it sits in.
   */
  protected FragmentMyVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvVideoList, LinearLayout llTopBar, TextView tvFilterAll,
      TextView tvReviewVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvVideoList = crvVideoList;
    this.llTopBar = llTopBar;
    this.tvFilterAll = tvFilterAll;
    this.tvReviewVideoCount = tvReviewVideoCount;
  }

  @NonNull
  public static FragmentMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVideoListBinding>inflateInternal(inflater, R.layout.fragment_my_video_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root view has no parent until the
   * caller adds it.
   */
  @NonNull
  public static FragmentMyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVideoListBinding>inflateInternal(inflater, R.layout.fragment_my_video_list, null, false, component);
  }

  /**
   * Only for views inflated from fragment_my_video_list, because the runtime resolves the binding
   * from that layout id.
   */
  @NonNull
  public static FragmentMyVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyVideoListBinding)bind(component, view, R.layout.fragment_my_video_list);
  }
}
