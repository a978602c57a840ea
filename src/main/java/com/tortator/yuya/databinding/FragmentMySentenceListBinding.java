/*
 * Declares the binding type for fragment_my_sentence_list, with typed references to its
 * CustomRecyclerView, LinearLayout and two TextViews, plus static factories. The plain inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those ask
 * the ViewDataBinding runtime to inflate or bind by R.layout.fragment_my_sentence_list, and the
 * runtime builds the concrete subclass whose constructor sets these final fields once.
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

public abstract class FragmentMySentenceListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvSentenceList;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvReviewSentenceCount;

  /**
   * The subclass must pass views in this parameter order, which is alphabetical by field name, not
   * the order of their slots.
   */
  protected FragmentMySentenceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView crvSentenceList, LinearLayout llTopBar,
      TextView tvFilterAll, TextView tvReviewSentenceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvSentenceList = crvSentenceList;
    this.llTopBar = llTopBar;
    this.tvFilterAll = tvFilterAll;
    this.tvReviewSentenceCount = tvReviewSentenceCount;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentMySentenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySentenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMySentenceListBinding>inflateInternal(inflater, R.layout.fragment_my_sentence_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySentenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySentenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMySentenceListBinding>inflateInternal(inflater, R.layout.fragment_my_sentence_list, null, false, component);
  }

  @NonNull
  public static FragmentMySentenceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_my_sentence_list, since the runtime picks the binding by this
   * layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentMySentenceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMySentenceListBinding)bind(component, view, R.layout.fragment_my_sentence_list);
  }
}
